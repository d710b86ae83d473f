/*
 * Runs the suspending contract picture upload inside async, so a scope can start it and await the
 * resulting list later.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

// ====== CoroutineScope 扩展（返回 Deferred）======
fun CoroutineScope.uploadContractPicturesAsync(
    contractPicture: ArrayList<String>,
    uploadViewModel: ReportPriceViewModel
): Deferred<ArrayList<String>> {
    // Starts at once in the caller's scope by default.
    return async {
        uploadContractPictures(contractPicture, uploadViewModel)
    }
}
