/*
 * Forwards the list from a recharge-activity list response to an optional handler when invoked
 * from a coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.RechargeActiveBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal class SmallPreRechargeViewModelGetRechargeActivityCallback(
	private val success: ((value: List<RechargeActiveBean>?) -> Unit)?
) {
	suspend operator fun invoke(response: ObjectBaseListBeanWithNull<RechargeActiveBean>){
		// A null or empty list reaches the handler unchanged.
		success?.invoke(response.data)
	}
}
