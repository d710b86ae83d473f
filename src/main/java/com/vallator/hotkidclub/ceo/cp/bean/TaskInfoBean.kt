/*
 * Carries a user's task progress for the current month as nullable fields: order count and amount,
 * Int completion values for each condition, the trial-job amount and a rate string.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class TaskInfoBean(
        val accumulatedOrderPlacement: Int?, // 当月累计下单次数（条），一个人两个单视为一次
        val accumulatedOrderPlacementAmount: Double?, // 当月累计下单金额
        val finishRate: Int?, // 任务完成
        val realNameAccomplish: Int?, // 实名完成条件
        val receiveTrialFoodSubsidiesFlag: Int?, // 领取试岗餐补条件
        val recruitPartner: Int?, // 招聘完成条件
        val signAccomplish: Int?, // 签署劳动合同完成条件
        val trialJobTaskAmount: Double?, // 试岗任务金额
        val rate: String?,
) {
}
