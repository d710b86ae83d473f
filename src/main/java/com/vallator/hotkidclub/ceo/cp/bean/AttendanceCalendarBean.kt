/*
 * Groups a date with its calendar entries and moves both through a Parcel, with the entry list
 * carried ahead of the date.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class AttendanceCalendarBean(
    val calendarInfoVOList: List<CalendarInfoVOList>,
    val date: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // size first, then each item written in place
        parcel.writeInt(calendarInfoVOList.size)
        for (item in calendarInfoVOList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AttendanceCalendarBean> {
        override fun createFromParcel(parcel: Parcel): AttendanceCalendarBean {
            // Because the entries carry no type marker, they are rebuilt directly through
            // CalendarInfoVOList.CREATOR. For example, a count of 2 reads two entries and then the
            // date, while a count of 0 skips the loop and yields an empty list.
            val size = parcel.readInt()
            val list = ArrayList<CalendarInfoVOList>(size)
            for (i in 0 until size) {
                list.add(CalendarInfoVOList.CREATOR.createFromParcel(parcel))
            }
            return AttendanceCalendarBean(list, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AttendanceCalendarBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttendanceCalendarBean> = Creator()
    }
}
