/*
 * Shows the products of one order as images in a RecyclerView, one row per ProductBean. setData
 * replaces the whole list with what OrderGiftUtil.getOrderListGift returns for the given orders
 * and redraws everything; onBindViewHolder then picks, per row, either a fixed image or the
 * product's image URL.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent;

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

public class AgentOrderItemAdapter extends RecyclerView.Adapter<AgentOrderItemHolder> {
    /**
     * Created once and never reassigned, so setData clears and refills this same list instead of
     * swapping it.
     */
    private List<ProductBean> data = new ArrayList<>();
    @NonNull
    @Override
    public AgentOrderItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.agent_item_order_store_item, parent, false);
        return new AgentOrderItemHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull AgentOrderItemHolder holder, int position) {
        // The position comes from RecyclerView and is always below getItemCount, which is the size
        // of this list.
        ProductBean productBean = data.get(position);
        String imgUrl = productBean.getItemImageNames();
        // Non-optional giveaways show a fixed image instead of the product image
        if (productBean.getIsOptional() != null && productBean.getIsOptional() == 0 && productBean.getIsGiveaway() == 1 ) {
            holder.setImageViewResId();
        }else {
            holder.setImageViewUrl(imgUrl);
        }
    }

    @Override
    public int getItemCount() {
        if (data == null || data.size() == 0) {
            return 0;
        }
        return data.size();
    }


    /**
     * A null list leaves the adapter empty; otherwise the rows are the list returned by
     * OrderGiftUtil.getOrderListGift, not the list passed in.
     */
    public void setData(List<ProductBean> orderList) {
        data.clear();
        if (orderList != null) {
            List<ProductBean> orderListGift = OrderGiftUtil.getOrderListGift(orderList);
            data.addAll(orderListGift);
        }
        // Redraws every row because the whole list was replaced, not edited in place.
        notifyDataSetChanged();
    }
}
