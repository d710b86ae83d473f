/*
 * Calls the callback with true only when the response data is exactly true; false or null data
 * shows a submit-failure toast instead.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.showToast

internal fun SmallOffLineViewModel.`employeeAttendanceEditSuccess12`(
    it: ObjectBaseBeanWithNull<Boolean>,
    success: ((Boolean) -> Unit)?
) {
    when {
        it.data == true -> {
            success?.invoke(true)
        }
        else -> showToast("提交失败")
    }
}
