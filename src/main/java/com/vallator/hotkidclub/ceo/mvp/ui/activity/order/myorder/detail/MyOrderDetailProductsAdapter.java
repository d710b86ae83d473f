/*
 * Binds each ProductBean of an order's detail screen into one product row: name, quantity, spec,
 * paid price, a main price, a struck-through comparison price, the after-sale badge and the
 * product image. convert() is the only binding path. It gets a price list from
 * ProductUtils.calculatePrice and picks which entries fill the two price fields, based on the
 * giveaway flag. The private helpers share the isMember field, which is fixed when the adapter is
 * built.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.detail;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.utils.DataFormatUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.Utils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.MyTextUtil;
import com.vallator.hotkidclub.ceo.utils.ProductUtils;

import java.util.List;

public class MyOrderDetailProductsAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    /**
     * Read once when the adapter is constructed, so a later change to the user's role is not seen
     * until a new adapter is created.
     */
    private boolean isMember = LocalUserInfoManager.isCEO();

    public MyOrderDetailProductsAdapter(List<ProductBean> productList) {
        super(R.layout.item_order_details_item, productList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        TextView text_money_right = helper.getView(R.id.commodity_money_right);
        // setFlags replaces the paint's whole flag set with strikethrough alone, rather than
        // adding strikethrough to the flags already there.
        text_money_right.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Only indexes 0 and 1 of the returned list are read below, so the list must hold at least
        // two entries.
        List<Double> prices = ProductUtils.calculatePrice(item.getSupplyPrice(), item.getRetailPrice(), item.getOrigPrice());

        helper.setText(R.id.tv_product_name, item.getName());
        helper.setText(R.id.tv_product_quantity, "x" + item.getQuantity());
        helper.setText(R.id.tv_product_size, MyTextUtil.formSubString(item.getProductTemplateName()));
        helper.setText(R.id.tv_pay_price, "¥" + DoubleMathUtils.formatDouble2(item.getSpecRetailPayPrice()));
        // In this adapter library, setGone(id, true) makes the view VISIBLE and false makes it
        // GONE, so the paid price and its label appear only for a positive pay price. A pay price
        // of 0 hides both.
        helper.setGone(R.id.tv_pay_price, item.getSpecRetailPayPrice() > 0 ? true : false);
        helper.setGone(R.id.tv_pay_price_tx, item.getSpecRetailPayPrice() > 0 ? true : false);

        // The price colour is set in both branches because rows are recycled; setting it in only
        // one branch would let a previous item's colour stay on the row.
        if(item.getSpecRetailPayPrice() > 0){
            helper.setTextColor(R.id.tv_money_sign,ContextCompat.getColor(mContext, R.color.color_343434));
            helper.setTextColor(R.id.tv_product_price,ContextCompat.getColor(mContext, R.color.color_343434));
        }else{
            helper.setTextColor(R.id.tv_money_sign,ContextCompat.getColor(mContext, R.color.color_F12525));
            helper.setTextColor(R.id.tv_product_price,ContextCompat.getColor(mContext, R.color.color_F12525));
        }

        // When the flag is 2, the main price is the seckill price and the struck-through price is
        // entry 0. Otherwise entry 0 moves to the main price and entry 1 becomes the
        // struck-through one.
        if (item.getIsGiveaway() == 2) {
            helper.setText(R.id.tv_product_price, Utils.getInstance().formatPrice(item.getSeckillPrice(), 15));
            helper.setText(R.id.commodity_money_right, "¥" + DoubleMathUtils.formatDouble2(prices.get(0)));
        } else {
            helper.setText(R.id.tv_product_price, Utils.getInstance().formatPrice(prices.get(0), 15));
            helper.setText(R.id.commodity_money_right, "¥" + DoubleMathUtils.formatDouble2(prices.get(1)));
        }

        int lossStatus = item.getItemSaleAfterStatus();
        // Statuses 2 to 5 each show the badge with their own text and icon, and only status 2
        // keeps the detail button visible. setVisible toggles between VISIBLE and INVISIBLE, so
        // the button keeps its space either way. Any other value hides the whole badge layout.
        if (lossStatus == 2) {
            helper.setGone(R.id.ll_after_sale_status, true);
            helper.setVisible(R.id.btn_after_sale_detail, true);
            helper.setText(R.id.tv_after_sale_status, "售后中");
            helper.setImageResource(R.id.img_after_sale_status, R.drawable.ic_after_sale_ing);
        } else if (lossStatus == 3) {
            helper.setGone(R.id.ll_after_sale_status, true);
            helper.setVisible(R.id.btn_after_sale_detail, false);
            helper.setText(R.id.tv_after_sale_status, "售后成功");
            helper.setImageResource(R.id.img_after_sale_status, R.drawable.ic_after_sale_success_all);
        } else if(lossStatus == 4){
            helper.setGone(R.id.ll_after_sale_status, true);
            helper.setVisible(R.id.btn_after_sale_detail, false);
            helper.setText(R.id.tv_after_sale_status, "部分售后成功");
            helper.setImageResource(R.id.img_after_sale_status, R.drawable.ic_after_sale_success_part);
        }else if (lossStatus == 5) {
            helper.setGone(R.id.ll_after_sale_status, true);
            helper.setVisible(R.id.btn_after_sale_detail, false);
            helper.setText(R.id.tv_after_sale_status, "售后关闭");
            helper.setImageResource(R.id.img_after_sale_status, R.drawable.ic_after_sale_close);
        } else {
            helper.setGone(R.id.ll_after_sale_status, false);
        }

        // Registers the button as a child click, so taps reach the adapter's item-child click
        // listener instead of the row's item click. The listener receives the position and can
        // look up the item.
        helper.addOnClickListener(R.id.btn_after_sale_detail);

        String image = item.getItemImageNames();
        // The same placeholder is used while loading and on error, so a failed load looks the same
        // as a pending one.
        ILoader.Options options = new ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading);
        ILFactory.getLoader().loadNet((ImageView) helper.getView(R.id.iv_product_image), image, options);
    }

    /**
     * 设置原价文本
     *
     * @param item 商品对象
     */
    private void setOriginPriceView(BaseViewHolder helper, ProductBean item) {
        TextView tvOrigPrice = helper.getView(R.id.commodity_money_right);
        tvOrigPrice.setText(DoubleMathUtils.formatDouble2(item.getOrigPrice()));
    }

    /**
     * 设置折扣View
     *
     * @param item 商品对象
     */
    private void setDisCountView(BaseViewHolder helper, ProductBean item) {
        TextView tvDiscount = helper.getView(R.id.tv_discount);
        double discount = item.getDiscountPercentage();
        // Values at or below 0.001 or above 8 take the hide branch. For example, 9 is hidden and
        // 7.5 goes to the formatting branch, which gives the one-decimal value followed by the 折
        // suffix.
        if (discount <= 0.001 || discount > 8) {
            tvDiscount.setVisibility(View.GONE);
        } else {
            // 显示折扣
            tvDiscount.setVisibility(View.VISIBLE);
            String discountStr = String.format("%s折", DataFormatUtils.getOneDecimal(discount));
            tvDiscount.setText(discountStr);
        }
        tvDiscount.setVisibility(View.GONE);
    }

    /**
     * 设置门店零售价文本
     *
     * @param item 商品对象
     */
    private void setRetailPriceView(BaseViewHolder helper, ProductBean item) {
        TextView tvPrice = helper.getView(R.id.tv_retail_price);
        // Non-members get INVISIBLE rather than GONE, so the retail price keeps its space in the
        // layout.
        if (isMember) {
            // 市场零售价
            tvPrice.setVisibility(View.VISIBLE);
            String priceStr = String.format("¥%s", DoubleMathUtils.formatDouble2(item.getRetailPrice()));
            tvPrice.setText(priceStr);
        } else {
            tvPrice.setVisibility(View.INVISIBLE);
        }
    }

    private String productPrice(ProductBean item) {
        if (isMember) {
            double price = item.getSupplyPrice();
            // For members, a supply price below 0.001 counts as missing. For example, a supply
            // price of 0.0 with a retail price of 12.5 formats 12.5.
            if (price < 0.001) {
                price = item.getRetailPrice();
            }
            return "¥" + DoubleMathUtils.formatDouble2(price);
        } else {
            return "¥" + DoubleMathUtils.formatDouble2(item.getRetailPrice());
        }
    }


}
