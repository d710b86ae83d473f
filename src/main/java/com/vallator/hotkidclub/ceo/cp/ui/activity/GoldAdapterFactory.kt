/*
 * Supplies a new SmallAgentPayOrderCoinItemAdapter on every call, acting as a no-argument function
 * object.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.cp.adapter.SmallAgentPayOrderCoinItemAdapter

internal object GoldAdapterFactory : () -> SmallAgentPayOrderCoinItemAdapter {
  override fun invoke(): SmallAgentPayOrderCoinItemAdapter {
    return SmallAgentPayOrderCoinItemAdapter()
  }
}
