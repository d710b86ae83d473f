/*
 * Holds a shorter target record whose import rules are a nullable list.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class CompanyTargetInfoBean(
    val categoryIdName: String?,
    val labelName: String?,
    val targetId: String?,
    val targetImportRuleResps: List<TargetImportRuleResp?>?,
    val targetName: String?,
    val receiveTime: String?
)
