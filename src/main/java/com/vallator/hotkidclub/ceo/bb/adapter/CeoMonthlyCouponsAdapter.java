/*
 * Fills each row of a monthly coupon list with a background that cycles through three images by
 * position, a shared level name, a button styled by the coupon's status, and the coupon's amount,
 * threshold and restriction text. The level name is held on the adapter and applies to every row.
 * setLevelName stores it and swaps in a new list, which redraws all rows with the new name.
 */
package com.vallator.hotkidclub.ceo.bb.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

import java.util.List;

/**
 * @ClassName: CeoMonthlyCouponsAdapter
 * @Description: 每月优惠券列表适配器
 */
public class CeoMonthlyCouponsAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    /**
     * Holds the list most recently passed in, through the constructor or setLevelName.
     */
    private List<CouponBean> data;
    /**
     * Empty until setLevelName is called, so rows show a blank level name before then.
     */
    private String levelName = "";

    public CeoMonthlyCouponsAdapter(List<CouponBean> data) {
        super(R.layout.item_monthly_coupons, data);
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CouponBean item) {
        int positions = helper.getAdapterPosition();

        // Positions 0 and 3 get red, 1 and 4 blue, 2 and 5 purple. A row with no position (-1)
        // gives -1 here, matches no branch, and keeps whatever background it had.
        int value = positions % 3;
        if (value == 0) {
            helper.setBackgroundRes(R.id.bg_coupons_moon, R.mipmap.coupons_moon_red);
        } else if (value == 1) {
            helper.setBackgroundRes(R.id.bg_coupons_moon, R.mipmap.coupons_moon_blue);
        } else if (value == 2) {
            helper.setBackgroundRes(R.id.bg_coupons_moon, R.mipmap.coupons_moon_purple);
        }
        helper.setText(R.id.tv_coupon_level, levelName);

        // Matching is case-sensitive. Any other status leaves the button looking as it did in the
        // row's last use.
        String status = item.getStatus();
        if (status.equals("valid")) {
            helper.setBackgroundRes(R.id.tv_to_use, R.drawable.bg_btn_unuse_monthly_coupons);
            helper.setTextColor(R.id.tv_to_use, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_FFFFFF));
            helper.setText(R.id.tv_to_use, "去使用");
        } else if (status.equals("used")) {
            helper.setBackgroundRes(R.id.tv_to_use, R.drawable.bg_btn_used_monthly_coupons);
            helper.setTextColor(R.id.tv_to_use, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_646A75));
            helper.setText(R.id.tv_to_use, "已使用");
        } else if (status.equals("inValid")) {
            helper.setBackgroundRes(R.id.tv_to_use, R.drawable.bg_btn_used_monthly_coupons);
            helper.setTextColor(R.id.tv_to_use, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_646A75));
            helper.setText(R.id.tv_to_use, "已失效");
        }

        helper.setText(R.id.tv_coupon_value, DoubleMathUtils.formatDouble2(item.getDiscount()));//优惠券金额
        helper.setText(R.id.tv_use_condition, DoubleMathUtils.formatDouble2(item.getOver()));//使用条件

        // Cleared when empty so a recycled row does not keep the previous coupon's restriction.
        if (!TextUtils.isEmpty(item.getName())){
            helper.setText(R.id.tv_usage_restriction, item.getName());//使用限制
        } else {
            helper.setText(R.id.tv_usage_restriction, "");
        }
        
        helper.addOnClickListener(R.id.tv_to_use);
    }

    /**
     * The name is stored before setNewData so that the rows redrawn by that call already show it.
     */
    public void setLevelName(String levelName, List<CouponBean> data) {
        this.data = data;
        this.levelName = levelName;
        setNewData(data);
    }
}
