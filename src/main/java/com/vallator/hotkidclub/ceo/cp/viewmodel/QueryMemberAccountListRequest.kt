/*
 * Builds the filter map for one page of member accounts and sends it through the view model's
 * repository. The reply goes to QueryMemberAccountListResponse, which hands the caller the record
 * list and page count. Invoking the object runs the request once, as a suspend call.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

class QueryMemberAccountListRequest(
    private val pageNum: Int, //	页码
    private val tab: Int?,
    private val productGroupId: String?,
    private val areaName: String?,//大区
    private val companyName: String?, //小区
    private val reviewStatus: String?, //	审核状态
    private val memberRoleType: String?,
    private val orderTimeFlag: String?,
    private val orderCountFlag: String?,
    private val orderAmountFlag: String?,
    private val search: String?, //搜索内容
    private val viewModel: SmallPartnerManagerViewModel,
    private val success: ((List<PartnerManagerBean>?, Int) -> Unit)?
) {
    /**
     * Page size is fixed at 10, so pageNum counts pages of ten records; the member key is read
     * from LocalUserInfoManager on every call.
     */
    suspend operator fun invoke() {

        val param = mutableMapOf<String, Any?>(
            "pageNum" to pageNum,                   // 页码
            "pageSize" to 10,                       // 每页个数
            "memberKey" to LocalUserInfoManager.getMemberKey(),
        )
        // Text filters that are null or empty are left out of the map rather than sent blank; tab
        // is sent as memberAccountType only when it is non-null.
        tab?.let {
            param["memberAccountType"] = it
        }
        if (!productGroupId.isNullOrEmpty()) {
            param["productGroupId"] = productGroupId
        }
        if (!areaName.isNullOrEmpty()) {
            param["areaName"] = areaName
        }
        if (!companyName.isNullOrEmpty()) {
            param["companyName"] = companyName
        }
        // "-1" leaves the filter out of the request
        if (reviewStatus != "-1") {
            // A null value is not "-1", so it passes this test and is stored as a null entry; the
            // same holds for the four checks below.
            param["reviewStatus"] = reviewStatus
        }
        if (memberRoleType != "-1") {
            param["memberRoleType"] = memberRoleType
        }
        if (orderTimeFlag != "-1") {
            param["orderTimeFlag"] = orderTimeFlag
        }
        if (orderCountFlag != "-1") {
            param["orderCountFlag"] = orderCountFlag
        }
        if (orderAmountFlag != "-1") {
            param["orderAmountFlag"] = orderAmountFlag
        }
        if (!search.isNullOrEmpty()) {
            param["searchContent"] = search
        }
        // The response helper gets the bean and a bound invoke of a fresh
        // QueryMemberAccountListResponse that holds the caller's callback.
        val response = viewModel.mRepo.queryMemberAccountList(param.toRequestBody())
        response(
            bean = response,
            success = QueryMemberAccountListResponse(
                success = success
            )::invoke
        )
    }
}
