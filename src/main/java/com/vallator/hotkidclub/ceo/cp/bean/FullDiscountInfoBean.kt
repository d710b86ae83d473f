/*
 * Serializable carrier of a discount's reduction rule list and its ptKey.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class FullDiscountInfoBean(
    val actReductionRuleList: List<ActReductionRuleListBean>?,
    val ptKey: String?,
):Serializable
