/*
 * Shows the selected branch's name in the activity's tvOrderVest view when a picker reports the
 * selected indexes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import com.vallator.hotkidclub.ceo.databinding.ActivitySmallConfirmOrderBinding
import com.vallator.hotkidclub.ceo.mvvm.network.BranchBean

internal class SmallConfirmOrderActivityOnClickCallback(private val activity:SmallConfirmOrderActivity, private val list:List<BranchBean>)
    :Function1<List<Int>, Unit> {
    /**
     * Uses only the first index, which must be a valid position in list.
     */
    override fun invoke(it:List<Int>) {
        (activity.mBinding as ActivitySmallConfirmOrderBinding).tvOrderVest.text = list[it[0]].branch
    }
}
