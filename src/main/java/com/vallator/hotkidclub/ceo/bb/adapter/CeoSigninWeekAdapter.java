/*
 * Lays out a horizontal strip of daily sign-in cells, each one ninth of the screen width.
 * Connector lines to the left and right are hidden on the first and last cells, using the list the
 * constructor received to know where the strip ends. Each cell's date is compared with the
 * server's current time through DateUtils, and that result picks the line colours and either a
 * signed/missed icon or a "+N" reward badge.
 */
package com.vallator.hotkidclub.ceo.bb.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoSigninStautsBean;
import com.vallator.hotkidclub.ceo.utils.DateUtils;

import java.util.List;

public class CeoSigninWeekAdapter extends BaseQuickAdapter<CeoSigninStautsBean, BaseViewHolder> {
    /**
     * The same list handed to the superclass; it is read only to find the last position, so it
     * must be the list the adapter actually displays.
     */
    private List<CeoSigninStautsBean> memberSigninWeekBeans;

    public CeoSigninWeekAdapter(List<CeoSigninStautsBean> data) {
        super(R.layout.item_member_sign_in_log, data);
        memberSigninWeekBeans = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CeoSigninStautsBean item) {
        helper.itemView.getContext();
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // Integer division of the screen width, for example 1080 / 9 = 120 pixels, so about nine
        // cells fit across the screen.
        layoutParams.width = helper.itemView.getContext().getResources()
                .getDisplayMetrics().widthPixels / 9;
        helper.itemView.setLayoutParams(layoutParams);

        int adapterPosition = helper.getAdapterPosition();
        if (adapterPosition == 0) {
            helper.setVisible(R.id.line_left, false);
        } else {
            helper.setVisible(R.id.line_left, true);
        }
        if (adapterPosition == (memberSigninWeekBeans.size() - 1)) {
            helper.setVisible(R.id.line_right, false);
        } else {
            helper.setVisible(R.id.line_right, true);

        }
        String s1 = DateUtils.getLongToDate(item.getDate());
        String longToDate = DateUtils.getLongToDate(item.getCurrentSystemTime());

        if (!TextUtils.isEmpty(s1)) {
            // Keeps the text after the first dot and drops one leading "0". When there is no dot,
            // indexOf returns -1, the offset becomes 0, and the whole string is used.
            String substring = s1.substring(s1.indexOf(".") + 1);
            if (substring.startsWith("0")) {
                helper.setText(R.id.tv_sigin_in_date, substring.substring(1));
            } else {
                helper.setText(R.id.tv_sigin_in_date, substring);
            }
        }
        String isSignin = item.getIsSignin(); //是否签到1签到0未签到
        String integer = item.getSigninExperience();
        // Cuts the experience value at its first dot so that "5.0" is shown as "+5".
        if (integer != null && integer.contains(".")) {
            integer = integer.substring(0, integer.indexOf("."));
        }
        String compare = DateUtils.dateCompare(s1, longToDate);
        // Cleared first because recycled cells may still carry an earlier "+N", and only some
        // branches below set the text again.
        helper.setText(R.id.tv_sign_in_integral, "");
        // "0" marks the current day: the date label is replaced with "今日", and the cell shows a
        // signed icon or a reward badge. "-1" shows only a signed or missed icon between two pale
        // lines. Any other result shows the reward badge between strong-coloured lines.
        if (compare.equals("0")) {
            helper.setText(R.id.tv_sigin_in_date, "今日");
            helper.setBackgroundColor(R.id.line_left, getColor(R.color.color_FFE0E3));
            helper.setBackgroundColor(R.id.line_right, getColor(R.color.color_EC545E));
            if (isSignin.equals("1")) {
                helper.setBackgroundRes(R.id.tv_sign_in_integral, R.mipmap.sign_yes);
            } else {
                helper.setBackgroundRes(R.id.tv_sign_in_integral, R.drawable.bg_sigin_in_integral);
                helper.setText(R.id.tv_sign_in_integral, "+" + integer + "");
            }
        } else if (compare.equals("-1")) {
            helper.setBackgroundColor(R.id.line_left, getColor(R.color.color_FFE0E3));
            helper.setBackgroundColor(R.id.line_right, getColor(R.color.color_FFE0E3));
            if (isSignin.equals("1")) {
                helper.setBackgroundRes(R.id.tv_sign_in_integral, R.mipmap.sign_yes);
            } else {
                helper.setBackgroundRes(R.id.tv_sign_in_integral, R.mipmap.sign_un);
            }
        } else {
            helper.setBackgroundColor(R.id.line_left, getColor(R.color.color_EC545E));
            helper.setBackgroundColor(R.id.line_right, getColor(R.color.color_EC545E));
            helper.setBackgroundRes(R.id.tv_sign_in_integral, R.drawable.bg_sigin_in_integral);
            helper.setText(R.id.tv_sign_in_integral, "+" + integer + "");
        }


    }

    /**
     * Resolves a colour resource with mContext, the context field inherited from BaseQuickAdapter.
     */
    private int getColor(int textId) {
        return ContextCompat.getColor(mContext, textId);
    }
}
