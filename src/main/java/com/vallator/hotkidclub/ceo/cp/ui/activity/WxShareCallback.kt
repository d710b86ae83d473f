package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram

class WxShareCallback(val activity: SmallBookingOrderDetailActivity) : (Int, String) -> Unit {
    override fun invoke(type: Int, shareFilePath: String) {
        // Only type 1 shares the file, and every other type is ignored.
        if (1 == type) {
            ShareWXMiniProgram.shareFile(activity, shareFilePath)
        }
    }
}
