/*
 * Holds estimated and actual target figures with their completion rates. It offers formatted
 * getters for the two target amounts through Utils.convertMoneyUnit with 18 and 12, recomputed on
 * each read. It is Parcelable as five Doubles, written and read in constructor order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

/**
 * 目标数据
 */
data class TargetDetailBean(
    /** 预估完成率 */
    val estimatePercentNumber: Double,
    /** 预估目标值 */
    val estimateTargetAmount: Double,
    /** 业绩完成率 */
    val performancePercentNumber: Double,
    /** 业绩目标金额 */
    val performanceTargetAmount: Double,
    /** 已完成目标数额 */
    val realAmount: Double
) : Parcelable {

    /** 业绩目标金额 */
    val convertPerformanceTargetAmount
        get() = Utils.getInstance().convertMoneyUnit(performanceTargetAmount, 18, 12)

    /** 预估目标值 */
    val convertEstimateTargetAmount
        get() = Utils.getInstance().convertMoneyUnit(estimateTargetAmount, 18, 12)

    override fun describeContents() = 0

    /**
     * The five writes must stay in this order because createFromParcel reads them by position.
     * Swapping two lines here would silently swap those values on the receiving side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(estimatePercentNumber)
        dest.writeDouble(estimateTargetAmount)
        dest.writeDouble(performancePercentNumber)
        dest.writeDouble(performanceTargetAmount)
        dest.writeDouble(realAmount)
    }

    class Creator : Parcelable.Creator<TargetDetailBean> {
        override fun createFromParcel(parcel: Parcel): TargetDetailBean {
            return TargetDetailBean(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<TargetDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TargetDetailBean> = Creator()
    }
}
