package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * 充值明细
 */
data class RechargeDetailBean(
    val operatorAccountType: Int?,
    val operatorAccountTypeName: String?,
    val orderState: Int?,
    val passTime: String?,
    val sourceCode: String?,
    val submitTime: String?,
    val transactionType: Int?,
    val transactionTypeName: String?,
    val amountContent: String?,
    val customerName: String?,
    val orderType: String?,
    val userRemainingBalance: Double?,
    val changeReason: String?,
    val deductType: Int?,
    val refundPictureList: List<String>?
) : Serializable
