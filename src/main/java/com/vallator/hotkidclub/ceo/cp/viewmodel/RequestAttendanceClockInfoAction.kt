/*
 * Sends an attendance clock request through the view model's repository and routes the result. A
 * failure posts an error to mAttendanceClockData, and a success goes to a ClockInfoSuccessHandler.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.AttendanceClockRequestBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.response
import java.io.File

class RequestAttendanceClockInfoAction(
    private val request: AttendanceClockRequestBean,
    private val viewModel: SmallBAttendanceViewModel,
    private val cropImgFile: File?,
    private val filePathFile: File?,
) {
    suspend operator fun invoke() {
        val payload = request.toRequestBody()

        val clockInfoDeferred = viewModel.mRepo.requestAttendanceClockInfo(payload)

        // A new handler is built for each call, so it gets the image files of this request.
        response(clockInfoDeferred, error = {
            viewModel.mAttendanceClockData.value = Lcee.error(Throwable("打卡失败"))
        }, success = ClockInfoSuccessHandler(cropImgFile, filePathFile, viewModel)::invoke
        )
    }

}
