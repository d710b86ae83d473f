/*
 * Shows an order row's product image, either loaded from a network URL or set to a fixed gift
 * drawable, and toggles the view's will-not-draw flag before either.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder;

import android.view.View;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;

public class MyOrderItemHolder extends MyBaseViewHolder {

    RoundImageView ivProductImage;

    public MyOrderItemHolder(@NonNull View itemView) {
        super(itemView);
        // Looked up once here so that both image setters reuse the same view.
        ivProductImage = itemView.findViewById(R.id.iv_product_image);
    }

    public void setImageViewUrl(String url) {
        removeCashView();
        // The default_loading drawable fills both option slots.
        setNetImageView(R.id.iv_product_image, url,
                new ILoader.Options(R.drawable.default_loading, R.drawable.default_loading));
    }


    /**
     * 购满多少钱赠送神秘大礼
     */
    public void setImageViewResId() {
        removeCashView();
        this.ivProductImage.setImageResource(R.mipmap.ic_buy_and_send_gift_mysterious);
    }

    /**
     * 清除imageView的缓存
     */
    private void removeCashView() {
        // Set and then cleared, so the view always ends up drawing normally.
        this.ivProductImage.setWillNotDraw(true);
        this.ivProductImage.setWillNotDraw(false);
    }
}
