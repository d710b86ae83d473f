/*
 * Base holder for one order row; it keeps the row's order object and an action helper that
 * subclasses create in onOperateHelper().
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class AbstractOrderViewHolder<T, H extends OperateHelper<T>> extends BaseViewHolder {

    protected H mHelper;
    protected T mOrderInfo;

    public AbstractOrderViewHolder(View itemView) {
        super(itemView);
        // This runs inside the superclass constructor, before subclass field initializers, so
        // onOperateHelper must not rely on subclass fields.
        mHelper = onOperateHelper();
    }

    public abstract H onOperateHelper();

    public abstract void setOrderInfo(T orderInfo);

    protected <V extends View> V findViewById(int id) {
        return itemView == null ? null : itemView.findViewById(id);
    }
}
