/*
 * Plain stand-in for NetEase Qiyu customer service (com.qiyukf.unicorn.api.ProductDetail), a vendor SDK
 * that needs Qiyu's servers: the product card the app sends into a chat, built with its Builder. No chat
 * runs here, so the card keeps nothing.
 */
package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.msg.ProductReslectOnclickListener;

public class ProductDetail {

    private ProductDetail() {
    }

    public static class Builder {

        public Builder setShow(int show) {
            return this;
        }

        public Builder setAlwaysSend(boolean alwaysSend) {
            return this;
        }

        public Builder setTitle(String title) {
            return this;
        }

        public Builder setDesc(String desc) {
            return this;
        }

        public Builder setPicture(String picture) {
            return this;
        }

        public Builder setNote(String note) {
            return this;
        }

        public Builder setReselectText(String reselectText) {
            return this;
        }

        public Builder setIsOpenReselect(boolean openReselect) {
            return this;
        }

        public Builder setProductReslectOnclickListener(ProductReslectOnclickListener listener) {
            return this;
        }

        public ProductDetail build() {
            return new ProductDetail();
        }
    }
}
