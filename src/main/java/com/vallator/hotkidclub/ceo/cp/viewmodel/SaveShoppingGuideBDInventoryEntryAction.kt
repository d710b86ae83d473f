/*
 * Sends a GuideBDInventoryEntry as a request body through the view model's repository, then either
 * toasts the reply's message or passes its Boolean data on.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBDInventoryEntry
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

class SaveShoppingGuideBDInventoryEntryAction(
    private val entryBean: GuideBDInventoryEntry,
    private val viewModel: SmallGuideMainViewModel,
    private val success: ((item: Boolean) -> Unit)?
) {
    suspend operator fun invoke() {
        val body = OkhttpUtils.objToRequestBody(entryBean)
        // A null request body throws here, before any request is made.
        val bean = viewModel.mRepo.saveShoppingGuideBDInventoryEntry(body!!)
        response(bean, {
            it.msg?.showToast()
        }, {
            // Both the handler and the data may be null; if either is missing, the result is
            // dropped.
            it.data?.let { data -> success?.invoke(data) }
        })
    }
}
