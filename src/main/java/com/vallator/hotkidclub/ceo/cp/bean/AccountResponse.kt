/*
 * Carries a single nullable memberApplyId and does not implement Serializable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class AccountResponse(
    val memberApplyId: String?,
)
