/*
 * Fills one row per product in a repeat-purchase dialog, showing name, shortened template name and
 * network image, and hiding the divider under the last row.
 */
package com.vallator.hotkidclub.ceo.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.utils.DataFormatUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.utils.MyTextUtil;

import java.util.List;

/**
 * 再次购买
 */
public class SeckillBuyAgainDialogProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    private boolean isMember;

    public SeckillBuyAgainDialogProductAdapter(List<ProductBean> mOrdersBeans) {
        super(R.layout.item_order_seckill_buy_again, mOrdersBeans);
        isMember = LocalUserInfoManager.isCEO();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {

        // The divider is hidden when the holder's adapter position equals the last index of mData,
        // e.g. position 2 in a 3-item list.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.setVisible(R.id.end_line, false);
        } else {
            helper.setVisible(R.id.end_line, true);
        }

        helper.setText(R.id.tv_product_name, item.getName())
                .setText(R.id.tv_product_size, MyTextUtil.formSubString(item.getProductTemplateName()));

        String imageUrl = item.getItemImageNames();
        // The same placeholder image is used while loading and on load error.
        ILoader.Options options = new ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading);
        ILFactory.getLoader().loadNet(helper.getView(R.id.iv_product_image), imageUrl, options);
    }

    private void setDisCountView(BaseViewHolder helper,ProductBean item) {
        TextView disCountTv = helper.getView(R.id.commodity_discount);
        double disCountValue = item.getDiscountPercentage();

        if (disCountValue <=0.001 || disCountValue > 8) {
            disCountTv.setVisibility(View.GONE);
        } else {
            disCountTv.setVisibility(View.VISIBLE);
            disCountTv.setText(String.format("%s折", DataFormatUtils.getOneDecimal(disCountValue)));
        }
    }
}
