/*
 * Compresses a photo into the activity's output directory, uploads the compressed file through the
 * given view model, and hands one path to the callback. The callback gets the uploaded path if it
 * is non-empty, otherwise the compressed file's path. If compression returns null, it gets the
 * original photo's path.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Activity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.getOutputDirectory
import java.io.File

object UploadImageUtil {
    suspend fun compressRatioAndSavePhoto(
        activity: Activity?,
        uploadImgModel: ReportPriceViewModel?,
        photoFile: File?,
        isDelete: Boolean,
        callback: (result: String) -> Unit
    ) {
        // A null photo, view model or activity ends the call without invoking the callback, so the
        // caller gets no result at all.
        if (photoFile == null) {
            return
        }
        if (uploadImgModel == null) {
            return
        }
        val mActivity = if (activity == null) {
            return
        } else {
            activity
        }
        // The outer also yields the non-null directory, so `?: return` fires only when no output
        // directory exists, again without a callback.
        getOutputDirectory(mActivity)?.also {
            ImageUtils.compressRatioAndSavePhoto(it, isDelete, photoFile)?.also { file ->
                ImageUtils.uploadImg(uploadImgModel, file.absolutePath).also { path ->
                    if (!path.isNullOrEmpty()) {
                        callback(path)
                    } else {
                        callback(file.absolutePath)
                    }
                }.also {
                    // Returning here skips the original-photo fallback once the callback has run.
                    return
                }
            }
        } ?: return
        // Compression failed: fall back to the original photo
        callback(photoFile.absolutePath)
    }
}
