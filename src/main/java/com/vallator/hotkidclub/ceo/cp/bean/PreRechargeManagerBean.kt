/*
 * Serializable holder pairing one account balance with a list of customer balances, either of
 * which may be null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

class PreRechargeManagerBean(
    val accountBalanceInfo: AccountBalanceInfo?,
    val customerBalanceInfo: List<AccountBalanceInfo>?
) : Serializable
