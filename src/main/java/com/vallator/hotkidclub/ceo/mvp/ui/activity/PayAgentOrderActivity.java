/*
 * Builds an order-confirmation screen for an agent order and carries it through checkout into
 * payment. Products arrive as a serialized list in the launch intent. Each change of address,
 * coupon or points switch sends orderPreview to the presenter, and the preview, coupon and postage
 * callbacks then refresh prices, gift rows, the coupon title and the points row. Submitting calls
 * orderCheckout, checkOrderSuccess calls orderPlace, and onGetPayOrderInfoSuccess either opens the
 * result screen or shows PayPop, whose chosen method is paid through OperateHelper. Fields such as
 * pointAmount, mCurrentCouponCode, mAddressInfo and mPaymentLock hold the state shared across
 * these asynchronous callbacks.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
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
import com.vallator.hotkidclub.ceo.bb.ui.activity.AgentOrderDetailActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BAddressManagerActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity;
import com.vallator.hotkidclub.ceo.common.widget.SeeGiftBottomDialog;
import com.vallator.hotkidclub.ceo.cp.ui.activity.invoice.SmallInvoiceManagerActivity;
import com.vallator.hotkidclub.ceo.mvp.adapter.GiveAwayAgentOrderDetailAdapter;
import com.vallator.hotkidclub.ceo.mvp.adapter.MyInvoiceAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice;
import com.vallator.hotkidclub.ceo.mvp.event.EventAddress;
import com.vallator.hotkidclub.ceo.mvp.event.InvoiceEvent;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent;
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.AvailableCouponData;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;
import com.vallator.hotkidclub.ceo.mvp.present.PayAgentOrderPresenter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelperImpl;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.PaymentManager;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.AgentPayOrderItemAdapter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.PayPop;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.coupondialog.CouponDialog;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvp.widgets.AddressDialog;
import com.vallator.hotkidclub.ceo.mvp.widgets.IntegralDeductWindow;
import com.vallator.hotkidclub.ceo.mvp.widgets.ReLoginDialog;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the payment, pay-popup, points-window and click callbacks in one instance, so every
 * callback reads and writes the same order state kept in the fields below.
 */
public class PayAgentOrderActivity extends BaseActivity<PayAgentOrderPresenter> implements OperateHelper.PaymentListener<PayCompleteInfo>, PayPop.PayPopCallback, IntegralDeductWindow.Listener, View.OnClickListener {
    /**
     * Address and invoice each use the same number as request code and result code;
     * onActivityResult acts only when both values match.
     */
    private static final int RESULT_CODE_ADDRESS = 10;
    private static final int CODE_ADDRESS = 10;
    private static final int CODE_INVOICE = 30;
    private static final int RESULT_CODE_INVOICE = 30;
    /**
     * Intent extra keys: PRODUCT_LIST holds an ArrayList of ProductBean and PLACETYPE holds an int
     * that is passed through unchanged to orderPlace.
     */
    public static final String PRODUCT_LIST = "product_list";
    public static final String PLACETYPE = "PLACETYPE";

    /**
     * Converts cart items into ProductBean, copying only template code, quantity, activity id,
     * give flag, repeat flag and new-member flag. A null list returns without launching anything;
     * an empty list still launches the screen with no products.
     */
    public static void start(Context context, List<ItemsBean> mProducts, int placeType) {
        if (mProducts == null) {
            return;
        }
        ArrayList<ProductBean> products = new ArrayList<>();
        for (ItemsBean item : mProducts) {
            ProductBean bean = new ProductBean();
            bean.setProductTemplateCode(item.getProductTemplateCode());
            bean.setQuantity(item.getQuantity());
            bean.setActId(item.getActId());
            bean.setIsGiveaway(item.getIsGive());
            bean.setRepeatFlag(item.getRepeatFlag());
            bean.setIsOnlyNewMember(item.getIsOnlyNewMember());
            products.add(bean);
        }
        Intent intent = new Intent();
        intent.setClass(context, PayAgentOrderActivity.class);
        intent.putExtra(PLACETYPE, placeType);
        intent.putExtra(PRODUCT_LIST, products);
        context.startActivity(intent);
    }

    /**
     * Static, so the value survives between launches; only the four-argument start writes it, and
     * the other overloads keep whatever was stored last. initData reads it to show the
     * auto-received coupon toast and then clears it.
     */
    private static boolean isReceived;

    public static void start(Context context, List<ItemsBean> mProducts, int placeType, boolean isReceive) {
        isReceived = isReceive;
        start(context, mProducts, placeType);
    }

    /**
     * Uses placeType 2, the same fallback initData applies when the extra is missing.
     */
    public static void start(Context context, List<ItemsBean> mProducts) {
        start(context, mProducts, 2);
    }
    private AgentPayOrderItemAdapter mAdapter;
    private AddressBean mAddressInfo;
    private Invoice mInvoiceBean;
    private OperateHelper mOperateHelper;
    private ArrayList<ProductBean> mProductsInfo = new ArrayList<>();
    /**
     * Set on submit and again when payment starts; cleared on checkout failure, order-info
     * failure, cancel, interrupt and success. While it is true, further submit taps are ignored.
     */
    private boolean mPaymentLock = false;
    /**
     * -1 marks the free-shipping threshold as not fetched yet; onOrderPreviewSuccess requests
     * postage info only while it is negative.
     */
    private double mDeliveryOver = -1.0D;
    /**
     * Holds the items total from the last priced response, not the payable total; -1 until the
     * first response, which forces free shipping off in updateDeliveryFreeUi.
     */
    private double mGrandTotal = -1;
    /**
     * Starts at 9999 so the "fee < 0.01" test for free shipping fails until a preview supplies the
     * real delivery fee.
     */
    private double mDeliverFree = 9999;
    private int pointTotal = 0;
    /**
     * Starts at Integer.MAX_VALUE so the pointAmount clamp cannot trigger before a server value
     * arrives.
     */
    private int canUsedPointAmount = Integer.MAX_VALUE;
    private int pointAmount = 0;
    private double pointDeductionRmbAmount = 0.0;
    /**
     * Default rate handed to the points window; replaced by the preview's pointDeductionRate once
     * the product list is non-empty.
     */
    private int pointDeductionRate = 10;
    private boolean isUpdateCoupon = false;
    /**
     * Created lazily by onIntegralGet, and only once; spendIntegral does nothing while it is null.
     */
    private IntegralDeductWindow mIntegralWindow;

    /**
     * A null invoice gives an empty label. Otherwise both maps are keyed by invoiceType and joined
     * with " - "; a key missing from a map shows as "null", because Java string concatenation
     * prints null that way.
     */
    private static String getInvoiceType(Invoice invoice) {
        if (invoice == null) {
            return "";
        } else {
            String type = MyInvoiceAdapter.Companion.getInvoiceShortTypeMap().get(invoice.getInvoiceType());
            String titleType = MyInvoiceAdapter.Companion.getInvoiceTitleTypeMap().get(invoice.getInvoiceType());
            return type + " - " + titleType;
        }
    }
    private int placeType;

    @Override
    public void initData(Bundle bundle) {
        // The cast replaces the empty list created by the field initializer, so a launch without
        // the extra leaves mProductsInfo null.
        this.mProductsInfo = (ArrayList<ProductBean>) getIntent().getSerializableExtra(PRODUCT_LIST);
        placeType = getIntent().getIntExtra(PLACETYPE, 2);
        // The helper calls back this activity through the listener methods onPayForOrderStart,
        // onPayInterrupt and onPaySuccess.
        mOperateHelper = new OperateHelperImpl(this, true);
        mOperateHelper.setPaymentListener(this);
        // Address loading, event subscriptions, initView and both switch listeners run for every
        // user; only the tips label depends on the large-area check.
            if (LocalUserInfoManager.isLargeArea()) {
                mLlTipsLabel.setVisibility(View.VISIBLE);
            }
            // A RefreshEvent tagged 956301465 reloads the default address with false, whereas the
            // first load below passes true.
            RxBusImpl.get().subscribe(this, new RxBus.Callback<RefreshEvent>() {
                @Override
                public void onEvent(RefreshEvent event) {
                    if (event.getTag() == 956301465) {
                        getP().getDefaultAddress(false);
                    }
                }
            });
            getP().getDefaultAddress(true);
            // PayPop is a shared instance, so this activity registers itself to receive payWay,
            // payCancel and close from it.
            PayPop.getInstance().setPayPopCallback(this);
            BusProvider.getBus().subscribe(this, eventCallBack);
            BusProvider.getBus().subscribe(this, eventInvoiceCallBack);
            initView();
            // Turning the invoice switch off also drops the chosen invoice. inputCheck rejects a
            // submit when the switch is on but no invoice is set.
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
            // The switch is left to this handler, which turns it on only when an address code
            // exists and pointAmount > 0. With no address it shows a toast and forces the switch
            // off. Because toggleSwitch(true) runs before isOpened(), the preview is sent with
            // flag 1.
            svEnableIntegral.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                @Override
                public void toggleToOn(SwitchView view) {
                    llIntegral.setVisibility(View.VISIBLE);
                    tvIntegralEdit.setVisibility(View.INVISIBLE);
                    if (mAddressInfo == null || TextUtils.isEmpty(mAddressInfo.getAddressCode())) {
                        ToastUtil.showShort("请先选择收货地址");
                        svEnableIntegral.toggleSwitch(false);
                    } else {
                        if (pointAmount > 0) {
                            view.toggleSwitch(true);
                            tvIntegralEdit.setVisibility(View.VISIBLE);
                            llIntegralDiscount.setVisibility(View.VISIBLE);
                            // The empty default is never used, since the null address case already
                            // returned through the toast branch above.
                            String addressCode = "";
                            if (mAddressInfo != null) {
                                addressCode = mAddressInfo.getAddressCode();
                            }
                            getP().orderPreview(true, mProductsInfo, addressCode, mCurrentCouponCode, svEnableIntegral.isOpened() ? 1 : 0, pointAmount);
                        }
                    }
                }
                // Turning points off keeps the row visible but hides the edit text and the
                // discount row. It re-prices with flag 0 only when points were actually applied.
                @Override
                public void toggleToOff(SwitchView view) {
                    view.toggleSwitch(false);
                    llIntegral.setVisibility(View.VISIBLE);
                    tvIntegralEdit.setVisibility(View.INVISIBLE);
                    llIntegralDiscount.setVisibility(View.GONE);
                    if (pointAmount > 0) {
                        String code = mAddressInfo != null ? mAddressInfo.getAddressCode() : "";
                        getP().orderPreview(true, mProductsInfo, code, mCurrentCouponCode, svEnableIntegral.isOpened() ? 1 : 0, pointAmount);
                    }
                }
            });
        // Shown once for the launch that set the static flag, which is then cleared.
        if (isReceived) {
            isReceived = false;
            ToastUtil.showShort("已自动帮您领取一张优惠券，下单更省钱");
        }
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        tvCouponTitle = ((TextView) findViewById(R.id.tv_coupon_title));
        llChooseCoupon = ((LinearLayout) findViewById(R.id.ll_choose_coupon));
        mIvTipsRemoveLayout = (ImageView) findViewById(R.id.iv_tips_remove_layout);
        mLlTipsLabel = (LinearLayout) findViewById(R.id.ll_tips_label);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        centerTitle = (TextView) findViewById(R.id.center_title);
        tvReceiverName = (TextView) findViewById(R.id.tv_receiver_name);
        tvReceiverTel = (TextView) findViewById(R.id.tv_tel);
        tvDefaultTag = (TextView) findViewById(R.id.tv_default_tag);
        tvAddressType = (TextView) findViewById(R.id.tv_type);
        ivLoc = (ImageView) findViewById(R.id.iv_loc);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        rlAddressContent = (RelativeLayout) findViewById(R.id.rl_address_content);
        ivAddIcon = (ImageView) findViewById(R.id.iv_add_icon);
        tvAddAddress = (TextView) findViewById(R.id.tv_add_address);
        tvStorename = (TextView) findViewById(R.id.tv_storename);
        mProductsRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        tvPostTip = (TextView) findViewById(R.id.tv_post_tip);
        svEnableInvoice = (SwitchView) findViewById(R.id.sv_enable_invoice);
        vInvoiceGap = findViewById(R.id.v_invoice_gap);
        tvInvoiceTitle = (TextView) findViewById(R.id.tv_invoice_title);
        llChooseInvoice = (LinearLayout) findViewById(R.id.ll_choose_invoice);
        llIntegral = (LinearLayout) findViewById(R.id.ll_integral);
        svEnableIntegral = (SwitchView) findViewById(R.id.sv_enable_integral);
        tvIntegralEdit = (TextView) findViewById(R.id.tv_integral_edit);
        tvIntegralTips = (TextView) findViewById(R.id.tv_integral_tips);
        ivIntegralEdit = (ImageView) findViewById(R.id.iv_integral_edit);
        etRemark = (EditText) findViewById(R.id.et_remark);
        tvAllprice = (TextView) findViewById(R.id.tv_allprice);
        tvPostage = (TextView) findViewById(R.id.tv_postage);
        tvDiscount = (TextView) findViewById(R.id.tv_discount);
        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        tvCountShouldPay = (TextView) findViewById(R.id.tv_count_should_pay);
        tvPostOrder = (TextView) findViewById(R.id.tv_post_order);
        rvProductsGiveAway = (RecyclerView) findViewById(R.id.rv_products_give_away);
        llSubtract = (LinearLayout) findViewById(R.id.ll_subtract);
        tvSubtract = (TextView) findViewById(R.id.tv_subtract);
        llDiscount = (LinearLayout) findViewById(R.id.ll_discount);
        tvCouponDiscount = (TextView) findViewById(R.id.tv_coupon_discount);
        llIntegralDiscount = (LinearLayout) findViewById(R.id.ll_integral_discount);
        tvIntegralDiscount = (TextView) findViewById(R.id.tv_integral_discount);

        // All these clickable rows are dispatched by id in onClick.
        rlAddressEnter = (RelativeLayout) findViewById(R.id.rl_address_enter);
        rlAddressEnter.setOnClickListener(this);
        llChooseInvoice.setOnClickListener(this);
        tvPostOrder.setOnClickListener(this);
        llIntegral.setOnClickListener(this);
        llChooseCoupon.setOnClickListener(this);
        mIvTipsRemoveLayout.setOnClickListener(this);
    }

    private GiveAwayAgentOrderDetailAdapter giveAwayAdapter;

    /**
     * Starts in the "add address" state with the invoice row hidden. Products and gifts are split
     * between two lists so onOrderPreviewSuccess can fill each separately.
     */
    private void initView() {
        updateAddressView(null);
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(Color.WHITE);
        centerTitle.setText("确认订单");

        llChooseInvoice.setVisibility(View.GONE);
        vInvoiceGap.setVisibility(View.GONE);

        mProductsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new AgentPayOrderItemAdapter(this);
        mProductsRecyclerView.setAdapter(mAdapter);
        // Disabled so the list scrolls as part of the enclosing NestedScrollView instead of on its
        // own.
        mProductsRecyclerView.setNestedScrollingEnabled(false);

        rvProductsGiveAway.setLayoutManager(new LinearLayoutManager(context));
        giveAwayAdapter = new GiveAwayAgentOrderDetailAdapter();
        rvProductsGiveAway.setAdapter(giveAwayAdapter);
        giveAwayAdapter.setFrom(0);
        // Only the tv_look_gift child reacts; it opens a gift bottom sheet for that row's activity
        // id.
        giveAwayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_look_gift) {
                    ProductBean item = (ProductBean) adapter.getItem(position);
                    new SeeGiftBottomDialog((AppCompatActivity) context, item.getActId(), true).show();
                }
            }
        });


    }

    /**
     * Stays null until the first coupon load. onOrderPreviewSuccess uses that null to request
     * coupons only once.
     */
    private List<CouponBean> mAvailableCouponList;
    TextView tvCouponTitle;
    LinearLayout llChooseCoupon;
    private CouponDialog mCouponDialog;
    /**
     * Null before any selection or preview; an empty string means the user chose no coupon. It is
     * sent with every preview, checkout and place call.
     */
    private String mCurrentCouponCode;

    /**
     * Does nothing silently when there are no coupons, and shows a toast when no address code is
     * set. The callback is attached after show, once the dialog object exists.
     */
    private void onClickCoupon() {
        if (mAvailableCouponList == null || mAvailableCouponList.size() <= 0) {
            return;
        }
        if (mAddressInfo == null || TextUtils.isEmpty(mAddressInfo.getAddressCode())) {
            Toast.makeText(this, "请先选择收货地址", Toast.LENGTH_SHORT).show();
            return;
        }
        initVoucherDialog();
        mCouponDialog.setVoucherCallBack(new CouponDialog.VoucherCallBack() {
            @Override
            public void confirm(List<CouponBean> list) {
                if (list == null) {
                    return;
                }
                CharSequence title = null;
                for (CouponBean bean : list) {
                    if (!bean.isSelected()) {
                        continue;
                    }
                    mCurrentCouponCode = bean.getCode();
                    StringBuilder builder = new StringBuilder(bean.getName());
                    builder.append(",");
                    builder.append("满" + DoubleMathUtils.formatDouble2(bean.getOver()) + "减" + DoubleMathUtils.formatDouble2(bean.getDiscount()));
                    title = builder;
                    break;
                }
                if (title == null) {
                    mCurrentCouponCode = "";
                }
                setCouponTitle(title);
                isUpdateCoupon = true;
                // mAddressInfo was non-null when the dialog opened, because onClickCoupon returns
                // early without an address code.
                getP().orderPreview(true, mProductsInfo, mAddressInfo.getAddressCode(), mCurrentCouponCode, svEnableIntegral.isOpened() ? 1 : 0, pointAmount);
            }

            @Override
            public void selectNone(List<CouponBean> list) {
                setCouponTitle(null);
                mCurrentCouponCode = "";
                getP().orderPreview(true, mProductsInfo, mAddressInfo.getAddressCode(), mCurrentCouponCode, svEnableIntegral.isOpened() ? 1 : 0, pointAmount);
            }
        });
    }

    /**
     * A fresh dialog is built on every tap, and the valid count equals the list size. Items keep
     * their selected flags between openings because the same bean objects are reused.
     */
    private void initVoucherDialog() {
        CouponList couponList = new CouponList();
        couponList.setValid(mAvailableCouponList);
        couponList.setValidStats(mAvailableCouponList.size());
        mCouponDialog = CouponDialog.newInstance(couponList);
        mCouponDialog.show(getSupportFragmentManager(), "coupon");
    }

    /**
     * Syncs the window's current value with pointAmount before showing, so it opens with the last
     * value the server accepted.
     */
    private void spendIntegral() {
        if (mIntegralWindow == null) return;
        mIntegralWindow.setmIntegralCurrent(pointAmount);
        mIntegralWindow.udpateIntegralLimit();
        mIntegralWindow.show();
    }

    /**
     * Checks run in order and stop at the first failure: an address with a receiver name
     * (otherwise an address dialog opens), an invoice when the switch is on, and a remark of at
     * most 60 characters with no emoji. For example, a 61-character remark is rejected.
     */
    private boolean inputCheck() {
        if (mAddressInfo == null || TextUtils.isEmpty(mAddressInfo.getReceiverName())) {
            new AddressDialog(this, true, false);
            return false;
        }
        if (svEnableInvoice.isOpened() && mInvoiceBean == null) {
            Toast.makeText(this, "请选择发票", Toast.LENGTH_SHORT).show();
            return false;
        }
        String remark = etRemark.getText().toString();
        if (!TextUtils.isEmpty(remark) && (remark.length() > 60 || StringUtils.hasEmoji(remark))) {
            Toast.makeText(this, "输入的内容不能超过60个字且不含特殊字符", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public PayAgentOrderPresenter newP() {
        return new PayAgentOrderPresenter();
    }

    LinearLayout mLlTipsLabel;
    ImageView mIvTipsRemoveLayout;

    /**
     * A null title shows grey "不使用优惠券" and hides the coupon-discount row. updateCheckedPriceUI
     * later sets that row again from the server's coupon discount amount.
     */
    private void setCouponTitle(CharSequence title) {
        if (title != null) {
            tvCouponTitle.setText(title);
            tvCouponTitle.setTextColor(Color.RED);
            llDiscount.setVisibility(View.VISIBLE);
        } else {
            tvCouponTitle.setText("不使用优惠券");
            tvCouponTitle.setTextColor(Color.GRAY);
            llDiscount.setVisibility(View.GONE);
        }
    }

    RelativeLayout rlAddressEnter;

    @Override
    public void onClick(View v) {
        // Repeated fast taps on the same view are dropped before any case runs.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_tips_remove_layout: {
                mLlTipsLabel.setVisibility(View.GONE);
            }
                break;
            case R.id.rl_address_enter:
                BAddressManagerActivity.openForResult(this, CODE_ADDRESS, LocalUserInfoManager.isLargeArea());
                break;
            case R.id.ll_choose_coupon://选择优惠券
                onClickCoupon();
                break;
            case R.id.ll_choose_invoice://使用发票
                SmallInvoiceManagerActivity.openForResult(PayAgentOrderActivity.this, CODE_INVOICE);
                break;
            case R.id.ll_integral://选择积分
                if (svEnableIntegral.isOpened()) {
                    spendIntegral();
                }
                break;
            case R.id.tv_post_order: {//点击下单
                hiddenKeyBoard(v);
                // The lock is taken before the asynchronous checkout, so a second tap cannot send
                // another checkout until a failure or payment callback releases it. The points
                // flag here is a boolean, while preview calls send 0 or 1.
                if (inputCheck() && !mPaymentLock) {
                    mPaymentLock = true;
                    getP().orderCheckout(true, mProductsInfo, mAddressInfo.getAddressCode(), mCurrentCouponCode, svEnableIntegral.isOpened(), pointAmount);
                }
            }
            default:
                break;
        }
    }

    /**
     * Marks the coupon whose code equals mCurrentCouponCode as selected, so the dialog opens with
     * it checked and the title shows it. If no code matches, the title becomes "no coupon". An
     * empty or null list makes the coupon row unclickable.
     */
    public void onLoadCouponSuccess(AvailableCouponData data) {
        mAvailableCouponList = data.getCoupons().getValid();
        if (mAvailableCouponList != null && mAvailableCouponList.size() > 0) {
            CharSequence title = null;
            for (CouponBean bean : mAvailableCouponList) {
                if (!bean.getCode().equals(mCurrentCouponCode)) {
                    continue;
                }
                bean.setSelected(true);
                StringBuilder builder = new StringBuilder(bean.getName());
                builder.append(",");
                builder.append("满" + DoubleMathUtils.formatDouble2(bean.getOver()) + "减" + DoubleMathUtils.formatDouble2(bean.getDiscount()));
                title = builder;
                break;
            }
            llChooseCoupon.setClickable(true);
            setCouponTitle(title);
        } else {
            llChooseCoupon.setClickable(false);
        }
    }

    /**
     * Leaves the coupon row unclickable after a failed load; the retry at 696 happens only while
     * the list is still null.
     */
    public void onLoadCouponFail(NetError error) {
        llChooseCoupon.setClickable(false);
        Toast.makeText(PayAgentOrderActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    TextView tvInvoiceTitle;
    LinearLayout llChooseInvoice;
    LinearLayout llIntegral;
    SwitchView svEnableIntegral;
    SwitchView svEnableInvoice;
    View vInvoiceGap;
    TextView tvPostTip;
    TextView tvAddAddress;
    TextView tvStorename;
    RecyclerView mProductsRecyclerView;
    ImageView ivAddIcon;
    RelativeLayout rlAddressContent;
    TextView tvAddressType;
    TextView tvAddress;
    ImageView ivLoc;
    TextView tvDefaultTag;
    TextView tvReceiverTel;
    TextView tvReceiverName;
    Toolbar toolbar;
    TextView centerTitle;
    TextView tvAllprice;//订单金额
    TextView tvPostage;//运费
    TextView tvDiscount;//减免
    NestedScrollView scrollView;
    TextView tvCountShouldPay;//实付付款
    TextView tvPostOrder;//提交
    TextView tvIntegralEdit;//编辑积分
    TextView tvIntegralTips;//积分描述
    ImageView ivIntegralEdit;//编辑积分图标
    EditText etRemark;
    RecyclerView rvProductsGiveAway;
    LinearLayout llSubtract;//满减
    TextView tvSubtract;//满减金额
    LinearLayout llDiscount;//优惠券
    TextView tvCouponDiscount;//优惠券金额
    LinearLayout llIntegralDiscount;//积分抵扣
    TextView tvIntegralDiscount;//积分抵扣金额

    /**
     * An event tagged 1 whose address code matches the current address clears it and returns the
     * view to the "add address" state. Events for other addresses are ignored.
     */
    private RxBus.Callback<EventAddress> eventCallBack = new RxBus.Callback<EventAddress>() {
        @Override
        public void onEvent(EventAddress event) {
            if (event != null && event.getTag() == 1) {
                if (mAddressInfo != null && event.getAddressCode().equals(mAddressInfo.getAddressCode())) {
                    mAddressInfo = null;
                    updateAddressView(null);
                }
            }
        }
    };

    /**
     * Same rule as the address callback: tag 1 with a matching invoice code clears the invoice and
     * its label.
     */
    private RxBus.Callback<InvoiceEvent> eventInvoiceCallBack = new RxBus.Callback<InvoiceEvent>() {
        @Override
        public void onEvent(InvoiceEvent event) {
            if (event != null && event.getTag() == 1) {
                if (mInvoiceBean != null && event.getInvoiceCode().equals(mInvoiceBean.getInvoiceCode())) {
                    mInvoiceBean = null;
                    updateInvoiceView(null);
                }
            }
        }
    };

    /**
     * Always shows the invoice row, even for null; a null invoice leaves an empty label through
     * getInvoiceType.
     */
    public void updateInvoiceView(Invoice invoice) {
        this.mInvoiceBean = invoice;
        vInvoiceGap.setVisibility(View.VISIBLE);
        llChooseInvoice.setVisibility(View.VISIBLE);
        tvInvoiceTitle.setText(getInvoiceType(invoice));
    }

    /**
     * Sends type 2 when the address is the default one, otherwise 1 or 0 according to the points
     * switch. A null address is priced with an empty address code.
     */
    public void onAddressUpdate(AddressBean addressBean, boolean isDefault) {
        this.mAddressInfo = addressBean;
        updateAddressView(this.mAddressInfo);
        String addressCode = mAddressInfo == null ? "" : mAddressInfo.getAddressCode();
        int type = isDefault ? 2 : (svEnableIntegral.isOpened() ? 1 : 0);
        getP().orderPreview(true, mProductsInfo, addressCode, mCurrentCouponCode, type, pointAmount);
    }

    /**
     * Null shows the "add address" prompt and enables submit. In the large-area case, submit is
     * enabled only when isMatchAddress accepts the address; outside that case the button keeps its
     * previous state.
     */
    private void updateAddressView(final AddressBean bean) {
        if (bean == null) {
            rlAddressContent.setVisibility(View.GONE);
            ivAddIcon.setVisibility(View.VISIBLE);
            tvAddAddress.setVisibility(View.VISIBLE);
            tvPostOrder.setBackgroundResource(R.drawable.shape_corner16_solid_416ffc);
            tvPostOrder.setEnabled(true);
        } else {
            rlAddressContent.setVisibility(View.VISIBLE);
            tvReceiverName.setText(bean.getReceiverName());
            tvReceiverTel.setText(bean.getReceiverMobileNumber());
            tvDefaultTag.setVisibility(bean.getIsDefault() ? View.VISIBLE : View.INVISIBLE);
            String tag = bean.getTag();
            // WAREHOUSER maps to 仓库 and STORE maps to 门店; any other tag, or null, hides the type
            // badge.
            if (tag == null) {
                tvAddressType.setVisibility(View.GONE);
            } else if ("WAREHOUSER".equals(tag)) {
                tvAddressType.setVisibility(View.VISIBLE);
                tvAddressType.setText("仓库");
            } else if ("STORE".equals(tag)) {
                tvAddressType.setVisibility(View.VISIBLE);
                tvAddressType.setText("门店");
            } else {
                tvAddressType.setVisibility(View.GONE);
            }
            String addressDesc = bean.getAddressInfo();
            tvAddress.setText(addressDesc);

            //region 添加地址icon 字样显示控制
            ivAddIcon.setVisibility(View.GONE);
            tvAddAddress.setVisibility(View.GONE);
            //endregion
            if (LocalUserInfoManager.isLargeArea()) {
                boolean isLargeArea = LocalUserInfoManager.isMatchAddress(bean);
                if (isLargeArea) {
                    tvPostOrder.setBackgroundResource(R.drawable.shape_corner16_solid_416ffc);
                    tvPostOrder.setEnabled(true);
                } else {
                    tvPostOrder.setBackgroundResource(R.drawable.shape_corner16_solid_ffa1a1a1);
                    tvPostOrder.setEnabled(false);
                }
            }
        }
    }

    /**
     * Set when an order has been placed. Every payment callback reads its code to log events and
     * open the order detail.
     */
    private OrderBean mOrderBean;

    /**
     * Removes every non-gift item of the placed order from the local cart (type 3), then notifies
     * the cart and posts RefreshEvent 8388610. For the channel id compared below, it skips payment
     * and opens the result screen with amount 0; otherwise it shows PayPop with the formatted
     * grand total.
     */
    public void onGetPayOrderInfoSuccess(final OrderBean orderBean) {
        this.mOrderBean = orderBean;
        if (orderBean != null && orderBean.getItems() != null) {
            for (ProductBean productBean : orderBean.getItems()) {
                if (productBean.getIsGiveaway() == 1) {
                    continue;
                }
                GreenDaoUtils.deleteOneShopCar(productBean.getProductTemplateCode(), 3);
            }
            if ("T06023033001".equals(LocalUserInfoManager.getChannelId())) {
                PayResultActivity.start(context, new PayResultActivity.BundleWrapper(true, true, 0.0).attachIntegral(0)
                        .attachExperience(0)
                        .attachOrderCode(orderBean.getCode())
                        .attachPlaceAt(orderBean.getPlacedAt())
                );
                finishThis();
            } else {
                if (orderBean != null) {
                    StatisticsUtil.onEventOrderType(orderBean.getType());
                }
                PayPop.getInstance().show(this, tvPostOrder, DoubleMathUtils.formatDouble2(orderBean.getGrandTotal()));
            }
            ShopCarEvent.UpdateShopCar();
            BusProvider.getBus().post(new RefreshEvent(8388610));
        }
    }

    /**
     * Releases the submit lock. An error containing "需要重新登录" opens a re-login dialog; any other
     * error is shown as a toast.
     */
    public void onGetPayOrderInfoFail(String error) {
        mPaymentLock = false;
        if (error != null && error.contains("需要重新登录")) {
            new ReLoginDialog(context);
        } else {
            Toast.makeText(PayAgentOrderActivity.this, error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the points values from the checkout response and refreshes prices. It then caps
     * pointAmount at canUsedPointAmount and places the order using the items returned by the
     * server, the invoice code (or ""), the remark and placeType.
     */
    public void checkOrderSuccess(OrderBean orderBean) {
        String invoiceCode = mInvoiceBean == null ? "" : mInvoiceBean.getInvoiceCode();
        String remark = etRemark.getText().toString();
        this.canUsedPointAmount = orderBean.getCanUsedPointAmount();
        this.pointAmount = orderBean.getPointAmount();
        this.pointDeductionRmbAmount = orderBean.getPointDeductionRmbAmount();
        updateCheckedPriceUI(orderBean);
        // Example: if the response allows 300 points but 500 were requested, the order is placed
        // with 300.
        if (this.pointAmount > this.canUsedPointAmount) {
            this.pointAmount = this.canUsedPointAmount;
        }
        StatisticsUtil.onEventOrder("Order-tijiaodingd-b", "");
        getP().orderPlace(true, mAddressInfo.getAddressCode(), mCurrentCouponCode, invoiceCode, remark, orderBean.getItems(), svEnableIntegral.isOpened(), this.pointAmount, placeType);
    }

    /**
     * Releases the lock and shows the message. Messages containing "重新提交订单" or "秒杀库存" also call
     * BMainActivity.start with 2.
     */
    public void checkOrderError(String msg) {
        mPaymentLock = false;
        Toast.makeText(PayAgentOrderActivity.this, msg, Toast.LENGTH_SHORT).show();
        if (msg.contains("重新提交订单") || msg.contains("秒杀库存")) {
            BMainActivity.start(context, 2);
        }
    }

    /**
     * Applies a priced preview. If the server's pointAmount exceeds the usable amount, it
     * re-requests the preview with the capped value and returns early, so the UI is drawn only
     * from a consistent response. Example: 500 requested with 300 usable triggers a second preview
     * with 300.
     */
    public void onOrderPreviewSuccess(OrderBean orderBean) {
        mDeliverFree = orderBean.getDeliveryFee();
        pointTotal = orderBean.getPointTotal();
        this.canUsedPointAmount = orderBean.getCanUsedPointAmount();
        this.pointAmount = orderBean.getPointAmount();
        this.pointDeductionRmbAmount = orderBean.getPointDeductionRmbAmount();
        if (this.pointAmount > this.canUsedPointAmount) {
            this.pointAmount = this.canUsedPointAmount;
            getP().orderPreview(true, mProductsInfo, mAddressInfo.getAddressCode(), mCurrentCouponCode, svEnableIntegral.isOpened() ? 1 : 0, this.pointAmount);
            return;
        }
        tvStorename.setText(getStore());

        List<ProductBean> goodsFilters = orderBean.getItems();

        List<ProductBean> filterGoods = new ArrayList<>();
        List<ProductBean> giftGoods = new ArrayList<>();
        // Items with isGiveaway 0, or with isGive 2, go to the main list; items with isGiveaway 1
        // go to the gift list; any other combination is shown in neither list.
        for (ProductBean bean : goodsFilters) {
            int itemGroupType = bean.getIsGiveaway(); // 1: 赠品分组
            if (itemGroupType == 0 || bean.getIsGive() == 2) {
                filterGoods.add(bean);
            } else if (itemGroupType == 1) {
                giftGoods.add(bean);
            }
        }

        // The main list is filled only once; later previews change prices but never replace the
        // product rows.
        if (mAdapter.getItemCount() <= 0) {
            mAdapter.updateData(filterGoods);
        }

        rvProductsGiveAway.setVisibility(giftGoods.size() > 0 ? View.VISIBLE : View.GONE);
        giveAwayAdapter.setGiftData(giftGoods);

        // Coupons are fetched only once, on the first preview that has items, and the server's
        // coupon code becomes the current selection.
        if (orderBean.getItemCount() > 0 && mAvailableCouponList == null) {
            mCurrentCouponCode = orderBean.getCouponCode();
            getP().getAvailableCoupons(orderBean.getItems());
        }

        updateCheckedPriceUI(orderBean);

        // The free-shipping threshold is fetched only once, while it is still -1.
        if (mDeliveryOver < 0 && mAdapter.getItemCount() > 0) {
            getP().getPostageInfo();
        }
        // The points section is refreshed only when there is at least one regular product; the
        // rate is truncated to int for the points window.
        if (mAdapter.getItemCount() > 0) {
            updateDeliveryFreeUi();
            orderBean.getGrandTotal();
            orderBean.getPointDeductionRate();
            pointDeductionRate = (int) orderBean.getPointDeductionRate();
            if (this.pointAmount > this.canUsedPointAmount) {
                this.pointAmount = this.canUsedPointAmount;
            }
            onIntegralGet(pointTotal, this.canUsedPointAmount, this.pointAmount,
                    orderBean.getPointDeductionRule(), orderBean.getPointDiscountFlag());
        }
    }

    /**
     * A CEO user with a non-empty store name sees "<name>分享的店铺"; everyone else sees the app name.
     */
    private String getStore() {
        String storeName = LocalUserInfoManager.getUseInfo().getStoreName();
        if (LocalUserInfoManager.isCEO() && !TextUtils.isEmpty(storeName)) { //在分佣下单，添加 xxx分享的店铺 字样
            return storeName + "分享的店铺";
        }
        return ContextCompat.getString(context, R.string.app_name);
    }

    /**
     * mGrandTotal is taken from the items total, so both the free-shipping check and the ¥10
     * points threshold use the pre-discount goods amount. The reduction and coupon rows appear
     * only when their amounts are above 0.
     */
    private void updateCheckedPriceUI(OrderBean orderBean) {
        double deliveryFee = orderBean.getDeliveryFee();
        double final_amount = orderBean.getGrandTotal();
        mGrandTotal = orderBean.getItemsTotal();

        tvAllprice.setText("¥" + DoubleMathUtils.formatDouble2(orderBean.getItemsTotal()));

        tvCountShouldPay.setText("¥" + DoubleMathUtils.formatDouble2(final_amount));
        tvDiscount.setText("-¥" + DoubleMathUtils.formatDouble2(orderBean.getDiscountAmount()));
        tvPostage.setText("+¥" + DoubleMathUtils.formatDouble2(deliveryFee));

        if (orderBean.getFullReductionAmount() > 0) {
            llSubtract.setVisibility(View.VISIBLE);
            tvSubtract.setText("-¥" + DoubleMathUtils.formatDouble2(orderBean.getFullReductionAmount()));
        } else {
            llSubtract.setVisibility(View.GONE);
        }

        if (orderBean.getCouponDiscountAmount() > 0) {
            llDiscount.setVisibility(View.VISIBLE);
            tvCouponDiscount.setText("-¥" + DoubleMathUtils.formatDouble2(orderBean.getCouponDiscountAmount()));
        } else {
            llDiscount.setVisibility(View.GONE);
        }

        // Keeps an already open points window in step with the newest limit and current value.
        if (mIntegralWindow != null) {
            mIntegralWindow.setmIntegralLimit(canUsedPointAmount);
            mIntegralWindow.setmIntegralCurrent(pointAmount);
            mIntegralWindow.udpateIntegralLimit();
        }
    }

    /**
     * Still fills the store name so the header is not left blank when pricing fails.
     */
    public void onOrderPreviewFail(String error) {
        tvStorename.setText(getStore());
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps WAREHOUSER to 仓库 and STORE to 门店, and any other value to null.
     */
    private static String getAddressZh(String tag) {
        if ("WAREHOUSER".equals(tag)) {
            return "仓库";
        } else if ("STORE".equals(tag)) {
            return "门店";
        } else {
            return null;
        }
    }

    @Override
    public void close() {
    }

    /**
     * Always releases the lock. With a placed order it logs the cancel, opens that order's detail
     * page and closes this screen.
     */
    @Override
    public void payCancel() {
        mPaymentLock = false;
        if (mOrderBean == null) return;
        StatisticsUtil.onEventOrder("Pay-quxiao-b", mOrderBean.getCode());
        AgentOrderDetailActivity.start(PayAgentOrderActivity.this, mOrderBean.getCode());
        finishThis();
    }

    /**
     * Payment starts only for a placed order with a non-empty code; the result comes back through
     * the listener methods below.
     */
    @Override
    public void payWay(TransactionMethod method) {
        if (mOrderBean != null && !TextUtils.isEmpty(mOrderBean.getCode())) {
            mOperateHelper.payForOrder(mOrderBean.getCode(), method);
        }
    }

    @Override
    public void onPayForOrderStart(String orderCode) {
        // Taken again while the payment is in progress, so submit stays blocked during payment.
        mPaymentLock = true;
    }


    /**
     * On any interrupt with a placed order, the user is sent to the order detail and this screen
     * closes.
     */
    @Override
    public void onPayInterrupt(int i, Object o) {
        mPaymentLock = false;
        if (mOrderBean != null && !TextUtils.isEmpty(mOrderBean.getCode())) {
            AgentOrderDetailActivity.start(PayAgentOrderActivity.this, mOrderBean.getCode());
            finishThis();
        }
    }

    /**
     * The result screen is filled from the payment info and its wpOrder. A null payCompleteInfo
     * releases the lock but leaves this screen open.
     */
    @Override
    public void onPaySuccess(PayCompleteInfo payCompleteInfo) {
        mPaymentLock = false;
        if (mOrderBean != null && !TextUtils.isEmpty(mOrderBean.getCode())) {
            StatisticsUtil.onEventOrder("Pay-chenggong-b", mOrderBean.getCode());
        }
        if (payCompleteInfo != null) {
            PayResultActivity.start(PayAgentOrderActivity.this, new PayResultActivity.BundleWrapper(true, true, payCompleteInfo.getAmount()).attachIntegral(payCompleteInfo.getWpOrder().getCountPoint())
                    .attachExperience(payCompleteInfo.getWpOrder().getCountExperience())
                    .attachOrderCode(payCompleteInfo.getWpOrder().getCode())
                    .attachPlaceAt(payCompleteInfo.getWpOrder().getPlacedAt())
            );
            finishThis();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_agent_order;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * An address result is stored even when null, but re-pricing happens only when an address code
     * is present. An invoice result is stored and shown directly.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CODE_ADDRESS && requestCode == CODE_ADDRESS) {//地址选择成功
            AddressBean address = (AddressBean) data.getSerializableExtra("address");
            this.mAddressInfo = address;
            if (this.mAddressInfo == null || TextUtils.isEmpty(mAddressInfo.getAddressCode())) {
                return;
            }
            updateAddressView(mAddressInfo);
            getP().orderPreview(true, mProductsInfo, mAddressInfo.getAddressCode(), mCurrentCouponCode, svEnableIntegral.isOpened() ? 1 : 0, pointAmount);
        } else if (resultCode == RESULT_CODE_INVOICE && requestCode == CODE_INVOICE) {
            mInvoiceBean = (Invoice) data.getSerializableExtra("invoice");
            updateInvoiceView(mInvoiceBean);
        }
    }

    /**
     * Receives the free-shipping threshold and redraws the tip straight away.
     */
    public void onPostageInfoUpdate(double deliveryOver) {
        this.mDeliveryOver = deliveryOver;
        updateDeliveryFreeUi();
    }

    /**
     * Shipping is free only when the items total reaches the threshold and the fee is below 0.01;
     * a negative total forces it off. Example: total 120 with threshold 99 and fee 0 is free,
     * while the same order with fee 8 is not.
     */
    private void updateDeliveryFreeUi() {
        boolean freePost = mGrandTotal >= mDeliveryOver && mDeliverFree < 0.01;
        if (mGrandTotal < 0) {
            freePost = false;
        }
        String postTip;
        String over = DoubleMathUtils.formatDouble2(mDeliveryOver);
        if (freePost) {
            postTip = "享受包邮，全场满" + over + "包邮";
        } else {
            postTip = "不包邮，全场满" + over + "包邮";
        }
        tvPostTip.setText(postTip);
    }

    /**
     * With the switch on, the tip uses the passed points and RMB value and shows the discount row.
     * With it off, the tip shows the usable points and the server's RMB equivalent and hides the
     * row. Either way the window is synced.
     */
    private void setIntegralTipDesc(int pointTotal, int pointValue, double rmbValue) {
        String formatDouble2 = DoubleMathUtils.formatDouble2(rmbValue);
        Spanned spanned;
        if (svEnableIntegral.isOpened()) {
            spanned = Html.fromHtml(String.format(getString(R.string.pay_integral_deduct_desc), pointTotal, pointValue, formatDouble2));
            tvIntegralTips.setText(spanned);
            llIntegralDiscount.setVisibility(View.VISIBLE);
            tvIntegralDiscount.setText("-¥" + formatDouble2);
        } else {
            spanned = Html.fromHtml(String.format(getString(R.string.pay_integral_deduct_desc), pointTotal, canUsedPointAmount, DoubleMathUtils.formatDouble2(pointDeductionRmbAmount)));
            tvIntegralTips.setText(spanned);
            llIntegralDiscount.setVisibility(View.GONE);
        }
        if (mIntegralWindow != null) {
            mIntegralWindow.setmIntegralLimit(canUsedPointAmount);
            mIntegralWindow.setmIntegralCurrent(pointAmount);
            mIntegralWindow.udpateIntegralLimit();
        }
    }

    /**
     * The RMB value is inputIntegral / rate; for example 500 points at rate 100 gives ¥5.00.
     * pointAmount is stored even without an address, but re-pricing happens only once an address
     * exists.
     */
    @Override
    public void onIntegralSubmit(int pointTotal, int inputIntegral, int rate) {
        setIntegralTipDesc(pointTotal, inputIntegral, inputIntegral * 1.0d / rate);
        this.pointAmount = inputIntegral;
        if (mAddressInfo == null) {
            return;
        }
        getP().orderPreview(true, mProductsInfo, mAddressInfo.getAddressCode(), mCurrentCouponCode, svEnableIntegral.isOpened() ? 1 : 0, pointAmount);
    }

    /**
     * With fewer than 100 points, or an items total more than 0.001 below ¥10, the points row
     * shows only a "not usable" tip. Otherwise the switch follows pointDiscountFlag == 1 and a
     * rule of 0 becomes 100. Example: 300 points at rule 100 is shown as ¥3.00.
     */
    public void onIntegralGet(int pointTotal, int canUsedPointAmount, int pointAmount, int pointDeductionRule, int pointDiscountFlag) {
        this.pointTotal = pointTotal;
        this.canUsedPointAmount = canUsedPointAmount;
        if (pointTotal < 100) {
            tvIntegralTips.setText("共" + pointTotal + "积分，满100积分可用");
            llIntegral.setVisibility(View.VISIBLE);
            ivIntegralEdit.setVisibility(View.GONE);
            tvIntegralEdit.setVisibility(View.GONE);
            Spanned spanned = Html.fromHtml(String.format(getString(R.string.lack_integral_in_integral), pointTotal, 100));
            tvIntegralTips.setText(spanned);
        } else if (10.d - mGrandTotal > 0.001) {
            tvIntegralTips.setText("共" + pointTotal + "积分，本单小于¥10不可用");
            llIntegral.setVisibility(View.VISIBLE);
            ivIntegralEdit.setVisibility(View.GONE);
            tvIntegralEdit.setVisibility(View.GONE);
            Spanned spanned = Html.fromHtml(String.format(getString(R.string.lack_money_in_integral), pointTotal, "10"));
            tvIntegralTips.setText(spanned);
        } else {
            svEnableIntegral.setVisibility(View.VISIBLE);
            svEnableIntegral.setOpened(pointDiscountFlag == 1);
            tvIntegralEdit.setVisibility(View.VISIBLE);
            pointDeductionRule = pointDeductionRule == 0 ? 100 : pointDeductionRule;
            // The window keeps the total, limit and rule it was built with; later calls update
            // only its limit and current value through setIntegralTipDesc.
            if (mIntegralWindow == null) {
                mIntegralWindow = new IntegralDeductWindow(PayAgentOrderActivity.this, pointTotal, canUsedPointAmount, pointAmount, pointDeductionRule);
                mIntegralWindow.setPointDeductionRate(pointDeductionRate);
                mIntegralWindow.setListener(this);
            }
            setIntegralTipDesc(pointTotal, pointAmount, pointAmount * 1.0d / pointDeductionRule);
        }
    }

    /**
     * On every resume, PaymentManager.taskClean reports outcomes to this listener instead of the
     * activity's own one. Interrupt code 4005 opens the order detail with CLEAR_TOP and
     * SINGLE_TOP; other codes are ignored.
     */
    @Override
    public void onResume() {
        super.onResume();
        PaymentManager.taskClean(this, new OperateHelper.PaymentListener<PayCompleteInfo>() {
            @Override
            public void onPayInterrupt(int i, Object o) {
                if (i == 4005) {
                    if (mOrderBean != null && !TextUtils.isEmpty(mOrderBean.getCode())) {
                        AgentOrderDetailActivity.start(PayAgentOrderActivity.this, mOrderBean.getCode(), Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        finishThis();
                    }
                }
            }

            // Needs both a placed order code and payment info before the result screen opens;
            // otherwise nothing happens.
            @Override
            public void onPaySuccess(PayCompleteInfo payCompleteInfo) {
                if (mOrderBean != null && !TextUtils.isEmpty(mOrderBean.getCode())) {
                    StatisticsUtil.onEventOrder("Pay-chenggong-b", mOrderBean.getCode());
                    if (payCompleteInfo != null) {
                        PayResultActivity.start(context, new PayResultActivity.BundleWrapper(true, true, payCompleteInfo.getAmount()).attachIntegral(payCompleteInfo.getWpOrder().getCountPoint())
                                .attachExperience(payCompleteInfo.getWpOrder().getCountExperience())
                                .attachOrderCode(payCompleteInfo.getWpOrder().getCode())
                                .attachPlaceAt(payCompleteInfo.getWpOrder().getPlacedAt())
                        );
                        finishThis();
                    }
                }
            }

            @Override
            public void onPayForOrderStart(String orderCode) {
            }
        });
    }

    /**
     * Callers start the next screen first, and finish then runs 50 ms later on the main looper.
     */
    private void finishThis() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 50);
    }

    /**
     * Drops held references and dismisses the shared PayPop, which would otherwise keep its popup
     * after this activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mOperateHelper = null;
        mInvoiceBean = null;
        mAdapter = null;
        eventCallBack = null;
        eventInvoiceCallBack = null;
        PayPop.getInstance().dissmis();
    }
}
