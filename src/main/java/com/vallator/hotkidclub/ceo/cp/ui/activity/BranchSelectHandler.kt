package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.mvvm.network.BranchBean

class BranchSelectHandler(
    private val activity: SmallPayAgentOrderActivity,
    private val list: List<BranchBean>
) :
    (List<Int>) -> Unit {
    /**
     * Only the first selected index is read, and it must fall within list.
     */
    override fun invoke(o: List<Int>) {
        activity.mOrderVest.text = list[o[0]].branch
    }
}
