/*
 * Summarises a member-count target as a total, a completion rate and an optional list of
 * PopulationTargetVos, and makes it Parcelable. writeToParcel writes a 0/1 null flag before the
 * list, then the list size, then each element's own record. createFromParcel reads these in the
 * same order and hands each element to PopulationTargetVos.CREATOR.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

/**
 * 会员人数目标金额概述信息
 */
data class SmallMarketBean(
    /** 会员人数目标的总目标值 */
    val populationTotalTarget: Double,
    /** 会员人数目标的完成率 */
    val populationTotalTargetRate: Double,
    val populationTargetVos: List<PopulationTargetVos>?
) : Parcelable {

    /** 会员人数目标的总目标值 */
    val convertPopulationTotalTarget: SpannableStringBuilder
        get() = Utils.getInstance().convertMoneyUnit(populationTotalTarget, 13, 13)

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(populationTotalTarget)
        dest.writeDouble(populationTotalTargetRate)
        // A null list writes only the flag 0. An empty list writes 1 and then 0, and it reads back
        // as an empty list, so null and empty stay distinct.
        if (populationTargetVos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val length = populationTargetVos.size
            dest.writeInt(length)
            // Elements are written back to back with no separators. PopulationTargetVos must read
            // exactly what its writeToParcel writes, or the next element starts at the wrong
            // position.
            populationTargetVos.forEach { it.writeToParcel(dest, flags) }
        }
    }

    class Creator : Parcelable.Creator<SmallMarketBean> {
        override fun createFromParcel(parcel: Parcel): SmallMarketBean {
            return SmallMarketBean(
                parcel.readDouble(), parcel.readDouble(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // With a length of 2, (1..length) runs twice. With 0 the range is empty and no
                    // element is read.
                    val length = parcel.readInt()
                    val populationTargetVos = ArrayList<PopulationTargetVos>(length)
                    (1..length).forEach { _ ->
                        populationTargetVos.add(
                            PopulationTargetVos.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                    populationTargetVos
                }
            )
        }

        override fun newArray(size: Int): Array<SmallMarketBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SmallMarketBean> = Creator()
    }
}
