/*
 * Shows one row per logistics trace of an order. setData replaces the list, addData appends one
 * trace, and clear empties it; each call refreshes the whole list. Every row is bound to
 * OrderMultiDeliveryHolder with the list size and its 1-based position, so the holder can number
 * packages when there is more than one. The order code is stored once and shared by all rows.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.TracesBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TracesInfoData;

import java.util.ArrayList;
import java.util.List;

public class OrderDeliveryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TracesBean> data;
    private String mOrderCode;
    int mViewType = 0;

    public OrderDeliveryAdapter() {
        data = new ArrayList<>();
    }


    public OrderDeliveryAdapter(int type) {
        data = new ArrayList<>();
        mViewType = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_multi_logistics_item, parent, false);
        return new OrderMultiDeliveryHolder(view);
    }

    public void setData(TracesInfoData traces, String orderCode) {
        data.clear();
        if (traces != null && traces.getTraces() != null) {
            data.addAll(traces.getTraces());
        }
        // The order code is shared by every row, so a later setData or addData with another code
        // changes what every visible row uses on click.
        mOrderCode = orderCode;
        notifyDataSetChanged();
    }

    public void addData(TracesBean traces, String orderCode) {
        if (traces != null) {
            data.add(traces);
        }
        mOrderCode = orderCode;
        notifyDataSetChanged();
    }


    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position + 1 gives the holder a 1-based package number. With three traces, the second
        // row is numbered 2 and receives a total of 3.
        TracesBean bean = data.get(position);
        OrderMultiDeliveryHolder deliveryHolder = (OrderMultiDeliveryHolder) holder;
        deliveryHolder.setData(data.size(), position + 1, bean, mOrderCode, bean.getDeliveryCode(), bean.getCompanyCode(), bean.getF2cDeliveryCode(), bean.getDeliveryMethod());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
