/*
 * Posts a brand-activity clock-in after passing its images through uploadUrl, and hands the
 * reminder result to the optional listener.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ActBrandClockBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.BrandActInventoryReminderBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * @desc 参加品牌方活动打卡请求体
 */
internal suspend fun SmallOffLineViewModel.playBrandActClockBody(
    bean: ActBrandClockBean,
    uploadViewModel: ReportPriceViewModel,
    failCallback: (message: String) -> Unit,
    success: ((bean: BrandActInventoryReminderBean?) -> Unit)?
) {
    // clockImages must be set before serializing, since the request body is built from the bean; a
    // null result becomes an empty string.
    bean.clockImages = uploadUrl(bean.clockImages, uploadViewModel) ?: ""
    // Failures without a message report a fixed default text.
    response(
        mRepo.actBrandClock(bean.toRequestBody()),
        { failCallback(it.msg ?: "打卡失败") },
        playBrandActClockSuccess(success)
    )
}
