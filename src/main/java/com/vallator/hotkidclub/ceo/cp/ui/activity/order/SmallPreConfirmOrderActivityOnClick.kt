/*
 * Picker callback that shows the branch of the first selected position in the activity's
 * tvOrderVest. Only positions[0] is used, indexed into the list given at construction.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import com.vallator.hotkidclub.ceo.mvvm.network.BranchBean

class SmallPreConfirmOrderActivityOnClick(
    private val activity: SmallPreConfirmOrderActivity,
    private val list: List<BranchBean>
) : Function1<List<Int>, Unit> {
    override fun invoke(positions: List<Int>) {
        activity.mBinding.tvOrderVest.text = list[positions[0]].branch
    }
}
