/*
 * Holds a customer's name, voucher photo URL and performance amount, and converts them to and from
 * an Android Parcel field by field.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class TerminalMonthlyCustomerInfo(
    var customerName: String?,
    var orderVoucherPhotoUrl: String?,
    var totalPerformanceAmount: Double?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customerName)
        dest.writeString(orderVoucherPhotoUrl)
        // A Parcel has no nullable Double, so the amount is preceded by a 0 or 1 marker. For
        // example, null is written as 0, and 12.5 is written as 1 followed by 12.5.
        if (totalPerformanceAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(totalPerformanceAmount!!)
        }

    }


    companion object CREATOR : Parcelable.Creator<TerminalMonthlyCustomerInfo> {
        /**
         * Fields must be read in the same order writeToParcel wrote them. TerminalMonthlyInfo also
         * calls this directly to read its nested value.
         */
        override fun createFromParcel(parcel: Parcel): TerminalMonthlyCustomerInfo {
            return TerminalMonthlyCustomerInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }
            )
        }

        override fun newArray(size: Int): Array<TerminalMonthlyCustomerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
