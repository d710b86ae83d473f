package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.RechargeActiveBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class SmallPreRechargeViewModelGetRechargeActivityInfoCallback(
	private val success: ((value: RechargeActiveBean?) -> Unit)?
) {
	/**
	 * Only response.data is delivered; a null success makes this call a no-op.
	 */
	suspend operator fun invoke(response: ObjectBaseBeanWithNull<RechargeActiveBean>){
		success?.invoke(response.data)
	}
}
