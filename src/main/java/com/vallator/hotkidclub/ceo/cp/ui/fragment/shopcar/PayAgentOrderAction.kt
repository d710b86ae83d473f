/*
 * Opens the agent-pay order screen for the captured product list. It forwards the picked option 1,
 * 2 or 3 as the last argument, with a fixed 1 before it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar

import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallPayAgentOrderActivity
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean

class PayAgentOrderAction(private val fragment: SmallShopCarFragment,
                          private val produceList: List<ItemsBean>
) : ((Int) -> Unit) {
    override fun invoke(value: Int) {
        // Any other value, such as 0 or 4, opens nothing.
        when (value) {
            1 -> {
                SmallPayAgentOrderActivity.open(fragment.context, produceList, 1, 1)
            }
            2 -> {
                SmallPayAgentOrderActivity.open(fragment.context, produceList, 1, 2)
            }
            3 -> {
                SmallPayAgentOrderActivity.open(fragment.context, produceList, 1, 3)
            }
        }
    }
}
