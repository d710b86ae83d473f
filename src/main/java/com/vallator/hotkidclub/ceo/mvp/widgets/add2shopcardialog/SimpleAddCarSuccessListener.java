/*
 * Abstract adapter over DialogAttributeOnClickListener that stubs the click, buy-now and dismiss
 * callbacks with empty bodies, so a subclass only has to supply onAdd2CarSuccess.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets.add2shopcardialog;

import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean;

public   abstract  class SimpleAddCarSuccessListener implements DialogAttributeOnClickListener {
    @Override
    public void onAdd2CarClick(int position, int num, boolean isAddOrDel) {

    }
    


    @Override
    public void onBuyNow(ItemsBean item, int position, int num, boolean isAddOrDel) {

    }

    @Override
    public void onDismiss() {

    }
}
