/*
 * Immutable, serializable holder for a recharge order's review details and its collection account.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ApplyManagementBean(
    val rechargeOrderCode: String?,
    val orderInfoUnderReview: String?,
    val urgentReview: Int?,
    val corporateCollectionAccount: PayAccountBean?,
) : Serializable
