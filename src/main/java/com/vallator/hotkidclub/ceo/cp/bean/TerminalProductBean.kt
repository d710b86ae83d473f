/*
 * Holds a selectable product with mutable sale and refund figures and batch entries, and builds
 * its case specification label with the same concatenation.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class TerminalProductBean(
    val flavor: String?, //口味   非必填
    val sku: String?, //sku id
    val skuImages: String?, //商品图片
    val skuName: String?, //商品名称
    val skuSpec: String?, //商品规格
    var isCheck: Boolean = false, //是否选中
    var saleQuantity: Int?, //销售数量
    var saleUnitNum: Int?,
    var saleAmount: Double?, //销售额
    var refundQuantity: Int?,
    var refundUnitNum: Int?,
    var refundAmount: Double?, //退货销售额
    val fullCaseNum: Int?,
    val singlePackUnit: String?,
    var terminalOrderSkuBatchListVOList: MutableList<CommitProductBean>?
) : Serializable {
    /**
     * Kotlin string concatenation turns a null fullCaseNum or singlePackUnit into the text "null"
     * in the label.
     */
    val boxSpec get() = "箱规：" + "1箱=" + fullCaseNum + singlePackUnit
}
