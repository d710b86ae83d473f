/*
 * Builds a ShareParameter from the caller's data, hands it to a ShareClient bound to one Activity,
 * and starts sharing, with nothing kept between calls. Each method chains ShareParameter.Builder
 * setters, creates a ShareClient with a list of platform types, attaches the built parameter and
 * calls share. The link, friend, store and banner methods register WECHAT_SESSION, WECHAT_LINE,
 * SINA_WEIBO and COPY_LINK, and shareGoods also adds DOWNLOAD_MATERIAL. Some methods pass share a
 * string key and others a double value, so the same client API serves both kinds of share.
 */
package com.vallator.hotkidclub.ceo.utils;

import android.app.Activity;

import com.vallator.hotkidclub.ceo.ui.common.share.ShareClient;
import com.vallator.hotkidclub.ceo.ui.common.share.ShareParameter;

import java.util.List;

/**
 * Stateless static helpers; every call creates a fresh builder and client, so concurrent shares do
 * not share configuration.
 */
public class ThirdShareUtils {

    /**
     * 三方分享
     *
     * @param title
     * @param link
     * @param description
     * @param image
     */
    public static void pullFriend(Activity activity, String title, String link, String image, String description) {
        // The same image string is passed both as the share image and as miniProgramBp, so the
        // mini-program cover matches the share picture.
        ShareParameter.Builder builder = new ShareParameter.Builder().title(title).link(link).image(image)
                .miniProgramBp(image).description(description).tag("邀请好友");
        // Platform types are chained one call each, in the order shown, and setParameter comes
        // before build() so the client is created already holding the parameter.
        ShareClient shareClient = new ShareClient.Builder(activity)
                .platformType(ShareClient.PlatformType.WECHAT_SESSION)
                .platformType(ShareClient.PlatformType.WECHAT_LINE)
                .platformType(ShareClient.PlatformType.SINA_WEIBO)
                .platformType(ShareClient.PlatformType.COPY_LINK)
                .setParameter(builder.build()).build();
        // The key "friend" is the only difference from shareLink, which builds the same parameter,
        // tag and platform list but passes "link".
        shareClient.share("friend");
    }

    /**
     * 调用分享接口分享链接
     */
    public static void shareLink(Activity activity, String title, String link, String image, String description) {
        // Same builder chain as pullFriend, including the same tag string; only the key passed to
        // share below differs.
        ShareParameter.Builder builder = new ShareParameter.Builder().title(title).link(link).image(image)
                .miniProgramBp(image).description(description).tag("邀请好友");
        ShareClient shareClient = new ShareClient.Builder(activity)
                .platformType(ShareClient.PlatformType.WECHAT_SESSION)
                .platformType(ShareClient.PlatformType.WECHAT_LINE)
                .platformType(ShareClient.PlatformType.SINA_WEIBO)
                .platformType(ShareClient.PlatformType.COPY_LINK)
                .setParameter(builder.build()).build();
        shareClient.share("link");
    }

    /**
     * 调用分享接口分享门店
     *
     * @param title       标题
     * @param link        分享链接
     * @param image       分享图片
     * @param description 描述
     * @param shareType   分享类型
     * @param ceoKey      ceoKey
     * @param storeCover  门店封面
     * @param miniPath    小程序跳转路径
     * @param storeDesc   门店描述
     */
    public static void shareStore(Activity activity, String title, String link, String image, String description, String shareType, String ceoKey, String storeCover, String miniPath, String storeDesc) {
        // Besides the common fields this sets ceoKey, storeCover, miniPath and storeDesc, and uses
        // the store tag that the int-image overload also uses.
        ShareParameter.Builder builder = new ShareParameter.Builder().title(title).link(link).image(image)
                .description(description).miniProgramBp(image)
                .ceoKey(ceoKey).storeCover(storeCover).miniPath(miniPath).storeDesc(storeDesc)
                .tag("旺铺分享");
        ShareClient shareClient = new ShareClient.Builder(activity)
                .platformType(ShareClient.PlatformType.WECHAT_SESSION)
                .platformType(ShareClient.PlatformType.WECHAT_LINE)
                .platformType(ShareClient.PlatformType.SINA_WEIBO)
                .platformType(ShareClient.PlatformType.COPY_LINK)
                .setParameter(builder.build()).build();
        // Unlike the other string-key methods, the key comes from the caller's shareType, so one
        // parameter set can be shared under different keys.
        shareClient.share(shareType);
    }

    /**
     * 调用分享接口分享门店
     *
     * @param title       标题
     * @param link        分享链接
     * @param image       分享图片
     * @param description 描述
     * @param ceoKey      ceoKey
     */
    public static void shareStore(Activity activity, String title, String link, int image, String description, String ceoKey) {
        // Here image is an int and goes through the builder's int overload of image(); no
        // miniProgramBp, miniPath or storeCover is set, unlike the ten-argument shareStore.
        ShareParameter.Builder builder = new ShareParameter.Builder().title(title).link(link).image(image)
                .description(description)
                .ceoKey(ceoKey)
                .tag("旺铺分享");
        ShareClient shareClient = new ShareClient.Builder(activity)
                .platformType(ShareClient.PlatformType.WECHAT_SESSION)
                .platformType(ShareClient.PlatformType.WECHAT_LINE)
                .platformType(ShareClient.PlatformType.SINA_WEIBO)
                .platformType(ShareClient.PlatformType.COPY_LINK)
                .setParameter(builder.build()).build();
        // The key is fixed to "store1" rather than taken from a shareType argument.
        shareClient.share("store1");
    }

    /**
     * 调用分享接口分享商品
     *
     * @param goodsImage  商品图片
     * @param title       标题
     * @param link        分享链接
     * @param imageList   分享的商品图片列表
     * @param shareValue  分享数值
     * @param singleImage 单张图片
     * @param description 描述
     * @param miniPath    小程序路径
     * @param miniProgramBp 小程序封面
     */
    public static void shareGoods(Activity activity,  String goodsImage, String title, String link, List imageList, double shareValue, String singleImage,
                                  String description, String miniPath, String miniProgramBp, String sku ,String ceoKey,String shareFrom,String shortName) {
        // Unlike the link and store methods, type is set to ShareType.MINIPROGRAM, and the
        // goods-only imageList, singleImage, sku, shareFrom and shortName are carried along;
        // imageList is a raw List passed through as given.
        ShareParameter.Builder builder = new ShareParameter.Builder().image(goodsImage)
                .title(title)
                .link(link)
                .imageList(imageList)
                .singleImage(singleImage)
                .description(description).tag("商品分享")
                .miniPath(miniPath).miniProgramBp(miniProgramBp)
                .type(ShareParameter.ShareType.MINIPROGRAM)
                .ceoKey(ceoKey).shareFrom(shareFrom).shortName(shortName).sku(sku);
        // The only platform list with DOWNLOAD_MATERIAL, placed before COPY_LINK, giving five
        // entries instead of four.
        ShareClient shareClient = new ShareClient.Builder(activity)
                .platformType(ShareClient.PlatformType.WECHAT_SESSION)
                .platformType(ShareClient.PlatformType.WECHAT_LINE)
                .platformType(ShareClient.PlatformType.SINA_WEIBO)
                .platformType(ShareClient.PlatformType.DOWNLOAD_MATERIAL)
                .platformType(ShareClient.PlatformType.COPY_LINK)
                .setParameter(builder.build()).build();
        // share receives the double shareValue here instead of a string key.
        shareClient.share(shareValue);
    }

    /**
     * 调用分享接口分享Banner
     * @param goodsImage  banner图片
     * @param title       标题
     * @param link        分享链接
     * @param singleImage 单张图片
     * @param description 描述
     * @param miniPath    小程序路径
     * @param miniProgramBp 小程序封面
     */
    public static void shareBanner(Activity activity,  String goodsImage, String title, String link,
                                   String singleImage,
                                  String description, String miniPath, String miniProgramBp,String ceoKey) {
        // Same mini-program setup as shareGoods, but without imageList, sku, shareFrom or
        // shortName, and with the banner tag.
        ShareParameter.Builder builder = new ShareParameter.Builder().image(goodsImage)
                .title(title)
                .link(link)
                .singleImage(singleImage)
                .description(description).tag("banner分享")
                .miniPath(miniPath).miniProgramBp(miniProgramBp)
                .type(ShareParameter.ShareType.MINIPROGRAM)
                .ceoKey(ceoKey);
        ShareClient shareClient = new ShareClient.Builder(activity)
                .platformType(ShareClient.PlatformType.WECHAT_SESSION)
                .platformType(ShareClient.PlatformType.WECHAT_LINE)
                .platformType(ShareClient.PlatformType.SINA_WEIBO)
                .platformType(ShareClient.PlatformType.COPY_LINK)
                .setParameter(builder.build()).build();
        // Uses the numeric share overload and passes 0D, because this method takes no share value
        // argument.
        shareClient.share(0D);
    }
}
