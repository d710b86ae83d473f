/*
 * Lists the products of a pay order and chooses the row layout by user role. When
 * LocalUserInfoManager.isCEO() is true, each row uses the CEO holder and layout; otherwise it uses
 * the Normal ones. updateData replaces the list, addData appends and announces only the inserted
 * range, and the last row hides its gap view.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

import java.util.ArrayList;
import java.util.List;

public class PayOrderItemAdapter extends RecyclerView.Adapter<PayOrderItemHolder> {

    public Context context;

    public PayOrderItemAdapter(Context context) {
        this.context = context;
    }

    private List<ProductBean> data = new ArrayList<>();

    @NonNull
    @Override
    public PayOrderItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PayOrderItemHolder trackingItemHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The role is read each time a holder is created, not per position, and viewType is not
        // used. Every holder created while the role stays the same is therefore of the same kind.
        if (LocalUserInfoManager.isCEO()) {
            trackingItemHolder = new PayOrderItemHolder.CEO(layoutInflater.inflate(R.layout.payorder_recycle_item_ceo, parent, false));
        } else {
            trackingItemHolder = new PayOrderItemHolder.Normal(layoutInflater.inflate(R.layout.payorder_recycle_item_normal, parent, false));
        }
        return trackingItemHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PayOrderItemHolder holder, int position) {
        // Gap visibility is set on every bind because a recycled view keeps the state from its
        // previous position.
        if (position == getItemCount() - 1) {
            holder.hiddenGapView();
        } else {
            holder.showGapView();
        }
        holder.setData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void updateData(List<ProductBean> productBeans) {
        data.clear();
        if (productBeans != null)
            data.addAll(productBeans);
        notifyDataSetChanged();
    }

    /**
     * c is the first new position and i is the count. Example: 5 rows plus a list of 3 announces
     * positions 5 to 7, while null announces a range of 0.
     */
    public void addData(List<ProductBean> productBeans) {
        int c = getItemCount();
        int i = 0;
        if (productBeans != null)
            i = productBeans.size();
        if (productBeans != null)
            data.addAll(productBeans);
        notifyItemRangeInserted(c, i);
    }
}
