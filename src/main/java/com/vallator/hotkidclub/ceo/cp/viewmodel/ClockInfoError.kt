/*
 * Reports a failed clock-in request by setting an error state on the view model's clock live data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceClockBean

class ClockInfoError(private val model: SmallBAttendanceViewModel):(ObjectAttendanceClockBean)->Unit{
    override fun invoke(bean: ObjectAttendanceClockBean) {

        // The server message is ignored, so the error always carries the fixed clock-failure text.
        model.mAttendanceClockData.value =
                Lcee.error(Throwable("打卡失败"))
    }
}
