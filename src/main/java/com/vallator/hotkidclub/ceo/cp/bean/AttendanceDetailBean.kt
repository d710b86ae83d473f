/*
 * Holds one attendance record's clock-in and clock-out details and passes it between components as
 * a Parcelable. All ten fields are strings, written and read in one fixed order. The dates and
 * pictures are non-null, and the other fields may be null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class AttendanceDetailBean(
    val clockAddress: String?,
    val clockDate: String,
    val clockPicture: String,
    val clockTime: String?,
    val clockState: String?,
    val clockOutAddress: String?,
    val clockOutDate: String,
    val clockOutPicture: String,
    val clockOutTime: String?,
    val clockOutState: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttendanceDetailBean> = object : Parcelable.Creator<AttendanceDetailBean> {
            // Positions match writeToParcel one for one. Nullable fields accept a null from
            // readString, while `!!` on the date and picture fields throws if one comes back null.
            override fun createFromParcel(parcel: Parcel) = AttendanceDetailBean(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<AttendanceDetailBean?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Because every field is a string, swapping two writes here would not fail but would swap
        // their values on the reading side.
        dest.writeString(clockAddress)
        dest.writeString(clockDate)
        dest.writeString(clockPicture)
        dest.writeString(clockTime)
        dest.writeString(clockState)
        dest.writeString(clockOutAddress)
        dest.writeString(clockOutDate)
        dest.writeString(clockOutPicture)
        dest.writeString(clockOutTime)
        dest.writeString(clockOutState)
    }
}
