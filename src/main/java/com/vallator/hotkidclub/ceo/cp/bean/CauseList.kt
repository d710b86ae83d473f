/*
 * Parcelable course record that writes its fields to a Parcel and rebuilds them through the nested
 * Creator in the same sequence. The nullable rate and newCoursewareFlag are sent as a presence
 * flag followed by their value, so both sides must change together.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

class CauseList(
    val courseCode: String,
    val courseDesc: String,
    val courseName: String,
    val courseType: Int,
    val coursewareCount: Int,
    val displayLocation: Int,
    val state: Int,
    val rate: Int?,
    val listImage: String,
    val locked: Int,
    val createTime: String,
    val updateTime: String,
    val newCoursewareFlag: Boolean?
):Parcelable{

    /**
     * The field order here is the wire format, and createFromParcel reads fields back in exactly
     * this order.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel!!.writeString(courseCode)
        parcel!!.writeString(courseDesc)
        parcel!!.writeString(courseName)
        parcel!!.writeInt(courseType)
        parcel!!.writeInt(coursewareCount)
        parcel!!.writeInt(displayLocation)
        parcel!!.writeInt(state)
        // A leading 0 marks null, and 1 means an int value follows; for example, a rate of 80 is
        // written as 1, 80.
        if (rate == null) {
            parcel!!.writeInt(0)
        }else {
            parcel!!.writeInt(1)
            parcel!!.writeInt(rate)
        }

        parcel!!.writeString(listImage)
        parcel!!.writeInt(locked)
        parcel!!.writeString(createTime)
        parcel!!.writeString(updateTime)
        if (newCoursewareFlag == null){
            parcel!!.writeInt(0)
        } else {
            parcel!!.writeInt(1)
            // The Boolean is stored as an int, so true is written as 1, 1 and false as 1, 0.
            parcel!!.writeInt(if(newCoursewareFlag!!) 1 else 0)
        }

    }

    override fun describeContents(): Int = 0

    /**
     * Builds a display label from coursewareCount; for example, 3 gives 共3小节.
     */
    fun getCoursewareCount_2() = "共${coursewareCount}小节"

    class Creator : Parcelable.Creator<CauseList> {
        override fun createFromParcel(parcel: Parcel): CauseList {
            return CauseList(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else  parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CauseList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static CREATOR field, which the Android Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CauseList> = Creator()
    }

}
