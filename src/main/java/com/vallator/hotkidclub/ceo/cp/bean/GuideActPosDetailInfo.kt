/*
 * Holds one promoted-product line of an activity record (product, case and piece counts, sales
 * amount, pack spec and image) and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must stay in exactly the same field order, because a
 * Parcel has no field names and is read back strictly by position. The two get methods build
 * display text from the pack fields.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class GuideActPosDetailInfo(
        /**
         * 活动推广明细编号(流水号)
         */
        val possSubFlowId: String?,

        /**
         * 实际商品名称
         */
        var itemName: String?,

        /**
         * 实际商品条码
         */
        var itemNumber: String?,

        /**
         * 箱数
         */
        var caseNumber: Int?,

        /**
         * 件数
         */
        var unitNumber: Int?,

        /**
         * 销售金额
         */
        var saleAmount: Double?,
        val sku: String?,
        /**
         * 整箱数量
         */
        val fullCaseNum: Int?,

        /**
         * 规格单位
         */
        val singlePackUnit: String?,

        /**
         * 商品主图
         */
        val skuImages: String?,

        /**
         * 商品名字
         */
        val skuName: String?
) : Parcelable {

    /**
     * Kotlin evaluates these arguments left to right, so each read consumes the next value in the
     * order writeToParcel wrote it. For a nullable number, the first readInt is a presence flag: 0
     * means null, and anything else means the real value follows.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Both values go straight into the string template, so a null one prints as the text "null".
     * For example, fullCaseNum 12 and singlePackUnit "瓶" give "箱规：1箱=12瓶".
     */
    val boxSpec get() = "箱规：1箱=$fullCaseNum$singlePackUnit"

    /**
     * Null counts fall back to 0 and a null unit to empty text. For example, caseNumber 2,
     * unitNumber null and unit "瓶" give "2箱0瓶".
     */
    val showSpec get() = "${caseNumber ?: 0}箱${unitNumber ?: 0}${singlePackUnit ?: ""}"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(possSubFlowId)
        parcel.writeString(itemName)
        parcel.writeString(itemNumber)
        // A nullable Int has no direct Parcel form, so a 0 flag alone marks null, while a 1 flag
        // is followed by the value. The constructor depends on this pairing.
        if (caseNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(caseNumber!!)
        }
        if (unitNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unitNumber!!)
        }
        if (saleAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(saleAmount!!)
        }
        parcel.writeString(sku)
        // This flag-and-value pair sits after sku and before singlePackUnit, matching the
        // constructor's read order. Moving either side alone shifts every later field.
        if (fullCaseNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fullCaseNum!!)
        }
        parcel.writeString(singlePackUnit)
        parcel.writeString(skuImages)
        parcel.writeString(skuName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static CREATOR field by name when unparcelling, which is why the companion
     * object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<GuideActPosDetailInfo> {
        override fun createFromParcel(parcel: Parcel): GuideActPosDetailInfo {
            return GuideActPosDetailInfo(parcel)
        }

        override fun newArray(size: Int): Array<GuideActPosDetailInfo?> {
            return arrayOfNulls(size)
        }
    }


}
