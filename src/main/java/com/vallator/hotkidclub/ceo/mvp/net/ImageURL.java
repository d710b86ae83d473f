/*
 * Builds full image addresses from server-supplied paths. Most helpers return the input unchanged
 * when it is non-empty and starts with "http". Otherwise they build an address under
 * HttpUtils.RES_URL, either by concatenating a folder or through HttpUtils.getResPathUrl. The
 * coupon-center helpers always prefix, and image2webp only delegates.
 */
package com.vallator.hotkidclub.ceo.mvp.net;

import android.text.TextUtils;

import com.vallator.hotkidclub.ceo.mvp.utils.HttpUtils;

/**
 * 描述 图片通用
 */
public class ImageURL {

    // 公告模版图片
    public static String MEM_BANNER_PATH = "b-banner";

    // 消息推送补充头像地址路径
    public static String TEAM_NOTIFY = "/headImage/teamNotify/";


    public static String image2webp(String url) {
        return com.vallator.hotkidclub.ceo.mvvm.WantUtilKt.image2webp(url);
    }

    public static String getTagURL(String icon) {
        if (compatibleOperation(icon)) {
            return icon;
        }
        return HttpUtils.RES_URL + "/product/commodity/tag/" + icon;
    }

    public static String getCategoryURL(String icon) {
        if (compatibleOperation(icon)) {
            return icon;
        }
        return HttpUtils.RES_URL + "/product/commodity/category/" + icon;
    }

    /**
     * The int and String overloads build the same path; only templateUrl is tested, so id is
     * always inserted as given.
     */
    public static String getTemplateURL(int id, String templateUrl) {
        if (compatibleOperation(templateUrl)) {
            return templateUrl;
        }
        return HttpUtils.RES_URL + "/product/commodity/template/" + id + "/" + templateUrl;
    }

    public static String getTemplateURL(String id, String templateUrl) {
        if (compatibleOperation(templateUrl)) {
            return templateUrl;
        }
        return HttpUtils.RES_URL + "/product/commodity/template/" + id + "/" + templateUrl;
    }


    /**
     * Only refundBillNo is tested; an absolute refundBillNo is returned as is and expand is then
     * ignored.
     */
    public static String getOrderServiceURL(String expand, String refundBillNo) {
        if (compatibleOperation(refundBillNo)) {
            return refundBillNo;
        }
        return HttpUtils.RES_URL + "/order/service/" + expand + "/" + refundBillNo;
    }

    public static String getResFormatPathUrl(String format, String path) {
        if (compatibleOperation(path)) {
            return path;
        }
        return HttpUtils.RES_URL + "/" + format + "/" + path;
    }

    /**
     * False for null or empty input, so a null falls through to concatenation: getTagURL(null)
     * yields RES_URL + "/product/commodity/tag/null". The test is case-sensitive, so "HTTP..." is
     * still prefixed, while "https" values match.
     */
    private static boolean compatibleOperation(String pathUrl) {
        return !TextUtils.isEmpty(pathUrl) && pathUrl.startsWith("http");
    }


    /**
     * No absolute-address test here: a value already starting with http still gets the RES_URL
     * prefix.
     */
    public static String getClubCouponCenterIcon(String couponUrl) {
        return HttpUtils.RES_URL + "/coupons/list/" + couponUrl;
    }

    public static String getClubCouponCenterBannerIcon(String bannerUrl) {
        return HttpUtils.RES_URL + "/banner/" + bannerUrl;
    }

    public static String getTopBannerImgPath(String path) {
        if (compatibleOperation(path)) {
            return path;
        }
        return HttpUtils.RES_URL + "/banner/" + path;

    }

    /**
     * Joins through HttpUtils.getResPathUrl instead of concatenating RES_URL directly, as
     * getShareStoreCover does too.
     */
    public static String getShareGoodsPic(String pic) {
        if (compatibleOperation(pic)) {
            return pic;
        }
        return HttpUtils.getResPathUrl("/share/products/" + pic);
    }

    public static String getShareStoreCover(String cover) {
        if (compatibleOperation(cover)) {
            return cover;
        }
        return HttpUtils.getResPathUrl("/share/" + cover);
    }
}
