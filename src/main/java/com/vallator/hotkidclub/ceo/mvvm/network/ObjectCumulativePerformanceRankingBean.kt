package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable
import java.math.BigDecimal

/**
 * Desc        :新的累计绩效排名对象bean
 */
data class ObjectCumulativePerformanceRankingBean(
    val accumulatedPerformance: Double?,
    val customerId: String,
    val identity: String?,
    val mobileNumber: String?,
    val monthPerformance: Double?,
    val name: String?,
    val rate: Double,
    val visitFlag: Boolean,
    val openType: Int,
    val customerType: Int,
    val lastMonthPerformance: Double?,
    val partnerRole: String?,
    val accumulatedDisplayFees: BigDecimal?,
    val monthDisplayFees: BigDecimal?,
    val accumulatedDisplayFeesRate: BigDecimal?,
    val monthDisplayFeesRate: BigDecimal?
): Serializable
