/*
 * Uploads the arrange photos held in mSaveArrangeUploadActivityBean through uploadViewModel and
 * writes each upload result back into the same bean. Each sublist's close and perspective photo
 * strings are uploaded in turn, then the door-head photo.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import java.io.File

/**
 * 上传图—列表式 close_photos , perspective_photos，以及门头照
 */
internal suspend fun SmallBArrangeViewModel.uploadArrangeActivityImages(uploadViewModel: ReportPriceViewModel) {
    mSaveArrangeUploadActivityBean.let { uploadBean ->
        uploadBean.uploadDisplaySublistRequests.forEach { sublistRequestsBean ->
            // remove ,
            val closePhotos = sublistRequestsBean.displayClosePhotos?.removeSuffix(",")
            // The trailing comma is stripped first, so "a.jpg,b.jpg," is sent as "a.jpg,b.jpg". A
            // null string stays null before the call.
            sublistRequestsBean.displayClosePhotos = uploadViewModel.uploadImgStr(closePhotos)
            // remove ,
            val perspectivePhotos = sublistRequestsBean.displayPerspectivePhotos?.removeSuffix(",")
            sublistRequestsBean.displayPerspectivePhotos =
                uploadViewModel.uploadImgStr(perspectivePhotos)
        }
        // 门头照不是网络地址时才上传
        if (mSaveArrangeUploadActivityBean.displayDoorheadPhotos != null &&
            mSaveArrangeUploadActivityBean.displayDoorheadPhotos
                .orEmpty()
                .startsWith("http")
                .not()
        ) {
            // Paths starting with "http", including "https", are skipped. If the upload returns no
            // result, the field becomes null.
            mSaveArrangeUploadActivityBean.displayDoorheadPhotos =
                uploadViewModel.uploadImg(arrayListOf(Uri.fromFile(File(mSaveArrangeUploadActivityBean.displayDoorheadPhotos)))).firstOrNull()
        }
    }
}
