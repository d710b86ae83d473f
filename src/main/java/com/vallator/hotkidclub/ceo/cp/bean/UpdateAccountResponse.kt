/*
 * Immutable record of review fields, each nullable, so callers must handle absent values.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class UpdateAccountResponse(
    val memberUpdateFlowId: String?,
    val opMemberName: String?,
    val opMemberRole: String?,
    val regionDetailName: String?,
    val reviewTime: String?,
    val showReviewPassFlag: Int?
)
