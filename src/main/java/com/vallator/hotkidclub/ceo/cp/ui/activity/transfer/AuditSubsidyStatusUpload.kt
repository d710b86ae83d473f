/*
 * Wraps a local image path as a file URI, uploads it as a one-element list, and returns the first
 * URL from the upload result.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.auditSubsidyStatusUpload(
    image: String,
    uploadViewModel: ReportPriceViewModel
): String {
    val urlList = arrayListOf<Uri>()
    urlList.add(Uri.fromFile(File(image)))
    return uploadViewModel.uploadImg(urlList)[0]
}
