/*
 * Forwards the data of a review-state response to an optional callback; when the callback is null,
 * invoking does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ReviewStateBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class ReviewInfoResponseHandler(
    private val success: ((ReviewStateBean) -> Unit)?
) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<ReviewStateBean>) {
        success?.invoke(response.data)
    }
}
