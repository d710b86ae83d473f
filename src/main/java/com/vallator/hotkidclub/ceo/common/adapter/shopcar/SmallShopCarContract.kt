/*
 * Binds ShopCarContract to SmallCommonShopCarAdapter as its adapter type.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter.SmallCommonShopCarAdapter

interface SmallShopCarContract : ShopCarContract<SmallCommonShopCarAdapter>
