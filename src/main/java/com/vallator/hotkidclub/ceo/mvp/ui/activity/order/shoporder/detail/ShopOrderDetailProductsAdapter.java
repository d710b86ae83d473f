/*
 * Shows the products of a shop order in a RecyclerView. setData replaces the list, and
 * ShopOrderDetailHolder binds each row together with the shared channel string. A tap on a row
 * passes that row's ProductBean to the registered OnItemClickListener. Call setChannel before rows
 * are bound, because binding reads the channel at that moment.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.shoporder.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderDetailProductsAdapter extends RecyclerView.Adapter<ShopOrderDetailHolder> {

    private List<ProductBean> mProductItems = new ArrayList<ProductBean>();
    private String channel = "";

    @Override
    public ShopOrderDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shop_order_details_item, parent, false);
        return new ShopOrderDetailHolder(view);
    }

    /**
     * Copies the items into the adapter's own list instead of keeping the caller's reference. A
     * null list leaves the adapter empty. A full refresh is signalled because old and new rows are
     * never compared.
     */
    public void setData(List<ProductBean> productItems) {
        mProductItems.clear();
        if (productItems != null) {
            mProductItems.addAll(productItems);
        }
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ShopOrderDetailHolder holder, int position) {
        holder.setData(mProductItems.get(position), channel);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, not at bind time, so a listener
                // registered after binding still reaches rows that are already shown.
                onItemClickListener.onClick(mProductItems.get(position));
            }
        });
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public int getItemCount() {
        return mProductItems == null ? 0 : mProductItems.size();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(ProductBean productBean);
    }
}
