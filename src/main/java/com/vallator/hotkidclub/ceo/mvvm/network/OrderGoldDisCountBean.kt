/*
 * Carries an order's gold-coin discount summary: totals for the product and delivery-fee
 * discounts, the remaining total, a rule description, and the entries behind each discount.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class OrderGoldDisCountBean(
    val goldCoinDisCountProduct: Double?,
    val goldCoinDiscountDeliveryFee: Double?,
    val goldCoinDiscountTotal: Double?,
    val orderGoldDeliveryFeeDisCountDetailVoList: List<OrderGoldDeliveryDetailBean>?,
    val orderGoldProductDisCountDetailVoList: List<OrderGoldDeliveryDetailBean>?,
    val ruleDesc: String?,
    val surplusTotalAmount: Double?,
): Serializable
