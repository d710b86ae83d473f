/*
 * Fixes ShopCarContract's adapter type to CommonShopCarAdapter for its row binders.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

interface CommonShopCarContract : ShopCarContract<CommonShopCarAdapter>
