/*
 * Adapts a recharge-detail response into a callback that receives only its data, which may be
 * null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.RechargeDetailInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class RechargeDetailInfoCallback (private val success: ((RechargeDetailInfoBean?) -> Unit)?) {

    fun invoke(response: ObjectBaseBeanWithNull<RechargeDetailInfoBean>) {
        success?.invoke(response.data)
    }
}
