package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.common.bean.InterlockSystemInfo
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun queryInterlockSystemInfo(
	queryType: Int,
	branchName: String?,
	productGroupId: String?,
	memberKey: String?,
	customerId: String?,
	queryContent: String?,
	model: SmallSkuViewModel,
	failCallback: ((String) -> Unit)?,
	success: ((List<InterlockSystemInfo>) -> Unit)?
) {
	val paramsMap = mutableMapOf<String, Any?>()
	// Types other than 1, 2 or 3 add no filter key, so only queryType and queryContent are sent.
	when (queryType) {
		1 -> {
			paramsMap["branchName"] = branchName
			paramsMap["productGroupId"] = productGroupId
		}

		2 -> {
			paramsMap["memberKey"] = memberKey
		}

		3 -> {
			paramsMap["customerId"] = customerId
		}
	}
	paramsMap["queryType"] = queryType
	paramsMap["queryContent"] = queryContent
	// On error, a null message reaches failCallback as an empty string.
	model.mRepo.queryInterlockSystemInfoForMemberOrCustomer(
		paramsMap.toRequestBody()
	).response(
		error = {
			failCallback?.invoke(it.msg ?: "")
		}
	) {
		handleInterlockSystemInfoSuccess(it, success)
	}
}

/**
 * The chain systems of a branch and product group (queryType 1), a member (2) or a customer (3),
 * asked for in the model's scope with the loading dialog; the list goes to onSuccess, a failure's
 * message to onError.
 */
fun SmallSkuViewModel.queryInterlockSystemInfoForMemberOrCustomer(
	queryType: Int,
	branchName: String?,
	productGroupId: String?,
	memberKey: String?,
	customerId: String?,
	queryContent: String?,
	onError: ((String) -> Unit)?,
	onSuccess: ((List<InterlockSystemInfo>) -> Unit)?
) {
	launch(true, block = {
		queryInterlockSystemInfo(queryType, branchName, productGroupId, memberKey, customerId, queryContent, this, onError, onSuccess)
	})
}
