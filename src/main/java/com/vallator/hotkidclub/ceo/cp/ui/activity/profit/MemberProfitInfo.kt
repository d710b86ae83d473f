/*
 * Holds one member's income breakdown as Serializable data. Money fields are strings defaulting to
 * empty, and attendance counts default to "0". incomeState is an integer that the companion
 * constants name and incomeStateStr turns into a Chinese label.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import java.io.Serializable

data class MemberProfitInfo(
    val identityCode: Int = 0,

    val adjustedTotal: String = "",//调整金额
    val businessSubsidy: String = "",//工商补贴
    val deductionTotal: String = "",//扣减合计
    val goldCoinsTotal: String = "",//金币
    val incomeState: Int = 0,//0-待确认,1-申诉中,2-申诉完成,3-已确认
    val itemProfit: String = "",//单品奖
    val monthlyAchievementSubsidy: String = "",//月度达成补贴
    val pushSubsidy: String = "",//推广补贴
    val reissueTotal: String = "",//补发合计
    val reward: String = "",//奖励
    val seasonAchievementSubsidy: String = "",//季度达成补贴
    val specialSubsidy: String = "",//专项补贴
    val startupSubsidy: String = "",//启动补贴
    val totalBonus: String = "",//奖金合计
    val trialSubsidy: String = "",//试销补贴
    val actualSalary: String = "",//实际工资
    val insuranceDeduction: String = "",//保险扣除
    val socialDeduction: String = "",//社保扣除
    val absenceDeduction: String = "",//缺勤扣除
    val achievementBonus: String = "",//达成奖金
    val actualAttendanceDays: String = "0",
    val attendanceDays: String = "0",
    val basePay: String = "",//基本工资
    val cutPayment: String = "",//扣款
    val incomeTaxDeduction: String = "",//个人所得税
    val salesSubsidy: String = ""
) : Serializable{
    /**
     * The income-state constants mirror the 0–3 codes stored in incomeState.
     */
    companion object{
        //0-待确认,1-申诉中,2-申诉完成,3-已确认
        const val INCOME_UNCHECKED =0
        const val INCOME_CHECKED =3
        const val INCOME_IN_APPEAL =1
        const val INCOME_APPEAL_COMPERE =2


        /**
         * These two values are not read anywhere in this class.
         */
        const val BUSINESS_PARTNER = 1  //商务合伙人
        const val ENTERPRISE_PARTNER = 3

    }
    /**
     * Values are tested in the order 0, 1, 2. Every other value falls to the else branch, so both
     * 3 and an unknown value such as 7 show "已确认".
     */
    val incomeStateStr:String
        get() {
            return when {
                incomeState == INCOME_UNCHECKED -> {
                    "待确认"
                }
                incomeState == INCOME_IN_APPEAL -> {
                    "申诉中"
                }
                incomeState == INCOME_APPEAL_COMPERE -> {
                    "申诉完成"
                }
                else -> {
                    "已确认"
                }
            }
        }
}
