/*
 * Turns a gallery pick into uploaded images: each selected path becomes a URI, gets a time
 * watermark through mImageViewModel, and is uploaded. Each non-blank URL is appended to
 * mImageList2, and then the whole list is passed to the second adapter. Items are handled one
 * after another because each call suspends.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.reconciler

import androidx.activity.result.ActivityResult

import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMaskParamFactory

internal suspend fun SmallReconcilerUploadActivity.handleGalleryResult(result: ActivityResult) {
    try {
        showDialog()
        val selection = PictureSelector.obtainMultipleResult(result.data)
        selection.forEach { media ->
            val sourceUri = stringToUri(media.path)
            val watermarkUri = mImageViewModel.setWaterMask(
                photoUri = sourceUri,
                isDelete = false,
                waterMaskParam = WaterMaskParamFactory(mActivity).createTime()
            )
            if (watermarkUri != null) {
                val url = mImageViewModel.uploadImage(watermarkUri, true)
                // A blank URL is skipped without error, just as a null watermark URI is.
                if (url.isNotBlank()) {
                    mImageList2.add(
                        ComplaintUploadImage(
                            url,
                            "",
                            false
                        )
                    )
                }
            }
        }
        mComplaintAdapter2.setComplaintData(mImageList2)
    } finally {
        // This runs even if a step throws or the coroutine is cancelled, so the dialog is
        // dismissed after any outcome.
        resetSceneExample()
        dismissDialog()
    }
}
