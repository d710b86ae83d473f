/*
 * Carries a product with its group, company and branch list, and hands its id and name to
 * StructureBean with null turned into an empty string. It crosses Android component boundaries as
 * a Parcel, so writeToParcel and CREATOR.createFromParcel must keep one field order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import android.os.Parcel
import android.os.Parcelable

class BillStructureBean (
    val productId: String?,
    val productName: String?,
    var productGroupId: String? = null,
    var productGroupName: String? = null,
    var company: String? = null,
    var branchList: List<String>? = null
) : StructureBean(productId?:"",productName ?: ""), Parcelable {

    /**
     * Writes six values in constructor order, the branch list last; a new field must go here and
     * in createFromParcel at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(productName)
        dest.writeString(productGroupId)
        dest.writeString(productGroupName)
        dest.writeString(company)
        dest.writeStringList(branchList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BillStructureBean> {
        override fun createFromParcel(parcel: Parcel): BillStructureBean {
            return BillStructureBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<BillStructureBean?> = arrayOfNulls(size)
    }
}
