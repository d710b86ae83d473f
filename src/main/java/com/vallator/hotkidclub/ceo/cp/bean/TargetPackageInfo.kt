/*
 * Carries a target package's counts and derives a completed/total label and a percentage from
 * them.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class TargetPackageInfo(
    val completedTargetTotals: Int,
    val pendingTargetTotals: Int?,
    val rewardAmount: Double?,
    val targetId: String?,
    val targetPackageStatus: Int?,
    val targetTotals: Int
) : Serializable {
    fun getProgressText(): String {

        return "$completedTargetTotals/${targetTotals}"
    }

    fun getProgress():Int{
        // Truncates toward zero, so 2 of 3 gives 66; 0 of 0 yields NaN, which toInt turns into 0.
        return (completedTargetTotals.toDouble() / targetTotals.toDouble() * 100).toInt()
    }


}
