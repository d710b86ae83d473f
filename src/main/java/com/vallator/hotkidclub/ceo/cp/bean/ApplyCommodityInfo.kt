/*
 * Groups optional dairy and drink commodity lists into one Serializable value.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ApplyCommodityInfo(
    val dairyCommodityInfos: List<TargetCommodityInfo>?,//乳制品
    val drinkCommodityInfos: List<TargetCommodityInfo>? //饮品

) :Serializable
