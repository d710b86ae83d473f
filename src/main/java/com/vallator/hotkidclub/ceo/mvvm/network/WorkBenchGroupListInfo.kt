/*
 * Carries one group's name, breach flag and sale-goal value; every field may be null, and
 * instances are Java-serializable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class WorkBenchGroupListInfo(
    val groupName: String?, // 小组名称
    val breach: String?, // 点击事件传值，0未突破 1 突破
    val groupSaleGoalTarget: Double?,//上月小组目标完成量
) : Serializable
