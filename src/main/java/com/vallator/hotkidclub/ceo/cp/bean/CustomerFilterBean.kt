/*
 * Holds a customer filter with no nulls; as CustomerParamBean.convertToCustomerFilterBean fills
 * it, every text field is a string and each flag is 1 or 0.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class CustomerFilterBean(
    val partnerMemberKey: String,
    val productGroupId: String,
    val province: String,
    val region: String,
    val company: String,
    val branch: String,
    val terminalQueryFlag: Int,
    val distributionTerminalFlag: Int,
    val displayTerminalFlag: Int,
    val displayLongTerminalFlag: Int,
    val displayShortTerminalFlag: Int,
    val isThisMonth: Int,
    val isLastMonth: Int,
)
