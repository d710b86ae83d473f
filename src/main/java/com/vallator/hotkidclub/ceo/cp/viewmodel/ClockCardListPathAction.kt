/*
 * Prepares the two images of a clock action and uploads them. It decodes the base64 bitmap held by
 * IntentUtils, saves it as a JPEG, stores both File objects in the caller's Ref holders, and
 * returns the result of uploadImg for their URIs.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.content.Context
import android.net.Uri
import com.baidu.idl.face.platform.ui.utils.IntentUtils
import com.luck.picture.lib.tools.DateUtils
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.utils.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref

class ClockCardListPathAction(
    private val viewModel: SmallBAttendanceViewModel,
    private val cropImgFile: Ref.ObjectRef<File>,
    private val cropImg: String,
    private val filePathFile: Ref.ObjectRef<File>,
    private val uploadViewModel: ReportPriceViewModel,
) {

    suspend operator fun invoke(): ArrayList<String> {
        val app = viewModel.app as Context
        val bitmapStr = IntentUtils.getInstance().bitmap1
        val filePath = FileUtils.saveImg(app, viewModel.base64ToBytes(bitmapStr), DateUtils.getCreateFileName("IMG_") + "1.jpeg")
        // The Ref holders are filled before the upload starts, so the caller holds both files even
        // if uploadImg fails.
        cropImgFile.element = File(cropImg)
        filePathFile.element = File(filePath)

        // The order is fixed: the crop image first, then the saved bitmap.
        val listUri = arrayListOf(Uri.fromFile(cropImgFile.element), Uri.fromFile(filePathFile.element))
        return uploadViewModel.uploadImg(listUri)
    }

}
