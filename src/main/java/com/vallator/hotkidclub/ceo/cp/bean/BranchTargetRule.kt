/*
 * Holds one branch target rule and turns its nullable numbers into display strings, appending a
 * percent sign wherever getSuffix says the rule type calls for one.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

data class BranchTargetRule(
    val dairy: Double?,
    val drink: Double?,
    val fullAmount: Double?,
    val ladder: Double?,
    val rebate: Double?,
    val rmb: Double?,
    val ruleId: Int?,
    val ruleType: Int?,
    val symbolType: Int?,
    val company: String?
) {

    val formatAmount: String get() {
        return formatMoney(fullAmount)
    }

    val hRmb: String get() {
        // A null rmb is formatted as 0.0, so the result always has a number before the suffix.
        return DoubleMathUtils.formatDouble2(rmb ?: 0.0) + getSuffix()
    }

    val hCoin: String get() {
        return DoubleMathUtils.formatDouble2(rebate ?: 0.0) + getSuffix()
    }

    val dairy_2: String get() {
        return formatDouble2(dairy) + getSuffix()
    }

    val drink_2: String get() {
        return formatDouble2(drink) + getSuffix()
    }

    val customerRule: String get() {
        return DoubleMathUtils.formatDouble2(rebate ?: 0.0) + getSuffix() + "旺金币/人"
    }
    val spuRule: String get() {
        // A null, zero or negative rebate gives the fixed no-rebate label; any positive rebate
        // always gets "%", whatever ruleType is.
        return if ((rebate ?: 0.0) <= 0.0) "不返利" else "${formatDouble2(rebate)}%"
    }

    /**
     * "%" for ruleType 1, or ruleType 3 with symbolType 1; every other case, nulls included, gives
     * an empty string.
     */
    private fun getSuffix(): String {
        if (ruleType != null && ruleType == 1) {
            return "%"
        } else if (ruleType != null && ruleType == 3) {
            if (symbolType != null && symbolType == 1) {
                return "%"
            }
        }
        return ""
    }

}
