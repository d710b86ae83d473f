/*
 * Lists an order's gift products for the retail order detail screen. It uses one layout and holder
 * for random gifts (optional flag 0) and another for everything else. setGiftData passes the list
 * through OrderGiftUtil.getOrderDetailGift before it is shown. convert hands from and the item to
 * the holder. The private helpers format prices and discount labels, and each one depends on
 * isMember, which is captured from LocalUserInfoManager.isCEO at construction.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OrderGiftUtil;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.RetailGiveAwayItemViewHolder;
import com.vallator.hotkidclub.ceo.mvp.utils.DataFormatUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

import java.util.List;

public class GiveAwayMyOrderDetailAdapter extends BaseQuickAdapter<ProductBean, RetailGiveAwayItemViewHolder> {

    private int from = 0;
    private boolean isMember;

    public GiveAwayMyOrderDetailAdapter() {
        super(R.layout.item_order_details_item);
        this.isMember = LocalUserInfoManager.isCEO();
    }

    /**
     * The stored value reaches holders only when rows bind, so call this before setGiftData to
     * apply it to every row.
     */
    public void setFrom(int status) {
        this.from = status;
    }

    @Override
    protected void convert(RetailGiveAwayItemViewHolder helper, ProductBean item) {
        helper.setFrom(from);
        helper.setData(item);
    }

    @Override
    protected int getDefItemViewType(int position) {
        Integer isOption = getItem(position).getIsOptional();
        // Null is treated as 2, so only rows whose flag is exactly 0 get the random-gift layout.
        return isOption == null ? 2 : isOption;
    }

    @Override
    protected RetailGiveAwayItemViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_order_details_item_random, parent, false);
            return new RetailGiveAwayItemViewHolder.RandomGift(view);
        }
        View view = inflater.inflate(R.layout.item_order_details_item, parent, false);
        return new RetailGiveAwayItemViewHolder.Normal(view);
    }

    public void setGiftData(List<ProductBean> giftList) {
        setNewData(OrderGiftUtil.getOrderDetailGift(giftList));
    }

    private void setOriginPriceView(BaseViewHolder helper, ProductBean item) {
        TextView tolPrice = helper.getView(R.id.commodity_money_right);
        // The original price is hidden for members and shown to everyone else. Its text is still
        // set in both cases, formatted by formatDouble2.
        tolPrice.setVisibility(isMember ? View.GONE : View.VISIBLE);
        tolPrice.setText(DoubleMathUtils.formatDouble2(item.getOrigPrice()));
    }

    private void setDisCountView(BaseViewHolder helper, ProductBean item) {
        TextView firstMonth = helper.getView(R.id.tv_discount);
        double discountPercent = item.getDiscountPercentage();
        // The label shows only for percentages in (0.001, 8]. For example, 7.5 is shown as
        // getOneDecimal(7.5) followed by 折, while 0 or 9.5 hide the label.
        if (discountPercent <= 0.001 || discountPercent > 8) {
            firstMonth.setVisibility(View.GONE);
        } else {
            firstMonth.setVisibility(View.VISIBLE);
            firstMonth.setText(String.format("%s折", DataFormatUtils.getOneDecimal(discountPercent)));
        }
    }

    private void setRetailPriceView(BaseViewHolder helper, ProductBean item) {
        TextView retailPrice = helper.getView(R.id.tv_retail_price);
        if (isMember) {
            retailPrice.setVisibility(View.VISIBLE);
            retailPrice.setText(String.format("¥%s", DoubleMathUtils.formatDouble2(item.getRetailPrice())));
        } else {
            // INVISIBLE rather than GONE keeps the view's space, so the row layout does not shift
            // between member and non-member users.
            retailPrice.setVisibility(View.INVISIBLE);
        }
    }


    private String productPrice(ProductBean productBean) {
        if (isMember) {
            double supplyPrice = productBean.getSupplyPrice();
            // For members, a supply price below 0.001 counts as absent and the retail price is
            // used instead. For example, supply 0 and retail 12.5 give "¥" plus
            // formatDouble2(12.5).
            if (supplyPrice < 0.001) {
                supplyPrice = productBean.getRetailPrice();
            }
            return "¥" + DoubleMathUtils.formatDouble2(supplyPrice);
        } else {
            return "¥" + DoubleMathUtils.formatDouble2(productBean.getRetailPrice());
        }
    }
}
