/*
 * Passes area entries and their type to the activity's address dialog, as a mutable copy of the
 * list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean

internal class AreaInfoCallback(private val activity: SmallBCustomerActivity) : (List<AreaBean>, Int) -> Unit{
    override fun invoke(it: List<AreaBean>, type: Int) {
        activity.mAddressDialog.updateView(it.toMutableList(), type)
    }
}
