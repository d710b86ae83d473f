/*
 * Pairs a rule name with two nullable amounts and is Java-serializable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class RuleDetails(
    val availableDisplayAmount: Double?,
    val organizationAvailableDisplayAmount: Double?,
    val ruleName: String?
) : Serializable
