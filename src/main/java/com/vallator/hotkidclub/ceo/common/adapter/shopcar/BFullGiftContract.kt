/*
 * Binds the generic ShopCarContract to CommonShopCarAdapter as its adapter type.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

interface BFullGiftContract : ShopCarContract<CommonShopCarAdapter>
