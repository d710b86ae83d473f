/*
 * Wraps a server response whose "data" JSON object Gson parses into a ClockAndLeaveDetailsBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.bean.ClockAndLeaveDetailsBean

data class ObjectAttendanceDetailBean(
    @SerializedName("data")
    val data: ClockAndLeaveDetailsBean
) : BaseBean()
