/*
 * Fetches one page of partner members filtered by product group, area and company, combines those
 * filters with the stored part-job flag and member key, and passes the records and page count to
 * an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun queryPartnerMemberListBody(
    pageNum: Int,
    productGroupId: String?,
    area: String?,
    company: String?,
    viewModel: VisitCustomerRootViewModel,
    success: ((list: List<PartnerManagerBean>?, pages: Int) -> Unit)?
) {
    val par = mutableMapOf<String, Any?>()
    par["currentPage"] = pageNum
    par["pageSize"] = 10
    par["ex"] = LocalUserInfoManager.getIsPartJob()
    par["memberKey"] = LocalUserInfoManager.getMemberKey()
    par["productGroupId"] = productGroupId
    par["area"] = area
    par["company"] = company
    viewModel.mRepo.queryPartnerMemberList(par.toRequestBody()).response<ObjectBaseBeanWithNull<CommonBeanList<PartnerManagerBean>>> {
        // If the data payload is null, success is never called, so the caller gets no signal.
        if (it.data != null) {
            val function = success
            // Each record is set to reviewStatus 2 before it is delivered, whatever the server
            // returned.
            it.data?.records?.forEach { b ->
                b.reviewStatus = 2
            }
            function?.invoke(it.data?.records, it.data?.pages ?: 0)
        }
    }
}
