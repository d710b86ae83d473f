/*
 * Suspend handler that reduces a successful task response to its contract flag and hands that flag
 * to a required callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean

/**
 * 成功
 */
internal class TargetRewardsSuccess(
    private val success: (Boolean) -> Unit
) {
    suspend operator fun invoke(
        bean: ObjectBaseBean<ObjectTaskBean>
    ) {
        success(bean.data.contractFlag == true)
    }
}
