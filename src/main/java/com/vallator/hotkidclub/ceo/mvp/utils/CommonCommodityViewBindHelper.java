/*
 * Binds one commodity list item. convert copies prices from a CommodityStandardsBean into fields,
 * picks the left and right display prices, and fills in the image, name, description, discount
 * text and activity tags. convertSecKill can then replace the left price when the item has a
 * SECKILL tag. convertPayload refreshes only the circular view for partial updates, and
 * convertHideBusinessView hides ordering and price views for login type 2. Call setWhole before
 * convert or convertSecKill so the unit reaches the price view.
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.ProductUtils;
import com.vallator.hotkidclub.ceo.widget.TagsController;

import java.util.List;

import kotlin.Pair;

public class CommonCommodityViewBindHelper extends MyBaseViewHolder {

    /**
     * Read once, when the holder is created; a later change of login type is not seen by this
     * instance.
     */
    protected boolean businessLoginType = 2 == BaseInfoManager.Companion.getLoginType();
    private double discountPercentage;
    private boolean showDiscount;
    private double supplyPrice;
    private double retailPrice;
    private double origPrice;
    private boolean isWhole = false; //是否是旺沃通
    private String leftShowPrice = "";
    private String rightShowPrice = "";
    private View parentView;
    //秒杀价格
    private double seckillPrice;

    public CommonCommodityViewBindHelper(View itemView) {
        super(itemView);
        parentView = itemView;
    }

    public void convert(CommodityStandardsBean bean) {

        if (bean != null) {
            discountPercentage = bean.getDiscountPercentage();
            showDiscount = Utils.getInstance().showGoodDiscount(discountPercentage);
            supplyPrice = bean.getSupplyPrice();
            retailPrice = bean.getRetailPrice();
            origPrice = bean.getOrigPrice();
            seckillPrice = bean.getSeckillPrice();
        }

        // The bean is dereferenced here, outside both the null check and the try block, so convert
        // requires a non-null bean.
        updateCircularView(bean.getPtKey() + "");

        getView(R.id.tv_control).setVisibility(bean.getControlFlag() == 1 ? View.VISIBLE : View.GONE);

        List<String> showPriceList = ProductUtils.simpleFormat(supplyPrice, retailPrice, origPrice);
        // With controlFlag 1 the left price is the retail price passed through formatDouble2;
        // otherwise it is the first simpleFormat entry. The right price is always the second
        // entry, so simpleFormat must return at least two.
        leftShowPrice = bean.getControlFlag() == 1 ? DoubleMathUtils.formatDouble2(retailPrice) : showPriceList.get(0);
        rightShowPrice = showPriceList.get(1);

        TextView rightPrice = getView(R.id.commodity_money_right);
        if (rightPrice != null) {
            // setFlags replaces all paint flags, so anti-aliasing is set again alongside the
            // strike-through.
            rightPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        try {
            String images = bean == null ? "" : bean.getListImages();
            if (!TextUtils.isEmpty(images)) {
                // Only the first image in a comma-separated list is shown: "a.jpg,b.jpg" gives
                // "a.jpg".
                images = images.split(",")[0];
            }

            String imageURL = bean == null ? "" : ImageURL.getTemplateURL(bean.getPtKey(), images);
            loadImage(parentView.findViewById(R.id.commodity_image), imageURL);

            // The discount label is the resource-formatted percentage with 折 appended; the unit is
            // passed to the left price only in isWhole mode.
            setText(R.id.commodity_name, bean == null ? "" : bean.getName() + "")
                    .setText(R.id.commodity_des, bean == null ? "" : bean.getDisplayName() + "")
                    .setGone(R.id.commodity_discount, false)
                    .setText(R.id.commodity_discount, getString(R.string.price_1_point_num, discountPercentage) + "折")
                    .updateFormatPrice(getView(R.id.commodity_money_left), leftShowPrice, isWhole ? bean.getUnit() : null)
                    .setVisible(R.id.commodity_share, false)
                    .setVisible(R.id.commodity_money_right, false)
                    .setVisible(R.id.commodity_money_right_ceo, false);
            //买赠
            if (bean.getActTags() != null && StringUtils.contains(bean.getActTags(), "BUY")) {
                // The tag view follows whether StringUtils.contains finds BUY in actTags; a null
                // actTags takes the else branch.
                gone(R.id.buySendTag, true);
            } else {
                gone(R.id.buySendTag, false);
            }
            //满减
            if (bean.getActTags() != null && StringUtils.contains(bean.getActTags(), "FULLREDUCE")) {
                gone(R.id.fullReduceTag, true);
            } else {
                gone(R.id.fullReduceTag, false);
            }
        } catch (Exception e) {
            // A failure skips the rest of this block, but the picture labels below still load.
            e.printStackTrace();
        }

        TagsController tagsController = new TagsController(parentView, bean.getProductPictureLabelResponseList());
        tagsController.load();

    }

    public void convertPayload(CommodityStandardsBean item) {

        updateCircularView(item.getPtKey() + "");
    }

    public void convertSecKill(CommodityStandardsBean commoditySecKillStandardsBean) {
        if (commoditySecKillStandardsBean != null) {
            // Only the four prices are refreshed; the discount fields keep the values set by
            // convert.
            supplyPrice = commoditySecKillStandardsBean.getSupplyPrice();
            retailPrice = commoditySecKillStandardsBean.getRetailPrice();
            origPrice = commoditySecKillStandardsBean.getOrigPrice();
            seckillPrice = commoditySecKillStandardsBean.getSeckillPrice();
        }
        try {
            if (commoditySecKillStandardsBean.getActTags() != null && StringUtils.contains(commoditySecKillStandardsBean.getActTags(), "SECKILL")) {
                gone(R.id.secKillTag, true);
                setGone(R.id.fullReduceTag, false);
                gone(R.id.commodity_discount, false);
                // The seckill left price is the first value of secKillFormat's pair. It is drawn
                // into the same view convert uses, so this method must run after convert to take
                // effect. leftShowPrice keeps the value convert set.
                Pair<String, String> stringStringPair = ProductUtils.secKillFormat(seckillPrice, supplyPrice, retailPrice);
                updateFormatPrice(getView(R.id.commodity_money_left), stringStringPair.component1(), isWhole ? commoditySecKillStandardsBean.getUnit() : null);
                setGone(R.id.commodity_money_right_ceo, false);
                setGone(R.id.commodity_money_right, false);
            } else {
                gone(R.id.secKillTag, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void convertHideBusinessView() {
        // Nothing is hidden unless the login type was 2 when the holder was built.
        if (businessLoginType) {
            setGone(R.id.commodity_car, false);
            setGone(R.id.tv_circular, false);
            setGone(R.id.commodity_money_left, false);
            setGone(R.id.tv_money_sign, false);
            setGone(R.id.commodity_sold_num, false);
            setGone(R.id.labelSold, false);
        }
    }

    public final String getString(int resId, Object... formatArgs) {
        return itemView.getContext().getString(resId, formatArgs);
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public boolean isShowDiscount() {
        return showDiscount;
    }

    public double getSupplyPrice() {
        return supplyPrice;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public double getOrigPrice() {
        return origPrice;
    }

    public String getLeftShowPrice() {
        return leftShowPrice;
    }

    public String getRightShowPrice() {
        return rightShowPrice;
    }

    public CommonCommodityViewBindHelper setWhole(boolean whole) {
        isWhole = whole;
        return this;
    }

    private void loadImage(ImageView imageView, String url) {
        // The same drawable is passed for both Options arguments.
        ILoader.Options options = new ILoader.Options(R.drawable.default_loading_with_padding,
                R.drawable.default_loading_with_padding);
        ILFactory.getLoader().loadNetWithDefault(imageView, url, options);
    }
}
