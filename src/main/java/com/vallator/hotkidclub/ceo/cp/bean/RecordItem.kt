/*
 * Holds one duty record (date, start and end times, cancel type, ids, phone number) plus two
 * mutable selection flags, and passes it between Android components as a Parcelable. writeToParcel
 * writes the fields in declaration order. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two must change together.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class RecordItem(
    val canEditFlag: Boolean?,
    val cancelType: Int?,
    val dutyDate: String?,
    val dutyEndTime: String?,
    val dutyStartTime: String?,
    val eventId: Long?,
    val id: Long?,
    val phoneNumber: String?,

    var selected: Boolean?,
    var localSelected: Boolean?
) : Parcelable {

    /**
     * Each nullable primitive first consumes a presence int (0 means null) and only then its
     * value. For example, ints 1,0 for canEditFlag give false, while a single 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null Boolean writes only 0, and true writes 1 then 1, matching the flag-then-value
        // reads in the constructor.
        if (null == canEditFlag) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (canEditFlag) 1 else 0)
        }
        if (null == cancelType) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(cancelType)
        }
        // Strings are written directly with no presence int, because writeString and readString
        // carry null themselves.
        parcel.writeString(dutyDate)
        parcel.writeString(dutyEndTime)
        parcel.writeString(dutyStartTime)
        if (null == eventId) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(eventId)
        }
        if (null == id) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(phoneNumber)
        if (null == selected) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected!!) 1 else 0)
        }
        if (null == localSelected) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (localSelected!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Maps cancelType 1, 2 and 3 to a display label, and null or any other code to an empty
     * string. Declared in the body, it takes no part in equals or copy.
     */
    val cancelType_2: String get() {
        return when {
            cancelType == null -> ""
            cancelType == 1 -> "全天"
            cancelType == 2 -> "第一场"
            cancelType == 3 -> "第二场"
            else -> ""
        }
    }

    companion object CREATOR : Parcelable.Creator<RecordItem> {
        override fun createFromParcel(parcel: Parcel): RecordItem {
            return RecordItem(parcel)
        }

        override fun newArray(size: Int): Array<RecordItem?> {
            return arrayOfNulls(size)
        }
    }
}
