/*
 * Suspending task that sends one business license id to the repository's checkCustomerLicense call
 * and routes the outcome to a single shared callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.extension.toRequestBody

// 是否存在同一营业执照号码customer（校验营业执号码是否已经存在）
internal class CheckCustomerLicenseTask(
    private val businessLicenseId: String,
    private val viewModel: SmallBCustomerViewModel,
    private val callback: (Boolean, String?) -> Unit
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val map = mutableMapOf<String, String>()
        map["businessLicenseId"] = businessLicenseId
        // On error the callback receives false and the message; on result it receives true and
        // null.
        viewModel.mRepo.checkCustomerLicense(map.toRequestBody()).response(
            error = CheckCustomerLicenseFailure(callback),
            result = CheckCustomerLicenseSuccess(callback)
        )
    }
}
