package com.vallator.hotkidclub.ceo.cp.ui.activity.address

import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils

/**
 * des: 格式化提交的仓库图片
 */
suspend fun SmallBPartnerSaveAddressActivity.formatSubmitWareImages(warePhoto: List<String>) = ImageUtils.formatImages(mUploadViewModel, warePhoto)
