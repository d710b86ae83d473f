/*
 * Shows an order's gift products in a list, using two layouts picked per row. setGiftData runs the
 * raw list through OrderGiftUtil.getOrderDetailGift before handing it to the adapter.
 * getDefItemViewType turns each item's optional flag into a view type, and onCreateDefViewHolder
 * chooses the holder class from that type. convert then passes the current from value and the item
 * to the holder, and hides prices when isDBJob is set.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OrderGiftUtil;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.AgentGiveAwayItemViewHolder;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

import java.util.List;

public class GiveAwayAgentOrderDetailAdapter extends BaseQuickAdapter<ProductBean, AgentGiveAwayItemViewHolder> {
    /**
     * Both role flags are read from LocalUserInfoManager only once, in the constructor, so an
     * existing adapter ignores later role changes.
     */
    private boolean isSmallB;
    private int from = 0;
    private boolean isDBJob;

    public GiveAwayAgentOrderDetailAdapter() {
        super(R.layout.agent_item_order_details_item);
        this.isSmallB = LocalUserInfoManager.isSmallB();
        this.isDBJob= LocalUserInfoManager.isDBJob();
    }

    /**
     * The value is only pushed to holders inside convert, so rows that are already bound keep the
     * old value until they are bound again.
     */
    public void setFrom(int status) {
        this.from = status;
    }

    @Override
    protected void convert(AgentGiveAwayItemViewHolder helper, ProductBean item) {
        helper.setFrom(from);
        helper.setData(item);
        if (isDBJob){
            helper.setHidePrice();
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        Integer isOption = getItem(position).getIsOptional();
        // A null flag maps to 2. Only an explicit 0 reaches the random-gift branch below, so 1, 2
        // or null all get the normal layout.
        return isOption == null ? 2 : isOption;
    }

    @Override
    protected AgentGiveAwayItemViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.agent_item_order_details_item_random, parent, false);
            return new AgentGiveAwayItemViewHolder.RandomGift(view);
        }
        View view = inflater.inflate(R.layout.agent_item_order_details_item, parent, false);
        // Normal rows use one layout for every role; isSmallB only decides which holder class
        // binds it.
        return isSmallB ? new AgentGiveAwayItemViewHolder.SmallBNormal(view) :
                new AgentGiveAwayItemViewHolder.Normal(view);
    }

    public void setGiftData(List<ProductBean> giftList) {
        setNewData(OrderGiftUtil.getOrderDetailGift(giftList));
    }
}
