/*
 * Uploads each gallery item one after another with suspend calls and appends every non-blank link
 * to the shared image list. It refreshes the adapter once at the end, and the loading dialog is
 * dismissed in finally.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.offline

import androidx.activity.result.ActivityResult

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.mvvm.stringToUri

internal suspend fun SmallActInfoUploadActivity.handleGalleryResult(result: ActivityResult) {
    try {
        showDialog()
        val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(result.data)

        // The uploads run one after another, so the wait grows with the number selected; failed
        // items are skipped silently.
        selectList.forEach { baseMedia ->
            mImageViewModel.uploadImage(baseMedia.path.stringToUri())
                .also {
                    if (it.isNotBlank()) {
                        mImageList.add(
                            ComplaintUploadImage(
                                it,
                                "",
                                false
                            )
                        )
                    }
                }
        }

        // This runs even if no upload succeeded; unlike the camera path, it triggers no
        // auto-commit.
        setImageAdapter(mImageList)
    } finally {
        dismissDialog()
    }
}
