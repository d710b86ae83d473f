/*
 * Implements Serializable; serializing it also requires each RuleDetails element in ruleDetails to
 * be serializable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class DisplayQuotaDetails(
    val productGroupName : String?,
    val companyName : String?,
    val ruleDetails : List<RuleDetails>?
) : Serializable
