/*
 * Binds the generic ShopCarContract to BShopCarAdapter as its adapter type.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

import com.vallator.hotkidclub.ceo.bb.adapter.shopcar.BShopCarAdapter

interface BShopCarContract : ShopCarContract<BShopCarAdapter>
