/*
 * Holds an entry with an id, integer flag, link content and picture URL. It can travel as a
 * Serializable or through an Android Parcel, where CREATOR rebuilds it with the Parcel
 * constructor.
 */
package com.vallator.hotkidclub.ceo.common.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SparkleBean(val id:String?,val adFlag: Int?,val linkContent:LinkContent?,val pictureUrl:String?):
    Serializable,Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(LinkContent::class.java.classLoader),
        parcel.readString()
    )

    /**
     * Writes the fields in the same order the Parcel constructor reads them, so changing only one
     * side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // writeValue keeps a null flag distinct, so reading it back gives null rather than zero.
        parcel.writeValue(adFlag)
        parcel.writeParcelable(linkContent, flags)
        parcel.writeString(pictureUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SparkleBean> {
        override fun createFromParcel(parcel: Parcel): SparkleBean {
            return SparkleBean(parcel)
        }

        override fun newArray(size: Int): Array<SparkleBean?> {
            return arrayOfNulls(size)
        }
    }
}
