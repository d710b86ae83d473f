/*
 * Wraps a server response whose "data" JSON object Gson parses into an AttendanceDetailBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceDetailBean

data class ObjectAttendanceClockBean(
    @SerializedName("data")
    val data: AttendanceDetailBean
) : BaseBean()
