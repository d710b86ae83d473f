package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram

/**
 * 微信分享回调
 */
class WxShareCallback(private val activity: SmallEatOrderDetailActivity) : (Int, String) -> Unit {

    override operator fun invoke(
        type: Int, shareBitmapUrl: String
    ) {
        // Only type 1 shares the file; any other type does nothing.
        if (1 == type) {
            ShareWXMiniProgram.shareFile(
                activity, shareBitmapUrl
            )
        }
    }

}
