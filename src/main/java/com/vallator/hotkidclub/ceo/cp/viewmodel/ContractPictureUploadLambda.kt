/*
 * Turns local contract picture paths into file Uris and passes them to the view model's image
 * upload, returning whatever list it produces.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import java.io.File

// ====== 挂起函数版本 ======
suspend fun uploadContractPictures(
    contractPicture: ArrayList<String>,
    uploadViewModel: ReportPriceViewModel,
): ArrayList<String> {

    // An empty input returns a new empty list without calling the upload.
    if (contractPicture.size <= 0) return arrayListOf()

    val uriLis = ArrayList<Uri>().apply {
        contractPicture.forEach { uClzz ->
            add(Uri.fromFile(File(uClzz)))
        }
    }

    return uploadViewModel.uploadImg(uriLis)
}
