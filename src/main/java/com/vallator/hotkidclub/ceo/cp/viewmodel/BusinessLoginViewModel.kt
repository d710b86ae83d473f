/*
 * Drives a three-step login flow: fetch an image captcha, request an SMS code, then log in with
 * that code. Each step starts a launch block, builds a string map as the request, and sends it
 * through the repository's API. The API transformer and scheduler are composed onto each call, and
 * safeSubscribe collects the outcome. Results are posted to a private UnPeekLiveData and handed
 * out only as the read-only ProtectedUnPeekLiveData type. The captcha result carries the nonce,
 * sign and timestamp that the SMS request needs, so picVerifyCode must succeed first.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import android.content.Context

import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.cp.bean.PicVerifyCodeBean
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.utils.ConstUtils

/**
 * All calls go through the NetRepository passed to the base class, reached here as mRepo.
 */
class BusinessLoginViewModel(
    app: Application
) : BaseRepositoryViewModel<NetRepository>(
    app, NetRepository()
) {

    /**
     * Created lazily on first access from either this getter or picVerifyCode, so the view and the
     * request always share one instance.
     */
    private val mPicVerifyCodeLiveData by lazy { UnPeekLiveData<Lcee<PicVerifyCodeBean>>() }
    fun getPicVerifyCodeLiveData(): ProtectedUnPeekLiveData<Lcee<PicVerifyCodeBean>> {
        return mPicVerifyCodeLiveData
    }

    /**
     * 获得验证码图片
     */
    fun picVerifyCode(context: Context) {
        // The request runs inside launch, but the Rx chain reports back only through the
        // safeSubscribe callbacks.
        launch(false) {
            val map = mutableMapOf<String, String>()
            // A fresh nonce is generated on every call, so each captcha request differs even when
            // repeated quickly.
            map["nonce"] = ConstUtils.generateTimestampCodeSimple()
            // onNext stores only it.data, while onError wraps the message, falling back to a fixed
            // text when the error or its message is null.
            mRepo.api.getPicVerifyCode(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .safeSubscribe(
                    context = context,
                    showDialog = true,
                    successCallBack = {
                        mPicVerifyCodeLiveData.value = Lcee.content(it.data)
                    },
                    failCallBack = { e ->
                        mPicVerifyCodeLiveData.value = Lcee.error(
                            Throwable(e?.message ?: "请求失败")
                        )
                    })
        }
    }

    private val mVerifyMsgCodeLiveData by lazy { UnPeekLiveData<Lcee<IResponse.MsgVerifyCode>>() }
    fun getVerifyMsgCodeLiveData(): ProtectedUnPeekLiveData<Lcee<IResponse.MsgVerifyCode>> {
        return mVerifyMsgCodeLiveData
    }

    /**
     * 获得短信验证码
     */
    fun getVerifyMsgCode(
        context: Context,
        mobileNumber: String,
        verifyMsgCode: String,
        bean: PicVerifyCodeBean?
    ) {
        launch(false) {
            val map = mutableMapOf<String, String>()
            // Strips all spaces before sending, so "138 0000 0000" becomes "13800000000"; the
            // login call later sends the number unmodified.
            map["mobileNumber"] = mobileNumber.replace(" ", "").trim()
            map["captcha"] = verifyMsgCode
            // With a null bean these three fields are still sent, each as an empty string rather
            // than omitted.
            map["nonce"] = bean?.nonce ?: ""
            map["sign"] = bean?.sign ?: ""
            map["timestamp"] = bean?.timestamp ?: ""
            // Unlike the captcha call, this request is sent as a body built from the map, and
            // onNext stores the whole response.
            OkhttpUtils.objToRequestBody(map).let { json ->
                mRepo.api.getVerifyMsgCode(json)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .safeSubscribe(
                        context = context,
                        showDialog = true,
                        successCallBack = {
                            mVerifyMsgCodeLiveData.value = Lcee.content(it)
                        },
                        failCallBack = { e ->
                            mVerifyMsgCodeLiveData.value = Lcee.error(Throwable(e?.message ?: "请求失败"))
                        })
            }
        }
    }

    /**
     * 身份校验
     */
    private val mValidationLoginLiveData by lazy { UnPeekLiveData<Lcee<IResponse.MemberInfoResult>>() }
    fun getValidationLiveData(): ProtectedUnPeekLiveData<Lcee<IResponse.MemberInfoResult>> {
        return mValidationLoginLiveData
    }

    /**
     * 验证码登陆
     */
    fun validationLogin(context: Context, mobileNumber: String, validationCode: String) {
        launch(false) {
            val map = mutableMapOf<String, String>()
            map["mobileNumber"] = mobileNumber
            map["validationCode"] = validationCode
            // Apart from adid, which comes from PApplication.channelName, these four values are
            // fixed on every login request.
            map["channel"] = "CEO_APP"
            map["platform"] = "ANDROID"
            map["campaign"] = "WZWP"
            map["adid"] = PApplication.channelName
            OkhttpUtils.objToRequestBody(map).run {
                // Saves the mobile number before the request is sent, so it is stored even when
                // login later fails.
                LocalUserInfoManager.setLoginTempleData(mobileNumber)
                mRepo.api.LoginMsgBusinessData(this)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .safeSubscribe(
                        context = context,
                        showDialog = true,
                        successCallBack = {
                            if (it.data?.businessPeopleInfo != null) {
                                // A successful response still counts as failure unless
                                // data.businessPeopleInfo is present.
                                mValidationLoginLiveData.value = Lcee.content(it)
                            } else {
                                // Emits a fixed failure message, so observers cannot tell a
                                // missing businessPeopleInfo apart from other errors by type.
                                mValidationLoginLiveData.value = Lcee.error(
                                    Throwable("登录失败")
                                )
                            }
                        },
                        failCallBack = { e ->
                            mValidationLoginLiveData.value = Lcee.error(Throwable(e?.message ?: "请求失败"))
                        })
            }
        }
    }
}
