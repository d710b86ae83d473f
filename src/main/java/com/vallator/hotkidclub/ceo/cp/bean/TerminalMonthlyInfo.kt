/*
 * Holds a customer's monthly record with an inventory check status, related session strings and a
 * nested customer info. The record is flattened to a Parcel in a fixed field order, and
 * createFromParcel must read it back in that same order.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class TerminalMonthlyInfo(
    val customerName: String?,
    var inventoryCheckStatus: Int?,
    val relatedSessions: List<String>?,
    var terminalMonthlyCustomerInfo: TerminalMonthlyCustomerInfo?,
    val canCheck: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customerName)
        // A null status is written as a single 0 marker. Otherwise it is written as marker 1
        // followed by the value, so status 2 becomes 1, 2.
        if (inventoryCheckStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(inventoryCheckStatus!!)
        }

        dest.writeStringList(relatedSessions)
        if (terminalMonthlyCustomerInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object's fields are written inline after the marker. The reader must
            // therefore call TerminalMonthlyCustomerInfo.CREATOR itself, immediately after reading
            // the marker.
            terminalMonthlyCustomerInfo!!.writeToParcel(dest, flags)
        }
        dest.writeValue(canCheck)
    }

    companion object CREATOR : Parcelable.Creator<TerminalMonthlyInfo> {
        override fun createFromParcel(parcel: Parcel): TerminalMonthlyInfo {
            return TerminalMonthlyInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) TerminalMonthlyCustomerInfo.CREATOR.createFromParcel(parcel) else null,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            )

        }

        override fun newArray(size: Int): Array<TerminalMonthlyInfo?> {
            return arrayOfNulls(size)
        }
    }

}
