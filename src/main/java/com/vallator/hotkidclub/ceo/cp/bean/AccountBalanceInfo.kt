/*
 * Holds one account's balance data: available, blocked and total balances, recharge account
 * details, and several Int state flags whose codes are not defined here. Every field is nullable,
 * so readers must handle missing values. Serializable lets the object be passed through Java
 * serialization, for example in a Bundle.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class AccountBalanceInfo(
    val accountType              : Int?,
    val activeState              : Int?,
    val showState                : Int?,
    val availableBalance         : Double?,
    val blockedBalance           : Double?,
    val rechargeAccountNum       : String?,
    val rechargeBalanceCode      : String?,
    val totalBalance             : Double?,
    val customerName             : String?,
    val enableState              : Int?,
    val orderInfoUnderReview     : String?,
    val userNotActiveContent     : String?,
    val urgentReview             : Int?,
    val enableFlag               : Int?,
    val hasPwd                   : Int?,
    val canCredit                : Int?,
    val allBalanceBlocked        : Boolean?,
    val payType                  : Int?
) : Serializable
