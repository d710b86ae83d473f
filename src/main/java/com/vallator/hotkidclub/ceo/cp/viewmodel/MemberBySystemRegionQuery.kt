/*
 * Posts the system region codes as a request body, then hands the returned regions to success, or
 * calls failCallback on error without any message.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.common.bean.SystemRegion
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun queryMemberBySystemRegion(
	systemRegionCodes: List<String>,
	model: SmallSkuViewModel,
	failCallback: (() -> Unit)?,
	success: ((List<SystemRegion>) -> Unit)?
) {
	val paramsMap = mutableMapOf<String, Any?>()
	paramsMap["systemRegionCodes"] = systemRegionCodes
	model.mRepo.queryMemberBySystemRegion(
		paramsMap.toRequestBody()
	).response(
		error = {
			failCallback?.invoke()
		}
	) {
		// handleSystemRegionSuccess turns null data into an empty list before success is called.
		handleSystemRegionSuccess(it, success)
	}

}
