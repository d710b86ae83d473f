/*
 * Builds a response callback for the inventory reminder that calls success only when both the data
 * and success are non-null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.InventoryReminderBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun shoppingGuideBdInventoryReminderHandler(success: ((InventoryReminderBean) -> Unit)?): suspend (ObjectBaseBeanWithNull<InventoryReminderBean>) -> Unit =  {
    val data = it.data
    data?.let { bean -> success?.invoke(bean) }
}
