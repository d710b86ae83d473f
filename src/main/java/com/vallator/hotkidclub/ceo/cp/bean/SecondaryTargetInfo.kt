package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * @description 二级业务员月销售目标完成情况
 */
data class SecondaryTargetInfo(
    /**总业绩*/
    val performance : Double?,

    /**自开市场提成*/
    val smallMarketTotalRate : Double?,

    /**月目标完成率*/
    val monthGoalRate : Double?,

    /**回佣总额*/
    val totalRebate : Double?,

    /**回溯回佣（反赠回佣）*/
    val retroactiveRebate : Double?,

    /**罚金*/
    val penaltyAmount : Double?,

    /**已发放的激励金额*/
    val issuedRewardAmount : Double?,

    /**实际达成业绩*/
    val actualPerformance : Double?
) : Serializable
