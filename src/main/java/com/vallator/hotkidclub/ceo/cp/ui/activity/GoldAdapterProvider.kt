/*
 * Creates a new SmallAgentPayOrderCoinItemAdapter on every call, so each caller gets its own
 * instance.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.cp.adapter.SmallAgentPayOrderCoinItemAdapter

object GoldAdapterProvider : () -> SmallAgentPayOrderCoinItemAdapter {
    override fun invoke() = SmallAgentPayOrderCoinItemAdapter()
}
