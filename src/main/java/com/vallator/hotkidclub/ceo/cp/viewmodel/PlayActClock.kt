/*
 * Records an activity clock-in: images are uploaded through the given view model, the updated bean
 * is serialized and sent to the repository, and the outcome reaches one of two callbacks.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ClockBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallGuideMainViewModel.playActClock(
    bean: ClockBean, uploadViewModel: ReportPriceViewModel,
    failCallback: (String) -> Unit,
    success: ((Boolean?) -> Unit)?

) {
    // Upload the clock-in images first and send the resulting URLs with the record
    bean.clockImages = uploadUrl(bean.clockImages, uploadViewModel) ?: ""

    // Serialized only after the upload, so the request carries the replaced image value, or an
    // empty string when uploadUrl returns null.
    val data = OkhttpUtils.objToRequestBody(
        bean
    )
    mRepo.actClock(data!!)
        .response({ result ->
            failCallback.invoke(result.msg ?: "打卡失败")
        }, {
            success?.invoke(it.data)
        })

}
