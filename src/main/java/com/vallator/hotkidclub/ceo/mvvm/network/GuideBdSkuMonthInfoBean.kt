/*
 * Holds one sku's stock figures for one month, with opening and closing box and unit counts (the
 * regular stock, and for promotions also the tasting and gift stock) and an image, and overrides
 * identity so only sku and month count. getInitInfo/getEndInfo/getBatchInfo give the counts as
 * text in a unit, "- -" for a pair that is not filled.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class GuideBdSkuMonthInfoBean(
    val sku: String?,//	商品sku编号
    var skuProductMonth: String?,//	商品月份
    var initialInventoryBoxNum: Int?,	//期初箱入库量
    var initialInventoryUnitNum: Int?,	//期初单位入库量
    var endingInventoryBoxNum: Int?,	//期末箱入库量
    var endingInventoryUnitNum: Int?,	//期末单位入库量
    var tastingInitialInventoryBoxNum: Int?,
    var tastingInitialInventoryUnitNum: Int?,
    var tastingEndingInventoryBoxNum: Int?,
    var tastingEndingInventoryUnitNum: Int?,
    var giftInitialInventoryBoxNum: Int?,
    var giftInitialInventoryUnitNum: Int?,
    var giftEndingInventoryBoxNum: Int?,
    var giftEndingInventoryUnitNum: Int?,
    var displayImage: String?,//商品图片
) {
    /**
     * The regular-stock form, without tasting and gift counts.
     */
    constructor(
        sku: String?, skuProductMonth: String?,
        initialInventoryBoxNum: Int?, initialInventoryUnitNum: Int?,
        endingInventoryBoxNum: Int?, endingInventoryUnitNum: Int?,
        displayImage: String?,
    ) : this(
        sku, skuProductMonth, initialInventoryBoxNum, initialInventoryUnitNum,
        endingInventoryBoxNum, endingInventoryUnitNum,
        null, null, null, null, null, null, null, null, displayImage
    )

    fun getInitInfo(unit: String) = "常规：${countText(initialInventoryBoxNum, initialInventoryUnitNum, unit)}\n" +
            "试饮：${countText(tastingInitialInventoryBoxNum, tastingInitialInventoryUnitNum, unit)}\n" +
            "赠送：${countText(giftInitialInventoryBoxNum, giftInitialInventoryUnitNum, unit)}"

    fun getEndInfo(unit: String) = "常规：${countText(endingInventoryBoxNum, endingInventoryUnitNum, unit)}\n" +
            "试饮：${countText(tastingEndingInventoryBoxNum, tastingEndingInventoryUnitNum, unit)}\n" +
            "赠送：${countText(giftEndingInventoryBoxNum, giftEndingInventoryUnitNum, unit)}"

    /**
     * The batch's initial stock on one line, shown in the end-inventory dialog for its month.
     */
    fun getBatchInfo(unit: String) = "常规${countText(initialInventoryBoxNum, initialInventoryUnitNum, unit)} " +
            "试饮${countText(tastingInitialInventoryBoxNum, tastingInitialInventoryUnitNum, unit)} " +
            "赠送${countText(giftInitialInventoryBoxNum, giftInitialInventoryUnitNum, unit)}"

    private fun countText(box: Int?, unitNum: Int?, unit: String) =
        if (box != null && unitNum != null) "${box}箱$unitNum$unit" else "- -"

    // 仅按 sku 和商品月份判断相等
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GuideBdSkuMonthInfoBean
        // Counts and image are ignored, so list lookups such as contains or indexOf match on sku
        // and month alone.
        if (sku != other.sku) return false
        if (skuProductMonth != other.skuProductMonth) return false
        return true
    }

    /**
     * Hashes exactly the fields equals compares; skuProductMonth is a var, so changing it while
     * the object is a hash key misplaces it.
     */
    override fun hashCode(): Int {
        var result = 1
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (skuProductMonth?.hashCode() ?: 0)
        return result
    }
}
