/*
 * Holds one leave record's summary, including its business number, review state and time, start
 * and end times, state and type. It is passed between components as a Parcelable whose six strings
 * and one Int are written and read in declaration order.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class AttendanceLeaveDetailBean(
    val businessNum: String,
    val examineState: Int,
    val examineTime: String,
    val leaveEndTime: String,
    val leaveStartTime: String,
    val leaveState: String,
    val leaveType: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttendanceLeaveDetailBean> = object : Parcelable.Creator<AttendanceLeaveDetailBean> {
            override fun newArray(size: Int) = arrayOfNulls<AttendanceLeaveDetailBean?>(size)

            // The second value is read with readInt to match the writeInt below.
            override fun createFromParcel(parcel: Parcel) = AttendanceLeaveDetailBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(businessNum)
        // examineState is written as an Int. Reading it as a string instead would misalign every
        // field that follows.
        dest.writeInt(examineState)
        dest.writeString(examineTime)
        dest.writeString(leaveEndTime)
        dest.writeString(leaveStartTime)
        dest.writeString(leaveState)
        dest.writeString(leaveType)
    }
}
