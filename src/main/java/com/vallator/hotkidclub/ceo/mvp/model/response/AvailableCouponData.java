/*
 * Pairs a coupon statistics object with a coupon list object. getInstance builds a fixed sample
 * instance by parsing an embedded JSON text with Gson.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import com.google.gson.Gson;

import java.io.Serializable;

public class AvailableCouponData implements Serializable {
    /**
     * The field names start with a capital letter to match the CouponStats and Coupons keys in the
     * JSON, because Gson maps keys to field names by default.
     */
    private CouponStatsClub CouponStats;
    private CouponList Coupons;

    public CouponStatsClub getCouponStats() {
        return CouponStats;
    }

    public void setCouponStats(CouponStatsClub couponStats) {
        CouponStats = couponStats;
    }

    public CouponList getCoupons() {
        return Coupons;
    }

    public void setCoupons(CouponList coupons) {
        Coupons = coupons;
    }

    /**
     * The sample holds one entry under valid and an empty invalid list, and its stats give 1 valid
     * and 0 invalid, so the counts agree with the lists.
     */
    private final static String DATA = "{\n" +
            "            \"CouponStats\": {\n" +
            "                \"valid\": 1,\n" +
            "                \"invalid\": 0\n" +
            "            },\n" +
            "            \"Coupons\": {\n" +
            "                \"valid\": [\n" +
            "                    {\n" +
            "                        \"code\": \"bed53304-c2f0-11e9-9766-5cb9018d8180\",\n" +
            "                        \"over\": 79,\n" +
            "                        \"discount\": 10,\n" +
            "                        \"name\": \"全场券\",\n" +
            "                        \"status\": \"1\",\n" +
            "                        \"periodStart\": 1566267486000,\n" +
            "                        \"periodEnd\": 1566872286000,\n" +
            "                        \"allProducts\": 1\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"invalid\": []\n" +
            "            }\n" +
            "        }";

    /**
     * Parses DATA on every call, so each call returns a new, separate object; changing one does
     * not affect the next.
     */
    public static AvailableCouponData getInstance() {
        Gson gson = new Gson();
        return gson.fromJson(AvailableCouponData.DATA, AvailableCouponData.class);
    }
}
