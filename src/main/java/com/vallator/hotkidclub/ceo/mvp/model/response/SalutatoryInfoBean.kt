/*
 * Carries a salutation's image, text and name with partner info as a Parcelable, written and read
 * field by field in a fixed order.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import android.os.Parcel
import android.os.Parcelable

data class SalutatoryInfoBean(
    val backgroundImageUrl: String,
    val salutatoryContent: String,
    val salutatoryName: String,
    val partnerInfoResponse: PartnerInfoResponse,
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes. The !! throws if a string was written as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        PartnerInfoResponse.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundImageUrl)
        dest.writeString(salutatoryContent)
        dest.writeString(salutatoryName)
        // Written inline without a class marker, matching the direct CREATOR read in the Parcel
        // constructor.
        partnerInfoResponse.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<SalutatoryInfoBean> = object : Parcelable.Creator<SalutatoryInfoBean>{
            override fun createFromParcel(source: Parcel): SalutatoryInfoBean {
                return SalutatoryInfoBean(source)
            }

            override fun newArray(size: Int): Array<SalutatoryInfoBean?> {
              return arrayOfNulls(size)
            }

        }
    }
}
