/*
 * Binds coupon cards for a BaseQuickAdapter list: each CouponBean supplies a discount amount, a
 * spend threshold, an optional name, a claim quota and a claim status. For each card, convert
 * derives the unclaimed count from the quota, shows it as a progress bar and a rounded percentage
 * using getInt, and chooses a background and action label from the status and that count. Taps on
 * the card are forwarded through the adapter's child-click mechanism.
 */
package com.vallator.hotkidclub.ceo.bb.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.mvp.utils.BigDecimalUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

import java.math.BigDecimal;
import java.util.List;

public class CeoQuickGetCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public CeoQuickGetCouponAdapter(List<CouponBean> data) {
        super(R.layout.item_member_quick_get_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {

        int adapterPosition = helper.getAdapterPosition();
        String s2 = DoubleMathUtils.formatDouble2(item.getDiscount()) + "元";
        SpannableString styledText = new SpannableString(s2);
        // Only the last character, the "元" suffix, gets the 14sp absolute size, so the number
        // before it keeps the size set in the layout.
        styledText.setSpan(new AbsoluteSizeSpan(Kits.Dimens.sp2px(helper.itemView.getContext(), 14)), s2.length() - 1, s2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_member_quick_get_coupon_value, styledText);
        helper.setText(R.id.tv_use_condition, "满" + DoubleMathUtils.formatDouble2(item.getOver()) + "可用");
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_usage_restriction, item.getName());
        } else {
            helper.setText(R.id.tv_usage_restriction, "");
        }
        String status = item.getStatus(); //当前领取状态
        int avaliableClaim = item.getAvaliableClaim();

        int claimCount = item.getClaimCount(); //已领取数
        helper.setMax(R.id.pb_member_level, avaliableClaim);
        // The bar's maximum is the full quota and its progress is the unclaimed remainder, so the
        // bar shrinks as coupons are claimed.
        int left = avaliableClaim - claimCount;
        helper.setProgress(R.id.pb_member_level, left);
        // Percentage of the quota still unclaimed, from BigDecimalUtils.bigDiv with scale 2 and
        // then scaled by 100; for example, left 30 of 120 gives 0.25, then 25.0, which getInt
        // turns into "25%".
        double i = BigDecimalUtils.bigDiv(left + "", avaliableClaim + "", 2).doubleValue() * 100;
        int integer = getInt(i);
        helper.setText(R.id.tv_member_quick_get_coupon_left, integer + "%");
        // A card looks claimable only when the status is exactly "NONE" and some quota remains;
        // every other status, and a "NONE" card with nothing left, gets the greyed background and
        // "不可领取".
        if (status.equals("NONE")) {
            if (left == 0) {
                helper.setBackgroundRes(R.id.item_coupons, R.mipmap.rob_coupons_bg_un);
                helper.setText(R.id.tv_isReceive, "不可领取");
            } else {
                helper.setBackgroundRes(R.id.item_coupons, R.mipmap.rob_coupons_bg);
                helper.setText(R.id.tv_isReceive, "立即领取");
            }
        } else {
            helper.setBackgroundRes(R.id.item_coupons, R.mipmap.rob_coupons_bg_un);
            helper.setText(R.id.tv_isReceive, "不可领取");
        }


        // Registers item_coupons so that taps reach the adapter's item-child click listener
        // instead of being handled here.
        helper.addOnClickListener(R.id.item_coupons);
    }
    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     *
     * @param v1
     * @param v2
     * @param scale 定精度，以后的数字四舍五入。
     * @return 两个参数的商
     */
    public static double div (int v1, int v2, int scale) {


        if (scale < 0) {

            throw new IllegalArgumentException(

                    "The scale must be a positive integer or zero");

        }

        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue

                () * 100;
    }

    private int getPercentage(int claimCount, int avaliableClaim) {
        double i1 = new BigDecimal(claimCount).divide(new BigDecimal(avaliableClaim)).doubleValue() * 100;
        int integer = getInt(i1);
        if (claimCount == 0) {
            return 0;
        }
        if (integer < 1) {
            return 1;
        } else {
            return integer;
        }
    }

    /**
     * Rounds half-up to a whole number. Building the BigDecimal from the double keeps its exact
     * binary value, so 24.999999999999996 becomes 25 and 12.5 becomes 13. With scale 0, toString
     * gives plain digits that parseInt can read. A result outside int range makes parseInt throw
     * NumberFormatException.
     */
    public static int getInt(double d) {
        BigDecimal b = new BigDecimal(d);
        // 小数点后保留几位  ：setScale()
        // 取整方式  : ROUND_DOWN：直接舍去， 不进位。  ROUND_UP：直接进位。  ROUND_CEILING：如果为正，则和ROUND_UP一样。        //  ROUND_FLOOR：如果为正，则和ROUND_DOWN一样。  ROUND_HALF_UP：四舍五入。
        b = b.setScale(0, BigDecimal.ROUND_HALF_UP);
        return Integer.parseInt(b.toString());
    }

}
