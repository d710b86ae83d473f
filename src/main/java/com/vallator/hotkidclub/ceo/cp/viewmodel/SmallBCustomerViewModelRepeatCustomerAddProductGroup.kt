/*
 * Asks the repository to add a product group for a repeat customer, sending the customer id
 * together with the member key from LocalUserInfoManager, then toasts or calls back.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBCustomerViewModel.repeatCustomerAddProductGroupTask(customerId: String, callback: (Boolean) -> Unit) {
    val request = mutableMapOf<String, String?>(
        "customerId" to customerId,
        "memberKey" to LocalUserInfoManager.getMemberKey()
    )
    val response =
        mRepo.repeatCustomerAddProductGroup(request.toRequestBody())

    // response gets two blocks: the first toasts the reply's message if it is non-null, the second
    // passes data to callback.
    response(response, {
        it.run {
            message?.showToast()
        }
    }, {
        it.run {
            callback(data)
        }
    })
}
