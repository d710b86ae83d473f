/*
 * Makes a five-string SKU description Parcelable so it can be passed between Android components.
 * The parcel constructor reads the strings back in the exact order writeToParcel writes them.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

 data class SkuInfo (
    val flavor: String?,
    val  sku: String?,
    val skuImages: String?,
    val skuName: String?,
    val skuSpec: String?,
):Parcelable {
    /**
     * The order must stay flavor, sku, skuImages, skuName, skuSpec. Adding or reordering a field
     * means changing both this and writeToParcel together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flavor)
        parcel.writeString(sku)
        parcel.writeString(skuImages)
        parcel.writeString(skuName)
        parcel.writeString(skuSpec)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkuInfo> {
        override fun createFromParcel(parcel: Parcel): SkuInfo {
            return SkuInfo(parcel)
        }

        override fun newArray(size: Int): Array<SkuInfo?> {
            return arrayOfNulls(size)
        }
    }


}
