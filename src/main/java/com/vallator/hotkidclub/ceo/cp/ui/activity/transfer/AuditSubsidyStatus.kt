/*
 * Submits a subsidy audit for one record. For distributeWay 1 it first resolves an invoice
 * address, uploading a local image on the IO dispatcher. It then posts the id, the way, the
 * address and the stored channel id and member key, and runs success through response.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun SmallTransferConfirmedViewModel.auditSubsidyStatus(
    distributeWay: Int,
    image: String,
    id: String,
    viewModel: ReportPriceViewModel,
    success: () -> Unit
) {
    coroutineScope {
        // A local invoice image is uploaded first; a remote URL is used as is.
        val invoiceAddr = when (distributeWay) {
            // The prefix check ignores case, so an address starting with "HTTPS" is also taken as
            // remote.
            1 -> if (image.startsWith("http", true)) {
                image
            } else {
                withContext(Dispatchers.IO) { uploadImg(image, viewModel) }
            }
            else -> ""
        }

        // An empty address under way 1 means the upload produced nothing, so the audit is not
        // sent; every other way sends an empty invoiceAddr.
        if (distributeWay == 1 && invoiceAddr.isEmpty()) {
            "发票上传失败".showToast()
            return@coroutineScope
        }
        val map = LinkedHashMap<String, Any>()
        map["id"] = id
        map["distributeWay"] = distributeWay
        map["invoiceAddr"] = invoiceAddr
        map["channelId"] = LocalUserInfoManager.getChannelId()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        response(mRepo.auditSubsidyStatus(OkhttpUtils.objToRequestBody(map))) { success() }
    }
}
