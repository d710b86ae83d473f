/*
 * Holds a guide activity's details as nullable fields and turns its date range and daily time
 * window into display strings. The bean travels between Android components as a Parcelable, so
 * writeToParcel and Creator.createFromParcel must agree exactly on field order. Each nullable Int
 * flag is written as a presence marker followed by its value. The companion's CREATOR is the
 * static field Android looks up to rebuild the bean.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.utils.TimeUtils

/**
 * Description: 导购活动详情
 */
data class GuideActDetailBean(
    /**
     * 活动地址
     */
    val actAddress: String?,
    /**
     * 活动结束时间（格式：YYYY-MM-DD）
     */
    val actEndDate: String?,
    /**
     * 活动开始时间（格式：YYYY-MM-DD）
     */
    val actStartDate: String?,
    /**
     * 下午签退结束时间（格式：HH:MM:SS）
     */
    val afternoonAttendanceEndTime: String?,
    /**
     * 下午考勤标识
     */
    val afternoonAttendanceFlag: Int?,
    /**
     * 下午签到开始时间（格式：HH:MM:SS）
     */
    val afternoonAttendanceStartTime: String?,
    /**
     * 客户名称
     */
    val customerName: String?,
    /**
     * 上午签退结束时间（格式：HH:MM:SS）
     */
    val morningAttendanceEndTime: String?,
    /**
     * 上午考勤标识
     */
    val morningAttendanceFlag: Int?,
    /**
     * 上午签到开始时间（格式：HH:MM:SS）
     */
    val morningAttendanceStartTime: String?,
    /**
     * 长活动每日开始时间
     */
    val dayAttendanceStartTime: String?,
    /**
     * 长活动每日结束时间
     */
    val dayAttendanceEndTime: String?
) : Parcelable {
    /**
     * 获取活动时间
     */
    val actTime: String get() {
        // The start time prefers the morning sign-in start and falls back to the afternoon start,
        // or "" if both are absent; for example, morning null and afternoon "13:30:00" gives
        // "13:30:00".
        var startTime = morningAttendanceStartTime
        if (startTime.isNullOrEmpty()) {
            startTime = afternoonAttendanceStartTime ?: ""
        }
        // The end time mirrors this the other way round, afternoon end first and then morning end,
        // so a full-day activity spans from morning start to afternoon end.
        var endTime = afternoonAttendanceEndTime
        if (endTime.isNullOrEmpty()) {
            endTime = morningAttendanceEndTime ?: ""
        }

        // The dates are passed with input pattern yyyy-MM-dd and the times with HH:mm:ss to HH:mm,
        // so seconds are dropped; the parts are joined by "~", a fixed separator and "-".
        return StringBuilder()
            .append(TimeUtils.getInstance().timeByFormat(actStartDate, "yyyy-MM-dd", "MM\u6708dd\u65e5"))
            .append("~")
            .append(TimeUtils.getInstance().timeByFormat(actEndDate, "yyyy-MM-dd", "MM\u6708dd\u65e5"))
            .append(" \u6bcf\u65e5 ")
            .append(TimeUtils.getInstance().timeByFormat(startTime, "HH:mm:ss", "HH:mm"))
            .append("-")
            .append(TimeUtils.getInstance().timeByFormat(endTime, "HH:mm:ss", "HH:mm"))
            .toString()
    }

    /**
     * Same layout as getActTime, but the daily window comes only from the day attendance times,
     * with no fallback; a null time is passed as "".
     */
    val longActTime: String get() {
        return StringBuilder()
            .append(TimeUtils.getInstance().timeByFormat(actStartDate, "yyyy-MM-dd", "MM\u6708dd\u65e5"))
            .append("~")
            .append(TimeUtils.getInstance().timeByFormat(actEndDate, "yyyy-MM-dd", "MM\u6708dd\u65e5"))
            .append(" \u6bcf\u65e5 ")
            .append(TimeUtils.getInstance().timeByFormat(dayAttendanceStartTime ?: "", "HH:mm:ss", "HH:mm"))
            .append("-")
            .append(TimeUtils.getInstance().timeByFormat(dayAttendanceEndTime ?: "", "HH:mm:ss", "HH:mm"))
            .toString()
    }

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so adding or reordering a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(actAddress)
        writeString(actEndDate)
        writeString(actStartDate)
        writeString(afternoonAttendanceEndTime)
        // Parcel has no nullable Int, so null is written as 0 and a value as 1 followed by the
        // value.
        if (afternoonAttendanceFlag == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(afternoonAttendanceFlag)
        }
        writeString(afternoonAttendanceStartTime)
        writeString(customerName)
        writeString(morningAttendanceEndTime)
        if (morningAttendanceFlag == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(morningAttendanceFlag)
        }
        writeString(morningAttendanceStartTime)
        writeString(dayAttendanceStartTime)
        writeString(dayAttendanceEndTime)
    }

    /**
     * Arguments are positional, so each read must match the slot written at the same position.
     */
    class Creator : Parcelable.Creator<GuideActDetailBean> {
        // Nullable flags are preceded by a presence marker (0 = null)
        override fun createFromParcel(source: Parcel): GuideActDetailBean = GuideActDetailBean(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<GuideActDetailBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuideActDetailBean> = Creator()
    }
}
