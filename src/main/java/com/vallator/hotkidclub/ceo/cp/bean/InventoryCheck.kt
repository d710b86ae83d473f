/*
 * Holds one SKU's inventory data, with every field nullable, and formats its count label.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class InventoryCheck(
    val boxNum: Int?,
    val commoditySum: Int?,
    val quantity: Int?,
    val singlePackUnit: String?,
    val sku: String?,
    val skuImageUrl: String?,
    val skuName: String?,
    val unitNum: Int?,
    val skuMonthInfos: List<String>?,
    val skuDisplayImageUrls: List<String>?
) {
    /**
     * With boxNum 2, unitNum 5 and singlePackUnit "袋" this gives "盘点数量：2箱5袋"; a null field prints
     * as "null".
     */
    fun getUnitNum_2():String {
        return "盘点数量：${boxNum}箱${unitNum}${singlePackUnit}"
    }
}
