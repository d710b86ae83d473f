/*
 * Sets every street entry's selection flag to one value off the main thread, then runs the
 * callback on the main thread.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun filterCheckAllDataTask(
    data: List<CustomerSaleScopeStreetBean?>,
    isCheck: Boolean,
    callBack: () -> Unit
) {
    withContext(Dispatchers.Default) {
        // Null entries are skipped.
        data.forEach { it?.isSelect = isCheck }
    }
    // Runs only after every flag is set, because withContext suspends until its block finishes.
    withContext(Dispatchers.Main) {
        callBack.invoke()
    }
}
