/*
 * Handles a successful clock response: each image file that is not null is passed to
 * CreficateUtil.sendBroadcast with the application context, the card state moves forward, and the
 * response data is posted to mAttendanceClockData as content.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.content.Context
import com.vallator.hotkidclub.ceo.cp.bean.CardStats
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.CreficateUtil
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceClockBean
import java.io.File

class ClockInfoSuccessHandler(
    private val cropImgFile: File?,
    private val filePathFile: File?,
    private val viewModel: SmallBAttendanceViewModel,
) {
    suspend operator fun invoke(bean: ObjectAttendanceClockBean) {
        cropImgFile?.let {
            CreficateUtil.sendBroadcast(viewModel.app as Context, it)
        }
        filePathFile?.let {
            CreficateUtil.sendBroadcast(viewModel.app as Context, it)
        }
        val clockState = bean.data.clockState
        // The state moves at most one step per response. InCard becomes OutCard when clockState is
        // non-empty, and OutCard becomes Card when clockOutState is non-empty. Any other state, or
        // an empty field, leaves isPlayCard as it was.
        if (viewModel.isPlayCard == CardStats.InCard && !clockState.isNullOrEmpty()) {
            viewModel.isPlayCard = CardStats.OutCard
        } else if (viewModel.isPlayCard == CardStats.OutCard) {
            val clockOutState = bean.data.clockOutState
            if (!clockOutState.isNullOrEmpty()) {
                viewModel.isPlayCard = CardStats.Card
            }
        }
        viewModel.mAttendanceClockData.value = Lcee.content(bean.data)
    }
}
