/*
 * Carries accumulated performance, its goal and its achievement rate as nullable doubles, so any
 * of them may be absent.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectAccumulatedPerformanceAchievementBean(
    // 累计业绩
    val accumulatedPerformance: Double?,
    // 累计业绩目标
    val accumulatedPerformanceGoals: Double?,
    // 累计业绩达成率
    val accumulatedPerformanceRate: Double?
) :Serializable
