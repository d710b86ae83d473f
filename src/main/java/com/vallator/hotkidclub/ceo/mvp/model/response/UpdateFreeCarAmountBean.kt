/*
 * Holds the cart totals returned after a free-gift item changes, gives a display string for the
 * cart amount, and turns itself into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with an int flag before each
 * nullable field: 0 means absent, 1 means present.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import android.os.Parcel
import android.os.Parcelable

import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

/**
 * 赠品的更新后的购物车信息
 */
data class UpdateFreeCarAmountBean(
    //购物车商品总金额
    val cartAmount: Double,
    //当月金额
    val currentMonthAmount: Double,
    //购物车商品总数量
    val totalCartCount: Int,
    //满送优惠金额
    val fullReductionAmount: Double?,
    //满送优惠详情
    val fullReductionDetail: FullReductionDetailBean?
): Parcelable {

    /**
     * Returns cartAmount formatted by DoubleMathUtils.formatDouble2, with the yuan sign in front.
     */
    fun getCartAmount_2(): String{
        return "¥${DoubleMathUtils.formatDouble2(cartAmount)}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(cartAmount)
        parcel.writeDouble(currentMonthAmount)
        parcel.writeInt(totalCartCount)
        // A 0 flag tells the reader that no double follows.
        if (fullReductionAmount == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeDouble(fullReductionAmount)
        }
        if (fullReductionDetail == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // The nested bean writes its fields into this same parcel, so its reader must consume
            // exactly those values.
            fullReductionDetail.writeToParcel(parcel, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<UpdateFreeCarAmountBean> {
        override fun createFromParcel(parcel: Parcel): UpdateFreeCarAmountBean {
            return UpdateFreeCarAmountBean(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    // Each flag is read right before its value, in the order the writer wrote
                    // them.
                    null
                }else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                }else {
                    FullReductionDetailBean.CREATOR.createFromParcel(parcel)
                }
            )
        }

        /**
         * Parcelable.Creator requires this method, which returns an array of the given size filled
         * with nulls.
         */
        override fun newArray(size: Int): Array<UpdateFreeCarAmountBean?> {
            return arrayOfNulls(size)
        }
    }
}
