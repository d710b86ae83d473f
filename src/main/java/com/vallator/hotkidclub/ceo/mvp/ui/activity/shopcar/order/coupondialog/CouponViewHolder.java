/*
 * Fills one coupon row with a background image chosen from category and status, then the name,
 * discount, a summary line and the validity period. The lookup map bgSource is static and shared
 * by every holder. It is built by the first constructor call that finds it null.
 * CouponDialog.onStop sets it back to null, so it is rebuilt when the next holder is created.
 * CouponAdapter.convert reaches this class through setData.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.coupondialog;

import android.view.View;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.mvp.utils.DataFormatUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

import java.util.HashMap;
import java.util.Map;

public class CouponViewHolder extends MyBaseViewHolder {

    public static final String CATE = "cate";
    public static final String CATE_1 = "cate1";
    public static final String CATE_2 = "cate2";
    public static final String CATE_3 = "cate3";
    public static final String CATE_4 = "cate4";
    public static final String CATE_5 = "cate5";
    public static final String CATE_6 = "cate6";
    public static final String CATE_7 = "cate7";
    public static final String CATE_8 = "cate8";
    public static final String _TAG = "tag";
    public static final String TAG_1 = "tag1";
    public static final String TAG_2 = "tag2";
    public static final String TAG_3 = "tag3";
    public static final String TAG_4 = "tag4";
    /**
     * 全品类
     */
    public static final String ALL_PRODUCTS = "all-products";

    /**
     * Maps a tag built in setBg to a drawable id. A tag with no entry keeps the purple default
     * chosen in setBg.
     */
    public static Map<String, Integer> bgSource;

    public CouponViewHolder(View view) {
        super(view);
        initData();
    }

    private void initData() {
        if (bgSource == null) {
            // This capacity hint equals the 13 entries put below.
            int i = 13;
            bgSource = new HashMap<>(i);
            bgSource.put(TAG_2, R.mipmap.item_my_coupons_bg_gradient_orange);
            bgSource.put(TAG_3, R.mipmap.item_my_coupons_bg_gradient_blue);
            bgSource.put(TAG_4, R.mipmap.item_my_coupons_bg_gradient_red);
            bgSource.put(CATE, R.mipmap.item_my_coupons_bg_gradient_cyan);
            bgSource.put(CATE_1, R.mipmap.item_my_coupons_bg_gradient_cyan);
            bgSource.put(CATE_2, R.mipmap.item_my_coupons_bg_gradient_red);
            bgSource.put(CATE_3, R.mipmap.item_my_coupons_bg_gradient_cyan);
            bgSource.put(CATE_4, R.mipmap.item_my_coupons_bg_gradient_purple);
            bgSource.put(CATE_5, R.mipmap.item_my_coupons_bg_gradient_blue);
            bgSource.put(CATE_6, R.mipmap.item_my_coupons_bg_gradient_orange);
            bgSource.put(CATE_7, R.mipmap.item_my_coupons_bg_gradient_purple);
            bgSource.put(CATE_8, R.mipmap.item_my_coupons_bg_gradient_blue);
            bgSource.put(ALL_PRODUCTS, R.mipmap.item_my_coupons_bg_gradient_purple);
        }
    }

    public void setBg(CouponBean item) {
        try {
            int resId = R.mipmap.item_my_coupons_bg_gradient_purple;
            String tag = null;
            // Example: category 5 with status 3 gives cate3, which maps to cyan. Category 6 with
            // status 1 gives tag1, which has no entry, so purple stays. Any other category uses
            // all-products, also purple.
            int secondaryCategroy = item.getSecondaryCategroy();
            switch (secondaryCategroy) {
                case 5: {
                    tag = CATE + item.getStatus();
                    break;
                }
                case 6: {
                    tag = _TAG + item.getStatus();
                    break;
                }
                default: {
                    tag = ALL_PRODUCTS;
                    break;
                }
            }
            // containsKey guards the unboxing of get, which would throw on a key that is not in
            // the map.
            if (tag != null && bgSource.containsKey(tag)) {
                resId = bgSource.get(tag);
            }
            setImageResource(R.id.iv_bg, resId);
        } catch (Exception e) {
            // leave the background unchanged on failure
        }
    }

    /**
     * Sets the background first, then each text view. Discount and threshold amounts pass through
     * DoubleMathUtils.formatDouble2 for both tv_discount and the summary sentence.
     */
    public void setData(CouponBean item) {
        setBg(item);
        setText(R.id.tv_name, getTitle(item));
        setText(R.id.tv_discount, DoubleMathUtils.formatDouble2(item.getDiscount()));
        setText(R.id.tv_simple_desc, String.format("全品类满%s减%s元优惠券", DoubleMathUtils.formatDouble2(item.getOver()), DoubleMathUtils.formatDouble2(item.getDiscount())));
        setText(R.id.tv_period, "有效期：" + item.getPeriodStart() + "-" + item.getPeriodEnd());
    }

    /**
     * Builds a 满…可用 label around the threshold amount, formatted by DataFormatUtils.fomatDouble.
     */
    public String getLimitAmount(CouponBean item) {
        return "满" + DataFormatUtils.fomatDouble(item.getOver()) + "可用";
    }

    /**
     * name作为标题
     */
    public String getTitle(CouponBean item) {
        return item.getName();
    }
}
