/*
 * Runs the network calls behind the login screen and routes each result to the attached
 * LoginActivity. It covers password login, SMS-code login, login by a "code" parameter, picture
 * and SMS verification codes, a course-pass check, a new-user check and a login exception report.
 * Each method builds a string map, usually turns it into a request body, and sends it through the
 * shared service. The call is composed with the scheduler, the API transformer and the view's
 * lifecycle binding, and a MyApiSubscriber then calls back into the view. Every method except
 * reportExceptionLogin dereferences v with !! while building the call, so the view must be
 * attached before any of them runs.
 */
package com.vallator.hotkidclub.ceo.common.presenter

import android.content.Context
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.bean.PicVerifyCodeBean
import com.vallator.hotkidclub.ceo.extension.emptyBody
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.SHA1
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CourseBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ConstUtils

class LoginPresenter : BasePager<LoginActivity>() {

    /**
     * The password is hashed with SHA1 before sending; the mobile number is sent unchanged.
     * channel, platform, campaign and adid are the same tracking fields the other login methods
     * send.
     */
    fun UserLogin(
        context: Context,
        mobile: String,
        password: String?
    ) {
        val paramMap = mutableMapOf<String, String>()
        paramMap["mobileNumber"] = mobile
        paramMap["password"] = SHA1.sha1(password)
        paramMap["channel"] = "CEO_APP"
        paramMap["platform"] = "ANDROID"
        paramMap["campaign"] = "WZWP"  //系统用户统计-活动ID
        paramMap["adid"] = PApplication.channelName //系统用户统计-渠道
        val requestBody = OkhttpUtils.objToRequestBody(paramMap)
        // The mobile number is stored as temporary login data before the request goes out, and
        // onFail resets it to an empty string.
        LocalUserInfoManager.setLoginTempleData(mobile)
        // The !! assumes objToRequestBody returned a body for this map.
        Api.getWantWantService().getLogInData(requestBody!!)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(this@LoginPresenter.v!!.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.MemberInfoResult>(this@LoginPresenter.v, true) {

                // The result is chosen like this. If data is null, nothing happens. If a member is
                // present and the view is attached, login succeeds. Otherwise a non-zero code
                // shows errorMsg as a toast. A code of 0 still reports success even without a
                // member; for example, code 0 with data but a null member reaches onUserSuccess.
                override fun on_Next(userInfoData: IResponse.MemberInfoResult?) {
                    if (userInfoData?.data != null) {
                        val view = this@LoginPresenter.v
                        if (userInfoData.data?.member != null && view != null) {
                            view.onUserSuccess(userInfoData, LoginActivity.LOGIN_TYPE_PASSWORD)
                        } else {
                            // This branch is also reached when a member exists but the view has
                            // been detached; with code 0, the v?. call then does nothing.
                            if (userInfoData.code != 0) {
                                userInfoData.errorMsg?.let {
                                    it.showToast()
                                }
                                return
                            } else {
                                this@LoginPresenter.v?.onUserSuccess(userInfoData, LoginActivity.LOGIN_TYPE_PASSWORD)
                            }
                        }
                    }
                }

                override fun onFail(error: NetError) {
                    LocalUserInfoManager.setLoginTempleData("")
                    this@LoginPresenter.v?.onLoginError(error, LoginActivity.LOGIN_TYPE_PASSWORD)
                }
            })
    }

    /**
     * The SMS code is sent as plain text, and results are reported with LOGIN_TYPE_PHONE_NUMBER.
     */
    fun validationLogin(
        context: Context,
        mobileNumber: String,
        validationCode: String
    ) {
        val paramMap = mutableMapOf<String, String>()
        paramMap["mobileNumber"] = mobileNumber
        paramMap["validationCode"] = validationCode
        paramMap["channel"] = "CEO_APP"
        paramMap["platform"] = "ANDROID"
        paramMap["campaign"] = "WZWP"  //活动ID
        paramMap["adid"] = PApplication.channelName //渠道
        val requestBody = OkhttpUtils.objToRequestBody(paramMap)
        LocalUserInfoManager.setLoginTempleData(mobileNumber)
        Api.getWantWantService()
            .LoginMsgData(requestBody!!)
            .compose(XApi.getScheduler())
            .compose(this.v!!.bindToLifecycle())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<IResponse.MemberInfoResult>(this.v, true) {

                // Only the response object is null-checked here, not data. So a response with null
                // data and code 0 still reaches onUserSuccess.
                override fun on_Next(userInfoData: IResponse.MemberInfoResult?) {
                    if (userInfoData != null) {
                        val view = this@LoginPresenter.v
                        if (userInfoData.data?.member != null && view != null) {
                            view.onUserSuccess(userInfoData, LoginActivity.LOGIN_TYPE_PHONE_NUMBER)
                        } else {
                            if (userInfoData.code != 0) {
                                userInfoData.errorMsg?.let {
                                    it.showToast()
                                }
                                return
                            } else {
                                this@LoginPresenter.v?.onUserSuccess(userInfoData, LoginActivity.LOGIN_TYPE_PHONE_NUMBER)
                            }
                        }
                    }
                }

                // This onFail leaves the stored mobile number in place and uses v!!, so a detached
                // view throws here.
                override fun onFail(error: NetError) {
                    this@LoginPresenter.v!!.onLoginError(error, LoginActivity.LOGIN_TYPE_PHONE_NUMBER)
                }
            })
    }


    /**
     * Sends the given code with type "2". Both success and failure are reported as
     * LOGIN_TYPE_PASSWORD.
     */
    fun reqUserLoginByWx(
        context: Context,
        code: String
    ) {
        val paramMap = mutableMapOf<String, String>()
        paramMap["code"] = code
        paramMap["channel"] = "CEO_APP"
        paramMap["platform"] = "ANDROID"
        paramMap["campaign"] = "WZWP"  //系统用户统计-活动ID
        paramMap["adid"] = PApplication.channelName //系统用户统计-渠道
        paramMap["type"] = "2"
        val requestBody = OkhttpUtils.objToRequestBody(paramMap)
        // The code string itself, not a mobile number, is stored as temporary login data, and it
        // is reset to empty on failure.
        LocalUserInfoManager.setLoginTempleData(code)
        Api.getWantWantService().reqUserLoginByWx(requestBody!!)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(this@LoginPresenter.v!!.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.MemberInfoResult>(this@LoginPresenter.v, true) {

                override fun on_Next(userInfoData: IResponse.MemberInfoResult) {
                    // The branching matches the password login, except that a null data field
                    // falls to the code check instead of being ignored.
                    if (userInfoData.data != null && userInfoData.data?.member != null) {
                        v.onUserSuccess(userInfoData, LoginActivity.LOGIN_TYPE_PASSWORD)
                    } else {
                        if (userInfoData.code != 0) {
                            userInfoData.errorMsg?.let {
                                it.showToast()
                            }
                            return
                        } else {
                            v.onUserSuccess(userInfoData, LoginActivity.LOGIN_TYPE_PASSWORD)
                        }
                    }
                }

                override fun onFail(error: NetError) {
                    LocalUserInfoManager.setLoginTempleData("")
                    this@LoginPresenter.v?.onLoginError(error, LoginActivity.LOGIN_TYPE_PASSWORD)
                }
            })
    }


    /**
     * 获取图片验证码
     *
     */
    fun picVerifyCode() {
        //为获取验证码特殊业务,自定义参数
        val paramMap = mutableMapOf<String, String>()
        // The nonce comes from a timestamp-based code. The map is passed to the service as is, not
        // turned into a request body.
        paramMap["nonce"] = ConstUtils.generateTimestampCodeSimple()
        Api.getWantWantService()
                .getPicVerifyCode(paramMap)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(this@LoginPresenter.v!!.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<IResponse.PicVerifyCode>(this@LoginPresenter.v) {
                    override fun on_Next(result: IResponse.PicVerifyCode?) {
                        // result?.data may be null, so onReceivePicVerifyCode must accept a null
                        // bean.
                        v?.onReceivePicVerifyCode(result?.data)
                    }

                    override fun onFail(error: NetError) {
                        v?.picError(error)
                    }
                })
    }

    /**
     * 获取短信验证码
     *
     * @param mobileNumber   手机号
     * @param verifyMsgCode  图片验证码
     * @param bean           图片验证码
     */
    fun getVerifyMsgCode(mobileNumber: String, verifyMsgCode: String, bean: PicVerifyCodeBean?) {
        val paramMap = mutableMapOf<String, String>()
        // Spaces are removed, then characters at or below ' ' are trimmed from both ends. For
        // example, "138 0013 8000" becomes "13800138000".
        paramMap["mobileNumber"] = mobileNumber.replace(" ", "").trim { it <= ' ' }
        paramMap["captcha"] = verifyMsgCode
        // nonce, sign and timestamp are taken from the picture-code bean. A null bean sends all
        // three as empty strings.
        paramMap["nonce"] = bean?.nonce?:""
        paramMap["sign"] = bean?.sign?:""
        paramMap["timestamp"] = bean?.timestamp?:""
        val requestBody = OkhttpUtils.objToRequestBody(paramMap)
        Api.getWantWantService()
                .getVerifyMsgCode(requestBody!!)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(this.v!!.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<IResponse.MsgVerifyCode>(this.v) {
                    override fun on_Next(data: IResponse.MsgVerifyCode?) {
                        // The countdown starts only when the response carries data; a success
                        // without data leaves the view unchanged.
                        if (data?.data != null) {
                            v?.onCountDownTimer(data)
                        }
                    }

                    override fun onFail(error: NetError) {
                        v?.msgError(error)
                    }
                })
    }

    /**
     * 是否过滚裂变课
     *
     * @param context
     * @param channelId CEO
     * @param memberKey 用户的唯一标识
     */
    fun checkPassCourse(context: Context, channelId: String, memberKey: String, userInfoData: IResponse.MemberInfoResult, loginType: Int) {
        // channelId and memberKey are the only two fields sent. The user info and login type are
        // held by the subscriber only so they can be passed back to the view.
        val paramMap = mutableMapOf<String, String>()
        paramMap["channelId"] = channelId
        paramMap["memberKey"] = memberKey
        val requestBody = OkhttpUtils.objToRequestBody(paramMap)
        Api.getWantWantService().getClassInfoStart(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(this.v!!.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<CourseBean>>(this.v, false) {
                    // Both onFail and on_Next end in onUserSuccess, so login goes on whatever this
                    // check returns. Only the stored IS_PASS_CLASS flag changes.
                    override fun onFail(error: NetError?) {
                        SPUtils.saveData(context, "IS_PASS_CLASS", false)
                        v?.onUserSuccess(userInfoData, loginType)
                    }

                    override fun on_Next(t: BaseIModel<CourseBean>?) {
                        // IS_PASS_CLASS becomes false when the response, its data or canGoToIndex
                        // is null. Otherwise it copies canGoToIndex.
                        SPUtils.saveData(context, "IS_PASS_CLASS", t?.data?.canGoToIndex ?: false)
                        v?.onUserSuccess(userInfoData, loginType)
                    }
                })
    }

    /**
     * 判断新老用户
     */
    @Deprecated(message = "新业务不符合")
    fun isNewUser() {
        // Sends an empty body. The only result is which of the two view callbacks gets called.
        Api.getWantWantService().isNewUser(emptyBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v!!.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<Boolean>>(v, false) {
                    override fun onFail(error: NetError) {
                        v!!.isNewUserFailure()
                    }

                    override fun on_Next(booleanBaseIModel: BaseIModel<Boolean>?) {
                        // Only an explicit true reports a new user; false or a null body both call
                        // isNewUserFailure.
                        if (booleanBaseIModel?.data == true) {
                            v!!.isNewUserSuccess()
                        } else {
                            v!!.isNewUserFailure()
                        }
                    }
                })
    }


    /**
     * 技术异常反馈
     *
     * @param mobileNumber  手机号
     * @param currentDeviceNumber  当前设备唯一识别码
     */
    fun reportExceptionLogin(mobileNumber: String, currentDeviceNumber: String) {
        val paramMap = mutableMapOf<String, String>()
        paramMap["mobileNumber"] = mobileNumber
        paramMap["currentDeviceNumber"] = currentDeviceNumber
        val requestBody = OkhttpUtils.objToRequestBody(paramMap)
        // With no view attached, no request is sent and the failure toast is shown straight away.
        // That is the fallback after the elvis operator.
        v?.let {
            Api.getWantWantService().reportExceptionLogin(requestBody!!)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(it.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<Boolean>>(it, true) {
                    // Both outcomes only show a toast; the response content is not read.
                    override fun onFail(error: NetError?) {
                        "反馈失败".showToast()
                    }

                    override fun on_Next(t: BaseIModel<Boolean>?) {
                        "本次反馈已上报总部由专人核实".showToast()
                    }
                })
        } ?: "反馈失败".showToast()
    }
}
