/*
 * Drives the forgot-password flow of fetching an image captcha, sending an SMS code and resetting
 * the password, reporting each step to ForgetPassWordActivity. The PicVerifyCodeBean from the
 * captcha reply supplies the nonce, sign and timestamp that getVerifyMsgCode forwards with the
 * typed captcha. Every call goes through the same chain of XApi scheduler and API transformers
 * plus the view's lifecycle binding, and dereferences v with !!. A view must therefore be attached
 * whenever any method is called.
 */
package com.vallator.hotkidclub.ceo.common.presenter

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.common.ui.activity.ForgetPassWordActivity
import com.vallator.hotkidclub.ceo.cp.bean.PicVerifyCodeBean
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.SHA1
import com.vallator.hotkidclub.ceo.utils.ConstUtils

class ForgetPassWordPresenter : BasePager<ForgetPassWordActivity>() {

    /**
     * 获取图形验证码
     */
    fun picVerifyCode() {
        val map = mutableMapOf<String, String>()
        // A fresh nonce from ConstUtils is generated for each captcha request.
        map.put("nonce", ConstUtils.generateTimestampCodeSimple())
        Api.getWantWantService().getPicVerifyCode(map).compose(XApi.getScheduler()).compose(XApi.getApiTransformer()).
                compose(v!!.bindToLifecycle()).safeSubscribe(object : MyApiSubscriber<IResponse.PicVerifyCode>(v) {
                    override fun on_Next(booleanData: IResponse.PicVerifyCode?) {
                        v!!.onReceivePicVerifyCode(booleanData?.data)
                    }

                    // Captcha failures go to picError, kept apart from msgError on the SMS path
                    // and error on the reset path.
                    override fun onFail(error: NetError) {
                        v!!.picError(error)
                    }
                })
    }
    /**
     * 发送短信验证码
     */
    fun getVerifyMsgCode(mobileNumber: String, verifyMsgCode: String, bean: PicVerifyCodeBean?) {

        val map  =  mutableMapOf<String,Any>()
        // Inner spaces are removed and characters at or below the space code trimmed from both
        // ends, so " 12 34\n" is sent as "1234".
        map["mobileNumber"] = mobileNumber.replace(" ","").trim { it <= ' ' }
        map["captcha"] = verifyMsgCode
        // A null bean sends nonce, sign and timestamp as blank values rather than omitting the
        // fields.
        map["nonce"] = bean?.nonce ?: ""
        map["sign"] = bean?.sign ?: ""
        map["timestamp"] = bean?.timestamp ?: ""

        Api.getWantWantService().getVerifyMsgCode(OkhttpUtils.objToRequestBody(map)!!).compose(XApi
                .getScheduler()).compose(XApi.getApiTransformer()).compose(v!!.bindToLifecycle()).
                safeSubscribe(object : MyApiSubscriber<IResponse.MsgVerifyCode>(v) {
                    override fun on_Next(data: IResponse.MsgVerifyCode?) {
                        //短信发送成功
                        if (data != null && data.code == 0) {
                            v!!.onCountDownTimer(data)
                        }
                    }

                    override fun onFail(error: NetError) {
                        v!!.msgError(error)
                    }
                })
    }

    /**
     * 忘记密码
     */
    fun forgetPassword(mobileNumber: String, password: String?, validationCode: String) {
        val map = mutableMapOf<String, Any>()
        map["mobileNumber"] = mobileNumber
        // The password goes through SHA1.sha1 before it is sent, while the mobile number and
        // validation code are sent as given.
        map["password"] = SHA1.sha1(password)
        map["validationCode"] = validationCode


        Api.getWantWantService().userforgetPassword(OkhttpUtils.objToRequestBody(map)!!).compose(XApi
                .getScheduler()).compose(XApi.getApiTransformer()).compose(v!!.bindToLifecycle()).
                safeSubscribe(object : MyApiSubscriber<IResponse.MsgVerifyCode>(v) {
                    override fun on_Next(data: IResponse.MsgVerifyCode) {
                        v!!.resetPasswordSucess(data)
                    }

                    override fun onFail(error: NetError) {
                        v!!.error(error)
                    }
                })
    }
}
