/*
 * Serializable holder of monthly sales data whose getters turn nullable amounts into display
 * strings. A missing value becomes either 0.0 or the placeholder "- -". Any amount whose magnitude
 * is 10000 or more is divided by 10000 in unitConversion and then formatted by
 * DoubleMathUtils.formatDouble2. Only the balance, coin and tasting-quota getters add the 万 suffix
 * themselves, so callers of the other scaled getters must show the unit. The getters do not depend
 * on each other and can be called in any order.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import java.io.Serializable

/**
 * Description：销售数据实体
 */
data class SalesInfoBean(
    val currentMonthIncome: Double?,
    val currentMonthOrderCount: Int?,
    val currentMonthPerformance: Double?,
    val myBalance: Double?,
    val unrecycleAmount: Double?,
    val unrecycleSurplusAmount: Double?,
    val salesDescriptionImageUrl: String?,
    val salesAdditionInfo: WorkAssessmentBean?,//新员工保姆换页数据
    val populationTarget: Double?,//学习期-人口目标
    val populationTargetCompleteRebate: Double?,//学习期-人口目标达标返点(单位：元/户)
    val saleGoalTarget: Double?,//学习期-销售目标
    val saleGoalTargetMargin: Double,//学习期-销售目标毛利率
    val saleGoalTargetRebate: String?,//学习期-销售目标阶梯式返点，形式：1-5000元,返点5%//5001-10000元,返点6%
    val saleGoalTargetRebateNumber: Double?,//学习期-销售目标预计返点收入(单位：元)
    val currentMonthInduction: Boolean,// false: 未结束 true: 结束了
    val assessmentDesc: String?,//当月标题描述

    ) : Serializable {

    /**
     * description：余额
     */
    fun getBalance(): String {
        val balance = unitConversion(myBalance?.toDouble() ?: 0.0)
        // The suffix check reuses unitConversion's threshold on the raw value, so the label always
        // matches the scaling: 25000 becomes 2.5 with 万, while 9999 stays unscaled with no suffix.
        return "我的余额:¥" + balance + if (Math.abs(myBalance?.toDouble() ?: 0.0) >= 10000) "万" else ""
    }

    /**
     * description：旺金币总额
     */
    fun getRecycleAmount(): String {
        // A null amount is treated as 0.0, so the label still shows a formatted zero rather than
        // the placeholder.
        val unrecycleAmount = unitConversion(this.unrecycleAmount?.toDouble() ?: 0.0)
        return "旺金币:¥" + unrecycleAmount + if (Math.abs(this.unrecycleAmount?.toDouble() ?: 0.0) >= 10000) "万" else ""
    }

    /**
     * description：试吃剩余额度
     */
    fun getUnrecycleSurplusAmount_2(): String {
        val unrecycleSurplusAmount = unitConversion(this.unrecycleSurplusAmount?.toDouble() ?: 0.0)
        return "试吃额度:¥" + unrecycleSurplusAmount + if (Math.abs(this.unrecycleSurplusAmount?.toDouble() ?: 0.0) >= 10000) "万" else ""
    }

    /**
     * description：本月销售额，单位换算
     */
    fun getCurrentMonthPerformance_2(): String {
        // Performance and income are scaled but get no 万 suffix here.
        return unitConversion(currentMonthPerformance ?: 0.0)
    }


    /**
     * description：本月累计收益，单位换算
     */
    fun getCurrentMonthIncome_2(): String {
        return unitConversion(currentMonthIncome ?: 0.0)
    }


    /**
     * description：当前在职月
     */
    fun getInServiceMonth(): String {
        // Both a missing salesAdditionInfo and a missing month give the placeholder.
        return salesAdditionInfo?.inServiceMonth ?: "- -"
    }


    /**
     * description：本月保底销售额
     */
    fun getGuaranteedTurnover(): String {
        // The -1.0 fallback makes a null value and any negative value render "- -", while zero
        // still formats as a number.
        var rate = salesAdditionInfo?.guaranteedTurnover ?: -1.0
        return if (rate < 0) "- -" else unitConversion(salesAdditionInfo?.guaranteedTurnover ?: 0.0)
    }


    /**
     * description：学习期-销售目标
     */
    fun getSaleGoalTarget_2(): String {
        // Uses the same negative-or-null placeholder rule as the guaranteed turnover.
        var rate = saleGoalTarget ?: -1.0
        return if (rate < 0) "- -" else unitConversion(saleGoalTarget ?: 0.0)
    }


    /**
     * description：学习期-销售目标阶梯式返点，形式：1-5000元,返点5%//5001-10000元,返点6%
     */
    fun getSaleGoalTargetRebateStr(): String {
        return saleGoalTargetRebate ?: "- -"
    }


    /**
     * description：学习期-人口目标
     */
    fun getPopulationTarget_2(): String {
        // This is a count of people, but it is scaled by 10000 in the same way as the money
        // amounts.
        var target = populationTarget ?: -1.0
        return if (target < 0) "- -" else unitConversion(populationTarget ?: 0.0)
    }

    /**
     * description：本月保底销售额完成率
     */
    fun getGuaranteedCompletionRate(): String {
        return salesAdditionInfo?.guaranteedCompletionRate ?: "- -"
    }


    /**
     * description：当月订单数，单位换算
     */
    fun getCurrentMonthOrderCount_2(): String {
        var currentMonthOrderCountResult = currentMonthOrderCount ?: 0
        // Counts of 10000 or more are divided by 10000 as a double, so 12345 becomes 1.2345
        // before formatting. No suffix is added.
        return DoubleMathUtils.formatDouble2(
            if (Math.abs(currentMonthOrderCountResult) >= 10000) {
                currentMonthOrderCountResult / 10000.0
            } else {
                currentMonthOrderCount?.toDouble() ?: 0.0
            }
        )
    }

    /**
     * description：数值达到一万时换算为以万为单位，再格式化
     */
    private fun unitConversion(value: Double): String {
        // The threshold tests the absolute value, so negative amounts also scale: -15000 becomes
        // -1.5.
        return DoubleMathUtils.formatDouble2(if (Math.abs(value) >= 10000) {
            value / 10000
        } else {
            value
        })
    }


}
