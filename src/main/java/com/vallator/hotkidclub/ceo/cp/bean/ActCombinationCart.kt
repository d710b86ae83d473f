/*
 * Describes a combination activity with its groups, sale rules and reduction info. Every field is
 * nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvp.bean.ReductionRuleBean
import java.io.Serializable

/**
 * Counts and flags such as actGroupTotal and reductionActFlag are kept as raw String or Int values
 * for callers to interpret.
 */
data class ActCombinationCart(
    val actCombinationId: String?,//组合活动id
    val actCombinationName: String?,//组合活动名称
    val actGroupTotal: String?,//组合活动分组数
    val actReductionInfo: ReductionRuleBean?,//满减信息
    val combinationGroups: List<CombinationGroup>?,//组集合
    val productGroup: String?,//商品组
    val reductionActFlag: Int?,//是否有满减活动
    val saleInfos: List<SaleInfo>?,//活动规则
    val saleType: Int?,//活动类型
    val isSelect: Int?,
) : Serializable
