/*
 * Handles a gallery pick result: each chosen image gets a time watermark and is uploaded in turn,
 * and each non-blank URL returned is appended to mImageList2 before mComplaintAdapter2 is
 * refreshed with the whole list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.reconciler

import androidx.activity.result.ActivityResult

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMaskParamFactory

private suspend fun SmallReconcilerUploadActivity.uploadGalleryResults(result: ActivityResult) {
    try {
        showDialog()
        /**
         * 如果是图库选择，那么做一下后续处理
         */
        val selectList = PictureSelector.obtainMultipleResult(result.data)
        //提交所有图片
        selectList.forEach { res: LocalMedia ->
            val uri = mImageViewModel.setWaterMask(
                res.path.stringToUri(), false,
                WaterMaskParamFactory(mActivity).createTime()
            )
            // A null URI from the watermark step skips that image. A blank upload URL also adds
            // nothing.
            uri?.let {
                val url = mImageViewModel.uploadImage(uri = it, isCompress = true)
                if (url.isNotBlank()) {
                    mImageList2.add(ComplaintUploadImage(url, "", false))
                }
            }
        }
        mComplaintAdapter2.setComplaintData(mImageList2)

    } finally {
        // Runs even when a watermark or upload step throws, so the dialog shown at the start is
        // always dismissed and the scene example reset.
        resetSceneExample()
        dismissDialog()
    }
}
