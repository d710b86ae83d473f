/*
 * Handles the SMS-code screen. getVerificationCode asks the server to text a code to a number and
 * shows a toast saying whether it was sent. verifyCode posts the entered code with the number,
 * fixed channel, platform and campaign values, the app's channelName and an optional memberKey. A
 * response with member data goes to the view's onUserSuccess. Network failures in either call show
 * the error message as a toast.
 */
package com.vallator.hotkidclub.ceo.common.presenter

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.common.ui.activity.SmsCodeActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import java.util.HashMap

class SmsCodePresenter : BasePager<SmsCodeActivity>() {

    fun getVerificationCode(mobile: String) {
        val map = HashMap<String, String>()
        map["mobileNumber"] = mobile
        val requestBody = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().getSmsCode(requestBody!!).compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(object : MyApiSubscriber<IResponse.PtIsExits>(v) {
                    override fun on_Next(t: IResponse.PtIsExits) {
                        // data is a boolean telling whether the code went out.
                        if (t.data) {
                            ToastUtil.showShort("验证码已发送")
                        } else {
                            ToastUtil.showShort("验证码发送失败")
                        }
                    }

                    override fun onFail(error: NetError) {
                        ToastUtil.showShort(error.message)
                    }
                })
    }

    fun verifyCode(code: String,mobile: String,memberKey: String) {
        val map = HashMap<String, String>()
        map["channel"] = "CEO_APP"
        map["platform"] = "ANDROID"
        map["campaign"] = "WZWP"
        map["validationCode"] = code
        // The adid field carries the application-wide channelName.
        map["adid"] = PApplication.channelName
        map["mobileNumber"] = mobile
        // memberKey 非空时才上传
        if (memberKey != "") {
            // An empty memberKey means the key is left out of the body, not sent blank.
            map["memberKey"] = memberKey
        }

        val requestBody = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().verifySmsCode(requestBody!!).compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(object : MyApiSubscriber<IResponse.MemberInfoResult>(v) {
                    override fun on_Next(t: IResponse.MemberInfoResult?) {
                        // A null response or null data is dropped silently, so the view gets no
                        // callback.
                        if (t?.data != null) {
                            // The callback is skipped if the view has been detached by the time the
                            // response arrives.
                            v?.onUserSuccess(t)
                        }
                    }

                    override fun onFail(error: NetError) {
                        ToastUtil.showShort(error.message)
                    }
                })
    }
}
