/*
 * Holds one display check item so it can be passed between Android components as a Parcelable. The
 * parcel constructor and writeToParcel must handle the fields in the same order: ten strings with
 * the Int displayMonth sixth, then a presence flag and the optional uploadId. CREATOR rebuilds
 * instances through the parcel constructor.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

//陈列核实项
data class DisplayVerification(
    val actDetailId: String,
    val actDetailName: String,
    val actId: String,
    val displayCloseImage: String,
    val displayCommodity: String,
    val displayMonth: Int,
    val displayPosition: String,
    val displayRequire: String,
    val displayRows: String,
    val displayStandard: String,
    var displayVerificationImage: String,
    var uploadId: Int?) : Parcelable {
    /**
     * Every string is read with !!, so a parcel holding a null string at any of these positions
     * throws here rather than building an object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // presence flag followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actDetailId)
        parcel.writeString(actDetailName)
        parcel.writeString(actId)
        parcel.writeString(displayCloseImage)
        parcel.writeString(displayCommodity)
        parcel.writeInt(displayMonth)
        parcel.writeString(displayPosition)
        parcel.writeString(displayRequire)
        parcel.writeString(displayRows)
        parcel.writeString(displayStandard)
        parcel.writeString(displayVerificationImage)
        // uploadId is a var, so it is copied to a local to allow the smart cast. For example, null
        // writes just 0, while 42 writes 1 then 42.
        val uploadId = uploadId
        if (uploadId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(uploadId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when unparceling, and newArray gives arrays
     * with all slots null.
     */
    companion object CREATOR : Parcelable.Creator<DisplayVerification> {
        override fun createFromParcel(parcel: Parcel): DisplayVerification {
            return DisplayVerification(parcel)
        }

        override fun newArray(size: Int): Array<DisplayVerification?> {
            return arrayOfNulls(size)
        }
    }
}
