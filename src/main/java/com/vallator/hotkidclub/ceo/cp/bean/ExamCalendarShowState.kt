/*
 * Three calendar display flags carried through a Parcel, written and read in the same order.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class ExamCalendarShowState(
    val classState: Boolean,
    val showState: String?,
    val lastDay: Boolean
) : Parcelable {
    /**
     * The booleans travel as ints, 1 for true and 0 for false, and any nonzero value reads back as
     * true. showState may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (classState) 1 else 0)
        parcel.writeString(showState)
        parcel.writeInt(if (lastDay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExamCalendarShowState> {
        override fun createFromParcel(parcel: Parcel): ExamCalendarShowState {
            return ExamCalendarShowState(parcel)
        }

        override fun newArray(size: Int): Array<ExamCalendarShowState?> {
            return arrayOfNulls(size)
        }
    }
}
