/*
 * Holds one reduction activity's labels, ids, type and rule description lines, all nullable. Being
 * Serializable, it can be passed whole by Java serialization.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ActReductionRule(
    val actBuyLabelName: String?,
    val actReductionId: Int?,
    val actShowTagName: String?,
    val activityChoiceType: Int?,
    val activityName: String?,
    val activityTagName: String?,
    /**
     * 活动类型
     */
    val activityType: Int?,
    val ruleDescList: MutableList<String>?
):Serializable
