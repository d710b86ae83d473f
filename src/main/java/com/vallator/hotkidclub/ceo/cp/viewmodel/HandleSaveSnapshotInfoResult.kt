/*
 * When the brand snapshot save reports true, runs callback and then re-queries the SKU inventory
 * totals; otherwise it shows a failure toast.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

fun CustomerVisitInventoryViewModel.handleSaveSnapshotInfoResult(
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
