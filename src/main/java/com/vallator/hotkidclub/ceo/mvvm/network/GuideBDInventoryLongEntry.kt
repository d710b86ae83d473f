/*
 * Same shape as GuideBDInventoryEntry, but with customerName in place of possDate; neither class
 * is Serializable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class GuideBDInventoryLongEntry(
    val actId: String?,
    val guideMemberKey: String?,
    val partnerMemberKey: String?,
    val customerName: String?,
    val skuInfoList: MutableSet<GuideBdSkuMonthInfoBean>?
)
