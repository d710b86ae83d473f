/*
 * Holds one day's clock record of a guide activity with a morning and an afternoon shift: for each
 * shift its attendance flag and scheduled times, then the clock-in and clock-out status, location,
 * photo string and actual time.
 */
package com.vallator.hotkidclub.ceo.cp.bean

/**
 * Only dateFlag is non-null; every shift field may be absent.
 */
data class SaveActCockInfo(

    val dateFlag: Int,
//上午考勤标识 1：有上午出勤
    val morningAttendanceFlag: Int?,
//上午上班时间
    val morningAttendanceStartTime: String?,
//上午下班时间
    val morningAttendanceEndTime: String?,
//上午上班打卡状态 0 未打卡 1：正常 2：迟到 3：早退
    val morningStartClockStatus: Int?,
//上午上班打卡地点
    val morningStartClockLocation: String?,
//上午上班打卡照片
    val morningStartClockImages: String?,
//上午上班打卡时间
    val morningStartClockTime: String?,
//上午下班打卡状态
    val morningEndClockStatus: Int?,
//上午下班打卡地点
    val morningEndClockLocation: String?,
//上午下班打卡照片
    val morningEndClockImages: String?,
//上午下班打卡时间
    val morningEndClockTime: String?,
//下午考勤标识 1：有下午出勤
    val afternoonAttendanceFlag: Int?,
//下午上班时间
    val afternoonAttendanceStartTime: String?,
//下午下班时间
    val afternoonAttendanceEndTime: String?,
//下午上班打卡状态
    val afternoonStartClockStatus: Int?,
//下午上班打卡地点
    val afternoonStartClockLocation: String?,
//下午上班打卡照片
    val afternoonStartClockImages: String?,
//下午上班打卡时间
    val afternoonStartClockTime: String?,
//下午下班打卡状态
    val afternoonEndClockStatus: Int?,
//下午下班打卡地点
    val afternoonEndClockLocation: String?,
//下午下班打卡照片
    val afternoonEndClockImages: String?,
//下午下班打卡时间
    val afternoonEndClockTime: String?,
)
