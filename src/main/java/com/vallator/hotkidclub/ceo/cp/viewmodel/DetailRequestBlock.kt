/*
 * Fetches attendance details for one date and sends the reply to the detail error or success
 * handler.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal class DetailRequestBlock(
    private val date: String,
    private val viewModel: SmallBAttendanceViewModel
) {

    suspend operator fun invoke() {
        // The body pairs the given date with the member key, which is fetched again on each invoke
        // rather than held by this class.
        val body = mapOf(
            "date" to date,
            "memberKey" to LocalUserInfoManager.getMemberKey()
        ).toRequestBody()
        response(
            viewModel.mRepo.getAttendanceDetailInfo(body),
            DetailErrorHandler(viewModel)::invoke,
            DetailSuccessHandler(viewModel)::invoke
        )
    }

}
