/*
 * Immutable value pairing a SKU and its name with optional production date strings; productionDate
 * may be null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

data class ProductDateBean(
      val sku: String,
      val skuName: String,
      val productionDate: List<String>?
)
