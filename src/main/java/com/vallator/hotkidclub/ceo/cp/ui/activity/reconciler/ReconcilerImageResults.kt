/*
 * The upload steps the reconciler upload screen runs on a picker's result. Each shows the loading
 * dialog (the screen observes the view model's isDialogShow) while it uploads, launched in the
 * caller's scope, and hands the uploaded result to onFinish. A blank upload URL means the upload
 * failed: that image is skipped.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.reconciler

import androidx.activity.result.ActivityResult
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Uploads every image picked from the gallery, one after another, and hands the URLs of the
 * uploaded ones to [onFinish] (once, after the last image; an empty list when none was uploaded).
 */
fun ImageUploadAdapterViewModel.galleryImageResult(
    scope: CoroutineScope,
    result: ActivityResult,
    onFinish: (List<String>) -> Unit
) {
    scope.launch {
        isDialogShow.value = true
        try {
            val urls = PictureSelector.obtainMultipleResult(result.data)
                .map { uploadImage(it.path.stringToUri()) }
                .filter { it.isNotBlank() }
            onFinish(urls)
        } finally {
            isDialogShow.value = false
        }
    }
}

/**
 * Uploads the photo the camera screen returned under "imagePath" (its file is deleted after the
 * upload) and hands it to [onFinish] as an uploaded image; a failed upload calls nothing.
 */
fun ImageUploadAdapterViewModel.cameraImageResult(
    scope: CoroutineScope,
    result: ActivityResult,
    onFinish: (ComplaintUploadImage) -> Unit
) {
    scope.launch {
        isDialogShow.value = true
        try {
            val imagePath = result.data?.getStringExtra("imagePath") ?: ""
            val url = uploadImage(imagePath.stringToUri(), true)
            if (url.isNotBlank()) {
                onFinish(ComplaintUploadImage(url, "", false))
            }
        } finally {
            isDialogShow.value = false
        }
    }
}
