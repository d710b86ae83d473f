/*
 * Request for the coupons available to a set of items, carrying a list of AvailableProductBean
 * with channelId and orderType. type starts at 3 and has no setter. Field initializers read
 * version and roleKey from DefineShopCarKt and LocalUserInfoManager each time an instance is
 * created.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.DefineShopCarKt;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券
 */
public class CouponAvailableParams implements Serializable {

    private String channelId;
    private List<AvailableProductBean> items;
    private int type = 3;
    private int orderType;
    private int version = DefineShopCarKt.getVersion();
    private String roleKey = LocalUserInfoManager.getAreaCode();//角色key

    public void setItems(List<AvailableProductBean> items) {
        this.items = items;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
