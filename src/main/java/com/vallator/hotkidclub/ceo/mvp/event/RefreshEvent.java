/*
 * A bus event telling a screen to refresh. The code passed in is returned both as the tag and by
 * getRefresh, so receivers match it against the constants below.
 */
package com.vallator.hotkidclub.ceo.mvp.event;

import androidx.annotation.IntDef;

import cn.droidlover.xdroidmvp.event.IBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 事件通知界面
 */
public class RefreshEvent extends IBus.AbsEvent {

    /** 优惠券页面，切换成CEO特权，优惠券失效*/
    public static final int MY_DISCOUNT_COUPON_REFRESH = 0x100001;

    /** 主页面切换成  CEO 页面通知*/
    public static final int FROM_TAB_HOME_TO_TAB_CEO = 0x100002;

    /** 我的-->开通中心 --> 去首页  通知发现 页面*/
    public static final int FROM_OPEN_SHOP_TO_TAB_ME = 0x100003;

    /** tab_home fragment --> tab_me fragment*/
    public static final int FROM_TAB_HOME_TO_TAB_ME = 0x100004;

    /** tab_home fragment 双击，刷新*/
    public static final int DOUBLE_TAP_HOME_SCROLL_TO_HEAD = 0x100005;

    /**
     * This refreshes the cash manager screen; it is declared with no comment of its own.
     */
    public static final int REFRESH_CASH_MANAGER = 0x100006;

    /** 订单我的优惠券， --> 兑换成功后刷新*/
    public static final int REFRESH_MY_COUPON = 0x100007;

    /** 订单发票管理--> 上次失败刷新*/
    public static final int REFRESH_INVOICE = 0x100008;

    /** 公用收货地址改变，刷新地址。*/
    public static final int REFRESH_DEFAULT_ADDRESS = 0x39000099;

    /** 公用地址管理改变，刷新地址管理。*/
    public static final int REFRESH_ADDRESS_MANAGER = 0x39061001;


    /**
     * This asks screens to refresh their login state. It sits beside the address codes in the
     * 0x39061xxx range.
     */
    public static final int Refresh_Login_Status = 0x39061002;

    /** 购物车刷新*/
    public static final int REFRESH_UPDATE_SHOPCAR = 0x100009;
    /** 发票信息*/
    public static final int REFRESH_INVOICE_LIST = 0x200002;
    /** 客户详情*/
    public static final int REFRESH_CUSTOMER_DETAIL = 0x200001;
    /** 收益列表刷新*/
    public static final int REFRESH_PROFIT = 0x300001;

    /** 代理商订单列表刷新*/
    public static final int REFRESH_AGENT_ORDER_LIST = 0x800002;

    /** 代理商订单详情刷新*/
    public static final int REFRESH_AGENT_ORDER_DETAIL = 0x800004;

    /** 零售商列表刷新*/
    public static final int REFRESH_SHOP_LIST_RETAIL = 0x800005;

    /** 我的订单列表刷新*/
    public static final int REFRESH_MY_ORDER_LIST = 0x800001;
    /** 我的订单详情刷新*/
    public static final int REFRESH_MY_ORDER_DETAIL = 0x800003;

    /** 秒杀专区刷新商品列表*/
    public static final int REFRESH_SECKILL_ZONE = 0x33000033;

    /** 商品收藏列表刷新通知*/
    public static final int REFRESH_COLLECTION_LIST = 0x33000153;

    /**
     * This source-only IntDef lists just four of the constants and is applied to no parameter or
     * field here, so lint checks no argument against it.
     */
    @IntDef({MY_DISCOUNT_COUPON_REFRESH, FROM_TAB_HOME_TO_TAB_CEO,FROM_OPEN_SHOP_TO_TAB_ME,DOUBLE_TAP_HOME_SCROLL_TO_HEAD})
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }

    /**
     * Every constant declared in this class has a distinct value. A new one must avoid these
     * values, or receivers that switch on getTag would confuse the two cases.
     */
    private int refresh;

    public RefreshEvent(int refresh) {
        this.refresh = refresh;
    }

    @Override
    public int getTag() {
        return refresh;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }

}
