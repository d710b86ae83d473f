/*
 * Carries one displayed product SKU as a Parcelable; all four fields are nullable strings, written
 * and read in the same order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean

import android.os.Parcel
import android.os.Parcelable

//展陈商品sku
data class DisplayCommoditySku(
    val sku: String?,//商品sku
    val skuName: String?,//商品sku名称
    val skuSpec: String?,//规格
    val flavor: String?,//口味
): Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; nulls survive because readString
     * returns null for a written null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeString(skuName)
        parcel.writeString(skuSpec)
        parcel.writeString(flavor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object
    {
        // CREATOR lets the framework rebuild instances and arrays of this class from a Parcel.
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisplayCommoditySku>
        {
            override fun createFromParcel(parcel: Parcel): DisplayCommoditySku
            {
                return DisplayCommoditySku(parcel)
            }

            override fun newArray(size: Int): Array<DisplayCommoditySku?>
            {
                return arrayOfNulls(size)
            }
        }
    }
}
