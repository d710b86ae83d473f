/*
 * Feeds the third image list. It takes the camera's image path, adds a time watermark, uploads the
 * watermarked image and shows the returned string in the third adapter, with a loading dialog
 * around the whole sequence.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.reconciler

import androidx.activity.result.ActivityResult
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMaskParamFactory

suspend fun SmallReconcilerUploadActivity.uploadCameraImage3(result: ActivityResult) {
    try {
        showDialog()
        // 相机返回的图片路径
        val imagePath = result.data?.getStringExtra("imagePath") ?: ""
        // 加水印
        val mask = mImageViewModel.setWaterMask(
            imagePath.stringToUri(), true,
            WaterMaskParamFactory(mActivity).createTime()
        ) ?: return
        // If watermarking yields null, the function has already returned before this point, and no
        // upload or list change happens.
        mImageViewModel.uploadImage(mask, true).run {
            if (isNotBlank()) {
                // A non-blank result is added as a new ComplaintUploadImage, which grows
                // mImageList3 by one before the adapter is given the list.
                mImageList3.add(ComplaintUploadImage(this, "", false))
                mComplaintAdapter3.setComplaintData(mImageList3)
            }
        }
    } finally {
        resetSceneExample()
        dismissDialog()
    }
}
