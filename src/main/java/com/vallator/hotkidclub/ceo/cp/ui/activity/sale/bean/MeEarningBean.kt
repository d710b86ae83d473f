/*
 * Holds six earnings totals as doubles and lets Android pass them between components through a
 * Parcel; writeToParcel and the CREATOR must stay in lockstep, because the values are stored
 * without names or tags.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

import android.os.Parcel
import android.os.Parcelable

data class MeEarningBean(val achievementBonusSum: Double, val actualSalarySum: Double, val itemProfitSum: Double, val rewardSum: Double, val startupSubsidySum: Double, val targetSum: Double) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Values are written in the constructor's parameter order, and createFromParcel reads six
        // doubles back by position, so reordering these lines silently swaps values.
        dest.writeDouble(achievementBonusSum)
        dest.writeDouble(actualSalarySum)
        dest.writeDouble(itemProfitSum)
        dest.writeDouble(rewardSum)
        dest.writeDouble(startupSubsidySum)
        dest.writeDouble(targetSum)
    }

    companion object CREATOR : Parcelable.Creator<MeEarningBean> {
        override fun createFromParcel(parcel: Parcel): MeEarningBean {
            return MeEarningBean(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<MeEarningBean?> {
            return arrayOfNulls(size)
        }
    }
}
