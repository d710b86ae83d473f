/*
 * Carries one small-market record (region, id, names, province, city, district and a mutable
 * selection flag) and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same eight fields in the same order, or values land in
 * the wrong properties.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class SmallMarketBean(
        val regionName: String?,
        val smallMarketId: String?,
        val smallMarketName: String?,
        val translateMarket: String?,
        var isSelect: Boolean,
        val provinceName: String?,
        val cityName: String?,
        val districtName: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regionName)
        parcel.writeString(smallMarketId)
        parcel.writeString(smallMarketName)
        parcel.writeString(translateMarket)
        // The boolean isSelect is written as the int 1 or 0, and createFromParcel maps any nonzero
        // int back to true.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(provinceName)
        parcel.writeString(cityName)
        parcel.writeString(districtName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SmallMarketBean> {
            override fun createFromParcel(parcel: Parcel): SmallMarketBean {
                // Field order must match writeToParcel
                return SmallMarketBean(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<SmallMarketBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
