/*
 * Converts an image string to a URI, uploads it and returns the first path, or an empty string
 * when no URI results.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvvm.stringToUri

internal suspend fun addCompanyPayImgUploadImg(image: String, uploadViewModel: ReportPriceViewModel): String {
    val uri = image.stringToUri() ?: return ""
    return uploadViewModel.uploadImg(arrayListOf(uri))[0]
}
