/*
 * Sends the current ShareParameter to QQ through the inherited tencent client, choosing the call
 * by share type. share() fills the inherited shareBundle. Web shares go to Qzone with a title,
 * summary, target link and local image path. Emoji shares go to shareToQQ with a local image path
 * and the app name. The image type only sets a request-type value, the text type sets nothing, and
 * neither of them makes a call.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.platform;

import android.app.Activity;
import android.content.Context;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.ui.common.share.ShareParameter;
import com.vallator.hotkidclub.ceo.ui.common.share.utils.NetUtils;

import java.io.File;
import java.util.ArrayList;

public class QQZonePlatform extends QQBasePlatform {
    private final static String TAG = "QQZonePlatform";

    public QQZonePlatform(Context context) {
        super(context);
    }

    @Override
    protected int getNameId() {
        return R.string.platform_qq_zone;
    }

    @Override
    protected int getIconId() {
        return R.drawable.platform_qq_zone;
    }

    @Override
    public void share() {
        ShareParameter parameter = getParameter();
        if (parameter.type == ShareParameter.ShareType.WEB) {
            shareBundle.putString("title", parameter.title);
            shareBundle.putString("summary", parameter.description);
            shareBundle.putString("targetUrl", parameter.link);
            ArrayList<String> list = new ArrayList<>();
            // NetUtils resolves the image URL to a local File, whose absolute path is sent as a
            // one-element list; the cast on the following call requires context to be an Activity.
            File file = NetUtils.getImageFile(context, parameter.imageUrl);
            String absolutePath = file.getAbsolutePath();
            list.add(absolutePath);
            shareBundle.putStringArrayList("imageUrl", list);
            tencent.shareToQzone((Activity) context, shareBundle, listener);
        } else if (parameter.type == ShareParameter.ShareType.IMAGE) {
            shareBundle.putInt("req_type", 5);
        } else if (parameter.type == ShareParameter.ShareType.TEXT) {

        } else if (parameter.type == ShareParameter.ShareType.EMOJI) {
            shareBundle.putInt("req_type", 5);
            File file = NetUtils.getImageFile(context, parameter.imageUrl);
            String absolutePath = file.getAbsolutePath();
            shareBundle.putString("imageLocalUrl", absolutePath);
            shareBundle.putString("appName", context.getString(R.string.app_name));
            shareBundle.putInt("cflag", 1);
            tencent.shareToQQ((Activity) context, shareBundle, listener);
        }
    }
}
