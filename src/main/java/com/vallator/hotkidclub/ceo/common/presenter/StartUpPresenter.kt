/*
 * Presenter for the startup screen that sends splash, tracking, user, business, welcome-list and
 * course requests and hands their results back. The Rx requests are only sent while v is non-null;
 * each is bound to v as a lifecycle provider and subscribed through safeSubscribe, with errors
 * forwarded to v's onError. getUserInfo and getBusinessInfo update the local user and business
 * stores instead of calling back. getWelcomePageList and getClassInfo report through
 * caller-supplied callbacks. No method depends on another, so they can be called in any order.
 */
package com.vallator.hotkidclub.ceo.common.presenter

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.common.bean.WelcomeListBean
import com.vallator.hotkidclub.ceo.common.ui.activity.StartupActivity
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.CourseBean
import com.vallator.hotkidclub.ceo.mvvm.network.response
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.launch

class StartUpPresenter : BasePager<StartupActivity>() {
    /**
     * 加载当前Splash页的图片链接
     */
    @Suppress("UNCHECKED_CAST")
    fun loadSplashImageUrl(width: Int, height: Int) {
        val paramsMap: MutableMap<String, Any> = HashMap<String, Any>()
        // Non-CC users ask for type 2 scoped to their area code, while CC users ask for type 1
        // with no scope key at all.
        if (!LocalUserInfoManager.isCC()) {
            paramsMap["type"] = 2
            paramsMap["scope"] = LocalUserInfoManager.getAreaCode()
        } else {
            paramsMap["type"] = 1
        }
        // The caller's pixel size is sent as given, so a 1080 by 1920 screen posts width 1080 and
        // height 1920.
        paramsMap["height"] = height
        paramsMap["width"] = width
        paramsMap["phoneType"] = "2"
        paramsMap["channelId"] = LocalUserInfoManager.getChannelId()
        // When v is null the whole request is skipped and no callback fires.
        v?.run {
            val subscription: Flowable<IResponse.SplashListResult> =
                getApi(this@StartUpPresenter).splashRequest(paramsMap.toRequestBody())
            subscription.oneKeyBind(v as LifecycleProvider<*>).safeSubscribe(this, false,
                successCallBack = {
                    v?.loadSplashImageUrlSuccess(it)
                }, failCallBack = {
                    it?.run {
                        // Only non-null throwables reach onError; a null error is dropped
                        // silently.
                        v?.onError(this)
                    }
                }
            )
        }
    }

    /**
     * 打点
     */
    @Suppress("UNCHECKED_CAST")
    fun buyPoint(operateType: String, screenPageId: String) {
        // Both values are posted unchanged, and a success is passed on to bugPointSuccess.
        val paramsMap: MutableMap<String, Any> = HashMap<String, Any>()
        paramsMap["operateType"] = operateType
        paramsMap["screenPageId"] = screenPageId
        v?.run {
            val subscription: Flowable<BaseIModel<Any>> =
                getApi(this@StartUpPresenter).buryPoint(paramsMap.toRequestBody())
            subscription.oneKeyBind(v as LifecycleProvider<*>).safeSubscribe(this, false,
                successCallBack = {
                    v?.bugPointSuccess(it)
                }, failCallBack = {
                    it?.run {
                        v?.onError(this)
                    }
                }
            )
        }
    }

    /**
     * 获取用户详情
     */
    fun getUserInfo() {
        // The request body is built from an empty map.
        val paramsMap = HashMap<String, Any>()
        v?.run {
            getApi(this@StartUpPresenter).getUserInfo(paramsMap.toRequestBody()).oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(this, false,
                    successCallBack = {
                        it.data.member?.also {
                            LocalUserInfoManager.update(it)
                        }
                    },
                    failCallBack = {
                        it?.run {
                            v?.onError(this)
                        }
                    })
        }
    }
    /**
     * 查询业务资料信息
     */
    fun getBusinessInfo() {
        // The coroutine runs in v's lifecycleScope, and nothing is launched when v or its scope is
        // null.
        v?.lifecycleScope?.launch {
            val hashMap = LinkedHashMap<String, String>()
            // With no stored business info the request still goes out, using an empty businessId.
            hashMap["businessId"] = LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: ""
            // This request goes through NetRepository's api rather than getApi.
            val apiService: WantClubService = NetRepository.getInstance().api
            val bean = apiService.queryInfoByBusinessId(hashMap)
            response(bean) {
                // The stored business info is replaced with the returned data.
                LocalBusinessInfoManager.saveBusinessInfo(it.data)
            }
        }
    }
    /**
     * 获取欢迎页课程里面的连接列表
     */
    fun getWelcomePageList(callback: (WelcomeListBean) -> Unit) {
        val params: MutableMap<String, Any> = HashMap()
        // channelId is sent empty here, unlike the other requests, which use the stored channel
        // id.
        params["channelId"] = ""
        v?.run {
            getApi(this@StartUpPresenter).getWelcomePageList(params.toRequestBody()).oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(this, false,
                    successCallBack = {
                        callback.invoke(it.data as WelcomeListBean)
                   },
                    failCallBack = {
                        it?.run {
                            v?.onError(this)
                        }
                    })
        }
    }
    /**
     * 获取升级课程信息
     */
    fun getClassInfo(context: Context,callback: (Boolean) -> Unit) {
        val params = HashMap<String, Any>()
        // Channel id and member key both come from the locally stored user.
        params.put("channelId", LocalUserInfoManager.getChannelId())
        params.put("memberKey", LocalUserInfoManager.getMemberKey())
        v?.run {
            getApi(this@StartUpPresenter).getClassInfoStart(params.toRequestBody()).oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(this, false,
                    successCallBack = {
                        if (it.data!=null)
                            callback.invoke((it.data as CourseBean).canGoToIndex)
                    },
                    failCallBack = {
                        it?.run {
                            v?.onError(this)
                            // On failure the error goes to onError and IS_PASS_CLASS is stored as
                            // false; the callback is not called.
                            SPUtils.saveData(context,"IS_PASS_CLASS",false)
                        }
                    })
        }
    }
}
