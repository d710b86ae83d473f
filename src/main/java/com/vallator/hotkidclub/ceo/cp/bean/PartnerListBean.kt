/*
 * Holds one group leader's row: the group's monthly sales, its quarterly target with reward and
 * rate, and contact details.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Every field is nullable, so readers must handle missing values.
 */
data class PartnerListBean(
    /***前小组月度销售业绩**/
    val groupCurrentMonthPerformance: Double?,
    /***本小组季度销售目标**/
    val groupSaleGoalTarget: Double?,
    /***本小组季度销售目标奖励（起奖点）**/
    val groupSaleGoalTargetRebate: String?,
    /***本小组季度销售目标奖励系数**/
    val groupSaleGoalTargetRebateRate: Double?,
    /***小组长名称**/
    val userName: String?,
    /***登录手机号**/
    val mobileNumber: String?,
    /***CRM系统会员数据唯一键**/
    val memberKey: String?
) : Serializable
