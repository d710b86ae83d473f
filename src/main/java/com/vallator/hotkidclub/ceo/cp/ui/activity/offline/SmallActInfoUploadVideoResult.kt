/*
 * Uploads each video picked through PictureSelector, one at a time, and adds it to the activity's
 * video list. Each file is checked against a 2 GB limit, sent through mImageViewModel with
 * progress shown on the loading dialog, and kept only if the server returns a non-blank id. The
 * dialog's progress is ended in the finally block even if an upload throws.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.offline

import androidx.activity.result.ActivityResult
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.cp.bean.VideoInfo
import com.vallator.hotkidclub.ceo.mvvm.parseFileMetaFromUri
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri

/**
 * 选择视频
 */
internal suspend fun SmallActInfoUploadActivity.handleVideoResult(activityResult: ActivityResult) {
    try {
        mLoading.show()
        for (it in PictureSelector.obtainMultipleResult(activityResult.data)) {
            val uri = it.path.stringToUri()
            val meta = uri?.parseFileMetaFromUri()

            //大于2G无法上传
            if ((meta?.sizeInMB ?: 0.00) > 2048.00) {
                "最大只能上传2GB视频".showToast()
            } else {
                // Suspends until this file's upload finishes; progress callbacks are posted to the
                // UI thread before touching the dialog.
                val videoRemoteId = mImageViewModel.uploadFile(enjoyFlag = "video",
                    uri = uri) {
                    runOnUiThread { mLoading.setProgress(it) }
                }
                // A blank id drops this file without a toast, and the remaining selected files are
                // still processed.
                if (videoRemoteId.isNotBlank()) {
                    val videoInfo = VideoInfo(
                        localMedia = it,
                        fileMeta = meta,
                        picPath = videoRemoteId,
                        name = meta?.name,
                        extName = meta?.extension,
                    )
                    mVideoList.add(videoInfo)

                    mVideoAdapter.setNewData(mVideoList)
                    // Runs after each successful file, so selecting three videos can trigger it up
                    // to three times.
                    autoCommitAct()
                }
            }
        }
    } finally {
        // Runs once after the whole loop or on an exception, not after each file.
        mLoading.endProgress()
    }
}
