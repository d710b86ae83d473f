/*
 * Nullable pair of a SKU purpose code and its display name.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class PurposeBean(
    val skuPurpose: Int?,
    val skuPurposeName: String?
)
