/*
 * Renders a list of orders in which each row's layout and holder depend on the order's status
 * string. getDefItemViewType turns the status into a StateType constant through
 * getOrderTypeByEnumStatus. onCreateDefViewHolder builds the matching holder and hands it the
 * single shared RecycledViewPool, and convert passes the order to that holder to fill itself.
 * getStatusZhByStateType gives the display label for the same status strings.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder.CanceledViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder.CompleteViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder.DeliveryViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder.InvalidOrderViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder.OrderViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder.ProcessingViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder.ReceivedViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder.ServicedViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder.SubmittedOrderViewHolder;

import java.util.List;

/**
 * 功能：订单各种状态适配器
 */
public class MyOrderQuickAdapter extends BaseMultiItemQuickAdapter<OrderBean, OrderViewHolder> {
    /**
     * One pool for the whole adapter, created in the constructor and handed to every holder
     * through setRecycledPool, so all holders share a single instance.
     */
    private RecyclerView.RecycledViewPool mRecycledViewPool;

    public MyOrderQuickAdapter(List<OrderBean> data) {
        super(data);
        mRecycledViewPool = new RecyclerView.RecycledViewPool();
        // The key is view type 0, which is also what RecyclerView.Adapter's default
        // getItemViewType returns. This allows up to 8 cached views for any adapter in the pool
        // that does not override view types, while other types keep the pool's default limit.
        mRecycledViewPool.setMaxRecycledViews(StateType.INVALID, 8);// 设置下标为0的缓存数量

    }

    /**
     * View type values returned by getDefItemViewType and switched on in onCreateDefViewHolder.
     * INVALID and CLOSED share one layout, and ALL has no branch of its own, so it falls to the
     * default.
     */
    public static class StateType {
        public static final int INVALID = 0;
        public static final int SUBMITTED = 1;
        public static final int PROCESSING = 2;
        public static final int DELIVERING = 3;
        public static final int RECEIVED = 4;
        public static final int COMPLETE = 5;
        public static final int ALL = 6;
        public static final int SERVICED = 7;
        public static final int CANCELED = 8;
        public static final int CLOSED = 9;
    }


    @Override
    protected void convert(OrderViewHolder helper, OrderBean item) {
        // All binding is delegated to the holder's setOrderInfo.
        helper.setOrderInfo(item);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Example: an order with status "CANCEL" maps to 8, so a CanceledViewHolder is created,
        // while an unrecognised status maps to -1. A null status throws, since a switch on a null
        // String raises NullPointerException.
        return getOrderTypeByEnumStatus(getData().get(position).getStatus());
    }

    /**
     * VH 对应关系
     */
    @Override
    protected OrderViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView;
        OrderViewHolder viewHolder;
        switch (viewType) {
            case StateType.INVALID:
            case StateType.CLOSED:
                rootView = inflater.inflate(R.layout.item_my_order_invalid, parent, false);
                viewHolder = new InvalidOrderViewHolder(rootView, viewType);
                break;
            case StateType.SUBMITTED:
                rootView = inflater.inflate(R.layout.item_my_order_submitted, parent, false);
                viewHolder = new SubmittedOrderViewHolder(rootView, viewType);
                break;
            case StateType.PROCESSING:
                rootView = inflater.inflate(R.layout.item_my_order_processing, parent, false);
                viewHolder = new ProcessingViewHolder(rootView, viewType);
                break;
            case StateType.DELIVERING:
                rootView = inflater.inflate(R.layout.item_my_order_delivering, parent, false);
                viewHolder = new DeliveryViewHolder(rootView, viewType);
                break;
            case StateType.RECEIVED:
                rootView = inflater.inflate(R.layout.item_my_order_received, parent, false);
                viewHolder = new ReceivedViewHolder(rootView, viewType);
                break;
            case StateType.COMPLETE:
                rootView = inflater.inflate(R.layout.item_my_order_completed, parent, false);
                viewHolder = new CompleteViewHolder(rootView, viewType);
                break;
            case StateType.SERVICED:
                rootView = inflater.inflate(R.layout.item_my_order_serviced, parent, false);
                viewHolder = new ServicedViewHolder(rootView, viewType);
                break;
            case StateType.CANCELED:
                rootView = inflater.inflate(R.layout.item_my_order_canceled, parent, false);
                viewHolder = new CanceledViewHolder(rootView, viewType);
                break;
            // Catches -1 from unknown statuses as well as ALL; these show the invalid layout, and
            // the holder keeps the raw viewType.
            default:
                rootView = inflater.inflate(R.layout.item_my_order_invalid, parent, false);
                viewHolder = new InvalidOrderViewHolder(rootView, viewType);
                break;
        }
        viewHolder.setRecycledPool(mRecycledViewPool);
        return viewHolder;
    }

    /**
     * Turns a server status string into its display label. The cancelled status is spelled
     * "CANCEL" here and in getOrderTypeByEnumStatus, and any other string yields 未知状态. type must
     * be non-null.
     */
    public static String getStatusZhByStateType(String type) {
        String typeZh;
        switch (type) {
            case "SUBMITTED":
                typeZh = "待付款";
                break;
            case "PROCESSING":
                typeZh = "待发货";
                break;
            case "DELIVERING":
                typeZh = "待收货";
                break;
            case "RECEIVED":
                typeZh = "已收货";
                break;
            case "INVALID":
                typeZh = "已失效";
                break;
            case "COMPLETE":
                typeZh = "已完成";
                break;
            case "SERVICED":
                typeZh = "售后";
                break;
            case "CANCEL":
                typeZh = "已取消";
                break;
            case "CLOSED":
                typeZh = "交易关闭";
                break;
            default:
                typeZh = "未知状态";
        }
        return typeZh;


    }

    /**
     * Status strings must match exactly and case-sensitively; anything unlisted, including
     * "CANCELED", returns -1.
     */
    public static int getOrderTypeByEnumStatus(String type) {
        int mType;
        switch (type) {
            case "INVALID":
                mType = StateType.INVALID;
                break;
            case "SUBMITTED":
                mType = StateType.SUBMITTED;
                break;
            case "PROCESSING":
                mType = StateType.PROCESSING;
                break;
            case "DELIVERING":
                mType = StateType.DELIVERING;
                break;
            case "RECEIVED":
                mType = StateType.RECEIVED;
                break;
            case "COMPLETE":
                mType = StateType.COMPLETE;
                break;
            case "SERVICED":
                mType = StateType.SERVICED;
                break;
            case "CANCEL":
                mType = StateType.CANCELED;
                break;
            case "CLOSED":
                mType = StateType.CLOSED;
                break;
            default:
                mType = -1;
        }
        return mType;
    }

}
