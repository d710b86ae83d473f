/*
 * Wraps one string as a Uri in a single-element list and passes it to
 * ReportPriceViewModel.uploadImg. It returns the first uploaded address, or url itself when there
 * is no Uri or no result.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.stringToUri

// 上传单张图片，无法转为 Uri 或上传无结果时返回原地址
internal suspend fun SmallPreRechargeViewModel.uploadImgUrl(url: String, uploadViewModel:ReportPriceViewModel): String {
    val uri = stringToUri(url) ?: return url

    val list = arrayListOf(uri)
    return uploadViewModel.uploadImg(list).safeGet(0) ?: url
}
