/*
 * Carries a product group's division, type, id and name as a Parcelable, so it can travel between
 * Android components inside a Parcel.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class MemberAccountApplyDetailGroupBean(
    val divisionName: String?,
    val groupType: String?,
    val productGroupId: String?,
    val productGroupName: String?
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel fields are positional, so this write order must match the read order in
        // createFromParcel.
        parcel.writeString(divisionName)
        parcel.writeString(groupType)
        parcel.writeString(productGroupId)
        parcel.writeString(productGroupName)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }

    class Creator : Parcelable.Creator<MemberAccountApplyDetailGroupBean> {
        override fun createFromParcel(parcel: Parcel): MemberAccountApplyDetailGroupBean {
            return MemberAccountApplyDetailGroupBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MemberAccountApplyDetailGroupBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberAccountApplyDetailGroupBean> = Creator()
    }
}
