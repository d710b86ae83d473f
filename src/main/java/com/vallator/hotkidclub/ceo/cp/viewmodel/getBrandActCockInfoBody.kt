/*
 * Queries brand-activity clock-in info for one member. A successful response goes to
 * getBrandActCockInfoSuccess with the optional listener; a failure calls failCallback and drops
 * the error.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.BrandActBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallOffLineViewModel.getBrandActCockInfoBody(
    actId: String,
    actDate: String,
    memberId: String,
    mobileNumber: String,
    actAddress: String,
    failCallback: () -> Unit,
    success: ((t: BrandActBean?) -> Unit)?
) {
    val params = mutableMapOf<String, String>()
    params["actId"] = actId
    // The server field is clockDate, filled from actDate.
    params["clockDate"] = actDate
    params["memberId"] = memberId
    params["mobileNumber"] = mobileNumber
    params["actAddress"] = actAddress
    response(
        mRepo.queryActBrandCockInfo(params.toRequestBody()),
        { failCallback() },
        { getBrandActCockInfoSuccess(it, success) }
    )
}
