/*
 * Holds six integer counts, one per order status plus batch sale.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

/**
 * All fields are var, so counts can be updated in place after creation.
 */
data class OrderStatusQuantityBean(var submitted:Int,
                                   var processing:Int,
                                   var delivering:Int,
                                   var received:Int,
                                   var serviced:Int,
                                   var batchSale:Int) :Serializable {
}
