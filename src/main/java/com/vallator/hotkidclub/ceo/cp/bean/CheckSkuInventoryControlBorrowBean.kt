/*
 * Groups three nullable parts (CanNotSaleSkuInfo, LendCompanyBaseInfo, MatchNoticeInfo), each
 * possibly absent, into one value.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class CheckSkuInventoryControlBorrowBean(
    val canNotSaleSkuInfo: CanNotSaleSkuInfo?,
    val lendCompanyBaseInfo: LendCompanyBaseInfo?,
    val matchNoticeInfo: MatchNoticeInfo?
)
