/*
 * Forwards the records and total page count from a paged response to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.MonthPartnerTargetInfo
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class HistoryTargetFromManagerHandler internal constructor(private val success: ((List<MonthPartnerTargetInfo>?,Int) -> Unit)?) {

    suspend operator fun invoke(response: ObjectBaseBeanWithNull<CommonBeanList<MonthPartnerTargetInfo>>) {
        // Missing data still fires the callback, with a null list and a page count of 0, so the
        // callback must handle both.
        success?.invoke(response.data?.records,response.data?.pages ?: 0)
    }
}
