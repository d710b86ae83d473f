/*
 * Holds a sales channel and its company, giving StructureBean an empty id and a label built from
 * both names, so companyName "A" with channelName "B" gives "A(B)".
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import android.os.Parcel
import android.os.Parcelable

class CompanyStructureBean(
    val channelId: String,
    val channelName: String,
    val companyName: String,
) : StructureBean("", "$companyName($channelName)"), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channelId)
        dest.writeString(channelName)
        dest.writeString(companyName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CompanyStructureBean> {
        override fun createFromParcel(parcel: Parcel): CompanyStructureBean {
            // Each read is asserted non-null with !!, so a Parcel holding a null string here
            // throws NullPointerException.
            return CompanyStructureBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CompanyStructureBean?> {
            return arrayOfNulls(size)
        }
    }
}
