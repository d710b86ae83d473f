/*
 * A view model that fetches workbench data for the signed-in member. Each method builds a
 * parameter map from LocalUserInfoManager's member key (and sometimes channel id), sends it
 * through the repository, and passes the decoded payload to an optional success callback. Most
 * calls run inside launch, which takes a loading-dialog flag and, for some calls, a finish
 * callback. getWorkBenchNewTools instead uses an RxJava chain subscribed against a Context. No
 * state is kept between calls.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.content.Context
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.cp.bean.BranchTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBranchBean
import com.vallator.hotkidclub.ceo.cp.bean.SalaryPlanBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkToolsModelBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkTrialTaskBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallWorkBenchSubViewModel : BaseRepositoryViewModel<SmallWorkBenchSubRepository>()  {
    /**
     * 查询上级给我的任务详情
     * finish 结束回调，是否成功都可以监听
     */
    fun queryTargetDetailFromManager(
        showDialog: Boolean,
        finish: () -> Unit,
        targetId: String,
        success: ((BranchTaskBean) -> Unit)?
    ) {
        launch(showDialog, finish) {
            val param = mapOf(
                Pair<String, Any>("memberKey", LocalUserInfoManager.getMemberKey()),
                Pair<String, Any>("channelId", LocalUserInfoManager.getChannelId()),
                Pair<String, Any>("targetId", targetId)
            )

            // When success is null, the request is still sent, but its result is discarded.
            mRepo.queryTargetDetailFromManager(param.toRequestBody()).response { success?.invoke(it) }
        }
    }

    /**
     * This call runs outside launch, so it takes no finish callback. A failure only produces a
     * toast of the exception message, and it shows nothing when that message is null.
     */
    fun getWorkBenchNewTools(context:Context,success: ((List<WorkToolsModelBean>) -> Unit)?=null) {
        // The values mix strings and integers, so the pairs are typed Pair<String, Any>.
        val param = mapOf(
            Pair<String, Any>("channelId", LocalUserInfoManager.getChannelId()),
            Pair<String, Any>("memberKey", LocalUserInfoManager.getMemberKey()),
            Pair<String, Any>("type", 1),
            Pair<String, Any>("version", 2),//新工作台
        )
        mRepo.api.queryNewWorkTools(param.toRequestBody()).compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(context, false, {
                success?.invoke(it.data)
            },{
                it?.message?.showToast()
            })
    }
    /**
     * 查询用户当前绑定赞助
     */
    fun queryMemberChangeInfo(
        finish: () -> Unit,
        success: ((String) -> Unit)? = null
    ) {
        launch(false, finish) {
            // Unlike the other calls, the plain map goes to the repository without toRequestBody.
            mRepo.queryMemberChangeInfo(mapOf(Pair("memberKey", LocalUserInfoManager.getMemberKey())))
                .response { success?.invoke(it) }
        }
    }


    //获取薪酬方案
    fun getSalaryRemark(success: ((SalaryPlanBean) -> Unit)? = null) {
        // With no finish callback, the caller cannot tell when this request ends or fails.
        launch(true) {

            // Here type is sent as the string "1", whereas getWorkBenchNewTools sends the integer
            // 1.
            val param = mapOf(
                Pair("memberKey", LocalUserInfoManager.getMemberKey()),
                Pair("type", "1")
            )
            mRepo.getSalaryRemark(param.toRequestBody()).response { success?.invoke(it) }
        }
    }

    fun workSpaceTrialJobTask(
        finish: () -> Unit,
        success: ((WorkTrialTaskBean) -> Unit)? = null
    ) {
        launch(true, finish) {
            mRepo.workSpaceTrialJobTask(mapOf(Pair("memberKey", LocalUserInfoManager.getMemberKey())).toRequestBody())
                .response { success?.invoke(it) }
        }
    }

    fun getUserBusinessOffice(success: ((List<PartnerBranchBean>) -> Unit)? = null) {
        launch(true) {

            // Only the member key is sent. No channel id is included.
            val param = mapOf(Pair("memberKey", LocalUserInfoManager.getMemberKey()))
            mRepo.getUserBusinessOffice(param.toRequestBody()).response { success?.invoke(it) }
        }
    }

}
