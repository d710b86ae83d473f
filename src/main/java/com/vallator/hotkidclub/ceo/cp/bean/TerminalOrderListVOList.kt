/*
 * Holds one SKU line of a terminal order, with its production dates and two mutable batch lists,
 * and builds a case specification label for display.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class TerminalOrderListVOList(
    val fullCaseNum: Int?,
    val singlePackUnit: String?,
    val sku: String?,
    val skuFlavorSpec: String?,
    val skuImage: String?,
    val skuName: String?,
    val terminalOrderHeaderKey: String?,
    val surplusQuantity: Int?,
    val skuProductionDateList: List<String?>?,

    var terminalOrderSkuBatchListVOList: MutableList<SkuBatchBean>?,
    var skuBatchListVOList: MutableList<SkuBatchBean>?
) : Serializable {

    /**
     * Concatenates fields into the label: fullCaseNum 12 and singlePackUnit "瓶" give "箱规：1箱=12瓶";
     * a null field appears as "null".
     */
    val boxSpec get() = "箱规：" + "1箱=" + fullCaseNum + singlePackUnit
}
