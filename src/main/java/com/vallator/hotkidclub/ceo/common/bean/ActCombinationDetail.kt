package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

/**
 * 主题活动组合详情标签
 * actCombinationId 活动ID
 * activityBanner 活动banner图对应url
 */
data class ActCombinationDetail(
    val actCombinationId: String?,
    val activityBanner: String?
) : Serializable
