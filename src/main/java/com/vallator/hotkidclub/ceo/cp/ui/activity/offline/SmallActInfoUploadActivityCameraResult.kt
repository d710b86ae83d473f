/*
 * Handles the camera capture result by reading the image path from the returned intent and
 * uploading it through the image view model. A successful link is appended to the image list, the
 * adapter is refreshed and the activity is auto-committed. The loading dialog is dismissed in
 * finally, even when the upload throws or is cancelled.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.offline

import androidx.activity.result.ActivityResult

import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.mvvm.stringToUri

internal suspend fun SmallActInfoUploadActivity.handleCameraResult(result: ActivityResult) {
    try {
        showDialog()
        // A null intent and a missing extra both give an empty path, which is still passed to the
        // upload.
        val mPath = if (result.data == null) {
            ""
        } else {
            result.data?.getStringExtra("imagePath")
        } ?: ""

        val picLink = mImageViewModel.uploadImage(mPath.stringToUri(), true)

        // A blank link leaves the list unchanged and skips auto-commit.
        if (picLink.isNotBlank()) {
            mImageList.add(
                ComplaintUploadImage(
                    picLink,
                    "",
                    false
                )
            )

            setImageAdapter(mImageList)

            autoCommitAct()
        }
    } finally {
        dismissDialog()
    }
}
