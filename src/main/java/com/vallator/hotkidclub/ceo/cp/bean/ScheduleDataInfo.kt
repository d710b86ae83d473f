/*
 * Carries a dated schedule entry's title with exam, task, train and movingPinWork counts through
 * an Android Parcel; the parcel constructor and writeToParcel must keep the same field order.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class ScheduleDataInfo(
    val date: String,
    val exam: Int,
    val movingPinWork: Int,
    val task: Int,
    val title: String,
    val train: Int
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; the !! throws if a string
     * was written as null.
     */
    constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(exam)
        parcel.writeInt(movingPinWork)
        parcel.writeInt(task)
        parcel.writeString(title)
        parcel.writeInt(train)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ScheduleDataInfo> {
        override fun createFromParcel(parcel: Parcel): ScheduleDataInfo {
            return ScheduleDataInfo(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleDataInfo?> {
            return arrayOfNulls(size)
        }
    }
}
