/*
 * Wraps a plain subsidy callback in the suspend response-handler shape and passes it the data of a
 * successful response.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.SubsidyInfoBean

class QuerySignInSubsidySuccess(
    private val success: (SubsidyInfoBean) -> Unit
) : suspend (ObjectBaseBeanWithNull<SubsidyInfoBean>) -> Unit {
    override suspend fun invoke(bean: ObjectBaseBeanWithNull<SubsidyInfoBean>) {
        // Only the data field reaches the callback; msg and code are not used.
        success(bean.data)
    }
}
