/*
 * Shares to Sina Weibo. onClick first checks through UMShareAPI that the Weibo client is
 * installed, then routes by the parameter's tag: some tags share directly via doShare, banner
 * shares are switched to the web type first, and product shares open NewShareDialog. share()
 * builds a WeiboMultiMessage from the ShareParameter according to its type and hands the share to
 * UMengShareUtils, passing 4 as the platform argument. The private helpers turn the parameter into
 * text, web-page and image objects and shrink thumbnails toward a small byte budget.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.platform;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MediaObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.ui.common.share.ShareParameter;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.NewShareDialog;
import com.vallator.hotkidclub.ceo.ui.common.share.utils.BitmapUtils;
import com.vallator.hotkidclub.ceo.ui.common.share.utils.NetUtils;
import com.vallator.hotkidclub.ceo.utils.UMengShareUtils;
import com.vallator.social.Utils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * 微博平台
 */
public class SinaWeiboPlatform extends AbsPlatform {
    private final static String TAG = "SinaWeiboPlatform";
    private final Activity mcontext;
    private ArrayList<Uri> pathList;

    public SinaWeiboPlatform(Activity context) {
        super(context);
        mcontext = context;
    }

    @Override
    protected int getNameId() {
        return R.string.platform_sina_weibo;
    }

    @Override
    protected int getIconId() {
        return R.drawable.platform_sina_weibo;
    }

    @Override
    public void share() {
        ShareParameter parameter = getParameter();

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

        if (parameter.type == ShareParameter.ShareType.WEB) {
            weiboMessage.mediaObject = getWebpageMsg(parameter);
            // Banner shares carry only the web-page object, without a separate text object.
            if(!getParameter().tag.equals("banner分享")){
                weiboMessage.textObject = getTextMsg(parameter);
            }
            UMengShareUtils.getInstance().shareWeb(mcontext, 4, parameter.link, parameter.title, parameter.description,parameter.imageResId,parameter.imageUrl);
        } else if (parameter.type == ShareParameter.ShareType.IMAGE) {
            // Image shares attach the web-page object, an image object when imageUrl is set, and
            // the description as text; the UMeng call receives imageUrl and title.
            weiboMessage.mediaObject = getWebpageMsg(parameter);
            if (parameter.imageUrl != null) {
                weiboMessage.imageObject = getImageMsg(parameter);
            }
            weiboMessage.textObject = getTextMsg(parameter);
            UMengShareUtils.getInstance().shareImageAndText(mcontext, 4, parameter.imageUrl,parameter.title);
        } else if (parameter.type == ShareParameter.ShareType.SINGLE_IMAGE) {
            ImageObject singleImageObj = new ImageObject();
            singleImageObj.imagePath = parameter.singleImageUrl;
            weiboMessage.imageObject = singleImageObj;
            weiboMessage.textObject = getTextMsg(parameter);
            UMengShareUtils.getInstance().shareImageAndText(mcontext, 4, parameter.singleImageUrl,parameter.description);
        } else if (parameter.type == ShareParameter.ShareType.MULTIIMAGE) {
            weiboMessage.mediaObject = getWebpageMsg(parameter);
            if (parameter.singleImageUrl != null) {
                weiboMessage.imageObject = getImageMsg(parameter);
            }
            weiboMessage.textObject = getTextMsg(parameter);
            UMengShareUtils.getInstance().shareImageAndText(mcontext, 4, parameter.imageUrl,parameter.title);
        } else if (parameter.type == ShareParameter.ShareType.EMOJI) {
            // Emoji shares only fill the message with image data; no UMeng call is made for this
            // type.
            weiboMessage.mediaObject = getImageMsg(parameter);
        }
    }

    private TextObject getTextMsg(ShareParameter parameter) {
        TextObject textObject = new TextObject();
        textObject.text = parameter.description;
        return textObject;
    }


    /**
     * Builds the web-page card. identify is the current time in milliseconds. The thumbnail comes
     * from imageResId when it is non-zero, else from imageUrl when it is non-empty, else from the
     * launcher icon decoded up front.
     */
    private MediaObject getWebpageMsg(ShareParameter parameter) {
        WebpageObject webpageObj = new WebpageObject();

        webpageObj.identify = String.valueOf(System.currentTimeMillis());
        webpageObj.title = parameter.title;
        webpageObj.description = parameter.description;
        Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_launcher);
        if (parameter.imageResId != 0) {
            bitmap = BitmapFactory.decodeResource(this.context.getResources(), parameter.imageResId);
        } else if (!TextUtils.isEmpty(parameter.imageUrl)) {
            bitmap = NetUtils.getImageBitmap(context, parameter.imageUrl);
        }
        // The chosen bitmap is shrunk by Utils.createThumb and passed through
        // BitmapUtils.changeColor before being compressed toward a 127-byte target.
        bitmap = BitmapUtils.changeColor(Utils.createThumb(bitmap));
        byte[] bytes = bitmap2Bytes(bitmap, 127);
        webpageObj.thumbData = bytes;

        webpageObj.actionUrl = parameter.link;
        webpageObj.defaultText = parameter.description;

        return webpageObj;
    }


    /**
     * 把Bitmap转为byte[]处理
     *
     * @param bitmap 要处理的bitmap
     * @return byte[]
     */
    private byte[] bitmap2Bytes(Bitmap bitmap, int maxSize) {

        // Tries lossless PNG first, then re-encodes as JPEG at quality 100, 90 and so on down to
        // 20 while the output still exceeds maxSize. Once option reaches 10 the loop stops, so the
        // result can stay above maxSize: with maxSize 127, a thumbnail still too big at quality 20
        // is returned at that size.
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

    /**
     * Fills imageData with the full-size bytes that NetUtils returns for imageUrl.
     */
    private ImageObject getImageMsg(ShareParameter parameter) {
        ImageObject imgMsg = new ImageObject();
        byte[] bytes = NetUtils.getThumbArrFull(context, parameter.imageUrl);
        imgMsg.imageData = bytes;

        return imgMsg;
    }

    @Override
    public void onClick(View view) {

        // When UMShareAPI reports the Weibo client missing, nothing is shared and the user only
        // sees a toast.
        boolean install = UMShareAPI.get(mcontext).isInstall(mcontext, SHARE_MEDIA.SINA);
        if (!install) {
            ToastUtil.showShort("请安装微博客户端!");
            return;
        }
        if (this instanceof SinaWeiboPlatform) {
            // Tag dispatch: 旺铺分享, 邀请好友 and 优惠券分享 share as they are; banner分享 first overwrites the
            // shared parameter's type with WEB; 商品分享 hands this platform to NewShareDialog. A null
            // or unlisted tag does nothing.
            if (getParameter().tag != null && (getParameter().tag.equals("旺铺分享") || getParameter().tag.equals("邀请好友"))) {
                doShare();
            } else if (getParameter().tag != null && getParameter().tag.equals("优惠券分享")) {
                doShare();
            } else if (getParameter().tag != null && getParameter().tag.equals("banner分享")) {
                getParameter().type = ShareParameter.ShareType.WEB;
                doShare();
            } else if (getParameter().tag != null && getParameter().tag.equals("商品分享")) {
                new NewShareDialog().show(this, mcontext);
            }
        }

    }
}
