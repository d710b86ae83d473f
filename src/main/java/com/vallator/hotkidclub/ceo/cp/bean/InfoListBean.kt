/*
 * Moves an item record with two flags and five strings through Android Parcels. writeToParcel and
 * the nested Creator must keep the same field order, and the platform finds that Creator through
 * CREATOR.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class InfoListBean(
    val rightOrNot: Boolean,
    val lastTime: Boolean,
    val reason: String,
    val requiredLearn: String,
    val result: String,
    val title: String,
    val time: String?

):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as ints, 1 for true and 0 for false; the reader treats any nonzero
        // int as true.
        dest.writeInt(if (rightOrNot) 1 else 0)
        dest.writeInt(if (lastTime) 1 else 0)
        dest.writeString(reason)
        dest.writeString(requiredLearn)
        dest.writeString(result)
        dest.writeString(title)
        // time is the only nullable string, so it is the only one read back without a non-null
        // assertion.
        dest.writeString(time)
    }

    class Creator : Parcelable.Creator<InfoListBean> {
        override fun createFromParcel(parcel: Parcel): InfoListBean {
            // Reads follow the write order exactly; swapping two string reads would silently
            // exchange fields of the same type.
            return InfoListBean(
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString())
        }
        override fun newArray(size: Int): Array<InfoListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoListBean> = Creator()
    }


}
