/*
 * Returns the streets of a district whose area codes appear in the given ID list, after flagging
 * each of them as selected.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryAllTownshipStreetsByDistrict

fun selectCheckedStreets(
    district: ObjectQueryAllTownshipStreetsByDistrict,
    checkArrayId: ArrayList<String>?
): List<CustomerSaleScopeStreetBean> {
    // The beans are flagged in place inside district.data, and a null ID list matches nothing, so
    // the result is empty.
    return district.data
        .filter { checkArrayId?.contains(it.areaCode) == true }
        .onEach { it.isSelect = true }
}
