/*
 * Holds one SKU's stock figures for a guide activity: sale, tasting and gift counts, each split
 * into boxes and units, plus image, SKU code and production month. The object is Parcelable, so
 * the companion's createFromParcel rebuilds it from exactly the field order that writeToParcel
 * writes. getDailyInfo turns the counts into one display line. Identity rests only on SKU code and
 * production month.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class GuideActStockInfo(
    var displayImage: String?, //SKU大图
    var giftStockBoxNum: Int?, //赠送箱数
    var giftStockUnitNum: Int?, //赠送单位数
    var saleStockBoxNum: Int?, //销售箱数
    var saleStockUnitNum: Int?, //销售单位数
    var sku: String?, //SKU代码
    var skuProductMonth: String?, //SKU生产月
    var tastingStockBoxNum: Int?, //试饮箱数
    var tastingStockUnitNum: Int?, //试饮单位数
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GuideActStockInfo> {
        override fun createFromParcel(parcel: Parcel): GuideActStockInfo {
            // Arguments are read in the writer's order: image, the four gift and sale counts, SKU,
            // month, then the two tasting counts; any reordering on either side shifts every later
            // field.
            return GuideActStockInfo(
                parcel.readString(), parcel.run {
                    // The first readInt is the presence flag; the value is read only when the flag
                    // is nonzero, so a null field uses one int in the parcel and a set field uses
                    // two.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                }, parcel.run {
                    if (readInt() == 0) null else readInt()
                }, parcel.run {
                    if (readInt() == 0) null else readInt()
                }, parcel.readString(), parcel.readString(),
                parcel.run {
                    if (readInt() == 0) null else readInt()
                }, parcel.run {
                    if (readInt() == 0) null else readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<GuideActStockInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 销售*箱*数；试饮品*箱*数；赠送*箱*数
     */
    fun getDailyInfo(unit: String): String {
        // Each missing count shows as "-". With sale 3 boxes, null units and unit "x", the sale
        // part reads "销售 3箱-x".
        val saleBox = this.saleStockBoxNum ?: "-"
        val saleUnit = this.saleStockUnitNum ?: "-"
        val tryBox = this.tastingStockBoxNum ?: "-"
        val tryUnit = this.tastingStockUnitNum ?: "-"
        val giftBox = this.giftStockBoxNum ?: "-"
        val giftUnit = this.giftStockUnitNum ?: "-"
        return "销售 ${saleBox}箱${saleUnit}$unit；试饮品 ${tryBox}箱${tryUnit}${unit}；赠送 ${giftBox}箱${giftUnit}$unit"
    }

    override fun describeContents(): Int = 0

    /**
     * Each nullable count is written as 0 alone when null, or as 1 followed by the value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayImage)
        if (giftStockBoxNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(giftStockBoxNum!!)
        }
        if (giftStockUnitNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(giftStockUnitNum!!)
        }
        if (saleStockBoxNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(saleStockBoxNum!!)
        }
        if (saleStockUnitNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(saleStockUnitNum!!)
        }
        dest.writeString(sku)
        dest.writeString(skuProductMonth)
        if (tastingStockBoxNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tastingStockBoxNum!!)
        }
        if (tastingStockUnitNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tastingStockUnitNum!!)
        }
    }

    /**
     * Only SKU code and production month decide equality, so two entries with different counts or
     * images are equal in sets, maps and list comparisons.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GuideActStockInfo

        if (sku != other.sku) return false
        if (skuProductMonth != other.skuProductMonth) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals so equal objects hash alike; a null field adds 0.
        var result = 31 + (sku?.hashCode() ?: 0)
        result = 31 * result + (skuProductMonth?.hashCode() ?: 0)
        return result
    }
}
