package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * 满减活动 活动规则列表
 */
data class ActReductionRuleListBean(
    val actBuyLabelName: String?,
    val actReductionId: Int?,
    val actShowTagName: String?,
    val activityChoiceType: Int?,
    val activityName: String?,
    val activityTagName: String?,
    val activityType: Int?,
    val ruleDescList: List<String?>?
) : Serializable
