/*
 * Reloads the free-item cart count through the fragment's presenter and the fragment's own
 * callbacks, and does nothing while the presenter is null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar

/**
 * 刷新免费商品购物车数量
 */
class CeoFreeCartRefreshAction(private val fragment: SmallShopCarFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.p?.getCeoFreeCartItemCounts(false, fragment.errorCeoFreeCartItem, fragment.successCeoFreeCartItem)
    }

}
