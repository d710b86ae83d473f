/*
 * Serializable record of one order under a target task, holding amounts, status codes and
 * timestamps. Its one computed property turns rewardTime into a payout notice.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.utils.TimeUtils

import java.io.Serializable

data class TargetOrderInfo(
    val targetId: String?,
    val flag: Boolean?,
    val invoiceStatus: Int?,
    val orderId: String?,
    val orderRebate: Double?,
    val orderTotalAmount: Double?,
    val rewardStatus: Int?,
    val ruleId: Int?,
    val placeTime: String?,
    val targetStatus: Int?,
    val rewardTime: String?,
    val invalidRewardAmount:Double?,//已失效的订单，展示失效的返利
    val penaltyAmount:Double?,//订单-拒签罚款
    val issuedRewardAmount:Double?,
    val actualPerformance:Double?

) : Serializable {
    val taskEndTime7: String
        get() {
            // Reparses rewardTime from year/month/day hour:minute:second text down to month/day
            // only. What a null or mismatched rewardTime yields depends on TimeUtils.
            val returnedTime = TimeUtils.getInstance().timeByFormat(
                rewardTime,
                "yyyy/MM/dd HH:mm:ss",
                "MM/dd"
            )
            return "返利已于${returnedTime}发放，请关注银行卡/旺金币余额变动"
        }
}
