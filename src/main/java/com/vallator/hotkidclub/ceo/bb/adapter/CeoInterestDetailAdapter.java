/*
 * Lays out a horizontal strip of right cards, each a quarter of the screen width. The card at the
 * centre index shows the lit image and the selected text colour; the other cards show the dark
 * image. The first and last cards get an outer margin of (screen − card)/2, so either end can sit
 * in the middle of the screen. The host calls setCenterIndex as the centre changes. mRightsList
 * must match the adapter data, and updateData keeps the two in step.
 */
package com.vallator.hotkidclub.ceo.bb.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoCenterRightBean;

import java.util.List;

public class CeoInterestDetailAdapter extends BaseQuickAdapter<CeoCenterRightBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first card is highlighted until setCenterIndex is called.
     */
    private int mCenterIndex;
    private List<CeoCenterRightBean> mRightsList ;
    public CeoInterestDetailAdapter(List<CeoCenterRightBean> data) {
        super(R.layout.item_interest_detail_card, data);
        mRightsList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CeoCenterRightBean item) {
        int index = helper.getAdapterPosition();
        Context context = helper.itemView.getContext();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        params.width = width / 4;
        // On a 1080 px screen the card is 270 px wide and the end margin is (1080 − 270)/2 = 405
        // px, which centres the first or last card.
        int margin = (width - params.width) / 2;
        // Every branch sets both margins, because recycled views can still hold an end margin from
        // another position. With a single item, only the first branch runs.
        if (index == 0) {
            params.leftMargin = margin;
            params.rightMargin = 0;
        } else if (index == mRightsList.size()-1) {
            params.leftMargin = 0;
            params.rightMargin = margin;
        } else {
            params.leftMargin = 0;
            params.rightMargin = 0;
        }
        helper.itemView.setLayoutParams(params);
        helper.setText(R.id.tv_interest_detail, item.getRightName());
        ImageView ivCard = helper.getView(R.id.iv_interest_detail_card);
        if (mCenterIndex == index) {
            Glide.with(context).setDefaultRequestOptions(new RequestOptions()
                    .placeholder(R.drawable.place_holder_1_1)
                    .error(R.drawable.place_holder_1_1))
                    .load(item.getLightRightImageUrl()).into(ivCard);
            helper.setTextColor(R.id.tv_interest_detail, ContextCompat.getColor(context, R.color.member_center_interest_detail_selected));
        } else {
            Glide.with(helper.itemView.getContext()).setDefaultRequestOptions(new RequestOptions()
                    .placeholder(R.drawable.place_holder_1_1)
                    .error(R.drawable.place_holder_1_1))
                    .load(item.getDarkRightImageUrl()).into(ivCard);
            helper.setTextColor(R.id.tv_interest_detail, ContextCompat.getColor(context, R.color.member_center_interest_detail_unselected));
        }
    }

    public void setCenterIndex(int index) {
        // Rebinds only the old and new centre positions. If the index is unchanged, nothing is
        // redrawn.
        if (index == this.mCenterIndex) return;
        notifyItemChanged(this.mCenterIndex);
        this.mCenterIndex = index;
        notifyItemChanged(this.mCenterIndex);
    }

    /**
     * mRightsList is replaced as well, so the last-item margin check uses the new list size.
     */
    public void updateData(List<CeoCenterRightBean> data) {
        this.mRightsList = data;
        setNewData(data);
    }
}
