/*
 * Requests the subordinate list for the current member through the view model's repository,
 * narrowed by ex, branch, company and province area, and passes the parsed list to callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.SubordinateResponse
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun querySubordinateListBody(
    ex: String?,
    branch: String?,
    company: String?,
    provinceArea: String?,
    viewModel: VisitCustomerRootViewModel,
    callback: ((List<SubordinateResponse>) -> Unit)
) {
    val par = mutableMapOf<String, Any?>()
    par["ex"] = ex
    par["memberKey"] = LocalUserInfoManager.getMemberKey()
    par["branch"] = branch
    par["company"] = company
    par["provinceArea"] = provinceArea
    viewModel.mRepo.getSubordinateList(par.toRequestBody()).response<ObjectBaseListBeanWithNull<SubordinateResponse>> {
        // callback runs only when data is non-null; an empty list is still delivered, but a null
        // payload is dropped silently.
        it.data?.let { item -> callback.invoke(item) }
    }
}
