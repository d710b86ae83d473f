/*
 * Passes the visit summary to the callback when the response data is non-null; otherwise it does
 * nothing and gives no signal.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerVisitSummaryBean

internal fun customerVisitSummaryCallback(
    response: ObjectBaseBeanWithNull<ObjectCustomerVisitSummaryBean>,
    callback: (ObjectCustomerVisitSummaryBean) -> Unit,
) {
    response.data?.let {
        callback(it)
    }
}
