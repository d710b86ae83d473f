package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PRActivityInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class SmallPreRechargeViewModelGetShowFlagCallback(
	private val success: ((value: PRActivityInfoBean?) -> Unit)?
) {
	/**
	 * success must accept null, since response.data is forwarded without a check.
	 */
	suspend operator fun invoke(response: ObjectBaseBeanWithNull<PRActivityInfoBean>){
		success?.invoke(response.data)
	}
}
