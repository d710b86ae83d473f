/*
 * Builds JSON request bodies for the work-bench task screens and hands them to the repository,
 * passing each parsed result to a caller's callback. Every request carries the stored memberKey,
 * and most also carry channelId, both read from LocalUserInfoManager when the coroutine runs.
 * submitTaskInvoiceInfo is the one multi-step flow. It uploads each image one by one and only
 * afterwards saves the invoice record, which it links to the uploads through a shared batch id.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.TaskLabelBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskNoviceBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.AccountingPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.TaskInvoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each method starts its work through launch, so the caller gets its results only through the
 * callbacks and never as a return value.
 */
class SmallWorkBenchSubViewModel : BaseRepositoryViewModel<SmallWorkBenchSubRepository>() {

    fun queryTaskInvoiceInfo(
        targetId: String, ruleId: String, success: (TaskInvoiceBean) -> Unit
    ) {
        launch(true) {
            val map = mapOf(
                "targetId" to targetId,
                "ruleId" to ruleId,
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            mRepo.queryTaskInvoiceInfo(map).response {
                success.invoke(it)
            }
        }

    }

    /**
     * The true given to launch takes the place that the other methods fill with their showDialog
     * argument.
     */
    fun submitTaskInvoiceInfo(
        uploadViewModel: ReportPriceViewModel,
        targetId: String,
        ruleId: String,
        images: List<String>,
        success: (Boolean) -> Unit
    ) {

        launch(true) {
            // With no images, the shared upload view model is cleared and the loop below sends
            // nothing, but the save request after it still goes out.
            if (images.isEmpty()) {
                uploadViewModel.clearImgData()
            }
            images.forEach {
                val mapBody = HashMap<String, RequestBody>()
                // uniqueId and businessId are the plain concatenation targetId + ruleId, so
                // targetId "12" and ruleId "7" give "127". This is the same value later sent as
                // batchId.
                mapBody["uniqueId"] =
                    (targetId + ruleId).toRequestBody()
                mapBody["businessId"] =
                    (targetId + ruleId).toRequestBody()
                mapBody["businessType"] =
                    1.toString().toRequestBody()
                val file = File(it)
                // The embedded quotes close the part name early when it is written into a
                // multipart Content-Disposition header. That header then reads name myfile with
                // filename pp.png for every image, whatever the local file is called.
                mapBody["myfile\"; filename=\"pp.png"] =
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                mapBody["channelId"] =
                    LocalUserInfoManager.getChannelId().toString().toRequestBody()
                mapBody["memberKey"] =
                    LocalUserInfoManager.getMemberKey().toString().toRequestBody()
                mapBody["supplierId"] =
                    LocalUserInfoManager.getChannelId().toString().toRequestBody()
                // Uploads run one after another inside the same coroutine, and no per-image result
                // is passed back to the caller.
                mRepo.batchUploadFiles(mapBody).response()
            }
            // ruleId is sent as taskId here, and batchId repeats the upload key so that the saved
            // record matches the uploaded files.
            val map = mapOf(
                "taskId" to ruleId,
                "targetId" to targetId,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "batchId" to targetId + ruleId
            ).toRequestBody()
            mRepo.saveTaskInvoiceInfo(map).response {
                success.invoke(true)
            }
        }

    }

    fun queryAccountingPerformance(
        success: ((AccountingPerformanceBean?) -> Unit)? = null
    ) {
        launch(true) {
            val map = mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            // When success is null, the parsed result is dropped.
            mRepo.queryAccountingPerformance(map).response {
                success?.invoke(it)
            }
        }
    }

    //获取最新的任务
    fun queryNewTargetInfo(
        showDialog: Boolean,
        finish: () -> Unit,
        success: ((TaskNoviceBean) -> Unit)? = null
    ) {
        // finish goes to launch as well, so that it can end the caller's waiting state on its own.
        launch(showDialog, finish) {
            val map = mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            mRepo.queryNewTargetInfo(map).response {
                success?.invoke(it)
            }
        }
    }

    fun queryHistoryTarget(
        showDialog: Boolean, code: String, startTime: String, endTime: String,
        error: ((ObjectBaseListBeanWithNull<TargetInfo>) -> Unit)? = null,
        success: ((List<TargetInfo>) -> Unit)? = null
    ) {
        launch(showDialog) {
            val map = mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "code" to code,
                "startTime" to startTime,
                "endTime" to endTime
            ).toRequestBody()
            // error goes straight to response, and success gets a fresh mutable copy of the
            // returned list rather than the list itself.
            mRepo.queryHistoryTarget(map).response(error) {
                success?.invoke(mutableListOf<TargetInfo>().apply {
                    addAll(it)
                })
            }
        }

    }

    fun queryUserTargetLabel(
        showDialog: Boolean, source: Int, status: Int,
        startTime: String, endTime: String, success: ((List<TaskLabelBean>) -> Unit)? = null
    ) {

        launch(showDialog) {
            // status is sent under the key targetAccountingStatus. The Int values sit in the same
            // map as the String ones, so they go out as numbers.
            val map = mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "targetAccountingStatus" to status,
                "source" to source,
                "startTime" to startTime,
                "endTime" to endTime
            ).toRequestBody()
            mRepo.queryUserTargetLabel(map).response {
                success?.invoke(mutableListOf<TaskLabelBean>().apply {
                    addAll(it)
                })
            }
        }

    }

}
