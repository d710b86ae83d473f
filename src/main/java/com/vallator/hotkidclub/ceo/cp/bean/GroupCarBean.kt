/*
 * Summarizes a cart as activity combination carts plus overall amount and quantity.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class GroupCarBean(
    val actCombinationCarts: MutableList<ActCombinationCart>?,
    val totalAmount: Double?,
    val totalQuantity: Int?
) : Serializable
