/*
 * Binds each coupon to a row of the coupon center list. Each bind loads a category icon from a URL
 * built from the coupon's centre icon, fills in the shortened name, the discount and the minimum
 * spend, and switches the background, claim button and got icon on the received flag. Taps on the
 * claim button are passed to the adapter's child-click listener.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

public class GetCouponCenterAdapter extends BaseQuickAdapter<CouponBean, MyBaseViewHolder> {

    public GetCouponCenterAdapter() {
        super(R.layout.item_coupon_in_coupons_center);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, CouponBean item) {
        ImageView icon = (ImageView) helper.getView(R.id.iv_coupon_category_icon);
        String centreIcon = item.getCentreIcon();
        String url = ImageURL.getClubCouponCenterIcon(centreIcon);

        helper.setNetImageView(R.id.iv_coupon_category_icon, url);
        // The name is cut by formSub before it goes into the format string resource.
        String nameStr = String.format(mContext.getString(R.string.coupon_item_name), formSub(item.getName()));
        helper.setText(R.id.tv_coupon_name, nameStr);
        helper.setText(R.id.tv_coupon_discount, String.format("¥%1$s", DoubleMathUtils.formatDouble2(item.getDiscount())));

        // A received coupon gets the received background and no claim button; an unclaimed one
        // shows the button. The got icon shows only for a received coupon.
        if (item.isReceived()) {
            helper.setBackgroundRes(R.id.coupon_background, R.mipmap.purple_coupon_bg_received);
            helper.setVisible(R.id.tv_soon_get, false);
            helper.setVisible(R.id.iv_coupon_got_icon, true);
        } else {
            // Every toggled view is set in both branches because rows are reused, so nothing
            // carries over from the previous coupon.
            helper.setBackgroundRes(R.id.coupon_background, R.drawable.purple_coupon_bg);
            helper.setVisible(R.id.tv_soon_get, true);
            ImageView image = helper.getView(R.id.iv_coupon_got_icon);
            // GONE means the icon also takes no layout space.
            image.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_soon_get, R.string.coupon_get_soon);
        helper.setText(R.id.tv_coupon_over, String.format("满%s可用", DoubleMathUtils.formatDouble2(item.getOver())));
        // Taps on the claim button go to the adapter's item-child-click listener rather than the
        // row click.
        helper.addOnClickListener(R.id.tv_soon_get);
    }

    /**
     * 优惠券名称大于8个字 的按8个字截取
     */
    private String formSub(String str) {
        // A null name gives an empty string, so the format never prints null.
        if (str == null) {
            return "";
        }

        // A 10-character name becomes its first 8 characters plus "...", 11 in all; an 8-character
        // name is kept whole.
        if (str.length() > 8) {
            return str.substring(0, 8) + "...";
        } else {
            return str;
        }
    }
}
