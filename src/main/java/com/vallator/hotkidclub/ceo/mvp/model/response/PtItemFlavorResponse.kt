/*
 * Pairs a flavor with its template details, and only isChecked can change after construction.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

data class PtItemFlavorResponse(
    val templateDetailList: List<CommodityStandardsResponse>,
    val ptItemFlavor: String,
    val saleStatus: Int,
    var isChecked: Boolean
)
