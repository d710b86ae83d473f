/*
 * Shows the products of one order as a RecyclerView list of item_order_store_item rows. setData
 * replaces the contents with the list returned by OrderGiftUtil.getOrderListGift, and each bind
 * only decides where the row's image comes from.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OrderGiftUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：订单商品列表适配器
 */
public class MyOrderItemAdapter extends RecyclerView.Adapter<MyOrderItemHolder> {
    /**
     * Never null: it is created once and only cleared and refilled by setData.
     */
    private List<ProductBean> data = new ArrayList<>();

    @NonNull
    @Override
    public MyOrderItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_store_item, parent, false);
        return new MyOrderItemHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrderItemHolder holder, int position) {
        ProductBean productBean = data.get(position);
        String itemImageNames = productBean.getItemImageNames();
        // Only isOptional == 0 together with isGiveaway == 1 uses the built-in resource image. A
        // null isOptional, or any other combination, loads the URL from itemImageNames.
        if (productBean.getIsOptional() != null) {
            if (productBean.getIsOptional() == 0 && productBean.getIsGiveaway() == 1) {
                //isOptional 为 0 且是赠品时显示资源图片
                holder.setImageViewResId();
            } else {
                holder.setImageViewUrl(itemImageNames);
            }
        } else {
            holder.setImageViewUrl(itemImageNames);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        if (null == data || data.size() == 0) {
            return 0;
        } else {
            return data.size();
        }
    }

    /**
     * A null list leaves the adapter empty but still notifies, so old rows disappear from the
     * screen.
     */
    public void setData(List<ProductBean> lists) {
        data.clear();
        if (null != lists) {
            List<ProductBean> orderListGift = OrderGiftUtil.getOrderListGift(lists);
            data.addAll(orderListGift);
        }
        notifyDataSetChanged();
    }

}
