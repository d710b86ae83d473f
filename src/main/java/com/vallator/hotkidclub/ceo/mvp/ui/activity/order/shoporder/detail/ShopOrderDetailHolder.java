/*
 * Binds one product of a shop order's detail list into a recycled row. The constructor looks up
 * the row's views once and gives the retail-price view a strike-through. setData then fills the
 * name, flavour, size, supply price, retail price, quantity and image from a ProductBean.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.shoporder.detail;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.MyTextUtil;

public class ShopOrderDetailHolder extends RecyclerView.ViewHolder {


    private ImageView ivProductImage;
    private TextView tvProductName;
    private TextView tvDiscount;
    private TextView tvOriginPrice;
    private TextView tvProductPrice;
    private TextView tvGoodFlavour;
    private TextView tvProductSize;
    private TextView tvQuantity;


    public ShopOrderDetailHolder(View itemView) {
        super(itemView);
        initViewStyle();
    }

    /**
     * Runs once from the constructor, so every later setData can rely on the view fields being
     * set. setPaintFlags replaces the whole flag set, leaving the retail-price view with only
     * strike-through.
     */
    private void initViewStyle() {
        ivProductImage = (ImageView) findView(R.id.iv_product_image);
        tvProductName = (TextView) findView(R.id.tv_product_name);
        tvGoodFlavour = (TextView) findView(R.id.tv_good_flavour);
        tvProductSize = (TextView) findView(R.id.tv_product_size);
        tvDiscount = (TextView) findView(R.id.commodity_discount);
        tvProductPrice = (TextView) findView(R.id.tv_product_price);
        tvOriginPrice = (TextView) findView(R.id.commodity_money_right);
        tvQuantity = (TextView) findView(R.id.tv_quantity_add);
        tvOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setData(ProductBean data,String channel) {
        // Null data returns before any setText, so a recycled row keeps whatever the item it last
        // showed had written.
        if (data == null) {
            return;
        }

        tvProductName.setText(data.getName());
        tvGoodFlavour.setText(MyTextUtil.formSubString(data.getProductTemplateName()));
        tvProductSize.setText(MyTextUtil.formSubString(data.getDescription()));

        itemView.getContext().getResources().getString(R.string.shop_order_details_price);
        // The supply price is shown bare as the current price, while the retail price below gets a
        // "¥" prefix and shows struck through.
        tvProductPrice.setText(DoubleMathUtils.formatDouble2(data.getSupplyPrice()));
        tvOriginPrice.setText("¥"+DoubleMathUtils.formatDouble2(data.getRetailPrice()));
        // Quantity shows with a lowercase "x", e.g. 3 becomes "x3".
        tvQuantity.setText("x"+String.valueOf(data.getQuantity()));
        String url = data.getItemImageNames();

        // The same default_loading image serves as both the placeholder and the error image.
        ILoader.Options options = new ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading);
        ILFactory.getLoader().loadNet(ivProductImage, url, options);

    }

    private View findView(int id) {
        return itemView.findViewById(id);
    }

}
