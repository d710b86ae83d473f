/*
 * Verifies a business licence for a product group by sending both ids as a request body and
 * routing the reply to the licence handler.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerCompanyInfoBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 信息核对
 */
suspend fun SmallPartnerManagerViewModel.checkMemberBusinessLicense(
    businessLicenseId: String,
    productGroupId: String,
    success: ((PartnerCompanyInfoBean) -> Unit)?
) {
    val param = mutableMapOf<String, Any?>().apply {
        put("businessLicenseId",businessLicenseId)
        put("productGroupId",productGroupId)
    }.toRequestBody()
    // The caller's callback is never called directly here; it runs only through the licence
    // handler.
    response(
        mRepo.checkMemberBusinessLicense(param),
        success = {
            handleCheckMemberBusinessLicenseResponse(it, success)
        },
    )
}
