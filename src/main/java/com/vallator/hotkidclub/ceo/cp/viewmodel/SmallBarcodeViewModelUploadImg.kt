/*
 * Resolves an image string to an uploaded address by suspending on the given
 * ReportPriceViewModel's upload.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.net.Uri

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import kotlinx.coroutines.coroutineScope

/**
 * Uploads the image behind [url]; falls back to [url] when it is no local uri or the upload yields nothing.
 */
suspend fun SmallBarcodeViewModel.uploadImg(url: String, uploadViewModel: ReportPriceViewModel): String = coroutineScope {
    val uri = stringToUri(url)
    if (uri == null) {
        url
    } else {
        // The uploader takes a list, so the single uri is wrapped; only index 0 of the result is
        // read.
        val list = arrayListOf<Uri>(uri)
        //图片
        val imgList = uploadViewModel.uploadImg(list)
        imgList.safeGet(0) ?: url
    }
}
