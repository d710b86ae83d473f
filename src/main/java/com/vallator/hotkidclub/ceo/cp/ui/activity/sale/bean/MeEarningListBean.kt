/*
 * Pairs a description with an amount, parcels them as a string followed by a double, and offers
 * the amount as styled text through the shared Utils formatter.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder

import com.vallator.hotkidclub.ceo.mvp.utils.Utils

data class MeEarningListBean(val fieldDescription: String, val amountValue: Double) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fieldDescription)
        dest.writeDouble(amountValue)
    }

    val convertAmountValue: SpannableStringBuilder get() {
        return Utils.getInstance().convertMoneyUnit(amountValue, 18, 12)
    }

    companion object CREATOR : Parcelable.Creator<MeEarningListBean> {
        override fun createFromParcel(parcel: Parcel): MeEarningListBean {
            // The !! throws if the parcel holds a null string; writeToParcel never writes one,
            // because fieldDescription is a non-null String.
            return MeEarningListBean(parcel.readString()!!, parcel.readDouble())
        }

        override fun newArray(size: Int): Array<MeEarningListBean?> {
            return arrayOfNulls(size)
        }
    }

}
