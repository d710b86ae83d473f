/*
 * Submits a task's invoice images: image paths that are not URLs are uploaded one at a time, then
 * the URL list, targetId, ruleId and member key are posted, and success receives the returned
 * flag.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 提交发票信息：本地图片先上传，全部成功后再提交
suspend fun submitTaskInvoiceInfoBody(
    images: List<String>,
    viewModel: SmallWorkBenchSubViewModel,
    targetId: String,
    ruleId: String,
    uploadViewModel: ReportPriceViewModel,
    success: (Boolean) -> Unit
) {
    val imgs = arrayListOf<String>()
    for (pic in images) {
        if (pic.startsWith("http", true)) {
            imgs.add(pic)
        } else {
            // Uploads run in sequence on the IO dispatcher, so imgs keeps the order of images.
            imgs.add(withContext(Dispatchers.IO) {
                pic.uploadInvoiceImage(uploadViewModel)
            })
        }
    }
    // An empty images list ends here with a toast; nothing is posted and success is not called.
    if (imgs.isEmpty() || imgs.size != images.size) {
        "发票上传失败".showToast()
        return
    }

    viewModel.mRepo.submitTaskInvoiceInfo(
        mapOf(
            "invoiceImgs" to imgs,
            "targetId" to targetId,
            "ruleId" to ruleId,
            "memberKey" to LocalUserInfoManager.getMemberKey()
        ).toRequestBody()
    ).response(onSuccess = {
        success(it.data)
    },)
}
