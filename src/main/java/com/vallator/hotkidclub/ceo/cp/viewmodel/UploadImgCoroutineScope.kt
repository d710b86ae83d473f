/*
 * Runs the contract picture upload in a child coroutine and returns its Deferred list of strings.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun uploadImgCoroutineScope(
    contractPicture: ArrayList<String>,
    uploadViewModel: ReportPriceViewModel,
): Deferred<ArrayList<String>> = coroutineScope {
    // coroutineScope waits for this child, so the Deferred is already complete on return, and an
    // upload failure is rethrown to the caller.
    async {
        //协程执行上传图片中
        uploadContractPictures(contractPicture, uploadViewModel)
    }
}
