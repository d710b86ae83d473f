package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

/**
 * 主题活动（可单独購买+组合）
 * actCombinationGroupList 主题分组集合
 */
data class ActCombinationGroup(
    val actCombinationGroupList: MutableList<ActCombinationInfo>?
) : Serializable
