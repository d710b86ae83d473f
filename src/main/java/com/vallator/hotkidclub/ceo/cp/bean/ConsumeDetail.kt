/*
 * Holds a SKU purpose and its mutable box and unit consumption counts.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class ConsumeDetail(
    val skuPurpose: Int?,
    val skuPurposeName: String?,
    var consumeBoxNum: Int?,
    var consumeUnitNum: Int?,
) {
    fun getSkuPurposeNameBuilder(): String {
        // A null name gives only the suffix.
        return (skuPurposeName ?: "") + "量"
    }

}
