/*
 * Groups the target, sale, small-market and month-performance beans into one Parcelable. The first
 * three use a 0/1 presence flag followed by their own parcel data. monthPerformanceBean goes
 * through Java serialization instead and has no flag. writeToParcel and the secondary constructor
 * must keep the same four-step order, or the later fields read the wrong bytes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import java.io.Serializable

data class WrapperSaleBean(var targetDetailBean: TargetDetailBean? = null,
                           var saleDetailBean: SaleDetailBean? = null,
                           var smallMarketBean: SmallMarketBean? = null,
                           var monthPerformanceBean: MonthPerformanceBean? = null) : Parcelable {
    /**
     * Reads three flags, each followed by its bean when present, and then the serialized month
     * performance. A null written by writeSerializable comes back as null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TargetDetailBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SaleDetailBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SmallMarketBean.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as MonthPerformanceBean?)


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (targetDetailBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            targetDetailBean?.writeToParcel(parcel, flags)
        }
        if (saleDetailBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            saleDetailBean?.writeToParcel(parcel, flags)
        }
        if (smallMarketBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            smallMarketBean?.writeToParcel(parcel, flags)
        }
        // The cast only succeeds at runtime if MonthPerformanceBean implements Serializable. A
        // null value passes through the cast and is written as null.
        parcel.writeSerializable(monthPerformanceBean as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WrapperSaleBean> {
        override fun createFromParcel(parcel: Parcel): WrapperSaleBean {
            return WrapperSaleBean(parcel)
        }

        override fun newArray(size: Int): Array<WrapperSaleBean?> {
            return arrayOfNulls(size)
        }
    }
}
