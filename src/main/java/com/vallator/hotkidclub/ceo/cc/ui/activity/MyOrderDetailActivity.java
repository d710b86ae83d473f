/*
 * Shows one order's full details and handles the actions a user can take on it. The order code
 * arrives as an intent extra, and initData asks the presenter for the order. The results come back
 * to onShowOrderDetails, which fills the status, address, invoice, price and product views, hands
 * the order to the button group and requests logistics; those arrive through
 * updateOrderLogisticsList, and onHttpError handles a failed request. The button group reports
 * cancel and payment outcomes through the listener methods here, which reload the order and post a
 * refresh event on the shared bus. mOrderInfo holds the last loaded order and stays null until the
 * first load succeeds.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.vallator.hotkidclub.ceo.cc.presenter.MyOrderDetailPresenter;
import com.vallator.hotkidclub.ceo.common.ui.activity.AfterSaleDetailActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.RefundProgressActivity;
import com.vallator.hotkidclub.ceo.common.widget.SeeGiftBottomDialog;
import com.vallator.hotkidclub.ceo.mvp.adapter.GiveAwayMyOrderDetailAdapter;
import com.vallator.hotkidclub.ceo.mvp.adapter.MyInvoiceAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryData;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TracesBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayResultActivity;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.PaymentManager;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.detail.MyOrderDetailButtonGroup;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.detail.MyOrderDetailProductsAdapter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.detail.OrderDeliveryAdapter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.PayPop;
import com.vallator.hotkidclub.ceo.mvp.ui.invoice.CheckInvoiceDetailActivity;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.widgets.OrderQuestionPopWindow;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the cancel and payment listener interfaces so that onShowOrderDetails can register
 * this screen with the button group, and implements View.OnClickListener so that bindEvent and
 * showInvoice can route their clicks to a single onClick.
 */
public class MyOrderDetailActivity extends BaseActivity<MyOrderDetailPresenter> implements View.OnClickListener,
        OperateHelper.CancelListener,
        OperateHelper.PaymentListener<PayCompleteInfo> {
    ImageView ivStateIcon;
    TextView tvOrderCode;
    TextView tvCopyOrderCode;
    TextView tvPayWay;
    LinearLayout llMyOrderDetail;
    NestedScrollView scrollView;
    Group llPaymentInfo;
    TextView tvPlaceAt;
    TextView tvRequestAt;
    /**
     * Holds one row per delivery, each showing only that delivery's latest trace, as filled by
     * updateOrderLogisticsList.
     */
    RecyclerView mLogisticsRView;
    // RecyclerView 显示 实际购买的商品
    RecyclerView mProductsRView;
    //显示赠品
    RecyclerView rvProductsGiveAway;
    //开票信息
    Group invoiceGroup;
    TextView checkInvoice;
    TextView noInvoice;
    TextView tvAddress;
    TextView tvReceiverName;
    TextView tvReceiverPhone;
    TextView adderTag;
    ImageView ivHidePayWarning;
    TextView tvPreviewAfterSale;
    LinearLayout llPaymentWarning;
    /**
     * Shown on every successful load or logistics update and hidden by onHttpError, so its action
     * buttons never appear without a loaded order behind them.
     */
    MyOrderDetailButtonGroup mButtonGroup;

    TextView tvStateTip;
    TextView tvStatus;
    TextView tvRemark;
    TextView tvInvoiceTitle;
    TextView tvInvoiceType;
    TextView tvDeliveryFee;
    TextView tvTotalPrice;
    TextView tvStoreName;
    TextView tvItemTotal;
    TextView tvRefundProgress;
    TextView centerTitle;
    Toolbar toolbar;
    LinearLayout llContactService;
    Button btnContactService;
    ImageView ivQuestion;
    LinearLayout ll_coupon;
    TextView tvCouponAmount;
    LinearLayout ll_subtract;
    TextView tv_subtract;

    /**
     * The intent extra key shared by startWithSingleTopMode, which writes it, and initData, which
     * reads it back into mOrderCode.
     */
    private static final String ORDER_CODE = "order_code";
    private String mOrderCode;
    private OrderDeliveryAdapter mLogisticAdapter;
    private MyOrderDetailProductsAdapter mProductsAdapter;
    /**
     * The same list instance is given to mProductsAdapter in initProductRecyclerView, so
     * updateProductsView must clear and refill it in place rather than assign a new list; a new
     * list would not reach the adapter.
     */
    private List<ProductBean> mProducts = new ArrayList<>();
    /**
     * Null until onShowOrderDetails receives a non-null order; previewAfterSale and copyOrderCode
     * return early while it is null.
     */
    private OrderBean mOrderInfo;

    /**
     * Holds the gift items (isGiveaway == 1) that updateProductsView separates from the purchased
     * products.
     */
    private GiveAwayMyOrderDetailAdapter giveAwayAdapter;

    /**
     * SINGLE_TOP together with CLEAR_TOP makes Android reuse an instance of this screen already in
     * the task and close any activities above it, instead of stacking a second copy.
     */
    public static void startWithSingleTopMode(Context context, String orderCode) {
        Intent intent = new Intent(context, MyOrderDetailActivity.class);
        intent.putExtra(ORDER_CODE, orderCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mOrderCode = getIntent().getStringExtra(ORDER_CODE);
        initLoadingStatusViewIfNeed(scrollView);
        loadOrderInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_detail;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        llMyOrderDetail = (LinearLayout) findViewById(R.id.ll_my_order_detail);
        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        mLogisticsRView = (RecyclerView) findViewById(R.id.rv_logistics);
        mProductsRView = (RecyclerView) findViewById(R.id.rv_products);
        rvProductsGiveAway = (RecyclerView) findViewById(R.id.rv_products_give_away);
        mButtonGroup = (MyOrderDetailButtonGroup) findViewById(R.id.button_group);
        tvPreviewAfterSale = (TextView) findViewById(R.id.tv_review_after_sale);
        tvStateTip = (TextView) findViewById(R.id.tv_state_tip);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        ivHidePayWarning = (ImageView) findViewById(R.id.iv_hide_pay_warning);
        llPaymentWarning = (LinearLayout) findViewById(R.id.ll_payment_warning);
        ivStateIcon = (ImageView) findViewById(R.id.iv_state_icon);
        tvCopyOrderCode = (TextView) findViewById(R.id.tv_copy_order_code);
        tvOrderCode = (TextView) findViewById(R.id.tv_order_code);
        tvPlaceAt = (TextView) findViewById(R.id.tv_place_at);
        tvRequestAt = (TextView) findViewById(R.id.tv_request_at);
        tvPayWay = (TextView) findViewById(R.id.tv_pay_way);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvReceiverName = (TextView) findViewById(R.id.tv_receiver_name);
        tvReceiverPhone = (TextView) findViewById(R.id.tv_receiver_phone);
        adderTag = (TextView) findViewById(R.id.adderTag);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
        llPaymentInfo = (Group) findViewById(R.id.ll_payment_info);
        //开票信息
        invoiceGroup = (Group) findViewById(R.id.invoiceGroup);
        checkInvoice = (TextView) findViewById(R.id.btnCheckInvoice);
        noInvoice = (TextView) findViewById(R.id.tv_invoice_info);
        tvInvoiceTitle = (TextView) findViewById(R.id.tv_invoice_title);
        tvInvoiceType = (TextView) findViewById(R.id.tv_invoice_type);
        tvDeliveryFee = (TextView) findViewById(R.id.tv_delivery_fee);
        tvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        tvStoreName = (TextView) findViewById(R.id.tv_store_name);
        tvItemTotal = (TextView) findViewById(R.id.tv_item_total);
        centerTitle = (TextView) findViewById(R.id.center_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        llContactService = (LinearLayout) findViewById(R.id.ll_contact_service);
        btnContactService = (Button) findViewById(R.id.btn_contact_service);
        tvRefundProgress = (TextView) findViewById(R.id.tv_refund_progress);
        ivQuestion = (ImageView) findViewById(R.id.iv_question);
        ll_coupon = (LinearLayout) findViewById(R.id.ll_coupon);
        tvCouponAmount = (TextView) findViewById(R.id.tv_coupon_amount);
        ll_subtract = (LinearLayout) findViewById(R.id.ll_subtract);
        tv_subtract = (TextView) findViewById(R.id.tv_subtract);
        initView();
        BusProvider.getBus().subscribe(this, busCallBack);
    }

    private void initView() {
        initToolBar();
        initLogisticRecyclerView();
        initProductRecyclerView();
    }


    /**
     * Uses the base class's toolbar setup with back navigation, then sets a back icon, and puts a
     * fixed white "order details" title on the centred title view.
     */
    private void initToolBar() {
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(Color.WHITE);
        centerTitle.setText("订单详情");
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        tvPreviewAfterSale.setOnClickListener(this);
        ivHidePayWarning.setOnClickListener(this);
        tvCopyOrderCode.setOnClickListener(this);
        btnContactService.setOnClickListener(this);
        tvRefundProgress.setOnClickListener(this);
        ivQuestion.setOnClickListener(this);
    }

    /**
     * The anonymous LinearLayoutManager overrides the default item params to MATCH_PARENT width,
     * because the stock implementation gives WRAP_CONTENT in both directions and rows would then
     * shrink to their content.
     */
    public void initLogisticRecyclerView() {
        mLogisticAdapter = new OrderDeliveryAdapter();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        mLogisticsRView.setLayoutManager(layoutManager);
        mLogisticsRView.setAdapter(mLogisticAdapter);
    }

    private void initProductRecyclerView() {
        // The adapter takes mProducts itself, not a copy, which is why later updates go through
        // that list.
        mProductsAdapter = new MyOrderDetailProductsAdapter(mProducts);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };

        mProductsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the product detail page using the tapped row's template code; the row
                // comes from the adapter, so it matches what is on screen.
                String itemNo = mProductsAdapter.getItem(position).getProductTemplateCode();
                CProductDetailActivity.open(context, itemNo);
            }
        });
        mProductsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_after_sale_detail) {
                    // Looks up the after-sale number through mOrderInfo.getItems() at the adapter
                    // position. That position indexes the filtered purchased list, so the lookup
                    // only lines up with the full item list while no gift entries come before the
                    // tapped item.
                    AfterSaleDetailActivity.start(context, mOrderInfo.getItems().get(position).getAfterSaleNo());
                }
            }
        });
        mProductsRView.setLayoutManager(layoutManager);
        mProductsRView.setAdapter(mProductsAdapter);
        // Turns off the list's own nested scrolling so the surrounding NestedScrollView scrolls
        // the whole page as one.
        mProductsRView.setNestedScrollingEnabled(false);


        //赠品
        rvProductsGiveAway.setLayoutManager(new LinearLayoutManager(context));
        giveAwayAdapter = new GiveAwayMyOrderDetailAdapter();
        rvProductsGiveAway.setAdapter(giveAwayAdapter);
        // Passes a fixed source flag of 1 to the gift adapter; its meaning is decided inside that
        // adapter.
        giveAwayAdapter.setFrom(1);
        giveAwayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_look_gift) {
                    // The gift row's "look" action opens a bottom dialog keyed by the row's
                    // activity product key.
                    ProductBean productBean = (ProductBean) adapter.getItem(position);
                    SeeGiftBottomDialog dialog=new SeeGiftBottomDialog((AppCompatActivity) context,productBean.getActivityProductKey(),true);
                    dialog.show();

                }


            }
        });
    }

    /**
     * The load state is marked as succeeded and the button group is shown even when orderInfo is
     * null, in which case none of the views are filled.
     */
    public void onShowOrderDetails(OrderBean orderInfo) {
        showLoadSuccess();
        mButtonGroup.setVisibility(View.VISIBLE);
        if (orderInfo != null) {
            mOrderInfo = orderInfo;
            // updateOrderInfoView runs here and again after updateProductsView. On this first pass
            // the COMPLETE branch sees the previous product count and getStoreName sees the
            // previous isCeo value; the second call repeats the work with the current products and
            // role.
            updateOrderInfoView(mOrderInfo);
            // Must be set before the second updateOrderInfoView call, because getStoreName reads
            // it to choose between the sharer's store name and the app name.
            isCeo = LocalUserInfoManager.isCEO();
            mButtonGroup.setContent(mOrderInfo);
            mButtonGroup.setCancelListener(this);
            mButtonGroup.setPaymentListener(this);
            updateProductsView(orderInfo.getItems());
            updateOrderInfoView(mOrderInfo);
            // Clears the old logistics rows before requesting the new ones, so a reload never
            // shows rows from the previous load; an order without deliveries requests nothing.
            if (orderInfo.getDeliverys() != null) {
                mLogisticAdapter.clear();
                for (DeliveryBean deliveryBean : orderInfo.getDeliverys()) {
                    getP().getOrderLogisticsList(mOrderInfo.getCode(), orderInfo.getDeliverys());
                }
            }
        }
    }

    /**
     * Rebuilds the logistics list from scratch. Result entry i is paired with delivery i of
     * mDeliverysList by position, so that list must hold at least as many entries as the result.
     */
    public void updateOrderLogisticsList(DeliveryData logisticsData, List<DeliveryBean> mDeliverysList) {
        showLoadSuccess();
        mButtonGroup.setVisibility(View.VISIBLE);
        mLogisticAdapter.clear();
        // A missing result leaves the list empty, because it was already cleared above.
        if (logisticsData == null || logisticsData.getResult() == null) {
            return;
        }
        for (int i = 0; i < logisticsData.getResult().size(); i++) {
            //取最新的一条物流信息
            TracesBean traceLastItem = logisticsData.getResult().get(i).getLastTack();
            // The company code comes from the delivery list and the delivery code from the track,
            // so each row carries both for later lookups by the adapter.
            traceLastItem.setCompanyCode(mDeliverysList.get(i).getCompanyCode());
            DeliveryData.Track track = logisticsData.getResult().get(i);
            traceLastItem.setDeliveryCode(track.getDeliveryCode());
            // Each row is added together with this screen's order code.
            mLogisticAdapter.addData(traceLastItem, mOrderCode);
        }
    }

    /**
     * Shows the message, switches the base view to its failed state (from which onLoadRetry
     * reloads), and hides every action area that needs a loaded order.
     */
    public void onHttpError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        showLoadFailed();
        mButtonGroup.setVisibility(View.GONE);
        llPaymentWarning.setVisibility(View.GONE);
        llContactService.setVisibility(View.GONE);
    }

    /**
     * Maps the order status to the header tip, label and icon, then fills the order, invoice,
     * payment, address and price sections. A null or unknown status keeps the defaults: an empty
     * tip, the "unknown status" label and the invalid icon.
     */
    private void updateOrderInfoView(OrderBean orderInfo) {
        //显示状态图标，隐藏退款进度入口
        ivStateIcon.setVisibility(View.VISIBLE);
        tvRefundProgress.setVisibility(View.GONE);
        String statusTip = "";
        String statusView = "未知状态";
        int icon = R.mipmap.state_icon_invalid;

        if (orderInfo.getStatus() != null) {
            switch (orderInfo.getStatus()) {
                case "SUBMITTED":
                    statusTip = "请在订单失效时间内完成支付";
                    statusView = "待付款";
                    break;
                case "PROCESSING":
                    statusTip = "仓库正为您打包发货，请耐心等待";
                    statusView = "待发货";
                    icon = R.mipmap.state_icon_un_send;
                    break;
                case "DELIVERING":
                    // getCompanyName returns an empty string, so the tip starts directly with the
                    // package text.
                    statusTip = getCompanyName(orderInfo) + "包裹正在途中，请耐心等待";
                    statusView = "待收货";
                    icon = R.mipmap.state_icon_sended;
                    break;

                case "COMPLETE":
                    statusTip = "包裹已签收，期待您的下次购物";
                    statusView = "已完成";
                    icon = R.mipmap.state_icon_complete;
                    //只有订单有商品时才可以进行联系客服
                    if (mProductsAdapter.getItemCount() > 0) {
                        llContactService.setVisibility(View.VISIBLE);
                    }
                    break;

                case "RECEIVED":
                    statusTip = "包裹已签收，期待您的下次购物";
                    statusView = "已收货";
                    icon = R.mipmap.state_icon_received;
                    break;
                // SUBMITTED, INVALID and CLOSED set no icon and keep the invalid icon set as the
                // default.
                case "INVALID":
                    statusTip = "订单支付超时，请重新下单";
                    statusView = "已失效";
                    break;
                case "CLOSED":
                    statusTip = "订单全额退款";
                    statusView = "交易关闭";
                    break;
                case "CANCEL":
                    // A cancelled order whose payment status is REFUND swaps the status icon for
                    // the refund-progress link; any other payment status just shows the closed
                    // tip.
                    if ("REFUND".equals(orderInfo.getRmbTransactionStatus())) {
                        statusTip = "退款成功，交易已关闭";
                        //已退款时显示退款进度入口
                        ivStateIcon.setVisibility(View.GONE);
                        tvRefundProgress.setVisibility(View.VISIBLE);
                    } else {
                        statusTip = "交易已关闭";
                    }
                    statusView = "已取消";
                    icon = R.mipmap.state_icon_cancel;
                    break;
                case "SERVICED":
                    //售后
                    tvPreviewAfterSale.setVisibility(View.VISIBLE);
                    statusView = "售后";
                    icon = R.mipmap.state_icon_after_sale;
                    break;
            }
        }

        tvStatus.setText(statusView);
        tvStateTip.setText(statusTip);
        ivStateIcon.setImageResource(icon);
        tvOrderCode.setText(mOrderInfo.getCode());
        tvPlaceAt.setText(orderInfo.getPlacedAt());

        // Shows a dash until a processing time exists, since a null would otherwise leave the view
        // blank.
        if (orderInfo.getProcessingAt() == null) {
            tvRequestAt.setText("-");
        } else {
            tvRequestAt.setText(orderInfo.getProcessingAt());
        }
        String note = orderInfo.getNoteMember();
        // The format only passes the string through; an empty or null note is shown as "none".
        String remark = String.format("%s", TextUtils.isEmpty(note) ? "无" : note);
        tvRemark.setText(remark);

        // needInvoice 0 hides the invoice section; any other value shows it. For example, a value
        // of 1 with an empty title shows the "no invoice needed" wording as the title.
        if (orderInfo.getNeedInvoice() == 0) {//不开发票
            hideInvoice();
        } else {
            showInvoice(orderInfo);
            String invoiceTitle = orderInfo.getInvoiceTitle();
            String invoiceTitleString = String.format("发票抬头: %s", TextUtils.isEmpty(invoiceTitle) ? "不需要发票" : invoiceTitle);
            tvInvoiceTitle.setText(invoiceTitleString);
            // The invoice type is looked up in the adapter's type map; a type missing from the map
            // formats as the text "null".
            String invoiceTypeString = String.format("发票类型: %s", MyInvoiceAdapter.Companion.getInvoiceTypeMap().get(orderInfo.getInvoiceType()));
            tvInvoiceType.setText(invoiceTypeString);
        }

        tvPayWay.setText(getPayWayDesc(orderInfo.getMethod()));
        // Reads the status from mOrderInfo, which was set before this method is called. A null
        // status would throw here, because switching on a String dereferences it.
        llPaymentInfo.setVisibility(shouldShowPaymentIfo(mOrderInfo.getStatus()) ? View.VISIBLE : View.GONE);

        tvAddress.setText(orderInfo.getAddressInfo());
        tvReceiverName.setText(orderInfo.getReceiverName());
        tvReceiverPhone.setText(orderInfo.getReceiverMobileNumber());

        tvStoreName.setText(getStoreName(orderInfo));

        String addressType = orderInfo.getAddressTag();
        adderTag.setVisibility(View.VISIBLE);
        // Maps the address tag to a short label; a null tag and any unlisted value both fall back
        // to "other".
        if (addressType == null) {
            adderTag.setText("其他");
        } else if (addressType.equals("HOME")) {
            adderTag.setText("家");
        } else if (addressType.equals("COMPANY")) {
            adderTag.setText("公司");
        } else if (addressType.equals("OTHERS")) {
            adderTag.setText("其他");
        } else if (addressType.equals("SCHOOL")) {
            adderTag.setText("学校");
        } else if (addressType.equals("STORE")) {
            adderTag.setText("门店");
        } else if (addressType.equals("WAREHOUSER")) {
            adderTag.setText("仓库");
        } else {
            adderTag.setText("其他");
        }
        // Amounts are formatted to two decimals with the ¥ sign. The delivery fee is prefixed with
        // "+", while the discount rows below use "-" and are shown only when their amount is above
        // zero.
        tvDeliveryFee.setText("+\u00A5" + DoubleMathUtils.formatDouble2(orderInfo.getDeliveryFee()));
        tvTotalPrice.setText("\u00A5" + DoubleMathUtils.formatDouble2(orderInfo.getGrandTotal()));
        tvItemTotal.setText(itemTotal());

        // For example, a full-reduction amount of 5.0 shows the row with -¥ and the two-decimal
        // amount, while 0 or a negative value hides the row entirely.
        if (orderInfo.getFullReductionAmount() > 0) {
            ll_subtract.setVisibility(View.VISIBLE);
            tv_subtract.setText("-\u00A5" + DoubleMathUtils.formatDouble2(orderInfo.getFullReductionAmount()));
        } else {
            ll_subtract.setVisibility(View.GONE);
        }

        if (orderInfo.getCouponDiscountAmount() > 0) {
            ll_coupon.setVisibility(View.VISIBLE);
            tvCouponAmount.setText("-\u00A5" + DoubleMathUtils.formatDouble2(orderInfo.getCouponDiscountAmount()));
        } else {
            ll_coupon.setVisibility(View.GONE);
        }
    }

    /**
     * 订单已完成、需要发票、已开具发票且发票类型为1或2时显示查看发票按钮
     * @param orderInfo 订单信息
     * @return 是否可查看发票
     */
    private boolean isCheckInvoice(OrderBean orderInfo){
        // Calls equals on the status, so it needs a non-null status. It is only reached from
        // showInvoice, when needInvoice is not 0.
        boolean orderCheck = orderInfo.getStatus().equals("COMPLETE");
        boolean needInvoiceCheck = orderInfo.getNeedInvoice() == 1; //是否需要开发票
        boolean invoiceCheck = orderInfo.getIsInvoice() == 1; //是否开具发票
        boolean invoiceTypeCheck = orderInfo.getInvoiceType() == 1 || orderInfo.getInvoiceType() == 2; //发票类型

        // All four must hold. For example, COMPLETE with needInvoice 1, isInvoice 1 and type 2
        // gives true, while the same order with type 3 gives false.
        return orderCheck && needInvoiceCheck && invoiceCheck && invoiceTypeCheck;
    }

    /**
     * Hides the payment info for unpaid, expired and cancelled orders and shows it for every other
     * status, including ones not listed here.
     */
    private boolean shouldShowPaymentIfo(String status) {
        switch (status) {
            case "SUBMITTED":
            case "INVALID":
            case "CANCEL":
                return false;
        }
        return true;
    }

    private void updateProductsView(List<ProductBean> items) {

        List<ProductBean> commodities = new ArrayList<>();
        List<ProductBean> giveAway = new ArrayList<>();

        // Splits the items by isGiveaway: 0 and 2 go to the purchased list and 1 goes to the gift
        // list. Any other value is left out of both lists.
        for (ProductBean item : items) {
            int isGiveaway = item.getIsGiveaway();
            switch (isGiveaway) {
                case 0:  //非赠品
                case 2:
                    commodities.add(item);
                    break;
                case 1://赠品
                    giveAway.add(item);
                    break;

            }
        }
        // Refills the adapter's own list in place and then notifies it, because the adapter holds
        // this same instance.
        mProducts.clear();
        mProducts.addAll(commodities);
        mProductsAdapter.notifyDataSetChanged();

        // The gift list is hidden when there are no gifts, so an empty section never takes up
        // space.
        rvProductsGiveAway.setVisibility(giveAway.size() > 0 ? View.VISIBLE : View.GONE);
        giveAwayAdapter.setGiftData(giveAway);
    }




    /**
     * The check-invoice button is shown only when isCheckInvoice holds. Its listener is set every
     * time, but clicks only reach it while it is visible.
     */
    private void showInvoice(OrderBean orderInfo) {
        noInvoice.setVisibility(View.GONE);
        if (isCheckInvoice(orderInfo)) {
            checkInvoice.setVisibility(View.VISIBLE);
        }else {
            checkInvoice.setVisibility(View.GONE);
        }
        checkInvoice.setOnClickListener(this);
        invoiceGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the no-invoice text and hides both the invoice group and the check button, so no stale
     * invoice details stay on screen.
     */
    private void hideInvoice() {
        noInvoice.setVisibility(View.VISIBLE);
        checkInvoice.setVisibility(View.GONE);
        invoiceGroup.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Drops a repeated tap that comes too quickly on the same view, so a double tap cannot
        // open two pages or two popups.
        if (DoubleCLickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_review_after_sale:
                //售后预览
                previewAfterSale();
                break;
            case R.id.iv_hide_pay_warning:
                //隐藏支付提醒
                llPaymentWarning.setVisibility(View.GONE);
                break;
            case R.id.tv_copy_order_code:
                //复制订单号到剪切板
                copyOrderCode();
                break;
            case R.id.btnCheckInvoice:
                //查看发票用的
                Router.newIntent(context)
                        .putString("OrderCode", mOrderCode)
                        .to(CheckInvoiceDetailActivity.class)
                        .launch();
                break;
            case R.id.btn_contact_service:
                //联系客服
                ToContactService.inToUnicornByOrderInfo(mOrderInfo);
                break;
            case R.id.tv_refund_progress:
                //查看退款进度
                RefundProgressActivity.start(this, mOrderInfo);
                break;
            case R.id.iv_question:
                // 显示订单问题提示框
                new OrderQuestionPopWindow().show(context);
                break;
        }
    }

    @Override
    public void onOrderCancelStart() {
    }

    @Override
    public void onOrderCancelSuccess() {
        //取消成功之后重新请求
        loadOrderInfo();
        // Posts the same refresh event used after a successful payment, so listeners on the shared
        // bus refresh too.
        BusProvider.getBus().post(new RefreshEvent(8388609));
        Toast.makeText(this, "取消成功!", Toast.LENGTH_SHORT).show();
        // Gives immediate feedback in the header until the reloaded order replaces it.
        tvStatus.setText("已取消");
        tvStateTip.setText("申请已提交，正在退款中...");
        ivStateIcon.setImageResource(R.mipmap.state_icon_cancel);
    }

    @Override
    public void onOrderCancelFail(NetError error) {
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPayForOrderStart(String orderCode) {

    }

    /**
     * Opens the after-sale page in read-only mode with the order's code, grand total and the first
     * item's image names; with no items the image string stays empty.
     */
    private void previewAfterSale() {
        if (mOrderInfo == null) {
            return;
        }
        String imageUrls = "";
        if (mOrderInfo.getItems().size() > 0) {
            imageUrls = mOrderInfo.getItems().get(0).getItemImageNames();
        }
        AfterSaleActivity.startOnlyRead(this, mOrderInfo.getCode(), mOrderInfo.getGrandTotal(), imageUrls);
    }

    private String getCompanyName(OrderBean orderInfo) {
        return "";
    }

    private void copyOrderCode() {
        if (mOrderInfo == null) {
            return;
        }
        // Copies the loaded order's code, labelled "orderNum", to the application's shared
        // clipboard manager.
        ClipData clipData = ClipData.newPlainText("orderNum", mOrderInfo.getCode());
        PApplication.getClipboardManager().setPrimaryClip(clipData);
        Toast.makeText(this, "复制成功!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns a seconds string into formatted text by appending three zeros to get milliseconds. For
     * example, "12" becomes 12000 ms. Null, empty or the literal "null" give an empty string, and
     * a missing format falls back to date and time to the second. Input that is not a number makes
     * Long.valueOf throw NumberFormatException.
     */
    public static String seconds2Date(String seconds, String format) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // 秒数后补 "000" 转为毫秒
        return sdf.format(new Date(Long.valueOf(seconds + "000")));
    }

    /**
     * Groups the WeChat methods under one label and the Alipay methods under another, shows
     * vouchers as a coupon deduction, and shows a dash for a null or any other method.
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
        }
        return "-";
    }

    /**
     * Joins province, city, district and street with no separators, turning each null part into an
     * empty string, so a missing part is simply skipped.
     */
    private String getShowAddress(OrderBean orderInfo) {
        return String.format("%s%s%s%s"
                , nullToEmpty(orderInfo.getReceiverProvince())
                , nullToEmpty(orderInfo.getReceiverCity())
                , nullToEmpty(orderInfo.getReceiverDistrict())
                , nullToEmpty(orderInfo.getReceiverStreet()));
    }

    /**
     * Filled from LocalUserInfoManager on each successful load and read by getStoreName.
     */
    private boolean isCeo;

    /**
     * Only a CEO with a non-empty store name sees a store-specific label. The fixed official store
     * name maps to the app name, and any other name gets a "store shared by" suffix. For example,
     * a non-CEO always sees the app name.
     */
    private String getStoreName(OrderBean orderInfo) {
        String storeName = orderInfo.getCeoStoreName();
        if (isCeo && !TextUtils.isEmpty(storeName)) {
            if (storeName.equals("旺旺官方")) {
                return ContextCompat.getString(context, R.string.app_name);
            } else {
                return storeName + "分享的店铺";
            }
        } else {
            return ContextCompat.getString(context, R.string.app_name);
        }
    }

    private String itemTotal() {
        // Needs mOrderInfo to be set; it is only called from updateOrderInfoView, after
        // onShowOrderDetails has assigned it.
        return "\u00A5" + DoubleMathUtils.formatDouble2(mOrderInfo.getItemsTotal());
    }


    private String nullToEmpty(String param) {
        if (param == null) {
            param = "";
        }
        return param;
    }


    @Override
    public void onPayInterrupt(int event, Object extra) {

    }

    @Override
    public void onPaySuccess(PayCompleteInfo completeInfo) {
        loadOrderInfo();
        if (!TextUtils.isEmpty(mOrderCode)) {
            StatisticsUtil.onEventOrder("Pay-chenggong-b", mOrderCode);
        }
        BusProvider.getBus().post(new RefreshEvent(8388609));
        if (completeInfo != null) {
            completeInfo.getAmount();
            PayResultActivity.start(this,
                    new PayResultActivity.BundleWrapper(true, false, completeInfo.getAmount())
                            .attachOrderCode(completeInfo.getWpOrder().getCode())
                            .attachPlaceAt(completeInfo.getWpOrder().getPlacedAt()));
            finish();
        }

    }

    @Override
    public MyOrderDetailPresenter newP() {
        return new MyOrderDetailPresenter();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        loadOrderInfo();
    }


    public void loadOrderInfo() {
        // Without an order code no request is sent, so none of the presenter callbacks above will
        // run.
        if (mOrderCode != null) {
            getP().getOrderDetails(mOrderCode);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    RxBus.Callback busCallBack = new RxBus.Callback<RefreshEvent>() {
        @Override
        public void onEvent(RefreshEvent p) {
            p.getTag();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Gives PaymentManager a listener whose success path only reloads, logs the payment
        // statistic and posts the refresh event. Unlike onPaySuccess, it neither opens the result
        // page nor closes this screen.
        PaymentManager.taskClean(this, new OperateHelper.PaymentListener<PayCompleteInfo>() {
            @Override
            public void onPayForOrderStart(String orderCode) {

            }

            @Override
            public void onPayInterrupt(int event, Object extra) {

            }

            @Override
            public void onPaySuccess(PayCompleteInfo completeInfo) {
                loadOrderInfo();
                if (!TextUtils.isEmpty(mOrderCode)) {
                    StatisticsUtil.onEventOrder("Pay-chenggong-b", mOrderCode);
                }
                BusProvider.getBus().post(new RefreshEvent(8388609));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the adapters and the product list, clearing the list before dropping it, and
        // dismisses the shared payment popup so it does not outlive this screen.
        super.onDestroy();
        busCallBack = null;
        mProductsAdapter = null;
        mLogisticAdapter = null;
        mProducts.clear();
        mProducts = null;
        PayPop.getInstance().dissmis();
    }
}
