/*
 * Carries a response's "data" object, which Gson parses as an AttendancePeriod.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

data class ObjectAttendancePeriodInfo(
    @SerializedName("data")
    val data: AttendancePeriod,
) : BaseBean()
