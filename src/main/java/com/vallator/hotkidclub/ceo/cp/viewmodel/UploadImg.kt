/*
 * Converts a url string to a Uri, uploads it as a one-item list, and returns the first uploaded
 * value.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.stringToUri

// Uploads the image behind the given url; falls back to the original url if it can't be uploaded
suspend fun uploadImg(url: String,uploadViewModel : ReportPriceViewModel) : String {
    // When stringToUri gives null, no upload happens.
    stringToUri(url)?.let {  uri ->
        return arrayListOf(uri).run {
            uploadViewModel.uploadImg(this).safeGet(0)
        }?:url
    }
    return url
}
