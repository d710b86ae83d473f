/*
 * Holds today's, this month's and cumulative sale figures as raw numbers, with display getters
 * that pass them through Utils on every read. Order counts go through convertBiUnit, and money
 * amounts go through convertMoneyUnit with the arguments 18 and 12. Nothing is cached, so each
 * getter call builds a fresh result. As a Parcelable, writeToParcel writes the eleven constructor
 * values in declaration order, and Creator reads them back in that same order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

/**
 * 销售数据信息
 */
data class SaleDetailBean(
    /** 当月分润金额 */
    val currentMonthIncome: Double,
    /** 当月子订单数量 */
    val currentMonthOrderCount: Int,
    /** 当月所有商品供货价之和 */
    val currentMonthPerformance: Double,
    /** 今日分润金额 */
    val todayIncome: Double,
    /** 今日子订单数量 */
    val todayOrderCount: Int,
    /** 今日所有商品供货价之和 */
    val todayPerformance: Double,
    /** 累计分润金额 */
    val totalIncome: Double,
    /** 累计所有商品供货价之和 */
    val totalItemsSupplyTotal: Double,
    /** 累计子订单数量 */
    val totalOrderCount: Int,
    /** 自有sku商品累计CEO业绩 */
    val ceoXSkuSubTotal: Double,
    /** 自有sku商品当月CEO业绩 */
    val currentMonthXSkuPerformance: Double
) : Parcelable {

    /** 累计子订单数量 */
    val convertTotalOrderCount
        get() = Utils.getInstance().convertBiUnit(totalOrderCount)

    /** 当月子订单数量 */
    val convertCurrentMonthOrderCount
        get() = Utils.getInstance().convertBiUnit(currentMonthOrderCount)

    /** 今日子订单数量 */
    val convertTodayOrderCount
        get() = Utils.getInstance().convertBiUnit(todayOrderCount)

    /** 累计所有商品供货价之和 */
    val convertTotalItemsSupplyTotal
        get() = Utils.getInstance().convertMoneyUnit(totalItemsSupplyTotal, 18, 12)


    /**
     * Formats the cumulative own-SKU CEO performance with the same 18 and 12 arguments as the
     * other money getters. Because it is a body property, the data class equals, hashCode and copy
     * leave it out.
     */
    val ceoXSkuSubTotal_2
        get() = Utils.getInstance().convertMoneyUnit(ceoXSkuSubTotal, 18, 12)

    /**
     * Formats the current-month own-SKU performance like ceoXSkuSubTotal_2 and recomputes it on
     * every read.
     */
    val currentMonthXSkuPerformance_2
        get() = Utils.getInstance().convertMoneyUnit(currentMonthXSkuPerformance, 18, 12)

    /** 累计分润金额 */
    val convertTotalIncome
        get() = Utils.getInstance().convertMoneyUnit(totalIncome, 18, 12)

    /** 当月所有商品供货价之和 */
    val convertCurrentMonthPerformance
        get() = Utils.getInstance().convertMoneyUnit(currentMonthPerformance, 18, 12)

    /** 当月分润金额 */
    val convertCurrentMonthIncome
        get() = Utils.getInstance().convertMoneyUnit(currentMonthIncome, 18, 12)

    /** 今日所有商品供货价之和 */
    val convertTodayPerformance
        get() = Utils.getInstance().convertMoneyUnit(todayPerformance, 18, 12)

    /** 今日分润金额 */
    val convertTodayIncome
        get() = Utils.getInstance().convertMoneyUnit(todayIncome, 18, 12)

    override fun describeContents() = 0

    /**
     * Writes three Ints and eight Doubles. Parcel values carry no names and Creator reads them by
     * position, so this order must match the constructor order. Reordering or adding a field here
     * without the same change in createFromParcel shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(currentMonthIncome)
        dest.writeInt(currentMonthOrderCount)
        dest.writeDouble(currentMonthPerformance)
        dest.writeDouble(todayIncome)
        dest.writeInt(todayOrderCount)
        dest.writeDouble(todayPerformance)
        dest.writeDouble(totalIncome)
        dest.writeDouble(totalItemsSupplyTotal)
        dest.writeInt(totalOrderCount)
        dest.writeDouble(ceoXSkuSubTotal)
        dest.writeDouble(currentMonthXSkuPerformance)

    }

    class Creator : Parcelable.Creator<SaleDetailBean> {
        override fun createFromParcel(parcel: Parcel): SaleDetailBean {
            // Reads by position: the second value goes through readInt into
            // currentMonthOrderCount, matching writeInt(currentMonthOrderCount) as the second
            // write.
            return SaleDetailBean(
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SaleDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SaleDetailBean> = Creator()
    }
}
