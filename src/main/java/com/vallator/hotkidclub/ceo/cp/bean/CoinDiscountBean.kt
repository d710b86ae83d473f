/*
 * Immutable holder for one amount subtype's discount detail amount, surplus amount and use flag;
 * every field is nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class CoinDiscountBean(
    val amountSubType: Int?,
    val amountSubTypeId: String?,
    val amountSubTypeName: String?,
    val disCountDetailAmount: Double?,
    val surplusAmount: Double?,
    val useFlag: Int?
)
