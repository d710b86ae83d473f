/*
 * Binds each ProductBean of an agent order detail list to a row of agent_item_order_details_item
 * through BaseQuickAdapter. For every row, convert fills in the name, spec, quantity, the first
 * batch's production month, the prices and their colours, the image and an after-sale status
 * block. Every branch sets each field again, so a recycled row keeps nothing from its earlier
 * product. The after-sale detail button is registered as a child click, which the base adapter
 * reports to its child-click listener.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.detail;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityBatchListBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.utils.Utils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.MyTextUtil;

import java.util.ArrayList;
import java.util.List;

public class AgentOrderDetailAdapter extends BaseQuickAdapter<ProductBean, MyBaseViewHolder> {
    private AgentOrderDetailAdapter.OnItemClickListener onItemClickListener;

    private List<ProductBean> data=new ArrayList<>();

    public AgentOrderDetailAdapter(@Nullable List<ProductBean> data) {
        super(R.layout.agent_item_order_details_item, data);
    }


    @Override
    protected void convert(MyBaseViewHolder helper, ProductBean item) {
        TextView commodity_money_right = helper.getView(R.id.commodity_money_right);
        TextView serviceStatusView = helper.getView(R.id.tv_service_status);


        //划中间
        commodity_money_right.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The struck-through supply price is shown only for giveaway values 1 and 2. Any other
        // value clears the text, so a recycled row doesn't keep an old price.
        if (item.getIsGiveaway() == 2 || item.getIsGiveaway() == 1) {
            commodity_money_right.setText("¥" + DoubleMathUtils.formatDouble2(item.getSupplyPrice()));
        } else {
            commodity_money_right.setText("");
        }

        helper.setText(R.id.tv_product_name, item.getName());//商品名称
        helper.setText(R.id.tv_product_size, "规格：" + MyTextUtil.formSubString(item.getProductTemplateName()));
        helper.setText(R.id.tv_quantity, "x" + item.getQuantity());
        List<CommodityBatchListBean> commodityBatchListBeans = item.getCommodityBatchList();

        // Only the first batch's production date is shown. A null or empty batch list leaves the
        // label with no value.
        helper.setText(R.id.tv_product_date,commodityBatchListBeans != null && commodityBatchListBeans.size() > 0 ? "生产月份：" + (commodityBatchListBeans.get(0).getProductionDate()) : "生产月份：");

        helper.setText(R.id.tv_pay_price, "¥" + DoubleMathUtils.formatDouble2(item.getSpecRetailPayPrice()));
        // In this adapter library, setGone(id, true) makes the view VISIBLE and false makes it
        // GONE. The pay price and its label therefore appear only when the price is above zero.
        helper.setGone(R.id.tv_pay_price, item.getSpecRetailPayPrice() > 0.00);
        helper.setGone(R.id.tv_pay_price_tx, item.getSpecRetailPayPrice() > 0.00);

        // A positive retail pay price draws the sign, price and unit in the dark colour. Zero or
        // less draws them in red.
        if (item.getSpecRetailPayPrice() > 0.00) {
            helper.setTextColor(R.id.tv_money_sign, ContextCompat.getColor(mContext, R.color.color_343434));
            helper.setTextColor(R.id.tv_product_price, ContextCompat.getColor(mContext, R.color.color_343434));
            helper.setTextColor(R.id.tv_unit, ContextCompat.getColor(mContext, R.color.color_343434));
        } else {
            helper.setTextColor(R.id.tv_money_sign, ContextCompat.getColor(mContext, R.color.color_F12525));
            helper.setTextColor(R.id.tv_product_price, ContextCompat.getColor(mContext, R.color.color_F12525));
            helper.setTextColor(R.id.tv_unit, ContextCompat.getColor(mContext, R.color.color_F12525));
        }

        // A supply price of 0.001 or less counts as missing and falls back to the retail price.
        // For example, supply 0 and retail 9.9 shows 9.9.
        double supplyPrice = item.getSupplyPrice();
        if (supplyPrice <= 0.001) {
            supplyPrice = item.getRetailPrice();
        }
        //秒杀 就展示秒杀价
        if (item.getIsGiveaway() == 2) {
            // Giveaway value 2 shows the seckill price and ignores the supply/retail fallback
            // above.
            helper.setText(R.id.tv_product_price, Utils.getInstance().formatPrice(item.getSeckillPrice(), 15));
        } else {
            //普通value
            helper.setText(R.id.tv_product_price, Utils.getInstance().formatPrice(supplyPrice, 15));
        }
        // With a null unit, tv_unit is cleared.
        if (item.getUnit() != null) {
            helper.setText(R.id.tv_unit, "/" + item.getUnit());
        } else {
            helper.setText(R.id.tv_unit, "");
        }

        String url = item.getItemImageNames();
        // default_loading is passed for both image options of the loader.
        ILoader.Options options = new ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading);
        ILFactory.getLoader().loadNet((ImageView) helper.getView(R.id.iv_product_image), url, options);

        //售后状态 2：售后中，3：售后成功，4：部分售后成功，5:售后关闭
        int itemSaleAfterStatus = item.getItemSaleAfterStatus();
        // Status 2 shows the block and the detail button. Statuses 3, 4 and 5 show the block with
        // their own text and icon. setVisible(false) makes the button INVISIBLE, so it still keeps
        // its space.
        if (itemSaleAfterStatus == 2) {//售后中
            helper.setGone(R.id.ll_after_sale_status, true);
            helper.setVisible(R.id.btn_after_sale_detail, true);
            helper.setText(R.id.tv_after_sale_status, "售后中");
            helper.setImageResource(R.id.img_after_sale_status,R.drawable.ic_after_sale_ing);
        } else if (itemSaleAfterStatus == 3) {//售后成功
            helper.setGone(R.id.ll_after_sale_status, true);
            helper.setVisible(R.id.btn_after_sale_detail, false);
            helper.setText(R.id.tv_after_sale_status, "售后成功");
            helper.setImageResource(R.id.img_after_sale_status,R.drawable.ic_after_sale_success_all);
        } else if (itemSaleAfterStatus == 4) {//部分售后成功
            helper.setGone(R.id.ll_after_sale_status, true);
            helper.setVisible(R.id.btn_after_sale_detail, false);
            helper.setText(R.id.tv_after_sale_status, "部分售后成功");
            helper.setImageResource(R.id.img_after_sale_status,R.drawable.ic_after_sale_success_part);
        } else if (itemSaleAfterStatus == 5) {//售后关闭
            helper.setGone(R.id.ll_after_sale_status, true);
            helper.setVisible(R.id.btn_after_sale_detail, false);
            helper.setText(R.id.tv_after_sale_status, "售后关闭");
            helper.setImageResource(R.id.img_after_sale_status,R.drawable.ic_after_sale_close);
        } else {
            // Any other status, such as 0 or 1, hides the whole status block with GONE.
            helper.setGone(R.id.ll_after_sale_status, false);
        }
        // The button is registered on every bind. Its taps reach the host through the base
        // adapter's item-child-click listener, not through OnItemClickListener.
        helper.addOnClickListener(R.id.btn_after_sale_detail);


    }



    /**
     * This overloads the base adapter's setOnItemClickListener with this class's own interface
     * type. It only stores the callback in the onItemClickListener field.
     */
    public void setOnItemClickListener(AgentOrderDetailAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A callback that takes the ProductBean of a row.
     */
    public interface OnItemClickListener {
        void onClick(ProductBean item);
    }
}
