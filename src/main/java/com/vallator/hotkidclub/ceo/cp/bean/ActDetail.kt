/*
 * Holds an activity's address, duty dates and times and attendance settings, and builds a display
 * string from them in the actTime getter. The getter reformats raw dates and times through two
 * private helpers that call TimeUtils and fall back to the raw text on failure. Parceling is
 * hand-written: writeToParcel and the Creator must list fields in the same order. Strings go
 * through writeString and readString, which carry null themselves, while each nullable Int travels
 * as a 0 or 1 marker followed by the value only when present.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.utils.TimeUtils

data class ActDetail(
    val actAddress: String?,
    val dutyEndDate: String?,
    val dutyEndTime: String?,
    val dutyStartDate: String?,
    val dutyStartTime: String?,
    val attendanceMode: Int?,
    val morningAttendanceFlag: Int?,
    val morningAttendanceStartTime: String?,
    val morningAttendanceEndTime: String?,
    val afternoonAttendanceFlag: Int?,
    val afternoonAttendanceStartTime: String?,
    val afternoonAttendanceEndTime: String?,
    val writeCoreIndicatorsFlag: Int?,
) : Parcelable {
    // Mode 0 shows one daily time range; any other mode shows the date span and up to two sessions.
    val actTime: String
        get() {
            val resultStr = StringBuilder()
            // A null attendanceMode counts as 0, so it takes this single-range branch.
            if ((attendanceMode ?: 0) == 0) {
                // A missing date becomes an empty string here, so the text can start with "~" or
                // have nothing after it.
                val start = formatSingleDate(dutyStartDate) ?: ""
                val end = formatSingleDate(dutyEndDate) ?: ""
                val startTime = dutyStartTime ?: ""
                val endTime = dutyEndTime ?: ""
                resultStr.append(start).append("~").append(end).append(" 每日 ")
                    .append(formatTime(startTime)).append("-").append(formatTime(endTime))
            } else {
                val formattedStartDate = formatSingleDate(dutyStartDate)
                val formattedEndDate = formatSingleDate(dutyEndDate)
                // Both dates are joined with "-", otherwise whichever one exists is shown alone,
                // and with neither the date part stays empty.
                if ((!formattedStartDate.isNullOrEmpty()) && (!formattedEndDate.isNullOrEmpty())) {
                    resultStr.append(formattedStartDate).append("-").append(formattedEndDate)
                } else if (!formattedStartDate.isNullOrEmpty()) {
                    resultStr.append(formattedStartDate)
                } else if (!formattedEndDate.isNullOrEmpty()) {
                    resultStr.append(formattedEndDate)
                }
                // The newline is always added, so when no session flag is on the result ends with
                // just this line break.
                resultStr.append("\n")
                // A flag counts as on only when it equals exactly 1; null or any other value means
                // off.
                val isMorning = 1 == (morningAttendanceFlag ?: 0)
                val isAfternoon = 1 == (afternoonAttendanceFlag ?: 0)
                if (isMorning && isAfternoon) {
                    resultStr.append("第一场：").append(formatTime(morningAttendanceStartTime))
                        .append("-").append(formatTime(morningAttendanceEndTime))
                        .append("  第二场：").append(formatTime(afternoonAttendanceStartTime))
                        .append("-").append(formatTime(afternoonAttendanceEndTime))
                } else if (isMorning) {
                    resultStr.append("第一场：").append(formatTime(morningAttendanceStartTime))
                        .append("-").append(formatTime(morningAttendanceEndTime))
                } else if (isAfternoon) {
                    resultStr.append("第二场：").append(formatTime(afternoonAttendanceStartTime))
                        .append("-").append(formatTime(afternoonAttendanceEndTime))
                }
            }
            return resultStr.toString()
        }

    /**
     * Converts "HH:mm:ss" to "HH:mm", for example "09:30:00" becomes "09:30". Null or empty input
     * gives "". Any exception, including the one !! throws when timeByFormat returns null, returns
     * the input unchanged.
     */
    private fun formatTime(timeStr: String?): String {
        return if (!timeStr.isNullOrEmpty()) {
            try {
                TimeUtils.getInstance().timeByFormat(timeStr, "HH:mm:ss", "HH:mm")!!
            } catch (e: Exception) {
                timeStr
            }
        } else {
            ""
        }
    }

    /**
     * Unlike formatTime, this returns null for missing input, which lets actTime tell a missing
     * date from a present one. It converts "yyyy-MM-dd" to "MM月dd日", and on an exception it
     * returns the raw string.
     */
    private fun formatSingleDate(dateStr: String?): String? {
        return if (!dateStr.isNullOrEmpty()) {
            try {
                TimeUtils.getInstance().timeByFormat(dateStr, "yyyy-MM-dd", "MM月dd日")
            } catch (e: Exception) {
                dateStr
            }
        } else {
            null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the constructor order used in createFromParcel, or every later
     * field reads the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actAddress)
        dest.writeString(dutyEndDate)
        dest.writeString(dutyEndTime)
        dest.writeString(dutyStartDate)
        dest.writeString(dutyStartTime)
        // A null is written as the single marker 0; a value is written as marker 1 followed by the
        // Int.
        if (attendanceMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(attendanceMode)
        }
        if (morningAttendanceFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(morningAttendanceFlag)
        }
        dest.writeString(morningAttendanceStartTime)
        dest.writeString(morningAttendanceEndTime)
        if (afternoonAttendanceFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(afternoonAttendanceFlag)
        }
        dest.writeString(afternoonAttendanceStartTime)
        dest.writeString(afternoonAttendanceEndTime)
        if (writeCoreIndicatorsFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(writeCoreIndicatorsFlag)
        }
    }

    class Creator : Parcelable.Creator<ActDetail> {
        override fun createFromParcel(source: Parcel): ActDetail {
            // Arguments are positional and follow the write order. For each nullable Int, a marker
            // of 0 gives null without reading further. For example, marker 1 followed by 2 gives
            // attendanceMode 2.
            return ActDetail(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readString(),
                source.readString(),
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readString(),
                source.readString(),
                source.readInt().let { if (it == 0) null else source.readInt() }
            )
        }

        override fun newArray(size: Int): Array<ActDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActDetail> = Creator()
    }
}
