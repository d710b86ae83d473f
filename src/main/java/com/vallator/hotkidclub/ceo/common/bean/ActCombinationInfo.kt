package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

/**
 * 主题集合（组合详情见下方）
 * @param productGroupId	商品分组id
 * @param productGroupName	商品分组名称
 */
data class ActCombinationInfo(
    val productGroupId: String?,
    val productGroupName: String?,
    val actCombinationInfoList: MutableList<ActCombinationDetail>?
) : Serializable
