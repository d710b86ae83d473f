/*
 * Turns an attendance detail response into the view model's card state and its detail data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.CardStats
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceDetailBean

internal class DetailSuccessHandler(private val viewModel: SmallBAttendanceViewModel) {

    suspend operator fun invoke(bean: ObjectAttendanceDetailBean) {
        // Content is published only when data exists with attendance or leave details; otherwise
        // the state becomes InCard and an error with an empty message is published.
        if (!bean.data.isNull() && (!bean.data.attendanceDetailsVO.isNull() || !bean.data.leaveDetailsVO.isNull())) {
            // Leave details take priority, so the state is LeaveCard even when attendance details
            // are also present.
            if (bean.data.leaveDetailsVO.isNotNull()){
                viewModel.isPlayCard = CardStats.LeaveCard
            }else{
                if (bean.data.attendanceDetailsVO.isNotNull()) {
                    // A null or empty clockOutState gives OutCard, and any non-empty value gives
                    // Card.
                    viewModel.isPlayCard = if (bean.data.attendanceDetailsVO?.clockOutState.isNullOrEmpty()) CardStats.OutCard else CardStats.Card
                } else {
                    viewModel.isPlayCard = CardStats.Card
                }
            }
            viewModel.mAttendanceDetailData.value = Lcee.content(bean.data)
        } else {
            viewModel.isPlayCard = CardStats.InCard
            viewModel.mAttendanceDetailData.value = Lcee.error(Throwable(""))
        }
    }

}
