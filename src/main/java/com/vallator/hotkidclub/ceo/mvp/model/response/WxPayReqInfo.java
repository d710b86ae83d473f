package com.vallator.hotkidclub.ceo.mvp.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The WeChat pay request the server signs for an order: the app, merchant and prepay ids, the
 * package value, the nonce, the time stamp and the signature, as the WeChat SDK's PayReq takes
 * them.
 */
public class WxPayReqInfo implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
