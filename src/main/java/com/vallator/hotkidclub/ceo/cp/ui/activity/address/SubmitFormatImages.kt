package com.vallator.hotkidclub.ceo.cp.ui.activity.address

import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils

/**
 * des: 格式化提交的图片
 */
suspend fun SmallBPartnerSaveAddressActivity.formatSubmitImages(photo: List<String>) = ImageUtils.formatImages(mUploadViewModel, photo)
