/*
 * Holds one spend-threshold gift rule and turns its raw numbers into display text. The threshold
 * gets a 元 or 万元 unit. The dairy and drink gift values get a suffix chosen from ruleType and
 * symbolType.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.formatMoney

import java.io.Serializable
import kotlin.math.abs

data class VehicleTargetRule(
    // 规则ID
    val ruleId: String?,
    // 满赠类型
    val ruleType: Int?,
    // 满金额（元）
    val fullAmount: Double?,
    // 满赠乳品
    val dairy: Double?,
    // 满赠饮品
    val drink: Double?,
    // 赠品符号 1：百分比
    val symbolType: Int?,
    // 阶梯比例
    val ladder: Double?
): Serializable {
    // 满金额（元）= 满金额≥10000，则满金额/10000 + “万元”，满金额<10000 则显示满金额 + “元”，示例：满10万元
    fun getFullAmount_2(): String {
        // abs compares size only, so a null amount counts as zero and -20000 also takes the 万元
        // branch. For example, 125000 is divided to 12.5 before formatMoney.
        val amount = if (abs(fullAmount ?: 0.0) < 10000) {
            fullAmount.formatMoney() + "元"
        } else {
            (fullAmount ?: 0.0).div(10000).formatMoney() + "万元"
        }

        return "满$amount"
    }

    /**
     * ruleType=3时，赠品符号<1>显示%，其余不带后缀。
     * ruleType=1时，都显示 %。
     */
    val dairy_2: String
        get() = dairy.formatDouble2() + suffix

    val drink_2: String
        get() = drink.formatDouble2() + suffix

    private val suffix: String
        get() {
            // A null ruleType matches neither branch and gets no suffix.
            return when {
                ruleType == 1 -> "%"

                ruleType == 3 && symbolType == 1 -> "%"

                else -> ""
            }
        }
}
