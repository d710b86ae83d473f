/*
 * Base for agent order list items: binds the fields every status shares, such as code, status
 * text, quantity, total, delivery fee, thumbnails and share customer, and leaves action buttons to
 * subclasses. The constructor fixes the order initCommonView, initDiffView, initData, initEvent,
 * so subclasses find their views in initDiffView and can use mViewProxy and the thumbnail adapter
 * in initEvent. setOrderInfo checks that the order's status maps to the state type given at
 * construction, then runs setCommonViewInfo and the subclass's setDiffViewInfo. The item and all
 * subclass buttons share this holder as click listener, and onClick splits item taps from button
 * taps.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.common.AgentHolderViewProxy;
import com.vallator.hotkidclub.ceo.extension.Extension_TextViewKt;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.AbstractOrderViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelperImpl;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.AgentOrderItemAdapter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.AgentOrderListAdapter;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.widget.popup.CustomPopWindow;

public abstract class AgentOrderViewHolder extends AbstractOrderViewHolder<OrderBean, OperateHelperImpl> implements View.OnClickListener {


    /**
     * Kept so a tap while the popup shows is ignored and so subclasses can dismiss it from
     * onOperate.
     */
    protected CustomPopWindow mPopWindow;
    /**
     * Written by subclasses from showNumber during setDiffViewInfo.
     */
    protected int mBtnNumber = 0;

    protected TextView tvOrderBookType;
    protected TextView tvOrderId;
    protected TextView tvOrderStatusZh;
    protected TextView tvProductsCount;
    protected TextView tvTotalPrice;
    protected TextView tvDeliveryFee;
    private TextView tvOrderName;
    private LinearLayout llOrderName;
    protected RecyclerView rvProductsImages;
    protected TextView tvOrderReward;

    protected AgentOrderItemAdapter mOrderItemPicsAdapter;
    private TextView tvCopyOrderNum;
    //分享客户
    private TextView tvShareCustomer;
    private String partnersMemberKey;
    /**
     * Subclasses read this in setDiffViewInfo, so it must be set before setOrderInfo to affect
     * that bind's buttons.
     */
    protected boolean partnersProxy;
    protected AgentHolderViewProxy mViewProxy;

    /**
     * Compared in checkStateType with the state each order's status maps to.
     */
    private int mStateType;

    public AgentOrderViewHolder(View itemView, int statusType) {
        super(itemView);
        mStateType = statusType;
        // This order is what subclasses rely on: views first, then data objects, then listeners.
        initCommonView();
        initDiffView();
        initData();
        initEvent();
    }

    @Override
    public OperateHelperImpl onOperateHelper() {
        // Each holder builds its own helper from the item view's context.
        return new OperateHelperImpl(itemView.getContext(), true);
    }

    private void initCommonView() {
        tvOrderBookType = findViewById(R.id.tv_order_book_type);
        tvOrderId = findViewById(R.id.tv_order_id);
        tvOrderStatusZh = findViewById(R.id.tv_order_status_zh);
        tvProductsCount = findViewById(R.id.tv_products_count);
        tvTotalPrice = findViewById(R.id.tv_total_price);
        tvDeliveryFee = findViewById(R.id.tv_delivery_fee);
        tvOrderName = findViewById(R.id.tv_order_name);
        llOrderName = findViewById(R.id.ll_order_name);
        rvProductsImages = findViewById(R.id.rv_products_images);
        tvOrderReward = findViewById(R.id.tv_order_reward);
        tvCopyOrderNum = itemView.findViewById(R.id.tv_copy_num);
        tvShareCustomer = itemView.findViewById(R.id.tv_share_customer);
    }

    protected abstract void initDiffView();

    protected abstract void onOperate(View v);

    protected void initEvent() {
        // Subclasses call super so an item tap still opens the order detail.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The item view, including thumbnail taps forwarded by performClick, opens the detail; any
        // other view goes to the subclass by id.
        if (v == itemView) {
            mViewProxy.intentToOrderDetail(mOrderInfo);
        } else {
            onOperate(v);
        }
    }

    /**
     * Counts only VISIBLE views; INVISIBLE and GONE both count as hidden, so three visible out of
     * six returns 3.
     */
    protected int showNumber(View... v) {
        int number = 0;
        for (View temp : v) {
            if (temp.getVisibility() == View.VISIBLE) {
                number++;
            }
        }
        return number;
    }

    protected void initData() {
        // Created here, so it exists before initEvent and before any setPartnersMemberKey or
        // setPartnersProxy call.
        mViewProxy = new AgentHolderViewProxy(itemView.getContext());
        final Context context = itemView.getContext();
        mOrderItemPicsAdapter = new AgentOrderItemAdapter();
        rvProductsImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Lets a tap on the horizontal thumbnail strip act as a tap on the item; returning false
        // leaves scrolling and other touch handling to the RecyclerView.
        rvProductsImages.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private boolean move;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        move = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Once the finger strays past touch slop in x, the gesture counts as a
                        // scroll even if it comes back.
                        if (Math.abs(event.getX() - downX) > ViewConfiguration.get(context).getScaledTouchSlop()) {
                            move = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // With a slop of 8 px and a down at x 100, an up at 105 and no earlier
                        // move clicks the item; an up at 110 does not.
                        if (Math.abs(event.getX() - downX) < ViewConfiguration.get(context).getScaledTouchSlop() && !move) {
                            itemView.performClick();
                        }
                        break;
                }
                return false;
            }
        });
        rvProductsImages.setAdapter(mOrderItemPicsAdapter);
    }


    @Override
    public void setOrderInfo(OrderBean orderInfo) {
        // Cleared first so a failed status check leaves no earlier order bound when the exception
        // is thrown.
        mOrderInfo = null;
        if (!checkStateType(orderInfo)) {
            throw new IllegalArgumentException("OrderBean 中的status信息有误");
        }
        mOrderInfo = orderInfo;
        setViewInfo();
    }

    public void setPartnersMemberKey(String partnersMemberKey) {
        this.partnersMemberKey = partnersMemberKey;
        mViewProxy.setPartnersMemberKey(partnersMemberKey);
    }

    public void setPartnersProxy(boolean partnersProxy) {
        this.partnersProxy = partnersProxy;
        mViewProxy.setPartnersProxy(partnersProxy);
    }

    private void setViewInfo() {
        setCommonViewInfo();
        setDiffViewInfo();
    }

    protected abstract void setDiffViewInfo();

    private void setCommonViewInfo() {
        // Only type 999 shows the book-type tag.
        tvOrderBookType.setVisibility(999 == mOrderInfo.getType() ? View.VISIBLE : View.GONE);
        tvOrderId.setText(mOrderInfo.getCode());
        tvOrderName.setText(mOrderInfo.getShowText());
        llOrderName.setVisibility(TextUtils.isEmpty(mOrderInfo.getShowText()) ? View.GONE : View.VISIBLE);
        // The customer name shows only for share mode 1, a substitute type other than 1 and a
        // non-empty name.
        if (mOrderInfo.getShareMode() == 1 && mOrderInfo.getSubstituteType() != 1 && mOrderInfo.getCustomerName() != null && !mOrderInfo.getCustomerName().isEmpty()) {
            tvShareCustomer.setVisibility(View.VISIBLE);
            tvShareCustomer.setText("客户名称：" + mOrderInfo.getCustomerName());
        } else {
            tvShareCustomer.setVisibility(View.GONE);
        }

        tvOrderStatusZh.setText(AgentOrderListAdapter.getStatusZhByStateType(mOrderInfo.getStatus()));
        tvProductsCount.setText(String.valueOf(mOrderInfo.getItemQuantity()));
        setTotalPrice();
        tvOrderReward.setVisibility(View.GONE);
        updateOrderItemPics();
        setDeliverFee();
        //复制订单号
        tvCopyOrderNum.setOnClickListener(v -> {
            if (mOrderInfo == null) return;
            ClipboardManager cm = PApplication.getClipboardManager();
            ClipData myClip = ClipData.newPlainText("orderNum", mOrderInfo.getCode());
            cm.setPrimaryClip(myClip);
            ToastUtil.showCopySuccess(itemView.getContext());
        });
    }

    private void setTotalPrice() {
        Extension_TextViewKt.setStyleValue(tvTotalPrice, mOrderInfo.getGrandTotal());
    }

    private void updateOrderItemPics() {
        mOrderItemPicsAdapter.setData(mOrderInfo.getItems());
    }

    private void setDeliverFee() {
        // Fees below 0.001 count as zero to avoid an exact double comparison: 0.0 shows the free
        // label, 0.5 the priced text.
        if (mOrderInfo.getDeliveryFee() < 0.001) {
            tvDeliveryFee.setText("(免运费)");
        } else {
            tvDeliveryFee.setText(deliveryFeeDesc());
        }
    }

    private SpannableStringBuilder deliveryFeeDesc() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String strValue = "¥" + DoubleMathUtils.formatDouble2(mOrderInfo.getDeliveryFee());
        ssb.append("(含运费：");
        ForegroundColorSpan fcs1 = new ForegroundColorSpan(Color.parseColor("#8A8F96"));
        ssb.setSpan(fcs1, 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(strValue);
        ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.parseColor("#FC556C"));
        // The amount's range is counted back from the end right after appending it, so it covers
        // exactly the amount characters.
        ssb.setSpan(fcs2, ssb.length() - strValue.length(),
                ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(")");
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#8A8F96")), ssb.length() - 1, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    protected void showPopWindow(View anchor, Boolean isShowDel, Boolean isShowUpLoad) {
        // A tap while the popup is already showing is ignored.
        if (mPopWindow != null && mPopWindow.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(anchor.getContext()).inflate(R.layout.popup_more_view, null);
        View tvDel = contentView.findViewById(R.id.tv_del);
        // Popup entries use this holder as listener, so their taps reach the subclass's onOperate
        // by id.
        tvDel.setOnClickListener(this);
        View tvUpLoad = contentView.findViewById(R.id.tv_upload);
        tvUpLoad.setOnClickListener(this);
        if (isShowDel) {
            tvDel.setVisibility(View.VISIBLE);
        }
        if (isShowUpLoad) {
            tvUpLoad.setVisibility(View.VISIBLE);
        }
        // Measured before showing so its height is known; the negative y offset of content plus
        // anchor height lifts the popup above the anchor.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = contentView.getMeasuredHeight() + anchor.getMeasuredHeight();
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(anchor.getContext())
                .setView(contentView)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(.9f)
                .create()
                .showAsDropDown(anchor, -10, -height, Gravity.TOP);
    }

    private boolean checkStateType(OrderBean orderInfo) {
        // True only when the status maps to the state type given at construction; otherwise
        // setOrderInfo throws.
        return AgentOrderListAdapter.getOrderTypeByEnumStatus(orderInfo.getStatus()) == mStateType;
    }

    protected Context getContext() {
        return itemView.getContext();
    }
}
