/*
 * Holds one monthly coin transaction record as a single immutable value: the member, the operator
 * who made the change, totals for income, expense and change, and codes for the transaction type,
 * each with a text description.
 */
package com.vallator.hotkidclub.ceo.cp.bean

/**
 * Every property is nullable, so readers must handle null for any field; equals, hashCode and copy
 * compare or copy all of them.
 */
data class CoinMonthBean(
    val amountSubTypeDesc: String?,
    val amountSubTypes: String?,
    val applyType: Int?,
    val applyYearMonth: String?,
    val associateNumber: String?,
    val batchFlowId: String?,
    val cause: String?,
    val departmentCode: String?,
    val memberEndAmount: Double?,
    val memberKey: Int?,
    val mobileNumber: String?,
    val month: String?,
    val opUserId: String?,
    val opUserName: String?,
    val opUserOrganization: String?,
    val opUserRole: String?,
    val totalChangeAmount: Double?,
    val totalExpense: Double?,
    val totalIncome: Double?,
    val transactionBusinessType: Int?,
    val transactionBusinessTypeDesc: String?,
    //    beforeAmountSubTypeDesc-变动前余额， afterAmountSubTypeDesc-变动后余额
    val beforeAmountSubTypeDesc:String?,
    val afterAmountSubTypeDesc:String?,
    val transactionTime: String?,
    val transactionType: Int?
)
