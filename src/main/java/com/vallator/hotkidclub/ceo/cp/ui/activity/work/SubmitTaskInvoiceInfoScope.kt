/*
 * Runs the invoice submission inside coroutineScope.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import kotlinx.coroutines.coroutineScope

// 提交发票信息
suspend fun submitTaskInvoiceInfoScope(
    images: List<String>,
    viewModel: SmallWorkBenchSubViewModel,
    targetId: String,
    ruleId: String,
    uploadViewModel: ReportPriceViewModel,
    success: (Boolean) -> Unit
) {
    // This call returns only after submitTaskInvoiceInfoBody and any child coroutines it starts
    // have finished.
    coroutineScope {
        submitTaskInvoiceInfoBody(images,viewModel,targetId,ruleId,uploadViewModel,success)
    }
}
