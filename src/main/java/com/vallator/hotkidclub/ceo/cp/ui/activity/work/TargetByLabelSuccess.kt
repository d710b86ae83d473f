package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.LabelTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class TargetByLabelSuccess(private val success:((LabelTaskBean?)->Unit)?)  {
    /**
     * Forwards response.data, null included, to success; does nothing when success is null.
     */
    suspend fun invoke(response: ObjectBaseBeanWithNull<LabelTaskBean>) {
                success?.invoke(response.data)
            }
}
