/*
 * Runs selectDataJob on the IO dispatcher. It then prepends a synthetic select-all street to the
 * response's own list, changing that list in place, and passes it to callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryAllTownshipStreetsByDistrict
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryAllByDistrictStreetsCallback(
    streets: ObjectQueryAllTownshipStreetsByDistrict,
    checkArrayId: ArrayList<String>?,
    callback: ((MutableList<CustomerSaleScopeStreetBean>) -> Unit),
) {
    val charArray = withContext(Dispatchers.IO) {
        selectDataJob(streets, checkArrayId)
    }
    // "select all" entry is checked when every street is already selected
    val streetsBean = CustomerSaleScopeStreetBean("-1", "全选",
        -1, charArray.size == streets.data.size, -1, "全选")
    // Index 0 keeps the entry first, so the list grows from 4 to 5.
    streets.data.add(0, streetsBean)
    callback(streets.data)
}
