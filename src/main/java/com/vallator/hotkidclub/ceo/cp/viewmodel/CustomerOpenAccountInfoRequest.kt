/*
 * Queries a customer's open-account details on behalf of the current member and forwards the
 * result to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerOpenAccountInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.response

class CustomerOpenAccountInfoRequest(
    private val customerId: String?,
    private val viewModel: SmallPartnerManagerViewModel,
    private val success: ((CustomerOpenAccountInfoResponse) -> Unit)?
) {
    suspend operator fun invoke() {
        val request = mutableMapOf<String, Any?>()
        // customerId may be null and is put into the map as is.
        request["customerId"] = customerId
        request["opMemberKey"] = LocalUserInfoManager.getMemberKey()
        // The whole data object goes to success even when it is null; if success is null, the
        // result is dropped.
        viewModel.mRepo.queryCustomerOpenAccountInfo(request.toRequestBody())
            .response(result = {
                success?.invoke(it.data)
            })
    }
}
