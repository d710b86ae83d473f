/*
 * Wraps a Boolean listener so a suspend call can forward an ObjectBooleanBean's data flag.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

class CheckTargetSettingCallback(private val success: ((Boolean) -> Unit)) {
    suspend operator fun invoke(bean: ObjectBooleanBean) {
        success(bean.data)
    }
}
