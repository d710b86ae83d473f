/*
 * Carries a payment request for a wholesale purchase code; Gson @SerializedName sends money and
 * payMethod under the rmbTransaction keys.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BPaymentPayParams implements Serializable {
    private String code;//	String	是	批发采购code
    @SerializedName("rmbTransactionAmount")
    private double money;//	double	是	支付金额
    @SerializedName("rmbTransactionMethod")
    private String payMethod;//	String	是	paymentCode---支付方式  WX-微信  ALI-阿里

    /**
     * Starts at 0.00 and has no setter, so nothing in this class changes it from zero.
     */
    @SerializedName("wbTransactionAmount")
    private double wbAmount = 0.00d;


    public void setCode(String code) {
        this.code = code;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }


}
