/*
 * Shows one agent order, found by the order code passed in the launch intent. initData sets up the
 * views and asks the presenter for the order. The presenter answers through onShowOrderDetails.
 * That method splits the items into purchased products and gifts, and fills both lists, the button
 * group and the status, payment, address, invoice and amount sections. If the order has
 * deliveries, it then requests logistics, which come back through updateOrderLogisticsList.
 * mOrderInfo holds the last loaded order and is read by later click and payment handlers. The page
 * reloads on retry, on a bus refresh event with the matching tag, after a successful cancel, and
 * after a payment success reported on resume.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.presenter.AgentOrderDetailPresenter;
import com.vallator.hotkidclub.ceo.common.ui.activity.AbstractOrderDetailActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.AfterSaleDetailActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.RefundProgressActivity;
import com.vallator.hotkidclub.ceo.common.widget.SeeGiftBottomDialog;
import com.vallator.hotkidclub.ceo.mvp.adapter.GiveAwayAgentOrderDetailAdapter;
import com.vallator.hotkidclub.ceo.mvp.adapter.MyInvoiceAdapter;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryData;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TracesBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.PaymentManager;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.detail.AgentOrderDetailAdapter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.detail.AgentOrderDetailButtonGroup;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.detail.OrderDeliveryAdapter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.PayPop;
import com.vallator.hotkidclub.ceo.mvp.ui.invoice.CheckInvoiceDetailActivity;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.widgets.OrderQuestionPopWindow;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for AgentOrderDetailPresenter, which is created in newP and reached through
 * getP. It is also the cancel listener handed to the button group, so cancel results from that
 * group arrive in the onOrderCancel methods below.
 */
public class AgentOrderDetailActivity extends AbstractOrderDetailActivity implements View.OnClickListener,
        OperateHelper.CancelListener {

    /**
     * Intent extra key used by both start overloads and read back in initData. The order code it
     * carries is the only input the page needs to load.
     */
    private static final String ORDER_CODE = "order_code";

    /**
     * Starts the page for orderCode from any context. The code travels as the ORDER_CODE extra.
     */
    public static void start(Context context, String orderCode) {
        Intent intent = new Intent(context, AgentOrderDetailActivity.class);
        intent.putExtra(ORDER_CODE, orderCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument start, except that the caller's flags are applied to the intent
     * exactly as given.
     */
    public static void start(Context context, String orderCode, int flags) {
        Intent intent = new Intent(context, AgentOrderDetailActivity.class);
        intent.putExtra(ORDER_CODE, orderCode);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    /**
     * Every view field from here down is looked up in bindUI and is null until then. initView,
     * initEvent and all data callbacks dereference these fields.
     */
    LinearLayout llAgentOrderDetail;
    NestedScrollView scrollView;

    Toolbar toolbar;
    TextView centerTitle;
    ImageView ivHidePayWarning;
    LinearLayout llPaymentWarning;
    /**
     * Receives the whole order through setContent and this activity as its cancel listener. It is
     * hidden when a load fails and shown again on every successful response.
     */
    AgentOrderDetailButtonGroup mButtonGroup;

    TextView tvStateTip;
    TextView tvStatus;
    ImageView ivStateIcon;

    TextView tvCopyOrderCode;
    TextView tvOrderCode;
    TextView tvPlaceAt;

    /**
     * Constraint group that toggles the payment-related views together. It is visible only for
     * statuses where shouldShowPaymentIfo returns true.
     */
    Group llPaymentInfo;

    /**
     * Shown together with the check button only when the order needs an invoice. In all other
     * cases noInvoice is shown in its place.
     */
    Group invoiceGroup; //发票
    TextView checkInvoice;
    TextView noInvoice;
    TextView tvInvoiceTitle;
    TextView tvInvoiceType;

    TextView tvRequestAt;
    TextView tvPayWay;
    TextView tvAddress;
    TextView tvReceiverName;
    TextView tvReceiverPhone;
    TextView tvRemark;
    TextView tvDeliveryFee;
    TextView adderTag;
    TextView tvTotalPrice;
    TextView tvStoreName;
    TextView tvItemTotal;
    TextView tvDiscountAmount;
    TextView tvTipPayment;
    TextView tvReceivedReward;

    RecyclerView rvLogistics;
    RecyclerView rvProducts;
    LinearLayout llContactService;
    Button btnContactService;
    TextView tvRefundProgress;

    ImageView ivQuestion;
    TextView tvProfitPrice;
    LinearLayout llProfitEarn;

    RecyclerView rvProductsGiveAway;
    /**
     * Holds only the items whose isGiveaway flag is 1, kept apart from the purchased-product list.
     */
    private GiveAwayAgentOrderDetailAdapter giveAwayAdapter;
    LinearLayout llSubtract;
    TextView tvSubtract;

    //积分
    LinearLayout llIntegral;
    TextView tvIntegralAmount;
    //优惠劵
    LinearLayout llCoupon;
    TextView tvCouponAmount;

    /**
     * Cleared and refilled on every logistics response, and set to null in onDestroy.
     */
    private OrderDeliveryAdapter mLogisticsAdapter;
    private AgentOrderDetailAdapter mProductsAdapter;
    /**
     * Last order received from the presenter, null until the first successful load. copyOrderCode
     * and the payment-success callback check it for null before using it.
     */
    private OrderBean mOrderInfo;
    /**
     * Order code taken from the intent. It is used for every reload, for each logistics entry and
     * for the invoice screen, while mOrderInfo.getCode() supplies the displayed and copied code.
     */
    private String orderCode;
    /**
     * Refreshed on each order load and read by getStoreName. It is therefore assigned in
     * onShowOrderDetails before updateOrderInfoView runs.
     */
    private boolean isCeo;

    /**
     * Called first in initData. It configures the toolbar and gives both recycler views their
     * adapters, so that later data callbacks find adapters that are not null.
     */
    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(Color.WHITE);
        centerTitle.setText("订单详情");

        // Logistics and product lists are set up here, once, and are only refilled afterwards.
        initLogisticsRView();
        initProductsRView();
    }

    /**
     * Makes this activity the click listener for the fixed controls. The check-invoice button is
     * wired separately in showInvoice because it only matters for invoiced orders.
     */
    private void initEvent() {
        tvCopyOrderCode.setOnClickListener(this);
        ivHidePayWarning.setOnClickListener(this);
        btnContactService.setOnClickListener(this);
        tvRefundProgress.setOnClickListener(this);
        ivQuestion.setOnClickListener(this);
    }

    public void initLogisticsRView() {
        // Rows inflated without their own layout params get full-width, wrap-content params from
        // this override.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        rvLogistics.setLayoutManager(layoutManager);

        mLogisticsAdapter = new OrderDeliveryAdapter();
        rvLogistics.setAdapter(mLogisticsAdapter);
    }

    private void initProductsRView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        rvProducts.setLayoutManager(layoutManager);
        // Starts with null data; onShowOrderDetails supplies the purchased items through
        // setNewData.
        mProductsAdapter = new AgentOrderDetailAdapter(null);
        rvProducts.setAdapter(mProductsAdapter);

        mProductsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // CC users cannot open product detail from this list; their tap is ignored.
                if (LocalUserInfoManager.isCC()) {
                    return;
                }

                ProductBean productBean = (ProductBean) adapter.getItem(position);
                String productTemplateCode = productBean.getProductTemplateCode();
                BProductDetailActivity.open(context, productTemplateCode);
            }
        });
        mProductsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the after-sale button inside a row is handled. It opens that item's
                // after-sale record by its after-sale number.
                if (view.getId() == R.id.btn_after_sale_detail) {
                    //售后详情
                    ProductBean productBean = (ProductBean) adapter.getItem(position);
                    AfterSaleDetailActivity.start(context, productBean.getAfterSaleNo());
                }
            }
        });
        // Turns off the list's own nested scrolling so that the enclosing NestedScrollView scrolls
        // the whole page as one.
        rvProducts.setNestedScrollingEnabled(false);

        rvProductsGiveAway.setLayoutManager(new LinearLayoutManager(context));
        // The gift adapter is kept in giveAwayAdapter so that onShowOrderDetails can fill it later
        // with setGiftData.
        rvProductsGiveAway.setAdapter(giveAwayAdapter = new GiveAwayAgentOrderDetailAdapter());
        giveAwayAdapter.setFrom(1);
        giveAwayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the look-gift view in a gift row opens a bottom dialog keyed by that
                // item's activity product key.
                if (view.getId() == R.id.tv_look_gift) {
                    ProductBean productBean = (ProductBean) adapter.getItem(position);
                    new SeeGiftBottomDialog((AppCompatActivity) context, productBean.getActivityProductKey(), true).show();
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();

        initLoadingStatusViewIfNeed(scrollView);

        // If the extra is missing, orderCode stays null and is passed to the presenter unchanged.
        orderCode = getIntent().getStringExtra(ORDER_CODE);
        loadPageData();
        BusProvider.getBus().subscribe(this, refreshCallBack);
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        loadPageData();
    }


    /**
     * Single entry point for loading and reloading; the presenter replies through
     * onShowOrderDetails.
     */
    private void loadPageData() {
        getP().getOrderDetails(orderCode);
    }

    @Override
    public void bindEvent() {
        // Click listeners are attached after the base class binds its own events.
        super.bindEvent();
        initEvent();
    }

    @Override
    public void bindUI(View rootView) {
        // The base class binds first; the lookups below then fill every view field used elsewhere
        // in this class.
        super.bindUI(rootView);
        llAgentOrderDetail = (LinearLayout) findViewById(R.id.ll_agent_order_detail);
        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        centerTitle = (TextView) findViewById(R.id.center_title);
        ivHidePayWarning = (ImageView) findViewById(R.id.iv_hide_pay_warning);
        llPaymentWarning = (LinearLayout) findViewById(R.id.ll_payment_warning);
        mButtonGroup = (AgentOrderDetailButtonGroup) findViewById(R.id.button_group);
        tvStateTip = (TextView) findViewById(R.id.tv_state_tip);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        ivStateIcon = (ImageView) findViewById(R.id.iv_state_icon);
        tvCopyOrderCode = (TextView) findViewById(R.id.tv_copy_order_code);
        tvOrderCode = (TextView) findViewById(R.id.tv_order_code);
        tvPlaceAt = (TextView) findViewById(R.id.tv_place_at);
        llPaymentInfo = (Group) findViewById(R.id.ll_payment_info);
        invoiceGroup = (Group) findViewById(R.id.invoiceGroup);
        checkInvoice = (TextView) findViewById(R.id.btnCheckInvoice);
        noInvoice = (TextView) findViewById(R.id.tv_invoice_info);
        tvInvoiceTitle = (TextView) findViewById(R.id.tv_invoice_title);
        tvInvoiceType = (TextView) findViewById(R.id.tv_invoice_type);
        tvRequestAt = (TextView) findViewById(R.id.tv_request_at);
        tvPayWay = (TextView) findViewById(R.id.tv_pay_way);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvReceiverName = (TextView) findViewById(R.id.tv_receiver_name);
        tvReceiverPhone = (TextView) findViewById(R.id.tv_receiver_phone);
        adderTag = (TextView) findViewById(R.id.adderTag);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
        tvDeliveryFee = (TextView) findViewById(R.id.tv_delivery_fee);
        tvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        tvStoreName = (TextView) findViewById(R.id.tv_store_name);
        tvItemTotal = (TextView) findViewById(R.id.tv_item_total);
        tvDiscountAmount = (TextView) findViewById(R.id.tv_discount_amount);
        tvTipPayment = (TextView) findViewById(R.id.tv_tip_payment);
        tvReceivedReward = (TextView) findViewById(R.id.tv_reward);
        rvLogistics = (RecyclerView) findViewById(R.id.rv_logistics);
        rvProducts = (RecyclerView) findViewById(R.id.rv_products);
        llContactService = (LinearLayout) findViewById(R.id.ll_contact_service);
        btnContactService = (Button) findViewById(R.id.btn_contact_service);
        tvRefundProgress = (TextView) findViewById(R.id.tv_refund_progress);
        ivQuestion = (ImageView) findViewById(R.id.iv_question);
        tvProfitPrice = (TextView) findViewById(R.id.tv_profit_price);
        llProfitEarn = (LinearLayout) findViewById(R.id.ll_profit_earn);
        rvProductsGiveAway = (RecyclerView) findViewById(R.id.rv_products_give_away);
        llSubtract = (LinearLayout) findViewById(R.id.ll_subtract);
        tvSubtract = (TextView) findViewById(R.id.tv_subtract);
        llIntegral = (LinearLayout) findViewById(R.id.ll_integral);
        tvIntegralAmount = (TextView) findViewById(R.id.tv_integral_amount);
        llCoupon = (LinearLayout) findViewById(R.id.ll_coupon);
        tvCouponAmount = (TextView) findViewById(R.id.tv_coupon_amount);
    }

    /**
     * Subscribed in initData. It reloads the order only for events whose tag equals 8388612 and
     * ignores every other tag.
     */
    private RxBus.Callback<RefreshEvent> refreshCallBack = new RxBus.Callback<RefreshEvent>() {
        @Override
        public void onEvent(RefreshEvent o) {
            switch (o.getTag()) {
                case 8388612:
                    loadPageData();
                    break;
            }
        }
    };

    @Override
    public void onShowOrderDetails(OrderBean orderInfo) {
        showLoadSuccess();
        mButtonGroup.setVisibility(View.VISIBLE);
        if (orderInfo == null) {
            return;
        }

        isCeo = LocalUserInfoManager.isCEO();
        List<ProductBean> items = orderInfo.getItems();
        List<ProductBean> products = new ArrayList<>();
        List<ProductBean> giveAways = new ArrayList<>();
        // Sorts the items by isGiveaway: 0 and 2 go to the product list, 1 goes to the gift list,
        // and any other value is dropped. For example, items flagged 0, 1, 2 and 3 give products
        // [0, 2] and gifts [1], and the item flagged 3 appears in neither list.
        for (ProductBean item : items) {
            int isGiveaway = item.getIsGiveaway();
            if (isGiveaway == 0 || isGiveaway == 2) {
                products.add(item);
            } else if (isGiveaway == 1) {
                giveAways.add(item);
            }

        }
        // mOrderInfo must be set before updateOrderInfoView runs, because that method reads it for
        // the order code and for payment visibility.
        mOrderInfo = orderInfo;
        // Products are set before updateOrderInfoView because the COMPLETE case shows the
        // contact-service row only when this adapter has items.
        mProductsAdapter.setNewData(products);
        mButtonGroup.setContent(orderInfo);
        mButtonGroup.setOrderCancelListener(this);
        updateOrderInfoView(orderInfo);
        // Logistics are requested only when the order lists at least one delivery. The results
        // come back through updateOrderLogisticsList.
        if (orderInfo.getDeliverys() != null && orderInfo.getDeliverys().size() > 0) {
            AgentOrderDetailPresenter agentOrderDetailPresenter = getP();
            agentOrderDetailPresenter.getOrderLogisticsList(mOrderInfo.getCode(), orderInfo.getDeliverys());
        }
        // The gift list is hidden entirely when the order has no gift items.
        boolean isExistGiveAway = giveAways.size() > 0;
        rvProductsGiveAway.setVisibility(isExistGiveAway ? View.VISIBLE : View.GONE);
        giveAwayAdapter.setGiftData(giveAways);
    }

    /**
     * First resets the state icon, refund link and profit row to their defaults, since a reload
     * reuses the same views. Each status case then overrides only what differs from those
     * defaults.
     */
    private void updateOrderInfoView(OrderBean orderBean) {
        ivStateIcon.setVisibility(View.VISIBLE);
        tvRefundProgress.setVisibility(View.GONE);
        llPaymentWarning.setVisibility(View.GONE);
        llProfitEarn.setVisibility(View.VISIBLE);
        String status = orderBean.getStatus();
        String realStatusName = "";

        // Status must not be null, because a switch on a null String throws NullPointerException.
        // Any unmatched status falls through to the default label.
        switch (status) {
            case "SUBMITTED":
                //待付款
                realStatusName = "待付款";
                tvStateTip.setText("请在订单失效时间内完成支付");
                // Only SUBMITTED shows the payment warning. It is hidden at the start of this
                // method for other statuses, by its close icon, or by onHttpError.
                llPaymentWarning.setVisibility(View.VISIBLE);
                llProfitEarn.setVisibility(View.GONE);
                ivStateIcon.setImageResource(R.mipmap.state_icon_unpaid);
                break;
            case "INVALID":
                //已失效
                realStatusName = "已失效";
                tvStateTip.setText("订单支付超时，请重新下单");
                ivStateIcon.setImageResource(R.mipmap.state_icon_invalid);
                break;
            case "PROCESSING":
                //待发货
                realStatusName = "待发货";
                tvStateTip.setText("仓库正为您打包发货，请耐心等待");
                ivStateIcon.setImageResource(R.mipmap.state_icon_un_send);
                break;
            case "CANCEL":
                realStatusName = "已取消";
                llProfitEarn.setVisibility(View.GONE);
                // A cancelled order that was refunded replaces the state icon with the
                // refund-progress link, which onClick uses to open RefundProgressActivity.
                if ("REFUND".equals(orderBean.getRmbTransactionStatus())) {
                    ivStateIcon.setVisibility(View.GONE);
                    tvRefundProgress.setVisibility(View.VISIBLE);
                    tvStateTip.setText("退款成功，交易已关闭");
                } else {
                    tvStateTip.setText("交易已关闭");
                }
                ivStateIcon.setImageResource(R.mipmap.state_icon_cancel);
                break;
            case "DELIVERING":
                realStatusName = "待收货";
                String companyName = getCompanyName(orderBean);
                tvStateTip.setText(companyName + "包裹正在途中，请耐心等待");
                ivStateIcon.setImageResource(R.mipmap.state_icon_sended);

                break;
            case "RECEIVED":
                realStatusName = "已收货";
                tvStateTip.setText("包裹已签收，期待您的下次购物");
                ivStateIcon.setImageResource(R.mipmap.state_icon_received);

                break;
            case "COMPLETE":
                // Contact service is shown for completed orders that have at least one purchased
                // item. Nothing in this method hides it again.
                if (mProductsAdapter.getItemCount() > 0) {
                    llContactService.setVisibility(View.VISIBLE);
                }
                realStatusName = "已完成";
                tvStateTip.setText("包裹已签收，期待您的下次购物");
                ivStateIcon.setImageResource(R.mipmap.state_icon_complete);

                break;
            case "SERVICED":
                realStatusName = "售后";
                tvStateTip.setText("");
                ivStateIcon.setImageResource(R.mipmap.state_icon_after_sale);

                break;
            case "CLOSED":
                realStatusName = "交易关闭";
                tvStateTip.setText("订单全额退款");
                ivStateIcon.setImageResource(R.mipmap.state_icon_invalid);
                break;
            default:
                realStatusName = "未知状态";
                tvStateTip.setText("");
                ivStateIcon.setImageResource(R.mipmap.state_icon_invalid);
                break;
        }

        tvStatus.setText(realStatusName);
        tvOrderCode.setText(mOrderInfo.getCode());
        tvPlaceAt.setText(orderBean.getPlacedAt());
        // Processing time falls back to a dash when it is absent.
        if (orderBean.getProcessingAt() == null) {
            tvRequestAt.setText("-");
        } else {
            tvRequestAt.setText(orderBean.getProcessingAt());
        }

        tvPayWay.setText(getPayWayDesc(orderBean.getMethod()));
        // Payment details are hidden for SUBMITTED, INVALID and CANCEL orders and shown for every
        // other status.
        llPaymentInfo.setVisibility(shouldShowPaymentIfo(mOrderInfo.getStatus()) ? View.VISIBLE : View.GONE);

        tvAddress.setText(orderBean.getAddressInfo());
        tvReceiverName.setText(orderBean.getReceiverName());
        tvReceiverPhone.setText(orderBean.getReceiverMobileNumber());
        tvStoreName.setText(getStoreName());

        String deliverMemo = orderBean.getNoteMember();
        // A null or empty member note shows the no-note placeholder instead.
        String remarkString = String.format("%s", TextUtils.isEmpty(deliverMemo) ? "无" : deliverMemo);
        tvRemark.setText(remarkString);

        String addressTag = orderBean.getAddressTag();
        // Only STORE and WAREHOUSER get a visible label; a null tag or any other value hides the
        // label.
        if (addressTag == null) {
            adderTag.setVisibility(View.GONE);
        } else {
            /**
             *  地址标签，仓库：WAREHOUSER、门店：STORE
             */
            if (addressTag.equals("STORE")) {
                adderTag.setVisibility(View.VISIBLE);
                adderTag.setText("门店");
            } else if (addressTag.equals("WAREHOUSER")) {
                adderTag.setVisibility(View.VISIBLE);
                adderTag.setText("仓库");
            } else {
                adderTag.setVisibility(View.GONE);
            }
        }
        // needInvoice 0 hides the invoice section. Any other value shows it, and whether the check
        // button inside is visible depends on isCheckInvoice.
        if (orderBean.getNeedInvoice() == 0) {
            hideInvoice();
        } else {
            this.showInvoice(orderBean);
            String invoiceTitle = orderBean.getInvoiceTitle();
            String s1 = String.format("发票抬头: %s", TextUtils.isEmpty(invoiceTitle) ? "不需要发票" : invoiceTitle);
            tvInvoiceTitle.setText(s1);
            // The invoice type label is looked up in the adapter's type map by invoiceType.
            String s2 = String.format("发票类型: %s",
                    MyInvoiceAdapter.Companion.getInvoiceTypeMap().get(Integer.valueOf(orderBean.getInvoiceType())));
            tvInvoiceType.setText(s2);
        }
        double expectedGainAmount = orderBean.getExpectedGainAmount();
        // Every amount is formatted by formatDouble2. Delivery fee carries a plus sign, and
        // discount, full reduction, coupon and points rows carry a minus sign.
        tvProfitPrice.setText("¥" + DoubleMathUtils.formatDouble2(expectedGainAmount));
        tvDeliveryFee.setText("+¥" + DoubleMathUtils.formatDouble2(orderBean.getDeliveryFee()));

        tvTotalPrice.setText("¥" + DoubleMathUtils.formatDouble2(orderBean.getGrandTotal()));
        tvItemTotal.setText("¥" + DoubleMathUtils.formatDouble2(orderBean.getItemsTotal()));

        tvDiscountAmount.setText("-¥" + DoubleMathUtils.formatDouble2(orderBean.getDiscountAmount()));
        // The full-reduction, coupon and points rows each appear only when their amount is above
        // zero; zero or a negative amount hides the row.
        if (orderBean.getFullReductionAmount() > 0) {
            llSubtract.setVisibility(View.VISIBLE);
            tvSubtract.setText("-¥" + DoubleMathUtils.formatDouble2(orderBean.getFullReductionAmount()));
        } else {
            llSubtract.setVisibility(View.GONE);
        }
        //优惠劵
        if (orderBean.getCouponDiscountAmount() > 0) {
            llCoupon.setVisibility(View.VISIBLE);
            tvCouponAmount.setText("-¥" + DoubleMathUtils.formatDouble2(orderBean.getCouponDiscountAmount()));
        } else {
            llCoupon.setVisibility(View.GONE);
        }

        //积分
        if (orderBean.getPointDeductionRmbAmount() > 0) {
            llIntegral.setVisibility(View.VISIBLE);
            tvIntegralAmount.setText("-¥" + DoubleMathUtils.formatDouble2(orderBean.getPointDeductionRmbAmount()));

        } else {
            llIntegral.setVisibility(View.GONE);
        }
        // The reward line appears only for campus or terminal users with a positive reward. The
        // string resource is an HTML template; it is filled with the formatted amount and then
        // rendered by Html.fromHtml.
        if ((LocalUserInfoManager.isCampusOrTerminal() && orderBean.getReceiveReward() > 0.0)) {
            tvReceivedReward.setVisibility(View.VISIBLE);
            String format = String.format(getResources().getString(R.string.agent_order_deduct_product), DoubleMathUtils.formatDouble2(orderBean.getReceiveReward()));
            tvReceivedReward.setText(Html.fromHtml(format));
        }
    }

    /**
     * Returns true only when all four conditions hold: status COMPLETE, needInvoice 1, isInvoice
     * 1, and invoiceType 1 or 2. For example, a COMPLETE order with needInvoice 1 and isInvoice 0
     * returns false. The invoice section then shows, but the check button stays hidden.
     */
    private boolean isCheckInvoice(OrderBean orderBean) {
        boolean isCompleteStatus = orderBean.getStatus().equals("COMPLETE");
        boolean needInvoiceFlag = orderBean.getNeedInvoice() == 1;// 是否需要发票
        boolean isInvoiceFlag = orderBean.getIsInvoice() == 1;// 是否开票
        boolean invoiceTypeFlag = orderBean.getInvoiceType() == 1 || orderBean.getInvoiceType() == 2;// 开票类型
        return isCompleteStatus && needInvoiceFlag && isInvoiceFlag && invoiceTypeFlag;
    }

    @Override
    public void updateOrderLogisticsList(DeliveryData logistics, List<? extends DeliveryBean> traces) {
        showLoadSuccess();
        mButtonGroup.setVisibility(View.VISIBLE);
        mLogisticsAdapter.clear();
        if (logistics == null || logistics.getResult() == null) {
            return;
        }
        for (int i = 0; i < logistics.getResult().size(); i++) {
            TracesBean lastTrack = logistics.getResult().get(i).getLastTack();
            String deliveryCode = logistics.getResult().get(i).getDeliveryCode();
            // The last trace is given the company code from traces and the delivery code from its
            // own track before it is added.
            lastTrack.setCompanyCode(traces.get(i).getCompanyCode());
            lastTrack.setDeliveryCode(deliveryCode);
            mLogisticsAdapter.addData(lastTrack, orderCode);
        }
    }

    @Override
    public void onHttpError(String msg) {
        showLoadFailed();

        mButtonGroup.setVisibility(View.GONE);
        llPaymentWarning.setVisibility(View.GONE);
        llContactService.setVisibility(View.GONE);
    }


    private void showInvoice(OrderBean orderBean) {
        noInvoice.setVisibility(View.GONE);
        // The listener is set on every call; setting it again replaces the previous one.
        checkInvoice.setOnClickListener(this);
        if (isCheckInvoice(orderBean)) {
            checkInvoice.setVisibility(View.VISIBLE);
        } else {
            checkInvoice.setVisibility(View.GONE);
        }
        invoiceGroup.setVisibility(View.VISIBLE);
    }

    private void hideInvoice() {
        noInvoice.setVisibility(View.VISIBLE);
        checkInvoice.setVisibility(View.GONE);
        invoiceGroup.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (!DoubleCLickUtils.isFastDoubleClick(v)) {
            switch (v.getId()) {
                case R.id.tv_copy_order_code:
                    copyOrderCode();
                    break;
                case R.id.iv_hide_pay_warning:
                    llPaymentWarning.setVisibility(View.GONE);
                    break;
                case R.id.btn_contact_service:
                    // Contact service and refund progress both receive the loaded order held in
                    // mOrderInfo.
                    ToContactService.inToUnicornByOrderInfo(mOrderInfo);
                    break;
                case R.id.tv_refund_progress:
                    RefundProgressActivity.start(this, mOrderInfo);
                    break;
                case R.id.iv_question:
                    OrderQuestionPopWindow orderQuestionPopWindow = new OrderQuestionPopWindow();
                    orderQuestionPopWindow.show(context);
                    break;
                case R.id.btnCheckInvoice:
                    // The invoice screen receives the intent's order code under the key OrderCode.
                    Router.newIntent(context)
                            .putString("OrderCode", orderCode)
                            .to(CheckInvoiceDetailActivity.class)
                            .launch();
                    break;
            }
        }
    }

    /**
     * Does nothing before the first successful load. After that, it puts the order code on the
     * clipboard as plain text and confirms with a toast.
     */
    private void copyOrderCode() {
        if (mOrderInfo == null) {
            return;
        }
        ClipboardManager clipboardManager = PApplication.getClipboardManager();
        ClipData orderNum = ClipData.newPlainText("orderNum", mOrderInfo.getCode());
        clipboardManager.setPrimaryClip(orderNum);
        Toast.makeText(this, "复制成功!", Toast.LENGTH_SHORT).show();

    }

    /**
     * Maps groups of payment methods to labels: the three WeChat variants, the three Alipay
     * variants, and voucher. Any other value, including null, shows a dash.
     */
    private String getPayWayDesc(TransactionMethod method) {
        if (method == TransactionMethod.WEIXIN_JSSDK
                || method == TransactionMethod.WEIXIN_JSAPI
                || method == TransactionMethod.WEIXIN_MOBILE) {
            return "微信支付";
        } else if (method == TransactionMethod.ALIPAY_F2F
                || method == TransactionMethod.ALIPAY_MOBILE
                || method == TransactionMethod.ALIPAY_WAP) {
            return "支付宝支付";
        } else if (method == TransactionMethod.VOUCHER) {
            return "优惠券抵扣";
        } else {
            return "-";
        }
    }

    /**
     * Joins province, city, district and street with no separators and treats null parts as empty.
     * For example, a null city yields province, district and street run together.
     */
    private String getShowAddress(OrderBean orderBean) {
        String address = String.format("%s%s%s%s",
                emptyIfNull(orderBean.getReceiverProvince()),
                emptyIfNull(orderBean.getReceiverCity()),
                emptyIfNull(orderBean.getReceiverDistrict()),
                emptyIfNull(orderBean.getReceiverStreet())
        );
        return address;
    }

    /**
     * For a CEO with a stored store name, returns that name with the shared-store suffix;
     * otherwise returns the app name. It depends on isCeo, which onShowOrderDetails sets.
     */
    private String getStoreName() {
        String storeName = LocalUserInfoManager.getUseInfo().getStoreName();
        if (isCeo && !TextUtils.isEmpty(storeName)) {
            return storeName + "分享的店铺";
        }
        return ContextCompat.getString(context, R.string.app_name);
    }

    private String getCompanyName(OrderBean orderBean) {
        return "";
    }

    /**
     * Returns the to-pay label for SUBMITTED, INVALID and CANCEL orders and the paid label for all
     * others. It reads mOrderInfo, so it needs a loaded order.
     */
    private String getPaymentTip() {
        String realTips = "";
        String status = mOrderInfo.getStatus();
        switch (status) {
            case "SUBMITTED":
            case "INVALID":
            case "CANCEL":
                realTips = "需付款";
                break;
            default:
                realTips = "实付款";
                break;
        }
        return realTips;
    }

    private String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Uses the same status grouping as getPaymentTip: payment info is hidden for the three
     * not-paid statuses.
     */
    private boolean shouldShowPaymentIfo(String orderStatus) {
        switch (orderStatus) {
            case "SUBMITTED":
            case "INVALID":
            case "CANCEL":
                return false;
            default:
                return true;
        }
    }


    @Override
    public void onOrderCancelStart() {

    }

    @Override
    public void onOrderCancelSuccess() {
        BusProvider.getBus().post(new RefreshEvent(8388610));
        getP().getOrderDetails(orderCode);
        Toast.makeText(this, "取消成功!", Toast.LENGTH_SHORT).show();
        tvStatus.setText("已取消");
        tvStateTip.setText("申请已提交，正在退款中...");
        ivStateIcon.setImageResource(R.mipmap.state_icon_cancel);
    }

    @Override
    public void onOrderCancelFail(NetError e) {
        // Shows the cancel error's message as a toast and leaves the page unchanged.
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public AgentOrderDetailPresenter newP() {
        return new AgentOrderDetailPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        PaymentManager.taskClean(this, new OperateHelper.PaymentListener<PayCompleteInfo>() {
            @Override
            public void onPayInterrupt(int payType, Object payData) {

            }

            @Override
            public void onPaySuccess(PayCompleteInfo payInfo) {
                loadPageData();
                if (mOrderInfo != null && !TextUtils.isEmpty(mOrderInfo.getCode())) {
                    StatisticsUtil.onEventOrder("Pay-chenggong-b", mOrderInfo.getCode());
                }
                BusProvider.getBus().post(new RefreshEvent(8388610));
            }

            @Override
            public void onPayForOrderStart(String orderCode) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        refreshCallBack = null;
        mLogisticsAdapter = null;
        mProductsAdapter = null;
        PayPop.getInstance().dissmis();
    }
}
