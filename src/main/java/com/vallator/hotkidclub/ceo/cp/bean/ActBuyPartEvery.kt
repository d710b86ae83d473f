/*
 * Immutable Serializable holder of nullable label strings, a string list and two integer codes.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ActBuyPartEvery(
    val actBuyLabelName: String?,
    val actDetailShowTagName: String?,
    val actShowRuleDesc: List<String>?,
    val actShowTagName: String?,
    val rule: Int?,
    val way: Int?
) : Serializable
