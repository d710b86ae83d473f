/*
 * Reloads the cart after an activity change is committed, ignoring the status it receives.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

class ActivityIdChangeCallback(
    private val fragment: SmallCarFragment
) : (Int) -> Unit {
    override fun invoke(status: Int) {
        fragment.requestShopCarData()
    }

}
