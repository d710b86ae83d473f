/*
 * Permission callback that opens the PictureSelector gallery from the activity once permission is
 * granted. The gallery uses chooseMode, maxSelect and select, with a 4-column grid, preview on,
 * and no camera entry. Compression is disabled, so the images come back as picked. The result goes
 * to launcher, and the caller reads it there. On denial it only shows a toast.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.getResString
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.pictureselector.GlideEngine

class PickFromGalleryActivityCallback(
    val activity: Activity,
    val chooseMode: Int,
    val maxSelect: Int,
    val select: Int,
    val launcher: ActivityResultLauncher<Intent>,
) : PermissionsAdapter.OnPermissionCallback {
    /**
     * Runs only after permission is granted. Nothing here checks maxSelect or select; they go to
     * the selector as given.
     */
    override fun onGranted(granted: List<String>) {
        PictureSelector.create(activity)
            .openGallery(chooseMode)
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(maxSelect)
            .imageSpanCount(4)
            .isPreviewImage(true)
            .isCamera(false)
            .setCameraImageFormat(".jpeg")
            .selectionMode(select)
            .isCompress(false)
            .compressQuality(100)
            .cutOutQuality(100)
            .minimumCompressSize(100)
            .synOrAsy(false)
            .forResult(launcher)
    }

    /**
     * The denied list is ignored, so every denial gets the same message.
     */
    override fun onDenied(denied: List<String>) {
        getResString(R.string.granted_faild).showToast()
    }


}
