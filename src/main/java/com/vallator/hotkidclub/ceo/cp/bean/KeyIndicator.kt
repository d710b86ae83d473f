/*
 * Plain value holder; every field is nullable, so callers must null-check.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class KeyIndicator(
    val settleId: Int?,
    val settleValue: String?,
    val type: Int?,
    val typeName: String?
)
