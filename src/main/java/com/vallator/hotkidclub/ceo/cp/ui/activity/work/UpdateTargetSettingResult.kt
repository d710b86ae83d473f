/*
 * Passes the boolean data of a target-setting response to success.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

suspend fun updateTargetSettingResult(
    bean: ObjectBooleanBean,
    success: (Boolean) -> Unit
) {
    success(bean.data)
}
