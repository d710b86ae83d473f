/*
 * Holds one SKU's stock in boxes and units: overall, monthly and recent counts, plus per-month
 * detail lists. The same type also serves as a category node whose children and products are lists
 * of itself.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.cp.bean.SkuInvMonthInfoBean

data class NewInventoryBean(
    val sku: String,
    val skuName: String,
    var boxNum:Int?,
    var unitNum:Int?,
    var monthBoxNum:Int?,
    var monthUnitNum:Int?,
    var recentBoxNum:Int?,
    var recentUnitNum:Int?,
    val singlePackUnit: String,
    val commoditySum: String,
    val fullCaseNum: Int,
    val skuImages: String,
    val skuSpec: String?,
    val flavor: String?,
    var skuInvMonthInfoList: MutableList<SkuInvMonthInfoBean>?,
    val realSkuInvMonthInfoList: MutableList<SkuInvMonthInfoBean>? = null
) {
    // 子分类及其商品 (a category node of the inventory tree)
    var skuClassifyChildList: List<NewInventoryBean>? = null
    /**
     * Both lists are declared in the class body, so they start null, are assigned after
     * construction, and are left out of equals, hashCode, toString and copy.
     */
    var skuList: List<NewInventoryBean>? = null
}
