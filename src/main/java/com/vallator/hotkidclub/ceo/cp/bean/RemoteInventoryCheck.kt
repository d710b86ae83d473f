/*
 * Immutable, Serializable SKU record; every field is nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Display images come both as one string and as a list.
 */
data class RemoteInventoryCheck(
    val dbSkuDisplayImageUrls: String?,
    val sku: String?,
    val skuDisplayImageUrls: List<String>?,
    val skuImageUrl: String?,
    val skuMonthInfos: List<String>?,
    val skuName: String?
) : Serializable
