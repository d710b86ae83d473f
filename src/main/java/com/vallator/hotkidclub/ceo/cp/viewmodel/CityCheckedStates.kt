package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlProvinceAddressBean

/**
 * Sets the children's checked flags in place and skips a null childrenList.
 */
fun updateCityCheckedStates(
	data: List<ControlProvinceAddressBean>,
	isCheckAll: Boolean,
	checkData: ArrayList<String>,
) {
	// A city is checked when everything is selected or its market code is in checkData
	data.forEach { bean ->
		bean.childrenList?.forEach {
			if (!isCheckAll) {
				if (checkData.isEmpty()) {
					it.isChecked = false
				} else {
					// A null market code is matched as an empty string.
					if (!checkData.contains(it.marketCode ?: "")) {
						it.isChecked = false
					} else {
						it.isChecked = true
					}
				}
			} else {
				it.isChecked = true
			}
		}
	}
}
