/*
 * Builds share links and mini-program paths for products and banners and hands them to
 * ThirdShareUtils. A lazily created singleton holds shareFromType and beginTime. Set them through
 * setShareFromType or the three-argument share, and the product share then logs an analytics event
 * through GreenDaoUtils and clears shareFromType, so each source is logged once. Product shares
 * build their link from the member key and ptKey, take a page variant from an optional type
 * argument, and choose the amount passed along from the member price and the supply price.
 */
package com.vallator.hotkidclub.ceo.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.droidlover.xdroidmvp.log.LogHelper;

import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.BannerBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ShareUtil {
    /**
     * Page a product share link is built for
     */
    public static class PageType {
        public static final int HOME_PAGE = 1;
        public static final int BANNER_PAGE = 2;
        public static final int PRODUCT_DETAIL_PAGE = 3;
    }

    private String shareFromType;
    private String beginTime;
    /**
     * Holder class: the instance is created when getShareUtilInstance first touches it, and JVM
     * class initialization guards that creation.
     */
    private static class GetInstance {
        private static ShareUtil shareUtil = new ShareUtil();
    }

    public static ShareUtil getShareUtilInstance() {
        return GetInstance.shareUtil;
    }

    /**
     * Passes 1 as the member price, so the product share takes the nonzero-price branch.
     */
    public void share(final Activity activity, CommodityStandardsBean shareData) {
        share(activity, shareData, 1d);
    }

    public void share(final Activity activity, CommodityStandardsBean shareData, String shareFromType) {
        this.shareFromType = shareFromType;
        share(activity, shareData, 1d);
    }

    public void setShareFromType(String shareFromType, String beginTime) {
        this.shareFromType = shareFromType;
        this.beginTime = beginTime;
    }

    /**
     * Uses the same banner image path for the shared image, the mini-program image and the link.
     * Both the web URL and the mini-program path carry bannerCode and the member key. A null items
     * only logs.
     */
    public void share(Activity activity, String title, String description, long bannerCode, BannerBean.BannerItems items) {
        String ceoKey = LocalUserInfoManager.getMemberKey();
        if (items != null) {
            String weixinurl = "https://share.example/q/1Z/?fromshare=banner&bannerCode=" + bannerCode + "&key=2&adid=wzwp_app-share-ceo_share-4i&ceokey=" + ceoKey;
            String bannerImagePath = ImageURL.getTopBannerImgPath(items.getImage());
            String miniProgramImagePath = ImageURL.getTopBannerImgPath(items.getImage());
            String linkUrl = ImageURL.getTopBannerImgPath(items.getImage());
            ThirdShareUtils.shareBanner(activity, bannerImagePath, description, weixinurl,
                    miniProgramImagePath, title,
                    "pages/home/home?fromshare=banner&bannerCode="+bannerCode+"&key=2&adid=wzwp_app-share-ceo_share-4i&ceokey="+ceoKey,
                    linkUrl, LocalUserInfoManager.getMemberKey());
        } else {
            LogHelper.e("shareData==null");
        }
    }

    public void share(final Activity activity, CommodityStandardsBean shareData, final double memberPrice, int... type) {
        if (shareData != null) {
            // Records event code "101" with the time elapsed since beginTime. This step is skipped
            // when shareFromType is null or empty.
            if(!TextUtils.isEmpty(shareFromType)) {
                GreenDaoUtils.insertDataStart(PApplication.getApplication(), BuryingPointUtils.getLocationTimeIso(),
                        "101", shareFromType + "-商品" + shareData.getName() + "-分享", 3, BuryingPointUtils.getTimeSubtract(beginTime,
                                BuryingPointUtils.getTime()), 0, 0, "");
            }

            String titile;
            // With no introductionMainTitle, the title is the product name in brackets followed by
            // a string resource. A null description likewise falls back to a resource.
            if (shareData.introductionMainTitle == null) {
                titile = "【" + shareData.getName() + "】" + activity.getString(R.string.share_product_title);
                Log.e("introductionMainTitle", "nil");
            } else {
                titile = shareData.introductionMainTitle;
                Log.e("introductionMainTitle", shareData.introductionMainTitle);
            }

            String mDescription = shareData.getDescription() == null ? activity.getString(R.string.share_product) : shareData.getDescription();
            // Short link prefix without its last character
            String downloadUrl = "https://share.example/q/1Z".substring(0, 25);
            String url;
            String ceoKey = LocalUserInfoManager.getMemberKey();
            // Only type[0] is read. A missing or unknown type gives the "P" suffix, the same as
            // HOME_PAGE. For example, PRODUCT_DETAIL_PAGE with member key k and ptKey 7 gives the
            // prefix plus "R?ceokey=k&ptKey=7".
            if (type != null && type.length > 0) {
                switch (type[0]) {
                    case PageType.HOME_PAGE:
                        url = downloadUrl + "P?ceokey=" +ceoKey+ "&ptKey=" + shareData.getPtKey();
                        break;
                    case PageType.BANNER_PAGE:
                        url = downloadUrl + "Q?ceokey=" +ceoKey+ "&ptKey=" + shareData.getPtKey();
                        break;
                    case PageType.PRODUCT_DETAIL_PAGE:
                        url = downloadUrl + "R?ceokey=" +ceoKey+ "&ptKey=" + shareData.getPtKey();
                        break;
                    default:
                        url = downloadUrl + "P?ceokey=" +ceoKey+ "&ptKey=" + shareData.getPtKey();
                        break;
                }
            } else {
                url = downloadUrl+"P?ceokey=" +ceoKey+ "&ptKey="+shareData.getPtKey();
            }
            String webPageUrl = shareData.bitmap;
            ArrayList<String> detailPathes = new ArrayList<>();
            String imageData = shareData.bitmap;
            String path;
            // shareType 0 and 1 each get their own adid in the mini-program path, and every other
            // value shares a third one.
            switch (shareData.shareType){
                case 0:
                    path = "pages/detail/main?adid=wzwp_app-share-ceo_share-1m&ceokey="+ceoKey+"&ptKey="+shareData.getPtKey();
                    break;
                case 1:
                    path = "pages/detail/main?adid=wzwp_app-share-ceo_share-1n&ceokey="+ceoKey+"&ptKey="+shareData.getPtKey();
                    break;
                default:
                    path = "pages/detail/main?adid=wzwp_app-share-ceo_share-1o&ceokey="+ceoKey+"&ptKey="+shareData.getPtKey();
                    break;
            }
            // The bound is true for 0 and only the tiniest subnormal values. In that case no
            // amount and an empty member key are passed.
            if (Math.abs(memberPrice) < 1e-323) {
                ThirdShareUtils.shareGoods(activity, webPageUrl, titile, url, detailPathes,
                        0, "", mDescription,
                        path, imageData, shareData.getPtKey() + "",
                        "", shareFromType, shareData.getName());
            } else {
                // Subtracts 0 from the supply price and rounds to 2 decimals. When the result is
                // positive, the amount passed is retail minus supply: retail 12.5 and supply 10
                // give 2.5. Otherwise 0 is passed.
                BigDecimal subDouble = DoubleMathUtils.subDouble(shareData.getSupplyPrice(), 0.0, 2);
                if (subDouble.compareTo(BigDecimal.ZERO) > 0) {
                    ThirdShareUtils.shareGoods(activity, webPageUrl, titile, url, detailPathes, shareData.getRetailPrice()
                            - shareData.getSupplyPrice(), "", mDescription, path, imageData, shareData.getPtKey() + "",
                            ceoKey, shareFromType, shareData.getName());
                } else {
                    ThirdShareUtils.shareGoods(activity, webPageUrl, titile, url, detailPathes, 0, "", mDescription, path, imageData, shareData.getPtKey() + "",
                            ceoKey, shareFromType, shareData.getName());
                }
            }

            // Cleared so a later share that sets no new source does not log again.
            shareFromType = "";
        } else {
            LogHelper.e("shareData==null");
        }

    }
}
