/*
 * Holds one customer visit entry and carries it between screens as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the fields in exactly the same order and encoding. A
 * new field therefore has to be added at the same place in both. openType_2 and customerType_2 are
 * looked up from TypeMap on every access and are never written to the parcel.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap

data class VisitInfo constructor(
    val typeSource: Int,
    val customerId: String,
    val customerName: String,
    val detailAddress: String,
    val isVisit: String = "",
    val intervalDays: Int = 0,
    val openType: Int,
    val customerType: Int = 0,
    val id: String = "",
    val partnerRole: String? = "",

    val longitude: Double? = 0.0,
    val latitude: Double? = 0.0,
    val memberApplyId: String? = "",
) : Parcelable {
    val openType_2: String
        get() = TypeMap.getOpenType(openType)

    val customerType_2: String
        get() = TypeMap.getCustomerType(customerType)

    /**
     * Fields declared non-null are read with !!, so a parcel holding null for them throws here.
     * partnerRole and memberApplyId are read as nullable.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(typeSource)
        parcel.writeString(customerId)
        parcel.writeString(customerName)
        parcel.writeString(detailAddress)
        parcel.writeString(isVisit)
        parcel.writeInt(intervalDays)
        parcel.writeInt(openType)
        parcel.writeInt(customerType)
        parcel.writeString(id)
        parcel.writeString(partnerRole)
        // A nullable Double is written as a flag, 0 for null or 1 followed by the value. For
        // example, a null longitude writes only 0, and reading 0 back gives null without reading a
        // double.
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        parcel.writeString(memberApplyId)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is what the Parcelable framework looks up to rebuild a VisitInfo from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<VisitInfo> {
        override fun createFromParcel(parcel: Parcel): VisitInfo {
            return VisitInfo(parcel)
        }

        override fun newArray(size: Int): Array<VisitInfo?> {
            return arrayOfNulls(size)
        }
    }

}
