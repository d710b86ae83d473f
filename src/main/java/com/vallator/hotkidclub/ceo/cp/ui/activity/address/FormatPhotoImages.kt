/*
 * Formats the photo paths into one nullable string through the activity's upload view model.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.address

import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils

internal suspend fun SmallBAddUpdateAddressActivity.formatPhotoImages(photo: List<String>): String? {
    return ImageUtils.formatImages(mUploadViewModel, photo)
}
