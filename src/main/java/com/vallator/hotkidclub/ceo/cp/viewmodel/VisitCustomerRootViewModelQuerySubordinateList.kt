/*
 * Posts the caller's ex flag, branch, company and province area with the stored member key to
 * fetch subordinates, then passes the returned list to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.SubordinateResponse
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun VisitCustomerRootViewModel.querySubordinateList(
    ex: String,
    branch:String,
    company: String,
    provinceArea: String,
    callback: (List<SubordinateResponse>) -> Unit
) {
    val params = LinkedHashMap<String, Any>()
    params["ex"] = ex
    params["memberKey"] = LocalUserInfoManager.getMemberKey()
    params["branch"] = branch
    params["company"] = company
    params["provinceArea"] = provinceArea
    mRepo.getSubordinateList(params.toRequestBody()).response {
        // Null data skips the callback, while an empty list still reaches it.
        it.data?.let { callback(it) }
    }
}
