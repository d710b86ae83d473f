/*
 * Passes the system region list of a successful response to the caller, with null data given as
 * empty.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.common.bean.SystemRegion
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

fun handleSystemRegionSuccess(
	result: ObjectBaseListBeanWithNull<SystemRegion>,
	success: ((List<SystemRegion>) -> Unit)?
) {
	success?.invoke(result.data ?: emptyList())
}
