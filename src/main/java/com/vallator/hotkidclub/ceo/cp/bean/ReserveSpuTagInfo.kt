/*
 * Immutable, Serializable set of nullable tag names and rule-description lines.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ReserveSpuTagInfo(
    val actBuyLabelName: String?,
    val actShowRuleDesc: List<String>?,
    val actShowTagName: String?
) : Serializable
