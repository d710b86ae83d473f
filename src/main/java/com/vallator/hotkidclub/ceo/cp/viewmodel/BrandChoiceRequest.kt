/*
 * Sends the user id and user type as a two-entry map body through the view model's repository,
 * then hands the result to response.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.BrandChoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal class BrandChoiceRequest(
    private val userId: String,
    private val userType: String,
    private val viewModel: SmallCommonViewModel,
    private val success: ((BrandChoiceBean) -> Unit)?
) {
    suspend operator fun invoke() {
        val body = mutableMapOf<String, String>().apply {
            this["userId"] = userId
            this["userType"] = userType
        }.toRequestBody()
        val bean = viewModel.mRepo.queryMemberOrCustomerBrandChoice(body)
        // A new handler wraps success on every call, and its invoke is passed by reference; a null
        // success makes it a no-op.
        response(bean, success = BrandChoiceResponseHandler(success)::invoke)
    }
}
