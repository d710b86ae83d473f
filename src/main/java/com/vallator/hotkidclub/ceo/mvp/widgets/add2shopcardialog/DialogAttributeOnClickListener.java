package com.vallator.hotkidclub.ceo.mvp.widgets.add2shopcardialog;

import cn.droidlover.xdroidmvp.net.NetError;

import com.vallator.hotkidclub.ceo.mvp.model.request.Add2ShopParams;
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean;

/**
 * onBeforeAdd2Car and onFailed have empty defaults. Implementers must supply the click, success,
 * buy-now and dismiss callbacks.
 */
public interface DialogAttributeOnClickListener {

    /**
     * 选中信息 请求后台之前，再次编辑参数
     *
     * @param params
     * @param count
     * @param isAddOrDel
     * @param position
     */
    default void onBeforeAdd2Car(Add2ShopParams params, int position, int count, boolean isAddOrDel) {
    }

    /**
     * The default does nothing, so a failed request is ignored unless this is overridden.
     */
    default void onFailed(NetError error) {
    }

    /**
     * 加入购物车接口
     *
     * @param position 将什么商品
     * @param num      加入什么数量
     */
    void onAdd2CarClick(int position, int num, boolean isAddOrDel);

    /**
     * @param position
     * @param num
     * @param isAdd    是否为加入操作
     */
    void onAdd2CarSuccess(int position, int num, boolean isAdd);

    /**
     * 立即购买
     *
     * @param item
     */
    void onBuyNow(ItemsBean item, int position, int num, boolean isAddOrDel);

    void onDismiss();
}
