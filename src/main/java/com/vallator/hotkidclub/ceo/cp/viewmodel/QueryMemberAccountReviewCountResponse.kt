/*
 * Takes the total count of items awaiting review from a reply and passes it to the optional
 * callback, using 0 when the data or the count is absent.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PendingReviewBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class QueryMemberAccountReviewCountResponse(
    private val success: ((Int) -> Unit)?,
) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<PendingReviewBean>) {
        success?.invoke(response.data?.totalReviewCount ?: 0)
    }
}
