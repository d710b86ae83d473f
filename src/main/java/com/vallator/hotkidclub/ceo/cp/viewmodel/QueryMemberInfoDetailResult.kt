/*
 * Unwraps one PartnerInfoBean from a response wrapper and passes it to success. A null callback
 * skips delivery.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class QueryMemberInfoDetailResult(
        val success: ((PartnerInfoBean) -> Unit)?
) {

    fun invoke(data: ObjectBaseBeanWithNull<PartnerInfoBean>) {
        success?.invoke(data.data)
    }

}
