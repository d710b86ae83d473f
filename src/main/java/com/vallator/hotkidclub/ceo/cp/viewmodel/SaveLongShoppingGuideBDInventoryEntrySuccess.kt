/*
 * Unwraps a save-inventory reply and calls the optional callback with its data only when that data
 * is non-null. A null data skips the callback without notice.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.InventoryCheckStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 *    desc   : 保存盘点成功
 */

suspend fun saveLongShoppingGuideBDInventoryEntrySuccess(
    response: ObjectBaseBeanWithNull<InventoryCheckStatusBean>,
    success: ((bean: InventoryCheckStatusBean) -> Unit)?
) {
    response.data?.let {
        success?.invoke(it)
    }
}
