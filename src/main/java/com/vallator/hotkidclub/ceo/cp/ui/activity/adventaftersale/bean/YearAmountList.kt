/*
 * Holds one year's purchase totals for a product, with 0/1 flags marking whether each total is
 * over the limit, and passes them between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the seven fields in the same order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean

import android.os.Parcel
import android.os.Parcelable

data class YearAmountList(
    val spuName:String,//商品名称
    val spuAmount:Double,//商品总购买/每年
    val spuAmountFlag:Int,//商品总购买是否超标/每年 0否/1是
    val year:String,//年度
    val skuAmount:Double,//代理商品总购买/每年
    val companyAmount:Double,//整箱商品总购买/每年
    val skuAmountFlag:Int,//代理商品总购买是否超标/每年 0否/1是
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the parcel format, so any field added or moved here must be moved the
     * same way in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(spuName)
        dest.writeDouble(spuAmount)
        dest.writeInt(spuAmountFlag)
        dest.writeString(year)
        dest.writeDouble(skuAmount)
        dest.writeDouble(companyAmount)
        dest.writeInt(skuAmountFlag)
    }

    class Creator : Parcelable.Creator<YearAmountList> {
        /**
         * Both strings are read with !!, so a null string in the parcel throws here.
         */
        override fun createFromParcel(source: Parcel): YearAmountList = YearAmountList(
            source.readString()!!,
            source.readDouble(),
            source.readInt(),
            source.readString()!!,
            source.readDouble(),
            source.readDouble(),
            source.readInt()
        )
        override fun newArray(size: Int): Array<YearAmountList?>       = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YearAmountList> = Creator()
    }
}
