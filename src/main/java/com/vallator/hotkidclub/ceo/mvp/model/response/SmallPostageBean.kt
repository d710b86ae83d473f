/*
 * Serializable entry pairing a product key and quantity with optional combination ids and a
 * small-order price.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

data class SmallPostageBean(
    var ptKey: String,
    var quantity: Int,
    var actCombinationId: String? = "",
    var actCombinationDetailId: String? = "",
    var smallOrderItemPrice: Double? = null
) : Serializable
