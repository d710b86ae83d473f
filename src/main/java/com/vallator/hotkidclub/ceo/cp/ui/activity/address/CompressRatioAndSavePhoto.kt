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
        // Every upload result stops here, so the original photo path is never added as well.
        run {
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

/*
 * Compresses a picked photo into the activity's output directory, uploads it, and appends the
 * result to the adapter's existing real images. The list is rebuilt from the adapter first, so the
 * adapter stays the single source of truth between calls. A loading dialog is shown only after the
 * null check, so every path that shows it also dismisses it.
 */

/**
 * des: 压缩照片并上传
 */
suspend fun SmallBPartnerSaveAddressActivity.compressRatioAndSavePhoto(photoFile: File?, isDelete: Boolean) {
    if (photoFile == null) {
        return
    }
    log("path:$photoFile")
    showDialog()
    // Drops the default placeholder entry and blank entries, so only real images precede the new
    // one.
    val oldList = mComplaintAdapter.getData()
        .filter { !it.isDefault && it.img.isNotEmpty() }
    mImageList.clear()
    if (oldList.isNotEmpty()) {
        mImageList.addAll(oldList)
    }
    mActivity.getOutputDirectory().also {
        val file = ImageUtils.compressRatioAndSavePhoto(it, isDelete, photoFile)
        if (file != null) {
            val img = ImageUtils.uploadImg(mUploadViewModel, file.absolutePath)
            // An empty upload result falls back to the compressed local path.
            if (img.isNullOrEmpty()) {
                log("图片上传失败")
                //未上传成功使用本地图片
                mImageList.add(ComplaintUploadImage(file.absolutePath, "", false))
            } else {
                log("img:$img")
                //上传成功使用远程图片
                mImageList.add(ComplaintUploadImage(img, "", false))
            }
            run {
                mComplaintAdapter.setComplaintData(mImageList)
                // At least one image was just added, so the placeholder view is always hidden
                // here.
                mBinding.imgImg.visibility = if (mImageList.isNotEmpty()) View.GONE else View.VISIBLE
                dismissDialog()
                return
            }
        }
        // Reached when compression returns null; the uncompressed original path is used instead.
        log("图片压缩失败")
        //压缩失败使用本地图片
        mImageList.add(ComplaintUploadImage(photoFile.absolutePath, "", false))
        mComplaintAdapter.setComplaintData(mImageList)
        mBinding.imgImg.visibility = if (mImageList.isNotEmpty()) View.GONE else View.VISIBLE
        dismissDialog()
    }

}
