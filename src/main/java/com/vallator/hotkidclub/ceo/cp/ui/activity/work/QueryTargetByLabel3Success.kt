/*
 * When invoked, passes the data of a task VD response, which may be null, to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.TaskVDDataBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class QueryTargetByLabel3Success(private val success: ((TaskVDDataBean?) -> Unit)?) {

    suspend operator fun invoke(bean: ObjectBaseBeanWithNull<TaskVDDataBean>) {
        // Does nothing when there is no callback.
        success?.invoke(bean.data)
    }
}
