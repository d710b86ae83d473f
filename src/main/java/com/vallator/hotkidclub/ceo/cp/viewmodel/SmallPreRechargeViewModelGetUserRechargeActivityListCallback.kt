/*
 * Delivers the recharge record list from a response to an optional handler; nothing else in the
 * response is read.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.RechargeRecordBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal class SmallPreRechargeViewModelGetUserRechargeActivityListCallback(
	private val success: ((value: List<RechargeRecordBean>?) -> Unit)?
) {


	suspend operator fun invoke(response: ObjectBaseListBeanWithNull<RechargeRecordBean>) {
		success?.invoke(response.data)
	}

}
