/*
 * Carries the details of one recharge order as a Serializable value in which every field is
 * nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Serializing this object succeeds only if each PayAccountBean in the list is itself Serializable.
 */
data class RechargeDetailInfoBean(

    val orderState: Int?,

    val orderStateContent: String?,

    val paymentAccountInfoList: List<PayAccountBean>?,

    val pictureList: List<String>?,

    val rechargeOrderCode: String?,

    val rebateAmountContent: String?,

    val rechargeType: Int?,

    val rechargeAccountName: String?,

    val userFillAmount: Double?,

    val activityCode: String?,

    val ruleCodeList: List<String>?

) : Serializable
