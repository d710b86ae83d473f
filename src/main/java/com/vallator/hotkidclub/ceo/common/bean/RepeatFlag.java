/*
 * Serializable holder for two lists, the activities and the shopping cart items flagged as
 * repeated, filled either by the two-argument constructor or by the setters.
 */
package com.vallator.hotkidclub.ceo.common.bean;

import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem;

import java.io.Serializable;
import java.util.List;

/**
 * 活动、购物车商品重复标记
 */
public class RepeatFlag implements Serializable {

    /**
     * Both lists stay null when the no-arg constructor is used and no setter runs; the getters
     * then return null, not an empty list.
     */
    private List<ShopCarActivityBean> repeatActList;
    private List<ShopCarItem> repeatCartItemList;

    public void setRepeatActList(List<ShopCarActivityBean> repeatActList) {
        this.repeatActList = repeatActList;
    }

    public List<ShopCarActivityBean> getRepeatActList() {
        return repeatActList;
    }

    public void setRepeatCartItemList(List<ShopCarItem> repeatCartItemList) {
        this.repeatCartItemList = repeatCartItemList;
    }

    public List<ShopCarItem> getRepeatCartItemList() {
        return repeatCartItemList;
    }

    public RepeatFlag() {
    }

    public RepeatFlag(List<ShopCarActivityBean> repeatActList, List<ShopCarItem> repeatCartItemList) {
        this.repeatActList = repeatActList;
        this.repeatCartItemList = repeatCartItemList;
    }

    /**
     * Prints each list through its own toString, or null for an unset list.
     */
    @Override
    public String toString() {
        return "RepeatFlag{" +
                "repeatActList=" + repeatActList +
                ", repeatCartItemList=" + repeatCartItemList +
                '}';
    }
}
