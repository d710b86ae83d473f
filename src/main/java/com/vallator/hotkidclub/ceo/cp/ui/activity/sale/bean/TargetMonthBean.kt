/*
 * Holds cumulative target figures (achievement rate, actual amount, target amount) with a
 * per-month breakdown, and lets them pass through an Android Parcel. writeToParcel stores the
 * three totals, then the month count, then each MonthList in turn. The Parcel constructor reads
 * them back in exactly that order, and each nested item reads its own four fields.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.mvp.utils.BigDecimalUtils

data class TargetMonthBean(
  // 累计达成率
  val totalPercentNumber: Double,
  // 累计实际完成
  val totalRealAmount: Double,
  // 累计目标完成
  val totalTargetAmount: Double,
  // 月份列表
  val monthList: List<MonthList>
) : Parcelable {

  /**
   * Rebuilds the bean in the order writeToParcel used. The int read before the list decides how
   * many MonthList items follow, so a count of 0 yields an empty list.
   */
  constructor(parcel: Parcel) : this(
    parcel.readDouble(),
    parcel.readDouble(),
    parcel.readDouble(),
    mutableListOf<MonthList>().also { list ->
      repeat(parcel.readInt()) {
        // Each nested read consumes one string and three doubles from the parcel. This leaves the
        // parcel positioned at the next item.
        list.add(MonthList.CREATOR.createFromParcel(parcel))
      }
    }
  )

  /**
   * 达成率 x 100
   */
  val convertPercent get() = BigDecimalUtils.mul2(totalPercentNumber, 100.0, 2)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(totalPercentNumber)
    parcel.writeDouble(totalRealAmount)
    parcel.writeDouble(totalTargetAmount)
    // The size must come before the items, because the constructor's repeat relies on it to know
    // how many entries to read.
    parcel.writeInt(monthList.size)
    monthList.forEach { it.writeToParcel(parcel, flags) }
  }

  override fun describeContents(): Int {
    return 0
  }

  data class MonthList(
    // 月份
    val month: String,
    // 达成率
    val percentNumber: Double,
    // 实际完成
    val realAmount: Double,
    // 目标完成
    val targetAmount: Double
  ):Parcelable {
    /**
     * The field order must stay the same as in writeToParcel below. month is a non-null String, so
     * a parcel written by this class always has a string for readString to return.
     */
    constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readDouble(),
      parcel.readDouble(),
      parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(month)
      parcel.writeDouble(percentNumber)
      parcel.writeDouble(realAmount)
      parcel.writeDouble(targetAmount)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<MonthList> {
      override fun createFromParcel(parcel: Parcel): MonthList {
        return MonthList(parcel)
      }

      override fun newArray(size: Int): Array<MonthList?> {
        return arrayOfNulls(size)
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<TargetMonthBean> {
    override fun createFromParcel(parcel: Parcel): TargetMonthBean {
      return TargetMonthBean(parcel)
    }

    override fun newArray(size: Int): Array<TargetMonthBean?> {
      return arrayOfNulls(size)
    }
  }
}
