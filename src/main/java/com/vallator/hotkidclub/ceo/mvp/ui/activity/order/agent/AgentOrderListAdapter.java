/*
 * Shows a list of orders in which each order's status string picks its own row layout and view
 * holder. getDefItemViewType maps the status to a StateType code, and onCreateDefViewHolder turns
 * that code into the matching layout and holder class. convert then gives each holder a partner
 * member key and a proxy flag before it passes in the order itself. The two static helpers are the
 * shared lookup from status strings to StateType codes and to display labels.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.SmallBAgentSubmittedViewHolder;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder.AgentCanceledViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder.AgentClosedViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder.AgentCompletedViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder.AgentDeliveringViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder.AgentInvalidViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder.AgentOrderViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder.AgentProcessingViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder.AgentReceivedViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder.AgentServicedViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder.AgentSubmittedViewHolder;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

import java.util.List;

public class AgentOrderListAdapter extends BaseMultiItemQuickAdapter<OrderBean, AgentOrderViewHolder> {


    /**
     * Set only by the two-argument constructor; when it is non-empty, every row is bound with this
     * key and the proxy flag on.
     */
    private String partnersMemberKey;
    /**
     * Read once, when the adapter is built, so a later change in the stored user role does not
     * affect an existing adapter.
     */
    private boolean isSmallB = LocalUserInfoManager.isSmallB();

    public AgentOrderListAdapter(List<OrderBean> data) {
        super(data);
    }


    public AgentOrderListAdapter(List<OrderBean> data, String partnersMemberKey) {
        super(data);
        this.partnersMemberKey = partnersMemberKey;
    }

    @Override
    protected AgentOrderViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // A status such as "DELIVERING" becomes view type 3, so it inflates
        // item_agent_order_delivering and uses AgentDeliveringViewHolder.
        switch (viewType) {
            case StateType.SUBMITTED: {
                View view =  layoutInflater.inflate(R.layout.item_agent_order_submitted, parent, false);
                // Submitted orders use the same layout for both user roles; only the holder class
                // changes.
                if (isSmallB){
                    return new SmallBAgentSubmittedViewHolder(view, viewType);
                }
                return new AgentSubmittedViewHolder(view, viewType);
            }
            case StateType.PROCESSING: {
                View view = layoutInflater.inflate(R.layout.item_agent_order_processing, parent, false);
                return new AgentProcessingViewHolder(view, viewType);
            }
            case StateType.DELIVERING: {
                View view = layoutInflater.inflate(R.layout.item_agent_order_delivering, parent, false);
                return new AgentDeliveringViewHolder(view, viewType);
            }
            case StateType.RECEIVED: {
                View view = layoutInflater.inflate(R.layout.item_agent_order_received, parent, false);
                return new AgentReceivedViewHolder(view, viewType);
            }
            case StateType.COMPLETE: {
                View view = layoutInflater.inflate(R.layout.item_agent_order_completed, parent, false);
                return new AgentCompletedViewHolder(view, viewType);
            }
            case StateType.CANCELED: {
                View view = layoutInflater.inflate(R.layout.item_agent_order_canceled, parent, false);
                return new AgentCanceledViewHolder(view, viewType);
            }
            case StateType.CLOSED: {
                View view = layoutInflater.inflate(R.layout.item_agent_order_closed, parent, false);
                return new AgentClosedViewHolder(view, viewType);
            }
            case StateType.INVALID: {
                View view = layoutInflater.inflate(R.layout.item_agent_order_invalid, parent, false);
                return new AgentInvalidViewHolder(view, viewType);
            }
            case StateType.SERVICED:{
                View view = layoutInflater.inflate(R.layout.item_agent_order_serviced, parent, false);
                return new AgentServicedViewHolder(view, viewType);
            }
            // ALL, the base adapter's fallback type and any other unmatched code all reuse the
            // invalid layout and holder.
            case StateType.ALL:
            default: {
                View view = layoutInflater.inflate(R.layout.item_agent_order_invalid, parent, false);
                return new AgentInvalidViewHolder(view, viewType);
            }
        }
    }

    @Override
    protected void convert(AgentOrderViewHolder helper, OrderBean item) {
        // The order of checks matters: an adapter-wide key wins over any per-order value.
        if (!TextUtils.isEmpty(partnersMemberKey)) {
            helper.setPartnersMemberKey(partnersMemberKey);
            helper.setPartnersProxy(true);
        } else {
            // With no adapter-wide key, an order whose substitute type is 1 passes on its own
            // member key; any other order gets an empty key. In both cases the proxy flag is
            // false.
            if (item.getSubstituteType() == 1) {
                helper.setPartnersMemberKey(item.getMemberKey());
                helper.setPartnersProxy(false);
            } else {
                helper.setPartnersMemberKey("");
                helper.setPartnersProxy(false);
            }
        }
        // Runs after the key and flag are set, so the holder already has them when it receives the
        // order.
        helper.setOrderInfo(item);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // For example, status "CANCEL" gives 7, which is CANCELED, and an unknown status gives -1.
        int orderTypeByEnumStatus = getOrderTypeByEnumStatus(getData().get(position).getStatus());
        // -1 means no match, so the row's type comes from the base adapter's own lookup rather
        // than from StateType.
        if (orderTypeByEnumStatus == -1) {
            return super.getDefItemViewType(position);
        }
        return orderTypeByEnumStatus;
    }


    /**
     * Matching is exact and case-sensitive; null, lower-case or unknown strings all return -1,
     * which is not a StateType value.
     */
    public static final int getOrderTypeByEnumStatus(String stateType) {
        if (null != stateType) {
            switch (stateType) {
                case "SUBMITTED":
                    return StateType.SUBMITTED;
                case "PROCESSING":
                    return StateType.PROCESSING;
                case "DELIVERING":
                    return StateType.DELIVERING;
                case "RECEIVED":
                    return StateType.RECEIVED;
                case "COMPLETE":
                    return StateType.COMPLETE;
                // The status string is "CANCEL", while the constant it maps to is named CANCELED.
                case "CANCEL":
                    return StateType.CANCELED;
                case "CLOSED":
                    return StateType.CLOSED;
                case "INVALID":
                    return StateType.INVALID;
                case "SERVICED":
                    return StateType.SERVICED;
            }
        }
        return -1;

    }

    /**
     * Uses the same status strings as getOrderTypeByEnumStatus, but returns a display label; null
     * or any unmatched string gets the fallback label instead of -1.
     */
    public static final String getStatusZhByStateType(String orderState) {
        if (null != orderState) {
            switch (orderState) {
                case "SUBMITTED":
                    return "待付款";
                case "PROCESSING":
                    return "待发货";
                case "DELIVERING":
                    return "运输中";
                case "RECEIVED":
                    return "已收货";
                case "COMPLETE":
                    return "已完成";
                case "CANCEL":
                    return "已取消";
                case "CLOSED":
                    return "交易关闭";
                case "INVALID":
                    return "已失效";
                case "SERVICED":
                    return "售后";
            }
        }
        return "未知状态";
    }

    /**
     * These codes serve as RecyclerView view types and must stay distinct. ALL is 6, between
     * COMPLETE and CANCELED, and no status string maps to it.
     */
    public static class StateType {
        public static final int ALL = 6;
        public static final int SUBMITTED = 1;
        public static final int PROCESSING = 2;
        public static final int DELIVERING = 3;
        public static final int RECEIVED = 4;
        public static final int COMPLETE = 5;
        public static final int CANCELED = 7;
        public static final int INVALID = 8;
        public static final int CLOSED = 9;
        public static final int SERVICED = 10;
    }
}
