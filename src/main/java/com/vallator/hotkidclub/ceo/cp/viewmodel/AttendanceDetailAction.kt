/*
 * Requests the attendance detail for one date and the current member, and routes the result.
 * Failures post an error carrying the response msg, and successes go to
 * AttendanceDetailSuccessHandler.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

class AttendanceDetailAction(
    private val date: String,
    private val viewModel: SmallBAttendanceViewModel,
) {

    suspend operator fun invoke() {

        // memberKey is read from LocalUserInfoManager each time invoke runs, not when the action
        // is built.
        val payload = mapOf("date" to date, "memberKey" to LocalUserInfoManager.getMemberKey())
            .toRequestBody()
        val clockInfoDeferred = viewModel.mRepo.getAttendanceDetailInfo(payload)
        response(clockInfoDeferred, error = {
            viewModel.mAttendanceDetailData.value = Lcee.error(Throwable(it.msg ?: ""))
        }, success = AttendanceDetailSuccessHandler(viewModel)::invoke
        )
    }


}
