/*
 * Wraps a repository's work-bench target calls for UI screens. Each public method builds a
 * parameter map starting with the current channelId and memberKey, runs the repository call inside
 * launch with the caller's showDialog flag, and passes the payload to the caller's success
 * callback through response. The ViewModel keeps no state of its own. Results reach the UI only
 * through the lambdas passed in, and launch and response decide which of them run.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.NewTaskHistoryBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetData
import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetRebateData
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.RebateDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallWorkBenchSubViewModel : BaseRepositoryViewModel<SmallWorkBenchSubRepository>() {

    /**
     * 领取目标奖励
     */
    fun receiveTargetRewards(
        showDialog: Boolean,
        targetId: String,
        ruleId: String,
        targetSourceEnums: String,
        success: ((Boolean) -> Unit)? = null
    ) {
        // The identity values are read inside the block given to launch, so each request uses the
        // user info that is current when that block runs.
        launch(showDialog) {
            val bean = mRepo.receiveTargetRewards(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "targetId" to targetId,
                    "ruleId" to ruleId,
                    "targetSourceEnums" to targetSourceEnums
                ).toRequestBody()
            )
            // success is only ever given true here, and no path in this method passes false.
            response(bean) {
                success?.invoke(true)
            }
        }
    }


    /**
     * 查询目标返利数据
     */
    fun queryTargetRebateData(
        showDialog: Boolean,
        finish: () -> Unit,
        success: ((WorkTargetRebateData) -> Unit)? = null
    ) {
        // finish is required here, unlike in queryTargetData where it may be null. It is handed to
        // launch rather than invoked by this method itself.
        launch(showDialog, finish = finish) {
            // This map and the one in queryTargetData go to the repository as a plain map, while
            // the other methods convert theirs with toRequestBody first.
            val bean = mRepo.queryTargetRebateData(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey()
                )
            )
            response(bean) { res ->
                success?.invoke(res)
            }
        }
    }


    /**
     * 查询目标数据
     */
    fun queryTargetData(
        showDialog: Boolean,
        finish: (() -> Unit)? = null,
        success: ((WorkTargetData) -> Unit)? = null
    ) {
        launch(showDialog, finish = finish) {
            val bean = mRepo.queryTargetData(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey()
                )
            )
            response(bean) { res ->
                success?.invoke(res)
            }
        }
    }

    /**
     * 新手任务历史列表
     */
    fun queryNewHistoryTarget(
        showDialog: Boolean,
        status: Int,
        code: String,
        startTime: String,
        endTime: String,
        enums: String,
        success: ((NewTaskHistoryBean) -> Unit)? = null
    ) {
        launch(showDialog) {
            // status and enums are sent under the keys targetAccountingStatus and
            // targetCategoryEnums. status stays an Int, so the map mixes Int and String values.
            val bean = mRepo.queryNewHistoryTarget(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "startTime" to startTime,
                    "endTime" to endTime,
                    "code" to code,
                    "targetAccountingStatus" to status,
                    "targetCategoryEnums" to enums
                ).toRequestBody()
            )
            // Because success is nullable and defaults to null, a caller may omit it and the
            // request is still made, with its result dropped.
            response(bean) { data ->
                success?.invoke(data)
            }
        }
    }

    /**
     * 目标完成记录查询
     */
    fun queryTargetCompleteRecords(
        showDialog: Boolean,
        code: String,
        startTime: String,
        endTime: String,
        error: ((ObjectBaseListBeanWithNull<RebateDetailBean>) -> Unit)? = null,
        success: ((MutableList<RebateDetailBean>) -> Unit)? = null
    ) {
        launch(showDialog) {
            val bean = mRepo.queryTargetCompleteRecords(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "code" to code,
                    "startTime" to startTime,
                    "endTime" to endTime
                ).toRequestBody()
            )
            // Only this method gives response an error callback, which receives the whole
            // ObjectBaseListBeanWithNull wrapper, while success receives just the list of
            // RebateDetailBean.
            response(bean, error) { data ->
                success?.invoke(data)
            }
        }
    }
}
