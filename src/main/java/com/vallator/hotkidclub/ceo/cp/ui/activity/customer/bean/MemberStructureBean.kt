/*
 * Adds a product group id, a product group name and an optional organization name on top of
 * StructureBean, and makes the whole bean Parcelable. writeToParcel writes its own three fields
 * and then lets StructureBean append the inherited ones. createFromParcel reads them back in that
 * same sequence, so the two sides must change together.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import android.os.Parcel
import android.os.Parcelable

class MemberStructureBean(
    val productGroupId: String,
    val productGroupName: String,
    val organizationName: String?
) : StructureBean("", organizationName ?: ""), Parcelable {
    companion object CREATOR : Parcelable.Creator<MemberStructureBean> {
        override fun createFromParcel(parcel: Parcel): MemberStructureBean {
            // Only organizationName may come back null. A null in any other string slot throws
            // from the !! check.
            return MemberStructureBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()).apply {
                // The inherited fields follow, in StructureBean's writeToParcel order.
                code = parcel.readString()!!
                name = parcel.readString()!!
                isSelect = parcel.readInt() != 0
                parentCode = parcel.readString()!!
                parentName = parcel.readString()!!
                currentLevel = parcel.readString()!!
                parentLevel = parcel.readString()!!
                nextLevel = parcel.readString()!!
                number = parcel.readInt()
            }
        }

        override fun newArray(size: Int): Array<MemberStructureBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productGroupId)
        dest.writeString(productGroupName)
        dest.writeString(organizationName)
        super.writeToParcel(dest, flags)
    }
}
