/*
 * Passes a district query's data straight to the callback, unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryAllDistrict

suspend fun applyDistricts(
    district: ObjectQueryAllDistrict,
    callback: (List<CustomerSaleScopeBean>) -> Unit,
) {
    // Nothing is filtered or marked here.
    callback.invoke(district.data)
}
