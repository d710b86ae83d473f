/*
 * Nullable commodity name and sale number pair that Java serialization can write.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class SaleInfo(
    val commodityName: String?,
    val saleNumber: Double?
) : Serializable
