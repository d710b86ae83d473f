/*
 * Passes the district list from the response straight to callback, without copying or filtering
 * it.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryAllDistrict

fun queryAllDistrictCallback(
    district: ObjectQueryAllDistrict,
    callback: ((List<CustomerSaleScopeBean>) -> Unit),
) {
    callback(district.data)
}
