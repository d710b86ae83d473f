/*
 * Holds one SKU line of a terminal order and its batch list, and derives a box-spec label from its
 * case fields.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PartnerTerminalOrderListVOList(
    val fullCaseNum: Int?,
    val singlePackUnit: String?,
    val sku: String?,
    val skuName: String?,
    val skuFlavorSpec: String?,
    val skuImage: String?,
    var terminalOrderSkuBatchList: MutableList<PartnerSkuBatchBean>?,
) : Serializable {

    /**
     * Interpolated on each read, so fullCaseNum 12 and singlePackUnit "pack" give 箱规：1箱=12pack,
     * and a null field shows as the text null.
     */
    val boxSpec get() = "箱规：1箱=$fullCaseNum$singlePackUnit"
}
