/*
 * Holds one reduction rule as a Serializable pair of amounts.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ReductionRuleBean(
    //减免金额
    val reductionAmount: Double,
    //门槛金额
    val thresholdAmount:Double,
):Serializable
