/*
 * Marks the streets already checked, puts a select-all row at the head of the district's street
 * list and hands that same list to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryAllTownshipStreetsByDistrict
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyDistrictStreets(
    district: ObjectQueryAllTownshipStreetsByDistrict,
    callback: (List<CustomerSaleScopeStreetBean>) -> Unit,
    checkArrayId: ArrayList<String>?,
) {
    // The filter runs on the IO dispatcher, and its select flags land on the beans already held in
    // district.data.
    val listCheck = withContext(Dispatchers.IO) {
        // Size is read before the header row is inserted, so an empty street list gives 0 == 0 and
        // the select-all row starts checked.
        selectCheckedStreets(district, checkArrayId)
    }
    // Prepend a "select all" entry, checked when every street is already selected
    district
        .data
        .add(
            0, CustomerSaleScopeStreetBean(
                "-1",
                "全选", -1,
                listCheck.size == district.data.size,
                - 1,
                "全选"
            )
        )
    // A second call on the same object would insert another header row.
    callback.invoke(district.data)
}
