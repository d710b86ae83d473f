/*
 * Shows a points log in which beans with channel 99 are month header rows and all other beans are
 * individual entries. For headers, convert reads typeTag, which setTypeTag sets, to decide whether
 * the month score is the net change, the points gained, or the points used. Entries show their own
 * title, date and a signed score taken from the bean's own type tag.
 */
package com.vallator.hotkidclub.ceo.bb.adapter;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.ScoreDetailBean;
import com.vallator.hotkidclub.ceo.utils.DateUtils;

import java.util.List;

public class IntegralLogAdapter extends BaseQuickAdapter<ScoreDetailBean, BaseViewHolder> {

    private List<ScoreDetailBean> data;
    /**
     * Defaults to 0, the net mode; it only affects rows bound after it changes, so the list must
     * be rebound for a new value to show.
     */
    private int typeTag = 0;

    public IntegralLogAdapter(List<ScoreDetailBean> data) {
        super(R.layout.item_integral_log, data);

    }

    public void setTypeTag(int typeTag) {
        this.typeTag = typeTag;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreDetailBean item) {
        int adapterPosition = helper.getAdapterPosition();
        helper.itemView.getContext();
        int channel = item.getChannel();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        // Every header except one at the top of the list gets 40 px of space above it.
        if (channel == 99 && adapterPosition != 0) {
            layoutParams.topMargin = 40;
            helper.itemView.setLayoutParams(layoutParams);
        } else if (layoutParams.topMargin != 0) {
            layoutParams.topMargin = 0;
            helper.itemView.setLayoutParams(layoutParams);
        }
        if (channel == 99) {
            // With this adapter's setGone, true makes a view visible and false makes it GONE:
            // headers show the divider unless they are first, show rl_month and hide rl_detail.
            helper.setGone(R.id.view_line, adapterPosition != 0);
            helper.setGone(R.id.rl_month, true);
            helper.setGone(R.id.rl_detail, false);
            helper.setText(R.id.tv_month, item.getChannelTitle());
            // A header whose title equals DateUtils.getNowMonth() is relabelled "本月".
            if (item.getChannelTitle().equals(DateUtils.getNowMonth())) {
                helper.setText(R.id.tv_month, "本月");
            }
            helper.setTextColor(R.id.tv_month, getColor(R.color.color_FC556C));

            // Net change is gained points minus used points. For example, 150 and 40 give "+110"
            // in pink, 30 and 80 give -50, shown as "-50" in blue, and equal values give "0".
            int i = item.getPoints() - item.getAvailablePoints();
            if (typeTag == 0) {
                if (i == 0) {
                    helper.setText(R.id.tv_month_score, i + "");
                    helper.setTextColor(R.id.tv_month_score, getColor(R.color.color_FC556C));
                } else if (i > 0) {
                    helper.setText(R.id.tv_month_score, "+" + i);
                    helper.setTextColor(R.id.tv_month_score, getColor(R.color.color_FC556C));
                } else {
                    helper.setText(R.id.tv_month_score, "-" + (-i));
                    helper.setTextColor(R.id.tv_month_score, getColor(R.color.color_1DBBF5));

                }
            } else if (typeTag == 1) {
                if (item.getPoints() > 0) {
                    helper.setText(R.id.tv_month_score, "+" + item.getPoints() + "");
                } else {
                    helper.setText(R.id.tv_month_score, item.getPoints() + "");

                }
                helper.setTextColor(R.id.tv_month_score, getColor(R.color.color_FC556C));
            } else {
                if (item.getAvailablePoints() > 0) {
                    helper.setText(R.id.tv_month_score, "-" + item.getAvailablePoints() + "");
                } else {
                    helper.setText(R.id.tv_month_score, item.getAvailablePoints() + "");
                }
                helper.setTextColor(R.id.tv_month_score, getColor(R.color.color_1DBBF5));

            }

        } else {
            helper.setGone(R.id.view_line, false);
            helper.setGone(R.id.rl_month, false);
            helper.setGone(R.id.rl_detail, true);
            helper.setText(R.id.tv_name, item.getChannelTitle());
            helper.setText(R.id.tv_date, item.getCreatedDate());
            // Type 1 is shown as a pink "+points" and type 2 as a blue "-points"; for any other
            // value tv_score is not set here.
            if (item.getTypeTag() == 1) {
                helper.setText(R.id.tv_score, "+" + item.getPoints() + "");
                helper.setTextColor(R.id.tv_score, getColor(R.color.color_FC556C));

            } else if (item.getTypeTag() == 2) {
                helper.setText(R.id.tv_score, "-" + item.getPoints() + "");
                helper.setTextColor(R.id.tv_score, getColor(R.color.color_1DBBF5));

            }
        }


    }

    /**
     * Resolves a colour resource through the mContext field inherited from BaseQuickAdapter.
     */
    private int getColor(int textId) {
        return ContextCompat.getColor(mContext, textId);
    }
}
