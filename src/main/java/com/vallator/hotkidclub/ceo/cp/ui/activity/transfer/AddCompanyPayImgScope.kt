/*
 * Uploads a local payment image, then sends the returned URL with the bank, account, order code
 * and receiver through the transfer repository, calling success once the response is handled.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.response
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

private suspend fun addCompanyPayImgScope(
    bank: String,
    bankAccount: String,
    orderCode: String,
    receiver: String,
    viewModel: SmallTransferConfirmedViewModel,
    image: String,
    uploadViewModel: ReportPriceViewModel,
    success: () -> Unit
) {
    coroutineScope {
        // The upload runs on the IO dispatcher, and only the first returned URL is used.
        val url: String = withContext(Dispatchers.IO) {
            val urlList = arrayListOf<Uri>()
            urlList.add(Uri.fromFile(File(image)))
            uploadViewModel.uploadImg(urlList)[0]
        }
        // An empty URL ends the flow with a toast, and nothing is submitted.
        if (url.isEmpty()) {
            "付款凭证上传失败".showToast()
        } else {
            val map = linkedMapOf<String, Any>()
            map["bank"] = bank
            map["bankAccount"] = bankAccount
            map["orderCode"] = orderCode
            map["receiver"] = receiver
            map["paymentImage"] = url
            // The map is turned into a request body, and success runs inside the response handler.
            viewModel.mRepo.addCompanyPayImg(OkhttpUtils.objToRequestBody(map)).response {
                success()
            }
        }
    }
}
