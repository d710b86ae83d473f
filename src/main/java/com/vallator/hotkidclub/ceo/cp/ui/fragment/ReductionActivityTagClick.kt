/*
 * Click callback that forwards the rule's actReductionId, empty if null, with false to
 * mJumpReductionTag, and leaves mShopCarDialog open.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.vallator.hotkidclub.ceo.mvp.bean.ReductionRuleBean

private class ReductionActivityTagClick(private val activityContext: BookingManagerFragment, private val item: ReductionRuleBean) : () -> Unit {

    override fun invoke() {
        (activityContext.mJumpReductionTag).invoke(item.actReductionId.orEmpty(), false)
    }

}
