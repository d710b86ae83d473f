/*
 * Hands the possibly null list of recharge records inside a list response straight to success; if
 * success is null the response is ignored.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.RechargeRecordBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

private class UserRechargeListInOneMonthCallback(private val success: ((List<RechargeRecordBean>?) -> Unit)?) :
        suspend (ObjectBaseListBeanWithNull<RechargeRecordBean>) -> Unit {
    override suspend fun invoke(response: ObjectBaseListBeanWithNull<RechargeRecordBean>) {
        success?.invoke(response.data)
    }
}
