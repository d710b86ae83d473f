/*
 * Row holder for one product in an order payment list. The constructor finds the row's views.
 * setData writes the name, production month, price, unit, quantity, retail price and an image URL
 * built by ImageURL.getTemplateURL from the template code and image names. hiddenGapView and
 * showGapView let the caller switch the spacer view per row.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityBatchListBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;
import com.vallator.hotkidclub.ceo.mvp.utils.Utils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

import java.util.List;

public class AgentPayOrderItemHolder extends RecyclerView.ViewHolder {
    ImageView ivProductImage;
    TextView tvProductName;
    TextView tvProductSize;
    TextView tvProductPrice;
    TextView tvProductNum;
    TextView tvRetailPrice;
    TextView tvUnit;
    View vGap;

    public AgentPayOrderItemHolder(View itemView) {
        super(itemView);

        ivProductImage = itemView.findViewById(R.id.iv_product_image);
        tvProductName = itemView.findViewById(R.id.tv_product_name);
        tvProductSize = itemView.findViewById(R.id.tv_product_size);
        tvProductPrice = itemView.findViewById(R.id.tv_product_price);
        tvProductNum = itemView.findViewById(R.id.tv_product_num);
        tvRetailPrice = itemView.findViewById(R.id.tv_retail_price);
        tvUnit = itemView.findViewById(R.id.tv_unit);
        vGap = itemView.findViewById(R.id.v_gap);
    }

    /**
     * data must be non-null, because every getter is called on it without a check.
     */
    public void setData(ProductBean data) {
        String img = ImageURL.getTemplateURL(data.getProductTemplateCode(), data.getItemImageNames());
        this.tvProductName.setText(data.getName());
        String title;
        List<CommodityBatchListBean> commodityBatchList = data.getCommodityBatchList();
        // Only the first batch's production date is shown. A null or empty batch list leaves the
        // production-month label with nothing after it.
        if (commodityBatchList != null && commodityBatchList.size() > 0) {
            title = "生产月份：" + commodityBatchList.get(0).getProductionDate();
        } else {
            title = "生产月份：";
        }
        this.tvProductSize.setText(title);
        // A give type of 2 shows the seckill price in place of the supply price. Both prices go
        // through formatPrice with the same 0x0f option.
        if(data.getIsGive() == 2){
            tvProductPrice.setText(Utils.getInstance().formatPrice(data.getSeckillPrice(),0x0f));
        }else{
            tvProductPrice.setText(Utils.getInstance().formatPrice(data.getSupplyPrice(),0x0f));
        }
        // A null unit clears the text explicitly, so a recycled row does not keep the previous
        // item's unit. A unit of "box" shows as "/box".
        if(data.getUnit() != null){
            tvUnit.setText("/" + data.getUnit());
        }else{
            tvUnit.setText("");
        }

        // Quantity uses an uppercase "X", e.g. 2 becomes "X2".
        tvProductNum.setText("X" + data.getQuantity());
        this.tvRetailPrice.setText("零售价：" + "¥" + DoubleMathUtils.formatDouble2(data.getRetailPrice()));
        ILoader.Options options = new ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading);
        ILFactory.getLoader().loadNet(ivProductImage, img, options);
    }


    /**
     * INVISIBLE keeps the gap's space in the layout, unlike GONE.
     */
    public void hiddenGapView() {
        vGap.setVisibility(View.INVISIBLE);
    }

    public void showGapView() {
        vGap.setVisibility(View.VISIBLE);
    }
}
