/*
 * Uploads every picture chosen in the gallery picker into the first image list, one after another,
 * under a single loading dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.reconciler

import androidx.activity.result.ActivityResult
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.mvvm.stringToUri

suspend fun SmallReconcilerUploadActivity.uploadGalleryImages1(result: ActivityResult) {
    try {
        showDialog()
        // Each suspend upload finishes before the next one starts, and blank results are skipped
        // without stopping the loop.
        PictureSelector.obtainMultipleResult(result.data).forEach {
            mImageViewModel.uploadImage(it.path.stringToUri()).run {
                if (isNotBlank()) mImageList1.add(ComplaintUploadImage(this, "", false))
            }
        }
        // The adapter is refreshed once after the loop, even when no upload added anything.
        mComplaintAdapter1.setComplaintData(mImageList1)
    } finally {
        resetSceneExample()
        dismissDialog()
    }
}
