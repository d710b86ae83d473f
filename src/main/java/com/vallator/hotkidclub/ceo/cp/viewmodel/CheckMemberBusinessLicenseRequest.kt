/*
 * Sends one business licence id to the repository's check endpoint from a coroutine. On a result,
 * it calls an optional no-argument callback and ignores any returned data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

class CheckMemberBusinessLicenseRequest(
    private val businessLicenseId: String,
    private val viewModel: SmallPartnerManagerViewModel,
    private val success: (() -> Unit)?
) {

    suspend operator fun invoke() {
        val params = mutableMapOf<String, Any>()
        params["businessLicenseId"] = businessLicenseId
        // Nothing from the result is passed on, so the caller learns only that a result arrived.
        viewModel.mRepo.checkMemberBusinessLicense(params.toRequestBody()).response(
            result = {
                success?.invoke()
            }
        )
    }
}
