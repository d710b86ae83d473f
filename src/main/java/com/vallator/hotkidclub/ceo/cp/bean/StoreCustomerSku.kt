/*
 * Holds one SKU with its name-flavor-spec text and a cost amount; only the cost can be reassigned.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class StoreCustomerSku(
    var costAmount: Double?,
    val sku: String?,
    val skuNameFlavorSpec: String?
)
