/*
 * Holds one member's target and actual performance, completion rate and resulting reward.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class PartnerTargetInfo(
    val memberKey: String?,
    val mobileNumber: String?,
    val name: String?,
    /***非实践合伙人：目标业绩**/
    val performance: Double?,
    /***非实践合伙人：完成率**/
    val rate: Double?,
    /***非实践合伙人：提成**/
    val rewardAmount: Double?,
    /***奖励标识  0-折算比例 1-直接比例 2-固定奖励金**/
    val rewardType: Int,
    /***非实践合伙人：实际业绩**/
    val actualPerformance: Double?
)
