/*
 * Serializable workbench default data, with two helpers that turn its counts into display strings
 * for the UI.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**
 *    desc   : 工作台默认数据
 */
data class WorkBench(
    val currentMonthFreeAmount: Double,
    val withdrawAbleAmount: Double?,
    val estimateApplyCount: Int,
    val performanceResponseList: List<ObjectPerformanceBean.RecordBean.Records>,
    val currentMonthOrderPerformanceCount: Int,
    val currentMonthPerformance: Double?
) : Serializable {
    /**
     * Returns the count as plain decimal text, so 3 gives "3".
     */
    fun getEstimateApplyCount_2(): String {
        return estimateApplyCount.toString()
    }

    /**
     * Wraps the month's order count in fixed text, so 5 gives "共5笔".
     */
    fun getOrderCount(): String {
        return "共${currentMonthOrderPerformanceCount}笔"
    }
}
