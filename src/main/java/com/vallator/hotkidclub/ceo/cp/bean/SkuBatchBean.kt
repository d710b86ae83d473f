/*
 * Holds one production date's sale, refund and total figures for a SKU, and formats them as
 * box-plus-unit strings. getShowSpec nets refunds against sales using the case size from a
 * TerminalOrderListVOList, while getRefundSpec prints the refund counts as they are stored.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class SkuBatchBean(
        val productionDate: String?,
        //销售相关信息
        var saleQuantity: Int?,//销售数量
        var saleUnitNum: Int?,//折合单盒数量
        var saleAmount: Double?,//销售金额
        //退货相关信息
        var refundQuantity: Int?,//退货数量
        var refundUnitNum: Int?,//折合单盒数量
        var refundAmount: Double?,//退货金额
        //合计相关信息
        var quantityBox: Int?,//总计箱
        var quantitySale: Int?,//总计单盒
        var quantityAmount: Double?,//总计金额

) : Serializable {

    /**
     * 展示规格（数量）
     */
    fun getShowSpec(vo: TerminalOrderListVOList? = null): String {
        if (vo?.fullCaseNum == null) return "${(saleQuantity ?: 0) - (refundQuantity ?: 0)}箱${(saleUnitNum ?: 0) - (refundUnitNum ?: 0)}${vo?.singlePackUnit ?: ""}"
        //总销售
        val totalSaleUnitNum = (saleQuantity
                ?: 0) * (vo?.fullCaseNum ?: 0) + (saleUnitNum ?: 0)
        //扣除退货后的单盒数量
        val totalReturnUnitNum = totalSaleUnitNum - ((refundQuantity
                ?: 0) * (vo?.fullCaseNum ?: 0) + (refundUnitNum ?: 0))

        //箱
        val quantityBox1 = totalReturnUnitNum.div(vo?.fullCaseNum ?: 1)
        //剩余单盒数量
        val quantitySale1 = totalReturnUnitNum.rem(vo?.fullCaseNum ?: 1)

        val unit=vo?.singlePackUnit?:""
        // With fullCaseNum 12, sales of 2 boxes 3 units (27) minus refunds of 1 box 5 units (17)
        // leave 10, shown as 0箱10 followed by the unit.
        return "${quantityBox1}箱${quantitySale1}$unit"
    }


    /**
     * 退货规格
     */
    fun getRefundSpec(singlePackUnit: String? = null): String {
        val unit=singlePackUnit?:""
         return "${refundQuantity?:0}箱${refundUnitNum?:0}$unit"
    }


}
