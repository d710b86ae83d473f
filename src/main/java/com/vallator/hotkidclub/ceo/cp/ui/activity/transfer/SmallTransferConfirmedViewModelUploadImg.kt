/*
 * Converts a uri string to a one-element list, uploads it through the report-price view model and
 * returns the first result.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.stringToUri

// Uploads the image behind the given uri string; falls back to the original string on failure.
suspend fun uploadImg(url: String, uploadViewModel: ReportPriceViewModel): String {
    return url.stringToUri()?.let {
        arrayListOf(it)
    }?.let {
        var img = uploadViewModel.uploadImg(it)
        // This return exits uploadImg directly, and a missing first entry yields the input string.
        return img.safeGet(0) ?: url
    } ?: url
}
