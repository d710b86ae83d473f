/*
 * Suspend handler that forwards a response's nullable target list to an optional callback, with no
 * filtering.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

/**
 * 成功
 */
internal class HistoryTargetSuccess(
    private val success: ((List<TargetInfo>?) -> Unit)?
) {
    suspend operator fun invoke(
        response: ObjectBaseListBeanWithNull<TargetInfo>
    ) {
        success?.invoke(response.data)
    }
}
