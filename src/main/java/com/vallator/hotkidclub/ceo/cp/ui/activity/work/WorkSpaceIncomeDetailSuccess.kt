/*
 * Forwards the salary object from a single-object response to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.SalaryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 * 查询收入详情成功处理事件
 */
internal class WorkSpaceIncomeDetailSuccess(private val success: ((SalaryBean) -> Unit)?) {
    fun invoke(response: ObjectBaseBeanWithNull<SalaryBean>) {
        // A missing callback makes this a no-op that returns Unit.
        return success?.invoke(response.data) ?: Unit
    }
}
