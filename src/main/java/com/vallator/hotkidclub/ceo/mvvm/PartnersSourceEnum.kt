/*
 * Enumerates partner source kinds and makes them Parcelable by writing each constant's name and
 * restoring it with valueOf through the CREATOR field.
 */
package com.vallator.hotkidclub.ceo.mvvm

import android.os.Parcel
import android.os.Parcelable

enum class PartnersSourceEnum: Parcelable{
    PartnersAfterSales,PartnersAdventAfterSale,PartnersArrange
    ,PartnersBarcode,PartnersCustomerBelong,PartnersTerminal
    ,PartnersOrder,PartnersRecharge,PartnersContract
    ,PartnersDB, PartnersTransfer, PartnersQUOTADB, PartnerRegionalMQuota;


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, so renaming a constant breaks reading parcels written under
        // the old name.
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<PartnersSourceEnum> {
        override fun createFromParcel(parcel: Parcel): PartnersSourceEnum {
            // Throws if the string is null or matches no constant.
            return PartnersSourceEnum.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PartnersSourceEnum?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnersSourceEnum> = Creator()
    }
}
