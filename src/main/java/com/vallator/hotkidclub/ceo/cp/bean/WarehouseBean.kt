/*
 * Holds one warehouse's address parts, area, door photo URL and coordinates, builds a display line
 * for it, and lets it travel through an Android Parcel. Parcel values carry no names, so
 * writeToParcel and the nested Creator must handle the nine strings in the same order.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class WarehouseBean(
    var warehouseProvince: String?,
    var warehouseCity: String?,
    var warehouseDistrict: String?,
    var warehouseStreet: String?,
    var warehouseAddress: String?,
    var warehouseArea: String?,
    var warehouseDoorPhotoUrl: String?,
    var warehouseLongitude: String?,
    var warehouseLatitude: String?
) : Parcelable {

    fun getWarehouse(index: Int): String {
        val sb = StringBuilder()
        // The caller supplies the number, so index 2 starts the text with 仓库2 and two tabs.
        sb.append("仓库$index\t\t")

        // Each non-empty address part is followed by a slash, and null or empty parts are skipped.
        // For example, province A, no city, district B and address C give A/B/C.
        if (!warehouseProvince.isNullOrEmpty()) {
            sb.append(warehouseProvince)
            sb.append("/")
        }

        if (!warehouseCity.isNullOrEmpty()) {
            sb.append(warehouseCity)
            sb.append("/")
        }

        if (!warehouseDistrict.isNullOrEmpty()) {
            sb.append(warehouseDistrict)
            sb.append("/")
        }

        if (!warehouseStreet.isNullOrEmpty()) {
            sb.append(warehouseStreet)
            sb.append("/")
        }

        if (!warehouseAddress.isNullOrEmpty()) {
            sb.append(warehouseAddress)
        }

        sb.append("\n仓库面积：$warehouseArea")

        return sb.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(warehouseProvince)
        dest.writeString(warehouseCity)
        dest.writeString(warehouseDistrict)
        dest.writeString(warehouseStreet)
        dest.writeString(warehouseAddress)
        dest.writeString(warehouseArea)
        dest.writeString(warehouseDoorPhotoUrl)
        dest.writeString(warehouseLongitude)
        dest.writeString(warehouseLatitude)
    }

    class Creator : Parcelable.Creator<WarehouseBean> {
        override fun createFromParcel(parcel: Parcel): WarehouseBean {
            // Reads in the order writeToParcel writes: province, city, district, street, address,
            // area, photo URL, longitude, latitude.
            return WarehouseBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WarehouseBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WarehouseBean> = Creator()
    }
}
