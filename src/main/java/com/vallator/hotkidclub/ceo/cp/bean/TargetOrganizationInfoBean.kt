/*
 * Serializable summary of a target task whose computed properties turn raw fields into Chinese
 * display strings. The JvmName annotations pin the Java getter names of the m-prefixed properties.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvvm.formatDouble2

import java.io.Serializable

data class TargetOrganizationInfoBean(
    val branchName: String?,
    val createTime: String?,
    val labelCode: String?,
    val orderType: String?,
    val rewardType: Int?,
    val ruleName: String?,
    val ruleNumber: String?,
    val supremeRebate: String?, //权益返利描述
    val targetId: String?,
    val targetName: String?,
    val performance: Double?,//任务总业绩（元）
    val rewardAmount: Double?,//已获得奖励（元/金币）
    val receiveTime: String?,//领取时间
) : Serializable {
    /**
     * A null supremeRebate is shown as empty text.
     */
    @get:JvmName("getmSupremeRebate")
    val mSupremeRebate: String
        get() = "最高返：${supremeRebate ?: ""}"

    /**
     * Codes 1, 2 and 3 pick their own labels; null or any other code falls back to the code-1 coin
     * label.
     */
    val rewardType_2: String
        get() = when {
            rewardType?.equals(1) == true -> "返旺金币"
            rewardType?.equals(2) == true -> "返人民币"
            rewardType?.equals(3) == true -> "可自选返旺金币或人民币"
            else -> "返旺金币"
        }

    @get:JvmName("getmRuleName")
    val mRuleName: String
        get() = "（$branchName）$ruleName"

    val performance_2: String
        get() = "任务总业绩 ${performance.formatDouble2()}"

    /**
     * Only rewardType 2 gets the RMB unit; every other value, including null, shows the coin unit.
     */
    val rewardAmount_2: String
        get() = "已获得 ${rewardAmount.formatDouble2()} " + (if (rewardType?.equals(2) == true) "人民币" else "旺金币")
}
