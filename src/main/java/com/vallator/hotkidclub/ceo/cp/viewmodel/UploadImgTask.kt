/*
 * Uploads one local file through the upload view model and returns the first string that the
 * upload gives back.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.net.Uri

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel

import java.io.File

import kotlinx.coroutines.CoroutineScope

class UploadImgTask(private val uploadViewModel: ReportPriceViewModel, private val url: String) {
    suspend operator fun invoke(scope: CoroutineScope): String {
        val uris = arrayListOf(Uri.fromFile(File(url)))
        // The path becomes a file Uri inside a one-item list, and only the first result of the
        // upload is returned.
        return uploadViewModel.uploadImg(uris)[0]
    }
}
