/*
 * Fetches work-bench task data for the signed-in member. Each method builds a parameter map keyed
 * by the channel id and member key from LocalUserInfoManager, plus its own fields. It turns the
 * map into a request body, hands it to the matching SmallWorkBenchSubRepository call inside
 * launch, and lets response route the result to the caller's optional success lambda. No state is
 * kept between calls, so they can be made in any order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CustomerTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.LabelTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskLabelBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskVDDataBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * The type argument binds the inherited mRepo to SmallWorkBenchSubRepository, so every request
 * below goes through that repository.
 */
class SmallWorkBenchSubViewModel : BaseRepositoryViewModel<SmallWorkBenchSubRepository>() {

    /**
     * 标地标签
     *
     * @param showDialog
     * @param success
     */
    fun queryUserTargetLabel(
        showDialog: Boolean,
        source: Int,
        success: (List<TaskLabelBean?>?.() -> Unit)?
    ) {
        // showDialog is passed straight to launch, and this method adds nothing else to the launch
        // call.
        launch(showDialog) {
            // The success lambda runs with the decoded list as its receiver, so passing this
            // forwards it unchanged; when success is null, the result is dropped.
            response(
                mRepo.queryUserTargetLabel(mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "source" to source
                ).toRequestBody()),
                success = { success?.invoke(this) }
            )
        }
    }

    /**
     * 我的任务
     *
     * @param showDialog
     * @param code
     * @param success
     */
    fun queryTargetByLabel(showDialog: Boolean,
                           code: String,
                           success: (LabelTaskBean?.() -> Unit)? = null
    ) {
        // Same shape as queryUserTargetLabel, but the filter is the caller's label code string
        // rather than an Int source.
        launch(showDialog){
            response(
                mRepo.queryTargetByLabel(mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "code" to code
                ).toRequestBody()),
                success = { success?.invoke(this) }
            )
        }
    }

    /**
     * 我的任务新增——客户小记
     *
     * @param showDialog
     * @param success
     */
    fun queryTargetExpand(showDialog: Boolean,
                          targetCategoryEnums: String,
                          targetSourceEnums: String,
                          success: (CustomerTaskBean?.() -> Unit)? = null
    ) {
        // Both enum strings go into the map unchanged, so the caller must supply values the server
        // accepts.
        launch(showDialog){
            response(
                mRepo.queryTargetExpand(mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "targetCategoryEnums" to targetCategoryEnums,
                    "targetSourceEnums" to targetSourceEnums
                ).toRequestBody()),
                success = { success?.invoke(this) }
            )
        }
    }

    /**
     * 销售预估
     * @param showDialog
     * @param success
     */
    fun queryTargetByLabel2(
        showDialog: Boolean,
        success: (LabelTaskBean?.() -> Unit)? = null
    ) {
        // Calls queryTargetExpand2 with both enum fields fixed to SALE_ESTIMATE, so callers pass
        // only the dialog flag and the callback.
        launch(showDialog) {
            response(
                mRepo.queryTargetExpand2(
                    mapOf(
                        "channelId" to LocalUserInfoManager.getChannelId(),
                        "memberKey" to LocalUserInfoManager.getMemberKey(),
                        "targetCategoryEnums" to "SALE_ESTIMATE",
                        "targetSourceEnums" to "SALE_ESTIMATE"

                    ).toRequestBody()
                ),
                success = { success?.invoke(this) }
            )
        }

    }

    /**
     * 招商车辆
     * @param showDialog
     * @param success
     */
    fun queryTargetByLabel3(
        showDialog: Boolean,
        success: (TaskVDDataBean?.() -> Unit)? = null
    ) {
        // Both enum fields are fixed to the string VECHICLE exactly as written, and the reply is
        // decoded as TaskVDDataBean.
        launch(showDialog) {
            response(
                mRepo.queryTargetExpand3(
                    mapOf(
                        "channelId" to LocalUserInfoManager.getChannelId(),
                        "memberKey" to LocalUserInfoManager.getMemberKey(),
                        "targetCategoryEnums" to "VECHICLE",
                        "targetSourceEnums" to "VECHICLE"

                    ).toRequestBody()
                ),
                success = { success?.invoke(this) }
            )
        }
    }

    /**
     * This is the only method here that takes a finish callback, which it forwards to launch along
     * with showDialog.
     */
    fun queryTargetExpand4(
        showDialog: Boolean,
        finish: () -> Unit,
        success: (List<CompanyTargetInfoBean>?.() -> Unit)? = null
    ) {
        // finish is handed to launch, so when it is invoked is decided by launch, not by this
        // method.
        launch(showDialog, finish) {
            // Both enum fields are fixed to COMPANY, and the success receiver is a nullable list
            // of CompanyTargetInfoBean.
            response(
                mRepo.queryTargetExpand4(
                    mapOf(
                        "channelId" to LocalUserInfoManager.getChannelId(),
                        "memberKey" to LocalUserInfoManager.getMemberKey(),
                        "targetCategoryEnums" to "COMPANY",
                        "targetSourceEnums" to "COMPANY"
                    ).toRequestBody()
                ),
                success = { success?.invoke(this) }
            )
        }
    }

}
