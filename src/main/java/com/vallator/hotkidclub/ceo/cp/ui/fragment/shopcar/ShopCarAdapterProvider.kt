/*
 * Supplies a new SmallShopCarAdapter on every call, so callers never share an adapter instance.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar

import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter.SmallShopCarAdapter

object ShopCarAdapterProvider : () -> SmallShopCarAdapter {
    override fun invoke(): SmallShopCarAdapter {
        return SmallShopCarAdapter()
    }
}
