/*
 * Suspending extension on SmallBCustomerViewModel that packs a product group id and five
 * organisation levels into a string map, sends it as a request body through
 * mRepo.getNeedReviewByGroupIdAndOrg, and hands the reply's Boolean data to success.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBCustomerViewModel.queryNeedReviewByGroupIdAndOrgTask(productGroupId: String, area: String, region: String, province: String, company: String, branch: String, success: (Boolean) -> Unit) {
    val data = mutableMapOf<String, String?>(
        "productGroupId" to productGroupId,
        "area" to area,
        "region" to region,
        "province" to province,
        "company" to company,
        "branch" to branch
    )
    val response = mRepo.getNeedReviewByGroupIdAndOrg(data.toRequestBody())

    // The flag reaches the caller only through success, invoked inside the response block, not as
    // a return value.
    response(response) {
        success(it.data)
    }
}
