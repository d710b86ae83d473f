/*
 * Uploads one local file through the view model and returns the first upload result.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import java.io.File

/**
 * 上传本地图片文件，返回第一个上传结果
 */
internal suspend fun uploadTaskInvoiceImage(
    model: ReportPriceViewModel,
    path: String
): String {
    // The path becomes a file Uri in a one-element list, and run yields what uploadImg returns for
    // [0] to index.
    return ArrayList<Uri>().run {
        add(Uri.fromFile(File(path)))
        model.uploadImg(this)
    }[0]
}
