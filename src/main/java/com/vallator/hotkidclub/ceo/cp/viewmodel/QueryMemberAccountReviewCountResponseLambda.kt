/*
 * Turns a pending-review count response into a plain integer for an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PendingReviewBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class QueryMemberAccountReviewCountResponseLambda(private val success: ((Int) -> Unit)?) :
    suspend (ObjectBaseBeanWithNull<PendingReviewBean>) -> Unit {
    override suspend operator fun invoke(p1: ObjectBaseBeanWithNull<PendingReviewBean>) {
        // A missing payload or count is reported as 0.
        success?.invoke(p1.data?.totalReviewCount ?: 0)
    }
}
