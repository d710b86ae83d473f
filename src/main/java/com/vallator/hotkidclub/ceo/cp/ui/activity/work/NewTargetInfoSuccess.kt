package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.TaskNoviceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class NewTargetInfoSuccess(private val success:((TaskNoviceBean?)->Unit)?) {
    /**
     * Forwards response.data, null included, to success; does nothing when success is null.
     */
    suspend fun invoke(response: ObjectBaseBeanWithNull<TaskNoviceBean>) {
                success?.invoke(response.data)
            }
}
