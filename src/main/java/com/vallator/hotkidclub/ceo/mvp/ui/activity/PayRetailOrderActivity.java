/*
 * Drives an order confirmation screen: it takes the products to buy from its static start methods,
 * shows the address, products, gifts, coupon, invoice, remark and price totals, and then places
 * and pays for the order. Requests go out through PayRetailOrderPresenter: default address, order
 * preview, available coupons, postage threshold, checkout and placement. Public methods such as
 * onAddressUpdate, onOrderPreviewSuccess, onLoadCouponSuccess and checkOrderSuccess take results,
 * update fields and views, and often issue the next request. The selected address, coupon code and
 * invoice live in fields and are sent again with every preview. mPaymentLock blocks repeated
 * submits until an error, a cancel or a payment outcome clears it.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.RxBusImpl;
import cn.droidlover.xdroidmvp.library.SwitchView;
import cn.droidlover.xdroidmvp.net.NetError;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CAddressManagerActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CMainActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.MyOrderDetailActivity;
import com.vallator.hotkidclub.ceo.common.widget.SeeGiftBottomDialog;
import com.vallator.hotkidclub.ceo.cp.ui.activity.invoice.SmallInvoiceManagerActivity;
import com.vallator.hotkidclub.ceo.mvp.adapter.GiveAwayMyOrderDetailAdapter;
import com.vallator.hotkidclub.ceo.mvp.adapter.MyInvoiceAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice;
import com.vallator.hotkidclub.ceo.mvp.event.EventAddress;
import com.vallator.hotkidclub.ceo.mvp.event.InvoiceEvent;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.AvailableCouponData;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;
import com.vallator.hotkidclub.ceo.mvp.present.PayRetailOrderPresenter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelperImpl;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.PaymentManager;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.PayOrderItemAdapter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.PayPop;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.coupondialog.CouponDialog;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvp.widgets.AddressDialog;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the PayPop callback (payWay, payCancel), the OperateHelper payment listener
 * (onPayForOrderStart, onPayInterrupt, onPaySuccess) and the click listener for the address,
 * coupon, invoice and submit views wired in bindUI.
 */
public class PayRetailOrderActivity extends BaseActivity<PayRetailOrderPresenter> implements PayPop.PayPopCallback, OperateHelper.PaymentListener<PayCompleteInfo>, View.OnClickListener {

    /**
     * View references, all assigned in bindUI through findViewById and used by every UI update
     * below.
     */
    Toolbar toolbar;
    TextView centerTitle;
    TextView tvReceiverName;
    TextView tvReceiverTel;
    TextView tvDefaultTag;
    TextView tvAddressType;
    ImageView ivLoc;
    TextView tvAddress;
    RelativeLayout rlAddressContent;
    ImageView ivAddIcon;
    TextView tvAddAddress;
    RelativeLayout rlAddressEnter;
    TextView tvStorename;
    RecyclerView mOrderRecyclerView;
    TextView tvPostTip;
    TextView tvCouponTitle;
    LinearLayout llChooseCoupon;
    SwitchView svEnableInvoice;
    View vInvoiceGap;
    TextView tvInvoiceTitle;
    LinearLayout llChooseInvoice;
    EditText etRemark;
    TextView tvAllPrice;
    TextView tvDiscount;
    TextView tvPostage;
    NestedScrollView scrollView;
    TextView tvShouldPay;
    TextView tvPostOrder;
    RecyclerView rvProductsGiveAway;
    LinearLayout llDiscount; //优惠券
    TextView tvCouponDiscount;
    LinearLayout llSubtract; //优惠券，满减信息
    TextView tvSubtract;

    /**
     * Intent extra keys written by start and read by initData; PRODUCT_LIST carries an ArrayList
     * of ProductBean, and PLACETYPE carries an int that is later passed to orderPlace.
     */
    public static final String PLACETYPE = "PLACETYPE";//下单来源
    public static final String PRODUCT_LIST = "orderList";//上个页面传递过来的商品列表
    /**
     * Request codes for the invoice and address pickers. Each request and result pair shares one
     * value, 30 for invoice and 10 for address, and onActivityResult checks both codes against
     * them.
     */
    private static final int CODE_INVOICE = 30;
    private static final int RESULT_CODE_ADDRESS = 10;

    private static final int CODE_ADDRESS = 10;
    private static final int RESULT_CODE_INVOICE = 30;
    private PayOrderItemAdapter mAdapter;
    private OperateHelper mOperateHelper;
    private OrderBean mOrderBean;
    /**
     * Products to order; initData replaces this list with the intent extra, and it is sent
     * unchanged with every preview and checkout request.
     */
    private ArrayList<ProductBean> mProductsInfo = new ArrayList<>();
    private AddressBean mAddressInfo; //当前选择的地址
    private CouponDialog mCouponDialog;
    private List<CouponBean> mAvailableCouponList; //下单页请求时获取的可用优惠券列表
    /**
     * Coupon code sent with preview and checkout requests. The first preview's coupon code seeds
     * it, the coupon dialog changes it later, and an empty string means no coupon.
     */
    private String mCurrentCouponCode; //当前选择的优惠券code
    private Invoice mInvoiceBean; //当前选择的发票信息
    /**
     * Held from the submit tap until an error, a cancel or a payment outcome resets it, so extra
     * taps on the submit view send no second checkout.
     */
    private boolean mPaymentLock = false;
    /**
     * mGrandTotal holds the item total from the latest preview, and mDeliveryOver holds the
     * free-shipping threshold from the postage request; -1 marks each as not yet known.
     */
    private double mGrandTotal = -1; //商品总价
    private double mDeliveryOver = -1; //计算预期的满额包邮
    /**
     * Delivery fee from the latest preview; the start value of 99999 keeps the free-shipping test
     * in updateDeliveryFreeUi false until a preview arrives.
     */
    private double mDeliverFree = 99999;
    private int placeType;//下单类型


    private GiveAwayMyOrderDetailAdapter giveAwayAdapter;

    /**
     * Converts each ItemsBean into a ProductBean carrying the template code, quantity, activity
     * id, gift flag, repeat flag and new-member flag, then launches the screen with that list and
     * placeType. A null list launches nothing; an empty list still opens the screen with no
     * products.
     */
    public static void start(Context context, List<ItemsBean> productsInfo, int placeType) {
        if (productsInfo == null) {
            return;
        }
        ArrayList<ProductBean> orderInfo = new ArrayList<>();
        for (ItemsBean orderProductBean : productsInfo) {
            ProductBean productBean = new ProductBean();
            productBean.setProductTemplateCode(orderProductBean.getProductTemplateCode());
            productBean.setQuantity(orderProductBean.getQuantity());
            productBean.setActId(orderProductBean.getActId());
            productBean.setIsGiveaway(orderProductBean.getIsGive());  //是否赠品
            productBean.setRepeatFlag(orderProductBean.getRepeatFlag());
            productBean.setIsOnlyNewMember(orderProductBean.getIsOnlyNewMember());
            orderInfo.add(productBean);
        }

        Intent intent = new Intent();
        intent.putExtra(PRODUCT_LIST, orderInfo);
        intent.putExtra(PLACETYPE, placeType);
        intent.setClass(context, PayRetailOrderActivity.class);
        context.startActivity(intent);

    }

    /**
     * Set by the four-argument start and read in initData to decide on the coupon toast; initData
     * clears it once the toast is shown, so a later launch does not show it again.
     */
    private static boolean isReceived;
    public static void start(Context context, List<ItemsBean> productsInfo,int placeType,boolean isReceived) {
        PayRetailOrderActivity.isReceived = isReceived;
        start(context,productsInfo,placeType);
    }

    /**
     * Uses placeType 2, the same value initData falls back to when the extra is absent.
     */
    public static void start(Context context, List<ItemsBean> productsInfo) {
        start(context,productsInfo,2);
    }

    /**
     * Builds the invoice label by looking up the invoice type in two adapter maps and joining the
     * two results with " - "; a null invoice gives an empty label.
     */
    private static String getInvoiceType(Invoice invoice) {
        if (invoice == null) {
            return "";
        }
        return MyInvoiceAdapter.Companion.getInvoiceShortTypeMap().get(invoice.getInvoiceType()) + " - " + MyInvoiceAdapter.Companion.getInvoiceTitleTypeMap().get(invoice.getInvoiceType());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast assumes start wrote an ArrayList of ProductBean under this key; these products
        // and the place type feed every later preview, checkout and placement request.
        mProductsInfo = (ArrayList<ProductBean>) getIntent().getSerializableExtra(PRODUCT_LIST);
        placeType = getIntent().getIntExtra(PLACETYPE, 2);
        mOperateHelper = new OperateHelperImpl(this, false);
        // Requests the default address. initView below shows the empty add-address state, and
        // updateAddressView replaces it once an address is set.
        getP().getDefaultAddress();
        // PayPop is a shared instance; registering this activity routes payWay and payCancel here,
        // and onDestroy dismisses the popup.
        PayPop.getInstance().setPayPopCallback(this);
        BusProvider.getBus().subscribe(this, eventCallBack);
        BusProvider.getBus().subscribe(this, eventInvoiceCallBack);
        mOperateHelper.setPaymentListener(this);
        initView();
        // Only a RefreshEvent whose tag equals 956301465 triggers a fresh default-address request;
        // all other tags are ignored.
        RxBusImpl.get().subscribe(this, new RxBus.Callback<RefreshEvent>() {
            @Override
            public void onEvent(RefreshEvent refreshEvent) {
                if(refreshEvent.getTag() == 956301465){
                    getP().getDefaultAddress();
                }
            }
        });
        // The switch flips itself and shows or hides the invoice chooser. Turning it off also
        // drops the chosen invoice, so a later checkout sends an empty invoice code.
        svEnableInvoice.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.toggleSwitch(true);
                vInvoiceGap.setVisibility(View.VISIBLE);
                llChooseInvoice.setVisibility(View.VISIBLE);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
                mInvoiceBean = null;
                vInvoiceGap.setVisibility(View.GONE);
                llChooseInvoice.setVisibility(View.GONE);
            }
        });
        // Shows the coupon notice only when the four-argument start stored true.
        if(isReceived){
            isReceived = false;
            ToastUtil.showShort("已自动帮您领取一张优惠券，下单更省钱");

        }

    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        toolbar = findViewById(R.id.toolbar);
        centerTitle = findViewById(R.id.center_title);
        tvReceiverName = findViewById(R.id.tv_receiver_name);
        tvReceiverTel = findViewById(R.id.tv_tel);
        tvDefaultTag = findViewById(R.id.tv_default_tag);
        tvAddressType = findViewById(R.id.tv_type);
        ivLoc = findViewById(R.id.iv_loc);
        tvAddress = findViewById(R.id.tv_address);
        rlAddressContent = findViewById(R.id.rl_address_content);
        ivAddIcon = findViewById(R.id.iv_add_icon);
        tvAddAddress = findViewById(R.id.tv_add_address);
        rlAddressEnter = findViewById(R.id.rl_address_enter);
        tvStorename = findViewById(R.id.tv_storename);
        mOrderRecyclerView = findViewById(R.id.recyclerview);
        tvPostTip = findViewById(R.id.tv_post_tip);
        tvCouponTitle = findViewById(R.id.tv_coupon_title);
        llChooseCoupon = findViewById(R.id.ll_choose_coupon);
        svEnableInvoice = findViewById(R.id.sv_enable_invoice);
        vInvoiceGap = findViewById(R.id.v_invoice_gap);
        tvInvoiceTitle = findViewById(R.id.tv_invoice_title);
        llChooseInvoice = findViewById(R.id.ll_choose_invoice);
        etRemark = findViewById(R.id.et_remark);
        tvAllPrice = findViewById(R.id.tv_all_price);
        tvDiscount = findViewById(R.id.tv_discount);
        tvPostage = findViewById(R.id.tv_postage);
        scrollView = findViewById(R.id.scroll_view);
        tvShouldPay = findViewById(R.id.tv_should_pay);
        tvPostOrder = findViewById(R.id.tv_post_order);
        rvProductsGiveAway = findViewById(R.id.rv_products_give_away);
        llDiscount = findViewById(R.id.ll_discount);
        tvCouponDiscount = findViewById(R.id.tv_coupon_discount);
        llSubtract = findViewById(R.id.ll_subtract);
        tvSubtract = findViewById(R.id.tv_subtract);

        rlAddressEnter.setOnClickListener(this);
        llChooseCoupon.setOnClickListener(this);
        llChooseInvoice.setOnClickListener(this);
        tvPostOrder.setOnClickListener(this);
    }

    private void initView() {
        initRecyclerView();
        // Starts with no address, which hides the address block and shows the add prompt.
        updateAddressView(null);
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(Color.WHITE);
        tvStorename.setText(getStore());
        centerTitle.setText("确认订单");
        llChooseInvoice.setVisibility(View.GONE);
        vInvoiceGap.setVisibility(View.GONE);
    }

    /**
     * Nested scrolling is turned off for the product list. Gift items go to a second list, and its
     * look-gift child view opens a SeeGiftBottomDialog for that item's activity id.
     */
    public void initRecyclerView() {
        mOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new PayOrderItemAdapter(this);
        mOrderRecyclerView.setAdapter(mAdapter);
        mOrderRecyclerView.setNestedScrollingEnabled(false);

        rvProductsGiveAway.setLayoutManager(new LinearLayoutManager(context));
        giveAwayAdapter = new GiveAwayMyOrderDetailAdapter();
        rvProductsGiveAway.setAdapter(giveAwayAdapter);
        giveAwayAdapter.setFrom(0);
        giveAwayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if(view.getId() == R.id.tv_look_gift){
                    ProductBean item = (ProductBean) baseQuickAdapter.getItem(position);
                    new SeeGiftBottomDialog((AppCompatActivity) context,item.getActId(),true).show();
                }
            }
        });
    }

    /**
     * Null shows only the add-address prompt. Otherwise the method fills the name and phone, shows
     * the default marker (INVISIBLE, so it keeps its space, when the address is not the default),
     * shows the tag label from getAddressZh when a tag exists, and sets the address text.
     */
    private void updateAddressView(AddressBean addressBean) {
        if (addressBean == null) {
            rlAddressContent.setVisibility(View.GONE);
            ivAddIcon.setVisibility(View.VISIBLE);
            tvAddAddress.setVisibility(View.VISIBLE);
        } else {
            rlAddressContent.setVisibility(View.VISIBLE);
            tvReceiverName.setText(addressBean.getReceiverName());
            tvReceiverTel.setText(addressBean.getReceiverMobileNumber());
            tvDefaultTag.setVisibility(addressBean.getIsDefault() ? View.VISIBLE : View.INVISIBLE);
            if (addressBean.getTag() == null) {
                tvAddressType.setVisibility(View.GONE);
            } else {
                tvAddressType.setVisibility(View.VISIBLE);
                tvAddressType.setText(getAddressZh(addressBean));
            }

            String addressInfo = addressBean.getAddressInfo();
            tvAddress.setText(addressInfo);
            ivAddIcon.setVisibility(View.GONE);
            tvAddAddress.setVisibility(View.GONE);
        }
    }

    /**
     * An EventAddress with tag 1 whose address code equals the selected one clears the selection
     * and the address view; inputCheck then blocks checkout until another address is chosen.
     */
    private RxBus.Callback<EventAddress> eventCallBack = new RxBus.Callback<EventAddress>() {

        @Override
        public void onEvent(EventAddress eventTime) {
            if (eventTime == null) {
                return;
            }
            if (eventTime.getTag() == 1 && mAddressInfo != null) {
                if (eventTime.getAddressCode().equals(mAddressInfo.getAddressCode())) {
                    mAddressInfo = null;
                    updateAddressView(null);
                }
            }
        }
    };

    /**
     * Applies the same rule to invoices: tag 1 with the selected invoice code clears mInvoiceBean,
     * and updateInvoiceView(null) leaves the chooser visible with an empty label.
     */
    private RxBus.Callback<InvoiceEvent> eventInvoiceCallBack = new RxBus.Callback<InvoiceEvent>() {

        @Override
        public void onEvent(InvoiceEvent eventTime) {
            if (eventTime == null) {
                return;
            }
            if (eventTime.getTag() == 1 && mInvoiceBean != null) {
                if (eventTime.getInvoiceCode().equals(mInvoiceBean.getInvoiceCode())) {
                    mInvoiceBean = null;
                    updateInvoiceView(null);
                }
            }
        }
    };

    /**
     * Checks, in this order, that there is an address with a receiver name, that an invoice is
     * chosen when the switch is on, and that the remark has at most 60 characters and no emoji. A
     * 61-character remark fails with a toast, and an empty remark always passes. Any failure
     * returns false, so onClick sends nothing and the lock stays released.
     */
    private boolean inputCheck() {
        if (mAddressInfo == null || TextUtils.isEmpty(mAddressInfo.getReceiverName())) {
            //若当前没有地址，则提示依然选择地址
            new AddressDialog(this, false, false);
            return false;
        }

        if (svEnableInvoice.isOpened() && mInvoiceBean == null) {
            Toast.makeText(this, "请选择发票", Toast.LENGTH_SHORT).show();
            return false;
        }

        String rmarkStr = etRemark.getText().toString();
        if (!TextUtils.isEmpty(rmarkStr) && (rmarkStr.length() > 60 || StringUtils.hasEmoji(rmarkStr))) {
            Toast.makeText(this, "输入的内容不能超过60个字且不含特殊字符", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_retai_order;
    }

    /**
     * Opens the coupon dialog only when coupons have been loaded and the selected address has a
     * code, because both dialog callbacks re-run the preview with that address code.
     */
    private void onClickCoupon() {
        if (mAvailableCouponList == null || mAvailableCouponList.size() <= 0) {
            return;
        }
        if (mAddressInfo == null || TextUtils.isEmpty(mAddressInfo.getAddressCode())) {
            Toast.makeText(PayRetailOrderActivity.this, "请先选择收货地址", Toast.LENGTH_SHORT).show();
            return;
        }
        initVoucherDialog();
        mCouponDialog.setVoucherCallBack(new CouponDialog.VoucherCallBack() {
            @Override
            public void confirm(List<CouponBean> list) {
                if (list == null) {
                    return;
                }
                // The first selected coupon wins. Its code is stored, and the title becomes its
                // name, a comma, then 满 over-amount 减 discount, with both amounts passed through
                // formatDouble2.
                CharSequence tvTitle = null;
                for (CouponBean couponBean : list) {
                    if (!couponBean.isSelected()) {
                        continue;
                    }
                    mCurrentCouponCode = couponBean.getCode();
                    StringBuilder builder = new StringBuilder(couponBean.getName());
                    builder.append(",");
                    builder.append("满"+DoubleMathUtils.formatDouble2(couponBean.getOver())+"减"+DoubleMathUtils.formatDouble2(couponBean.getDiscount()));
                    tvTitle = builder;
                    break;
                }
                // If no coupon is selected the code becomes empty, and setCouponTitle(null) shows
                // the no-coupon state.
                if(tvTitle == null){//如果未选择默认券
                    mCurrentCouponCode = "";
                }
                setCouponTitle(tvTitle);
                // Previews again so that totals, discounts and postage reflect the new coupon
                // choice.
                getP().orderPreview(false,mProductsInfo,mAddressInfo.getAddressCode(), mCurrentCouponCode);
            }

            @Override
            public void selectNone(List<CouponBean> list) {

                // Clearing the choice also re-runs the preview, with an empty coupon code.
                setCouponTitle(null);
                mCurrentCouponCode = "";
                getP().orderPreview(false,mProductsInfo,mAddressInfo.getAddressCode(),"");
            }
        });
    }

    /**
     * Builds a new CouponDialog from the cached valid list on every open. The same CouponBean
     * objects are passed in, so selected flags set earlier, for example in onLoadCouponSuccess,
     * carry over into the dialog.
     */
    private void initVoucherDialog() {
        CouponList couponList = new CouponList();
        couponList.setValid(mAvailableCouponList);
        couponList.setValidStats(mAvailableCouponList.size());
        mCouponDialog = CouponDialog.newInstance(couponList);
        mCouponDialog.show(getSupportFragmentManager(), "coupon");
    }

    @Override
    public PayRetailOrderPresenter newP() {
        return new PayRetailOrderPresenter();
    }

    @Override
    public void onClick(View v) {

        // Taps that DoubleCLickUtils judges too quick are dropped before any handling.
        if (DoubleCLickUtils.isFastDoubleClick(v)){
            return;
        }
        switch (v.getId()) {
            case R.id.ll_choose_coupon:
                onClickCoupon();
                break;
            case R.id.ll_choose_invoice:
                SmallInvoiceManagerActivity.openForResult(this, CODE_INVOICE); //选发票
                break;
            case R.id.rl_address_enter:
                CAddressManagerActivity.openForResult(this, CODE_ADDRESS);
                break;
            case R.id.tv_post_order:
                hiddenKeyBoard(v);
                // Submit runs only when inputCheck passes and no checkout is in flight. The lock
                // is taken before orderCheckout, so a second tap during the request is ignored.
                if (inputCheck()) {
                    //提交订单
                    if (!mPaymentLock) {
                        mPaymentLock = true;
                        getP().orderCheckout(false, mProductsInfo, mAddressInfo.getAddressCode(), mCurrentCouponCode);
                    }
                }
                break;
        }
    }

    /**
     * Releases the lock so the user can submit again, and shows the message. A message containing
     * either of the two phrases also opens CMainActivity with 3.
     */
    public void checkOrderError(String errorMsg) {
        mPaymentLock = false;
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        if (errorMsg.contains("重新提交订单")||errorMsg.contains("秒杀库存")) {
            CMainActivity.start(context,3);
        }
    }

    /**
     * Stores the order before the null check, so payWay and the payment callbacks can see it.
     * Items whose isGiveaway is not 1 are removed from the local cart store; then the payment
     * popup opens with the formatted grand total, and two RefreshEvents are posted.
     */
    public void onGetPayOrderInfoSuccess(OrderBean orderPreviewBean) {
        mOrderBean = orderPreviewBean;
        if (orderPreviewBean == null || orderPreviewBean.getItems() == null) {
            return;
        }
        for (ProductBean productBean : orderPreviewBean.getItems()) {
            if (productBean.getIsGiveaway() == 1) {
                continue;
            }
            GreenDaoUtils.deleteOneShopCar(productBean.getProductTemplateCode(), 3);
        }
        PayPop.getInstance().show(this, tvPostOrder, DoubleMathUtils.formatDouble2(orderPreviewBean.getGrandTotal()));
        BusProvider.getBus().post(new RefreshEvent(8388613));
        BusProvider.getBus().post(new RefreshEvent(8388609));
    }

    /**
     * Placement failed, so the lock is released to let the user submit again.
     */
    public void onGetPayOrderInfoFail(String msg) {
        mPaymentLock = false;
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles each preview: records the delivery fee, splits the items into the product list and
     * the gift list, and refreshes coupons, postage and prices.
     */
    public void onOrderPreviewSuccess(OrderBean orderPreviewBean) {
        mDeliverFree = orderPreviewBean.getDeliveryFee();
        List<ProductBean> originItems = orderPreviewBean.getItems();
        final List<ProductBean> data = new ArrayList<>();
        final List<ProductBean> giveAwayList = new ArrayList<>();
        // Items with isGiveaway 0, or with getIsGive() equal to 2, go to the product list; other
        // items with isGiveaway 1 go to the gift list; any other value lands in neither list. For
        // example, isGiveaway 1 with isGive 2 lands in the product list because the first test
        // matches.
        for (int i = 0; i < originItems.size(); i++) {
            ProductBean productBean = originItems.get(i);
            int giveType = productBean.getIsGiveaway();
            if (giveType == 0||productBean.getIsGive() == 2) {
                data.add(productBean);

            } else if (giveType == 1) {
                giveAwayList.add(productBean);
                continue;
            }

        }
        // The product list is filled only once, from the first preview. Later previews after an
        // address or coupon change keep the rows and refresh only gifts and prices.
        if (mAdapter.getItemCount() <= 0) {
            mAdapter.updateData(data);
        }

        rvProductsGiveAway.setVisibility(giveAwayList.size() > 0 ? View.VISIBLE : View.GONE);
        giveAwayAdapter.setGiftData(giveAwayList);
        //获取优惠券列表
        if (orderPreviewBean.getItemCount() > 0 && mAvailableCouponList == null) {
            mCurrentCouponCode = orderPreviewBean.getCouponCode();
            getP().getAvailableCoupons(orderPreviewBean.getItems());
        }
        // Requests the free-shipping threshold while mDeliveryOver is still negative and product
        // rows exist; after onPostageInfoUpdate stores a value, only the tip text is recomputed.
        if (mDeliveryOver < 0 && mAdapter.getItemCount() > 0) {
            getP().getPostageInfo();
        } else {
            updateDeliveryFreeUi();
        }

        updateCheckedPriceUI(orderPreviewBean);
    }

    /**
     * For a CEO user with a non-empty store name, the label is the store name plus a suffix; in
     * every other case it is the app name.
     */
    public String getStore() {
        String storeName = LocalUserInfoManager.getUseInfo().getStoreName();
        if (LocalUserInfoManager.isCEO() && !TextUtils.isEmpty(storeName)) {
            StringBuilder sb = new StringBuilder();
            sb.append(storeName);
            sb.append("分享的店铺");
            return sb.toString();
        } else {
            return ContextCompat.getString(context, R.string.app_name);
        }
    }

    /**
     * Fills the price summary from the preview: item total, payable grand total, discount and
     * postage. The full-reduction and coupon-discount rows appear only when their amounts are
     * above zero. mGrandTotal gets the item total, not the grand total, for the free-shipping
     * check.
     */
    public void updateCheckedPriceUI(OrderBean orderPreviewBean) {
        double postage = orderPreviewBean.getDeliveryFee();
        double postCheckedPrice = orderPreviewBean.getGrandTotal();
        mGrandTotal = orderPreviewBean.getItemsTotal();
        tvAllPrice.setText("¥" + DoubleMathUtils.formatDouble2(orderPreviewBean.getItemsTotal()));
        tvShouldPay.setText("¥" + DoubleMathUtils.formatDouble2(postCheckedPrice));
        tvDiscount.setText("-¥" + DoubleMathUtils.formatDouble2(orderPreviewBean.getDiscountAmount()));
        tvPostage.setText("+¥" + DoubleMathUtils.formatDouble2(postage));

        if (orderPreviewBean.getFullReductionAmount() > 0) {
            llSubtract.setVisibility(View.VISIBLE);
            tvSubtract.setText("-¥" + DoubleMathUtils.formatDouble2(orderPreviewBean.getFullReductionAmount()));
        } else {
            llSubtract.setVisibility(View.GONE);
        }

        if (orderPreviewBean.getCouponDiscountAmount() > 0) {
            llDiscount.setVisibility(View.VISIBLE);
            tvCouponDiscount.setText("-¥" + DoubleMathUtils.formatDouble2(orderPreviewBean.getCouponDiscountAmount()));
        } else {
            llDiscount.setVisibility(View.GONE);
        }

    }

    public void onOrderPreviewFail(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Caches the valid coupons; with none, the coupon row stops being clickable. Otherwise the
     * coupon whose code equals mCurrentCouponCode is marked selected and its title is shown. If no
     * code matches, the no-coupon title appears and the row stays clickable.
     */
    public void onLoadCouponSuccess(AvailableCouponData availableCouponData) {
        CouponList couponList = availableCouponData.getCoupons();
        mAvailableCouponList = couponList.getValid();
        if (mAvailableCouponList == null||mAvailableCouponList.size()<=0) {
            llChooseCoupon.setClickable(false);
            return;
        }
        CharSequence tvTitle = null;
        for (CouponBean couponBean : mAvailableCouponList) {
            if(!couponBean.getCode().equals(mCurrentCouponCode)){
                continue;
            }
            couponBean.setSelected(true);
            StringBuilder builder = new StringBuilder(couponBean.getName());
            builder.append(",");
            builder.append("满"+DoubleMathUtils.formatDouble2(couponBean.getOver())+"减"+DoubleMathUtils.formatDouble2(couponBean.getDiscount()));
            tvTitle = builder;
            break;
        }
        llChooseCoupon.setClickable(true);
        setCouponTitle(tvTitle);
    }

    /**
     * A failed load makes the coupon row unclickable; mAvailableCouponList is left as it was, so a
     * list that was never loaded is requested again on the next preview.
     */
    public void onLoadCouponFail(NetError error) {
        llChooseCoupon.setClickable(false);
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Null shows the no-coupon text in gray and hides the coupon-discount row; otherwise the title
     * shows in red with the row visible. A later updateCheckedPriceUI sets that row again from the
     * preview amount.
     */
    private void setCouponTitle(CharSequence charSequence){
        if (charSequence != null) {
            tvCouponTitle.setText(charSequence);
            tvCouponTitle.setTextColor(Color.RED);
            llDiscount.setVisibility(View.VISIBLE);
        } else {
            tvCouponTitle.setText("不使用优惠券");
            tvCouponTitle.setTextColor(Color.GRAY);
            llDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * Places the order with the selected address code, the coupon code, the invoice code (empty
     * when there is no invoice) and the remark, using the items in the checked order rather than
     * mProductsInfo.
     */
    public void checkOrderSuccess(OrderBean orderBean) {
        String curInvoiceCode = mInvoiceBean == null ? "" : mInvoiceBean.getInvoiceCode();
        String userRmark = etRemark.getText().toString();
        getP().orderPlace(false, mAddressInfo.getAddressCode(), mCurrentCouponCode, curInvoiceCode, userRmark, placeType, orderBean.getItems());
    }

    /**
     * Always shows the chooser, even for null, where the label becomes empty; the switch state is
     * not changed.
     */
    public void updateInvoiceView(Invoice invoiceBean) {
        this.mInvoiceBean = invoiceBean;
        vInvoiceGap.setVisibility(View.VISIBLE);
        llChooseInvoice.setVisibility(View.VISIBLE);
        tvInvoiceTitle.setText(getInvoiceType(invoiceBean));
    }

    /**
     * Accepts a new or missing address and re-runs the preview; with null, the address code sent
     * is an empty string.
     */
    public void onAddressUpdate(AddressBean addressData) {
        mAddressInfo = addressData;
        updateAddressView(mAddressInfo);
        String addressCode = mAddressInfo == null ? "" : mAddressInfo.getAddressCode();
        getP().orderPreview(false,mProductsInfo, addressCode, mCurrentCouponCode);
    }

    /**
     * Cancelling releases the lock. When an order exists, the method logs the cancel event if the
     * order has a code, opens the order detail and finishes this screen.
     */
    @Override
    public void payCancel() {
        mPaymentLock = false;
        if (null != mOrderBean) {
            if(mOrderBean != null && !TextUtils.isEmpty(mOrderBean.getCode())) {
                StatisticsUtil.onEventOrder("Pay-quxiao-b", mOrderBean.getCode());
            }
            MyOrderDetailActivity.startWithSingleTopMode(this, mOrderBean.getCode());
            finishThis();
        }
    }

    /**
     * Pays only for an order that has a code; otherwise the chosen method is ignored.
     */
    @Override
    public void payWay(TransactionMethod param) {
        if (mOrderBean != null && !TextUtils.isEmpty(mOrderBean.getCode())) {
            mOperateHelper.payForOrder(mOrderBean.getCode(), param);
        }
    }

    @Override
    public void onPayForOrderStart(String orderCode) {
        // Keeps the lock held while the payment runs.
        mPaymentLock = true;
    }

    /**
     * An interrupted or failed payment releases the lock. Because the order already exists, an
     * order with a code is opened in its detail screen and this screen finishes.
     */
    @Override
    public void onPayInterrupt(int channel, Object payResult) {
        //中断支付或支付失败
        mPaymentLock = false;
        if (null != mOrderBean && !TextUtils.isEmpty(mOrderBean.getCode())) {
            MyOrderDetailActivity.startWithSingleTopMode(this, mOrderBean.getCode());
            finishThis();

        }
    }

    /**
     * Releases the lock and logs success for an order with a code. It then opens PayResultActivity
     * with the amount, order code and placement time from payResult, and finishes; a null
     * payResult leaves the screen open.
     */
    @Override
    public void onPaySuccess(PayCompleteInfo payResult) {
        mPaymentLock = false;
        if(mOrderBean != null && !TextUtils.isEmpty(mOrderBean.getCode())){
            StatisticsUtil.onEventOrder("Pay-chenggong-b",mOrderBean.getCode());
        }
        if (payResult != null) {
            PayResultActivity.start(this, new PayResultActivity.BundleWrapper(true, false, payResult.getAmount()).attachOrderCode(payResult.getWpOrder().getCode()).attachPlaceAt(payResult.getWpOrder().getPlacedAt()));
            finishThis();

        }
    }

    /**
     * Stores the threshold so that onOrderPreviewSuccess stops requesting it, then refreshes the
     * tip.
     */
    public void onPostageInfoUpdate(double deliveryOver) {
        mDeliveryOver = deliveryOver;
        updateDeliveryFreeUi();
    }


    /**
     * Free shipping is shown when the item total reaches the threshold and the preview's delivery
     * fee is below 0.01, and never while mGrandTotal is still negative. Example: an item total of
     * 120, a threshold of 99 and a fee of 0 give the free text; the same with a fee of 6, or with
     * an item total of 80, gives the not-free text.
     */
    private void updateDeliveryFreeUi() {
        //展示免邮信息
        final String postageInfo = DoubleMathUtils.formatDouble2(mDeliveryOver);
        boolean isFullShowPost = mGrandTotal >= mDeliveryOver && mDeliverFree < 0.01;
        isFullShowPost = mGrandTotal < 0 ? false : isFullShowPost;
        String text;
        if (isFullShowPost) {
            text = new StringBuilder().append("享受包邮，全场满").append(postageInfo).append("包邮").toString();
        } else {
            text = new StringBuilder().append("不包邮，全场满").append(postageInfo).append("包邮").toString();
        }
        tvPostTip.setText(text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both address constants are 10 and both invoice constants are 30, so each branch runs
        // only when the request code and the result code both equal that value.
        if (resultCode == CODE_ADDRESS && requestCode == RESULT_CODE_ADDRESS) //选择地址
        {
            mAddressInfo = (AddressBean) data.getSerializableExtra("address");
            if (mAddressInfo == null || TextUtils.isEmpty(mAddressInfo.getAddressCode())) {
                return;
            }
            updateAddressView(mAddressInfo);
            //重新预下单，获取优惠券
            getP().orderPreview(false,mProductsInfo,mAddressInfo.getAddressCode(), mCurrentCouponCode); //传入用户已选择或者当前默认的优惠券，使得返回的价格是计算优惠后的
        } else if (resultCode == CODE_INVOICE && requestCode == RESULT_CODE_INVOICE) //选发票
        {
            // Shows the returned invoice through updateInvoiceView, which also makes the chooser
            // row visible.
            mInvoiceBean = (Invoice) data.getSerializableExtra("invoice");
            updateInvoiceView(mInvoiceBean);
        }
    }

    /**
     * 获取地址类型文字
     */
    private static String getAddressZh(AddressBean bean) {
        // Maps SCHOOL, HOME and COMPANY to their labels and any other tag to the fallback label; a
        // null bean or null tag gives an empty string.
        if (bean == null || bean.getTag() == null) {
            return "";
        }

        String value;
        switch (bean.getTag()) {
            case "SCHOOL": //学校
                value = "学校";
                break;
            case "HOME": //家
                value = "家";
                break;
            case "COMPANY": //公司
                value = "公司";
                break;
            default:
                value = "其他";
                break;
        }
        return value;

    }

    @Override
    public void close() {
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, gives PaymentManager.taskClean a listener. Channel 4005 with a known
        // order opens its detail and finishes; a success for an order with a code opens
        // PayResultActivity and finishes; a start or any other channel does nothing. Unlike
        // onPaySuccess, this listener never touches mPaymentLock.
        PaymentManager.taskClean(this, new OperateHelper.PaymentListener<PayCompleteInfo>() {
            @Override
            public void onPayForOrderStart(String orderCode) {

            }

            @Override
            public void onPayInterrupt(int channel, Object o) {
                if (channel == 4005) {
                    if (null != mOrderBean && !TextUtils.isEmpty(mOrderBean.getCode())) {
                        MyOrderDetailActivity.startWithSingleTopMode(PayRetailOrderActivity.this, mOrderBean.getCode());
                        finishThis();

                    }
                }
            }

            @Override
            public void onPaySuccess(PayCompleteInfo payCompleteInfo) {
                if(mOrderBean != null && !TextUtils.isEmpty(mOrderBean.getCode())){
                    StatisticsUtil.onEventOrder("Pay-chenggong-b",mOrderBean.getCode());
                    if (payCompleteInfo != null) {
                        PayResultActivity.start(context, new PayResultActivity.BundleWrapper(true, false, payCompleteInfo.getAmount()).attachOrderCode(payCompleteInfo.getWpOrder().getCode()).attachPlaceAt(payCompleteInfo.getWpOrder().getPlacedAt()));
                        finishThis();
                    }
                }
            }


        });
    }

    /**
     * Posts finish() 50 ms later on the main looper, so the calling callback completes before the
     * activity finishes.
     */
    private void finishThis() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 50);
    }

    /**
     * Unregisters both bus callbacks, drops the held references and dismisses the shared PayPop
     * popup.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(eventCallBack);
        BusProvider.getBus().unregister(eventInvoiceCallBack);
        mOperateHelper = null;
        mOrderBean = null;
        mAdapter = null;
        mProductsInfo = null;
        mAvailableCouponList = null;
        PayPop.getInstance().dissmis();
    }

}
