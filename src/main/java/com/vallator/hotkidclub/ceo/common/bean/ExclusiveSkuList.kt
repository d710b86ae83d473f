/*
 * Carries one SKU's id, images, name and ptKey as a Parcelable; the Parcel constructor reads the
 * four strings in the order writeToParcel writes them, and CREATOR rebuilds instances from that
 * stream.
 */
package com.vallator.hotkidclub.ceo.common.bean

import android.os.Parcel
import android.os.Parcelable

data class ExclusiveSkuList(
    val sku : String?,
    val skuImages : String?,
    val skuName : String?,
    val ptKey : String?,
) : Parcelable{
    /**
     * Reads must keep the write order, since a Parcel stores values by position, not by name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeString(skuImages)
        parcel.writeString(skuName)
        parcel.writeString(ptKey)
    }

    companion object CREATOR : Parcelable.Creator<ExclusiveSkuList> {
        override fun createFromParcel(parcel: Parcel): ExclusiveSkuList {
            return ExclusiveSkuList(parcel)
        }

        override fun newArray(size: Int): Array<ExclusiveSkuList?> {
            return arrayOfNulls(size)
        }
    }


}
