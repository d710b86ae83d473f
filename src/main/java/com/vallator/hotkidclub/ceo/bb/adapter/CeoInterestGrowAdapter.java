/*
 * Renders growth-experience rows. On each bind, setBean builds a detail string and an action label
 * from the item's code and writes them back onto the bean. The detail is then shown as HTML and
 * the label as a clickable button. Row backgrounds alternate by position. mType decides whether
 * the action button appears: types 2 and 3 hide it. updateTypeAndData replaces the type and the
 * data together, so every row rebinds under the new type.
 */
package com.vallator.hotkidclub.ceo.bb.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoInterestGrowBean;
import com.vallator.hotkidclub.ceo.mvp.utils.DataFormatUtils;

import java.util.List;

public class CeoInterestGrowAdapter extends BaseQuickAdapter<CeoInterestGrowBean, BaseViewHolder> {
    /**
     * Display mode. Only the values 2 and 3 are treated specially.
     */
    private int mType;

    public CeoInterestGrowAdapter(List<CeoInterestGrowBean> data, int type) {
        super(R.layout.item_member_interest_grow, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CeoInterestGrowBean item) {
        int index = helper.getAdapterPosition();
        Context context = helper.itemView.getContext();
        // 背景色
        if (index % 2 == 1) {
            // Odd positions are white. Even positions, including the first row, use color_F5F7FB.
            helper.setBackgroundColor(R.id.cl_experience_item, ContextCompat.getColor(mContext, R.color.white));
        } else {
            helper.setBackgroundColor(R.id.cl_experience_item, ContextCompat.getColor(mContext, R.color.color_F5F7FB));
        }
        // setBean changes the bean itself and overwrites growActionDetail and growActionGo on
        // every bind. Values stored in those fields elsewhere do not survive a bind.
        item = setBean(context, item);
        // 行为
        helper.setText(R.id.tv_action, item.getName());
        // 细节
        if (item.getGrowActionDetail() != null) {
            // On API 24 and above the fromHtml overload that takes flags is used. Below that, only
            // the single-argument overload exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                helper.setText(R.id.tv_action_detail, Html.fromHtml(item.getGrowActionDetail(),Html.FROM_HTML_MODE_LEGACY));
            } else {
                helper.setText(R.id.tv_action_detail, Html.fromHtml(item.getGrowActionDetail()));
            }
        } else {
            helper.setText(R.id.tv_action_detail, "");
        }
        // 操作按钮：类型2、3时隐藏
        switch (mType) {
            case 2:
            case 3:
                helper.setVisible(R.id.tv_action_go, false);
                break;
            default:
                // Visibility depends only on whether the label is empty. setBean stores an empty
                // string, not null, for codes that have no label.
                helper.setVisible(R.id.tv_action_go, !TextUtils.isEmpty(item.getGrowActionGo()));
                helper.setText(R.id.tv_action_go, item.getGrowActionGo());
                // The tap goes to the host's OnItemChildClickListener. This adapter registers no
                // listener of its own.
                helper.addOnClickListener(R.id.tv_action_go);
                break;
        }
    }

    /**
     * Codes not listed fall through every branch and leave both strings empty. Experience is cast
     * to int before formatting, so any fractional part is dropped, e.g. 12.7 is shown as 12.
     */
    private CeoInterestGrowBean setBean(Context context, CeoInterestGrowBean item) {
        String extUrl = "";
        String detailStr = "";
        int code = item.getCode();
        if (code == 0) {
            detailStr = context.getString(R.string.grow_type_behavior_sign);
            // Code 0 formats no experience value. getIsSignintoDay must not be null, and only the
            // string "1" counts as signed in.
            extUrl = item.getIsSignintoDay().equals("1") ? "已签到" : "去签到";
        } else if (code == 15) {
            detailStr = String.format(context.getString(R.string.grow_type_connections_invite_new_member), (int) item.getExperience());
        } else if (code == 16) {
            detailStr = String.format(context.getString(R.string.grow_type_connections_new_member_first_order), (int) item.getExperience());
        } else if (code == 17) {
            detailStr = String.format(context.getString(R.string.grow_type_connections_invited_members), (int) item.getExperience());
        } else if (code == 1) {
            detailStr = String.format(context.getString(R.string.grow_type_identity_set_image), (int) item.getExperience());
            // Codes 1–5 and 21 follow the same rule: isReward 0 gives 去完成, and any other value
            // gives 已完成.
            extUrl = item.getIsReward() == 0 ? "去完成" : "已完成";
        } else if (code == 2) {
            detailStr = String.format(context.getString(R.string.grow_type_identity_set_nick_name), (int) item.getExperience());
            extUrl = item.getIsReward() == 0 ? "去完成" : "已完成";
        } else if (code == 3) {
            detailStr = String.format(context.getString(R.string.grow_type_identity_set_birthday), (int) item.getExperience());
            extUrl = item.getIsReward() == 0 ? "去完成" : "已完成";
        } else if (code == 4) {
            detailStr = String.format(context.getString(R.string.grow_type_identity_set_gender), (int) item.getExperience());
            extUrl = item.getIsReward() == 0 ? "去完成" : "已完成";
        } else if (code == 5) {
            detailStr = String.format(context.getString(R.string.grow_type_identity_set_mobile_number), (int) item.getExperience());
            extUrl = item.getIsReward() == 0 ? "去完成" : "已完成";
        } else if (code == 21) {
            detailStr = String.format(context.getString(R.string.grow_type_identity_set_member_name), (int) item.getExperience());
            extUrl = item.getIsReward() == 0 ? "去完成" : "已完成";
        } else if (code == 14) {
            detailStr = String.format(context.getString(R.string.grow_type_behavior_browse_product), (int) item.getExperience());
            extUrl = "逛商城";
        } else if (code == 18) {
            detailStr = String.format(context.getString(R.string.grow_type_record_buy_member_time_amount), (int) item.getExperience());
        } else if (code == 19) {
            // Code 19 passes the order count before the experience. Codes 13 and 20 pass the
            // comma-formatted sales amount first. Their string resources therefore need two
            // placeholders in that order.
            detailStr = String.format(context.getString(R.string.grow_type_record_history_orders), item.getOrders(), (int) item.getExperience());
        } else if (code == 13) {
            detailStr = String.format(context.getString(R.string.grow_type_behavior_agent_order), DataFormatUtils.fomatAddComma(item.getSalesAmount()), (int) item.getExperience());
            extUrl = "去购物";
        } else if (code == 20) {
            detailStr = String.format(context.getString(R.string.grow_type_record_history_order_amount), DataFormatUtils.fomatAddComma(item.getSalesAmount()), (int) item.getExperience());
        }
        item.setGrowActionDetail(detailStr);
        item.setGrowActionGo(extUrl);
        return item;
    }

    public void updateTypeAndData(int type, List<CeoInterestGrowBean> list) {
        this.mType = type;
        setNewData(list);
    }
}
