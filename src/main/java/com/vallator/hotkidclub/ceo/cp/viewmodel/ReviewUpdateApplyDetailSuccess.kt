/*
 * Passes a member account amount response's data, which may be null, to an optional callback; when
 * the callback is null, invoke does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountAmountBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class ReviewUpdateApplyDetailSuccess(
    private val success: ((MemberAccountAmountBean?) -> Unit)?
) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<MemberAccountAmountBean>) {
        success?.invoke(response.data)
    }
}
