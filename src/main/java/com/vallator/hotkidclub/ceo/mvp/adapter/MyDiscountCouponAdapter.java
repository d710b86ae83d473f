/*
 * Binds rows of a coupon list whose state is fixed per adapter by mType: 0 is usable, 1 is used
 * and 2 is expired. Each row gets a platform label, state-specific text, colours and opacity, the
 * name, the amount and threshold, and the validity period. It ends with a remaining-days label
 * computed from the period end date.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.utils.DateUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyDiscountCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    private int mType;

    public MyDiscountCouponAdapter(int type) {
        super(R.layout.item_coupon_layout);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {


        // The default background is set first because recycled rows may still carry the expired
        // background from type 2.
        helper.setBackgroundRes(R.id.iv_bg, R.drawable.item_my_coupon);
        // getPlatformCode must not be null. A case-insensitive match on "MP_STORE" gives 零售, and
        // anything else gives 箱购.
        if (item.getPlatformCode().equalsIgnoreCase("MP_STORE")) {
            helper.setText(R.id.tv_coupon_type, "零售");
        } else {
            helper.setText(R.id.tv_coupon_type, "箱购");
        }
        switch (mType) {
            case 0:
                // For usable coupons, getToTime 1 gives full opacity and any other value dims the
                // row. The same flag at 0 later switches the days label to 未到使用时间.
                if (item.getToTime() == 1) {
                    helper.itemView.setAlpha(1f);
                } else {
                    helper.itemView.setAlpha(0.5f);
                }
                helper.setText(R.id.tv_soon_get, "立即使用");
                helper.setTextColor(R.id.tv_soon_get, getColor(R.color.color_ff5a58));
                helper.setTextColor(R.id.tv_period, getColor(R.color.color_ff5a58));
                break;
            case 1:
                helper.setText(R.id.tv_soon_get, "已使用");
                helper.itemView.setAlpha(0.5f);
                helper.setBackgroundRes(R.id.iv_bg, R.drawable.item_my_coupon);
                helper.setTextColor(R.id.tv_soon_get, getColor(R.color.color_ff5a58));
                helper.setTextColor(R.id.tv_period, getColor(R.color.color_ff5a58));
                break;
            case 2:
                helper.setBackgroundRes(R.id.iv_bg, R.drawable.item_my_coupon_invalied);
                helper.setText(R.id.tv_soon_get, "已失效");
                // Alpha is reset to 1 because a recycled row may have been dimmed by another
                // state.
                helper.itemView.setAlpha(1f);
                helper.setTextColor(R.id.tv_soon_get, getColor(R.color.color_B8B8B8));
                helper.setTextColor(R.id.tv_period, getColor(R.color.color_B8B8B8));
                break;
        }
        String format = "yyyy.MM.dd";
        SimpleDateFormat sf = new SimpleDateFormat(format);
        Date date = new Date();
        helper.setText(R.id.commodity_name, String.format("%s", item.getName()));
        helper.setText(R.id.tv_discount, DoubleMathUtils.formatDouble2(item.getDiscount()));
        helper.setText(R.id.tv_simple_desc, String.format("满%1$s减%2$s",
                DoubleMathUtils.formatDouble2(item.getOver()),
                DoubleMathUtils.formatDouble2(item.getDiscount())));
        String periodStr = item.getPeriodStart() + "-" + item.getPeriodEnd();
        SpannableString spannableString = new SpannableString(periodStr);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 5, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_period, periodStr);
        long milliSecond = DateUtils.dateStringToLong(item.getPeriodEnd());
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(milliSecond));
        // Calendar is lenient by default, so hour 24 rolls over to midnight at the start of the
        // next day, and the whole end date still counts as valid.
        cal.set(cal.HOUR_OF_DAY, 24);
        cal.set(cal.MINUTE, 0);
        cal.set(cal.SECOND, 0);
        //天数
        boolean isSoonExpire = cal.getTime().getTime() > date.getTime();
        // The long division floors first, then 0.5 is added and the cast truncates. Example: 2.3
        // days left gives 2, then 2.5, then 2, and the label adds 1 to show 仅剩3天.
        int days = (int) ((cal.getTime().getTime() - date.getTime()) / (1000 * 60 * 60 * 24) + 0.5);
        if (mType == 0 && item.getToTime() == 0) {
            helper.setText(R.id.tv_time_available, "未到使用时间");
        } else {
            // Once the end of the last day has passed, the label shows 0 days instead of a
            // negative count.
            helper.setText(R.id.tv_time_available, String.format("仅剩%1$s天", isSoonExpire ? days + 1 : 0));
        }
    }

    /**
     * Resolves the colour resource through the adapter's context, so it works on every API level
     * that ContextCompat supports.
     */
    private int getColor(@ColorRes int id) {
        return ContextCompat.getColor(mContext, id);
    }
}
