/*
 * Forwards a list response's data, a possibly null list of recharge records, to success unchanged;
 * when success itself is null the response is simply dropped.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.RechargeRecordBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

private class UserRechargeActivityListCallback(private val success: ((List<RechargeRecordBean>?) -> Unit)?) :
        suspend (ObjectBaseListBeanWithNull<RechargeRecordBean>) -> Unit {
    override suspend fun invoke(response: ObjectBaseListBeanWithNull<RechargeRecordBean>) {
        success?.invoke(response.data)
    }
}
