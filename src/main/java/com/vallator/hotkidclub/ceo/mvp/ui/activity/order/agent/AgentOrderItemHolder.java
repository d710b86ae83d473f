/*
 * A RecyclerView row holder that shows a product image, either loaded from a URL through the
 * xdroidmvp image loader with a placeholder, or set to a fixed local drawable. Both setters first
 * call removeCashView before changing the image.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.vallator.hotkidclub.ceo.R;

public class AgentOrderItemHolder extends RecyclerView.ViewHolder {

    ImageView ivProductImage;

    public AgentOrderItemHolder(View itemView) {
        super(itemView);
        ivProductImage = itemView.findViewById(R.id.iv_product_image);
    }

    public void setImageViewUrl(String url) {
        removeCashView();
        ILoader.Options options = new ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading);
        ILFactory.getLoader().loadNet(ivProductImage, url, options);
    }

    public void setImageViewResId() {
        removeCashView();
        ivProductImage.setImageResource(R.mipmap.ic_buy_and_send_gift_mysterious);
    }

    /**
     * Sets the will-not-draw flag and clears it right away, so the view always ends with drawing
     * enabled, whatever its state was before.
     */
    private void removeCashView() {
        ivProductImage.setWillNotDraw(true);
        ivProductImage.setWillNotDraw(false);
    }
}
