/*
 * Records a long-activity clock-in: images are uploaded first, the updated bean is sent to the
 * repository's long clock-in call, and the returned inventory pop status is passed to the success
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ClockBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryPopStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallGuideMainViewModel.playActLongClock(
    bean: ClockBean, uploadViewModel: ReportPriceViewModel,
    failCallback: (String) -> Unit,
    success: ((InventoryPopStatusBean) -> Unit)?

) {
    // Upload the clock-in images first and send the resulting URLs with the record
    bean.clockImages = uploadUrl(bean.clockImages, uploadViewModel) ?: ""
    val data = OkhttpUtils.objToRequestBody(
        bean
    )
    mRepo.actLongClock(data!!)
        .response({ result ->
            failCallback.invoke(result.msg ?: "打卡失败")
        }, {
            // success is nullable, so a null callback drops the returned status; an error without
            // a msg reports a fixed fallback message.
            success?.invoke(it.data)
        })

}
