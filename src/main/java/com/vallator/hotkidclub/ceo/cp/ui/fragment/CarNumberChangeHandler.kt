/*
 * Reacts to an action code from the cart popup. Code 3 opens the cart. Any other code restarts the
 * cart-number lazy lifecycle and reloads both the cart count and the trial cart amounts.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

internal class CarNumberChangeHandler(private val fragment: TrialShopFragment) : ((Int) -> Unit) {
    override fun invoke(p1: Int) {
        if (p1 == 3) { //前往购物车
            fragment.gotoShop()
        } else { //购物车加载
            fragment.shopCarNumberLifecycle.onStartLazy()
            val presenter = fragment.p
            //购物车数量
            presenter.getCarCount(CarCountUpdater(fragment))
            //试吃品购物车数量
            presenter.getFreeCarAmountCount(FreeCarAmountUpdater(fragment))
        }
    }
}
