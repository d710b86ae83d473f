package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

/**
 * 有赞-专题活动(组合详情见下方)
 * @param actCombinationInfoList 主题集合
 */
data class ActYDCombinationInfo(
    val actCombinationInfoList: MutableList<ActCombinationDetail>?
) : Serializable
