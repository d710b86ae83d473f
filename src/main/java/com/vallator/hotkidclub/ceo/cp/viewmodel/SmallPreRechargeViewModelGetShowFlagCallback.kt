package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PRActivityInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class SmallPreRechargeViewModelGetShowFlagCallback(
	private val success: ((value: PRActivityInfoBean?) -> Unit)?
) {
	/**
	 * success must accept null, since obbwn.data is forwarded without a check.
	 */
	suspend operator fun invoke(obbwn: ObjectBaseBeanWithNull<PRActivityInfoBean>){
		success?.invoke(obbwn.data)
	}
}
