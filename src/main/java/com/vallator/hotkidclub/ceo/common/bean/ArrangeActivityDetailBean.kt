/*
 * Carries the detail of a row display activity and lets Android pass it between components by
 * flattening it into a Parcel. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them. Nullable numbers and the list each sit behind an int flag, 0 for null
 * and 1 for present, so any field added or reordered must change both sides together.
 */
package com.vallator.hotkidclub.ceo.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 整排活动详情
 */

data class ArrangeActivityDetailBean(
    val closeImage: String?,
    val displayAmount: Double?,
    val displayPosition: String?,
    var displayRequire: String,
    var displayRows: String?,
    var standardType: Int?,
    val disableFlag: Int?,
    var exclusiveSkuList: List<ExclusiveSkuList>? = null,
    val displayAmountName: String?//实付金额标题
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // The list arrives as a count followed by each item's own parcel data, rebuilt in the
            // same order it was written.
            val size = parcel.readInt()
            val list = ArrayList<ExclusiveSkuList>(size)
            for (i in 0 until size) {
                list.add(ExclusiveSkuList.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(closeImage)
        // A null amount writes only the flag 0, so the reader skips readDouble; 12.5 writes 1 then
        // 12.5.
        if (displayAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(displayAmount)
        }
        parcel.writeString(displayPosition)
        parcel.writeString(displayRequire)
        parcel.writeString(displayRows)
        // Copied to a local because the property is a var, which lets Kotlin smart-cast it to
        // non-null for writeInt.
        val standardType = this.standardType
        if (standardType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(standardType)
        }
        if (disableFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(disableFlag)
        }
        // A two-item list writes 1, then 2, then each item's data in turn; a null list writes only
        // 0.
        val exclusiveSkuList = this.exclusiveSkuList
        if (exclusiveSkuList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exclusiveSkuList.size)
            for (item in exclusiveSkuList) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(displayAmountName)
    }

    /**
     * Returns 0, marking no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR because Android looks up that static field to rebuild instances and arrays of
     * this type.
     */
    companion object CREATOR : Parcelable.Creator<ArrangeActivityDetailBean> {
        override fun createFromParcel(parcel: Parcel): ArrangeActivityDetailBean {
            return ArrangeActivityDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<ArrangeActivityDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
