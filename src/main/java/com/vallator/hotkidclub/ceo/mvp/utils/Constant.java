/*
 * Builds resource and share URLs from templates. Each path constant joins a base URL from
 * HttpUtils with a %s pattern, and each getter fills in the key with String.format. The class also
 * holds broadcast action names and plain string keys.
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

public class Constant {
    public static final String STATUS_SUCCESS = "success";

    /**
     * These static finals are computed once, when Constant is first initialized, from
     * HttpUtils.RES_URL. HttpUtils.initUrls must therefore run before Constant is first used, or
     * these paths keep an empty base.
     */
    public static final String oderProductItemPath = HttpUtils.getResPathUrl("/product/template/%s");         // 订单Item图片
    public static final String MsgOderProductItemPath2 = HttpUtils.getResPathUrl("/product/template/%s");         // 订单Item图片
    public static final String promoteListPath = HttpUtils.getResPathUrl("/notification/promo/list_%s.jpg");
    public static final String promoteDetailListPath = HttpUtils.getResPathUrl("/notification/promo/detail_%s.jpg");
    public static final String systemDetailListPath = HttpUtils.getResPathUrl("/notification/system/detail_%s.jpg");
    public static final String systemistPath = HttpUtils.getResPathUrl("/notification/system/list_%s.jpg");

    /**
     * Built on getSharePathUrl's fixed prefix, not on SHARE_URL; after formatting it is that
     * prefix followed by ?ceokey= and the key.
     */
    public static final String shopSharePath = HttpUtils.getSharePathUrl("?ceokey=%s");         // 专属店铺分享链接

    public static final String COUPON_GET_CHANNEL = "STORE";//优惠券的获取渠道
    public static final String ACTION_REFRESH_CASH_MANGE = "com.vallator.hotclub.ceo.action_refresh_cash_mange";
    public static final String COUPONS_SHOW_PLAT_FORM = "MP_STORE";
    public static final String ACTION_REFRESH_BIND_STATE = "com.vallator.hotclub.ceo.action_refresh_bind_state";
    /**
     * These three are not final, so unlike the constants above they can be reassigned at run time.
     */
    public static String QUESTION_TITLE = "question_title";
    public static String LICENSE_COMPANY_TYPE = "license_company_type";
    public static String MY_DISCOUNT_COUPON_TYPE = "discount_coupon_type";

    public static String getOderProductItemPath(String key) {
        // The key is inserted as an argument, so a % inside it appears literally instead of being
        // read as format syntax.
        return String.format(oderProductItemPath, key);
    }
    public static String getMsgOrderListItemPath2(String key) {
        return String.format(MsgOderProductItemPath2, key);
    }

    public static String getPromoteductListPath(String key) {
        return String.format(promoteListPath, key);
    }

    public static String getSystemListPath(String key) {
        return String.format(systemistPath, key);
    }

    public static String getPromoteDetailductListPath(String key) {
        return String.format(promoteDetailListPath, key);
    }

    public static String getSystemDetailListPath(String key) {
        return String.format(systemDetailListPath, key);
    }

    public static String getShopShareLink(String ceoKey) {
        return String.format(shopSharePath, ceoKey);
    }
}
