/*
 * Builds a sample checkout result from a fixed JSON text: newInstance hands DATA to Gson, which
 * fills the order field from the "order" object by matching keys to field names. Only "order"
 * appears in DATA, so an instance made that way has valid and invalid left null. The setters let
 * callers replace any of the three parts afterwards.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import com.google.gson.Gson;

import java.util.List;

public class CheckoutData {

    /**
     * order : {"adid":"default","channel":"CEOAPP","platform":"ANDROID","orderType":1,"contentType":1,"applicationSource":"WP_MP","shareMode":0,"type":3,"status":"DRAFT","usedCouponStatus":1,"rmbTransactionAmount":1100,"weightTotal":1100,"deliveryFee":0,"itemsTotal":1100,"origTotal":3553,"discountAmount":2453,"freeDescription":"","freeProductSku":"","couponCode":"","couponDiscountDescription":"","couponDiscountAmount":0,"grandTotal":1100,"itemCount":1,"itemQuantity":11,"addressCode":"","items":[{"productTemplateKey":"1","name":"旺仔牛奶+旺仔牛奶","displayName":"规格1","description":"没有描述","weight":1100,"retailPrice":100,"origPrice":323,"discountPercentage":3.1,"quantity":11,"subTotal":1100}],"paid":false}
     */

    public static final String DATA = "{\n" +
            "            \"order\": {\n" +
            "                \"adid\": \"default\",\n" +
            "                \"channel\": \"CEOAPP\",\n" +
            "                \"platform\": \"ANDROID\",\n" +
            "                \"orderType\": 1,\n" +
            "                \"contentType\": 1,\n" +
            "                \"applicationSource\": \"WP_MP\",\n" +
            "                \"shareMode\": 0,\n" +
            "                \"type\": 3,\n" +
            "                \"status\": \"DRAFT\",\n" +
            "                \"usedCouponStatus\": 1,\n" +
            "                \"rmbTransactionAmount\": 1100,\n" +
            "                \"weightTotal\": 1100,\n" +
            "                \"deliveryFee\": 0,\n" +
            "                \"itemsTotal\": 1100,\n" +
            "                \"origTotal\": 3553,\n" +
            "                \"discountAmount\": 2453,\n" +
            "                \"freeDescription\": \"\",\n" +
            "                \"freeProductSku\": \"\",\n" +
            "                \"couponCode\": \"\",\n" +
            "                \"couponDiscountDescription\": \"\",\n" +
            "                \"couponDiscountAmount\": 0,\n" +
            "                \"grandTotal\": 1100,\n" +
            "                \"itemCount\": 1,\n" +
            "                \"itemQuantity\": 11,\n" +
            "                \"addressCode\": \"\",\n" +
            "                \"items\": [\n" +
            "                    {\n" +
            "                        \"productTemplateKey\": \"1\",\n" +
            "                        \"name\": \"旺仔牛奶+旺仔牛奶\",\n" +
            "                        \"displayName\": \"规格1\",\n" +
            "                        \"description\": \"没有描述\",\n" +
            "                        \"weight\": 1100,\n" +
            "                        \"retailPrice\": 100,\n" +
            "                        \"origPrice\": 323,\n" +
            "                        \"discountPercentage\": 3.1,\n" +
            "                        \"quantity\": 11,\n" +
            "                        \"subTotal\": 1100\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"paid\": false\n" +
            "            }\n" +
            "        }";

    /**
     * Filled only from the "order" key; Gson skips any key in that object with no matching field
     * in OrderBean instead of failing the parse.
     */
    private OrderBean order;

    /**
     * Absent from DATA, so this list and the next one stay null after newInstance, and callers
     * must check for null before iterating.
     */
    private List<ProductBean> valid;
    private List<ProductBean> invalid;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public List<ProductBean> getValid() {
        return valid;
    }

    public void setValid(List<ProductBean> valid) {
        this.valid = valid;
    }

    public List<ProductBean> getInvalid() {
        return invalid;
    }

    public void setInvalid(List<ProductBean> invalid) {
        this.invalid = invalid;
    }

    /**
     * Each call builds a new Gson and parses DATA again, so every caller gets its own object and
     * can change it without affecting others. The sample figures agree with each other: 11 items
     * at retailPrice 100 give subTotal 1100, 11 at origPrice 323 give origTotal 3553, and 3553
     * minus discountAmount 2453 leaves the 1100 grandTotal.
     */
    public static CheckoutData newInstance() {
        Gson gson = new Gson();
        // Gson throws at runtime here if DATA is not valid JSON, and the compiler cannot catch
        // that, so any edit to the string must keep it parseable.
        return gson.fromJson(DATA, CheckoutData.class);
    }

}
