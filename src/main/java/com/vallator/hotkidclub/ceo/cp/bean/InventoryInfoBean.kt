/*
 * Carries one SKU's stock counts and display details between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and Creator reads them back in that same
 * order, so the two must change together.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class InventoryInfoBean(val sku: String?,
                             val productionMonth: String?,
                             val skuName: String?,
                             val boxNum: Int?,
                             val unitNum: Int?,
                             val skuImages: String?,
                             val flavor: String?,
                             val skuSpec: String?,
                             val singlePackUnit: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sku)
        dest.writeString(productionMonth)
        dest.writeString(skuName)
        // nullable ints are written as a presence flag followed by the value
        if (boxNum == null) {
            dest.writeInt(0)
        } else {
            // For example, boxNum = 12 writes 1 and then 12, while null writes only 0.
            dest.writeInt(1)
            dest.writeInt(boxNum)
        }
        if (unitNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(unitNum)
        }
        dest.writeString(skuImages)
        dest.writeString(flavor)
        dest.writeString(skuSpec)
        dest.writeString(singlePackUnit)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InventoryInfoBean> {
        override fun createFromParcel(parcel: Parcel): InventoryInfoBean {
            return InventoryInfoBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Gives the platform an array of nulls to fill when unparceling arrays.
         */
        override fun newArray(size: Int): Array<InventoryInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InventoryInfoBean> = Creator()
    }
}
