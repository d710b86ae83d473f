/*
 * The "select all" check of SmallBCustomerViewModel's street list, run inside its launch block.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 遍历选择的个数,判断是否全选: the first entry (the "select all" one) is checked when no other
 * entry is left unchecked; the callback runs on the main thread.
 */
suspend fun filterCheckDataTask(data: MutableList<CustomerSaleScopeStreetBean>, callback: () -> Unit) {
    val unselected = withContext(Dispatchers.IO) { countUnselectedStreets(data) }
    data[0].isSelect = unselected <= 0
    withContext(Dispatchers.Main) { callback() }
}
