/*
 * Serializable task record with reward, performance and goal values, and a helper that formats the
 * goal rate for display.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvvm.formatDouble2

import java.io.Serializable

data class ManagerTaskBean(
    val company: String?,
    val cycleEndTime: String?,
    val cycleStartTime: String?,
    val labelName: String?,
    val maximumReward: Double?,
    val performance: Double?,
    val rewardAmount: Double?,
    val rewardStatus: String?,
    val rewardType: Int?,
    val targetGoal: Double?,
    val targetGoalRate: Double?,
    val targetId: String?,
    val targetName: String?,
    val ruleType: Int?,
) : Serializable {

    /**
     * The rate is run through formatDouble2 and gets a percent sign, and a null rate shows "--". A
     * non-history call prefixes the completed label. A history call still keeps a leading space,
     * so a null rate gives " --".
     */
    fun getTargetGoalRate(isHis: Boolean = false): String {

        return "${if (isHis) "" else "已完成："} ${targetGoalRate?.formatDouble2()?.plus("%") ?: "--"}"

    }
}
