/*
 * Hands the string data of a response to an optional handler from suspending code; null passes
 * through.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean

internal class SmallPreRechargeViewModelGetRechargeActivityRuleDescByConfigCallback(
	private val success: ((String?) -> Unit)?
) {


	suspend operator fun invoke(bean: ObjectStringBean){
		success?.invoke(bean.data)
	}
}
