/*
 * Wraps a local file path as a file Uri, uploads it through the view model, and returns the first
 * result.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.net.Uri

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel

import java.io.File

suspend fun uploadImgCoroutine(model: ReportPriceViewModel, url: String): String {
    return model.uploadImg(arrayListOf(Uri.fromFile((File(url)))))[0]
}
