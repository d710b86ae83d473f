/*
 * Hands the target-setting payload of a response straight to the required, non-null callback each
 * time it is invoked.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.TaskTargetSettingBean

internal class QueryTargetSettingSuccess(private val success: (TaskTargetSettingBean) -> Unit) {

    suspend operator fun invoke(bean: ObjectBaseBean<TaskTargetSettingBean>) {
        success.invoke(bean.data)
    }
}
