package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceCalendarBean

/**
 *
Description:ceo我的考勤
 */
data class ObjectAttendanceCalendarBean(@SerializedName("data") val data: AttendanceCalendarBean) :
    BaseBean()
