/*
 * Holds an amount subtype with its description, optional sub-detail list and total change amount.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class CoinCurrencyDetail(
    val amountSubType: Int?,
    val amountSubTypeDesc: String?,
    val subCoinCurrencyDetailList: List<SubCoinCurrencyDetail>?,
    val totalChangeAmount: Double?
)
