/*
 * Bundles a nullable CoinDeduction list with a rule description and total gold coin balance.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class CoinDeductBean(
    val coinDeductionList: List<CoinDeduction>?,
    val ruleDesc: String?,
    val totalGoldCoinBalance: Double?
)
