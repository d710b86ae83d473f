/*
 * Reloads the cart only when the received flag passes truely(); otherwise it does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

import com.vallator.hotkidclub.ceo.mvvm.truely

class RequestShopCarOnTruthy(
    private val fragment: SmallCarFragment
) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        if (b.truely()) {
            fragment.requestShopCarData()
        }
    }

}
