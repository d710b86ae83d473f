/*
 * Splits a paged response into its records and page count and passes both to the optional success
 * callback; nothing happens when success is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.RechargeRecordBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

private class UserRechargeListHistoryCallback(private val success: ((List<RechargeRecordBean>?, Int) -> Unit)?) :
    suspend (ObjectBaseBeanWithNull<CommonBeanList<RechargeRecordBean>>) -> Unit {
    override suspend fun invoke(response: ObjectBaseBeanWithNull<CommonBeanList<RechargeRecordBean>>) {
        // Missing data or pages yields 0, while records may stay null.
        success?.invoke(response.data?.records, response.data?.pages ?: 0)

    }
}
