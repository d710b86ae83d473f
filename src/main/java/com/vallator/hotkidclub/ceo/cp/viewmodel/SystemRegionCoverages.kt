/*
 * Sets the checked flag of each city in a province tree on the IO dispatcher, then gives the tree
 * to success.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlProvinceAddressBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applySystemRegionCoverages(
	result: ObjectBaseListBeanWithNull<ControlProvinceAddressBean>,
	isCheckAll: Boolean,
	checkData: ArrayList<String>,
	success: ((List<ControlProvinceAddressBean>) -> Unit)?
) {
	// withContext suspends until the flags are set, so the list success receives is already
	// updated.
	withContext(Dispatchers.IO) {
		updateCityCheckedStates(
			result.data ?: emptyList(),
			isCheckAll,
			checkData
		)
	}
	success?.invoke(result.data ?: emptyList())
}
