package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.mvvm.network.BranchBean

/**
 * 分公司选择回调（捕获 activity 和 list）
 */
internal class BranchSelectHandler(
        private val activity: SmallPayPreAgentOrderActivity,
        private val list: List<BranchBean>
) : (List<Int>) -> Unit {
    override fun invoke(o: List<Int>) {
        // Only the first selected index is used, so o must be non-empty and within list bounds.
        activity.mOrderVest.text = list[o[0]].branch
    }
}
