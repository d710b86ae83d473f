/*
 * Carries one exam entry as nine required strings plus an optional linkOpen value, and makes it
 * Parcelable. writeToParcel and Creator.createFromParcel must keep the same field order, because a
 * Parcel stores values by position with no names, so a reordered line on one side swaps values
 * silently.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class ExamListBean(
    val examResultScore : String,
    val examPicture:String,
    val examState:String,
    val examName:String,
    val courseCode:String,
    val examResultState:String,
    val examStartTime:String,
    val coursewareCode:String,
    val showDesc:String,
    val linkOpen: Int?,
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamListBean> = Creator()
    }

    class Creator : Parcelable.Creator<ExamListBean> {
        /**
         * The non-null assertions hold for parcels made by writeToParcel, since every String field
         * is non-null; a parcel carrying a null string at these positions throws here.
         */
        override fun createFromParcel(parcel: Parcel) = ExamListBean(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            (if (parcel.readInt() == 0) null else parcel.readInt())
        )

        override fun newArray(size: Int): Array<ExamListBean?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(examResultScore)
        dest.writeString(examPicture)
        dest.writeString(examState)
        dest.writeString(examName)
        dest.writeString(courseCode)
        dest.writeString(examResultState)
        dest.writeString(examStartTime)
        dest.writeString(coursewareCode)
        dest.writeString(showDesc)
        // presence flag, then the value when present
        if (linkOpen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(linkOpen)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
}
