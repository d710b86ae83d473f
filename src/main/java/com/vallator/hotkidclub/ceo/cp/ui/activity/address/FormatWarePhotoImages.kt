/*
 * Same call as formatPhotoImages, applied to the warePhoto list and sharing the activity's
 * mUploadViewModel.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.address

import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils

internal suspend fun SmallBAddUpdateAddressActivity.formatWarePhotoImages(warePhoto: List<String>): String? {
    return ImageUtils.formatImages(mUploadViewModel, warePhoto)
}
