/*
 * Returns a fresh GiveAwayAgentOrderDetailAdapter on each call, so callers never share one
 * instance.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.mvp.adapter.GiveAwayAgentOrderDetailAdapter

object GiveAwayAgentAdapterProvider : () -> GiveAwayAgentOrderDetailAdapter {
    override fun invoke() = GiveAwayAgentOrderDetailAdapter()
}
