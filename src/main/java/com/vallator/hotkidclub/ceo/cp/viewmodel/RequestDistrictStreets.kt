/*
 * Fetches the streets of one district for a customer and sends them on to have checked entries
 * marked and a select-all row added.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBCustomerViewModel.requestDistrictStreets(
    district: String,
    customerId: String?,
    callback: (List<CustomerSaleScopeStreetBean>) -> Unit,
    checkArrayId: ArrayList<String>?,
) {
    // The request body carries the district, the customer ID (which may be null) and the logged-in
    // member key.
    mRepo.queryAllByDistrict(
        OkhttpUtils.objToRequestBody(
            mapOf(
                "district" to district,
                "customerId" to customerId,
                "partnerMemberKey" to LocalUserInfoManager.getMemberKey()
            )
        )
    ).response {
        // Marking, insertion and the callback all run only inside the response block.
        applyDistrictStreets(it, callback, checkArrayId)
    }
}
