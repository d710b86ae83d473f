/*
 * Immutable data holder pairing an area name with its total box count, both stored as strings.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class SkuLimitAreaBean(
    val areaName: String,
    val totalBoxNum: String
)
