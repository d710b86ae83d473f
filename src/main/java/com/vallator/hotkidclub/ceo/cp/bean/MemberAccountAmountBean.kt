/*
 * Serializable holder of nullable gold coin amounts, a product group name and a recharge balance.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class MemberAccountAmountBean(
    val goldCoinTotalAmount: Double?, //总可得金币
    val groupGoldCoinAmount: Double?, //当前组品可得金币
    val productGroupName: String?,
    val rechargeAvailableBalance: Double?
) : Serializable
