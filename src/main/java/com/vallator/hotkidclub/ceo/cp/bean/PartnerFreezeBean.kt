/*
 * Carries a freeze's reason, source URL, category pair and rectification opinion through an
 * Android Parcel by hand. The Parcel has no field names, so writeToParcel and
 * Creator.createFromParcel must use the same five-string order.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class PartnerFreezeBean(
    val applyFreezeReason: String?,
    val applySourceUrl: String?,
    val freezeTypeCategory: String?,
    val freezeTypeSubcategory: String?,
    val rectificationOpinion: String?
) : Parcelable {

    fun getCategoryType():String{
        // Null or empty parts are dropped, so ("A", null) gives "A", and two empty parts give an
        // empty string.
        return listOf(freezeTypeCategory, freezeTypeSubcategory).filter { it.isNullOrEmpty().not() }.joinToString("-")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(applyFreezeReason)
        dest.writeString(applySourceUrl)
        dest.writeString(freezeTypeCategory)
        dest.writeString(freezeTypeSubcategory)
        dest.writeString(rectificationOpinion)
    }

    class Creator : Parcelable.Creator<PartnerFreezeBean> {
        override fun createFromParcel(parcel: Parcel): PartnerFreezeBean {
            return PartnerFreezeBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PartnerFreezeBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerFreezeBean> = Creator()
    }
}
