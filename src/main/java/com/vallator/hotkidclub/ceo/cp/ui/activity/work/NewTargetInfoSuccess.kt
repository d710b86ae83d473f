package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.TaskNoviceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class NewTargetInfoSuccess(private val success:((TaskNoviceBean?)->Unit)?) {
    /**
     * Forwards obbwn.data, null included, to success; does nothing when success is null.
     */
    suspend fun invoke(obbwn: ObjectBaseBeanWithNull<TaskNoviceBean>) {
                success?.invoke(obbwn.data)
            }
}
