/*
 * Turns one customer target rule into display text: threshold amounts switch to 万 at magnitude
 * 10000 or more, and rebate labels carry a suffix picked by rule and symbol type. Null numbers
 * show as zero.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import java.io.Serializable
import kotlin.math.abs

data class CustomerTargetRule(
    val ruleId: Int?,
    val ruleType: Int?,
    val fullAmount: Double?,
    val rebate: Double?,
    val rmb: Double?,
    val symbolType: Int?,
    val ladder: Double?
) : Serializable {

    // Amounts of 10000 and above are shown in units of 万
    val formatAmount get() =
        if (abs(fullAmount?:0.0) < 10000.0)
            "${DoubleMathUtils.formatDouble2(fullAmount ?: 0.0)}元" else  "${DoubleMathUtils.formatDouble2((fullAmount?:0.0)/10000)}万元"


    /**
     * Same threshold rule with a 满 prefix, so 25000 is formatted as 2.5 followed by 万.
     */
    val formatAmount2 get() =
         if (abs(fullAmount?:0.0) < 10000.0)
             "满${DoubleMathUtils.formatDouble2(fullAmount ?: 0.0)}" else  "满${DoubleMathUtils.formatDouble2((fullAmount?:0.0)/10000)}万"

    /**
     * Gives a percent sign for ruleType 1, or for ruleType 3 with symbolType 1. Every other
     * combination, nulls included, gets no suffix.
     */
    private val suffix
        get() = if (ruleType == 1 || (ruleType == 3 && symbolType == 1))
            "%" else ""
    val dialogTaskRule get()  = "${DoubleMathUtils.formatDouble2(rebate ?: 0.0)}${suffix}旺金币/人"
    val dialogTaskRule2 get()  = "返${DoubleMathUtils.formatDouble2(rebate ?: 0.0)}${suffix}"

}
