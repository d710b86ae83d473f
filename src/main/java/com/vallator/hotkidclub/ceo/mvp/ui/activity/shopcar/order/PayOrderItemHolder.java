/*
 * Abstract base for product rows on a payment order screen, with CEO and Normal subclasses. The
 * base records, once at construction, whether the local user is a CEO, and offers static helpers
 * that turn a ProductBean into display strings. Each subclass finds its views in its constructor.
 * In setData it takes prices from ProductUtils.calculatePrice: index 0 is the shown price and
 * index 1 the struck-through one, or the seckill price is shown when getIsGive() is 2. The caller
 * picks the subclass and toggles the gap view per row.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.Utils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.MyTextUtil;
import com.vallator.hotkidclub.ceo.utils.ProductUtils;

import java.util.List;

public abstract class PayOrderItemHolder extends RecyclerView.ViewHolder {

    /**
     * Read only in the constructor, so a holder keeps the role it was created with for as long as
     * it is reused.
     */
    private boolean isMember;
    public PayOrderItemHolder(View itemView) {
        super(itemView);
        isMember = LocalUserInfoManager.isCEO();
    }

    public boolean isMember() {
        return isMember;
    }

    public abstract void setData(ProductBean data);

    public abstract void hiddenGapView();

    public abstract void showGapView();

    public static String getGoodsName(ProductBean data) {
        return data.getName();
    }
    public static String getDisplayName(ProductBean data) {
        return MyTextUtil.formSubString(data.getProductTemplateName());
    }
    public static String getDescription(ProductBean data) {
        return MyTextUtil.formSubString(data.getDescription());
    }
    /**
     * true shows the supply price behind a member-price label. false shows the retail price with
     * only a "¥" prefix.
     */
    public static String getGoodsPrice(ProductBean data,boolean isMember){
        return isMember?"会员价：" + "¥" + DoubleMathUtils.formatDouble2(data.getSupplyPrice()):
                "¥" + DoubleMathUtils.formatDouble2(data.getRetailPrice());
    }
    /**
     * Uppercase "X" plus quantity, e.g. 4 becomes "X4".
     */
    public static String getGoodsNum(ProductBean data){
        return "X"+data.getQuantity();
    }
    public static String getRetailPrice(ProductBean data){
        return "零售价：" + "¥" + DoubleMathUtils.formatDouble2(data.getRetailPrice());
    }
    public static String getOrigPrice(ProductBean data){
        return "¥" + DoubleMathUtils.formatDouble2(data.getOrigPrice());
    }


    /**
     * CEO row: always shows a struck-through comparison price in commodity_money_right next to the
     * current price.
     */
    public static class CEO extends PayOrderItemHolder {
        ImageView ivProductImage;
        TextView tvProductName;
        TextView tvDisplayName;
        TextView tvProductPrice;
        TextView tvBuynum;
        TextView tvRetailPrice;
        View vGap;
        TextView tvCommodityMoneyRight;

        public CEO(View itemView) {
            super(itemView);
            ivProductImage = itemView.findViewById(R.id.iv_product_image);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvDisplayName = itemView.findViewById(R.id.tv_display_name);
            tvProductPrice = itemView.findViewById(R.id.tv_product_price);
            this.tvCommodityMoneyRight = itemView.findViewById(R.id.commodity_money_right);
            tvBuynum = itemView.findViewById(R.id.tv_buynum);
            tvRetailPrice = itemView.findViewById(R.id.tv_retail_price);
            vGap = itemView.findViewById(R.id.v_gap);
        }

        public void hiddenGapView() {
            vGap.setVisibility(View.INVISIBLE);
        }

        public void showGapView() {
            vGap.setVisibility(View.VISIBLE);
        }

        @Override
        public void setData(ProductBean data) {
            // The image field may hold several comma-separated names, and only the first is used,
            // e.g. "a.jpg,b.jpg" gives "a.jpg". A null or empty value skips the split and goes to
            // getTemplateURL unchanged.
            String img = data.getItemImageNames();
            if(!TextUtils.isEmpty(img)) {
                String[] imgs = img.split(",");
                // Needed because a string of only commas, such as ",", splits into an empty array.
                if(imgs.length > 0) {
                    img = imgs[0];
                }
            }

            // setData reads indexes 0 and 1 of this list, so it must hold at least two entries.
            List<Double> priceList = ProductUtils.calculatePrice(data.getSupplyPrice(), data.getRetailPrice(),data.getOrigPrice());
            this.tvProductName.setText(PayOrderItemHolder.getGoodsName(data));
            this.tvDisplayName.setText(PayOrderItemHolder.getDisplayName(data));
            this.tvBuynum.setText(PayOrderItemHolder.getGoodsNum(data));
            // With a give type of 2, the seckill price is current and index 0 is struck through.
            // Otherwise index 0 is current and index 1 is struck through.
            if(data.getIsGive() == 2){
                tvProductPrice.setText(Utils.getInstance().formatPrice(data.getSeckillPrice(),0x0f));
                tvCommodityMoneyRight.setText("¥" + DoubleMathUtils.formatDouble2(priceList.get(0)));
            }else{
                tvProductPrice.setText(Utils.getInstance().formatPrice(priceList.get(0),0x0f));
                tvCommodityMoneyRight.setText("¥" + DoubleMathUtils.formatDouble2(priceList.get(1)));
            }
            // setFlags replaces all paint flags with strike-through, and this happens again on
            // every bind.
            tvCommodityMoneyRight.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ILoader.Options options = new ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading);
            ILFactory.getLoader().loadNet(ivProductImage, ImageURL.getTemplateURL(data.getProductTemplateCode(),img), options);
        }
    }

    /**
     * Normal row: same prices as CEO, but the struck-through price is removed for members.
     */
    public static class Normal extends PayOrderItemHolder {
        ImageView ivProductImage;
        TextView tvProductName;
        TextView tvDisplayName;
        TextView tvProductPrice;
        TextView tvProductsNum;
        TextView tvSlash;
        TextView tvOriginPrice;
        View vGap;

        public Normal(View itemView) {
            super(itemView);
            ivProductImage = itemView.findViewById(R.id.iv_product_image);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvDisplayName = itemView.findViewById(R.id.tv_display_name);
            tvProductPrice = itemView.findViewById(R.id.tv_product_price);

            tvProductsNum = itemView.findViewById(R.id.tv_products_num);
            tvSlash = itemView.findViewById(R.id.tv_slash);
            tvOriginPrice = itemView.findViewById(R.id.tv_origin_price);
            vGap = itemView.findViewById(R.id.v_gap);
            // Set once here rather than per bind, because this view's styling does not depend on
            // the item.
            tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        public void showGapView() {
            vGap.setVisibility(View.VISIBLE);
        }

        public void hiddenGapView() {
            vGap.setVisibility(View.INVISIBLE);
        }

        @Override
        public void setData(ProductBean data) {
            List<Double> priceList = ProductUtils.calculatePrice(data.getSupplyPrice(), data.getRetailPrice(),data.getOrigPrice());
            // Unlike CEO, the full image-names string goes to getTemplateURL without splitting.
            String img = ImageURL.getTemplateURL(data.getProductTemplateCode(), data.getItemImageNames());
            tvProductName.setText(PayOrderItemHolder.getGoodsName(data));
            if(data.getIsGive() == 2){
                tvProductPrice.setText(Utils.getInstance().formatPrice(data.getSeckillPrice(),0x0f));
            }else{
                tvProductPrice.setText(Utils.getInstance().formatPrice(priceList.get(0),0x0f));
            }
            tvDisplayName.setText(PayOrderItemHolder.getDisplayName(data));
            tvProductsNum.setText(PayOrderItemHolder.getGoodsNum(data));
            data.getDiscountPercentage();
            // isMember is fixed for the holder's life, so a holder that hides the origin price
            // here never needs to make it visible again.
            if(isMember()) {
                tvOriginPrice.setVisibility(View.GONE);
            } else {
                // For non-members, a give type of 2 strikes through index 0, the price shown as
                // current in the other case. Otherwise index 1 is struck through.
                if(data.getIsGive() == 2){
                    tvOriginPrice.setText("¥" + DoubleMathUtils.formatDouble2(priceList.get(0)));
                }else{
                    tvOriginPrice.setText("¥" + DoubleMathUtils.formatDouble2(priceList.get(1)));
                }
            }
            // default_loading serves as both the placeholder and the error image.
            ILoader.Options options = new ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading);
            ILFactory.getLoader().loadNet(ivProductImage, img, options);
        }
    }
}
