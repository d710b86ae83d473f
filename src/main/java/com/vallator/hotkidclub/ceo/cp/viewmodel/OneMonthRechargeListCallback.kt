/*
 * Adapts a recharge-record list response into a plain callback that receives only its data list.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.RechargeRecordBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal class OneMonthRechargeListCallback (private val success: ((List<RechargeRecordBean>?) -> Unit)?) {

    fun invoke(response: ObjectBaseListBeanWithNull<RechargeRecordBean>) {
        // The data may be null and is passed on as it is.
        success?.invoke(response.data)
    }
}
