/*
 * Binds one row per order in a group commission list. Each row shows the order key, whether its
 * reward can be withdrawn, a status label and two amounts formatted to two decimals. Which
 * commission field counts as the row's income depends on mLevel, which callers set through
 * setmLevel and which applies to every row bound after that. Status codes are turned into string
 * resources by getStatus.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.mvp.model.response.AgentGroupPersonalNextAllOrderListBean;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

public class MyGroupAllOrderAdapter extends BaseQuickAdapter<AgentGroupPersonalNextAllOrderListBean, MyBaseViewHolder> {
    /**
     * Selects the commission field: 0 reads getCommission, 1 the parent-1 amount and 2 the
     * parent-2 amount. It stays 0 until setmLevel is called.
     */
    private int mLevel;
    private int isAgency;

    public MyGroupAllOrderAdapter(int isAgency) {
        super(R.layout.item_agent_group_layout_personal);
        this.isAgency = isAgency;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, AgentGroupPersonalNextAllOrderListBean item) {
        // Any mLevel other than 0, 1 or 2 leaves the income at 0, which is shown as a formatted
        // zero amount.
        double orderNum = 0;
        if (mLevel == 0) {
            orderNum = item.getCommission();
        } else if (mLevel == 1) {
            orderNum = item.getParent1CommissionAmount();
        } else if (mLevel == 2) {
            orderNum = item.getParent2CommissionAmount();
        }
        int fontColor;
        // Only an isReward of 1 marks the row as withdrawable, in green; every other value shows
        // the not-withdrawable text in dark grey.
        if (item.getIsReward() == 1) {
            fontColor = ContextCompat.getColor(mContext, R.color.base_green_1);
        } else {
            fontColor = ContextCompat.getColor(mContext, R.color.base_black_4);
        }
        helper.setText(R.id.tv_agent_group_nickname, "订单号：" + item.getKey())
                .setText(R.id.tv_agent_group_is_withdraw, item.getIsReward() == 1 ? "可提现" : "不可提现")
                .setTextColor(R.id.tv_agent_group_is_withdraw, fontColor)
                .setText(R.id.tv_agent_group_status, getStatus(item.getStatus()))
                .setText(R.id.tv_agent_group_total_amount, "¥" + DoubleMathUtils.formatDouble2(item.getGrandTotal()))
                .setText(R.id.tv_agent_group_income, "¥" + DoubleMathUtils.formatDouble2(orderNum));
    }

    private String getStatus(String status) {
        int cn = R.string.order_status_unpaid;
        // status must not be null, because a switch on a String throws NullPointerException for
        // null.
        switch (status) {
            case "SUBMITED":
                cn = R.string.order_status_unpaid;
                break;
            case "CANCEL":
                cn = R.string.order_status_cancel;
                break;
            case "PROCESSING":
                cn = R.string.order_status_wait_send;
                break;
            // UNRECEIVED and DELIVERING share the delivering label, and SUBMITED and UNPAID both
            // map to the unpaid label.
            case "UNRECEIVED":
            case "DELIVERING":
                cn = R.string.order_status_delivering;
                break;
            case "RECEIVED":
                cn = R.string.order_status_received;
                break;
            case "COMPLETE":
                cn = R.string.order_status_done;
                break;
            case "SERVICED":
                cn = R.string.order_status_after_sale;
                break;
            case "CLOSED":
                cn = R.string.order_status_closed;
                break;
            case "INVALID":
                cn = R.string.order_status_invalid;
                break;
            case "UNPAID":
                cn = R.string.order_status_unpaid;
                break;
            // Unrecognized codes return the fixed unknown-status text directly, so the initial cn
            // value is never used for them.
            default:
                return "未知状态";
        }
        return mContext.getResources().getString(cn);
    }

    /**
     * The adapter sends no notify call here, so rows already on screen keep their old income until
     * they are bound again.
     */
    public void setmLevel(int mLevel) {
        this.mLevel = mLevel;
    }
}
