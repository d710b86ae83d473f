/*
 * A serializable data class carries one member's income breakdown, with each amount held as an
 * already formatted string such as "0.00" rather than a number. Every constructor parameter has a
 * default, so an instance can be built from any subset of fields. The integer incomeState is
 * turned into a display label by incomeStateStr using the companion's state constants. The
 * companion also holds the partner type codes as strings.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * @describe：商务合伙人收益信息
 */
data class MemberProfitInfo(
   var identityCode: String = "",//身份代码(商务合伙人(businessPartner)，拍摄专员(shootingSpecialist))

   val adjustedTotal: String = "", //0.00,
   val businessSubsidy: String = "", //0.00,
   val deductionTotal: String = "", //0.00,
   val goldCoinsTotal: String = "", //0.00,
   val incomeState: Int = 0, //0-待确认 1-申诉中 2-申诉完成 3-已确认"
   val itemProfit: String = "", //0.00,
   val monthlyAchievementSubsidy: String = "", //0.00,
   val pushSubsidy: String = "", //0.00,
   val reissueTotal: String = "", //0.00,
   val reward: String = "", //0.00,
   val seasonAchievementSubsidy: String = "", //0.00,
   val specialSubsidy: String = "", //0.00,
   val startupSubsidy: String = "", //0.00,
   val totalBonus: String = "", //0.00,
   val trialSubsidy: String = "", //0.00
   val actualSalary: String = "", //0.00,
   val insuranceDeduction: String = "", //0.00,
   val socialDeduction: String = "", //0.00,
   val absenceDeduction: String = "", //0.00,
   val achievementBonus: String = "", //0.00,
   val actualAttendanceDays: String = "0", //0,
   val attendanceDays: String = "0", //0,
   val basePay: String = "", //0.00,
   val cutPayment: String = "", //0.00,
   val incomeTaxDeduction: String = "", //0.00,
   val salesSubsidy: String = "", //0.00,


   val attendancePay: String = "",
   val reissueAndDeductionsRemark: String = "",

   val payableTotal: String = "", //0.0 合伙人（应付总计）  推广员（加盟商应付比率）
   val reduceTotal: String = "", //0.0  总计（减免）
   val totalRmbIncome: String = "",//0.0   总计（人民币）
   val totalQuotaIncome: String = "", //0.0  总计（额度）
   val basePostAllowance: String = "",//0.0 标准岗位津贴
   val actualSigninIncome: String = "", //0.0 实际签到收入
   val totalProductProfit: String = "", //0.0 产品总利润
   val unissuedProductProfit: String = "", //0.0：未下发
   val issuedProductProfit: String = "",//0.0： 已下发
   val targetSum: String = "",//0.0： 目标总额,
   val unissuedTaskRebateRmb: String = "", //任务返点未下发",
   val issuedTaskRebateRmb: String = "", //任务返点已下发"
   val actualAttendancePay: String = "", //实得出勤工资",
   val totalIncome: String = "", //每月总收入"
   val profitMargin: String? = "", //利润率"
   val basicSalary: String? = "",//基本工资",
   val salaryType: String? = "", //工资汇总类型 1 合伙人类型  2 拍摄专员

   val freeCostMonthDetailResponses: ArrayList<ProfitGoldBean>? = arrayListOf(),

   ) : Serializable {

   // Only codes 0, 1 and 2 get their own label, so 3 and any other value (for example 7 or -1)
   // fall through to "已确认".
   val incomeStateStr: String
      get() = when (incomeState) {
         INCOME_UNCHECKED -> "待确认"
         INCOME_IN_APPEAL -> "申诉中"
         INCOME_APPEAL_COMPERE -> "申诉完成"
         else -> "已确认"
      }

   // The income state codes are Ints, matching incomeState, while the partner type codes below are
   // Strings.
   companion object {
      // 0-待确认 1-申诉中 2-申诉完成 3-已确认
      const val INCOME_UNCHECKED = 0
      const val INCOME_IN_APPEAL = 1
      const val INCOME_APPEAL_COMPERE = 2
      /**
       * The value 3 needs no branch in incomeStateStr, because the else case already yields its
       * label.
       */
      const val INCOME_CHECKED = 3
      // 合伙人类型 0商务合伙人、1部分合伙人、3加盟商合伙人,5:契约合伙人
      const val BUSINESS_PARTNER = "0"
      /**
       * The partner type codes are not contiguous: 2 and 4 have no constant here.
       */
      const val PART_PARTNER = "1"
      const val ENTERPRISE_PARTNER = "3"
      const val CONTRACT_PARTNER = "5"
   }
}
