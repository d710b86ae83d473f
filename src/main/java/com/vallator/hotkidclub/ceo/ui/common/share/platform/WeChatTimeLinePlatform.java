/*
 * Fills in the icon, label and scene hooks of WeChatBasePlatform for the WeChat timeline share
 * option, passing the Activity straight to the base constructor.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.platform;

import android.app.Activity;

import com.vallator.hotkidclub.ceo.R;

public class WeChatTimeLinePlatform extends WeChatBasePlatform {


    public WeChatTimeLinePlatform(Activity context) {
        super(context);
    }

    @Override
    protected int getIconId() {
        return R.drawable.platform_wechat_line_new;
    }

    @Override
    protected int getNameId() {
        return R.string.platform_wechat_line;
    }

    @Override
    protected int getScene() {
        // Scene 1 is what sets this option apart from WeChatSessionPlatform, which returns 0.
        return 1;
    }
}
