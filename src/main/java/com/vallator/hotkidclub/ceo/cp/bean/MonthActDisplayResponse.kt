/*
 * Parcels a pair of display lists, one for last month and one for this month, so the response can
 * be passed between Android components. Each list is stored inline: every MonthActDisplay writes
 * its own fields, and the Creator reads the same layout back in the same order.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class MonthActDisplayResponse(
        val lastMonthActDisplayList: List<MonthActDisplay>?,
        val thisMonthActDisplayList: List<MonthActDisplay>?
) : Parcelable {

    override fun describeContents(): Int = 0

    // Each list is written as a presence flag, then its size and elements
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (lastMonthActDisplayList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lastMonthActDisplayList.size)
            for (display in lastMonthActDisplayList) {
                // Elements are written without a class name, so the reader must rebuild them with
                // MonthActDisplay.CREATOR rather than a generic readParcelable.
                display.writeToParcel(dest, flags)
            }
        }
        if (thisMonthActDisplayList == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(thisMonthActDisplayList.size)
        for (display in thisMonthActDisplayList) {
            display.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<MonthActDisplayResponse> {
        override fun createFromParcel(parcel: Parcel): MonthActDisplayResponse {
            // A 0 flag means null, with nothing after it; any other flag is followed by a size.
            // For example, a two-item last list and a null this list give 1, 2, two display
            // records, then 0.
            val lastMonthActDisplayList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<MonthActDisplay>(size)
                for (i in 0 until size) {
                    list.add(MonthActDisplay.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // This test is the reverse of the first list's, but the meaning is the same: a nonzero
            // flag means a size and elements follow.
            val thisMonthActDisplayList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<MonthActDisplay>(size)
                for (i in 0 until size) {
                    list.add(MonthActDisplay.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
            return MonthActDisplayResponse(lastMonthActDisplayList, thisMonthActDisplayList)
        }

        override fun newArray(p0: Int): Array<MonthActDisplayResponse?> = arrayOfNulls(p0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthActDisplayResponse> = Creator()
    }
}
