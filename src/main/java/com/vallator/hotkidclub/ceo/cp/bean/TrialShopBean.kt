/*
 * Serializable product record holding order quantities, price, stock, images and flags.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Only the two quantity counts are non-null, and inventory is kept as text.
 */
data class TrialShopBean(
    val buyAddNum: Int,
    val ptTastTagDesc: String?,
    val startSaleNum: Int,
    val unit: String?,
    val ptKey: String?,
    val displayName: String?,
    val inventory: String?,
    val supplyPrice: Double?,
    val listImages: String?,
    val controlFlag: Int?,
    val ptSaleFlag: Int?
):Serializable
