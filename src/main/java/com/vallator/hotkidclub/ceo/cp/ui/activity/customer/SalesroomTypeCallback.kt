/*
 * Sends structure entries and their type to the open-store address dialog, and does nothing when
 * that dialog is null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean

internal class SalesroomTypeCallback(private val activity: SmallBCustomerActivity) : (List<StructureBean>, Int) -> Unit{
    override fun invoke(it: List<StructureBean>, type: Int) {
        activity.mOpenStoreAddressDialog?.updateView(it, type)
    }
}
