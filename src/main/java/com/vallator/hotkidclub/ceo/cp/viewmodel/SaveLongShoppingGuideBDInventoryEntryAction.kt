/*
 * Serializes a GuideBDInventoryLongEntry into a request body, saves it through the repository of
 * the given view model, then routes the reply: its message to a toast, or its status data to the
 * success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBDInventoryLongEntry
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryCheckStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

// 盘点
class SaveLongShoppingGuideBDInventoryEntryAction(
    private val entryBean: GuideBDInventoryLongEntry,
    private val viewModel: SmallGuideMainViewModel,
    private val success: (item: InventoryCheckStatusBean) -> Unit
) {
    suspend operator fun invoke() {
        val body = OkhttpUtils.objToRequestBody(entryBean)
        // The !! makes a null request body throw before the repository is ever called.
        val bean = viewModel.mRepo.saveLongShoppingGuideBDInventoryEntry(body!!)
        response(bean, {
            it.msg?.showToast()
        }, {
            // A reply without data triggers nothing, so success only receives a non-null
            // InventoryCheckStatusBean.
            it.data?.let { data -> success(data) }
        })
    }
}
