/*
 * Flattens one day's calendar detail (date, week and its info list) into an Android Parcel and
 * rebuilds it. The Creator reads the fields in exactly the order writeToParcel writes them.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class CalendarDetailBean(val date : String?, val week : String, val infoList : List<InfoListBean>) :
    Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(week)
        // The count goes first so createFromParcel knows how many elements follow; each element
        // then writes its own fields inline.
        dest.writeInt(infoList.size)
        infoList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<CalendarDetailBean> {
        override fun createFromParcel(parcel: Parcel): CalendarDetailBean {
            val date = parcel.readString()
            // week is non-null, so a null string here throws at the !! instead of building the
            // object.
            val week = parcel.readString()!!
            val size = parcel.readInt()
            val infoList = ArrayList<InfoListBean>(size)
            for (index in 0 until size) {
                infoList.add(InfoListBean.CREATOR.createFromParcel(parcel))
            }
            return CalendarDetailBean(date, week, infoList)
        }

        override fun newArray(size: Int): Array<CalendarDetailBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarDetailBean> = Creator()
    }
}
