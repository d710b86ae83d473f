package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * The reply of claiming a coupon: status "success" when it was claimed, and the claimed coupon
 * with its period of validity.
 */
public class GetCouponData implements Serializable {
    private String status;
    private CouponBean coupon;

    public String getStatus() {
        return status;
    }

    public CouponBean getCoupon() {
        return coupon;
    }
}
