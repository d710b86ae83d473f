/*
 * Holds the result fields of a SKU inventory update. clientType defaults to 1 when omitted.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class UpdateSkuInventoryBean(
    val ex: String?,
    val memberKey: String?,
    val memberName: String?,
    val borrowId: String?,
    val companyReviewStatusCode: Int?,
    /**
     * 变更类型说明
     */
    val remark: String?,
    val status: Int,
    val statusCode: Int?,
    val clientType: Int = 1,
)
