/*
 * Puts a failed destroy-vacation response into the view model's destroy-vacation data as an error,
 * using the server message or a fixed fallback text.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

internal class DestroyVacationErrorHandler(private val viewModel: SmallBAttendanceViewModel){

    operator fun invoke(response: ObjectAnyBean) {
        viewModel.mAttendanceDestroyVacationData.value =
            Lcee.error(Throwable(response.msg ?: "销假失败"))
    }

}
