/*
 * Shows one shop order's details on a single screen: status, receiver, store, remark, invoice,
 * payment breakdown, products, gifts and parcel tracking. initData reads the order code from the
 * launching intent and asks ShopOrderDetailPresenter for the order. The presenter answers through
 * onShowOrderDetails or onShowMsg. onShowOrderDetails fills the products and info views, then asks
 * the presenter for delivery traces, which come back through updateOrderLogisticsList. The
 * adapters are created in bindUI via initView, so these callbacks rely on bindUI having already
 * run.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.presenter.ShopOrderDetailPresenter;
import com.vallator.hotkidclub.ceo.common.widget.SeeGiftBottomDialog;
import com.vallator.hotkidclub.ceo.mvp.adapter.GiveAwayShopOrderDetailAdapter;
import com.vallator.hotkidclub.ceo.mvp.adapter.MyInvoiceAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryData;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TracesBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.detail.OrderDeliveryAdapter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.shoporder.detail.ShopOrderDetailProductsAdapter;
import com.vallator.hotkidclub.ceo.mvp.ui.invoice.CheckInvoiceDetailActivity;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen controller whose view fields are looked up in bindUI and filled from presenter callbacks,
 * with mOrderCode as the one key shared by loading, retry, copy, invoice navigation and logistics
 * rows.
 */
public class ShopOrderDetailActivity extends BaseActivity<ShopOrderDetailPresenter> {
    NestedScrollView scrollView;
    RecyclerView mLogisticsRView;
    RecyclerView mProductsRView;
    RecyclerView rvProductsGiveAway;
    TextView tvStatus;
    TextView tvStatusTip;
    ImageView ivStatusIcon;

    TextView tvReceiverName;
    TextView tvReceiverPhone;
    TextView tvAddress;

    TextView tvOrderCode;
    TextView tvCopy;

    TextView tvPlaceAt;
    TextView tvShopName;
    TextView tvRemark;

    Group llPaymentInfo;

    TextView tvPayWay;
    TextView tvPayTime;
    TextView tvItemTotal;
    TextView tvCouponDiscount;
    TextView tvDeliveryFee;
    TextView tvTotalPrice;
    TextView centerTitle;
    Toolbar toolbar;
    //发票的
    Group invoiceGroup;
    TextView checkInvoice;
    TextView noInvoice;
    TextView tvInvoiceTitle;
    TextView tvInvoiceType;

    private ShopOrderDetailProductsAdapter mProductsAdapter;
    private OrderDeliveryAdapter mLogisticAdapter;
    private GiveAwayShopOrderDetailAdapter giveAwayAdapter;
    /**
     * Read from the intent in initData, then reused for display, clipboard copy, retry, invoice
     * routing and each logistics row, so it stays the same for the life of the screen.
     */
    private String mOrderCode;

    /**
     * Intent extra key written by start and read back by initData, so both sides must use this
     * same constant.
     */
    private static final String ORDER_CODE = "order_code";


    /**
     * Entry point for other screens: puts the order code in the intent extra that initData later
     * reads to load the order.
     */
    public static void start(Context context, String orderCode) {
        Intent intent = new Intent(context, ShopOrderDetailActivity.class);
        intent.putExtra(ORDER_CODE, orderCode);
        context.startActivity(intent);
    }

    /**
     * Presenter callback on success: marks loading done, and when a bean is present renders
     * products and order info, then clears old logistics rows before asking the presenter for
     * trace data, which arrives later in updateOrderLogisticsList.
     */
    public void onShowOrderDetails(final OrderBean orderBean) {
        showLoadSuccess();
        if (orderBean != null) {
            updateProductsView(orderBean.getItems());
            updateOrderInfoView(orderBean);
            if (orderBean.getDeliverys() != null) {
                mLogisticAdapter.clear();
                for (DeliveryBean deliveriesBean : orderBean.getDeliverys()) {
                    getP().getOrderTraceList(orderBean.getCode(),
                            orderBean.getDeliverys());
                }
            }
        }
    }

    /**
     * True only when all four checks pass: status is COMPLETE, the user asked for an invoice, it
     * has been issued, and its type is 1 or 2. For example, a COMPLETE order with needInvoice 1,
     * isInvoice 1 and type 3 gives false. Status must be non-null or equals throws.
     */
    private boolean isCheckInvoice(OrderBean orderInfo) {
        boolean isCheckInvoice = false;
        //订单是否完成
        boolean isOderFinish = orderInfo.getStatus().equals("COMPLETE");
        //用户是否需要发票
        boolean isNeedInvoice = orderInfo.getNeedInvoice() == 1;
        //是否已开票
        boolean isOpenInvoice = orderInfo.getIsInvoice() == 1;
        //发票类型是否为 1 或 2
        boolean isNotTemp = (orderInfo.getInvoiceType() == 1 || orderInfo.getInvoiceType() == 2);

        if (isOderFinish && isNeedInvoice && isOpenInvoice && isNotTemp)
            isCheckInvoice = true;
        else isCheckInvoice = false;
        return isCheckInvoice;
    }

    /**
     * Maps the status string to a label, icon and tip, then fills the receiver, store, remark,
     * invoice and payment views. Status must be non-null, because switching on a null String
     * throws NullPointerException. Unknown statuses fall to the default branch, which uses the
     * invalid icon and leaves the tip empty.
     */
    private void updateOrderInfoView(OrderBean data) {
        String statusDesc = "";
        String tipStr = "";
        int icoRes = R.mipmap.state_icon_invalid;
        switch (data.getStatus()) {
            case "COMPLETE":
                statusDesc = "已完成";
                icoRes = R.mipmap.state_icon_complete;
                tipStr = "包裹已签收，期待您的下次购物";
                break;
            case "DELIVERING":
                statusDesc = "待收货";
                icoRes = R.mipmap.state_icon_sended;
                tipStr = "包裹正在途中，请耐心等待";
                break;
            case "RECEIVED":
                statusDesc = "已收货";
                icoRes = R.mipmap.state_icon_received;
                tipStr = "包裹已签收，期待您的下次购物";
                break;
            case "SERVICED":
                statusDesc = "售后";
                icoRes = R.mipmap.state_icon_after_sale;
                tipStr = "请耐心等待售后处理";
                break;
            case "PROCESSING":
                statusDesc = "待发货";
                icoRes = R.mipmap.state_icon_un_send;
                tipStr = "仓库正为您打包发货，请耐心等待";
                break;
            case "SUBMITTED":
                statusDesc = "待付款";
                icoRes = R.mipmap.state_icon_unpaid;
                tipStr = "请在订单失效时间内完成支付";
                break;
            case "CANCEL":
                statusDesc = "已取消";
                icoRes = R.mipmap.state_icon_cancel;
                tipStr = "交易已关闭";
                break;
            case "INVALID":
                statusDesc = "已失效";
                icoRes = R.mipmap.state_icon_invalid;
                tipStr = "订单支付超时，请重新下单";
                break;
            default:
                statusDesc = "未知转态";
                icoRes = R.mipmap.state_icon_invalid;
                break;
        }
        tvStatus.setText(statusDesc);
        tvStatusTip.setText(tipStr);
        ivStatusIcon.setImageResource(icoRes);

        tvReceiverName.setText(data.getReceiverName());
        tvReceiverPhone.setText(data.getReceiverMobileNumber());
        tvAddress.setText(data.getAddressInfo());
        tvOrderCode.setText(mOrderCode);
        tvPlaceAt.setText(data.getPlacedAt());

        // Store line comes from getStoreName rather than the raw field, so an empty or official
        // name shows the app name.
        tvShopName.setText(getStoreName(data));

        String remark = data.getNoteMember();
        // An empty or null remark is shown as the placeholder "无" instead of a blank line.
        tvRemark.setText(String.format("%s", TextUtils.isEmpty(remark) ? "无" : remark));


        // Only a needInvoice of 0 hides the invoice block; any other value, not just 1, shows it.
        if (data.getNeedInvoice() == 0)// 不需要发票
        {
            hideInvoice();
        } else// 需要发票
        {
            showInvoice(data);
            String invoiceTitle = data.getInvoiceTitle();
            // An empty invoice title is shown as "不需要发票" after the "发票抬头" label.
            tvInvoiceTitle.setText(String.format("%s: %s",
                    "发票抬头",
                    TextUtils.isEmpty(invoiceTitle) ? "不需要发票" : invoiceTitle
            ));
            // The invoice type text is looked up by its int code in the map held by
            // MyInvoiceAdapter's companion.
            tvInvoiceType.setText(String.format("发票类型: %s", MyInvoiceAdapter.Companion.getInvoiceTypeMap().get(data.getInvoiceType())));
        }


        // Payment details are hidden for unpaid, expired and cancelled orders; see
        // isShowPayLayout.
        llPaymentInfo.setVisibility(isShowPayLayout(data.getStatus())
                ? View.VISIBLE
                : View.GONE);
        tvPayWay.setText(formStr(R.string.order_details_pay_type, getPayWayStr(data.getMethod())));
        String processingAt = data.getProcessingAt();
        // No processing time means the order was never processed, so a dash is shown instead of a
        // blank.
        if (processingAt == null)
            tvPayTime.setText("-");
        else
            tvPayTime.setText(data.getProcessingAt());
        // The three lines share one pattern: amount formatted by DoubleMathUtils.formatDouble2,
        // with a minus prefix for the coupon and a plus prefix for delivery, so the signs show how
        // the total is made up.
        tvItemTotal.setText("¥" + formPrice(data.getItemsTotal()));
        tvCouponDiscount.setText("-¥" + formPrice(data.getCouponDiscountAmount()));
        tvDeliveryFee.setText("+¥" + formPrice(data.getDeliveryFee()));
        // The total line fills the details_actual_paid resource with three values: the wording
        // picked by getPayText, the paid amount and the deduction, both formatted through
        // formatDouble2.
        tvTotalPrice.setText(formStr(R.string.details_actual_paid, getPayText(data.getRmbTransactionAmount()),
                DoubleMathUtils.formatDouble2(data.getRmbTransactionAmount()), DoubleMathUtils.formatDouble2(data.getDeduct())));



    }

    /**
     * An empty store name or the exact official name "旺旺官方" both give the app name. Any other name
     * is shown with the suffix "分享的店铺"; for example "小王" becomes "小王分享的店铺".
     */
    private String getStoreName(OrderBean data) {

        String name = "";

        String ceoStoreName = data.getCeoStoreName();

        if (!TextUtils.isEmpty(ceoStoreName)) {
            if (ceoStoreName.equals("旺旺官方")) {
                name = ContextCompat.getString(context, R.string.app_name);
            } else {
                name = ceoStoreName + "分享的店铺";
            }
        } else {
            name = ContextCompat.getString(context, R.string.app_name);
        }

        return name;
    }

    /**
     * Splits items by getIsGiveaway: 0 and 2 go to the main product list, 1 goes to the gift list.
     * Any other value appears in neither list. items must be non-null, since the for-each loop
     * would throw on null.
     */
    private void updateProductsView(List<ProductBean> items) {
        List<ProductBean> productList = new ArrayList<>();
        List<ProductBean> giveAwayList = new ArrayList<>();
        for (ProductBean productBean : items) {
            int isGiveaway = productBean.getIsGiveaway();
            switch (isGiveaway) {
                case 0:
                case 2:
                    productList.add(productBean);
                    break;
                case 1:
                    giveAwayList.add(productBean);
                    break;
            }
        }
        mProductsAdapter.setData(productList);
        //赠品相关
        rvProductsGiveAway.setVisibility(giveAwayList.size() > 0 ? View.VISIBLE : View.GONE);
        giveAwayAdapter.setGiftData(giveAwayList);

    }

    private static String defaultStr(String value, String defValue) {
        return TextUtils.isEmpty(value) ? defValue : value;
    }

    /**
     * Picks between the two entries of R.array.order_pay_text. Amounts up to 0.001 count as
     * nothing paid, which absorbs floating-point noise: 0.0 or 0.0005 gives entry 0, and 12.5
     * gives entry 1. The array must hold at least two entries.
     */
    private String getPayText(double amountPaid) {
        String[] payTextArray = getResources().getStringArray(R.array.order_pay_text);
        if (amountPaid <= 0.001) {
            return payTextArray[0];
        } else {
            return payTextArray[1];
        }
    }

    /**
     * Retry from the loading status view re-requests the same order, using the code saved in
     * initData.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        getP().getOrderDetails(mOrderCode);
    }

    /**
     * Presenter failure callback: shows the message as a toast and switches the loading view to
     * its failed state, from which onLoadRetry can run.
     */
    public void onShowMsg(String msg) {
        UIHelper.toast(this, msg);
        showLoadFailed();
    }

    /**
     * Rebuilds the logistics list from scratch. Result entry i is paired with shipNoList entry i
     * for the company code, so the presenter must return results in the same order as shipNoList,
     * and shipNoList must be at least as long. Each row also gets its delivery code and the order
     * code.
     */
    public void updateOrderLogisticsList(DeliveryData logisticsBean, List<DeliveryBean> shipNoList) {
        showLoadSuccess();
        mLogisticAdapter.clear();
        if (logisticsBean != null) {
            if (logisticsBean.getResult() != null) {
                for (int i = 0; i < logisticsBean.getResult().size(); i++) {
                    TracesBean status = logisticsBean.getResult().get(i).getLastTack();
                    status.setCompanyCode(shipNoList.get(i).getCompanyCode());//快递公司编码
                    status.setDeliveryCode(logisticsBean.getResult().get(i).getDeliveryCode());
                    mLogisticAdapter.addData(status, mOrderCode);
                }
            }

        }
    }


    /**
     * Looks up every view after the base binding, then calls initView. The adapters exist only
     * from this point on, so presenter callbacks depend on this having run first.
     */
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        scrollView = findViewById(R.id.scroll_view);
        mLogisticsRView = findViewById(R.id.rv_logistics);
        mProductsRView = findViewById(R.id.rv_products);
        rvProductsGiveAway = findViewById(R.id.rv_products_give_away);

        tvStatus = findViewById(R.id.tv_status);
        tvStatusTip = findViewById(R.id.tv_status_tip);
        ivStatusIcon = findViewById(R.id.iv_status_icon);

        tvReceiverName = findViewById(R.id.tv_receiver_name);
        tvReceiverPhone = findViewById(R.id.tv_receiver_phone);
        tvAddress = findViewById(R.id.tv_address);

        tvOrderCode = findViewById(R.id.tv_order_code);
        tvCopy = findViewById(R.id.tv_copy);

        tvPlaceAt = findViewById(R.id.tv_place_at);
        tvShopName = findViewById(R.id.tv_shop_name);
        tvRemark = findViewById(R.id.tv_remark);

        llPaymentInfo = findViewById(R.id.ll_payment_info);
        invoiceGroup = findViewById(R.id.invoiceGroup);
        checkInvoice = findViewById(R.id.btnCheckInvoice);
        noInvoice = findViewById(R.id.tv_invoice_info);
        tvInvoiceTitle = findViewById(R.id.tv_invoice_title);
        tvInvoiceType = findViewById(R.id.tv_invoice_type);

        tvPayWay = findViewById(R.id.tv_pay_way);
        tvPayTime = findViewById(R.id.tv_request_at);
        tvItemTotal = findViewById(R.id.tv_item_total);
        tvCouponDiscount = findViewById(R.id.tv_coupon_amount);
        tvDeliveryFee = findViewById(R.id.tv_delivery_fee);
        tvTotalPrice = findViewById(R.id.tv_total_price);

        centerTitle = findViewById(R.id.center_title);
        toolbar = findViewById(R.id.toolbar);
        initView();
    }

    /**
     * The copy label is the only click bound here. Product, gift and invoice clicks are set up
     * where those views are prepared.
     */
    public void bindEvent() {
        super.bindEvent();
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCopyClick(view);
            }
        });
    }


    /**
     * Order matters: initToolBar uses the toolbar and title found in bindUI, and the two recycler
     * setups create the adapters that the later callbacks use.
     */
    private void initView() {
        initToolBar();
        initLogisticRecyclerView();
        initProductRecyclerView();
    }

    /**
     * Uses the base initToolbar with the toolbar id, then replaces the navigation icon and sets a
     * fixed white title.
     */
    private void initToolBar() {
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(Color.WHITE);
        centerTitle.setText("订单详情");
    }

    /**
     * Wraps the scroll view in the loading status view before starting the request, so the
     * loading, success and failed states have a view to act on.
     */
    public void initData(Bundle savedInstanceState) {
        initLoadingStatusViewIfNeed(scrollView);
        mOrderCode = getIntent().getStringExtra(ORDER_CODE);
        getP().getOrderDetails(mOrderCode);
    }

    public int getLayoutId() {
        return R.layout.activity_shop_order_detail;
    }


    /**
     * The overridden default layout params give rows without their own params full width and
     * content height, so logistics rows stretch across the list.
     */
    public void initLogisticRecyclerView() {
        mLogisticAdapter = new OrderDeliveryAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        mLogisticsRView.setLayoutManager(linearLayoutManager);
        mLogisticsRView.setAdapter(mLogisticAdapter);
    }


    /**
     * Sets up the product list the same way, and also builds the gift list and its adapter. Nested
     * scrolling is turned off so the product list scrolls as part of the outer NestedScrollView
     * instead of on its own.
     */
    private void initProductRecyclerView() {
        mProductsAdapter = new ShopOrderDetailProductsAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        mProductsRView.setLayoutManager(linearLayoutManager);
        mProductsRView.setAdapter(mProductsAdapter);
        mProductsRView.setNestedScrollingEnabled(false);
        mProductsAdapter.setOnItemClickListener(new ShopOrderDetailProductsAdapter.OnItemClickListener() {
            @Override
            public void onClick(ProductBean productListBean) {
                // Product taps open the product detail page only when LocalUserInfoManager.isCC()
                // is true; for other users the tap does nothing.
                if (LocalUserInfoManager.isCC()) {
                    String productTemplateCode = productListBean.getProductTemplateCode();

                    CProductDetailActivity.open(context, productTemplateCode);
                }
            }
        });


        this.rvProductsGiveAway.setLayoutManager(new LinearLayoutManager(context));
        this.rvProductsGiveAway.setAdapter(this.giveAwayAdapter = new GiveAwayShopOrderDetailAdapter());

        giveAwayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only the tv_look_gift child reacts. It opens a bottom dialog for that gift's
                // activity product key, which needs context to be an AppCompatActivity.
                switch (view.getId()) {
                    case R.id.tv_look_gift:
                        ProductBean item = (ProductBean) baseQuickAdapter.getItem(i);
                        new SeeGiftBottomDialog(((AppCompatActivity) context), item.getActivityProductKey(), true).show();
                        break;
                }
            }
        });
    }

    /**
     * Factory used by the base activity to create this screen's presenter, which getP() then
     * returns.
     */
    public ShopOrderDetailPresenter newP() {
        return new ShopOrderDetailPresenter();
    }

    private String formatDate(long placedAt) {
        String remakeTime = "";

        if (placedAt == 0) {
            return "";
        }

        if (placedAt > 0) {
            remakeTime = timeStamp2Date(String.valueOf(placedAt), DATE_FORMAT);
        } else {
            return null;
        }


        return remakeTime;
    }

    private static String timeStamp2Date(String seconds, String format) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = DATE_FORMAT;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(Long.valueOf(seconds + "000") / 1000));
    }

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Returns false only for SUBMITTED, INVALID and CANCEL. For example, "DELIVERING" or an
     * unknown status gives true, so the payment block is shown.
     */
    private boolean isShowPayLayout(String status) {
        List<String> invisibleStatus = new ArrayList<>();
        invisibleStatus.add("SUBMITTED");
        invisibleStatus.add("INVALID");
        invisibleStatus.add("CANCEL");
        return !invisibleStatus.contains(status);

    }


    private String getShowAddress(OrderBean data) {
        return String.format("%s%s%s%s",
                data.getReceiverProvince(),
                data.getReceiverCity(),
                data.getReceiverDistrict(),
                data.getReceiverStreet());
    }


    private String formPrice(double price) {
        return DoubleMathUtils.formatDouble2(price);
    }


    /**
     * Formats the string resource with args, then parses the result as HTML, so resource strings
     * may carry markup such as color or bold tags.
     */
    private Spanned formStr(int textId, Object... args) {
        return Html.fromHtml(String.format(getApplicationContext().getString(textId), args));
    }

    /**
     * Groups the three WeChat methods and the three Alipay methods under one label each, and maps
     * VOUCHER to a coupon label. Null or any other method shows "-".
     */
    private String getPayWayStr(TransactionMethod method) {
        if (null == method) {
            return "-";
        }
        if (TransactionMethod.WEIXIN_JSSDK == method
                || TransactionMethod.WEIXIN_JSAPI == method
                || TransactionMethod.WEIXIN_MOBILE == method) {
            return "微信支付";
        }

        if (TransactionMethod.ALIPAY_F2F == method
                || TransactionMethod.ALIPAY_MOBILE == method
                || TransactionMethod.ALIPAY_WAP == method
        ) {
            return "支付宝支付";
        }
        if (TransactionMethod.VOUCHER == method) {
            return "优惠券抵扣";
        }
        return "-";
    }


    /**
     * Copies the order code to the clipboard under the label "orderNum" and confirms with a short
     * toast. A null view skips both steps.
     */
    public void onCopyClick(View view) {
        if (null != view) {
            ClipData clip = ClipData.newPlainText("orderNum", mOrderCode);
            PApplication.getClipboardManager().setPrimaryClip(clip);
            Toast.makeText(this, "复制成功!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the no-invoice text and shows the invoice group. The view-invoice button appears only
     * when isCheckInvoice passes.
     */
    private void showInvoice(OrderBean data) {
        noInvoice.setVisibility(View.GONE);


        //满足查看条件时展示查看发票按钮，否则不展示
        if (isCheckInvoice(data)) {
            checkInvoice.setVisibility(View.VISIBLE);
        } else {
            checkInvoice.setVisibility(View.GONE);
        }

        // Opens CheckInvoiceDetailActivity through Router, passing the order code under the key
        // "OrderCode".
        checkInvoice.setOnClickListener(v -> {
            //跳转链接路由
            Router.newIntent(context)
                    .putString("OrderCode", mOrderCode)
                    .to(CheckInvoiceDetailActivity.class)
                    .launch();
        });

        invoiceGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Reverse of showInvoice: shows the no-invoice text and hides both the view button and the
     * invoice group.
     */
    private void hideInvoice() {
        noInvoice.setVisibility(View.VISIBLE);
        checkInvoice.setVisibility(View.GONE);
        invoiceGroup.setVisibility(View.GONE);
    }
}
