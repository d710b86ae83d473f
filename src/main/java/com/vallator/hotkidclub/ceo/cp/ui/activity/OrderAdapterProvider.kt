/*
 * Each invocation constructs a separate SmallBookingOrderAdapter, and nothing is cached between
 * calls.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.cp.adapter.SmallBookingOrderAdapter

object OrderAdapterProvider : () -> SmallBookingOrderAdapter {
    override fun invoke() = SmallBookingOrderAdapter()
}
