/*
 * Fetches the attendance calendar for one date on behalf of SmallBAttendanceViewModel, whose
 * repository it calls and whose calendar live data its two handlers write.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

class CalendarInfoRequest(private val date: String, private val model: SmallBAttendanceViewModel) :
        suspend () -> Unit {
    override suspend fun invoke() {
        // The body maps the given date and the member key stored in LocalUserInfoManager, and the
        // repository call is handed to response with CalendarInfoError first and
        // CalendarInfoSuccess second.
        response(
            model.mRepo.getAttendanceCalendarInfo(
                mapOf(
                    "date" to date,
                    "memberKey" to LocalUserInfoManager.getMemberKey()
                ).toRequestBody()
            ), CalendarInfoError(model), CalendarInfoSuccess(model)
        )
    }
}
