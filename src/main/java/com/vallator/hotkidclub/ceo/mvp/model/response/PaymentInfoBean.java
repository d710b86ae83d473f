/*
 * Holds the two shapes of a payment response, one for WeChat and one for Alipay. Both carry the
 * same order and txnRmb through a shared private base class and differ only in the type of their
 * payment field: a WxPayReqInfo object for WeChat and a plain String for Alipay. The outer class
 * only groups these nested types and carries no data of its own.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * The outer class is not Serializable; the nested static classes do not depend on it and are
 * serializable through Common.
 */
public class PaymentInfoBean {

    /**
     * The exception is created and caught at once, so the stack trace is only printed and
     * construction still completes.
     */
    public PaymentInfoBean(){
        try {
            throw new Exception("此类不能实例化");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Description:微信
     */
    public static class WeChat extends Common {
        private WxPayReqInfo payment;

        public WxPayReqInfo getPayment() {
            return payment;
        }

        public void setPayment(WxPayReqInfo payment) {
            this.payment = payment;
        }
    }

    /**
     * Private, so outside code reaches order and txnRmb only through the public getters inherited
     * by WeChat and Ali.
     */
    private static class Common implements Serializable {
        private OrderBean order;
        private PayCompleteInfo txnRmb;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public PayCompleteInfo getTxnRmb() {
            return txnRmb;
        }

        public void setTxnRmb(PayCompleteInfo txnRmb) {
            this.txnRmb = txnRmb;
        }

    }

    /**
     * Description:支付宝
     */
    public static class Ali extends Common {
        private String payment;

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }
    }
}
