/*
 * Fetches one page of statement partners for the logged-in member, filtered by region, company,
 * branch, status and optional search text. It passes the page's records and total page count to
 * the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.StmtPartnerInfoBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallPartnerManagerViewModel.queryStatementPartnerMemberListRequest(
    pageNum: Int,
    area: String?,
    city: String?,
    company: String?,
    branch: String?,
    customerType: String?,
    searchContent: String?,
    onSuccess: ((data: MutableList<StmtPartnerInfoBean>, pageCount: Int) -> Unit)?
) {
    val map = mutableMapOf<String, Any?>()
    map["opMemberKey"] = LocalUserInfoManager.getMemberKey()
    // Pages hold ten rows, and pageNum selects which page is returned.
    map["pageSize"] = 10
    map["pageNum"] = pageNum
    map["productGroupId"] = area
    map["regionName"] = city
    map["companyName"] = company
    map["branchName"] = branch
    map["statementOrderStatus"] = customerType
    // Null and empty search text both leave queryContent out.
    if (searchContent.isNullOrEmpty().not()) map["queryContent"] = searchContent

    // Missing data gives null records and a page count of 0.
    mRepo.queryStatementPartnerMemberList(map.toRequestBody()).response(
        result = {
            onSuccess?.invoke(it.data?.records?.toMutableList() ?: mutableListOf(), it.data?.pages ?: 0)
        }
    )
}
