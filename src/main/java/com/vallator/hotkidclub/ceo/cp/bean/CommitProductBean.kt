/*
 * Holds one production date's sale and refund figures (cases, single units, amount) as a
 * Serializable record, and formats the sale counts for display.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class CommitProductBean(
    val productionDate: String?, //产品日期
    var saleQuantity: Int?, //箱
    var saleUnitNum: Int?,//单品个数
    var saleAmount: Double?,
    var refundQuantity: Int?, //箱
    var refundUnitNum: Int?,//单品个数
    var refundAmount: Double?

) : Serializable {
    fun getShowSpec(singlePackUnit: String? = null): String {
        // Null counts print as 0 and a null unit as nothing, so saleQuantity 3, saleUnitNum 5,
        // unit "pc" gives "3箱5pc".
        return StringBuilder().append(StringBuilder().append(saleQuantity ?: 0).append("箱")
            .toString()).append(StringBuilder().append(saleUnitNum ?: 0).append(singlePackUnit ?: "")
            .toString()).toString()
    }
}
