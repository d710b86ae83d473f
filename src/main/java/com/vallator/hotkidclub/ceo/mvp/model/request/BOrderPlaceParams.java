/*
 * Builds the body for placing an order: a channel, a voucher key and an order type, plus a list of
 * CeoOrderItemsBean entries. Each entry pairs a CeoBean that holds only a code with an untyped
 * items list. Only setters exist, so nothing in this code reads the values back. The doc comment
 * above the fields shows the nested shape.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

import java.util.List;

public class BOrderPlaceParams {

    /**
     * ceoOrderItems : [{"items":[],"ceo":{"code":""}}]
     * orderType : ""
     * voucherKey : ""
     * channel : ""
     */

    private String channel;
    private String voucherKey;
    private String orderType;
    private List<CeoOrderItemsBean> ceoOrderItems;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setVoucherKey(String voucherKey) {
        this.voucherKey = voucherKey;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setCeoOrderItems(List<CeoOrderItemsBean> ceoOrderItems) {
        this.ceoOrderItems = ceoOrderItems;
    }

    public static class CeoOrderItemsBean {
        /**
         * items : []
         * ceo : {"code":""}
         */

        private CeoBean ceo;
        /**
         * Declared as List<?>, so any element type is accepted and nothing here checks it.
         */
        private List<?> items;

        public void setCeo(CeoBean ceo) {
            this.ceo = ceo;
        }

        public void setItems(List<?> items) {
            this.items = items;
        }

        public static class CeoBean {
            /**
             * code :
             */

            private String code;

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
