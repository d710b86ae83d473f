package com.vallator.hotkidclub.ceo.cp.bean

//attendanceClock 每日打卡上报
data class AttendanceClockRequestBean(
    var clockInTime: String,
    val memberKey: String,
    val geographicInformation: GeographicInformation,
    var clockInFirstPicture: String? = "",
    var clockInSecondPicture: String? = ""
)
