/*
 * Carries five nullable region names between Android components as a Parcelable: writeToParcel
 * writes them in declaration order, and CREATOR reads them back in that same order to rebuild the
 * bean.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 地区信息
 */
data class RegionBean(
    val areaName: String?,
    val branchName: String?,
    val companyName: String?,
    val provinceName: String?,
    val regionName: String?
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, or values land in the wrong
     * fields; null strings round-trip as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(areaName)
        out.writeString(branchName)
        out.writeString(companyName)
        out.writeString(provinceName)
        out.writeString(regionName)
    }

    /**
     * Returns 0 because the bean holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegionBean> {
        override fun createFromParcel(parcel: Parcel): RegionBean {
            return RegionBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegionBean?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }
}
