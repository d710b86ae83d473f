/*
 * Hands the chain-system list of a successful response to the caller, passing null data on as an
 * empty list.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.common.bean.InterlockSystemInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

fun handleInterlockSystemInfoSuccess(
	result: ObjectBaseListBeanWithNull<InterlockSystemInfo>,
	success: ((List<InterlockSystemInfo>) -> Unit)?
) {
	success?.invoke(result.data ?: emptyList())
}
