/*
 * A serializable model that pairs one service order header with its list of service items, both as
 * public fields. ServiceOrderBean carries the order's status, reason, description, keys and
 * timestamps: startAt is a long, while endAt and placedAt are strings. ServiceItemBean describes
 * one item and keeps its weight, quantity and price fields as floats.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

public class ShowAfterSaleBean implements Serializable {
    public ServiceOrderBean serviceOrder;
    public List<ServiceItemBean> serviceItem;

    public static class ServiceOrderBean implements Serializable{
        public String description;
        public String status;
        public long startAt;
        public String endAt;
        public long orderHeaderKey;
        public long serviceHeaderKey;
        public String placedAt;
        public String reason;
        public String imageNames; //异常订单上传的图片名称多个逗号拼接
    }

    public static class ServiceItemBean implements Serializable{
        public float weight;
        public float quantity;
        public String itemImageNames;
        public String sku;
        public String spec;
        public float subTotal;
        public String flavour;
        public String shortName;
        public String name;
        public float retailPrice;
    }
}
