/*
 * Confirms and places an order for a list of products in one of two modes: autonomous
 * (ORDERTYPE_AUTONOMY) or share. The share path splits again on whether the user is a manager.
 * open() passes the products as extras; initData loads them and requests a preview. Each preview
 * result splits the items into normal, giveaway and coin lists for three adapters, then asks for
 * postage, whose result refreshes the totals. Address, customer and invoice choices come back
 * through activity results and bus events and trigger a fresh preview. Submitting runs local
 * checks, a checkout call and then order placement, and mPaymentLock spans that chain.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.library.SwitchView
import cn.droidlover.xdroidmvp.router.Router
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BAddressManagerActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.cp.adapter.SmallAgentPayGiveAwayAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallAgentPayOrderCoinItemAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallAgentPayOrderItemAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.presenter.SmallPayPreAgentOrderPresenter
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SelectPartnerPlaceOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.CustomerSelectActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.SmallBGiveAwayActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.invoice.SmallInvoiceManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.PayAgentPaymentDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TrialPayTypeDialog
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.adapter.MyInvoiceAdapter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.event.EventAddress
import com.vallator.hotkidclub.ceo.mvp.event.InvoiceEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.event.SelectAddressEvent
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayResultActivity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.SmallBPayResultActivity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelperImpl
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.PaymentManager
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.PayPop
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.ReLoginDialog
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView
import java.io.Serializable
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 小B代下单 - 已废弃
 * 此类已被废弃，建议使用 [SmallPreConfirmOrderActivity] 订单确认页替代
 */
@Deprecated("废弃，新版：SmallPreConfirmOrderActivity")
class SmallPayPreAgentOrderActivity :
    BaseActivity<SmallPayPreAgentOrderPresenter>(),
    OperateHelper.PaymentListener<PayCompleteInfo>,
    PayPop.PayPopCallback,
    SmallAgentPayOrderItemAdapter.SmallOnChange, View.OnClickListener {
    /**
     * Scroll container that mListener scrolls so a focused input stays above the soft keyboard.
     */
    private val mRootView by lazy { findViewById<NestedScrollView>(R.id.root_view) }
    private val mTvCarType by lazy { findViewById<TextView>(R.id.tv_car_type) }
    /**
     * Customer info row; initView shows it only in share mode for non-managers, where
     * mUserInfoName carries the chosen customer's name.
     */
    private val mllUserInfo by lazy { findViewById<LinearLayout>(R.id.iv_view_1) }
    private val mUserInfoName by lazy { findViewById<TextView>(R.id.tv_user_name) }

    private val mTvCeoName by lazy { findViewById<TextView>(R.id.tv_ceo_name) }
    private val mTvCeoPhone by lazy { findViewById<TextView>(R.id.tv_ceo_phone) }
    private val mTvDefaultTag by lazy { findViewById<TextView>(R.id.tv_default_tag) }

    /**
     * Role tag next to the address; updateAddressView fills it with the partner's roleTypeName
     * only for managers in share mode.
     */
    private val mAddressUserTag by lazy { findViewById<ShapeTextView>(R.id.tv_user_identity) }
    private val mTvAdderMarkTag by lazy { findViewById<TextView>(R.id.tv_adder_mark_tag) }
    private val mTvCeoAdder by lazy { findViewById<TextView>(R.id.tv_ceo_adder) }
    private val mTvShopFlag1 by lazy { findViewById<TextView>(R.id.tv_shop_flag_1) }
    private val mTvShopJoyou by lazy { findViewById<TextView>(R.id.tv_shop_joyou) }
    /**
     * Invoice switch; turning it either way drops mInvoiceBean, so a new invoice must be picked
     * after turning it back on.
     */
    private val mSvEnableInvoice by lazy { findViewById<SwitchView>(R.id.sv_enable_invoice) }
    private val mllChooseInvoice by lazy { findViewById<LinearLayout>(R.id.ll_choose_invoice) }
    private val mTvInvoiceTitle by lazy { findViewById<TextView>(R.id.tv_invoice_title) }
    /**
     * Remark input; inputCheck rejects remarks longer than 60 characters or containing emoji,
     * matching the 0/60 counter in mTvMarkLength.
     */
    private val mEtMark by lazy { findViewById<EditTextWithScrollView>(R.id.et_mark) }
    private val mTvMarkLength by lazy { findViewById<TextView>(R.id.tv_mark_length) }
    private val mTvShopPrice by lazy { findViewById<TextView>(R.id.tv_shop_price) }
    private val mTvShopFreight by lazy { findViewById<TextView>(R.id.tv_shop_freight) }
    /**
     * The coin label and amount are shown only while the preview returned at least one isGiveaway
     * == 4 item.
     */
    private val mTvShopCoinFlag by lazy { findViewById<TextView>(R.id.tv_shop_flag_10) }
    private val mTvShopCoin by lazy { findViewById<TextView>(R.id.tv_shop_want_coin) }
    private val mTvReturnCoin by lazy { findViewById<TextView>(R.id.tv_return_want_coin) }
    private val mTvShopProfit by lazy { findViewById<TextView>(R.id.tv_shop_profit) }
    private val mTvShopInterestRate by lazy { findViewById<TextView>(R.id.tv_shop_interest_rate) }
    private val mTvShopCountPrice by lazy { findViewById<TextView>(R.id.tv_shop_count_price) }
    /**
     * Submit button; onClick starts the checkout chain from it.
     */
    private val mTvPostOrder by lazy { findViewById<Button>(R.id.tv_post_order) }
    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val mFrameCoinView by lazy { findViewById<ShapeFrameLayout>(R.id.frame_exchange_view) }
    private val mCoinRecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_exchange_view) }
    private val mFrameGiveView by lazy { findViewById<ShapeFrameLayout>(R.id.frame_give_away) }
    private val mGiveRecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_give_away) }

    private val mConstrainAddTips by lazy { findViewById<TextView>(R.id.tv_add_adder_tips) }
    private val mConstrainAddContent by lazy { findViewById<ConstraintLayout>(R.id.constrain_add_content) }
    private val mTipsLabel by lazy { findViewById<LinearLayout>(R.id.ll_tips_label) }
    private val mTipsRemove by lazy { findViewById<ImageView>(R.id.iv_tips_remove_layout) }
    private val mTvPaymentType by lazy { findViewById<TextView>(R.id.tv_pay_type) }
    private val mIvPaymentType by lazy { findViewById<ImageView>(R.id.iv_pay_type) }
    private val mRebateDescription by lazy { findViewById<TextView>(R.id.tv_shop_flag_11) }
    /**
     * Tapping this frame opens the expected-ship-time picker, which fills mTvPreTime and preTime.
     */
    private val mFrePreTime by lazy { findViewById<ShapeFrameLayout>(R.id.ff_pre_time) }
    private val mTvPreTime by lazy { findViewById<TextView>(R.id.tv_pre_time) }
    private val mTvPreReward by lazy { findViewById<TextView>(R.id.tv_shop_flag_13) }
    private val mTvPreRewardCoin by lazy { findViewById<TextView>(R.id.tv_return_pre_want_coin) }
    private val mTvPreRebate by lazy { findViewById<TextView>(R.id.tv_shop_flag_15) }
    private val mTvPreRebateCoin by lazy { findViewById<TextView>(R.id.tv_return_pre_rebate) }
    /**
     * Hidden when the preview has no deliveryMonthDay; mExpectDate is still rewritten on every
     * preview.
     */
    private val mConExpectDate by lazy { findViewById<ConstraintLayout>(R.id.con_expect_date) }
    private val mExpectDate by lazy { findViewById<TextView>(R.id.tv_expect_date) }
    /**
     * Branch selection frame, visible only to managers in autonomous mode; the text in mOrderVest
     * is sent as deliveryEa with checkout and placement.
     */
    private val mFrameVest by lazy { findViewById<ShapeFrameLayout>(R.id.frame_vest) }
    internal val mOrderVest by lazy { findViewById<TextView>(R.id.tv_order_vest) }
    /**
     * Rebate block, shown only when the chosen expected-time key equals "1".
     */
    private val mConRebate by lazy { findViewById<ConstraintLayout>(R.id.con_rebate) }

    companion object {
        /**
         * Request and result codes come in matching pairs; onActivityResult acts only when both
         * match the same constant, so an address result under requestCode 30 is ignored.
         */
        const val CODE_ADDRESS = 10
        const val RESULT_CODE_ADDRESS = 10
        const val CODE_INVOICE = 30
        const val RESULT_CODE_INVOICE = 30

        /**
         * Intent extra keys that open() writes and initData reads back.
         */
        const val PLACETYPE = "PLACETYPE"
        const val ORDERTYPE = "ORDERTYPE"
        const val PRODUCT_LIST = "product_list"
        /**
         * Branches compare only with ORDERTYPE_AUTONOMY, so any other value, including the default
         * 0 when the extra is missing, follows the share-mode code paths.
         */
        const val ORDERTYPE_AUTONOMY = 1
        const val ORDERTYPE_SHARE = 2
        @JvmStatic
        fun open(context: Context, neededFields: List<ProductBean>?, placeType: Int, orderType: Int) {
            neededFields?.let {
                val intent = Intent(context, SmallPayPreAgentOrderActivity::class.java)
                intent.putExtra(PLACETYPE, placeType)
                intent.putExtra(ORDERTYPE, orderType)
                intent.putExtra(PRODUCT_LIST, it as Serializable)
                context.startActivity(intent)
            }
        }
    }
    /**
     * Created in initData with this activity as its payment listener; payWay routes the chosen
     * transaction method through it.
     */
    private var mOperateHelper: OperateHelper<OrderBean>? = null
    /**
     * Latest preview result, later replaced by the pay order info. Its code drives the
     * order-detail navigation, and its freeTotalAmount is added to the goods total in
     * updateCheckedPriceUI.
     */
    private var mOrderBean: OrderBean? = null
    /**
     * Read from the PLACETYPE extra and passed unchanged to every orderPlace call.
     */
    internal var placeType = 0

    internal var mOrderType = 0

    /**
     * Set from the partner picker result. Manager share requests send its memberKey, and the
     * address tag shows its roleTypeName.
     */
    private var mPartnerBean: PartnerBean? = null

    /**
     * Last postage result; the free-delivery dialog behind mTvShopFlag1 opens only once this is
     * set.
     */
    private var mSmallPostageData: SmallPostageData? = null
    private var mAdapter: SmallAgentPayOrderItemAdapter? = null
    private var mGiveAdapter: SmallAgentPayGiveAwayAdapter? = null
    private var mWantCoinAdapter: SmallAgentPayOrderCoinItemAdapter? = null
    private var mAddressInfo: AddressBean? = null
    /**
     * Delivery fee from the postage result; updateCheckedPriceUI adds it to the goods total for
     * the payable amount.
     */
    private var mDeliveryFree = 0.0

    /**
     * Customer chosen in non-manager share mode; its id and name go into preview, checkout and
     * placement.
     */
    private var mCustomerBean:CustomerBean? = null

    /**
     * Product list sent with every preview, checkout and placement request; prices edited in the
     * adapter are merged back in by updateProductsInfo.
     */
    internal val mProductsInfo: MutableList<ProductBean> = ArrayList()

    /**
     * Display labels for the expected-time picker, built in the same order as
     * expectDeliveryTimeList, so a picked index maps straight back to a list entry.
     */
    private val preTimeArray = ArrayList<SelectCommonBean>()
    /**
     * Key of the chosen expected-ship time; null until picked, and inputCheck refuses to submit
     * while it is empty.
     */
    private var preTime: String? = null
    /**
     * Input that currently has focus, set by onEditTextFocus; mListener does nothing while it is
     * null.
     */
    private var mFocusView: View? = null
    /**
     * Normal, giveaway and coin items are cleared and refilled on every preview success;
     * mUpdateElement is a scratch copy used by updateProductsInfo.
     */
    private val mNormalItems = mutableListOf<ProductBean>()
    private val mGiveAwayItems = mutableListOf<ProductBean>()
    private val mWantCoinItems = mutableListOf<ProductBean>()
    private val mUpdateElement = mutableListOf<ProductBean>()

    private var mInvoiceBean: Invoice? = null

    private val mDialog by lazy {
        LoadingDialog()
    }

    private val mToolBar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val mRootBar by lazy { findViewById<LinearLayout>(R.id.include_bar) }
    private val centerTitle by lazy { findViewById<TextView>(R.id.center_title) }

    /**
     * Runs on every global layout. When the window's visible frame ends more than 100 px above the
     * root view's bottom, the keyboard is treated as open, and the scroll view is moved by as much
     * as the focused view's bottom sits below the visible area.
     */
    val mListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (mFocusView != null) {
            val r = Rect()
            // 获取View可见区域的bottom
            mFocusView?.getWindowVisibleDisplayFrame(r)
            // 若不可见区域大于100，则键盘显示
            if (mFocusView!!.rootView.height - r.bottom > 100) {
                val location = IntArray(2)
                mFocusView?.getLocationInWindow(location)
                // Example: a view at window y 1500 with height 100 ends at 1600; with a visible
                // bottom of 1200, the scroll view moves down by 400.
                val scrollHeight =
                    (location[1] + mFocusView!!.height - r.bottom)
                mRootView.scrollBy(0, scrollHeight)
            }
        }
    }

    /**
     * Payment type sent as payType: 0 for online payment, 1 for company transfer, as set by the
     * payment dialog in onClick.
     */
    private var mPaymentType = 0
    /**
     * Set while a checkout, placement or payment is in flight so that repeated taps on submit are
     * ignored. Checkout errors, pay-info results, payment callbacks and cancel clear it.
     */
    private var mPaymentLock = false

    /**
     * Partner picker launcher. Only resultCode 192 is handled: the returned PartnerBean is turned
     * into an AddressBean, the address view is redrawn, and a preview is requested with that
     * address code.
     */
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val resultCode = it.resultCode
            if (resultCode == 192) {
                val data = it.data
                mPartnerBean = data?.getSerializableExtra("PartnerBean") as PartnerBean
                mPartnerBean?.let { h ->
                    mAddressInfo = AddressBean(
                        h.addressCode,
                        h.memberKey,
                        h.province,
                        h.city,
                        h.district,
                        h.towns,
                        h.street,
                        h.name,
                        h.mobileNumber
                    )
                    updateAddressView(mAddressInfo)
                    getOrderPreview(h.addressCode.orEmpty())
                }
            }
        }

    /**
     * Makes the status bar white with dark icons, pads the bar layout by the status bar height so
     * the toolbar sits below it, and sets the back arrow to finish.
     */
    private fun initTitle() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        mRootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mToolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        mToolBar.setNavigationIcon(R.drawable.gy_left_black)
        mToolBar.setNavigationOnClickListener {
            this.finish()
        }
        centerTitle.apply {
            text = "确认订单"
            setTypeface(null, Typeface.BOLD)
            setTextColor(
                ContextCompat.getColor(this@SmallPayPreAgentOrderActivity,R.color.color_343434)
            )
        }
    }

    /**
     * 加载预览商品布局
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_small_pay_pre_agent_order
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 实例化 Presenter
     */
    override fun newP(): SmallPayPreAgentOrderPresenter {
        return SmallPayPreAgentOrderPresenter()
    }

    override fun close() {
    }

    /**
     * Shows a blocking loader and reads the extras on the IO dispatcher, then continues on the
     * lifecycle scope's main thread. mProductsInfo must be filled before initView and the first
     * preview, which both rely on it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initTitle()

        lifecycleScope.launch {
            mDialog.showDialogForLoading(this@SmallPayPreAgentOrderActivity, "请稍后",false)
            withContext(Dispatchers.IO){
                // 读取页面参数
                placeType = intent.getIntExtra(PLACETYPE, placeType)
                mOrderType = intent.getIntExtra(ORDERTYPE, mOrderType)
                @Suppress("UNCHECKED_CAST")
                (intent.getSerializableExtra(PRODUCT_LIST) as? List<ProductBean>)?.let {
                    mProductsInfo.addAll(it)
                }
            }
            // The helper and PayPop callback are wired before initView, so any later payment event
            // already reaches this activity.
            mOperateHelper = OperateHelperImpl(this@SmallPayPreAgentOrderActivity, true)
            mOperateHelper?.setPaymentListener(this@SmallPayPreAgentOrderActivity)
            PayPop.getInstance().setPayPopCallback(this@SmallPayPreAgentOrderActivity)
            initView()
            mDialog.cancelDialogForLoading()
            // Autonomous mode first loads the default address through getDefaultAddress. Share
            // mode starts with no address and previews with an empty address code.
            if (mOrderType == ORDERTYPE_AUTONOMY) {
                p.getDefaultAddress()
            }else{
                updateAddressView(null)
                getOrderPreview("")
            }
        }
    }

    private fun initView() {
        // Registered on the decor view and removed again in onDestroy.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mListener)
        /**
         * 点击外部软键盘缩回功能
         */
        mRecyclerView.setOnTouchListener { v, event ->
            if (MotionEvent.ACTION_MOVE == event.action || MotionEvent.ACTION_DOWN == event.action) {
                this.hideKeyBoard()
                mFocusView?.clearFocus()
            }
            false
        }
        // The branch picker is shown only to managers placing autonomous orders, the same case in
        // which inputCheck requires a branch.
        mFrameVest.visibility =
            if (!LocalUserInfoManager.isManager() || mOrderType != ORDERTYPE_AUTONOMY) View.GONE else View.VISIBLE
        if(mOrderType == ORDERTYPE_AUTONOMY){
            mTvCarType.text = "自主下单"
            mllUserInfo.visibility = View.GONE
            mTvPaymentType.text = "在线支付"

            // In autonomous mode only enterprise users may tap to change the payment type; share
            // mode always allows it.
            if (LocalUserInfoManager.isEnterprise()) {
                mTvPaymentType.setOnClickListener(this@SmallPayPreAgentOrderActivity)

                mIvPaymentType.visibility = View.VISIBLE
            } else {
                mTvPaymentType.setOnClickListener(null)
                mIvPaymentType.visibility = View.GONE
            }
        }else{
            mTvCarType.text = "分享下单"
            mllUserInfo.visibility =
                if (!LocalUserInfoManager.isManager()) View.VISIBLE else View.GONE
            mTvPaymentType.text = "在线支付"
            mTvPaymentType.setOnClickListener(this@SmallPayPreAgentOrderActivity)
            mIvPaymentType.visibility = View.VISIBLE
        }
        mTvShopFlag1.setOnClickListener(this)
        mConstrainAddTips.setOnClickListener(this)
        mConstrainAddContent.setOnClickListener(this)
        mllChooseInvoice.setOnClickListener(this)
        mTvPostOrder.setOnClickListener(this)
        mTipsRemove.setOnClickListener(this)
        mRebateDescription.setOnClickListener(this)
        mFrePreTime.setOnClickListener(this)
        mTvPreReward.setOnClickListener(this)
        mTvPreRebate.setOnClickListener(this)
        mFrameVest.setOnClickListener(this)
        mTvMarkLength.text = "0/60"
        // Opening the switch shows the invoice chooser with a placeholder title; closing it hides
        // the chooser. Both clear the chosen invoice.
        mSvEnableInvoice.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.setOpened(true)
                mInvoiceBean = null
                mTvInvoiceTitle.text = "请选择发票"
                mllChooseInvoice.visibility = View.VISIBLE
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.setOpened(false)
                mInvoiceBean = null
                mllChooseInvoice.visibility = View.GONE
            }
        })
        mEtMark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter uses the field's full text length, while inputCheck measures the
                // trimmed text.
                mTvMarkLength.text = "${mEtMark.text?.length ?: 0}/60"
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mEtMark.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onEditTextFocus(v, hasFocus) }
        // Starts with the add-address prompt and a hidden invoice row until real data arrives.
        updateAddressView(null)
        updateInvoiceView(null)

        // For large-area users, shows the tips label and reloads the default address whenever a
        // RefreshEvent with exactly this tag is posted.
        if(LocalUserInfoManager.isLargeArea()){
            mTipsLabel.visibility = View.VISIBLE
            RxBusImpl.get()
                .subscribe<RefreshEvent>(this, object : RxBus.Callback<RefreshEvent>() {
                    override fun onEvent(absEvent: RefreshEvent?) {
                        if (absEvent?.tag == 956301465) {
                            p.getDefaultAddress()
                        }
                    }
                })
        }
        // The callbacks are property initializers, so they already exist when initData calls
        // initView and subscribes them.
        BusProvider.getBus().subscribe(this, eventCallBack);
        BusProvider.getBus().subscribe(this, eventShareCallBack);
        BusProvider.getBus().subscribe(this, eventInvoiceCallBack);
        // The adapter gets this activity as its SmallOnChange, so price edits reach onPriceChange
        // and focus changes reach onEditTextFocus.
        mAdapter = SmallAgentPayOrderItemAdapter(context, mOrderType,this)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Lays items out from the bottom of the list.
        linearLayoutManager.stackFromEnd = true
        mRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = linearLayoutManager
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(20f.dip2px(), true,14f.dip2px()))
        }

        mWantCoinAdapter = SmallAgentPayOrderCoinItemAdapter()
        mCoinRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@SmallPayPreAgentOrderActivity)
            isNestedScrollingEnabled = false
            adapter = mWantCoinAdapter
            addItemDecoration(SpacesItemDecoration(20f.dip2px(), true,14f.dip2px()))
        }

        mGiveAdapter = SmallAgentPayGiveAwayAdapter()
        mGiveRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@SmallPayPreAgentOrderActivity,LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = mGiveAdapter
            addItemDecoration(SpacesItemDecoration(20f.dip2px(), true,14f.dip2px()))
        }
        // Only the look-gift child view reacts. Its position indexes mGiveAwayItems, the same list
        // handed to setGiftData, so adapter positions and list entries line up.
        mGiveAdapter?.apply {
            from = 0
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_look_gift)
                    mGiveAwayItems[position].actId?.let {
                        p.getActivitiesInfo(it) { activitiesInfoBean ->
                            activitiesInfoBean ?: return@getActivitiesInfo
                            // A non-empty jump address opens it in the H5 page from the current
                            // activity. Otherwise the activity's way picks the screen: 1 or 3
                            // opens the buy area, 2 opens the giveaway page, and anything else
                            // opens BMainActivity with 1.
                            if (activitiesInfoBean.activityJumpAddr.isNullOrEmpty().not()) {
                                Router.newIntent(
                                    AppManager.getAppManager().currentActivity()
                                )
                                    .putString(
                                        "H5_URL",
                                        activitiesInfoBean.activityJumpAddr
                                    ).to(WebH5TGPageActivity::class.java).launch()
                            } else {
                                when (activitiesInfoBean.way) {
                                    1,3 -> {
                                        SmallBBuyAreaActivity.start(context, it)
                                    }
                                    2 -> {
                                        SmallBGiveAwayActivity.open(context, it)
                                    }
                                    else -> {
                                        BMainActivity.start(context,1)
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Each resume registers a listener with PaymentManager.taskClean. Interrupt code 4005 with a
     * known order code opens that order's detail; success logs the order code, opens the result
     * page built from the pay info and finishes.
     */
    override fun onResume() {
        super.onResume()
        PaymentManager.taskClean(this, object : OperateHelper.PaymentListener<PayCompleteInfo> {
            override fun onPayInterrupt(interruptCode: Int, reason: Any?) {
                if (interruptCode == 4005 && mOrderBean != null) {
                    if (!TextUtils.isEmpty(mOrderBean?.code)) {
                        OpenOrderDetailActivityUtil.start(context, mOrderBean?.code.orEmpty())
                        finishThis()
                    }
                }
            }

            override fun onPaySuccess(payResultInfo: PayCompleteInfo?) {
                if (mOrderBean != null && !TextUtils.isEmpty(mOrderBean?.code)) {
                    mOrderBean?.code?.let {
                        StatisticsUtil.onEventOrder("Pay-chenggong-b", it)
                    }
                    payResultInfo?.let {
                        SmallBPayResultActivity.start(
                            context,
                            PayResultActivity.BundleWrapper(true, true, it.amount)
                                .attachIntegral(it.wpOrder.countPoint)
                                .attachExperience(it.wpOrder.countExperience)
                                .attachOrderCode(it.wpOrder.code)
                                .attachPlaceAt(it.wpOrder.placedAt)
                        )
                        finishThis()
                    }
                }
            }

            override fun onPayForOrderStart(orderCode: String?) {}
        })
    }

    /**
     * An address result replaces the address and requests a new preview. An invoice result only
     * updates the invoice row, because invoices do not affect the preview.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CODE_ADDRESS && requestCode == CODE_ADDRESS) {
            mAddressInfo = data?.getSerializableExtra("address") as AddressBean
            updateAddressView(mAddressInfo)
            getOrderPreview(mAddressInfo?.addressCode.orEmpty())
            return
        }
        if (resultCode == RESULT_CODE_INVOICE && requestCode == CODE_INVOICE) {
            mInvoiceBean = data?.getSerializableExtra("invoice") as Invoice
            updateInvoiceView(mInvoiceBean)
        }
    }

    /**
     * Drops held state and adapters, dismisses PayPop and removes the layout listener added in
     * initView, so the decor view no longer calls back into this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mOperateHelper = null
        mInvoiceBean = null
        mOrderBean = null
        mAdapter = null
        mWantCoinAdapter = null
        mGiveAdapter = null
        mProductsInfo.clear()
        mNormalItems.clear()
        mGiveAwayItems.clear()
        mWantCoinItems.clear()
        PayPop.getInstance().dissmis()
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mListener)
    }

    /**
     * Customer selection in share mode: a tag of 1 stores the customer and its address, shows the
     * customer name and requests a new preview.
     */
    private val eventShareCallBack = object : RxBus.Callback<SelectAddressEvent>() {
        override fun onEvent(eventAddress: SelectAddressEvent) {
            if (eventAddress.tag == 1) {
                mCustomerBean = eventAddress.customer
                mUserInfoName.text = mCustomerBean?.customerName
                mAddressInfo = eventAddress.address
                updateAddressView(mAddressInfo)
                getOrderPreview(mAddressInfo?.addressCode.orEmpty())
            }
        }
    }

    /**
     * Address deletion notice: when the deleted address code matches the current one, the address
     * is dropped and, in share mode, the customer too. The view goes back to the add-address
     * prompt, and no new preview is requested.
     */
    private val eventCallBack = object : RxBus.Callback<EventAddress>() {
        override fun onEvent(eventAddress: EventAddress) {
            if (eventAddress.tag == 1 && mAddressInfo != null) {
                if (eventAddress.addressCode == mAddressInfo?.addressCode) {
                    mAddressInfo = null
                    if(mOrderType == ORDERTYPE_SHARE){
                        mCustomerBean = null
                    }
                    updateAddressView(mAddressInfo)
                }
            }
        }
    }

    /**
     * Invoice deletion notice: only a tag of 1 whose invoiceCode matches the current invoice
     * clears it and restores the placeholder title, while the switch stays as it was.
     */
    private val eventInvoiceCallBack = object : RxBus.Callback<InvoiceEvent>() {
        override fun onEvent(eventAddress: InvoiceEvent?) {
            if (eventAddress?.tag != null && eventAddress.tag == 1) {
                if (mInvoiceBean != null) {
                    if (eventAddress.invoiceCode == mInvoiceBean?.invoiceCode) {
                        mInvoiceBean = null
                        mTvInvoiceTitle.text = "请选择发票"
                    }
                }
            }
        }
    }

    /**
     * A null invoice hides the chooser row; otherwise the row shows the type label built by
     * getInvoiceType.
     */
    private fun updateInvoiceView(bean: Invoice?) {
        if (bean == null) {
            mllChooseInvoice.visibility = View.GONE
        } else {
            mllChooseInvoice.visibility = View.VISIBLE
            mTvInvoiceTitle.text = getInvoiceType(bean)
        }
    }

    /**
     * A null address shows the add prompt and hides the content; otherwise receiver name, phone
     * and address text are filled.
     */
    private fun updateAddressView(bean: AddressBean?) {
        if (bean == null) {
            mConstrainAddTips.visibility = View.VISIBLE
            mConstrainAddContent.visibility = View.GONE
        } else {
            mConstrainAddTips.visibility = View.GONE
            mConstrainAddContent.visibility = View.VISIBLE
            mTvCeoName.text = bean.receiverName
            mTvCeoPhone.text = bean.receiverMobileNumber
            mTvCeoAdder.text = bean.addressInfo
            if (LocalUserInfoManager.isManager() && mOrderType == ORDERTYPE_SHARE) {
                mAddressUserTag.visible()
                mAddressUserTag.text = mPartnerBean?.roleTypeName.orEmpty()
            }
        }
    }

    /**
     * Stores the given address, which may be null, redraws the address view and previews with its
     * code, or with an empty code when null.
     */
    fun onAddressUpdate(address: AddressBean?) {
        mAddressInfo = address
        updateAddressView(mAddressInfo)
        getOrderPreview(mAddressInfo?.addressCode.orEmpty())
    }

    /**
     * Builds one of three preview requests. Autonomous mode sends products, address code and
     * preTime. Share-mode managers add the order type and the partner's memberKey. Other share
     * users add the customer id and name. Empty or null partner and customer values are sent as
     * they are.
     */
    fun getOrderPreview(addressCode: String) {
        if (mOrderType == ORDERTYPE_AUTONOMY) {
            p.orderPreview(
                mProducts = mProductsInfo,
                mAddressCode = addressCode,
                mExpectDeliveryTime = preTime
            )
        } else {
            if (LocalUserInfoManager.isManager()) {
                val memberKey = mPartnerBean?.memberKey.orEmpty()
                p.orderPreview(
                    mProducts = mProductsInfo,
                    mAddressCode = addressCode,
                    mExpectDeliveryTime = preTime,
                    mOrderType = mOrderType,
                    memberKey = memberKey
                )
            } else {
                p.orderPreview(
                    mProducts = mProductsInfo,
                    mAddressCode = addressCode,
                    mExpectDeliveryTime = preTime,
                    mOrderType = mOrderType,
                    customerId = mCustomerBean?.customerId,
                    customerName = mCustomerBean?.customerName
                )
            }
        }
    }

    /**
     * A null order is ignored and leaves the screen as it was. Otherwise this becomes mOrderBean
     * and drives every price label, the expected-time choices and the three item lists.
     */
    fun onOrderPreviewSuccess(order: OrderBean?) {
        if (order == null) return
        mOrderBean = order
        if (LocalUserInfoManager.isManager() && mOrderType == ORDERTYPE_AUTONOMY) {
            mOrderVest.text = order.branch
        }

        // The date text below is written even when the row is hidden, so it can read with an empty
        // date.
        if (order.deliveryMonthDay.isNullOrEmpty()) {
            mConExpectDate.visibility = View.GONE
        } else {
            mConExpectDate.visibility = View.VISIBLE
        }
        mExpectDate.text = "现在下单，预计${order.deliveryMonthDay}送达"

        // Shows the preview's items total for now; updateCheckedPriceUI later replaces it with the
        // recomputed figure.
        mTvShopPrice.text = DoubleMathUtils.formatDouble2(order.itemsTotal)
        mTvShopCoin.text = "-" + DoubleMathUtils.formatDouble2(order.freeTotalAmount)
        mTvPreRewardCoin.text = "${DoubleMathUtils.formatDouble2(order.rebateAmount)}旺金币"
        mTvPreRebateCoin.text = "${DoubleMathUtils.formatDouble2(order.spuRebateAmount)}SPU旺金币"
        // Freight, profit, rate and total are reset to zero until the postage result triggers a
        // recalculation.
        mTvShopFreight.text = "0"
        mTvShopProfit.text = "0"
        mTvShopInterestRate.text = "0%"
        mTvShopCountPrice.text = "0"
        // Rebuilt from the response each time, so a new preview can change the available ship
        // times.
        preTimeArray.clear()
        order.expectDeliveryTimeList.forEach {
            preTimeArray.add(SelectCommonBean(it.value.orEmpty()))
        }
        mNormalItems.clear()
        mGiveAwayItems.clear()
        mWantCoinItems.clear()
        // A product counts as normal when isGiveaway is 0 or isGive is 2. Normal items get a unit
        // price and profit and go to the main list; other items go to the giveaway list when
        // isGiveaway is 1 or the coin list when it is 4, and any other value is dropped.
        order.items.forEach { product ->
            val local =
                product.isGiveaway == 0
            val giveOn = product.isGive == 2
            // The literal 2 equals ORDERTYPE_SHARE, so the lowest supply price is used only in
            // share mode and only when it is above zero.
            val useSupply = mOrderType == 2 && product.lowestSupplyPrice > 0
            if (local || giveOn) {
                // Priority: seckill price for isGive == 2, then the lowest supply price when
                // useSupply holds, else the supply price. Example: in share mode with supply 10
                // and lowest supply 12, the item price is 12.
                product.smallOrderItemPrice = when {
                    product.isGive == 2 -> {
                        product.seckillPrice
                    }
                    useSupply -> {
                        product.lowestSupplyPrice
                    }
                    else -> {
                        product.supplyPrice
                    }
                }
                // Profit is the chosen price minus the cost price. Seckill items always give 0;
                // the share example above gives 12 − 10 = 2; plain supply pricing gives 0.
                product.profitPrice = product.smallOrderItemPrice - if(product.isGive==2) product.seckillPrice else product.supplyPrice
                mNormalItems.add(product)
                //完成增加操作
                updateProductsInfo(product)
            } else {
                if (product.isGiveaway == 1) {
                    mGiveAwayItems.add(product)
                } else if (product.isGiveaway == 4) {
                    mWantCoinItems.add(product)
                }
            }
        }
        // The normal adapter receives the list itself, so later clears of mNormalItems change what
        // it holds.
        mAdapter?.setData(mNormalItems)
        if (mWantCoinItems.isNotEmpty()) {
            mTvShopCoin.visibility = View.VISIBLE
            mTvShopCoinFlag.visibility = View.VISIBLE
            mFrameCoinView.visibility = View.VISIBLE
        } else {
            mTvShopCoin.visibility = View.GONE
            mTvShopCoinFlag.visibility = View.GONE
            mFrameCoinView.visibility = View.GONE
        }
        mWantCoinAdapter?.setNewData(mWantCoinItems)
        if (mGiveAwayItems.isNotEmpty()) {
            mFrameGiveView.visibility = View.VISIBLE
        } else {
            mFrameGiveView.visibility = View.GONE
        }
        mGiveAdapter?.setGiftData(mGiveAwayItems)
        // Postage is requested only for a non-empty product list, with the address code in
        // autonomous mode and an empty string otherwise; its reply lands in onPostageInfoUpdate.
        if (mProductsInfo.isNotEmpty()) {
            p.getPostageInfo(if(mOrderType == ORDERTYPE_AUTONOMY)mAddressInfo?.addressCode else "",mProductsInfo)
        }
    }

    /**
     * Shows the message when one is given and recalculates totals from the last good preview,
     * which stays in mOrderBean.
     */
    fun onOrderPreviewFail(message: String?) {
        if (message != null) {
            toast(message)
        }
        updateCheckedPriceUI(mOrderBean,mProductsInfo)
    }

    /**
     * Stores postage data and the delivery fee, fills the free-delivery and freight labels, then
     * recomputes totals so the fee is included.
     */
    fun onPostageInfoUpdate(data: SmallPostageData) {
        mSmallPostageData = data
        mDeliveryFree = data.deliveryFee
        mTvShopJoyou.text = data.payFreeDelivery
        mTvShopFreight.text = data.deliveryFee_2
        updateCheckedPriceUI(mOrderBean,mProductsInfo)
    }

    /**
     * Checkout passed; recomputes the totals with this order and places the order.
     */
    fun checkOrderSuccess(order: OrderBean?) {
        // Invoice code and trimmed remark are read before the null check; an empty code is sent
        // when there is no invoice.
        val invoicePrecode = mInvoiceBean?.invoiceCode.orEmpty()
        val mark = mEtMark.text.toString().trim()
        order ?: return
        updateCheckedPriceUI(order,mProductsInfo)
        StatisticsUtil.onEventOrder("Order-tijiaodingd-b","")
        // The three placement calls mirror getOrderPreview's branches. Coin items go as
        // mGiveAwayItems, the order's freeTotalAmount as deliveryNum, and the branch text as
        // deliveryEa.
        if(mOrderType == ORDERTYPE_AUTONOMY){
            p.orderPlace(
                mAddressCode = mAddressInfo?.addressCode,
                mInvoicePrecode = invoicePrecode,
                mRemark = mark,
                mExpectDeliveryTime = preTime,
                mOrderItems = mProductsInfo,
                mGiveAwayItems = mWantCoinItems,
                mPlaceType = placeType,
                payType = mPaymentType,
                deliveryNum = order.freeTotalAmount,
                deliveryEa = mOrderVest.text.toString()
            )
        }else{
            if (LocalUserInfoManager.isManager()) {
                val memberKey = mPartnerBean?.memberKey.orEmpty()
                p.orderPlace(
                    mAddressCode = mAddressInfo?.addressCode,
                    mInvoicePrecode = invoicePrecode,
                    mRemark = mark,
                    mExpectDeliveryTime = preTime,
                    mOrderItems = mProductsInfo,
                    mGiveAwayItems = mWantCoinItems,
                    mPlaceType = placeType,
                    payType = mPaymentType,
                    deliveryNum = order.freeTotalAmount,
                    deliveryEa = mOrderVest.text.toString(),
                    orderType = mOrderType,
                    memberKey = memberKey
                )
            } else {
                p.orderPlace(
                    mAddressCode = mAddressInfo?.addressCode,
                    mInvoicePrecode = invoicePrecode,
                    mRemark = mark,
                    mExpectDeliveryTime = preTime,
                    mOrderItems = mProductsInfo,
                    mGiveAwayItems = mWantCoinItems,
                    mPlaceType = placeType,
                    payType = mPaymentType,
                    deliveryNum = order.freeTotalAmount,
                    deliveryEa = mOrderVest.text.toString(),
                    orderType = mOrderType,
                    customerId = mCustomerBean?.customerId,
                    customerName = mCustomerBean?.customerName
                )
            }
        }
    }

    /**
     * Releases the submit lock and shows the error. Messages containing either of the two phrases
     * send the user to BMainActivity with 2.
     */
    fun checkOrderError(message: String?) {
        mPaymentLock = false
        if (message != null) {
            toast(message)

            if (message.contains("重新提交订单") || message.contains("秒杀库存")) {
                BMainActivity.Companion.start(context, 2)
            }
        }
    }

    /**
     * Releases the lock. A message asking for a new login opens ReLoginDialog; any other message
     * is shown as a toast.
     */
    fun onGetPayOrderInfoFail(message: String?) {
        mPaymentLock = false
        if (message != null) {
            if (message.contains("需要重新登录")) {
                ReLoginDialog(context)
            } else {
                toast(message)
            }
        }
    }

    /**
     * For a placed order: removes every item except isGiveaway == 1 from the local cart store with
     * type 3, shows any gift notice, opens the order detail and finishes. The cart update and the
     * RefreshEvent post run even when order is null.
     */
    fun onGetPayOrderInfoSuccess(order: OrderBean?) {
        if (order != null) {
            mOrderBean = order
            order.items?.forEach {
                if (it.isGiveaway != 1) {
                    GreenDaoUtils.deleteOneShopCar(it.productTemplateCode, 3)
                }
            }
            mPaymentLock = false
            if (!order.giftNotice.isNullOrEmpty()) {
                showToast(order.giftNotice!!, true)
            }

            OpenOrderDetailActivityUtil.start(context, mOrderBean?.code.orEmpty())
            finishThis()
        }
        ShopCarEvent.UpdateShopCar()
        BusProvider.getBus().post(RefreshEvent(8388610))
    }

    /**
     * Defers finish by 50 ms on the main looper, so callers can start the next screen before this
     * one closes.
     */
    private fun finishThis() {
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 50)
    }

    /**
     * Payment started; the lock stays on until a success, interrupt or cancel callback clears it.
     */
    override fun onPayForOrderStart(orderCode: String?) {
        mPaymentLock = true
    }

    /**
     * Any interrupt releases the lock; with a known order code the order detail opens and this
     * screen finishes.
     */
    override fun onPayInterrupt(interruptCode: Int, reason: Any?) {
        mPaymentLock = false
        if (mOrderBean != null && !TextUtils.isEmpty(mOrderBean?.code.orEmpty())) {
            OpenOrderDetailActivityUtil.start(context, mOrderBean?.code.orEmpty())
            finishThis()
        }
    }

    /**
     * Logs success under the order code when one exists. The result page opens and the screen
     * finishes only when payResultInfo is non-null.
     */
    override fun onPaySuccess(payResultInfo: PayCompleteInfo?) {
        mPaymentLock = false
        mOrderBean?.code?.let {
            StatisticsUtil.onEventOrder("Pay-chenggong-b", it)
        }
        payResultInfo?.let {
            SmallBPayResultActivity.start(
                context,
                PayResultActivity.BundleWrapper(true, true, it.amount)
                    .attachIntegral(it.wpOrder.countPoint)
                    .attachExperience(it.wpOrder.countExperience)
                    .attachOrderCode(it.wpOrder.code)
                    .attachPlaceAt(it.wpOrder.placedAt)
            )
            finishThis()
        }
    }

    /**
     * Payment runs only when the preview or pay-info order has a non-empty code.
     */
    override fun payWay(payMethod: TransactionMethod) {
        if(mOrderBean == null) return
        if (!TextUtils.isEmpty(mOrderBean?.code.orEmpty())) {
            mOperateHelper?.payForOrder(mOrderBean?.code, payMethod)
        }
    }

    /**
     * Releases the lock; with an order present, logs the cancel and opens its detail when a code
     * exists, then finishes.
     */
    override fun payCancel() {
        mPaymentLock = false
        if (mOrderBean == null) return
        mOrderBean?.code?.let { code ->
            StatisticsUtil.onEventOrder("Pay-quxiao-b", code)
            OpenOrderDetailActivityUtil.start(context, code)
        }
        finishThis()
    }

    /**
     * Adapter callback after a price edit: merges the edited item into the request list, then
     * recomputes the totals shown.
     */
    override fun onPriceChange(item: ProductBean) {
        updateProductsInfo(item)
        updateCheckedPriceUI(mOrderBean,mProductsInfo)
    }

    /**
     * Looks for the entry whose productTemplateCode matches and whose cartType is not 2, then
     * swaps it in place for item. The list is rebuilt from mUpdateElement, the copy taken at the
     * last match.
     */
    private fun updateProductsInfo(item: ProductBean) {
        if (mProductsInfo.isNotEmpty()) {
            mUpdateElement.clear()
            mUpdateElement.addAll(mProductsInfo)
            for (index in 0 until mProductsInfo.size) {
                val product = mProductsInfo[index]
                if (product.productTemplateCode == item.productTemplateCode && product.cartType != 2) {
                    mUpdateElement.clear()
                    mUpdateElement.addAll(updateElement(mProductsInfo, index, item))
                }
            }
            mProductsInfo.clear()
            mProductsInfo.addAll(mUpdateElement)
        }
    }

    /**
     * Tracks the input that has focus so mListener knows what to keep above the keyboard.
     */
    override fun onEditTextFocus(view: View, state: Boolean) {
        mFocusView = if (state) view else null
    }

    /**
     * 根据商品列表刷新金额、利润及利润率
     */
    private fun updateCheckedPriceUI(order:OrderBean?,products:MutableList<ProductBean>) {
        // Only entries with cartType other than 2 that are normal (isGiveaway 0 or isGive 2)
        // count; sale and cost totals are unit price times quantity.
        var totalPrice = 0.0
        var sumSPrice = 0.0
        var costPrice = 0.0
        products.forEach {
            if(it.cartType != 2){
                var normal = it.isGiveaway == 0 || it.isGive == 2
                if(!normal) return@forEach
                val price = if (it.isGive == 2) it.seckillPrice else it.supplyPrice
                val profitPrice = it.profitPrice
                val count = it.quantity
                totalPrice += it.smallOrderItemPrice * it.quantity
                costPrice += price * it.quantity
            }
        }
        // Goods total adds mOrderBean's freeTotalAmount, not the passed order's. Example: sale 12
        // × 3 = 36 with freeTotalAmount 0 shows 36.00.
        mTvShopPrice.text = DoubleMathUtils.formatDouble2((mOrderBean?.freeTotalAmount ?: 0.0) + totalPrice)
        // Payable total is the delivery fee plus the sale total; with a fee of 5 and the example
        // above, 41.00.
        mTvShopCountPrice.text = DoubleMathUtils.formatDouble2(mDeliveryFree + totalPrice)
        // Profit and rate are shown only with a non-null order. Example: sale 36, cost 10 × 3 =
        // 30, profit 6.00 and rate 6 / 30 × 100 = 20.00%.
        order?.let {
            mTvShopProfit.text = DoubleMathUtils.formatDouble2(totalPrice - costPrice)
            mTvShopInterestRate.text = "${DoubleMathUtils.formatDouble2((totalPrice - costPrice) / costPrice * 100)}%"
        }
    }

    /**
     * Each click hides the keyboard first, and fast repeat clicks on the same view are dropped
     * before any branch runs.
     */
    override fun onClick(v: View) {
        this.hideKeyBoard()
        if (DoubleCLickUtils.isFastDoubleClick(v)) return
        // Address tap: share-mode managers pick a partner through startActivityLauncher, other
        // share users pick a customer, and autonomous mode opens the address manager for
        // CODE_ADDRESS.
        if (v == mConstrainAddTips || v == mConstrainAddContent) {
            //选择收货人
            // requestCode = 10
            if(mOrderType == ORDERTYPE_SHARE){
                if(LocalUserInfoManager.isManager()){
                    startActivityLauncher.launch(Intent(this,SelectPartnerPlaceOrderActivity::class.java))
                }else{
                    CustomerSelectActivity.Companion.open(this)
                }
            }else{
                BAddressManagerActivity.openForResult(
                    this,
                    CODE_ADDRESS,
                    LocalUserInfoManager.isLargeArea()
                )
            }
            return
        }
        if (v == mllChooseInvoice) {
            SmallInvoiceManagerActivity.openForResult(this, CODE_INVOICE)
            // requestCode = 30
            return
        }
        if (v == mTvPostOrder) {
            // Submit needs inputCheck to pass, no request in flight, and checkOrderPrice to find
            // no bad price. The lock is set before the checkout call, and its result arrives in
            // checkOrderSuccess or checkOrderError.
            if (this.inputCheck() && mPaymentLock.not() && !checkOrderPrice()) {
                mPaymentLock = true
                if(mOrderType == ORDERTYPE_AUTONOMY){
                    p.orderCheckout(
                        mProducts = mProductsInfo,
                        mAddressCode = mAddressInfo?.addressCode,
                        deliveryEa = mOrderVest.text.toString()
                    )
                }else{
                    if (LocalUserInfoManager.isManager()) {
                        p.orderCheckout(
                            mProducts = mProductsInfo,
                            mAddressCode = mAddressInfo?.addressCode,
                            deliveryEa = mOrderVest.text.toString(),
                            mOrderType = mOrderType,
                            memberKey = mPartnerBean?.memberKey.orEmpty()
                        )
                    } else {
                        p.orderCheckout(
                            mProducts = mProductsInfo,
                            mAddressCode = mAddressInfo?.addressCode,
                            deliveryEa = mOrderVest.text.toString(),
                            mOrderType = mOrderType,
                            customerId = mCustomerBean?.customerId,
                            customerName = mCustomerBean?.customerName
                        )
                    }
                }
                return
            }
        }
        if (v == mTipsRemove) {
            mTipsLabel.visibility = View.GONE
            return
        }
        // The dialog returns 0 for online payment; any other choice is stored as company transfer.
        if (v == mTvPaymentType) {
            PayAgentPaymentDialog.Builder(context).setCurrentType(mPaymentType)
                .setOnChooseClick {
                    if (it as Int == 0) {
                        mPaymentType = 0
                        mTvPaymentType.text = "在线支付"
                    } else {
                        mPaymentType = 1
                        mTvPaymentType.text = "公司转账"
                    }
                }
                .show()
        }
        // Free-delivery explanation, shown only once postage data has arrived.
        if(v == mTvShopFlag1){
            mSmallPostageData?.let {
                val msg = buildString {
                    append("1、预订单商品金额${it.freeDeliveryPrice_2}").append("\n")
                    append("2、商品金额指供货价总和")
                }
                TrialPayTypeDialog.Builder(this, R.layout.dialog_order_rebat_desc)
                    .setTitle("预订单包邮说明")
                    .setTextData(msg)
                    .show()
            }
            return
        }
        if(v == mTvPreReward){
            TrialPayTypeDialog.Builder(this, R.layout.dialog_order_rebat_desc)
                .setTitle("预付款奖励说明")
                .setTextData("1、预付款返利旺金币=预订商品供货价之和*预付款返利比例；\n" +
                        "2、预付款返利会在订单完成后立即发放旺金币；\n" +
                        "3、预订单完成前如果产生售后，则按照扣除售后金额后的商品供货价计算是否满足返利门槛；")
                .show()
            return
        }
        if(v == mRebateDescription){
            TrialPayTypeDialog.Builder(this, R.layout.dialog_order_rebat_desc)
                .setTitle("订单返利说明")
                .setTextData(
                    "1、订单返利旺金币=订单常态商品拿货价之和*返利比例；\n" +
                            "2、订单返利不包括区域限购商品；"
                )
                .show()
            return
        }
        if(v == mFrePreTime){
            // Nothing opens until a preview has supplied expected times.
            if(preTimeArray.isEmpty()) return
            SmallSelectCommonBottomDialog.Builder(context) {
                // The dialog result is used as a list of selected indices. The first index picks
                // the entry from the preview's list, whose key becomes preTime and whose value is
                // shown.
                var bean = mOrderBean?.expectDeliveryTimeList?.get((it as List<Int>)[0])
                preTime = bean?.key.orEmpty()
                mTvPreTime.text = bean?.value.orEmpty()

                mConRebate.visibility =
                    if (bean?.key.orEmpty() == "1")
                        View.VISIBLE
                    else
                        View.GONE
                // A new expected time changes the preview request, so a new preview is fetched
                // with the current address.
                getOrderPreview(mAddressInfo?.addressCode.orEmpty())
            }.setTitle("期望发货时间")
                .setData(preTimeArray)
                .show()
        }
        if(v== mTvPreRebate){
            TrialPayTypeDialog.Builder(this, R.layout.dialog_order_rebat_desc)
                .setTitle("预付款品项奖励说明")
                .setTextData("1、将会以品项维度进行SPU旺金币返利，预付款单个品项返利旺金币=预订品项供货价*此品项预付款返利比例\n" +
                        "2、预付款品项返利会在订单完成后立即发放SPU旺金币；\n" +
                        "3、预订单完成前如果产生售后，则按照扣除售后金额后的商品供货价计算是否满足对应品项返利门槛；")
                .show()
            return
        }
        // Loads the branch list on each tap; the picked index selects the branch name written into
        // mOrderVest.
        if(v == mFrameVest){
            p.queryExDetailList {e->
                e?.let {
                    val items = mutableListOf<SelectCommonBean>()
                    e.forEach {
                        items.add(SelectCommonBean(it.branch.orEmpty()))
                    }
                    SmallSelectCommonBottomDialog.Builder(context) {
                        mOrderVest.text = e[(it as List<Int>)[0]].branch
                    }.setTitle("请选择订单业绩归属营业所")
                        .setData(items)
                        .show()
                }

            }
        }
    }

    /**
     * Replaces the element at position in place and returns the same list object, not a copy; an
     * empty list is returned unchanged.
     */
    private fun updateElement(
        list: MutableList<ProductBean>,
        position: Int,
        newData: ProductBean
    ): MutableList<ProductBean> {
        if (list.isNotEmpty()) {
            list.removeAt(position)
            list.add(position, newData)
        }
        return list
    }

    /**
     * Looks up the short type and title type by invoiceType in the adapter's two maps and joins
     * them with " - ".
     */
    private fun getInvoiceType(invoiceBean: Invoice): String {
        val invoiceShortType = MyInvoiceAdapter.invoiceShortTypeMap[invoiceBean.invoiceType]
        val invoiceTitleType = MyInvoiceAdapter.invoiceTitleTypeMap[invoiceBean.invoiceType]
        return "$invoiceShortType - $invoiceTitleType"
    }

    /**
     * Checks run in this order and stop at the first failure: the three role and status blocks, a
     * receiver address, an expected ship time, a branch for managers in autonomous mode, an
     * invoice when the switch is on, and the remark length and emoji rule.
     */
    private fun inputCheck(): Boolean {
        //超级监管，不能下单
        if (LocalUserInfoManager.isSupervisor()) {
            showToast("暂不支持战区督导下单！")
            return false
        }
        if(LocalUserInfoManager.isDirector()){
            showToast("分公司总监不让下单！")
            return false
        } else if(LocalUserInfoManager.isDeadStatus()){
            showToast("离职合伙人不允许下单！")
            return false
        }
        // An address without a receiverName counts as missing.
        if (this.mAddressInfo == null || TextUtils.isEmpty(this.mAddressInfo?.receiverName)) {
            showToast("请选择收货地址！")
            return false
        }
        if(this.preTime.isNullOrEmpty()){
            showToast("请选择期望发货时间")
            return false
        }
        if (LocalUserInfoManager.isManager() && mOrderType == ORDERTYPE_AUTONOMY) {
            if (mOrderVest.text.toString().isEmpty()) {
                showToast("请选择营业所！")
                return false
            }
        }
        // The switch being on without a chosen invoice blocks submission.
        if (mSvEnableInvoice.isOpened && mInvoiceBean == null) {
            showToast("请选择发票")
            return false
        }
        val mark = mEtMark.text.toString().trim()
        if (!TextUtils.isEmpty(mark)) {
            if (mark.length > 60 || StringUtils.hasEmoji(mark)) {
                showToast("输入的内容不能超过60个字且不含特殊字符")
                return false
            }
        }
        return true
    }

    /**
     * Returns true, after a toast, at the first normal item with cartType other than 2 whose price
     * breaks the mode's rule; false means every price passed.
     */
    private fun checkOrderPrice() : Boolean{
        mProductsInfo.forEach { product ->
            if(product.cartType != 2){
                // Here a positive lowestSupplyPrice raises the floor in both modes, unlike
                // onOrderPreviewSuccess, which uses it only in share mode.
                val useSupply = product.lowestSupplyPrice > 0//最低供货价不为0
                val gyType = product.isGiveaway == 0
                val giveOn = product.isGive == 2
                if(gyType||giveOn){
                    val price = if (useSupply) product.lowestSupplyPrice
                    else {
                        if (product.isGive == 2) product.seckillPrice
                        else product.supplyPrice
                    }
                    val currentPrice = product.retailPrice
                    // Share mode needs floor ≤ price ≤ retail price. Example: floor 10, retail 15
                    // and an entered 16 fails on retail; an entered 9 fails on the floor, with a
                    // message naming the lowest or the regular purchase price.
                    if (mOrderType == ORDERTYPE_SHARE){
                        if(product.smallOrderItemPrice >= price){
                            if(product.smallOrderItemPrice <= currentPrice){
                            }else{
                                toast("经销价不能高于零售价！")
                                return true
                            }
                        }else{
                            if(useSupply)
                                toast("经销价不能低于最低经销价！")
                            else
                                toast("经销价不能低于进货价！")
                            return true
                        }
                    }else if (mOrderType == ORDERTYPE_AUTONOMY){
                        //自主下单，价格必须等于进货价
                        if(product.smallOrderItemPrice>0){
                            // Example: a supply price of 10 requires an entered price of exactly
                            // 10; 10.5 fails, and 0 fails earlier on the zero check.
                            if(product.smallOrderItemPrice == (if (product.isGive == 2) product.seckillPrice else product.supplyPrice)){
                            }else{
                                toast("经销价与进货价不相等！")
                                return true
                            }
                        }else{
                            toast("经销价不能为0！")
                            return true
                        }
                    }
                }
            }
        }
        // No item failed, so submission may go on.
        return false
    }
}
