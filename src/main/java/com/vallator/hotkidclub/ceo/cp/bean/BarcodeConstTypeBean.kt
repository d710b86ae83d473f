/*
 * Mutable cost-type entry; isCheck defaults to false, and customerStandard alone is read-only.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class BarcodeConstTypeBean(
    var costType: String?,
    var costTypeId: String?,
    var costUpperLimit: Double?,
    val customerStandard: String?,
    var isCheck: Boolean = false
)
