/*
 * Handles a save response by its boolean data flag, passing type and customerId on to the
 * follow-up total-count query.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

/**
 * 保存库存快照成功后回调并刷新库存总数，失败时提示
 */
fun CustomerVisitInventoryViewModel.saveInventorySnapshotInfoResponse(
    bean: ObjectBooleanBean, callback: () -> Unit,
    type: Int, customerId: String
) {
    if (bean.data) {
        callback()
        // The refresh runs only after the caller's callback returns.
        querySkuInvTotalCount(type, customerId)
    } else {
        showToast("新增失败")
    }
}
