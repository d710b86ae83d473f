/*
 * Parcels one calendar day's state (clock state, day of month, timestamp, week and examine state)
 * field by field. The Creator must read the same types in the same order, because a Parcel carries
 * no field names.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class CalendarInfoVOList(
    val clockState: String,
    val dayOfMonth: Int,
    val timestamp: Long,
    val week: String,
    val examineState: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clockState)
        dest.writeInt(dayOfMonth)
        dest.writeLong(timestamp)
        dest.writeString(week)
        dest.writeString(examineState)
    }

    class Creator : Parcelable.Creator<CalendarInfoVOList> {
        override fun createFromParcel(parcel: Parcel): CalendarInfoVOList {
            // Arguments follow writeToParcel's order (string, int, long, string, string); a null
            // in any of the three string slots throws at its !!.
            return CalendarInfoVOList(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CalendarInfoVOList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarInfoVOList> = Creator()
    }
}
