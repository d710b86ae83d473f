/*
 * Forwards the subsidy object carried by a single-object response to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.TrialSubsidyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 * 试吃补贴目标成功事件
 */
internal class TasteSubsidyTargetSuccess(private val success: ((TrialSubsidyBean) -> Unit)?) {

    fun invoke(response: ObjectBaseBeanWithNull<TrialSubsidyBean>) {
        // Unlike the list handlers, data is passed on with no fallback value.
        return success?.invoke(response.data) ?: Unit
    }
}
