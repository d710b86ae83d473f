/*
 * Serializable data class pairing a reply with nullable attachment and adjustment lists.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ProfitAppealResultBean(
    val appendix: List<String>?,
    val complaintAdjustmentVos: List<ComplaintAdjustments>?,
    val reply: String
): Serializable {
    /**
     * Must be Serializable too, or serializing a parent that holds entries fails.
     */
    data class ComplaintAdjustments(
        val amount: Double,
        val complaintType: String,
        val remark: String,
        val type: String
    ): Serializable
}
