/*
 * Collects selected area codes on the Default dispatcher, then hands the filled list to the
 * callback on the Main dispatcher.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun filterAllDataConvertArrayId(
    data: List<CustomerSaleScopeBean>,
    updateDataCallback: (checked: ArrayList<String>) -> Unit
) {
    val checkArrayId = arrayListOf<String>()
    withContext(Dispatchers.Default) {
        collectCheckedAreaCodes(data, checkArrayId)
    }
    // Because withContext suspends until collection finishes, the callback always sees the
    // complete list.
    withContext(Dispatchers.Main) {
        updateDataCallback.invoke(checkArrayId)
    }
}
