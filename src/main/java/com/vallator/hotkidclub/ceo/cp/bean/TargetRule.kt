/*
 * Turns a reward rule's nullable amounts into display strings: threshold texts built on
 * formatAmount and rebate texts ending in getSuffix, both switching wording when ruleType is 3 and
 * symbolType is 1.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import java.io.Serializable
import kotlin.math.abs

data class TargetRule(
    val accountingMethod: Int?,//"核算方式：1-分段累计量 2-分段累计额 3-单次消费量 4-单次消费额 5-阶梯分段累计量",
    val flag: Boolean?,
    val fullAmount: Double?,
    val invoiceStatus: Int?,
    val ladder: Double?,
    val rebate: Double?,
    val rewardStatus: Int?,
    val rmb: Double?,
    val ruleId: String?,
    val ruleType: Int?,//"规则类型：1-普通奖励 2-分阶奖励 3-EDLC专属返利"
    val smallFullAmount: Double?,
    val targetStatus: Int?,
    val symbolType: Int?,// (integer, optional): 运算符 0：无运算符 1：以上,
    val rewardTime: String?,
    val company: String?,//": "01;02",
    val dairy: Double?,
    val drink: Double?
) : Serializable {
    fun getTaskEndTime7(): String {
        return "返利已于${TimeUtils.getInstance().timeByFormat(rewardTime, "yyyy/MM/dd HH:mm:ss", "MM/dd")}发放，请关注银行卡/旺金币余额变动"
    }


    private val formatAmount: String
        private get() {
            val suffix: String
            // Methods 1, 3 and 5 take a percent sign and their amount is never scaled down by
            // 10000.
            suffix = if (accountingMethod == 1 || accountingMethod == 3 || accountingMethod == 5) { //分段累计量 单次消费量
                "%"
            } else if (abs(fullAmount ?: 0.0) >= 10000) {
                "万"
            } else {
                ""
            }
            // Example: 25000 with method 2 becomes formatDouble2(2.5) followed by 万; a null
            // fullAmount compares as 0.0.
            return if (abs(fullAmount ?: 0.0) < 10000 || suffix == "%") {
                formatDouble2(fullAmount) + suffix
            } else {
                formatDouble2((fullAmount ?: 0.0) / 10000) + suffix
            }
        }

    /**
     * Rule type 3 with operator 1 reads as the amount followed by 以上; every other combination is
     * prefixed with 满.
     */
    val fullAmount_2: String
        get() = if (ruleType == 3 && symbolType == 1) {
            formatAmount + "以上"
        } else {
            "满${formatAmount}"
        }

    val hRmb: String
        get() = "返${formatDouble2(rmb)}${getSuffix()}"

    val hCoin: String
        get() = "返${formatDouble2(rebate)}${getSuffix()}"

    val hCoin2: String
        get() = "${formatDouble2(rebate)}${getSuffix()}"


    /**
     * Produces the same text as fullAmount_2.
     */
    val vRebate: String
        get() = if (ruleType == 3 && symbolType == 1) {
            formatAmount + "以上"
        } else {
            "满${formatAmount}"
        }

    /**
     * rewardType 1 shows only rebate, 2 only rmb, and 3 shows rmb with rebate in parentheses; any
     * other value gives an empty string.
     */
    fun getDialogTaskRule(rewardType: Int): String {

        return when (rewardType) {
            1 -> {
                "返旺金币${formatDouble2(rebate)}${getSuffix()}"
            }
            2 -> {
                "返￥${formatDouble2(rmb)}${getSuffix()}"
            }
            3 -> {
                "返￥${formatDouble2(rmb)}${getSuffix()}(旺金币${formatDouble2(rebate)}${getSuffix()})"
            }
            else -> {
                ""
            }

        }
    }

    private fun getSuffix(): String {
        // Percent applies to ordinary rules and to type 3 with operator 1; tiered rules and other
        // combinations get no suffix.
        return if (ruleType == 1) "%"
        else if (ruleType == 3 && symbolType == 1) "%"
        else ""
    }
}
