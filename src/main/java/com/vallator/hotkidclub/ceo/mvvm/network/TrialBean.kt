/*
 * The trial (试吃) and pre-sale cart: its rows and totals, with the *_2 fields as the server's
 * display strings.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class TrialBean(
    val cartItemList: MutableList<CartItemList> = mutableListOf(),
    val ptTotalQuantity: Int? = null,
    val itemsSupplyTotal: Double = 0.0,
    val itemsSupplyTotal_2: String? = null,
    val deliveryFee: Double = 0.0,
    val deliveryFee_2: String? = null,
    val grandTotal_2: String? = null,
    val useFreeTotalAmount: Double = 0.0
) : Serializable
