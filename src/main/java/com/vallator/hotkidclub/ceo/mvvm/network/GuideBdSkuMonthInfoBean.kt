/*
 * Holds one sku's stock figures for one month, with opening and closing box and unit counts and an
 * image, and overrides identity so only sku and month count.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class GuideBdSkuMonthInfoBean(
    val sku: String?,//	商品sku编号
    var skuProductMonth: String?,//	商品月份
    var initialInventoryBoxNum: Int?,	//期初箱入库量
    var initialInventoryUnitNum: Int?,	//期初单位入库量
    var endingInventoryBoxNum: Int?,	//期末箱入库量
    var endingInventoryUnitNum: Int?,	//期末单位入库量
    var displayImage: String?,//商品图片
) {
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
