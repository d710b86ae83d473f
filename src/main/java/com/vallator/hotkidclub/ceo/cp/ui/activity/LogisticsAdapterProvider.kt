/*
 * Supplies a new OrderDeliveryAdapter per call, and instances are never reused between calls.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.detail.OrderDeliveryAdapter

object LogisticsAdapterProvider : () -> OrderDeliveryAdapter {
    override fun invoke() = OrderDeliveryAdapter()
}
