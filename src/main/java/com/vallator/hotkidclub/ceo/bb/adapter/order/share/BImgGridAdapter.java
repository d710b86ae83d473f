/*
 * Shows the product images of one order as a row of image cells, where each cell either loads a
 * network image or shows a fixed mystery-gift picture. setImagesUrl replaces the whole list and
 * refreshes. onBindViewHolder then reads the ProductBean at the bound position and picks which of
 * the ViewHolder's two setters to call.
 */
package com.vallator.hotkidclub.ceo.bb.adapter.order.share;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OrderGiftUtil;

import java.util.ArrayList;
import java.util.List;

public class BImgGridAdapter extends RecyclerView.Adapter<BImgGridAdapter.ViewHolder> {


    /**
     * Never reassigned, only cleared and refilled by setImagesUrl, so it starts and stays
     * non-null.
     */
    private List<ProductBean> data = new ArrayList<>();

    @NonNull
    @Override
    public BImgGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.b_seller_order_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        fillHolderInfo(holder, position);
    }


    private void fillHolderInfo(ViewHolder holder, int position) {
        ProductBean productbean = data.get(position);
        String itemImageNames = productbean.getItemImageNames();
        // non-optional giveaway items show the mystery gift image
        if (productbean.getIsOptional() != null &&
                productbean.getIsOptional() == 0 &&
                productbean.getIsGiveaway() == 1) {
            holder.setImageViewResId();
        } else {
            holder.setImageUrl(itemImageNames);
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setImagesUrl(List<ProductBean> list) {
        // A null list still clears the cells, leaving zero items after the refresh.
        data.clear();
        if (list != null) {
            // The cells shown are the ones returned by OrderGiftUtil.getOrderListGift for the
            // given list, not the given list itself.
            List<ProductBean> orderListGift = OrderGiftUtil.getOrderListGift(list);
            data.addAll(orderListGift);
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_image);
        }

        public void setImageUrl(String imgUrl) {
            removeCashView();
            // Both image slots of the loader options get the same default_loading resource.
            ILoader.Options options = new ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading);
            ILFactory.getLoader().loadNet(ivImg, imgUrl, options);
        }

        public void setImageViewResId() {
            removeCashView();
            ivImg.setImageResource(R.mipmap.ic_buy_and_send_gift_mysterious);
        }

        /**
         * Sets the will-not-draw flag and at once clears it again, so the view ends with drawing
         * enabled. Both setters call this before changing the image.
         */
        private void removeCashView() {
            ivImg.setWillNotDraw(true);
            ivImg.setWillNotDraw(false);
        }
    }
}
