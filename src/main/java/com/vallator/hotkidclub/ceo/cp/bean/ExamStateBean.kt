/*
 * Holds four exam-count strings and makes them Parcelable; writeToParcel and Creator must write
 * and read in the same order, because a Parcel is read back by position.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class ExamStateBean(
    val requireExamsNum : String,
    val notPassNum:String,
    val notJoinNum:String,
    val passNum:String
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamStateBean> = Creator()
    }

    class Creator : Parcelable.Creator<ExamStateBean> {
        /**
         * readString()!! holds only because writeToParcel never writes null for these non-null
         * fields.
         */
        override fun createFromParcel(parcel: Parcel) = ExamStateBean(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ExamStateBean?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requireExamsNum)
        dest.writeString(notPassNum)
        dest.writeString(notJoinNum)
        dest.writeString(passNum)
    }

    override fun describeContents(): Int {
        return 0
    }

}
