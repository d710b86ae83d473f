/*
 * Sends an exhibition sign-in request for the current user, carrying the event id and coordinates,
 * and passes the Boolean answer to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 执行请求
 *
 * @param eventId Int
 * @param signInLongitude String
 * @param signInLatitude String
 */
private suspend fun SmallCommonViewModel.requestActExhibitionMarketingSign(
    eventId: Int,
    signInLongitude: String,
    signInLatitude: String,
    success: ((Boolean) -> Unit)?
) {
    // Member key and mobile number are read from the locally stored user at call time rather than
    // passed in.
    val param = mapOf(
        "memberKey" to LocalUserInfoManager.getMemberKey(),
        "mobileNumber" to LocalUserInfoManager.getMobileNumber(),
        "eventId" to eventId,
        "signInLongitude" to signInLongitude,
        "signInLatitude" to signInLatitude,
    )
    // The map becomes the request body, and the response bean goes to
    // actExhibitionMarketingSignResult.
    mRepo.actExhibitionMarketingSign(param.toRequestBody()).response { actExhibitionMarketingSignResult(it, success) }
}
