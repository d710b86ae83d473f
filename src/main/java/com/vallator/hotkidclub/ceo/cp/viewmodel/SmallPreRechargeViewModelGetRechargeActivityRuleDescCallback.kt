/*
 * Forwards the string data of a response, possibly null, to an optional handler when invoked.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean

internal class SmallPreRechargeViewModelGetRechargeActivityRuleDescCallback(
	private val success: ((String?) -> Unit)?
) {

	suspend operator fun invoke(bean: ObjectStringBean){
		success?.invoke(bean.data)
	}
}
