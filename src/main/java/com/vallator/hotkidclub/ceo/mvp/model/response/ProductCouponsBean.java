/*
 * Holds three lists of coupons for one product: usable, reward and promotion. Each list has a
 * plain getter and setter that do no copying and no null handling, so callers get back exactly the
 * list reference that was set, which is null until set.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

public class ProductCouponsBean implements Serializable {
    private List<CouponBean> useList;//可用优惠券列表

    private List<CouponBean> rewardList;

    private List<CouponBean> promotionList;


    public List<CouponBean> getUseList() {
        return useList;
    }

    public void setUseList(List<CouponBean> useList) {
        this.useList = useList;
    }

    public List<CouponBean> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<CouponBean> rewardList) {
        this.rewardList = rewardList;
    }

    public List<CouponBean> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<CouponBean> promotionList) {
        this.promotionList = promotionList;
    }
}
