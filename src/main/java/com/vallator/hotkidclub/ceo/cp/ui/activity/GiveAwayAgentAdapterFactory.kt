/*
 * Supplies a new GiveAwayAgentOrderDetailAdapter on every call, acting as a no-argument function
 * object.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.mvp.adapter.GiveAwayAgentOrderDetailAdapter

internal object GiveAwayAgentAdapterFactory : () -> GiveAwayAgentOrderDetailAdapter {
  override fun invoke(): GiveAwayAgentOrderDetailAdapter {
    return GiveAwayAgentOrderDetailAdapter()
  }
}
