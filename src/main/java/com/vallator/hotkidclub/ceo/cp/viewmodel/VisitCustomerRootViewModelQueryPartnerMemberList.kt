/*
 * Requests one page of partner members matching the given search and filter values, sent with the
 * signed-in user's member key and part-time flag, then hands the records and total page count to
 * the optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun VisitCustomerRootViewModel.queryPartnerMemberList(
    pageNum: Int,
    search: String,
    monthInventoryFlag: Int,
    monthVisitedFlag: Int,
    productGroupId: String,
    region: String,
    company: String,
    success: ((records: List<PartnerManagerBean>?, pages: Int) -> Unit)?
) {
    val params = LinkedHashMap<String, Any>()
    params["currentPage"] = pageNum
    // Page size is fixed at 10, so pageNum alone selects which slice is returned.
    params["pageSize"] = 10
    params["ex"] = LocalUserInfoManager.getIsPartJob()
    params["memberKey"] = LocalUserInfoManager.getMemberKey()
    params["search"] = search
    params["monthInventoryFlag"] = monthInventoryFlag
    params["monthVisitedFlag"] = monthVisitedFlag
    params["productGroupId"] = productGroupId
    params["region"] = region
    params["company"] = company
    mRepo.queryPartnerMemberList(params.toRequestBody())
        .response {
            if (it.data != null) {
                // Every returned partner is marked with review status 2 before being handed on
                it.data?.records?.forEach {
                    it.reviewStatus = 2
                }
                // Pages falls back to 0 when absent; when data is null nothing is invoked, so the
                // caller gets no signal.
                success?.invoke(it.data?.records, it.data?.pages ?: 0)
            }
        }
}
