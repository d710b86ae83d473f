/*
 * Contract for a cart that takes a Context, registers observers and tells them the old and new
 * item count.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar;

import android.content.Context;

public interface IShopCar<T> {
    void init(Context context);
    void subscribe(ShopObserver shopObserver);
    void notifyObserver();

    interface ShopObserver {
        void onShopCarNumChange(int oldNum, int newNum);
    }
}
