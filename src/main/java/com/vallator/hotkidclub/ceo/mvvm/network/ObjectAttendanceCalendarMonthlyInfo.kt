/*
 * Gson reads the response's "data" object into an AttendanceCalendarMonthlyBean, and the class
 * declares no other field beyond BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceCalendarMonthlyBean

data class ObjectAttendanceCalendarMonthlyInfo(@SerializedName("data") val data: AttendanceCalendarMonthlyBean) :
    BaseBean()
