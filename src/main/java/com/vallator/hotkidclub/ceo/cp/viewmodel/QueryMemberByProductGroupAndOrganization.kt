/*
 * Searches members by branch, text and product groups, and reports either the error message or the
 * member list through optional callbacks.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun PartnersViewModel.queryMemberByProductGroupAndOrganization(
    branchName: String?,
    queryContent: String?,
    productGroupId: List<String>?,
    error: ((msg: String) -> Unit)?,
    success: ((part: List<PartnerBean>?) -> Unit)?) {

    // deadStatus is fixed at 0; nulls become empty strings, even for productGroupIds.
    val map = mutableMapOf<String, Any>(
        "deadStatus" to 0,
        "branch" to (branchName ?: ""),
        "queryContent" to (queryContent ?: ""),
        "productGroupIds" to (productGroupId ?: ""),
    )

    val req = OkhttpUtils.objToRequestBody(map)
    // The !! throws if no body was built; a null error message is passed on as an empty string.
    mRepo.queryMemberByProductGroupAndOrganization(req!!).response(
        error = {
            error?.invoke(it.msg ?: "")
        },
        result = {
            success?.invoke(it.data)
        }
    )

}
