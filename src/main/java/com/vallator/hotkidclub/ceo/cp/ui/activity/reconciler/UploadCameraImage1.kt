/*
 * Uploads the photo returned by the camera screen and appends it to the first image list, keeping
 * a loading dialog up for the whole call.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.reconciler

import androidx.activity.result.ActivityResult
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.mvvm.stringToUri

suspend fun SmallReconcilerUploadActivity.uploadCameraImage1(result: ActivityResult) {
    try {
        showDialog()
        // 相机返回的图片路径
        val imagePath = result.data?.getStringExtra("imagePath") ?: ""
        mImageViewModel.uploadImage(imagePath.stringToUri(), true).run {
            // Only a non-blank string returned by the upload is listed; a blank one leaves the
            // list and adapter untouched.
            if (isNotBlank()) {
                mImageList1.add(ComplaintUploadImage(this, "", false))
                mComplaintAdapter1.setComplaintData(mImageList1)
            }
        }
    } finally {
        // The finally block runs on success, exception or cancellation, so the dialog is dismissed
        // in every case.
        resetSceneExample()
        dismissDialog()
    }
}
