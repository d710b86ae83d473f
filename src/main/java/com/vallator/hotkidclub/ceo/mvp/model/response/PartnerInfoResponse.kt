/*
 * Holds a partner's profile as eight strings and carries it between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and CREATOR rebuilds the
 * object through the Parcel constructor, which reads them back in that same order. Any field
 * added, removed or reordered must change both lists together, or the values land in the wrong
 * properties.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap

data class PartnerInfoResponse(
    val area: String,
    val company: String,
    val channelId: String,
    val imageUrl: String,
    val memberKey: String,
    val name: String,
    val userType: String,
    val workDate: String
) : Parcelable {

    /**
     * Recomputed from userType through TypeMap on every access and never written to the parcel.
     */
    val userTypeValue: String get() = TypeMap.getPersonalCenterString(userType)

    /**
     * Each readString result is asserted non-null, so a parcel holding a null string throws here
     * instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeString(company)
        parcel.writeString(channelId)
        parcel.writeString(imageUrl)
        parcel.writeString(memberKey)
        parcel.writeString(name)
        parcel.writeString(userType)
        parcel.writeString(workDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerInfoResponse> {
        override fun createFromParcel(parcel: Parcel): PartnerInfoResponse {
            return PartnerInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<PartnerInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
