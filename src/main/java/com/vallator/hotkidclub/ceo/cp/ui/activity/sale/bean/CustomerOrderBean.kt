/*
 * Carries a customer order summary in which the counts are stored as strings, and the amounts and
 * customer totals as doubles. It is made Parcelable by writing and reading all eight fields in one
 * fixed order. Two percent methods derive each customer group's share of traded plus untraded
 * customers, and three getters format the amounts through Utils.convertMoneyUnit.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder

import com.vallator.hotkidclub.ceo.mvp.utils.BigDecimalUtils
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

data class CustomerOrderBean(
        val customerTotal: String,
        val monthFirstOrderAmount: Double,
        val monthOrderAmount: Double,
        val monthOrderTotal: String,
        val orderAmountTotal: Double,
        val orderTotal: String,
        val tradedCustomersTotal: Double,
        val unTradedCustomersTotal: Double
) : Parcelable {
    /**
     * Read order is string, double, double, string, double, string, double, double, matching
     * writeToParcel; changing the order on either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerTotal)
        parcel.writeDouble(monthFirstOrderAmount)
        parcel.writeDouble(monthOrderAmount)
        parcel.writeString(monthOrderTotal)
        parcel.writeDouble(orderAmountTotal)
        parcel.writeString(orderTotal)
        parcel.writeDouble(tradedCustomersTotal)
        parcel.writeDouble(unTradedCustomersTotal)
    }



    override fun describeContents(): Int {
        return 0
    }

    //计算下单客户占比
    fun tradedCustomersPercent(): Double {
        // A zero traded count short-circuits to 0.0, which also keeps the division away from a
        // zero sum when both totals are 0.
        return if (tradedCustomersTotal == 0.0) {
            0.0

        } else {
            // Otherwise the traded count is divided by the sum of both totals, multiplied by 100
            // and rounded to 2 places, so 3 traded and 1 untraded gives 75.0.
            BigDecimalUtils.round(
                    BigDecimalUtils.div(tradedCustomersTotal, BigDecimalUtils.add(tradedCustomersTotal, unTradedCustomersTotal))
                    * 100.0, 2)
        }
    }

    //未下单客户占比
    fun unTradedCustomersPercent(): Double {
        // Mirrors tradedCustomersPercent with the untraded count as numerator, so when both totals
        // are non-zero the two results add up to about 100, allowing for rounding.
        return if (unTradedCustomersTotal == 0.0) {
            0.0

        } else {
            BigDecimalUtils.round(
                    BigDecimalUtils.div(unTradedCustomersTotal, BigDecimalUtils.add(tradedCustomersTotal, unTradedCustomersTotal))
                            * 100.0
                    , 2)
        }
    }

    //累计下单金额
    val convertOrderAmountTotal: SpannableStringBuilder? get() {
        return Utils.getInstance().convertMoneyUnit(orderAmountTotal, 18, 12)
    }

    val convertMonthFirstOrderAmount: SpannableStringBuilder? get() {
        return Utils.getInstance().convertMoneyUnit(monthFirstOrderAmount, 18, 12)
    }

    val convertMonthOrderAmount: SpannableStringBuilder? get() {
        return Utils.getInstance().convertMoneyUnit(monthOrderAmount, 18, 12)
    }

    companion object CREATOR : Parcelable.Creator<CustomerOrderBean> {
        override fun createFromParcel(parcel: Parcel): CustomerOrderBean {
            return CustomerOrderBean(parcel)
        }

        override fun newArray(size: Int): Array<CustomerOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
