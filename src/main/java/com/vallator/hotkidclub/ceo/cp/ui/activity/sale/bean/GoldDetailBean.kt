/*
 * Holds a spending breakdown made of total expenditure, total income and a list of per-type
 * monthly entries, each with an amount, apply type, proportion and type name. The outer bean
 * parcels its two doubles, then the list size, then each entry written inline by the entry's own
 * writeToParcel. The constructor reads the same sequence back, calling the entry CREATOR once per
 * counted item. Getters format amounts through Utils.convertMoneyUnit, and each entry scales its
 * proportion by 100.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder

import com.vallator.hotkidclub.ceo.mvp.utils.BigDecimalUtils
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

data class GoldDetailBean(
        val expenditure: Double,//消耗金
        val totalIncome: Double,//总收入
        val freeCostMonthDetailResponseList: List<FreeCostMonthDetailBean>
) : Parcelable {
    /**
     * Because entries carry no markers, each entry's read order must stay in step with its
     * writeToParcel, or every following entry and field is misread.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            // list size followed by the items, without per-item markers
            List(parcel.readInt()) { FreeCostMonthDetailBean.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(expenditure)
        parcel.writeDouble(totalIncome)
        // An empty list writes a size of 0, so the constructor builds an empty list without
        // reading any entry.
        parcel.writeInt(freeCostMonthDetailResponseList.size)
        for (detail in freeCostMonthDetailResponseList) {
            detail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    //消耗
    val convertExpenditure: SpannableStringBuilder? get() {
        return Utils.getInstance().convertMoneyUnit(expenditure, 18, 12)
    }

    //总收入
    val convertTotalIncome: SpannableStringBuilder? get() {
        return Utils.getInstance().convertMoneyUnit(totalIncome, 18, 12)

    }

    /*
    *月度详情
    * */
    data class FreeCostMonthDetailBean(
            val amount: Double,//金额
            val applyType: Int,
            val proportion: Double,//占比
            val typeName: String//类型
    ) : Parcelable {
        /**
         * Reads double, int, double, string in the order written below; a null type name makes the
         * !! throw.
         */
        constructor(parcel: Parcel) : this(
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(amount)
            parcel.writeInt(applyType)
            parcel.writeDouble(proportion)
            parcel.writeString(typeName)
        }

        override fun describeContents(): Int {
            return 0
        }

        val convertAmount: SpannableStringBuilder? get() {
            // Passes 12 as the first argument where the outer getters pass 18, so entry amounts go
            // through convertMoneyUnit with different arguments.
            return Utils.getInstance().convertMoneyUnit(amount, 12, 12)
        }

        val convertProportion: Double get() {
            // Multiplies the stored proportion by 100 to 2 decimal places through mul2, so a
            // fraction stored as 0.25 is returned as 25.0.
            return BigDecimalUtils.mul2(proportion, 100.0, 2)
        }

        companion object CREATOR : Parcelable.Creator<FreeCostMonthDetailBean> {
            override fun createFromParcel(parcel: Parcel): FreeCostMonthDetailBean {
                return FreeCostMonthDetailBean(parcel)
            }

            override fun newArray(size: Int): Array<FreeCostMonthDetailBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<GoldDetailBean> {
        override fun createFromParcel(parcel: Parcel): GoldDetailBean {
            return GoldDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<GoldDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
