/*
 * Runs the real-name body inside coroutineScope, which suspends until the body returns and
 * rethrows any exception from it to the caller.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import kotlinx.coroutines.coroutineScope

suspend fun SmallTransferConfirmedViewModel.realNameAuthentication(
    idCard: String,
    name: String,
    phoneNum: String,
    uploadViewModel: ReportPriceViewModel,
    mPath1: String?,
    mPath2: String?,
    success: () -> Unit
) {
    coroutineScope {
        realNameAuthenticationBody(idCard, name, phoneNum, uploadViewModel, mPath1, mPath2, success)
    }
}
