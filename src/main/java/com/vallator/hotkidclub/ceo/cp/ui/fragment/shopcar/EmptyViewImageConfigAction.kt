/*
 * Passes a fetched image config straight to the fragment's empty view to set what it displays.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar

import com.vallator.hotkidclub.ceo.mvvm.network.ImageConfigBean

class EmptyViewImageConfigAction(val fragment: SmallShopCarFragment) : ((ImageConfigBean) -> Unit) {

    override fun invoke(value: ImageConfigBean) {
        fragment.mEmptyView.setData(value)
    }
}
