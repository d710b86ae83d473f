/*
 * One salary row of a shopping-guide activity: who worked where and when, the day's basic salary,
 * the sales salary, the total and the late/early penalty, and the payout status. It travels inside
 * ShoppingActSalaryInfoVos, whose Parcel code reads and writes each row through CREATOR and
 * writeToParcel.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class ShoppingActSalaryBean(
    //导购/经销商名称
    val memberName: String?,
    //活动门店
    val customerName: String?,
    //活动时间
    val actTime: String?,
    //日基本工资
    val dailyBasicSalary: Double?,
    //销售提成
    val possSalary: Double?,
    //合计
    val totalSalary: Double?,
    //迟到早退扣款
    val lateEarlyPenaltyAmount: Double?,
    //发放状态 1 待发放 2 发放中 3 已发放 4 发放失败 其他 无需发放
    val rewardStatus: Int?,
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them; a nullable number is a presence
     * flag (0 means null) followed by its value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberName)
        dest.writeString(customerName)
        dest.writeString(actTime)
        listOf(dailyBasicSalary, possSalary, totalSalary, lateEarlyPenaltyAmount).forEach {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(it)
            }
        }
        if (rewardStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rewardStatus)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShoppingActSalaryBean> {
        override fun createFromParcel(parcel: Parcel): ShoppingActSalaryBean {
            return ShoppingActSalaryBean(parcel)
        }

        override fun newArray(size: Int): Array<ShoppingActSalaryBean?> {
            return arrayOfNulls(size)
        }
    }
}
