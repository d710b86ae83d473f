/*
 * Packs a brand name and its monthly flow value into a Parcel and rebuilds them through the nested
 * Creator, which is published as CREATOR so Android can find it.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * CP品牌名称与月份流水数值
 */
data class MonthFlowBean(
    var brandMonthFlow: String?,
    var brandName: String?
) : Parcelable {
    class Creator : Parcelable.Creator<MonthFlowBean> {
        override fun createFromParcel(parcel: Parcel): MonthFlowBean {
            return MonthFlowBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MonthFlowBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthFlowBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flow is written first, then name, because createFromParcel reads them in this same
        // order; swapping them would swap the fields.
        dest.writeString(brandMonthFlow)
        dest.writeString(brandName)
    }

}
