/*
 * Forwards the task labels from a list response to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.TaskLabelBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

/**
 * 查询用户目标标签成功事件
 */
internal class QueryUserTargetLabelSecondSuccess(private val success: ((List<TaskLabelBean>) -> Unit)?) {

    fun invoke(response: ObjectBaseListBeanWithNull<TaskLabelBean>) {
        // Null data arrives as an empty list, and with no callback set nothing runs.
        return success?.invoke(response.data.orEmpty()) ?: Unit
    }

}
