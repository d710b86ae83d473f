/*
 * Carries one SKU's descriptive fields plus a checked flag across Android Parcels. writeToParcel
 * and Creator.createFromParcel must agree field for field on order, and nullable Int and Boolean
 * values travel as a 0/1 presence marker followed by the value.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class SkuInfoBean(
        val flavor: String?,
        val sku: String?,
        val skuName: String?,
        val skuSpec: String?,
        val skuTastFlag: Int?,
        val skuImages: String?,
        var isChecked: Boolean?,
) : Parcelable {

    override fun describeContents(): Int = 0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flavor)
        dest.writeString(sku)
        dest.writeString(skuName)
        dest.writeString(skuSpec)
        // A leading 0 marks null, so createFromParcel reads the value only after seeing a 1.
        if (skuTastFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(skuTastFlag)
        }
        dest.writeString(skuImages)
        if (isChecked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is sent as 1 for true and 0 for false, and the nested read in
            // createFromParcel turns it back into a Boolean.
            dest.writeInt(if (isChecked == true) 1 else 0)
        }


    }

    class Creator : Parcelable.Creator<SkuInfoBean> {

        override fun createFromParcel(parcel: Parcel): SkuInfoBean {

            return SkuInfoBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        if (parcel.readInt() == 0) false else true
                    }
            )
        }

        override fun newArray(size: Int): Array<SkuInfoBean?> {

            return arrayOfNulls(size)
        }


    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Parcelable unmarshalling looks up by
         * that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SkuInfoBean> = Creator()
    }

}
