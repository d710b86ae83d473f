/*
 * Asks the repository whether a business license is already imported. The request carries the
 * license, product group, branch and current member key, plus the customer id when one is given.
 * Only a code of 400 passes the server message and repeat info to the callback. The other handler
 * delegates to customerLicenseResponseFallback, which passes nulls.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.repository.SmallBCustomerRepository
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerRepeatInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 是否重复导入
 */
internal suspend fun checkCustomerLicense(
    businessLicenseId: String,
    productGroupId: String,
    branch: String,
    customerId: String?,
    customerRepo: SmallBCustomerRepository,
    callback: (String?, CustomerRepeatInfoResponse?) -> Unit
) {
    customerRepo
        .checkCustomerLicense(
            mutableMapOf<String, Any?>().also {
                it["businessLicenseId"] = businessLicenseId
                it["operator"] = LocalUserInfoManager.getMemberKey()
                it["productGroupId"] = productGroupId
                it["branch"] = branch
                // A null or empty customerId leaves the key out of the body entirely.
                if (!customerId.isNullOrEmpty()) {
                    it["customerId"] = customerId
                }
            }.toRequestBody()
        ).response({
            // 400: the license is already used by another customer
            if (it.code == 400) {
                // Any other code leaves the callback uncalled from this branch.
                callback.invoke(it.msg, it.data?.customerRepeatInfo)
            }
        }, {
            customerLicenseResponseFallback(callback)
        })
}
