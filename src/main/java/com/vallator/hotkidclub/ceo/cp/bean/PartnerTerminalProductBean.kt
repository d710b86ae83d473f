/*
 * Holds a terminal product's sale and refund figures, a selection flag and its batch list, and
 * derives a box-spec label.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PartnerTerminalProductBean(
    val flavor: String?,
    val sku: String?,
    val skuImages: String?,
    val skuName: String?,
    val skuSpec: String?,

    var isCheck: Boolean = false,

    var saleQuantity: Int?,
    var saleUnitNum: Int?,
    var saleAmount: Double?,

    var refundQuantity: Int?,
    var refundUnitNum: Int?,
    var refundAmount: Double?,

    val fullCaseNum: Int?,
    val singlePackUnit: String?,

    var terminalOrderSkuBatchListVOList: List<PartnerCommitProductBean>?,
    ) : Serializable {

    /**
     * Rebuilt on each read, so a null fullCaseNum or singlePackUnit appears as the text null.
     */
    val boxSpec get() = "箱规：1箱=$fullCaseNum$singlePackUnit"
}
