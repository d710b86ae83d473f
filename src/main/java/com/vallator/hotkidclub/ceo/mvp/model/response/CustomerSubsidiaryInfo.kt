/*
 * Holds a customer's order statistics as nullable strings, with getters that render each money
 * amount as display text ending in 元.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import java.io.Serializable

data class CustomerSubsidiaryInfo(
    val customerId: String,
    val customerLevel: String,
    val lastOrderTime: String,
    val orderAmount: String?,
    val orderAveragePrice: String?,
    val orderTotals: String?,
    val totalProfitAmount: String?,
    val totalPurchaseAmount: String?
) : Serializable {
    val formatOrderAmount: String
        get() = if (orderAmount.isNullOrEmpty()) "0元" else Utils.getInstance()
            .convertMoneyUnit(orderAmount.toDouble(), 12).toString() + "元"
    val formatOrderAverage: String
        get() = if (orderAveragePrice.isNullOrEmpty()) "0元" else Utils.getInstance()
            .convertMoneyUnit(orderAveragePrice.toDouble(), 12).toString() + "元"
    val formatTotalProfitAmount: String
        get() = if (totalProfitAmount.isNullOrEmpty()) "0元" else Utils.getInstance()
            .convertMoneyUnit(totalProfitAmount.toDouble(), 12).toString() + "元"
    /**
     * The other three getters follow the same rule for their own fields.
     */
    val formatTotalPurchaseAmount: String
        get() = if (totalPurchaseAmount.isNullOrEmpty()) "0元" else Utils.getInstance()
            .convertMoneyUnit(totalPurchaseAmount.toDouble(), 12).toString() + "元"
}
