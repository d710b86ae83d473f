package com.vallator.hotkidclub.ceo.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vallator.hotkidclub.ceo.Constants;
import com.vallator.hotkidclub.ceo.ui.common.share.utils.BitmapUtils;
import com.vallator.hotkidclub.ceo.ui.common.share.utils.NetUtils;
import com.vallator.social.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 把分享内容发给目标应用。scene：0 微信好友，1 微信朋友圈，4 新浪微博。
 * 微信走微信开放平台 SDK，微博交给微博客户端的系统分享；目标应用未安装时提示安装。
 * 会下载图片，须在后台线程调用（分享平台在 ThreadPoolManager 的线程里调用）。
 */
public class UMengShareUtils {

    private static final int SCENE_WEIXIN_SESSION = 0;
    private static final int SCENE_WEIXIN_TIMELINE = 1;
    private static final int SCENE_SINA = 4;
    private static final String SINA_PACKAGE = "com.sina.weibo";

    private static final UMengShareUtils INSTANCE = new UMengShareUtils();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UMengShareUtils() {
    }

    public static UMengShareUtils getInstance() {
        return INSTANCE;
    }

    public void shareSingleText(Context context, int scene, String text) {
        if (scene == SCENE_SINA) {
            shareToSina(context, text, null);
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
        msg.description = text;
        sendToWeixin(context, scene, msg, "text");
    }

    public void shareSingleImage(Context context, int scene, String imageUrl) {
        if (scene == SCENE_SINA) {
            shareToSina(context, null, imageUrl);
            return;
        }
        Bitmap bitmap = loadBitmap(context, imageUrl);
        if (bitmap == null) {
            toast(context, "图片加载失败");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumbData(bitmap);
        sendToWeixin(context, scene, msg, "img");
    }

    public void shareImageAndText(Context context, int scene, String imageUrl, String text) {
        if (scene == SCENE_SINA) {
            shareToSina(context, text, imageUrl);
            return;
        }
        Bitmap bitmap = loadBitmap(context, imageUrl);
        WXMediaMessage msg = bitmap == null ? new WXMediaMessage(new WXTextObject(text))
                : new WXMediaMessage(new WXImageObject(bitmap));
        msg.description = text;
        if (bitmap != null) {
            msg.thumbData = thumbData(bitmap);
        }
        sendToWeixin(context, scene, msg, "img");
    }

    /**
     * 网页：缩略图取 imageResId（非 0 时），否则取 imageUrl
     */
    public void shareWeb(Context context, int scene, String link, String title, String description,
                         int imageResId, String imageUrl) {
        if (scene == SCENE_SINA) {
            shareToSina(context, join(title, description, link), null);
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(link));
        msg.title = title;
        msg.description = description;
        Bitmap thumb = imageResId != 0 ? BitmapFactory.decodeResource(context.getResources(), imageResId)
                : loadBitmap(context, imageUrl);
        if (thumb != null) {
            msg.thumbData = thumbData(thumb);
        }
        sendToWeixin(context, scene, msg, "webpage");
    }

    /**
     * 小程序卡片，只能发给微信好友
     */
    public void shareSmallProgrammer(Context context, int scene, String userName, String path, String title,
                                     String description, String webpageUrl, byte[] thumbData) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webpageUrl;
        miniProgram.userName = userName;
        miniProgram.path = path;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = description;
        msg.thumbData = thumbData;
        sendToWeixin(context, SCENE_WEIXIN_SESSION, msg, "miniProgram");
    }

    private void sendToWeixin(Context context, int scene, WXMediaMessage msg, String type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.WEIXIN_APPID, true);
        if (!api.isWXAppInstalled()) {
            toast(context, "请先安装微信客户端");
            return;
        }
        api.registerApp(Constants.WEIXIN_APPID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == SCENE_WEIXIN_TIMELINE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private void shareToSina(Context context, String text, String imageUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(SINA_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File image = TextUtils.isEmpty(imageUrl) ? null : NetUtils.getImageFile(context, imageUrl);
        if (image != null) {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", image);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toast(context, "请安装微博客户端!");
        }
    }

    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    private static Bitmap loadBitmap(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (new File(url).exists()) {
            return BitmapFactory.decodeFile(url);
        }
        return NetUtils.getImageBitmap(context, url);
    }

    /**
     * 微信缩略图：白底、最长边 150px 的 JPEG
     */
    private static byte[] thumbData(Bitmap bitmap) {
        Bitmap thumb = BitmapUtils.changeColor(Utils.createThumb(bitmap));
        if (thumb == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    private void toast(Context context, String message) {
        mMainHandler.post(() -> Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show());
    }
}
