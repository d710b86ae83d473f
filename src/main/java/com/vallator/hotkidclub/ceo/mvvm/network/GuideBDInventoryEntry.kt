/*
 * Inventory entry keyed by activity, guide and partner member keys, holding a mutable set of SKU
 * records.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class GuideBDInventoryEntry(
    val actId: String?,
    val guideMemberKey: String?,
    val partnerMemberKey: String?,
    val possDate: String?,
    val skuInfoList: MutableSet<GuideBdSkuMonthInfoBean>?
)
