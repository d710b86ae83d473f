/*
 * Adds a mutable isChecked flag to CommodityStandardsBean and maps status to a 0/1 sale code.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

data class CommodityStandardsResponse(
    var isChecked: Boolean
) : CommodityStandardsBean() {
    // 1 when the status is "1", otherwise 0
    val saleStatus: Int
        get() {
        return if ("1" == status) 1 else 0
    }
}
