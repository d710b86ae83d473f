/*
 * Holds one production batch's sale and refund counts and amounts, Java-serializable, and formats
 * the sale as cases plus loose units.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PartnerCommitProductBean(
    val productionDate: String?,
    var saleQuantity: Int?,
    var saleUnitNum: Int?,
    var saleAmount: Double?,
    var refundQuantity: Int?,
    var refundUnitNum: Int?,
    var refundAmount: Double?
) : Serializable {

    /**
     * Null counts print as 0 and a null unit as nothing, so 2 and null give "2箱0".
     */
    fun getShowSpec(singlePackUnit: String? = null)="${saleQuantity?:0}箱${saleUnitNum?:0}${singlePackUnit ?: ""}"
}
