/*
 * A bus event for the shopping cart in two forms. The two-flag constructor builds a status event
 * with TAG_Status that carries the whole-cart and edit flags. UpdateShopCar builds an update event
 * with TAG_Update and posts it itself on the default RxBus.
 */
package com.vallator.hotkidclub.ceo.mvp.event;

import cn.droidlover.xdroidmvp.event.IBus;

import com.blankj.rxbus.RxBus;

public class ShopCarEvent extends IBus.AbsEvent{
    public final static int TAG_Status = 0x0;
    public final static int TAG_Update = 0x1;
    private int tag;

    private boolean isWhole = false;
    private boolean isEdit = false;

    public boolean isWhole() {
        return isWhole;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * This leaves the tag at 0, which equals TAG_Status, with both flags false.
     */
    public ShopCarEvent() {
    }

    public ShopCarEvent(boolean isWhole,boolean isEdit) {
        this.isWhole = isWhole;
        this.isEdit = isEdit;
        this.tag = TAG_Status;
    }

    @Override
    public int getTag() {
        return this.tag;
    }

    /**
     * The event is posted straight through RxBus.getDefault(), so only subscribers on that bus
     * receive it.
     */
    public static void UpdateShopCar(){
        ShopCarEvent event = new ShopCarEvent();
        event.tag = TAG_Update;
        RxBus.getDefault().post(event);
    }
}
