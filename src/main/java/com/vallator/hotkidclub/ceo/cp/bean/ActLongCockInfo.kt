/*
 * Holds one day's clock-in and clock-out record: scheduled times, then each clock's status,
 * location, photo string and actual time; a day split into morning and afternoon also carries the
 * morning's end clock and the afternoon's start clock.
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
//上午出勤标识（1：有上午班）
    val morningAttendanceFlag: Int?,
//下午出勤标识（1：有下午班）
    val afternoonAttendanceFlag: Int?,
//上午下班时间
    val morningAttendanceEndTime: String?,
//下午上班时间
    val afternoonAttendanceStartTime: String?,
//上午下班打卡状态
    val morningEndClockStatus: Int?,
//上午下班打卡地点
    val morningEndClockLocation: String?,
//上午下班打卡照片
    val morningEndClockImages: String?,
//上午下班打卡时间
    val morningEndClockTime: String?,
//下午上班打卡状态
    val afternoonStartClockStatus: Int?,
//下午上班打卡地点
    val afternoonStartClockLocation: String?,
//下午上班打卡照片
    val afternoonStartClockImages: String?,
//下午上班打卡时间
    val afternoonStartClockTime: String?,
)
