/*
 * Holds one batch's amount, production date and count strings, and formats them as cases plus
 * units.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PartnerSkuBatchBean(
    val amount: Double?,
    val productionDate: String?,
    val quantity: String?,
    val unitNum: String?
): Serializable {
    /**
     * A null quantity falls back to 0 and singlePackUnit to nothing.
     */
    fun getRefundSpec(singlePackUnit: String? = null):String = "${quantity ?: 0}箱${unitNum}${singlePackUnit ?: ""}"
}
