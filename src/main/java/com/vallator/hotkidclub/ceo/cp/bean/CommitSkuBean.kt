/*
 * Pairs a sku string with a mutable, non-null cost amount as a Serializable record.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class CommitSkuBean(
    var costAmount: Double,
    var sku: String
) : Serializable
