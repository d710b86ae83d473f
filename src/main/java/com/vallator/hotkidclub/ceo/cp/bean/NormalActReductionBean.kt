package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * desc   ：满减满折Bean
 */

data class NormalActReductionBean(
        val actBuyLabelName: String?,
        val actReductionId: Int?,
        val actShowTagName: String?,
        val activityChoiceType: Int?,
        val activityName: String?,
        val activityTagName: String?,
        val activityType: Int?,
        val endTime: String?,
        val ptInfoList: List<PtInfo>?,
        val ruleDescList: List<String>?,
        val startTime: String?
) : Serializable
