/*
 * Serializable data holder for one work target, with two read-only display strings derived from
 * its nullable rebate and reward-type fields.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class WorkTargetInfo(

    val createTime: String?,
    val rewardSetting: Int?,
    val rewardType: Int?, //奖励类型（1:返旺金币,2:返人民币,3:可自选返旺金币或人民币）
    val supremeRebate: String?,
    val targetName: String?,
    val targetType: Int?,
    val labelCode: String?,
) : Serializable {
    val mSupremeRebate :String
        /**
         * JvmName fixes the Java getter as getmSupremeRebate; a null supremeRebate leaves only the
         * prefix text.
         */
        @JvmName("getmSupremeRebate")
        get() {
            return "最高返：${supremeRebate ?: ""}"
        }

    val rewardType_2: String
        get() = when (rewardType) {
            1 -> "返旺金币"
            2 -> "返人民币"
            3 -> "可自选返旺金币或人民币"
            else -> "返旺金币"
        }
}
