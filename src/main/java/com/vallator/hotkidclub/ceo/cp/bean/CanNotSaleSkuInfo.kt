/*
 * Holds an SKU's code, name and product group name, each nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class CanNotSaleSkuInfo(
    val productGroupName: String?,
    val sku: String?,
    val skuName: String?
)
