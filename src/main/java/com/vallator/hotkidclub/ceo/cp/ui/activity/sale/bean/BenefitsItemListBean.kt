/*
 * Holds one benefits row with issued and unissued amounts, a title, a flag and a link type, and
 * lets Android pass it between components by writing its fields to a Parcel and reading them back
 * in the same order. Both amount getters hand their raw doubles to Utils.convertMoneyUnit with
 * identical arguments for display.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder

import com.vallator.hotkidclub.ceo.mvp.utils.Utils

data class BenefitsItemListBean(
    val issuedTotal: Double,
    val showUnissuedFlag: Boolean,
    val title: String,
    val unissued: Double,
    val linkType: Int
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; the boolean travels as an int
     * where any non-zero value reads back as true, and the title's !! throws if a null string
     * arrives.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(issuedTotal)
        parcel.writeInt(if (showUnissuedFlag) 1 else 0)
        parcel.writeString(title)
        parcel.writeDouble(unissued)
        parcel.writeInt(linkType)
    }

    override fun describeContents(): Int {
        return 0
    }

    val convertIssuedTotalValue: SpannableStringBuilder get() {
        return Utils.getInstance().convertMoneyUnit(issuedTotal, 18, 12)
    }

    val convertUnissuedValue: SpannableStringBuilder get() {
        return Utils.getInstance().convertMoneyUnit(unissued, 18, 12)
    }
    companion object CREATOR : Parcelable.Creator<BenefitsItemListBean> {
        override fun createFromParcel(parcel: Parcel): BenefitsItemListBean {
            return BenefitsItemListBean(parcel)
        }

        override fun newArray(size: Int): Array<BenefitsItemListBean?> {
            return arrayOfNulls(size)
        }
    }

}
