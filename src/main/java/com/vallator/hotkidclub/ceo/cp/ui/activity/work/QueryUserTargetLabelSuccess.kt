/*
 * Passes the task labels from a list response to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.TaskLabelBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

/**
 * 查询用户目标标签成功事件
 */
internal class QueryUserTargetLabelSuccess(private val success: ((List<TaskLabelBean>) -> Unit)?) {

    fun invoke(response: ObjectBaseListBeanWithNull<TaskLabelBean>) {
        // Null data is passed on as empty, and a null callback skips the call.
        return success?.invoke(response.data.orEmpty()) ?: Unit
    }

}
