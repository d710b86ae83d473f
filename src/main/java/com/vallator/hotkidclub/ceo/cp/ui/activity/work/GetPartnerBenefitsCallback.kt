/*
 * Forwards the nullable PartnerProfitBean of a response to an optional listener; when no listener
 * was given, invocation has no effect.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.PartnerProfitBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class GetPartnerBenefitsCallback(
    private val success: ((PartnerProfitBean?) -> Unit)?
) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<PartnerProfitBean>) {
        success?.invoke(response.data)
    }
}
