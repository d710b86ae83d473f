package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.widget.TextView
import com.vallator.hotkidclub.ceo.mvvm.network.BranchBean

/**
 * 分公司选择回调（捕获 activity 和 list）: the branch picked on either order screen
 * (SmallPayAgentOrderActivity, SmallPayPreAgentOrderActivity) is written into its mOrderVest.
 */
class BranchSelectHandler(
    private val orderVest: () -> TextView,
    private val list: List<BranchBean>
) :
    (List<Int>) -> Unit {
    constructor(activity: SmallPayAgentOrderActivity, list: List<BranchBean>) : this({ activity.mOrderVest }, list)
    constructor(activity: SmallPayPreAgentOrderActivity, list: List<BranchBean>) : this({ activity.mOrderVest }, list)

    /**
     * Only the first selected index is read, and it must fall within list.
     */
    override fun invoke(o: List<Int>) {
        orderVest().text = list[o[0]].branch
    }
}
