/*
 * Carries one calendar day with optional training course and exam display states, and implements
 * Parcelable by hand so it can be passed between Android components. writeToParcel and
 * Creator.createFromParcel must keep the same field order: the flag, four strings, then each
 * nested state behind a 0/1 presence marker. CREATOR exposes the Creator to the framework.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CalendarBean(
    val todayFlag: Boolean,
    val date: String,
    val day: String?,
    val week: String?,
    val weekInChinese: String?,
    val trainingCourseTabulationCalendarShowState: TrainingCourseTabulationCalendarShowState?,
    val examCalendarShowState: ExamCalendarShowState?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an Int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        dest.writeInt(if (this.todayFlag) 1 else 0)
        dest.writeString(this.date)
        dest.writeString(this.day)
        dest.writeString(this.week)
        dest.writeString(this.weekInChinese)
        // A leading 0/1 marks whether the nullable state object follows
        if (trainingCourseTabulationCalendarShowState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            trainingCourseTabulationCalendarShowState.writeToParcel(dest, flags)
        }
        if (examCalendarShowState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            examCalendarShowState.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<CalendarBean> {
        override fun createFromParcel(parcel: Parcel): CalendarBean {
            val todayFlag = parcel.readInt() != 0
            val date = parcel.readString()
            val day = parcel.readString()
            val week = parcel.readString()
            val weekInChinese = parcel.readString()
            // The presence marker is read first; a 0 yields null and reads no nested fields, so
            // the exam marker comes next.
            val trainingCourseTabulationCalendarShowState = if (parcel.readInt() == 0) null else parcelableCreator<TrainingCourseTabulationCalendarShowState>().createFromParcel(parcel)
            val examCalendarShowState = if (parcel.readInt() == 0) null else ExamCalendarShowState.CREATOR.createFromParcel( parcel)
            return CalendarBean(todayFlag,
                                date!!,
                                day,
                                week,
                                weekInChinese,
                                trainingCourseTabulationCalendarShowState,
                                examCalendarShowState
            )
        }

        override fun newArray(size: Int): Array<CalendarBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarBean> = Creator()
    }
}
