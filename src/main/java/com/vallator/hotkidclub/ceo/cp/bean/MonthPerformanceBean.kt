/*
 * Holds one month's performance, revenue and partner figures as a Serializable bean, and its
 * getters build display text for three of the amounts each time they are read.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.text.SpannableString
import com.vallator.hotkidclub.ceo.mvvm.isNull
import java.io.Serializable

/**
 * The amounts and lists are nullable, but jobPartnerNum, partnerAvgPerformance and partnerOrderNum
 * are not, so those three always hold a value.
 */
data class MonthPerformanceBean(
    val currentMonthPerformance: Double?,//本月业绩
    val currentQuarterPerformance: Double?,//当前季度业绩
    val totalRevenueLastMonth: Double?,//上月总收益
    val distributedLastMonth: Double?,//上月已分配
    val toBeDistributedLastMonth: Double?,//上月待分配
    val totalRevenueNowMonth: Double?,//本月总收益
    val distributedYear: Double?,//年度已分配
    val toBeDistributedYear: Double?,//年度待分配
    val workBenchGroupListInfoList: List<GroupListBean>?,
    val partnerList: List<PartnerListBean>?,//合伙人明细数据列表
    val jobPartnerNum: Int,//本月合伙人人数
    val partnerAvgPerformance: Double,//本月合伙人平均业绩
    val partnerOrderNum: Int
) : Serializable {
    /**
     * Shows "--" when isNull() flags the amount; otherwise it passes the value to unitConversion
     * with 14, reading null as 0.0. The two getters below follow the same pattern.
     */
    val totalRevenueNowMonth_2: SpannableString
        get() = if (totalRevenueNowMonth.isNull()) SpannableString(
            "--"
        ) else unitConversion(totalRevenueNowMonth ?: 0.0,14)

    val distributedYear_2: SpannableString
        get() = if (distributedYear.isNull()) SpannableString(
            "--"
        ) else unitConversion(distributedYear ?: 0.0, 14)

    val toBeDistributedYear_2: SpannableString
        get() = if (toBeDistributedYear.isNull()) SpannableString(
            "--"
        ) else unitConversion(toBeDistributedYear ?: 0.0, 14)
}
