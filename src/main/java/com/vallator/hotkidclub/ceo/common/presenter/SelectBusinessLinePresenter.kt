/*
 * Backs the business-line picker. loginBusinessLine builds a login request from the temporary
 * login data saved earlier, chooses its fields by login way, and passes the returned user info to
 * the caller's callback. checkPassCourse asks the server whether the member may go on, saves the
 * answer under IS_PASS_CLASS in shared preferences, and then passes the user info from a
 * MemberInfoResult it is given to its own callback. A caller therefore needs a login result in
 * hand before calling checkPassCourse.
 */
package com.vallator.hotkidclub.ceo.common.presenter

import android.content.Context
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SelectBusinessLineActivity
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CourseBean
import java.util.HashMap

class SelectBusinessLinePresenter : BasePager<SelectBusinessLineActivity>() {

    fun loginBusinessLine(
        context: Context,
        businessCode: Int,
        loginWay: Int,
        callback: ((userInfo: UserInfo) -> Unit)?
    ) {
        // Values are typed Any because businessCode goes in as an Int and the other fields as
        // strings.
        val map = HashMap<String, Any>()
        // 根据不同的来源-设置对应的参数
        when (loginWay) {
            // Password login and SMS-code login both send the stored temp data as "mobile". If
            // loginWay matches no branch, the body carries only businessCode and channel.
            LoginActivity.LOGIN_TYPE_PASSWORD,
            LoginActivity.LOGIN_TYPE_PHONE_NUMBER -> {
                //密码或验证码登录
                map["mobile"] = LocalUserInfoManager.getLoginTempleData()
                map["loginWay"] = "CEO_APP"
            }
            LoginActivity.LOGIN_TYPE_ONE_LOGIN -> {
                //一键登录
                map["uniqueCode"] = LocalUserInfoManager.getLoginTempleData()
                map["loginWay"] = "CEO_APP"
            }
            LoginActivity.LOGIN_TYPE_WX -> {
                //微信登录
                map["uniqueCode"] = LocalUserInfoManager.getLoginTempleData()
                map["loginWay"] = "WEIXIN"
            }
            // Binding WeChat sends the temp data as "mobile", not "uniqueCode", while loginWay is
            // still WEIXIN.
            LoginActivity.LOGIN_TYPE_BIND_WX -> {
                //绑定微信
                map["mobile"] = LocalUserInfoManager.getLoginTempleData()
                map["loginWay"] = "WEIXIN"
            }
        }

        map["businessCode"] = businessCode
        map["channel"] = "CEO_APP"
        val requestBody = OkhttpUtils.objToRequestBody(map)

        // The !! throws a NullPointerException if objToRequestBody returned null.
        Api.getWantWantService().loginBusinessLine(requestBody!!)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<IResponse.MemberInfoResult>(v) {
                override fun on_Next(response: IResponse.MemberInfoResult?) {
                    if (response != null) {
                        // Both branches hand response.data to the callback, so the callback must
                        // check member itself to tell a bound account from an unbound one. A null
                        // response invokes nothing.
                        if (response.data.member != null) {
                            //这个账号绑定成功
                            callback?.invoke(response.data)
                        } else {
                            //这个账号还没绑定
                            callback?.invoke(response.data)
                        }
                    }
                }

                override fun onFail(error: NetError) {
                    toast(error.message.toString())
                    // A failed login wipes the stored temp login data, so a retry needs it saved
                    // again first.
                    LocalUserInfoManager.setLoginTempleData("")
                }
            })
    }

    fun checkPassCourse(
        context: Context, channelId: String,
        memberKey: String, userInfoData: IResponse.MemberInfoResult,
        callback: ((userInfo: UserInfo) -> Unit)?
    ) {
        val map = mutableMapOf<String, String>()
        map["channelId"] = channelId
        map["memberKey"] = memberKey
        val requestBody = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().getClassInfoStart(requestBody).compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v!!.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<CourseBean>>(v, false) {
                override fun on_Next(t: BaseIModel<CourseBean>?) {
                    // A missing body, missing data or missing flag all count as false.
                    val canGoToIndex = t?.data?.canGoToIndex ?: false
                    SPUtils.saveData(context, "IS_PASS_CLASS", canGoToIndex)
                    callback?.invoke(userInfoData.data)
                }

                // On failure the flag is saved as false and the callback still runs, so the
                // callback fires exactly once in either outcome.
                override fun onFail(error: NetError?) {
                    SPUtils.saveData(context, "IS_PASS_CLASS", false)
                    callback?.invoke(userInfoData.data)
                }
            })
    }

}
