/*
 * Requests the attendance calendar for a date and the current member, then lets response route the
 * bean either to an error state or to onAttendanceCalendarInfo.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallBAttendanceViewModel.requestAttendanceCalendarInfo(date: String) =
        mapOf("date" to date, "memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody().run {
            // The error posted by the first callback does not go through the calendar-entry check
            // in onAttendanceCalendarInfo.
            mRepo.getAttendanceCalendarInfo(this).response({ bean ->
                mAttendanceCalendarData.value = Lcee.error(Throwable(bean.msg ?: ""))
            }) { bean ->
                onAttendanceCalendarInfo(bean)
            }
        }
