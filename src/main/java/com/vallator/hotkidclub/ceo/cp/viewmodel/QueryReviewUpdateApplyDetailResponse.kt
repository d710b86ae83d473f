/*
 * Passes the update-application detail from the reply, which may be null, straight to the optional
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.UpdateExamineBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class QueryReviewUpdateApplyDetailResponse(
    private val success: ((UpdateExamineBean?) -> Unit)?,
) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<UpdateExamineBean>) {
        success?.invoke(response.data)
    }
}
