/*
 * Holds one recharge record entry as a Serializable value; all thirteen fields are nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Generated equality compares every field, so two records with the same order code but different
 * states are unequal.
 */
data class RechargeRecordBean(

    val amountContent: String?,

    val orderState: Int?,

    val orderStateDesc: String?,

    val rebateAmount: String?,

    val rechargeAccountName: String?,

    val rechargeAccountNum: String?,

    val rechargeAmount: Double?,

    val rechargeOrderCode: String?,

    val rechargeType: Int?,

    val rechargeTypeDesc: String?,

    val submitTime: String?,

    val title: String?,

    val rebateContent: String?

) : Serializable
