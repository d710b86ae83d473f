/*
 * Turns a failed monthly attendance-calendar response into an error state on the view model's
 * monthly data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceCalendarMonthlyInfo

/**
 * 考勤月度数据回调错误处理
 */
private class AttendanceMonthlyErrorHandler(
        private val viewModel: SmallBAttendanceViewModel
) : (ObjectAttendanceCalendarMonthlyInfo) -> Unit {
    override fun invoke(bean: ObjectAttendanceCalendarMonthlyInfo) {
        // A null msg becomes an empty message, not a null one.
        viewModel.mAttendanceMonthlyData.value = Lcee.error(Throwable(bean.msg ?: ""))
    }
}
