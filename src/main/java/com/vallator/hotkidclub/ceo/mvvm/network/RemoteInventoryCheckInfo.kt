/*
 * Groups a customer id, partner key and integer inventory type with SKU entries held in a Set, so
 * equal entries appear only once.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class RemoteInventoryCheckInfo(
    val customerId: String,
    val goodsList: Set<SubmitSkuMonthInfoBean>,
    val inventoryType: Int,
    val partnerMemberKey: String,
)
