/*
 * Fills the inherited bundle from the ShareParameter according to its type, then calls
 * Tencent.shareToQQ with the bundle and the base listener. WEB sets req_type 1 with title,
 * summary, target URL and image URL. EMOJI sets req_type 5 with a local image path from NetUtils
 * and the app name. IMAGE, TEXT and any other type add no keys.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.platform;

import android.app.Activity;
import android.content.Context;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.ui.common.share.ShareParameter;
import com.vallator.hotkidclub.ceo.ui.common.share.utils.NetUtils;

public class QQFriendPlatform extends QQBasePlatform {

    private static final String TAG = "QQFriendPlatform";

    public QQFriendPlatform(Context context) {
        super(context);
    }

    @Override
    public void share() {

        // Must have been set through setParameter before doShare, or reading type throws
        // NullPointerException.
        ShareParameter shareParameter = getParameter();

        if (shareParameter.type == ShareParameter.ShareType.WEB) {
            shareBundle.putInt("req_type", 1);
            shareBundle.putString("title", shareParameter.title);
            shareBundle.putString("summary", shareParameter.description);
            shareBundle.putString("targetUrl", shareParameter.link);
            shareBundle.putString("imageUrl", shareParameter.imageUrl);
        } else if (shareParameter.type == ShareParameter.ShareType.IMAGE) {

        } else if (shareParameter.type == ShareParameter.ShareType.TEXT) {

        } else if (shareParameter.type == ShareParameter.ShareType.EMOJI) {
            shareBundle.putInt("req_type", 5);
            shareBundle.putString("imageLocalUrl", NetUtils.getImageFile(context, shareParameter.imageUrl).getAbsolutePath());
            shareBundle.putString("appName", context.getString(R.string.app_name));

        }
        // context must be an Activity, or this cast throws ClassCastException.
        tencent.shareToQQ((Activity) context, shareBundle, listener);


    }

    @Override
    protected int getIconId() {
        //QQ好友
        return R.drawable.platform_qq_friend;
    }

    @Override
    protected int getNameId() {
        return R.string.platform_qq_friend;
    }
}
