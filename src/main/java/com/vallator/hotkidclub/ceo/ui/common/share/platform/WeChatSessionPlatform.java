/*
 * Fills in the icon, label and scene hooks of WeChatBasePlatform for the WeChat session share
 * option, passing the Activity straight to the base constructor.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.platform;

import android.app.Activity;

import com.vallator.hotkidclub.ceo.R;

public class WeChatSessionPlatform extends WeChatBasePlatform {

    public WeChatSessionPlatform(Activity context) {
        super(context);
    }
    @Override
    protected int getIconId() {
        return R.drawable.platform_wechat_session_new;
    }

    @Override
    protected int getNameId() {
        return R.string.platform_wechat_session;
    }

    @Override
    protected int getScene() {
        // Scene 0 is what sets this option apart from WeChatTimeLinePlatform, which returns 1.
        return 0;
    }
}
