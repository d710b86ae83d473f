/*
 * Asks the server whether the given location is inside the allowed clock-in range for the current
 * member.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.GeographicInformation
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBAttendanceViewModel.clockRangRequest(
    geographicInformation: GeographicInformation?,
) {
    val body = mapOf(
        "geographicInformation" to geographicInformation,
        "memberKey" to LocalUserInfoManager.getMemberKey()
    ).toRequestBody()
    response(mRepo.requestClockRang(body)) {
        // If data is true, content(true) is posted. Otherwise an error is posted with the server
        // msg, or a fixed fallback message when msg is null.
        mRangeData.value = if (it.data) {
            Lcee.content(true)
        } else {
            Lcee.error(Throwable(it.msg ?: "请前往规定范围进行考勤打卡"))
        }
    }
}
