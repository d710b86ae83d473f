/*
 * Carries a cart item's ptKey and listImages between Android components through a Parcel.
 * writeToParcel writes both strings in field order, and CREATOR reads them back in that same
 * order, so a null string comes back as null.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import android.os.Parcel
import android.os.Parcelable

data class CeoFreeCartItemResponse(
    val ptKey: String?,
    val listImages: String?,
):Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CeoFreeCartItemResponse> = object : Parcelable.Creator<CeoFreeCartItemResponse> {
            // Reads ptKey first and then listImages, mirroring the write order.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                CeoFreeCartItemResponse(
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CeoFreeCartItemResponse?>(size)
        }
    }
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must stay ptKey then listImages to match createFromParcel.
        dest.writeString(ptKey)
        dest.writeString(listImages)
    }

}
