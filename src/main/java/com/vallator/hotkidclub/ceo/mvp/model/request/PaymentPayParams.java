/*
 * Request body for a payment call that carries a channel string, a trade code, an order type and a
 * transaction method; it has only setters.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

import com.google.gson.annotations.SerializedName;
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;

public class PaymentPayParams {

    /**
     * Two fixed channel strings kept as constants next to the channel field.
     */
    public static final String PAY_ALI = "ALIPAY_MOBILE";
    public static final String PAY_WEIXIN = "WEIXIN_MOBILE";
    /*
    交易渠道
     */
    private String channel;

    /*
    交易号
     */
    private String code;

    private int orderType;

    /**
     * Gson writes and reads this field under the JSON key rmbTransactionMethod, so renaming the
     * Java field leaves the wire format unchanged.
     */
    @SerializedName("rmbTransactionMethod")
    private TransactionMethod payWay;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPayWay(TransactionMethod payWay) {
        this.payWay = payWay;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
