/*
 * Handles the save result: on success it runs callback and then re-queries the SKU inventory
 * totals for the same type and store; on failure it shows a toast.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

/**
 * 保存实时库存信息执行结果
 */
fun CustomerVisitInventoryViewModel.handleSaveInventorySnapshotInfoResult(
    oBB: ObjectBooleanBean,
    type: Int,
    customerId: String,
    callback: () -> Unit
) {
    if (oBB.data) {
        callback()
       querySkuInvTotalCount(type, customerId)
    } else {
        showToast("新增失败", false)
    }


}
