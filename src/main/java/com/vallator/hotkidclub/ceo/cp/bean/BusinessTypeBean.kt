/*
 * Holds a transaction business type's amount, type codes, description and unissued figures; it is
 * Serializable, and every field may be null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class BusinessTypeBean(
    val amount: Double?,
    val transactionBusinessType: Int?,
    val transactionBusinessTypeDesc: String?,
    val transactionType: Int?,
    val showUnissuedFlag: Boolean?,
    val unissued: Double?,
):Serializable{
}
