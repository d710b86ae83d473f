/*
 * Serializable rule pairing a rebate with its qualifying amount, both nullable strings.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ActivityRule(
    val rebate: String?,
    val satisfiedAmount: String?, //满足多少金额
) : Serializable
