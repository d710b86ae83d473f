/*
 * Carries one SKU's inventory counts between Android components by writing its fields into a
 * Parcel and rebuilding them through the CREATOR companion. writeToParcel and createFromParcel
 * walk the same fields in the same order. Each nullable Int and the optional month list is
 * preceded by a 0/1 presence flag. Any field added, removed or reordered must change both methods
 * together. isEmpty is outside this layout.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class ArrangeInventoryBean(
    // 商品编码/sku
    val sku: String,
    // 商品名称
    val skuName: String,
    // 整箱数目(调整月库存)
    var boxNum: Int?,
    // 散个数目(调整月库存)
    var unitNum: Int?,
    // 整箱数目(月库存)
    var monthBoxNum: Int?,
    // 散个数目(月库存)
    var monthUnitNum: Int?,
    // 整箱数目(最新可用库存)
    var recentBoxNum: Int?,
    // 散个数目(最新可用库存)
    var recentUnitNum: Int?,
    // 单品单位
    val singlePackUnit: String,
    // 原箱单
    val commoditySum: String,
    // 整箱系数
    val fullCaseNum: Int,
    // 图片
    val skuImages: String,
    // 商品规格
    val skuSpec: String?,
    // 商品口味
    val flavor: String?,
    var skuInvMonthInfoList: List<ArrangeSkuInfoBean>?
) : Parcelable {

    /** Set by the arrange view model from the locally entered counts; not parcelled. */
    var isEmpty: Boolean = false
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeString(skuName)
        // A null count writes only the flag 0, while a value writes 1 and then the number, so
        // boxNum = 3 becomes 1, 3 and null becomes 0.
        if (boxNum == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(boxNum!!)
        }
        if (unitNum == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(unitNum!!)
        }
        if (monthBoxNum == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(monthBoxNum!!)
        }
        if (monthUnitNum == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(monthUnitNum!!)
        }
        if (recentBoxNum == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(recentBoxNum!!)
        }
        if (recentUnitNum == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(recentUnitNum!!)
        }
        parcel.writeString(singlePackUnit)
        parcel.writeString(commoditySum)
        parcel.writeInt(fullCaseNum)
        parcel.writeString(skuImages)
        // skuSpec and flavor may be null, and writeString carries null itself, so unlike the Int
        // counts they need no flag.
        parcel.writeString(skuSpec)
        parcel.writeString(flavor)
        // The list is written as a flag, then its size, then each element in order; an empty list
        // writes 1, 0 and comes back as an empty list, not null.
        if (skuInvMonthInfoList == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(skuInvMonthInfoList!!.size)
            // Elements use their own writeToParcel and are read back by
            // ArrangeSkuInfoBean.CREATOR, so those two must match exactly or every later read
            // shifts.
            skuInvMonthInfoList!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ArrangeInventoryBean> {
        /**
         * Reads must mirror writeToParcel step for step, because the Parcel holds no field names,
         * only a position that each read advances.
         */
        override fun createFromParcel(parcel: Parcel): ArrangeInventoryBean {
            val sku = parcel.readString()
            val skuName = parcel.readString()
            var boxNum: Int? = null
            if (parcel.readInt() != 0) {
                boxNum = parcel.readInt()
            }
            var unitNum: Int? = null
            if (parcel.readInt() != 0) {
                unitNum = parcel.readInt()
            }
            var monthBoxNum: Int? = null
            if (parcel.readInt() != 0) {
                monthBoxNum = parcel.readInt()
            }
            var monthUnitNum: Int? = null
            if (parcel.readInt() != 0) {
                monthUnitNum = parcel.readInt()
            }
            var recentBoxNum: Int? = null
            if (parcel.readInt() != 0) {
                recentBoxNum = parcel.readInt()
            }
            var recentUnitNum: Int? = null
            if (parcel.readInt() != 0) {
                recentUnitNum = parcel.readInt()
            }
            val singlePackUnit = parcel.readString()
            val commoditySum = parcel.readString()
            val fullCaseNum = parcel.readInt()
            val skuImages = parcel.readString()
            val skuSpec = parcel.readString()
            val flavor = parcel.readString()
            var skuInvMonthInfoList: MutableList<ArrangeSkuInfoBean>? = null
            if (parcel.readInt() != 0) {
                skuInvMonthInfoList = mutableListOf()
                val size = parcel.readInt()
                (0 until size).forEach {
                    skuInvMonthInfoList.add(ArrangeSkuInfoBean.CREATOR.createFromParcel(parcel))
                }
            }
            // The !! on sku, skuName, singlePackUnit, commoditySum and skuImages throws if the
            // parcel held null there; isEmpty is not restored and starts false.
            return ArrangeInventoryBean(
                sku!!,
                skuName!!,
                boxNum,
                unitNum,
                monthBoxNum,
                monthUnitNum,
                recentBoxNum,
                recentUnitNum,
                singlePackUnit!!,
                commoditySum!!,
                fullCaseNum,
                skuImages!!,
                skuSpec,
                flavor,
                skuInvMonthInfoList
            )
        }

        /**
         * Gives the framework a typed array to fill when a Parcel holds several of these, with
         * every slot starting null.
         */
        override fun newArray(size: Int): Array<ArrangeInventoryBean?> {
            return arrayOfNulls(size)
        }
    }

}
