/*
 * Holds the optional full-reduction amount, its detail and a list of multiple-activity reduction
 * rules for a normal cart.
 */
package com.vallator.hotkidclub.ceo.mvp.bean

import com.vallator.hotkidclub.ceo.mvp.model.response.FullReductionDetailBean

data class NormalCartReductionDetail(
    val fullReductionAmount: Double?,
    val fullReductionDetail: FullReductionDetailBean?,
    val multipleActReductionInfo: List<ReductionRuleBean>?
)
