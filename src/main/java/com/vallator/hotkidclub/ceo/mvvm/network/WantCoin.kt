/*
 * Serializable monthly coin summary: year, month, detail rows, and nullable totals defaulting to
 * 0.00.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class WantCoin(
    val currentYear: String,// 年
    val currentMonth: String,//月
    val incomeDetailResponseList: List<WantCoinDetail>,//收支明细
    val totalExpenses: Double? = 0.00,//总支出
    val totalIncome: Double? = 0.00,//总收入
) : Serializable
