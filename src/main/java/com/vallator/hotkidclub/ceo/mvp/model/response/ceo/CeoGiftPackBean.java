package com.vallator.hotkidclub.ceo.mvp.model.response.ceo;

import java.io.Serializable;

/**
 * One coupon of a level's gift pack: its discount in yuan, as whole-number text.
 */
public class CeoGiftPackBean implements Serializable {
    private String discount;

    public String getDiscount() {
        return discount;
    }
}
