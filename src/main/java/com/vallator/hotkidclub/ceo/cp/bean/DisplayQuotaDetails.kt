package com.vallator.hotkidclub.ceo.cp.bean

/**
 * ruleDetails can be null as well as empty, so check both.
 */
data class DisplayQuotaDetails(
    val productGroupName : String?,
    val companyName : String?,
    val ruleDetails : List<RuleDetails>?
)
