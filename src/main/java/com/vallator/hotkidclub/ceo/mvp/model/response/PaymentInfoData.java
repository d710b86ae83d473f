/*
 * Uses an interface only as a namespace for two nested holders, WeChat and Ali. Each wraps the
 * matching nested PaymentInfoBean order type in a field named order.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

public interface PaymentInfoData {
    /**
     * Classes nested in an interface are implicitly public and static, so they are created without
     * an enclosing instance.
     */
    class WeChat {
        private PaymentInfoBean.WeChat order;

        public PaymentInfoBean.WeChat getOrder() {
            return order;
        }

        public void setOrder(PaymentInfoBean.WeChat order) {
            this.order = order;
        }
    }
    class Ali {
        private PaymentInfoBean.Ali order;

        public PaymentInfoBean.Ali getOrder() {
            return order;
        }

        public void setOrder(PaymentInfoBean.Ali order) {
            this.order = order;
        }
    }
}
