package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.detail.OrderDeliveryAdapter

/**
 * adapter 延迟初始化
 * Adapter 初始化操作
 */
object LogisticsAdapterProvider : () -> OrderDeliveryAdapter {
    override fun invoke(): OrderDeliveryAdapter {
        // Each call builds a new adapter; nothing is cached here.
        return OrderDeliveryAdapter()
    }

}
