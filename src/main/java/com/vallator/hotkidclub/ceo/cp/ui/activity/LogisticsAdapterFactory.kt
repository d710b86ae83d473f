/*
 * Creates a new OrderDeliveryAdapter each time it is invoked as a no-argument function.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.detail.OrderDeliveryAdapter

internal object LogisticsAdapterFactory : () -> OrderDeliveryAdapter {
  override fun invoke(): OrderDeliveryAdapter {
    return OrderDeliveryAdapter()
  }
}
