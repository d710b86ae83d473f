/*
 * Turns an attendance clock bean into a request body and sends it through the view model's
 * repository.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.AttendanceClockRequestBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response
import java.io.File

internal class ClockInfoRequestBlock(
    private val bean: AttendanceClockRequestBean,
    private val viewModel: SmallBAttendanceViewModel,
    private val cropImgFile: File?,
    private val filePathFile: File?
) {

    suspend operator fun invoke() {
        val body = bean.toRequestBody()
        // response routes the reply to the error or success callback; only the success handler
        // gets the two optional files, and either file may be null.
        response(
            viewModel.mRepo.requestAttendanceClockInfo(body),
            ClockInfoError(viewModel)::invoke,
            ClockInfoSuccessHandler(cropImgFile, filePathFile, viewModel)::invoke,
        )
    }

}
