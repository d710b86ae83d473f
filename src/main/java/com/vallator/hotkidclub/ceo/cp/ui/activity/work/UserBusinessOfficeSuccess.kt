/*
 * Suspend handler that forwards the nullable branch list from a response to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.PartnerBranchBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

/**
 * 成功
 */
internal class UserBusinessOfficeSuccess(
    private val success: ((List<PartnerBranchBean>?) -> Unit)?
) {
    suspend operator fun invoke(
        response: ObjectBaseListBeanWithNull<PartnerBranchBean>
    ) {
        // A null list is passed on, not replaced with an empty one.
        success?.invoke(response.data)
    }
}
