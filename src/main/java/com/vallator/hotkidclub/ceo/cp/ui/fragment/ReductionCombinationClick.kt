/*
 * Click callback that forwards actCombinationId, empty when the rule or id is null, to
 * mJumpReductionTag with true, then dismisses mShopCarDialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.vallator.hotkidclub.ceo.mvp.bean.ReductionRuleBean

private class ReductionCombinationClick(private val activityContext: BookingManagerFragment, private val redu: ReductionRuleBean?) : () -> Unit {

    override fun invoke() {
        (activityContext.mJumpReductionTag).invoke(redu?.actCombinationId.orEmpty(), true)
        activityContext.mShopCarDialog.dismiss()
    }
}
