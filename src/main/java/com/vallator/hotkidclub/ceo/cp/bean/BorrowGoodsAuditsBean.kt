/*
 * Holds one borrow-goods audit record as immutable values: the borrowing and lending sides'
 * company, region, channel and product group, plus status codes and text.
 */
package com.vallator.hotkidclub.ceo.cp.bean

/**
 * All seventeen properties are nullable with no defaults, so every value must be passed, and
 * readers must handle null.
 */
data class BorrowGoodsAuditsBean(
    val borrowBoxNumber: Int?,
    val borrowChannelName: String?,
    val borrowCompany: String?,
    val borrowId: String?,
    val borrowProductGroupName: String?,
    val borrowRegion: String?,
    val clientType: Int?,
    val clientTypeDesc: String?,
    val companyReviewStatusCode: Int?,
    val createTime: String?,
    val creator: String?,
    val lendChannelName: String?,
    val lendCompany: String?,
    val lendProductGroupName: String?,
    val lendRegion: String?,
    val status: String?,
    val statusCode: Int?
)
