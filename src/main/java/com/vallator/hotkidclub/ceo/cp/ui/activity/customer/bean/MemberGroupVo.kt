/*
 * Carries one nullable mode flag across Android Parcel boundaries. writeToParcel writes the string
 * and CREATOR.createFromParcel reads it back, so any added field must be written and read in the
 * same order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import android.os.Parcel
import android.os.Parcelable

data class MemberGroupVo(
    val memberGroupModeFlag: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MemberGroupVo> {
        override fun createFromParcel(parcel: Parcel): MemberGroupVo {
            return MemberGroupVo(parcel.readString())
        }

        override fun newArray(size: Int): Array<MemberGroupVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberGroupModeFlag)
    }
}
