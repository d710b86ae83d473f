/*
 * Shows an order's gift products for the shop order detail screen. Rows whose optional flag is 0
 * get the random-gift layout and holder; every other row, including a null flag (mapped to 2),
 * gets the normal shop layout. setGiftData filters the list through
 * OrderGiftUtil.getOrderDetailGift. convert hands each item straight to its holder.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OrderGiftUtil;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.shoporder.ShopOrderGiveAwayItemViewHolder;

import java.util.List;

public class GiveAwayShopOrderDetailAdapter extends BaseQuickAdapter<ProductBean, ShopOrderGiveAwayItemViewHolder> {
    public GiveAwayShopOrderDetailAdapter() {
        super(R.layout.shop_order_details_item);
    }

    @Override
    protected void convert(ShopOrderGiveAwayItemViewHolder helper, ProductBean item) {
        // Null items are skipped, so the recycled row keeps its previous content.
        if (item == null) return;
        helper.setData(item);
    }

    @Override
    protected int getDefItemViewType(int position) {
        Integer isOption = getItem(position).getIsOptional();
        // The null-to-2 mapping keeps a missing flag out of the random-gift branch below.
        return isOption == null ? 2 : isOption;
    }

    @Override
    protected ShopOrderGiveAwayItemViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_order_details_item_random, parent, false);
            return new ShopOrderGiveAwayItemViewHolder.RandomGift(view);
        }
        View view = inflater.inflate(R.layout.shop_order_details_item, parent, false);
        return new ShopOrderGiveAwayItemViewHolder.Normal(view);
    }

    public void setGiftData(List<ProductBean> giftList) {
        setNewData(OrderGiftUtil.getOrderDetailGift(giftList));
    }
}
