/*
 * Binds ShopCarContract to CommonShopCarAdapter; CommonShopCarAdapter.convert dispatches rows
 * whose view implements it.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

interface CFullGiftContract : ShopCarContract<CommonShopCarAdapter>
