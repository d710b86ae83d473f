/*
 * Forwards the data of a review-detail response to an optional callback, and does nothing when no
 * callback was given.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ReviewDetailData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

 class QueryReviewUpdateApplyDetailSuccess(
     private val success: ((ReviewDetailData) -> Unit)?
) {
    operator fun invoke(it: ObjectBaseBeanWithNull<ReviewDetailData>) {
        success?.invoke(it.data)
    }
}
