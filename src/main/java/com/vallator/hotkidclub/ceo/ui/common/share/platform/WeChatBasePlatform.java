/*
 * Shares to WeChat for both the chat and moments entries, telling them apart by getScene() and by
 * the concrete subclass in onClick. The constructor creates an IWXAPI client, which onClick uses
 * to check that WeChat is installed. onClick then routes by tag, sometimes overwriting the
 * parameter's type, and either calls doShare or opens NewShareDialog. share() builds a
 * SendMessageToWX request and media object for the parameter's type and passes the share to
 * UMengShareUtils. Every type except the mini-program also copies a promotional text to the
 * clipboard through a main-looper Handler.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.platform;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.ui.common.share.ShareParameter;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.NewShareDialog;
import com.vallator.hotkidclub.ceo.ui.common.share.utils.BitmapUtils;
import com.vallator.hotkidclub.ceo.ui.common.share.utils.NetUtils;
import com.vallator.hotkidclub.ceo.utils.UMengShareUtils;
import com.vallator.social.Utils;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享平台，好友和朋友圈分享共用
 */
public class WeChatBasePlatform extends AbsPlatform {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private final static String TAG = "WeChatBasePlatform";
    private final Activity mcontext;
    private final static int RECALL_NAME = 0;

    public WeChatBasePlatform(Activity context) {
        super(context);
        mcontext = context;
        // The client is created with WX_APP_ID; onClick uses it only for the install check.
        wxApi = WXAPIFactory.createWXAPI(context, WX_APP_ID);
    }

    @Override
    protected int getNameId() {
        return R.string.platform_wechat_line;
    }

    /**
     * The base scene is one-to-one chat. share() reads this hook to pick the emoji payload and the
     * scene given to UMeng, so an override changes both.
     */
    protected int getScene() {
        return SendMessageToWX.Req.WXSceneSession;
    }

    @Override
    public void share() {
        ShareParameter parameter = getParameter();
        Bitmap bitmap = null;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        WXMediaMessage msg = new WXMediaMessage();
        req.message = msg;

        WXMediaMessage.IMediaObject mediaObject = null;

        // TEXT sends only the description. IMAGE reads the bytes behind singleImageUrl, while
        // SINGLE_IMAGE passes singleImageUrl as a file path; both image types give UMeng
        // singleImageUrl.
        if (parameter.type == ShareParameter.ShareType.TEXT) {
            mediaObject = new WXTextObject(parameter.description);
            UMengShareUtils.getInstance().shareSingleText(mcontext,getScene(),parameter.description);
        } else if (parameter.type == ShareParameter.ShareType.IMAGE) {
            byte[] imageArr = NetUtils.getImageArr(context, parameter.singleImageUrl);
            mediaObject = new WXImageObject(imageArr);
            UMengShareUtils.getInstance().shareSingleImage(mcontext,getScene(), parameter.singleImageUrl);
        } else if (parameter.type == ShareParameter.ShareType.SINGLE_IMAGE) {
            WXImageObject imgObj = new WXImageObject();
            imgObj.setImagePath(parameter.singleImageUrl);
            mediaObject = imgObj;
            UMengShareUtils.getInstance().shareSingleImage(mcontext,getScene(), parameter.singleImageUrl);
        } else if (parameter.type == ShareParameter.ShareType.EMOJI) {
            // bytes must be non-null. They are decoded and thumbnailed, and the full-size bitmap
            // is recycled so that only the thumbnail is kept for the message.
            byte[] bytes = NetUtils.getImageArr(context, parameter.imageUrl);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            Bitmap thumb = Utils.createThumb(bitmap);
            bitmap.recycle();
            bitmap = thumb;

            // In chat the raw bytes go out as an emoji object; on moments a recoloured thumbnail
            // bitmap from NetUtils is sent as an image object instead.
            if (getScene() == SendMessageToWX.Req.WXSceneSession) {
                mediaObject = new WXEmojiObject(bytes);
            } else if (getScene() == SendMessageToWX.Req.WXSceneTimeline) {
                Bitmap bitmap1 = NetUtils.getThumbBitmap(context, parameter.imageUrl);
                Bitmap bitmap2 = BitmapUtils.changeColor(bitmap1);
                mediaObject = new WXImageObject(bitmap2);
            }
            msg.setThumbImage(bitmap);
            bitmap.recycle();

        } else if (parameter.type == ShareParameter.ShareType.WEB) {
            // Thumbnail source order is imageResId when non-zero, else imageUrl when non-empty,
            // else the loading image resource decoded first. The source bitmap is recycled once
            // the recoloured thumbnail exists.
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.image_loading);
            if (parameter.imageResId != 0) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), parameter.imageResId);
            } else if (!TextUtils.isEmpty(parameter.imageUrl)) {
                bitmap = NetUtils.getImageBitmap(context, parameter.imageUrl);
            }
            Bitmap bitmap1 = BitmapUtils.changeColor(Utils.createThumb(bitmap));
            bitmap.recycle();
            bitmap = bitmap1;
            WXWebpageObject webpageObject = new WXWebpageObject(parameter.link);
            mediaObject = webpageObject;
            // Product shares wrap the title in brackets and append the description and a call to
            // buy, so title "Cookies" and description "Crisp" give "【Cookies】Crisp等你来买！快快点". Other
            // tags use the plain title. UMeng receives this title and description, with
            // miniProgramBp as the image.
            if (parameter.tag != null && parameter.tag.equals("商品分享")) {
                msg.title = "【" + parameter.title + "】" + parameter.description + "等你来买！快快点";
            } else {
                msg.title = parameter.title;
            }
            msg.description = parameter.description;
            msg.setThumbImage(bitmap);
            bitmap.recycle();
            UMengShareUtils.getInstance().shareWeb(mcontext,getScene(),parameter.link,msg.title,msg.description,parameter.imageResId,parameter.miniProgramBp);

        } else if (parameter.type == ShareParameter.ShareType.MINIPROGRAM) {
            // 小程序卡片分享，固定分享给微信好友
            WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
            miniProgramObject.webpageUrl = "https://dev.shop.example/store/?"; // 兼容低版本的网页链接
            miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;// 正式版:0，测试版:1，体验版:2
            miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
            WXMediaMessage msg1 = new WXMediaMessage(miniProgramObject);
            // For 旺铺分享 the title starts as storeDesc. A non-zero imageResId gives a decoded
            // resource, a fixed home-page path with ceoKey, and the plain title. Otherwise a
            // non-empty storeCover is copied into miniProgramBp so the thumbnail is fetched from
            // it later, or else the default store icon is decoded. Both of those cases append
            // "&ceokey=" plus ceoKey to miniPath.
            if (parameter.tag != null && parameter.tag.equals("旺铺分享")) {
                msg1.title = parameter.storeDesc;
                if (parameter.imageResId != 0) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), parameter.imageResId);
                    miniProgramObject.path = "pages/home/home?adid=wzwp_app-share-ceo_share-2t&ceokey=" + parameter.ceoKey;
                    msg1.title = parameter.title;
                } else if (!TextUtils.isEmpty(parameter.storeCover)) {
                    parameter.miniProgramBp = parameter.storeCover;
                    miniProgramObject.path = parameter.miniPath + "&ceokey=" + parameter.ceoKey;
                } else {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.store_normal_icon);
                    miniProgramObject.path = parameter.miniPath + "&ceokey=" + parameter.ceoKey;
                }
            } else {
                // Other tags use title and miniPath unchanged and leave bitmap null, so the
                // thumbnail is loaded from miniProgramBp.
                msg1.title = parameter.title;
                miniProgramObject.path = parameter.miniPath;
            }
            msg1.description = parameter.description;
            // When no resource bitmap was decoded, the thumbnail is loaded from the miniProgramBp
            // URL; either way bitmap2Bytes compresses it toward 127 KB. For example, with
            // storeCover set and imageResId 0, miniProgramBp becomes storeCover, bitmap stays
            // null, and the cover image is fetched here.
            msg1.thumbData = bitmap2Bytes(bitmap == null ? NetUtils.getImageBitmap(context, parameter.miniProgramBp) : bitmap, 127 * 1024);
            req.message = msg1;
            // The scene is fixed to chat whatever getScene() returns, and the early return skips
            // the clipboard copy below.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            UMengShareUtils.getInstance().shareSmallProgrammer(mcontext,req.scene,miniProgramObject.userName,miniProgramObject.path,msg1.title,msg1.description,miniProgramObject.webpageUrl,msg1.thumbData);
            return;
        }
        /**
         * 复制完整文案：商品标题、商品描述、商品链接
         */
        String text = "【" + parameter.title + "】" + parameter.description + "等你来买！快快点击商品链接:" + parameter.link;
        // Every other type reaches here and puts product-style text on the clipboard through the
        // handler, whatever the tag: the bracketed title, the description, a call to buy and the
        // link.
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("copyText", text);
        message.setData(bundle);
        message.arg1 = RECALL_NAME;
        handler.sendMessage(message);
        // The transaction id from the type name, the media object and the scene are set into req
        // after each branch's UMeng call has been made.
        req.transaction = getBuildTransaction(parameter.type.name());
        msg.mediaObject = mediaObject;
        req.scene = getScene();
    }

    /**
     * Runs on the main looper so the clipboard write happens on the UI thread; unlike the
     * copy-link platform, it shows no toast.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == RECALL_NAME) {
                ClipboardManager clipboardManager = (ClipboardManager) PApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                Bundle data = msg.getData();
                String copyText = data.getString("copyText");
                ClipData clipData = ClipData.newPlainText("Label", copyText);
                clipboardManager.setPrimaryClip(clipData);
            }
        }
    };

    /**
     * Uses the same shrinking loop as the Weibo helper: PNG first, then JPEG at quality 100 down
     * to 20 while the output is above maxSize, stopping when option hits 10, so the output may
     * still exceed maxSize.
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap, int maxSize) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

        // 1压缩
        int option = 100;
        while (baos.toByteArray().length > maxSize) {
            if (option == 10) {
                break;
            }
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, option, baos);
            option -= 10;
        }

        return baos.toByteArray();

    }

    private IWXAPI wxApi;

    @Override
    public void onClick(View view) {
        // Stops with a toast when the WeChat client is missing, before any tag handling.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(PApplication.getApplication(), "微信未安装", Toast.LENGTH_SHORT).show();
            return;
        }
        // Chat entry: 旺铺分享 and banner分享 overwrite the shared parameter's type with MINIPROGRAM, so
        // that parameter keeps the new type afterwards. 邀请好友, 分享链接 and 优惠券分享 share with the type
        // as given, and 商品分享 opens NewShareDialog. A null or other tag does nothing.
        if (this instanceof WeChatSessionPlatform) {
            if (getParameter().tag != null && getParameter().tag.equals("旺铺分享")) {
                getParameter().type = ShareParameter.ShareType.MINIPROGRAM;
                doShare();
            } else if (getParameter().tag != null && (getParameter().tag.equals("邀请好友")||getParameter().tag.equals("分享链接"))) {
                doShare();
            } else if (getParameter().tag != null && getParameter().tag.equals("优惠券分享")) {
                doShare();
            } else if (getParameter().tag != null && getParameter().tag.equals("banner分享")) {
                getParameter().type = ShareParameter.ShareType.MINIPROGRAM;
                doShare();
            } else if (getParameter().tag != null && getParameter().tag.equals("商品分享")) {
                NewShareDialog.newInstance().show(this,mcontext);
            }
        } else if (this instanceof WeChatTimeLinePlatform) {
            // Moments entry: 旺铺分享, 邀请好友 and 优惠券分享 share as given, banner分享 is forced to WEB
            // instead of a mini-program, 分享链接 is not handled, and 商品分享 opens NewShareDialog. An
            // instance of neither subclass ignores the click.
            if (getParameter().tag != null && getParameter().tag.equals("旺铺分享")) {
                doShare();
            } else if (getParameter().tag != null && getParameter().tag.equals("邀请好友")) {
                doShare();
            } else if (getParameter().tag != null && getParameter().tag.equals("优惠券分享")) {
                doShare();
            } else if (getParameter().tag != null && getParameter().tag.equals("banner分享")) {
                getParameter().type = ShareParameter.ShareType.WEB;
                doShare();
            } else if (getParameter().tag != null && getParameter().tag.equals("商品分享")) {
                NewShareDialog.newInstance().show(this,mcontext);
            }
        }
    }
}
