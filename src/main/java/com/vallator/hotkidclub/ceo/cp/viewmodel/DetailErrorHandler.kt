/*
 * Puts a failed attendance detail response into the view model's detail data as an error; a
 * missing server message becomes an empty string.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceDetailBean

internal class DetailErrorHandler(private val viewModel: SmallBAttendanceViewModel) {

    operator fun invoke(response: ObjectAttendanceDetailBean) {
        viewModel.mAttendanceDetailData.value =
            Lcee.error(Throwable(response.msg ?: ""))
    }

}
