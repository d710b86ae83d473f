/*
 * Suspend handler that unpacks a paged response into its records and page count for an optional
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.MonthPartnerTargetInfo
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 * 成功
 */
internal class HistoryTargetManagerSuccess(
    private val success: ((List<MonthPartnerTargetInfo>?, Int) -> Unit)?
) {
    suspend operator fun invoke(
        response: ObjectBaseBeanWithNull<CommonBeanList<MonthPartnerTargetInfo>>
    ) {
        // Null data gives (null, 0), while data with 3 pages gives its records and 3.
        success?.invoke(response.data?.records, response.data?.pages ?: 0)
    }
}
