/*
 * Holds one member's results for an assessment cycle and derives display text from them. Being
 * Serializable, it can be passed whole. The three getters rebuild their strings on every read from
 * the stored fields, so they always match the current values.
 */
package com.vallator.hotkidclub.ceo.common.bean

import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

import java.io.Serializable

/**
 * @param assessmentCycle 考核周期周次
 * @param assessmentHint 周期状态
 * @param assessmentStatus 考核状态
 * @param basicIndicator 基础考核指标
 * @param currentAssessmentCriterion 当前考核标准
 * @param cycleLastDay 周期最后一天
 * @param cycleStartDay 周期第一天
 * @param gmvRate 累计完成率
 * @param minimumIndicator 最低考核指标
 * @param supplyTotal 累计达成销售额
 * @param workingDays 考核周期内开工天数
 */
data class AssessmentBean(
    val assessmentCycle:String,
    val assessmentStatus:String,
    val currentAssessmentCriterion:String,
    val cycleLastDay:String,
    val cycleStartDay:String,
    val assessmentHint:Int,
    val basicIndicator:Double,
    val minimumIndicator:Double,
    val supplyTotal:Double,
    val gmvRate:Double,
    val workingDays:Int,
    val memberKey:String
) : Serializable {
    val yearMon get() = "(在职 ${assessmentCycle} 个周期) ${cycleStartDay} 至 ${cycleLastDay}"

    /**
     * The amount is passed through DoubleMathUtils.formatDouble2 before the yuan unit is appended.
     */
    val basicIndicator_2 get() ="基础考核指标：${DoubleMathUtils.formatDouble2(basicIndicator)}元"

    val minimumIndicator_2 get() ="最低考核指标：${DoubleMathUtils.formatDouble2(minimumIndicator)}元"
}
