/*
 * Holds one day's clock-in and clock-out record: scheduled times, then each clock's status,
 * location, photo string and actual time.
 */
package com.vallator.hotkidclub.ceo.cp.bean

/**
 * Only dateFlag is non-null; every clock field may be absent.
 */
data class ActLongCockInfo(

    val dateFlag: Int,
//上班时间
    val dayAttendanceStartTime: String?,
//上班打卡状态
    val startClockStatus: Int?,
//上班打卡地点
    val startClockLocation: String?,
//上班打卡照片
    val startClockImages: String?,
//上班打卡时间
    val startClockTime: String?,
//下班时间
    val dayAttendanceEndTime: String?,
//下班打卡状态
    val endClockStatus: Int?,
//下班打卡地点
    val endClockLocation: String?,
//下班打卡照片
    val endClockImages: String?,
//下班打卡时间
    val endClockTime: String?,
)
