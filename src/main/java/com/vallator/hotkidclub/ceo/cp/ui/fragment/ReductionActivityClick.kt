/*
 * Click callback that passes the rule's actReductionId (empty when the rule or id is null) to
 * mJumpReductionTag with false, then dismisses mShopCarDialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.vallator.hotkidclub.ceo.mvp.bean.ReductionRuleBean

private class ReductionActivityClick(private val activityContext: BookingManagerFragment, private val redu: ReductionRuleBean?)
    : () -> Unit {

    override fun invoke() {
        (activityContext.mJumpReductionTag).invoke(redu?.actReductionId.orEmpty(), false)
        activityContext.mShopCarDialog.dismiss()
    }
}
