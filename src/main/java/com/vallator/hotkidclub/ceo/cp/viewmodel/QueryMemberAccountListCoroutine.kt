/*
 * Builds one page of the member-account list request, where only the filters that are actually set
 * become keys. It sends the request through the view model's repository and hands the reply to
 * QueryMemberAccountListResponseLambda, which reports the records and the page count. Each
 * instance holds one fixed set of filters and one page number, so it stands for a single request.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.response

class QueryMemberAccountListCoroutine(
    private val pageNum: Int,
    private val tab: Int?,
    private val productGroupId: String?,
    private val regionName: String?,
    private val areaName: String?,
    private val provinceName: String?,
    private val companyName: String?,
    private val branchName: String?,
    private val reviewStatus: String?,
    private val infoState: String?,
    private val sealFlag: String?,
    private val memberRoleType: String?,
    private val orderTimeFlag: String?,
    private val orderCountFlag: String?,
    private val orderAmountFlag: String?,
    private val search: String?,
    private val viewModel: SmallPartnerManagerViewModel,
    private val success: ((MutableList<PartnerManagerBean>?, Int) -> Unit)?
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val requestParam = mutableMapOf<String, Any?>()
        requestParam["pageNum"] = pageNum
        // The page size is fixed at 10, so pageNum 3 asks for records 21–30.
        requestParam["pageSize"] = 10
        requestParam["memberKey"] = LocalUserInfoManager.getMemberKey()
        // tab is sent under the key memberAccountType, and only when isNotNull(tab) holds.
        if (tab.isNotNull()) requestParam["memberAccountType"] = tab
        // These text filters are left out when they are null or empty, so a blank field does not
        // narrow the list.
        if (productGroupId.isNullOrEmpty().not()) requestParam["productGroupId"] = productGroupId
        if (regionName.isNullOrEmpty().not()) requestParam["regionName"] = regionName
        if (areaName.isNullOrEmpty().not()) requestParam["areaName"] = areaName
        if (provinceName.isNullOrEmpty().not()) requestParam["provinceName"] = provinceName
        if (companyName.isNullOrEmpty().not()) requestParam["companyName"] = companyName
        if (branchName.isNullOrEmpty().not()) requestParam["branchName"] = branchName
        // "-1" is the sentinel for no filter. Only that exact string omits the key, and any other
        // value, including null, is put in the map. For example, reviewStatus "-1" sends nothing,
        // while "1" sends reviewStatus=1.
        if (reviewStatus != "-1") requestParam["reviewStatus"] = reviewStatus
        // The parameter names differ from the request keys here: infoState becomes
        // basicInformationCompleteFlag and sealFlag becomes receiptSealStandardFlag.
        if (infoState != "-1") requestParam["basicInformationCompleteFlag"] = infoState
        if (sealFlag != "-1") requestParam["receiptSealStandardFlag"] = sealFlag
        if (memberRoleType != "-1") requestParam["memberRoleType"] = memberRoleType
        if (orderTimeFlag != "-1") requestParam["orderTimeFlag"] = orderTimeFlag
        if (orderCountFlag != "-1") requestParam["orderCountFlag"] = orderCountFlag
        if (orderAmountFlag != "-1") requestParam["orderAmountFlag"] = orderAmountFlag
        // An empty or null search sends no searchContent key.
        if (search.isNullOrEmpty().not()) requestParam["searchContent"] = search
        val body = viewModel.mRepo.queryMemberAccountList(requestParam.toRequestBody())
        body.response(result = QueryMemberAccountListResponseLambda(success))
    }

}
