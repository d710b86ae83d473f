/*
 * Groups payment response types. A base class maps the result1 key to a completion bean, and two
 * subclasses read result3 as either a WxPayReqInfo object or a plain string.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BPaymentInfo {

    /**
     * Only the nested classes are Serializable; because they are static, they hold no reference to
     * an outer instance.
     */
    public static class BasePaymentInfo implements Serializable {
        @SerializedName("result1")
        protected BCompletePaymentBean BCompletePaymentBean;

        public BCompletePaymentBean getBCompletePaymentBean() {
            return BCompletePaymentBean;
        }

        public void setBCompletePaymentBean(BCompletePaymentBean BCompletePaymentBean) {
            this.BCompletePaymentBean = BCompletePaymentBean;
        }
    }

    public static class WeChatPayment extends BasePaymentInfo {
        @SerializedName("result3")
        private WxPayReqInfo wxPayReqInfo;

        public WxPayReqInfo getWxPayReqInfo() {
            return wxPayReqInfo;
        }

        public void setWxPayReqInfo(WxPayReqInfo wxPayReqInfo) {
            this.wxPayReqInfo = wxPayReqInfo;
        }
    }

    /**
     * Uses the same result3 key as WeChatPayment but reads it as a string, so the caller must
     * choose the class that matches the response shape before parsing.
     */
    public static class AliPayment extends BasePaymentInfo {

        @SerializedName("result3")
        private String aliPayInfo;

        public String getAliPayInfo() {
            return aliPayInfo;
        }

        public void setAliPayInfo(String aliPayInfo) {
            this.aliPayInfo = aliPayInfo;
        }
    }
}
