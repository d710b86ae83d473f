package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram

/**
 * 微信分享回调 (SmallBookingOrderDetailActivity and SmallEatOrderDetailActivity; the screen is the
 * Context the file is shared from)
 */
class WxShareCallback(val activity: Context) : (Int, String) -> Unit {
    override fun invoke(type: Int, shareFilePath: String) {
        // Only type 1 shares the file, and every other type is ignored.
        if (1 == type) {
            ShareWXMiniProgram.shareFile(activity, shareFilePath)
        }
    }
}
