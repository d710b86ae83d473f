/*
 * Carries a product group with its name, area, region, province and company, and hands
 * productGroupId and productName to StructureBean with each null sent as an empty string.
 * Parceling writes and reads seven strings in one fixed order that writeToParcel and
 * createFromParcel share.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import android.os.Parcel
import android.os.Parcelable

class BorrowStructureBean(
    val productGroupId: String?,
    val productName: String?,
    var productGroupName: String? = null,
    var area: String? = null,
    var region: String? = null,
    var province: String? = null,
    var company: String? = null
) : StructureBean(productGroupId?:"",productName ?: ""), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productGroupId)
        dest.writeString(productName)
        dest.writeString(productGroupName)
        dest.writeString(area)
        dest.writeString(region)
        dest.writeString(province)
        dest.writeString(company)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BorrowStructureBean> {
        override fun createFromParcel(parcel: Parcel): BorrowStructureBean {
            // Reads are positional: the seven strings fill the constructor parameters in the order
            // writeToParcel wrote them, so swapping two writes would put region into province and
            // the other way round.
            return BorrowStructureBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BorrowStructureBean?> {
            return arrayOfNulls(size)
        }
    }
}
