package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.cp.adapter.SmallBOrderAdapter

/**
 * Creates a new SmallBOrderAdapter each time it is invoked as a function.
 */
internal object OrderAdapterFactory : () -> SmallBOrderAdapter {
  override fun invoke(): SmallBOrderAdapter {
    return SmallBOrderAdapter()
  }
}
