/*
 * Wraps one PostageDetailBean in lstDiscount. It holds a single object, not a list, and is null
 * until set.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

public class PostageData implements Serializable {

    private PostageDetailBean lstDiscount;

    public PostageDetailBean getLstDiscount() {
        return lstDiscount;
    }

    public void setLstDiscount(PostageDetailBean lstDiscount) {
        this.lstDiscount = lstDiscount;
    }
}
