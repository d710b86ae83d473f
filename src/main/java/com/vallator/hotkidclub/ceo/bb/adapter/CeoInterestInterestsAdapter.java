/*
 * Renders one card per membership level in a horizontal list. Each card shows the level name, a
 * sign image, a rounded background tinted from the level's colour, a current-level marker with an
 * expiry date, and up to four right icons. A card's rights come from the shared mRightList,
 * skipping two promotional entries, and each icon is lit or dark according to the level's
 * hasRights flags. updateData must run before any bind, because convert reads mCeoInfo, mLevelList
 * and mRightList and the constructor leaves them null.
 */
package com.vallator.hotkidclub.ceo.bb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoCenterLevelBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoCenterRightBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CeoInterestInterestsAdapter extends BaseQuickAdapter<CeoCenterLevelBean, BaseViewHolder> {

    private CeoInfoBean mCeoInfo;
    private List<CeoCenterLevelBean> mLevelList;
    private List<CeoCenterRightBean> mRightList;
    /**
     * Scratch lists that are cleared and refilled on every bind. They map slot numbers 0–3 to the
     * views of the row currently being bound.
     */
    List<ImageView> imageViewList = new ArrayList<>();
    List<TextView> textViewList = new ArrayList<>();

    public CeoInterestInterestsAdapter(List<CeoCenterLevelBean> data) {
        super(R.layout.item_member_interest_interests, data);
    }

    public void updateData(CeoInfoBean ceoInfo, List<CeoCenterLevelBean> levelList, List<CeoCenterRightBean> rightList) {
        mCeoInfo = ceoInfo;
        mLevelList = levelList;
        mRightList = rightList;
        setNewData(levelList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CeoCenterLevelBean item) {
        int index = helper.getAdapterPosition();
        Context context = helper.itemView.getContext();

        helper.setText(R.id.tv_member_center_interest_level_name, item.getLevelName());

        ImageView iv = helper.getView(R.id.iv_member_interest_flash);

        Glide.with(context).load(item.getSignImageUrl()).into(iv);

        // 动态染色
        TextView tv = (TextView) helper.getView(R.id.bg_ceo_level_name);
        // A new drawable is created per bind, so rows never share one tinted instance.
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE); // 默认为矩形
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gd.setCornerRadius(10);
        String bgColor = item.getSignBackgroundColor();
        if (bgColor != null) {
            // Only lengths 7 and 9 (#RRGGBB or #AARRGGBB) are parsed. Other lengths fall back to
            // classify_title_bg, and a null colour leaves the drawable untinted.
            if (bgColor.length() == 7 || bgColor.length() == 9) {
                gd.setColor(Color.parseColor(item.getSignBackgroundColor()));
            } else {
                gd.setColor(ContextCompat.getColor(context, R.color.classify_title_bg));
            }
        }
        tv.setBackgroundDrawable(gd);
        // 改变指示器和过期日
        if (mLevelList.get(index).getLevelNum() == mCeoInfo.getLevelNum()) {
            helper.setVisible(R.id.tv_current_level_indice , true);
            helper.setVisible(R.id.tv_current_level_outdated_pre, true);
            helper.setVisible(R.id.tv_current_level_oudated , true);
        } else {
            helper.setVisible(R.id.tv_current_level_indice , false);
            helper.setVisible(R.id.tv_current_level_outdated_pre, false);
            helper.setVisible(R.id.tv_current_level_oudated , false);
        }

        // 权益图标点击
        helper.addOnClickListener(R.id.iv_ceo_interest_item_1);
        helper.addOnClickListener(R.id.iv_ceo_interest_item_2);
        helper.addOnClickListener(R.id.iv_ceo_interest_item_3);
        helper.addOnClickListener(R.id.iv_ceo_interest_item_4);

        // 设置当前等级的过期时间
        if (!TextUtils.isEmpty(mCeoInfo.getValidDate())
                && mCeoInfo.getValidDate().length() > 10) {
            // Keeps the first 10 characters of the valid date. A value of 10 characters or fewer
            // leaves the existing text unchanged.
            helper.setText(R.id.tv_current_level_oudated, mCeoInfo.getValidDate().substring(0, 10));
        }

        textViewList.clear();
        imageViewList.clear();
        textViewList.add(helper.getView(R.id.tv_ceo_interest_item_1));
        textViewList.add(helper.getView(R.id.tv_ceo_interest_item_2));
        textViewList.add(helper.getView(R.id.tv_ceo_interest_item_3));
        textViewList.add(helper.getView(R.id.tv_ceo_interest_item_4));
        imageViewList.add(helper.getView(R.id.iv_ceo_interest_item_1));
        imageViewList.add(helper.getView(R.id.iv_ceo_interest_item_2));
        imageViewList.add(helper.getView(R.id.iv_ceo_interest_item_3));
        imageViewList.add(helper.getView(R.id.iv_ceo_interest_item_4));

        // textViewSize counts the filled slots. i walks every right, so hasRights is indexed by
        // the right's position in mRightList, not by slot.
        int textViewSize = 0;
        for (int i = 0, size = mRightList.size(); i < size; i++) {
            String title = mRightList.get(i).getRightName();
            // Rights whose names contain either promotional phrase take no slot. For example,
            // rights A, 推广赚奖金, B put A in slot 1 and B in slot 2. getRightName must not return
            // null.
            if (!title.contains("推广赚奖金") && !title.contains("邀请有奖励")) {
                textViewList.get(textViewSize).setText(mRightList.get(i).getRightName());

                // A hasRights value of 1 selects the lit image; any other value selects the dark
                // one.
                String url = (mLevelList.get(index).getHasRights().get(i)) == 1
                        ? mRightList.get(i).getLightRightImageUrl()
                        : mRightList.get(i).getDarkRightImageUrl();

                ILFactory.getLoader().loadNet(imageViewList.get(textViewSize), url,
                        new ILoader.Options(R.drawable.place_holder_1_1, R.drawable.place_holder_1_1));

                textViewSize++;
                // Stops after four slots are filled. If fewer rights qualify, the slots after them
                // are not written on this bind.
                if (textViewSize >= 4) break;
            }
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The card width comes from the layout params, not the screen. On a 1080 px screen with an
        // 810 px card, the end margin is 135 px. Only the first card's left margin and the last
        // card's right margin get it; other outer edges are reset to zero.
        int margin = (width - params.width) / 2;
        params.leftMargin = index == 0 ? margin : 0;
        params.rightMargin = index == mLevelList.size() - 1 ? margin : 0;
        helper.itemView.setLayoutParams(params);
    }
}
