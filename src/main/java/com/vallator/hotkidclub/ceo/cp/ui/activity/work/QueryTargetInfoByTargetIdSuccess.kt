/*
 * Passes one target-info field of a response to an optional callback, branch or company chosen by
 * source; null data yields null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetBean
import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 * DESC 根据目标id获取目标信息 成功回调
 */
internal class QueryTargetInfoByTargetIdSuccess(
    private val source: String,
    private val success: ((CompanyTargetInfo?) -> Unit)?
) {

    suspend operator fun invoke(response: ObjectBaseBeanWithNull<CompanyTargetBean>) {
        val data = response.data

        // Exact, case-sensitive match: "branch" would fall through to company info.
        if (source == "BRANCH")
            success?.invoke(data?.branchTargetInfo)
        else
            success?.invoke(data?.companyTargetInfo)
    }
}
