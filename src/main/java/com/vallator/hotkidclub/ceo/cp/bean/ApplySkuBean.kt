/*
 * Immutable pair of an applied quantity and its combined product description.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class ApplySkuBean(
    val applyCount: Int,
    val skuNameFlavorSpec: String
)
