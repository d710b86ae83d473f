/*
 * Bundles three optional earnings-related beans into one Parcelable so they travel together. Each
 * field is written behind an int flag, 0 for null and 1 for present. The list flag is followed by
 * the list size. The secondary constructor reads the flags and contents in the same field order,
 * so the reader and the writer must be changed together.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

import android.os.Parcel
import android.os.Parcelable

data class WrapperMoneyInfo(var meEarningsDetailBean: ArrayList<MeEarningListBean>? = null,
                            var meEarningsBean: MeEarningBean? = null,
                            var goldDetailBean: GoldDetailBean? = null) : Parcelable {
    /**
     * A null list comes back as null rather than empty. A present list of size 0 comes back as an
     * empty ArrayList.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else arrayListOf<MeEarningListBean>().apply {
            repeat(parcel.readInt()) {
                add(MeEarningListBean.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else MeEarningBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GoldDetailBean.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (meEarningsDetailBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the presence flag, so the reader's repeat knows how many items to
            // create.
            parcel.writeInt(meEarningsDetailBean!!.size)
            meEarningsDetailBean!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The flag goes before the bean's own data, so the reader can skip creating the bean when
        // it is null.
        if (meEarningsBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meEarningsBean!!.writeToParcel(parcel, flags)
        }
        if (goldDetailBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            goldDetailBean!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WrapperMoneyInfo> {
        override fun createFromParcel(parcel: Parcel): WrapperMoneyInfo {
            return WrapperMoneyInfo(parcel)
        }

        override fun newArray(size: Int): Array<WrapperMoneyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
