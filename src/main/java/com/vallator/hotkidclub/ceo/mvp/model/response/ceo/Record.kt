/*
 * One entry in CeoIncomeListBean's records: an order's code, placement time, status, total and
 * income.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.ceo

data class Record(
    val grandTotal: Double,
    val income: Double,
    val orderCode: String,
    val placedAt: String,
    val status: String
)
