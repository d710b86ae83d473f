/*
 * Suspending adapter that forwards a PartnerProfitBean payload, which may be null, to an optional
 * listener.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.PartnerProfitBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/** 获取合伙人福利 */
internal class PartnerBenefitsCallback(private val success: ((PartnerProfitBean?) -> Unit)?) :
    suspend (ObjectBaseBeanWithNull<PartnerProfitBean>) -> Unit {
    override suspend fun invoke(response: ObjectBaseBeanWithNull<PartnerProfitBean>) {
        // When success is null nothing runs, so callers can pass null to ignore the result.
        success?.invoke(response.data)
    }

}
