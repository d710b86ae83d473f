package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.NewTaskHistoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class NewHistoryTargetSuccess(private val success:((NewTaskHistoryBean?)->Unit)?) {
    /**
     * Forwards response.data, null included, to success; does nothing when success is null.
     */
    suspend fun invoke(response: ObjectBaseBeanWithNull<NewTaskHistoryBean>) {
                success?.invoke(response.data)
            }
}
