/*
 * Derives the view model's card state from one day's attendance detail and then posts the data to
 * mAttendanceDetailData. AttendanceDetailAction passes it as its success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.CardStats
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceDetailBean

class AttendanceDetailSuccessHandler(
    private val viewModel: SmallBAttendanceViewModel,
) {
    suspend operator fun invoke(detailsBean: ObjectAttendanceDetailBean) {
        // With no data, or with neither attendance nor leave details, the state resets to InCard
        // and an error is posted instead of content.
        if (detailsBean.data.isNull() || detailsBean.data.attendanceDetailsVO.isNull() && detailsBean.data.leaveDetailsVO.isNull()) {
            viewModel.isPlayCard = CardStats.InCard
            viewModel.mAttendanceDetailData.value = Lcee.error(Throwable(""))
        } else {
            // Leave details take priority when both detail objects are present.
            if (detailsBean.data.leaveDetailsVO.isNotNull()) {
                viewModel.isPlayCard = CardStats.LeaveCard
            } else if (detailsBean.data.attendanceDetailsVO.isNotNull()) {

                // An attendance record with no clock-out state gives OutCard; once clockOutState
                // is set, the state is Card.
                if (detailsBean.data.attendanceDetailsVO?.clockOutState.isNullOrEmpty()) {
                    viewModel.isPlayCard = CardStats.OutCard
                } else {
                    viewModel.isPlayCard = CardStats.Card
                }
            } else {
                viewModel.isPlayCard = CardStats.Card
            }
            viewModel.mAttendanceDetailData.value = Lcee.content(detailsBean.data)
        }
    }
}
