/*
 * Holds one guide activity record and moves it between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order, so the two must always change together. The nested details list is written as a
 * count followed by each detail's own parcel data, which is rebuilt through
 * GuideActDetailBean.CREATOR.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class GuideActBean(
        val actDays: List<String>?,
        val actId: Int?,
        val actName: String?,
        val actRule: String?,
        val actStatus: Int?,
        val details: List<GuideActDetailBean>?,
        val partnerMemberKey: String?,
        val partnerMobile: String?,
        val partnerName: String?,
        val actType: Int?,
        val actMonth: String?
) : Parcelable {
    /**
     * Builds a display line from partnerName and partnerMobile; a null value is printed as the
     * text "null" by the string template.
     */
    val partner: String
        get() = "对接经销商：$partnerName $partnerMobile"

    // Nullable values are preceded by a presence flag: 0 = null, 1 = value follows
    constructor(source: Parcel) : this(
            source.createStringArrayList(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else {
                val count = source.readInt()
                // Each detail reads itself from the same parcel in turn, so flag 1 and count 2 are
                // followed by exactly two detail records.
                List(count) {
                    GuideActDetailBean.CREATOR.createFromParcel(source)
                }
            },
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * The write order must match the constructor's read order; one mismatch shifts every later
     * read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(actDays)
        if (actId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(actId)
        }
        writeString(actName)
        writeString(actRule)
        if (actStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(actStatus)
        }
        if (details == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(details.size)
            details.forEach {
                it.writeToParcel(this, flags)
            }
        }
        writeString(partnerMemberKey)
        writeString(partnerMobile)
        writeString(partnerName)
        if (actType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(actType)
        }
        writeString(actMonth)
        // Returns Unit so the with block matches writeToParcel's return type.
        Unit
    }

    class Creator : Parcelable.Creator<GuideActBean> {
        override fun createFromParcel(source: Parcel): GuideActBean = GuideActBean(source)
        override fun newArray(size: Int): Array<GuideActBean?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GuideActBean> = Creator()
    }
}
