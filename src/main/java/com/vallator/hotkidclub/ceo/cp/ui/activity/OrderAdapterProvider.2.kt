/*
 * Creates a new SmallEatOrderDetailAdapter on each invocation, so it can serve as a lazy
 * initializer.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.cp.adapter.SmallEatOrderDetailAdapter

/**
 * adapter 延迟初始化
 * Adapter 初始化操作
 */
object OrderAdapterProvider : () -> SmallEatOrderDetailAdapter {
    override fun invoke(): SmallEatOrderDetailAdapter {
        return SmallEatOrderDetailAdapter()
    }

}
