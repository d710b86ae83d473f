/*
 * Copies the cart count from the response data into the fragment's count observable, replacing the
 * earlier value.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel

internal class CarCountUpdater(private val fragment: TrialShopFragment) : ((BaseIModel<Int>) -> Unit) {
    override fun invoke(p1: BaseIModel<Int>) {
        //设置数量
        fragment.mCountObservable.set(p1.data)
    }
}
