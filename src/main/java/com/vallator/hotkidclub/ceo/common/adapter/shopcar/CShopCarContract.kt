/*
 * Binds the generic ShopCarContract to CShopCarAdapter as its adapter type.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

import com.vallator.hotkidclub.ceo.cc.adapter.shopcar.CShopCarAdapter

interface CShopCarContract : ShopCarContract<CShopCarAdapter>
