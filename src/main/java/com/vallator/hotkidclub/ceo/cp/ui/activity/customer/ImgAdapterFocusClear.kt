/*
 * Takes an integer it ignores and removes focus from the detailed address input on the activity's
 * screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerBinding

internal class ImgAdapterFocusClear(private val activity: SmallBCustomerActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        (activity.mBinding as ActivitySmallCustomerBinding).edCustomerThingDetailAddress.clearFocus()
    }
}
