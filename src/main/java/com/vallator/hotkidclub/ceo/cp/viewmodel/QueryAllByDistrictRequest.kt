/*
 * Builds a street-list request for one district and customer and sends it through the view model's
 * repository. A successful result goes to queryAllByDistrictStreetsCallback, which adds the
 * select-all entry and delivers the list to callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun queryAllByDistrictTask(
    district: String,
    customerId: String,
    viewModel: SmallBCustomerViewModel,
    callback: ((MutableList<CustomerSaleScopeStreetBean>) -> Unit),
    checkArrayId: ArrayList<String>?,
) {
    val body = mutableMapOf<String, Any>()
    body["district"] = district
    body["customerId"] = customerId
    // The member key always comes from the locally stored user, never from a parameter.
    body["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()
    val result = viewModel.mRepo.queryAllByDistrict(OkhttpUtils.objToRequestBody(body))
    response(result, success = {
        queryAllByDistrictStreetsCallback(it, checkArrayId, callback)
    })
}
