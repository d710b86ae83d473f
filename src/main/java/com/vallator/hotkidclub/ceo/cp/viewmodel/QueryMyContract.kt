/*
 * Builds a paged contract-list request keyed by customer or member, sends it through mRepo, and
 * routes failures to mContractListLiveData and successes to onMyContractResponse.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

import java.util.LinkedHashMap

suspend fun ContractViewModel.queryMyContract(customerId: String?, pageSize: Int) {
    val map = LinkedHashMap<String, Any>()
    // Query by customer when one is given, otherwise by the logged-in member
    if (customerId.isNullOrEmpty()) {
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
    } else {
        map["customerId"] = customerId
    }
    // The page number comes from the ViewModel's mPageNum, so callers set it before this call;
    // pageSize is passed in per call.
    map["page"] = mPageNum
    map["pageSize"] = pageSize
    val body = OkhttpUtils.objToRequestBody(map)
    mRepo.queryMyContract(body!!).response(
        {
           mContractListLiveData.value = Lcee.error(Throwable(it.msg))
        },
        {onMyContractResponse(it)}
    )
}
