/*
 * Lists the products of an agent pay order in a RecyclerView, with each row bound by
 * AgentPayOrderItemHolder. updateData replaces the whole list and addData appends to it. Binding
 * hides the gap view on the last row only, so no separator trails the list.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class AgentPayOrderItemAdapter extends RecyclerView.Adapter<AgentPayOrderItemHolder> {

    public Context context;

    public AgentPayOrderItemAdapter(Context context) {
        this.context = context;
    }

    private List<ProductBean> data = new ArrayList<>();

    @NonNull
    @Override
    public AgentPayOrderItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AgentPayOrderItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.agent_payorder_recycle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AgentPayOrderItemHolder holder, int position) {
        holder.setData(data.get(position));
        // Held views are reused, so both branches are needed: a view that hid its gap as the last
        // row must show it again when it is bound to an earlier position.
        if(position==getItemCount()-1){
            holder.hiddenGapView();
        }else{
            holder.showGapView();
        }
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
     * Example: with 3 rows and 2 new products, notifyItemRangeInserted(3, 2) announces positions 3
     * and 4. A null list adds nothing and announces a range of 0.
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
