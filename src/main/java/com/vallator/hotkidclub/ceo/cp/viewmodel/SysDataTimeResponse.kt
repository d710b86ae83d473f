/*
 * Stores the server's clock-in and clock-out times on the view model, then publishes the data
 * together with the auto-refresh flag.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSysDateTimeBean

/**
 * 考勤系统时间回调成功处理
 */
private suspend fun SmallBAttendanceViewModel.sysDataTimeResponse(
    bean: ObjectSysDateTimeBean,
    isAutoRefresh: Boolean,
) {
    mClockInTime = bean.data.clockInTime
    mClockOutTime = bean.data.clockOutTime
    mSysDataTimeData.value = SmallBAttendanceViewModel.DataWrapper(bean.data, isAutoRefresh)
}
