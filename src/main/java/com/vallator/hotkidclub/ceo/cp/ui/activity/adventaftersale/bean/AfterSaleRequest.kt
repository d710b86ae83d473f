/*
 * Holds one after-sale request in which every field can be null, including its SkuItem list;
 * toString prints each field by name.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean

// 使用data class定义最外层数据类
data class AfterSaleRequest(
    val afterSaleNo: String?,  // 允许null值
    val inventoryRemark: String?,
    val refuseRemark: String?,
    val skuList: List<SkuItem>?,  // List可以为null或空
    val sku: String?,
    val status: Int?,  // 允许null值
    val memberKey: String?,  // 允许null值
    val substituteMemberKey: String?  // 允许null值
){
    /**
     * Lists all eight fields in declaration order, the same shape a data class generates.
     */
    override fun toString(): String {
        return "AfterSaleRequest(afterSaleNo=$afterSaleNo, inventoryRemark=$inventoryRemark, refuseRemark=$refuseRemark, skuList=$skuList, sku=$sku, status=$status, memberKey=$memberKey, substituteMemberKey=$substituteMemberKey)"
    }
}
