/*
 * Compresses a picked photo, uploads it and appends the result to the activity's image list. It
 * then refreshes the adapter and hides the example image once the list is non-empty. Existing
 * entries are copied from the adapter first, so the new photo always lands after them. The loading
 * dialog is dismissed on every path past the null check.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.address

import android.view.View
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.getOutputDirectory
import com.vallator.hotkidclub.ceo.mvvm.log
import java.io.File

internal suspend fun SmallBAddUpdateAddressActivity.compressRatioAndSavePhoto(photoFile: File?, isDelete: Boolean) {
    // A null file returns before the dialog is shown, so nothing changes.
    photoFile ?: return
    "path:$photoFile".log()
    showDialog()
    // Keep only real images that already have a path
    val images: MutableList<ComplaintUploadImage> = mutableListOf()
    for (image in mComplaintAdapter.data) {
        if (!image.isDefault && image.img.isNotEmpty()) {
            images.add(image)
        }
    }
    // Cleared before refilling so entries already shown are not duplicated.
    mImageList.clear()
    if (images.isNotEmpty()) {
        mImageList.addAll(images)
    }
    val outputFile = getOutputDirectory(this@compressRatioAndSavePhoto)
    val file = ImageUtils.compressRatioAndSavePhoto(
        outputFile,
        isDelete,
        photoFile
    )
    if (file != null) {
        val img = ImageUtils.uploadImg(mUploadViewModel, file.absolutePath)
        if (img.isNullOrEmpty()) {
            "图片上传失败".log()
            mImageList.add(
                ComplaintUploadImage(
                    file.absolutePath,
                    "",
                    false
                )
            )
        } else {
            "img:$img".log()
            mImageList.add(
                ComplaintUploadImage(
                    img,
                    "",
                    false
                )
            )
        }
        // An empty but non-null result also stops here; only a null result falls through and adds
        // a second entry holding the original photo path.
        if (img != null) {
            mComplaintAdapter.setComplaintData(mImageList)
            imgExampleImg.visibility = if (mImageList.isNotEmpty()) View.GONE else View.VISIBLE
            dismissDialog()
            return
        }
    }
    "图片压缩失败".log()
    mImageList.add(
        ComplaintUploadImage(
            photoFile.absolutePath,
            "",
            false
        )
    )
    mComplaintAdapter.setComplaintData(mImageList)
    imgExampleImg.visibility = if (mImageList.isNotEmpty()) View.GONE else View.VISIBLE
    dismissDialog()
}
