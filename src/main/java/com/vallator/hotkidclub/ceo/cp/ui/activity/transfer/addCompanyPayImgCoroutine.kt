/*
 * Uploads a payment-proof image on the IO dispatcher, then posts bank, account, order code,
 * receiver and the uploaded path, and hands the result to response with success as its next
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addCompanyPayImgCoroutine(
    bank: String,
    bankAccount: String,
    orderCode: String,
    receiver: String,
    viewModel: SmallTransferConfirmedViewModel,
    image: String,
    uploadViewModel: ReportPriceViewModel,
    success: () -> Unit
) {
    val path = withContext(Dispatchers.IO) { addCompanyPayImgUploadImg(image, uploadViewModel) }
    // An empty path shows a toast and returns, so no payment request is sent.
    if (path.isEmpty()) {
        showToast("付款凭证上传失败")
        return
    }

    val params = mutableMapOf(
        Pair("bank", bank),
        Pair("bankAccount", bankAccount),
        Pair("orderCode", orderCode),
        Pair("receiver", receiver),
        Pair("paymentImage", path)
    )
    // OkhttpUtils turns the params map into a request body before the repository call.
    val bean = viewModel.mRepo.addCompanyPayImg(OkhttpUtils.objToRequestBody(params))
    response(
        bean,
        success = { success() }
    )
}
