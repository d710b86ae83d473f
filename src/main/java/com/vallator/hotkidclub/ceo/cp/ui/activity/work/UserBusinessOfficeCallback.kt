/*
 * Delivers the PartnerBranchBean list from a response to an optional listener as a mutable list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.PartnerBranchBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal class UserBusinessOfficeCallback(
    private val success: ((MutableList<PartnerBranchBean>?) -> Unit)?
) : suspend (ObjectBaseListBeanWithNull<PartnerBranchBean>) -> Unit {
    override suspend fun invoke(response: ObjectBaseListBeanWithNull<PartnerBranchBean>) {
        // toMutableList gives the listener its own list to change, and a null payload skips the
        // copy and is passed on as null.
        success?.invoke(response.data?.toMutableList())
    }
}
