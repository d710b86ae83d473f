/*
 * Sends an attendance clock-in. On the IO dispatcher it writes the held face bitmap to a JPEG file
 * and uploads it together with the cropped image. It then fetches the server time and the member
 * key. The bean it builds, along with both local files, goes to requestAttendanceClockInfo.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.content.Context
import android.net.Uri
import com.baidu.idl.face.platform.ui.utils.IntentUtils
import com.luck.picture.lib.tools.DateUtils
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceClockRequestBean
import com.vallator.hotkidclub.ceo.cp.bean.GeographicInformation
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun SmallBAttendanceViewModel.clockCardRequest(
    geographicInformation: GeographicInformation?,
    cropImg: String,
    uploadViewModel: ReportPriceViewModel,
) {
    // These are declared outside withContext so that the files created on the IO thread can still
    // be reached by the final request call.
    var cropImgFile: File? = null
    var filePathFile: File? = null
    // Save the face image, then upload it together with the cropped image
    val list = withContext(Dispatchers.IO) {
        val context = app as Context
        val bytes2 = base64ToBytes(IntentUtils.getInstance().bitmap1)
        val path = FileUtils.saveImg(
            context,
            bytes2,
            DateUtils.getCreateFileName("IMG_") + "1.jpeg"
        )
        cropImgFile = File(cropImg)
        filePathFile = File(path)
        // Upload order sets the result order: list[0] belongs to the cropped image and list[1] to
        // the saved face image.
        uploadViewModel.uploadImg(
            arrayListOf(
                Uri.fromFile(cropImgFile),
                Uri.fromFile(filePathFile),
            )
        )
    }

    val sysDateTime = mRepo.getSysDateTime()
    val dateTime = sysDateTime.data.dateTime
    val memberKey: String = LocalUserInfoManager.getMemberKey()
    // A null location is replaced by a default GeographicInformation, so the bean always gets one.
    val geographicInfo = geographicInformation ?: GeographicInformation()
    AttendanceClockRequestBean(
        dateTime,
        memberKey,
        geographicInfo,
        list[0],
        list[1],
    ).apply {
        requestAttendanceClockInfo(this,
            cropImgFile,
            filePathFile)
    }
}
