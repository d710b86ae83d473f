/*
 * Updates the branch address dialog, if it exists, with the given entries and type. It also
 * replaces the activity's organisation list with them, and a null list empties it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean

internal class BranchInfoCallback(private val activity: SmallBCustomerActivity) : (List<PartnerStructureBean>?, Int) -> Unit {
    override fun invoke(data: List<PartnerStructureBean>?, type: Int) {
        activity.mBranchAddressDialog?.updateView(data, type)
        activity.mOrgList.clear()
        activity.mOrgList.addAll(data ?: emptyList())
    }

}
