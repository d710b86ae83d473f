/*
 * Unwraps a customer-count response and passes its data, which may be null, to an optional success
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkCustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class QueryPartnerMemberAndCustomerInfoCountSuccess(private val success: ((WorkCustomerBean?) -> Unit)?) {

    suspend operator fun invoke(bean: ObjectBaseBeanWithNull<WorkCustomerBean>) {
        // Nothing happens when no callback was given.
        success?.invoke(bean.data)
    }
}
