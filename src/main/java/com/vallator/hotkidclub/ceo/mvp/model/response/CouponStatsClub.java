package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * How many coupons are usable (valid) and not usable (invalid) for an order.
 */
public class CouponStatsClub implements Serializable {
    private int valid;
    private int invalid;

    public int getValid() {
        return valid;
    }

    public int getInvalid() {
        return invalid;
    }
}
