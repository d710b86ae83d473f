/*
 * Adapts an optional handler into a suspending call that hands it the balance bean from a
 * response.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PreRechargeManagerBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class SmallPreRechargeViewModelGetBalanceInfoCallback(
	private val successCallBack: ((value: PreRechargeManagerBean?) -> Unit)?
) {

	/**
	 * Null data is passed on unchanged; nothing happens when no handler was given.
	 */
	suspend operator fun invoke(response: ObjectBaseBeanWithNull<PreRechargeManagerBean>){
		successCallBack?.invoke(response.data)
	}
}
