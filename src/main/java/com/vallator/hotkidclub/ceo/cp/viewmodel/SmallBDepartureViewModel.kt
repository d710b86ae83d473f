/*
 * Issues member-level network calls from a view model: a gold coin query, a user info refresh that
 * can force logout, and a target category query. Each runs inside launch(false), builds its
 * request from LocalUserInfoManager values, applies XApi's API transformer and scheduler, then
 * subscribes through safeSubscribe with the caller's Context. Results go to a callback, a toast,
 * or the task live data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import android.content.Context

import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.repository.SmallBProfitRepository
import com.vallator.hotkidclub.ceo.extension.getEmptyBody
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.model.response.GoldCoinBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectWorkTaskInfo
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

import java.util.LinkedHashMap

class SmallBDepartureViewModel(app: Application) :
    BaseRepositoryViewModel<SmallBProfitRepository>(app, SmallBProfitRepository()) {

    /**
     * Backing store for taskLiveData, created lazily; queryTargetCategory is the only writer
     * shown.
     */
    private val mTaskData by lazy { UnPeekLiveData<Lcee<List<ObjectWorkTaskInfo>>>() }

    /**
     * Sends the member key with showDetailFlag 0; success hands only the response data to the
     * optional callback, and errors are shown as a toast.
     */
    fun getMemberProfitInfo(
        content: Context,
        success: ((GoldCoinBean) -> Unit)? = null
    ) {
        launch(false) {
            mRepo.api.queryAllGoldCoin(
                mapOf(
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "showDetailFlag" to 0
                ).toRequestBody()
            ).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .safeSubscribe(content, true,
                    successCallBack = {
                        success?.invoke(it.data)
                    },
                    failCallBack = {
                        it?.message?.showToast()
                    })
        }
    }

    fun getUserInfo(content: Context) {
        launch(false) {
            mRepo.api.getUserInfo(getEmptyBody())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .safeSubscribe(content, false, successCallBack = {
                    val member = it.data.member
                    if (member.isNotNull()) {
                        // The stored member is updated before the departure check, so local info
                        // matches the server even when logout follows.
                        LocalUserInfoManager.update(member)
                        //用户离职超过90天后，APP强制退出
                        if (member.isDeadStatus && member.departureFlag.truely()) {
                            "Intercept:用户已经离职超过90天的，自动退出登陆".log()
                            // The login screen is opened first, then the logout utility runs with
                            // the same Context.
                            LoginActivity.start(content)
                            InterceptLoginUtils.userLogout(content)
                        }
                    }
                }, failCallBack = {
                    it?.message?.showToast()
                })
        }
    }

    /**
     * Exposes mTaskData under the ProtectedUnPeekLiveData type for observers.
     */
    val taskLiveData: ProtectedUnPeekLiveData<Lcee<List<ObjectWorkTaskInfo>>>
        get() = mTaskData

    fun queryTargetCategory(context: Context) {
        launch(false) {
            // LinkedHashMap keeps channelId ahead of memberKey in insertion order.
            val map: HashMap<String, String> = LinkedHashMap()
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            // On failure a Lcee error is posted with the error message, or 请求失败 when there is
            // none, so observers always receive a state.
            mRepo.api.queryTargetCategory(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .safeSubscribe(context, true, successCallBack = {
                    mTaskData.value = Lcee.content(it.data)
                }, failCallBack = {
                    mTaskData.value = Lcee.error(Throwable(it?.message ?: "请求失败"))
                })
        }
    }


}
