/*
 * Request payload for a pre-sale estimate of one SKU and quantity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.presale

data class SaleEstimateRequestBean(
    val sku: String,
    val quantity: Int,
    val reason: String?,
    val warnPercent: String,
    val reasonId: String?
)
