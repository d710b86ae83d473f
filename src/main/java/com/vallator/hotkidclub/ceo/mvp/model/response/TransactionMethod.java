/*
 * Payment methods exchanged as strings. On each constant, @SerializedName sets the JSON text that
 * Gson reads and writes, and the value field holds the same text. statusOf maps text back to a
 * constant.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import com.google.gson.annotations.SerializedName;

public enum TransactionMethod {


    @SerializedName("ALIPAY_F2F") //支付宝扫码
    ALIPAY_F2F("ALIPAY_F2F"),
    @SerializedName("ALIPAY_MOBILE") //支付宝App支付
    ALIPAY_MOBILE("ALIPAY_MOBILE"),
    @SerializedName("ALIPAY_WAP") //支付宝手机网站支付
    ALIPAY_WAP("ALIPAY_WAP"),
    @SerializedName("WB") //微博
    WB("WB"),
    @SerializedName("WEIXIN_MOBILE") //微信设备App支付
    WEIXIN_MOBILE("WEIXIN_MOBILE"),
    @SerializedName("WEIXIN_NATIVE") //微信公众号内H5支付
    WEIXIN_NATIVE("WEIXIN_NATIVE"),
    @SerializedName("WEIXIN_JSSDK")
    WEIXIN_JSSDK("WEIXIN_JSSDK"),
    @SerializedName("WEIXIN_TRANSFERS")
    WEIXIN_TRANSFERS("WEIXIN_TRANSFERS"),
    @SerializedName("WEIXIN_JSAPI") //微信小程序支付
    WEIXIN_JSAPI("WEIXIN_JSAPI"),
    @SerializedName("VOUCHER")  //礼券
    VOUCHER("VOUCHER"),
    @SerializedName("SYSTEM")
    SYSTEM("SYSTEM"),
    /**
     * The constant's name differs from its wire text, so Gson reads "PRE_RECHARGE" into
     * PRE_ACCOUNT and getValue returns "PRE_RECHARGE".
     */
    @SerializedName("PRE_RECHARGE") //汪币
    PRE_ACCOUNT("PRE_RECHARGE"),
    @SerializedName("ACCOUNT_MOBILE")  //账户接口支付
    ACCOUNT_MOBILE("ACCOUNT_MOBILE");


    TransactionMethod(String value) {
        this.value = value;
    }

    private final String value;

    public String getValue() {
        return value;
    }


    /**
     * Matches the input against name(), not getValue(), and ignores case, so "alipay_wap" gives
     * ALIPAY_WAP. Any input with no match, including null or "PRE_RECHARGE", gives SYSTEM.
     */
    public static TransactionMethod statusOf(String value) {
        for (TransactionMethod status : values()) {
            if (status.name().equalsIgnoreCase(value)) {
                return status;
            }
        }

        return SYSTEM;
    }
}
