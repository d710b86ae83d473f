/*
 * Uses var fields, so month, year, both totals and the CoinMonthBean list can be reassigned.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class DisplayCoinMonthBean(
    var month: String?,
    var year: String?,
    var totalExpense: Double?,
    var totalIncome: Double?,
    var items: List<CoinMonthBean>?
)
