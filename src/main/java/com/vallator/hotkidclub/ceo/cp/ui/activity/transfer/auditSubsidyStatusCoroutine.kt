/*
 * Submits a subsidy audit that carries an invoice image only when distributeWay is 1, adds the
 * local user's channel id and member key, and runs success as response's next callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun auditSubsidyStatusCoroutine(
    distributeWay: Int,
    image: String,
    id: String,
    viewModel: SmallTransferConfirmedViewModel,
    uploadViewModel: ReportPriceViewModel,
    success: () -> Unit
) {
    // For any other distributeWay, invoiceAddr is sent as an empty string and nothing is uploaded.
    var imageUrl = ""
    if (distributeWay == 1) {
        imageUrl = if (image.startsWith("http", true)) {
            image
        } else {
            withContext(Dispatchers.IO) {
                return@withContext auditSubsidyStatusUploadImg(image, uploadViewModel)
            }
        }

        // An empty URL means the upload failed, so the request is skipped.
        if (imageUrl.isEmpty()) {
            showToast("发票上传失败")
            return
        }
    }

    val params = mutableMapOf(
        Pair("id", id),
        Pair("distributeWay", distributeWay),
        Pair("invoiceAddr", imageUrl),
        Pair("channelId", LocalUserInfoManager.getChannelId()),
        Pair("memberKey", LocalUserInfoManager.getMemberKey())
    )
    val bean = viewModel.mRepo.auditSubsidyStatus(OkhttpUtils.objToRequestBody(params))
    response(
        bean,
        success = { success() }
    )
}
