/*
 * Groups a borrow record's review flag and base info with its detail and review lists, each of
 * which may be null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class SkuInventoryControlBorrowResponse(
    val reviewStatus: Boolean?,
    val baseInfo: BorrowGoodsAuditsBean?,
    val skuInventoryControlBorrowDetailResponseList: List<SkuInventoryControlBorrowDetailResponse>?,
    val skuInventoryControlBorrowReviewResponseList: List<SkuInventoryControlBorrowReviewResponse>?,
)
