/*
 * Confirms an order placed for oneself (type 1) or on behalf of a customer or partner (type 2),
 * built from a product list passed in the launching intent, then submits and pays for it. Startup
 * reads the extras and wires the payment helper and views. It then either asks the presenter for a
 * default address or requests a preview with no address. Each preview result splits items into
 * priced, gift and coin lists and then asks for postage, whose answer feeds updateCheckedPriceUI
 * to refresh the totals. Submitting runs local checks, then a server checkout, then place-order;
 * the pay listeners then open a result or order-detail screen and close this one. mPaymentLock,
 * mProductsInfo, mOrderBean and mAddressInfo are shared by these steps, and address, invoice and
 * partner choices arrive through activity results and bus events that re-run the preview.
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
import com.vallator.hotkidclub.ceo.cp.presenter.SmallPayAgentOrderPresenter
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
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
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
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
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

/***
 *  普通代下单
 */
@Deprecated("废弃，新版：SmallConfirmOrderActivity")
class SmallPayAgentOrderActivity : BaseActivity<SmallPayAgentOrderPresenter>(),
    OperateHelper.PaymentListener<PayCompleteInfo>, PayPop.PayPopCallback,
    SmallAgentPayOrderItemAdapter.SmallOnChange, View.OnClickListener {
    /**
     * Scroll container that mListener scrolls so the focused input stays above the keyboard.
     */
    private val mRootView: NestedScrollView by lazy { findViewById(R.id.root_view) }

    /**
     * 车辆类型
     */
    private val mTvCarType: TextView by lazy { findViewById(R.id.tv_car_type) }

    /**
     * 顾客信息layout
     */
    private val mllUserInfo: LinearLayout by lazy { findViewById(R.id.iv_view_1) }

    /**
     * 顾客名字
     */
    private val mUserInfoName: TextView by lazy { findViewById(R.id.tv_user_name) }

    /**
     * 收货人名字
     */
    private val mTvCeoName: TextView by lazy { findViewById(R.id.tv_ceo_name) }

    /**
     * 收货人电话
     */
    private val mTvCeoPhone: TextView by lazy { findViewById(R.id.tv_ceo_phone) }

    /**
     * 地址标签
     */
    private val mTvDefaultTag: TextView by lazy { findViewById(R.id.tv_default_tag) }

    /**
     * 地址标签
     */
    private val mAddressUserTag: ShapeTextView by lazy { findViewById(R.id.tv_user_identity) }

    /**
     * 地址类型
     */
    private val mTvAdderMarkTag: TextView by lazy { findViewById(R.id.tv_adder_mark_tag) }

    /**
     * 收货人地址
     */
    private val mTvCeoAdder: TextView by lazy { findViewById(R.id.tv_ceo_adder) }

    /**
     * 包邮
     */
    private val mTvShopFlag1: TextView by lazy { findViewById(R.id.tv_shop_flag_1) }

    /**
     * 包邮金额
     */
    private val mTvShopJoyou: TextView by lazy { findViewById(R.id.tv_shop_joyou) }

    /**
     * 开启发票开关
     */
    private val mSvEnableInvoice: SwitchView by lazy { findViewById(R.id.sv_enable_invoice) }

    /**
     * 选择发票
     */
    private val mllChooseInvoice: LinearLayout by lazy { findViewById(R.id.ll_choose_invoice) }

    /**
     * 发票标题
     */
    private val mTvInvoiceTitle: TextView by lazy { findViewById(R.id.tv_invoice_title) }

    /**
     * 备注信息
     */
    private val mEtMark: EditTextWithScrollView by lazy { findViewById(R.id.et_mark) }

    /**
     * 备注信息字数
     */
    private val mTvMarkLength: TextView by lazy { findViewById(R.id.tv_mark_length) }

    /**
     * 商品金额
     */
    private val mTvShopPrice: TextView by lazy { findViewById(R.id.tv_shop_price) }

    /**
     * 订单运费
     */
    private val mTvShopFreight: TextView by lazy { findViewById(R.id.tv_shop_freight) }

    /**
     * 万家币
     */
    private val mTvShopCoinFlag: TextView by lazy { findViewById(R.id.tv_shop_flag_10) }

    /**
     * 万家币
     */
    private val mTvShopCoin: TextView by lazy { findViewById(R.id.tv_shop_want_coin) }

    /**
     * 返还通用币
     */
    private val mTvReturnCoin: TextView by lazy { findViewById(R.id.tv_return_want_coin) }

    /**
     * 经销商利润
     */
    private val mTvShopProfit: TextView by lazy { findViewById(R.id.tv_shop_profit) }

    /**
     * 利润率
     */
    private val mTvShopInterestRate: TextView by lazy { findViewById(R.id.tv_shop_interest_rate) }

    /**
     * 应付总金额
     */
    private val mTvShopCountPrice: TextView by lazy { findViewById(R.id.tv_shop_count_price) }

    /**
     * 提交订单
     */
    private val mTvPostOrder: Button by lazy { findViewById(R.id.tv_post_order) }

    /**
     * 购物车
     */
    private val mRecyclerView: RecyclerView by lazy { findViewById(R.id.recyclerView) }

    /**
     * 万家币区域
     */
    private val mFrameCoinView: ShapeFrameLayout by lazy { findViewById(R.id.frame_exchange_view) }

    /**
     * 万家币商品
     */
    private val mCoinRecyclerView: RecyclerView by lazy { findViewById(R.id.rv_exchange_view) }

    /**
     * 配送地址区域
     */
    private val mConstrainAddContent: ConstraintLayout by lazy { findViewById(R.id.constrain_add_content) }
    /**
     * Tips banner made visible only for large-area users in initView.
     */
    private val mTipsLabel by lazy { findViewById<LinearLayout>(R.id.ll_tips_label) }
    /**
     * Close icon for mTipsLabel; its click only sets the banner to GONE and changes nothing else.
     */
    private val mTipsRemove by lazy { findViewById<ImageView>(R.id.iv_tips_remove_layout) }

    /**
     * 支付方式
     */
    private val mTvPaymentType by lazy { findViewById<TextView>(R.id.tv_pay_type) }

    /**
     * 支付向下图标
     */
    private val mIvPaymentType by lazy { findViewById<ImageView>(R.id.iv_pay_type) }

    /**
     * 返利说明
     */
    private val mRebateDescription by lazy { findViewById<TextView>(R.id.tv_shop_flag_11) }

    /**
     * 预计送达时间
     */
    private val mConExpectDate by lazy { findViewById<ConstraintLayout>(R.id.con_expect_date) }
    /**
     * Filled from OrderBean.deliveryMonthDay in onOrderPreviewSuccess; its container
     * mConExpectDate is hidden when that value is null or empty.
     */
    private val mExpectDate by lazy { findViewById<TextView>(R.id.tv_expect_date) }

    /**
     * 订单业绩归属营业所
     */
    private val mFrameVest by lazy { findViewById<ShapeFrameLayout>(R.id.frame_vest) }
    /**
     * Chosen branch name. For managers on self orders it is set from the preview and can be
     * changed through the mFrameVest dialog. It must be non-empty to pass inputCheck, and its text
     * is sent with checkout and place-order.
     */
    internal val mOrderVest by lazy { findViewById<TextView>(R.id.tv_order_vest) }

    /**
     * 购物车适配器
     */
    private var mAdapter: SmallAgentPayOrderItemAdapter? = null

    /**
     * 万家币商品
     */
    private var mWantCoinAdapter: SmallAgentPayOrderCoinItemAdapter? = null

    /**
     * 采购集团的发票信息
     */
    private var mInvoiceBean: Invoice? = null

    /**
     * 订单收货地址信息
     */
    private var mAddressInfo: AddressBean? = null

    /**
     * 下单产品
     */
    internal var mProductsInfo: MutableList<ProductBean> = ArrayList()
    /**
     * Priced items from the latest preview (isGiveaway 0 or isGive 2), shown by mAdapter and
     * rebuilt on every successful preview.
     */
    private var mNormalItems: MutableList<ProductBean> = ArrayList()
    /**
     * Preview items with isGiveaway 4; they are shown in the coin list and sent as a separate
     * argument to orderPlace.
     */
    private var mWantCoinItems: MutableList<ProductBean> = ArrayList()
    /**
     * Scratch list that updateProductsInfo fills with the replaced product list before
     * mProductsInfo is refilled from it.
     */
    private var mUpdateElement = arrayListOf<ProductBean>()

    /**
     * 订单预览信息
     */
    private var mOrderBean: OrderBean? = null

    /**
     * 免邮包的信息
     */
    private var mSmallPostageData: SmallPostageData? = null
    /**
     * Numeric delivery fee from the last postage answer; it is added to goodsPrice for the payable
     * total and stays 0 until onPostageInfoUpdate runs.
     */
    private var mDeliveryFree = 0.0

    /**
     * 订单类型
     */
    internal var mOrderType = 0

    /**
     * 指定客户
     */
    private var mCustomerBean: CustomerBean? = null

    /**
     * 指定合伙人
     */
    private var mPartnerBean: PartnerBean? = null

    /**
     * Read from the PLACETYPE extra and only passed through to orderPlace.
     */
    internal var placeType = 0
    /**
     * 0 for online payment and 1 for company transfer, as set by the payment dialog in onClick;
     * sent to orderPlace.
     */
    private var mPaymentType = 0
    /**
     * Created in initData with this activity as its payment listener; payWay uses it to pay for
     * the placed order, and onDestroy drops it.
     */
    private var mOperateHelper: OperateHelper<OrderBean>? = null
    /**
     * Guards against a second submit. It is set when checkout is requested or payment starts, and
     * cleared on the error, cancel, interrupt and success paths below.
     */
    private var mPaymentLock = false

    // 获取焦点的view id，用户控制键盘的缩进
    private var mFocusView: View? = null

    // 对于低版本键盘遮挡问题的解决
    val mListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Filled by getWindowVisibleDisplayFrame with the part of the window the keyboard does not
        // cover.
        val rect = Rect()
        // 获取当前界面可视部分
        mFocusView?.let {
            it.getWindowVisibleDisplayFrame(rect)
            // 获取屏幕的高度
            val screenHeight: Int = it.rootView.height
            // 此处就是用来获取键盘高度的，在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
            val heightDifference = screenHeight - rect.bottom
            // A gap over 100 px is treated as an open keyboard, so small insets are ignored.
            // Example: a root height of 2000 and a visible bottom of 1200 give 800, so the scroll
            // runs.
            if (heightDifference > 100) {
                // 获取scrollToView在窗体的坐标
                val location = IntArray(2)
                mFocusView?.getLocationInWindow(location)
                // How far the focused view's bottom sits below the visible area. With the view top
                // at 1100, a height of 200 and a visible bottom of 1200, the offset is 100 and
                // scrollBy lifts the content by that much; a negative value scrolls down.
                val offSet =
                    location[1] + it.height - rect.bottom // 计算root滚动高度，使scrollToView在可见区域的底部
                mRootView.scrollBy(0, offSet)
            }
        }
    }

    /**
     * Supplies the presenter, reached as p, that every network call in this class goes through.
     */
    override fun newP(): SmallPayAgentOrderPresenter {
        return SmallPayAgentOrderPresenter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTitle()
        // Startup runs in lifecycleScope, so the sequence is cancelled if the activity is
        // destroyed before it finishes.
        lifecycleScope.launch {
            mDialog.showDialogForLoading(
                this@SmallPayAgentOrderActivity,
                "请稍后",
                false
            )
            // Extras are read off the main thread, and withContext suspends until that is done.
            // This way mOrderType and mProductsInfo are filled before initView, which branches on
            // mOrderType.
            withContext(Dispatchers.IO) {
                // 读取下单参数
                mOrderType = intent.getIntExtra(ORDERTYPE, 0)
                placeType = intent.getIntExtra(PLACETYPE, 0)
                (intent.getSerializableExtra(PRODUCT_LIST) as? List<*>)
                    ?.filterIsInstance<ProductBean>()
                    ?.let { mProductsInfo.addAll(it) }
            }

            // The helper and the PayPop callback are wired before any order exists, because payWay
            // and the listener methods below rely on them.
            mOperateHelper = OperateHelperImpl(this@SmallPayAgentOrderActivity, true)
            mOperateHelper?.let { it.setPaymentListener(this@SmallPayAgentOrderActivity) }
            PayPop.getInstance().setPayPopCallback(this@SmallPayAgentOrderActivity)
            initView()
            mDialog.cancelDialogForLoading()
            // Self orders wait for the presenter's default address before previewing. Share orders
            // preview straight away with an empty address code and show the add-address prompt.
            if (mOrderType == ORDERTYPE_AUTONOMY) {
                p.getDefaultAddress()
            } else {
                // 订单预览
                updateAddressView(null)
                getOrderPreview("")
            }
        }
    }

    /**
     * 设置统一的title
     */
    private val mRootBar: LinearLayout by lazy { findViewById(R.id.include_bar) }
    private val mToolBar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val centerTitle: TextView by lazy { findViewById(R.id.center_title) }

    /**
     * Makes the status bar white with dark icons and pads mRootBar by the status bar height so the
     * toolbar sits below it; the back arrow calls finish().
     */
    private fun initTitle() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        mRootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mToolBar.run {
            setBackgroundColor(ContextCompat.getColor(this@SmallPayAgentOrderActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener { finish() }
        }
        centerTitle.run {
            text = "确认订单"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(this@SmallPayAgentOrderActivity, R.color.color_343434))
        }
    }

    private fun initView() {
        // Removed again in onDestroy; otherwise the decor view would keep calling back into this
        // activity.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mListener)

        // 点击recyclerview 的事件
        mRecyclerView.setOnTouchListener { v: View?, event: MotionEvent ->
            if (2 == event.action || MotionEvent.ACTION_DOWN == event.action) {
                // Action 2 is MotionEvent.ACTION_MOVE, so a tap or drag on the list hides the
                // keyboard and drops the remark focus. Returning false still lets the list scroll
                // and handle clicks.
                hideKeyBoard()
                mFocusView?.clearFocus()
            }
            false
        }
        // The branch selector is shown only to managers placing a self order, which matches the
        // branch check in inputCheck.
        mFrameVest.visibility =
            if (LocalUserInfoManager.isManager() && mOrderType == ORDERTYPE_AUTONOMY) View.VISIBLE else View.GONE
        if (mOrderType == ORDERTYPE_AUTONOMY) {
            mTvCarType.text = "自主下单"
            mllUserInfo.visibility = View.GONE
            mTvPaymentType.text = "在线支付"
            // On self orders, only enterprise users may open the payment dialog; everyone else
            // keeps online payment, with no arrow shown.
            if (LocalUserInfoManager.isEnterprise()) {
                mTvPaymentType.setOnClickListener(this)
                mIvPaymentType.visibility = View.VISIBLE
            } else {
                mTvPaymentType.setOnClickListener(null)
                mIvPaymentType.visibility = View.GONE
            }
        } else {
            mTvCarType.text = "分享下单"
            // 合伙人进来的没有顾客信息
            mllUserInfo.visibility = if (LocalUserInfoManager.isManager()) View.GONE else View.VISIBLE
            mTvPaymentType.text = "在线支付"
            mTvPaymentType.setOnClickListener(this)
            mIvPaymentType.visibility = View.VISIBLE
        }
        // 包邮说明
        mTvShopFlag1.setOnClickListener(this)

        // 添加地址
        mConstrainAddTips.setOnClickListener(this)
        mConstrainAddContent.setOnClickListener(this)

        // 选择发票
        mllChooseInvoice.setOnClickListener(this)

        mTvPostOrder.setOnClickListener(this)
        mTipsRemove.setOnClickListener(this)
        mRebateDescription.setOnClickListener(this)
        mFrameVest.setOnClickListener(this)
        // 默认赋值
        mTvMarkLength.text = "0/60"
        // Turning the switch either way clears the chosen invoice, so a new one must be picked
        // after switching back on. inputCheck rejects a submit while the switch is on and no
        // invoice is set.
        mSvEnableInvoice.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.isOpened = true
                mInvoiceBean = null
                mTvInvoiceTitle.text = "请选择发票"
                mllChooseInvoice.visibility = View.VISIBLE
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.isOpened = false
                mInvoiceBean = null
                mllChooseInvoice.visibility = View.GONE
            }
        })

        mEtMark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Counts the whole field rather than the changed range; 60 is the same limit that
                // inputCheck enforces.
                mTvMarkLength.text = "${(mEtMark.text?.length ?: 0)}/60"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Records or clears mFocusView, the view that mListener scrolls into sight.
        mEtMark.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onEditTextFocus(v!!, hasFocus)
        }

        // Starts with the add-address prompt and a hidden invoice row until a choice arrives.
        updateAddressView(null)
        updateInvoiceView(null)

        // Only large-area users get the banner and listen for the refresh event with this tag,
        // which fetches the default address again.
        if (LocalUserInfoManager.isLargeArea()) {
            mTipsLabel.visibility = View.VISIBLE
            // 地址更新，通知地址列表更新
            RxBusImpl.get().subscribe(this@SmallPayAgentOrderActivity,
                object : RxBus.Callback<RefreshEvent?>() {
                    override fun onEvent(absEvent: RefreshEvent?) {
                        if (absEvent != null && absEvent.tag == 956301465) { // 通知收货地址归属列表更新
                            p.getDefaultAddress()
                        }
                    }
                })
        }

        // 地址失效
        BusProvider.getBus()
            .subscribe(this@SmallPayAgentOrderActivity, eventCallBack)
        // 分享下单选择顾客地址
        BusProvider.getBus()
            .subscribe(this@SmallPayAgentOrderActivity, eventShareCallBack)

        // 发票失效
        BusProvider.getBus()
            .subscribe(this@SmallPayAgentOrderActivity, eventInvoiceCallBack)

        // The adapter gets this activity as its SmallOnChange, so price edits in a row call back
        // onPriceChange.
        mAdapter = SmallAgentPayOrderItemAdapter(context, mOrderType, this)

        mRecyclerView.run {
            val mLayoutManager = LinearLayoutManager(this@SmallPayAgentOrderActivity, RecyclerView.VERTICAL, false)
            // stackFromEnd fills the list from its bottom edge.
            mLayoutManager.stackFromEnd = true
            // Nested scrolling is off, so the lists move with mRootView instead of scrolling on
            // their own.
            isNestedScrollingEnabled = false
            layoutManager = mLayoutManager
            adapter = mAdapter
            // 添加边距
            addItemDecoration(
                SpacesItemDecoration(
                    20f.dip2px(), true, 14f.dip2px(), false, false
                )
            )
        }

        /**
         * 钱包币
         */
        mWantCoinAdapter = SmallAgentPayOrderCoinItemAdapter()
        mCoinRecyclerView.run {
            layoutManager = LinearLayoutManager(this@SmallPayAgentOrderActivity)
            isNestedScrollingEnabled = false
            adapter = mWantCoinAdapter

            // 添加边距
            addItemDecoration(
                SpacesItemDecoration(
                    20f.dip2px(), true, 14f.dip2px(), false, false
                )
            )
        }

        // 赠品
        mGiveAdapter = SmallAgentPayGiveAwayAdapter()
        mGiveRecyclerView.run {
            layoutManager = LinearLayoutManager(this@SmallPayAgentOrderActivity, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = mGiveAdapter
            // 添加边距
            addItemDecoration(
                SpacesItemDecoration(
                    20f.dip2px(), true, 14f.dip2px(), false, false
                )
            )
        }

        // Wires the gift rows' look-gift button, which loads the activity for the row's actId and
        // routes by the result.
        mGiveAdapter?.run {
            // 分清是从哪里下的单，主要涉及到活动的处理
            setFrom(0)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_look_gift) {
                    // 赠品部分，启动活动预览入口
                    val actId = mGiveAwayItems[position].actId
                    // Rows without an actId do nothing when tapped.
                    actId?.let {
                        p.getActivitiesInfo(it) { bean ->
                            bean?.let {
                                // An empty jump address means a native page chosen by way: 1 or 3
                                // opens the area activity, 2 opens the gift list, and anything
                                // else opens the main screen with argument 1. A non-empty address
                                // opens in the H5 page.
                                if (it.activityJumpAddr.isNullOrEmpty()) {
                                    when (it.way) {
                                        1, 3 -> { // 区域活动,不用加入购物车,直接进入区域活动页面
                                            SmallBBuyAreaActivity.start(
                                                this@SmallPayAgentOrderActivity.context, actId
                                            )
                                        }
                                        2 -> { // 赠品列表
                                            SmallBGiveAwayActivity.open(this@SmallPayAgentOrderActivity.context, actId)
                                        }
                                        else -> {
                                            BMainActivity.start(this@SmallPayAgentOrderActivity.context, 1)
                                        }
                                    }
                                } else { // 跳转到H5页面活动
                                    // Launched from AppManager's current activity, with the
                                    // address passed under the H5_URL key.
                                    Router.newIntent(
                                        AppManager.getAppManager().currentActivity()
                                    ).putString("H5_URL", it.activityJumpAddr)
                                        .to(WebH5TGPageActivity::class.java)
                                        .launch()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On every resume, PaymentManager.taskClean gets a listener whose success and
        // 4005-interrupt branches open the same screens as the activity's own listener methods.
        // Both branches act only when the current order has a non-empty code.
        PaymentManager.taskClean(
            this,
            object : OperateHelper.PaymentListener<PayCompleteInfo> {
                // The result screen is built from the amount and the order fields in
                // PayCompleteInfo, then this activity closes; a null result opens nothing.
                override fun onPaySuccess(payResultInfo: PayCompleteInfo?) { // 在方法里已经返回了付款的实际金额
                    if (mOrderBean != null && !TextUtils.isEmpty(mOrderBean!!.code)) {
                        // 跳转支付成功界面
                        mOrderBean?.code?.let { StatisticsUtil.onEventOrder("Pay-chenggong-b", it) }
                        payResultInfo?.let {
                            SmallBPayResultActivity.start(
                                context, PayResultActivity.BundleWrapper(
                                    true, true, payResultInfo.amount
                                ).attachIntegral(
                                    payResultInfo.getWpOrder().getCountPoint()
                                )
                                    .attachExperience(payResultInfo.getWpOrder().getCountExperience())
                                    .attachOrderCode(payResultInfo.getWpOrder().getCode())
                                    .attachPlaceAt(payResultInfo.getWpOrder().getPlacedAt())
                            )
                            finishThis()
                        }
                    }
                }

                override fun onPayForOrderStart(orderCode: String?) {
                }

                override fun onPayInterrupt(interruptCode: Int, reason: Any?) {
                    // Only interrupt code 4005 is handled in this listener; other codes are
                    // ignored.
                    if (interruptCode == 4005) {
                        if (mOrderBean != null && !TextUtils.isEmpty(mOrderBean!!.code)) { // 跳入订单详情页，关闭前页面
                            OpenOrderDetailActivityUtil.start(
                                context,
                                if (mOrderBean?.code == null) "" else mOrderBean?.code ?: ""
                            )
                            finishThis()
                        }
                    }
                }
            })
    }

    /**
     * Blocks further submits while payment is under way.
     */
    override fun onPayForOrderStart(orderCode: String?) {
        mPaymentLock = true // 正在支付中
    }

    /**
     * Any interrupt unlocks submit. With a coded order it opens the order detail and closes;
     * otherwise the user stays on this screen.
     */
    override fun onPayInterrupt(interruptCode: Int, reason: Any?) {
        mPaymentLock = false
        if (mOrderBean != null && !TextUtils.isEmpty(mOrderBean!!.code)) { // 跳入订单详情页，关闭前页面
            OpenOrderDetailActivityUtil.start(
                context,
                if (mOrderBean?.code == null) "" else mOrderBean?.code ?: ""
            )
            finishThis()
        }
    }

    /**
     * Unlocks submit and logs the success event for the order code. It then opens the result
     * screen with the amount, points, experience, code and placement time; nothing opens if the
     * result info is null.
     */
    override fun onPaySuccess(payResultInfo: PayCompleteInfo?) { // 在方法里已经返回了付款的实际金额
        mPaymentLock = false
        // 跳转支付成功界面
        mOrderBean?.code?.let { StatisticsUtil.onEventOrder("Pay-chenggong-b", it) }

        payResultInfo?.let {
            SmallBPayResultActivity.start(
                context, PayResultActivity.BundleWrapper(
                    true, true, it.amount
                ).attachIntegral(it.getWpOrder().countPoint)
                    .attachExperience(it.getWpOrder().countExperience)
                    .attachOrderCode(it.getWpOrder().code)
                    .attachPlaceAt(it.getWpOrder().placedAt)
            )
            finishThis()
        }
    }


    /**
     * With no order, only the lock is cleared. With an order, the cancel event is logged and the
     * detail page opened when a code exists, and the screen closes.
     */
    override fun payCancel() {
        mPaymentLock = false
        val bean = mOrderBean ?: return
        val code = bean.code
        code?.let {
            StatisticsUtil.onEventOrder("Pay-quxiao-b", it)
            OpenOrderDetailActivityUtil.start(context, it)
        }
        finishThis()
    }

    /**
     * Pays only when the current order already has a code, which it gains once placement succeeds.
     */
    override fun payWay(payMethod: TransactionMethod?) {
        mOrderBean?.run {
            if (!TextUtils.isEmpty(this?.code)) {
                mOperateHelper?.payForOrder(mOrderBean?.code, payMethod)
            }
        }
    }

    /**
     * Request and result codes are paired by the companion constants. Address results re-run the
     * preview with the new address code; invoice results only refresh the invoice row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CODE_ADDRESS && requestCode == CODE_ADDRESS) {
            mAddressInfo =
                data?.getSerializableExtra("address") as AddressBean
            updateAddressView(mAddressInfo)
            getOrderPreview(mAddressInfo?.addressCode ?: "")
        } else if (resultCode == RESULT_CODE_INVOICE && requestCode == CODE_INVOICE) { // 发票返回的更新界面
            mInvoiceBean = data?.getSerializableExtra("invoice") as Invoice
            updateInvoiceView(mInvoiceBean)
        }
    }

    /**
     * 结束当前界面，延迟50ms
     */
    private fun finishThis() {
        // finish() is posted 50 ms later on the main looper instead of being called directly, so
        // the caller returns first and the screen closes on a later message.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.postDelayed({ finish() }, 50)
    }

    /**
     * Drops the adapters, the helper and the order data, empties the item lists and detaches the
     * global layout listener.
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
        // PayPop is reached through getInstance() and holds this activity as its callback, so it
        // is dismissed here.
        PayPop.getInstance().dissmis()
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mListener)
    }

    /**
     * 选择发票之后的展示数据的更新
     * @param invoiceBean
     */
    private fun updateInvoiceView(invoiceBean: Invoice?) {
        // A null invoice hides the row, the same look as the switch's off state.
        if (invoiceBean == null) {
            mllChooseInvoice.visibility = View.GONE
        } else {
            mllChooseInvoice.visibility = View.VISIBLE
            mTvInvoiceTitle.text = getInvoiceType(invoiceBean)
        }
    }

    /**
     * 地址展示更新
     * @param addressInfo
     */
    private fun updateAddressView(addressInfo: AddressBean?) {
        // A null address shows the add prompt in place of the receiver block.
        if (addressInfo == null) {
            mConstrainAddTips.visibility = View.VISIBLE
            mConstrainAddContent.visibility = View.GONE
        } else {
            mConstrainAddTips.visibility = View.GONE
            mConstrainAddContent.visibility = View.VISIBLE
            mTvCeoName.text = addressInfo.receiverName
            mTvCeoPhone.text = addressInfo.receiverMobileNumber
            mTvCeoAdder.text = addressInfo.addressInfo
            // Managers ordering for a partner also see the partner's role name as a tag, or an
            // empty tag if no partner is set.
            if (LocalUserInfoManager.isManager() && mOrderType == ORDERTYPE_SHARE) {
                mAddressUserTag.visible()
                mAddressUserTag.text = mPartnerBean?.roleTypeName ?: ""
            }
        }
    }

    /**
     * 地址更新
     */
    fun onAddressUpdate(address: AddressBean?) {
        // Stores the address, shows it and previews again with its code, or with an empty code
        // when the address is null.
        mAddressInfo = address
        updateAddressView(address)
        getOrderPreview(mAddressInfo?.addressCode ?: "")
    }

    /**
     * 获取订单预览信息
     */
    fun getOrderPreview(addressCode: String) {
        // Self orders send only the products and the address. Share orders add the order type plus
        // either the partner memberKey (managers) or the customer id and name (others). Checkout
        // and place-order use the same three-way split.
        if (mOrderType == ORDERTYPE_AUTONOMY) {
            p.orderPreview(mProductsInfo, addressCode)
        }
        else {
            if (LocalUserInfoManager.isManager()) {
                p.orderPreview(
                    mProductsInfo,
                    addressCode,
                    mOrderType,
                    null,
                    null,
                    mPartnerBean?.memberKey ?: ""
                )
            } else {
                p.orderPreview(
                    mProductsInfo,
                    addressCode,
                    mOrderType,
                    mCustomerBean?.customerId,
                    mCustomerBean?.customerName
                )
            }
        }
    }

    /**
     * 订单预览
     * @param order
     */
    fun onOrderPreviewSuccess(order: OrderBean?) {
        // A null order leaves the screen and all state unchanged.
        if (order != null) {
            mOrderBean = order
            if (LocalUserInfoManager.isManager() && mOrderType == ORDERTYPE_AUTONOMY) {
                mOrderVest.text = order.branch
            }
            // The delivery date row is hidden when the preview has no deliveryMonthDay.
            mConExpectDate.visibility =
                if (order.deliveryMonthDay.isNullOrEmpty()) View.GONE else View.VISIBLE
            mExpectDate.text = "现在下单，预计${order.deliveryMonthDay}送达"
            mTvShopPrice.text = DoubleMathUtils.formatDouble2(order.itemsTotal)
            // 使用的钱包币信息
            mTvShopCoin.text = "-${DoubleMathUtils.formatDouble2(order.freeTotalAmount)}"
            // Freight, profit, rate and payable are reset to 0 here, and onPostageInfoUpdate
            // refills them once the postage answer returns.
            mTvShopFreight.text = "0"
            mTvShopProfit.text = "0"
            mTvShopInterestRate.text = "0%"
            mTvShopCountPrice.text = "0"
            // 过滤掉赠品信息
            mNormalItems.clear()
            mGiveAwayItems.clear()
            mWantCoinItems.clear()
            val items = order.items
            items.forEach {
                // An item is priced when isGiveaway is 0 or isGive is 2 (seckill). Other items go
                // to gifts (isGiveaway 1) or coin items (isGiveaway 4), and any other value is
                // dropped.
                var isNormal = it.isGiveaway == 0
                var isSeckill = it.isGive == 2
                // vest is true for a share order whose item has a lowest supply price above 0.
                var vest =
                    (mOrderType == ORDERTYPE_SHARE && it.lowestSupplyPrice > 0)
                if (isNormal || isSeckill) { // 常态 & 秒杀
                    it.run {
                        // Seckill items use seckillPrice, vest items lowestSupplyPrice and others
                        // supplyPrice; profitPrice then subtracts seckillPrice or supplyPrice.
                        // Example: on a share order, supply 10 and lowest 11 give price 11 and
                        // profit 1. On a self order, supply 10 gives price 10 and profit 0.
                        smallOrderItemPrice =
                            if (isGive == 2) seckillPrice else if (vest) lowestSupplyPrice else supplyPrice
                        profitPrice =
                            smallOrderItemPrice - (if (isGive == 2) seckillPrice else supplyPrice)
                    }
                    mNormalItems.add(it)
                    // Copies the priced item back into mProductsInfo, so the totals and any later
                    // checkout use the server's prices.
                    updateProductsInfo(it)
                } else {
                    if (it.isGiveaway == 1) {
                        mGiveAwayItems.add(it)
                    } else if (it.isGiveaway == 4) {
                        mWantCoinItems.add(it)
                    }
                }
            }

            mAdapter?.setData(mNormalItems)

            // The coin row, its label and its list are shown only when the preview returned coin
            // items.
            if (mWantCoinItems.size > 0) {
                mTvShopCoin.visibility = View.VISIBLE
                mTvShopCoinFlag.visibility = View.VISIBLE
                mFrameCoinView.visibility = View.VISIBLE
            } else {
                mTvShopCoin.visibility = View.GONE
                mTvShopCoinFlag.visibility = View.GONE
                mFrameCoinView.visibility = View.GONE
            }
            mWantCoinAdapter?.setNewData(mWantCoinItems)

            mFrameGiveView.visibility = if (mGiveAwayItems.size > 0) View.VISIBLE else View.GONE

            mGiveAdapter?.apply {
                setGiftData(mGiveAwayItems)
            }

            // 订单比价，更新免邮信息
            if (mProductsInfo.size > 0) {
                // Postage needs at least one product. The address code is sent only for self
                // orders; share orders send an empty string.
                p.getPostageInfo(
                    if (mOrderType == ORDERTYPE_AUTONOMY) mAddressInfo?.addressCode else "",
                    mProductsInfo
                )
            }
        }
    }

    /**
     * Keeps the last good order and recomputes the totals from the current products, so prices
     * stay on screen after a failed refresh.
     */
    fun onOrderPreviewFail(message: String?) {
        message?.let { toast(it) }
        updateCheckedPriceUI(mOrderBean, mProductsInfo)
    }

    /**
     * 更新免邮信息
     */
    fun onPostageInfoUpdate(data: SmallPostageData) {

        // The numeric fee feeds the payable total, while deliveryFee_2 and
        // getPayFreeDeliveryPrice2() supply the display text.
        mSmallPostageData = data
        mDeliveryFree = data.deliveryFee
        mTvShopJoyou.text = data.getPayFreeDeliveryPrice2()
        // 满足条件之后走包邮走法
        mTvShopFreight.text = data.deliveryFee_2
        // 更新比价数据
        updateCheckedPriceUI(mOrderBean, mProductsInfo)
    }

    /**
     * 检查订单是否通过
     */
    fun checkOrderSuccess(order: OrderBean?) {
        // Receives the server's checkout result. Totals are refreshed from it before place-order,
        // and the invoice code is empty when no invoice was chosen.
        val invoiceCode = mInvoiceBean?.invoiceCode ?: ""
        val buyerRemark = mEtMark.text.toString().trim()
        order?.also {
            updateCheckedPriceUI(it, mProductsInfo)
            StatisticsUtil.onEventOrder("Order-tijiaodingd-b", "")
            // Sends the checked order's freeTotalAmount and the branch text along with the
            // products, coin items, placeType and mPaymentType. The split by order type matches
            // getOrderPreview.
            if (mOrderType == ORDERTYPE_AUTONOMY) {
                p.orderPlace(
                    mAddressInfo?.addressCode,
                    invoiceCode,
                    buyerRemark,
                    mProductsInfo,
                    mWantCoinItems,
                    placeType,
                    mPaymentType,
                    it.freeTotalAmount,
                    mOrderVest.text.toString()
                )
            } else {
                if (LocalUserInfoManager.isManager()) {
                    p.orderPlace(
                        mAddressInfo?.addressCode,
                        invoiceCode,
                        buyerRemark,
                        mProductsInfo,
                        mWantCoinItems,
                        placeType,
                        mPaymentType,
                        it.freeTotalAmount,
                        mOrderVest.text.toString(),
                        mOrderType, null, null, mPartnerBean?.memberKey ?: ""
                    )
                } else {
                    p.orderPlace(
                        mAddressInfo?.addressCode,
                        invoiceCode,
                        buyerRemark,
                        mProductsInfo,
                        mWantCoinItems,
                        placeType,
                        mPaymentType,
                        it.freeTotalAmount,
                        mOrderVest.text.toString(),
                        mOrderType,
                        mCustomerBean?.customerId,
                        mCustomerBean?.customerName
                    )
                }
            }
        }
    }

    /**
     * Unlocks submit. Messages containing either of these two phrases also send the user to the
     * main screen with argument 2.
     */
    fun checkOrderError(message: String?) {
        mPaymentLock = false
        message?.let {
            toast(message)
            if (it.contains("重新提交订单") || it.contains("秒杀库存")) {
                BMainActivity.start(context, 2)
            }
        }
    }

    /**
     * A message asking to log in again opens the re-login dialog instead of showing a toast.
     */
    fun onGetPayOrderInfoFail(message: String?) {
        mPaymentLock = false
        message?.let {
            if (it.contains("需要重新登录")) {
                ReLoginDialog(context)
            } else {
                toast(it)
            }
        }
    }

    /**
     * Stores the placed order and removes each non-gift product from the local cart table. It then
     * shows any gift notice, opens the order detail and closes. The cart update and the
     * RefreshEvent post below run even when order is null.
     */
    fun onGetPayOrderInfoSuccess(order: OrderBean?) {
        order?.apply {
            this@SmallPayAgentOrderActivity.mOrderBean = this
            // 删购物车信息
            items?.forEach {
                if (it.isGiveaway != 1) {
                    GreenDaoUtils.deleteOneShopCar(it.productTemplateCode, 3)
                }
            }
            mPaymentLock = false
            // 支付成功之后判断当前有没有赠品提醒
            if (!TextUtils.isEmpty(giftNotice)) {
                giftNotice!!.showToast(true)
            }
            OpenOrderDetailActivityUtil.start(
                context,
                mOrderBean?.code ?: ""
            )
            finishThis()
        }

        // 更新购物车信息
        ShopCarEvent.UpdateShopCar()
        // 更新购物车列表
        BusProvider.getBus().post(RefreshEvent(8388610))
    }

    /**
     * 更新订单:因为价格的变化部分
     */
    override fun onPriceChange(item: ProductBean) {
        // Writes the edited item into mProductsInfo first, because updateCheckedPriceUI reads its
        // prices from that list.
        updateProductsInfo(item)
        updateCheckedPriceUI(mOrderBean, mProductsInfo)
    }

    /**
     * For each index whose template code matches and whose cartType is not 2, updateElement swaps
     * the new bean in and the whole list is copied into mUpdateElement. mProductsInfo is then
     * cleared and refilled from mUpdateElement. An empty mProductsInfo is left untouched.
     */
    private fun updateProductsInfo(productBean: ProductBean) {
        if (mProductsInfo.size > 0) {
            mUpdateElement = ArrayList(mProductsInfo)
            for (i in mProductsInfo.indices) {
                val bean = mProductsInfo[i]
                // 参数不完全,替换整个item对象
                // 如果提交过来的是钱包币更新不进去
                if (bean.productTemplateCode == productBean.productTemplateCode && bean.cartType != 2) {
                    mUpdateElement.clear()
                    mUpdateElement.addAll(updateElement(mProductsInfo, i, productBean))
                }
            }
            mProductsInfo.clear()
            mProductsInfo.addAll(mUpdateElement)
        }
    }

    /**
     * EditText 获取焦点调整键盘
     */
    override fun onEditTextFocus(view: View, state: Boolean) {
        // Only the focused field is tracked; losing focus clears it, so mListener stops scrolling.
        mFocusView = if (state) view else null
    }

    /**
     * Over priced items whose cartType is not 2, goodsPrice sums the set price, goodsPrice2 the
     * supply or seckill price, and goodsPrice3 the profit, each times quantity. Example: supply
     * 10, price 12, profit 2 and quantity 3 give 36, 30 and 6.
     */
    private fun updateCheckedPriceUI(orderBean: OrderBean?, products: List<ProductBean>) {
        // 商品金额, 商品供货价合计, 经销商利润
        var goodsPrice = 0.0
        var goodsPrice2 = 0.0
        var goodsPrice3 = 0.0
        // goodsPrice = 用户设置的经销价合计
        // goodsPrice2 = 进货价
        // goodsPrice3 = 实付利润
        for (productBean in products) {
            if (productBean.cartType != 2) { // 常态或者秒杀
                var isNormal = productBean.isGiveaway == 0
                var isSeckill = productBean.isGive == 2
                if (isNormal || isSeckill) {
                    val supplyPrice = if (productBean.isGive == 2) productBean.seckillPrice else productBean.supplyPrice

                    goodsPrice2 += supplyPrice * productBean.quantity
                    goodsPrice3 += productBean.profitPrice * productBean.quantity
                    goodsPrice += productBean.smallOrderItemPrice * productBean.quantity
                }
            }
        }
        // 商品总金额 + 钱包币的抹零费用
        val totalPrice = (mOrderBean?.freeTotalAmount ?: 0.0) + goodsPrice
        // The goods amount adds mOrderBean's freeTotalAmount to goodsPrice, and the payable total
        // is mDeliveryFree plus goodsPrice. With 36, a free amount of 5 and a fee of 300, they
        // show 41 and 336 as formatted by formatDouble2.
        mTvShopPrice.text = DoubleMathUtils.formatDouble2(totalPrice)
        mTvShopCountPrice.text = DoubleMathUtils.formatDouble2(mDeliveryFree + goodsPrice)
        // Profit and rate are shown only when an order is given. Continuing the example, profit is
        // 36 - 30 = 6 and the rate is 6 / 30 * 100 = 20 before formatting and the % sign.
        orderBean?.let {
            mTvShopProfit.text = DoubleMathUtils.formatDouble2(goodsPrice - goodsPrice2)
            mTvShopInterestRate.text = DoubleMathUtils.formatDouble2((goodsPrice - goodsPrice2) / goodsPrice2 * 100) + "%"
        }
    }

    override fun onClick(v: View) {
        v.run {
            // Every click hides the keyboard first, and repeated fast clicks are then dropped by
            // DoubleCLickUtils before dispatch.
            hideKeyBoard()
            if (DoubleCLickUtils.isFastDoubleClick(this)) {
                return
            }
            when (v) {
                // Share orders pick a partner (managers, through startActivityLauncher) or a
                // customer with an address (others, answered through eventShareCallBack). Self
                // orders open the address list for a CODE_ADDRESS result.
                mConstrainAddTips,
                mConstrainAddContent -> {
                    // 跳转到地址列表界面
                    if (mOrderType == ORDERTYPE_SHARE) {
                        if (LocalUserInfoManager.isManager()) {
                            startActivityLauncher.launch(
                                Intent(
                                    this@SmallPayAgentOrderActivity,
                                    SelectPartnerPlaceOrderActivity::class.java
                                )
                            )
                        } else { // 选择顾客和地址
                            CustomerSelectActivity.open(this@SmallPayAgentOrderActivity)
                        }
                    } else {
                        BAddressManagerActivity.openForResult(
                            this@SmallPayAgentOrderActivity, CODE_ADDRESS, LocalUserInfoManager.isLargeArea()
                        )
                    }
                }
                mllChooseInvoice -> {
                    SmallInvoiceManagerActivity.openForResult(
                        this@SmallPayAgentOrderActivity,
                        CODE_INVOICE
                    )
                }
                mTvPostOrder -> { // 合伙人  + 城市经理
                    // Only managers and enterprise users may submit.
                    if (!LocalUserInfoManager.isManager() && !LocalUserInfoManager.isEnterprise()) {
                        "仅支持合伙人和城市经理下单！".showToast()
                        return
                    }
                    // inputCheck runs first and may show a toast even while locked; the lock and
                    // checkOrderPrice then gate the checkout. Its result arrives in
                    // checkOrderSuccess or checkOrderError.
                    if (inputCheck() && !mPaymentLock && !checkOrderPrice()) {
                        // Set before the request, so a second tap cannot send another checkout.
                        mPaymentLock = true
                        if (mOrderType == ORDERTYPE_AUTONOMY) {
                            p.orderCheckout(
                                mProductsInfo,
                                mAddressInfo?.addressCode,
                                mOrderVest.text.toString()
                            )
                        } else {
                            if (LocalUserInfoManager.isManager()) {
                                p.orderCheckout(
                                    mProductsInfo,
                                    mAddressInfo?.addressCode,
                                    mOrderVest.text.toString(),
                                    mOrderType,
                                    null,
                                    null,
                                    mPartnerBean?.memberKey ?: ""
                                )
                            } else {
                                p.orderCheckout(
                                    mProductsInfo,
                                    mAddressInfo?.addressCode,
                                    mOrderVest.text.toString(),
                                    mOrderType,
                                    mCustomerBean?.customerId,
                                    mCustomerBean?.customerName
                                )
                            }
                        }
                    }
                }
                mTipsRemove -> {
                    mTipsLabel.visibility = View.GONE
                }
                mTvPaymentType -> {
                    PayAgentPaymentDialog.Builder(this@SmallPayAgentOrderActivity.context)
                        .setCurrentType(mPaymentType)
                        .setOnChooseClick {
                            // Choice 0 means online payment; any other value is stored as 1,
                            // company transfer.
                            if (it == 0) {
                                mPaymentType = 0
                                mTvPaymentType.text = "在线支付"
                            } else {
                                mPaymentType = 1
                                mTvPaymentType.text = "公司转账"
                            }
                        }
                        .show()
                }
                mTvShopFlag1 -> {
                    // Shows the free-shipping rules as fixed text; nothing else on the screen
                    // changes.
                    TrialPayTypeDialog.Builder(this@SmallPayAgentOrderActivity, R.layout.dialog_order_rebat_desc)
                        .setTitle("包邮说明")
                        .setTextData("1、商品进货价满20000包邮；20000以下收取300元运费；如果此订单购买的所有品项都为休闲品，则此订单进货价满5000包邮；经典品项将不会被视为休闲品；\n2、商品金额指供货价总和")
                        .show()
                }
                mRebateDescription -> {
                    TrialPayTypeDialog.Builder(this@SmallPayAgentOrderActivity, R.layout.dialog_order_rebat_desc)
                        .setTitle("订单返利说明")
                        .setTextData("1、订单返利旺金币=订单常态商品拿货价之和*返利比例；\n2、订单返利不包括区域限购商品；")
                        .show()
                }
                mFrameVest -> {
                    // Loads the branches, lists their names in a bottom dialog and writes the
                    // chosen one into mOrderVest; a null list shows nothing.
                    p.queryExDetailList { list ->
                        if (list != null) {
                            val nameList = mutableListOf<SelectCommonBean>()
                            list.forEach {
                                nameList.add(SelectCommonBean(it.branch ?: ""))
                            }

                            // The dialog returns the picked position as selected[0], which is used
                            // as an index into list.
                            SmallSelectCommonBottomDialog.Builder(
                                this@SmallPayAgentOrderActivity.context
                            ) { selected ->
                                mOrderVest.text = list[(selected[0] as Number).toInt()].branch
                            }.setTitle("请选择订单业绩归属营业所").setData(nameList).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新订单，产出更新后的List
     * @param position 索引,item对应的位置索引
     */
    private fun updateElement(
        list: MutableList<ProductBean>,
        position: Int,
        newData: ProductBean,
    ): List<ProductBean> {
        // Replaces the element at position in place and returns the same list object, not a copy.
        if (list.size > 0) {
            list.removeAt(position)
            list.add(position, newData)
        }
        return list
    }

    /**
     * 获取发票类型
     * @param invoiceBean
     * @return
     */
    private fun getInvoiceType(invoiceBean: Invoice): String {
        // The short name and the title type are both looked up by invoiceType and joined with " -
        // ".
        return (MyInvoiceAdapter.invoiceShortTypeMap[invoiceBean.invoiceType]
            + " - " + MyInvoiceAdapter.invoiceTitleTypeMap[invoiceBean.invoiceType])
    }

    /**
     * 点击支付之前进行发票、地址等一系列信息的检测
     */
    private fun inputCheck(): Boolean {
        // Checks run in this order and stop at the first failure, each with its own toast: role
        // limits, receiver address, branch for manager self orders, invoice when enabled, then the
        // remark.
        return when {
            LocalUserInfoManager.isSupervisor() -> {
                "暂不支持战区督导下单！".showToast()
                false
            }
            LocalUserInfoManager.isDirector() -> {
                "分公司总监不让下单！".showToast()
                false
            }
            LocalUserInfoManager.isDeadStatus() -> {
                "离职合伙人不允许下单！".showToast()
                false
            }
            mAddressInfo == null || TextUtils.isEmpty(mAddressInfo?.receiverName) -> {
                "请选择收货地址！".showToast()
                false
            }
            LocalUserInfoManager.isManager() && mOrderType == ORDERTYPE_AUTONOMY && mOrderVest.text.toString().isEmpty() -> {
                "请选择营业所！".showToast()
                false
            }
            mSvEnableInvoice.isOpened && mInvoiceBean == null -> {
                toast("请选择发票")
                false
            }
            else -> {
                val buyerRemark = mEtMark.text.toString().trim()
                // An empty remark passes; a non-empty one must be at most 60 characters after
                // trimming and contain no emoji.
                if (!TextUtils.isEmpty(buyerRemark)
                    && (buyerRemark.length > 60 || StringUtils.hasEmoji(buyerRemark))
                ) {
                    toast("输入的内容不能超过60个字且不含特殊字符")
                    return false
                }
                true
            }
        }
    }


    /**
     * Returns true after a toast at the first priced, non-coin item whose set price breaks the
     * rule for its order type; false means every price passes.
     */
    private fun checkOrderPrice(): Boolean {
        mProductsInfo?.forEach {
            if (it.cartType != 2) {
                // Here vest depends only on lowestSupplyPrice. The floor is lowestSupplyPrice when
                // above 0, else seckillPrice for seckill items, else supplyPrice.
                val vest = it.lowestSupplyPrice > 0
                val bool = it.isGiveaway == 0
                val bool2 = it.isGive == 2
                if (bool || bool2) {

                    val supplyPrice =
                        if (vest) it.lowestSupplyPrice else if (it.isGive == 2) it.seckillPrice else it.supplyPrice

                    //  零售价
                    val retailPrice: Double = it.retailPrice

                    // Share orders need floor <= price <= retailPrice. Example with floor 10 and
                    // retail 15: 9 and 16 fail, and 12 passes.
                    if (mOrderType == ORDERTYPE_SHARE) { // 分享下单
                        // 经销价不能低于进货价(如有最低经销价格则判断是否低于不是比较进货价)
                        when {
                            it.smallOrderItemPrice < supplyPrice -> {
                                if (vest) {
                                    toast("经销价不能低于最低经销价！")
                                } else {
                                    toast("经销价不能低于进货价！")
                                }
                                return true
                            }
                            it.smallOrderItemPrice > retailPrice -> {
                                toast("经销价不能高于零售价！")
                                return true
                            }
                        }
                    } else if (mOrderType == ORDERTYPE_AUTONOMY) { // 自主下单
                        // Self orders need a positive price exactly equal to supplyPrice.
                        when {
                            it.smallOrderItemPrice <= 0 -> {
                                toast("经销价不能为0！")
                                return true
                            }
                            it.smallOrderItemPrice != (if (it.isGive == 2) it.seckillPrice else it.supplyPrice) -> {
                                toast("经销价与进货价不相等！")
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    override fun close() {}
    override fun getLayoutId(): Int {
        return R.layout.activity_small_pay_agent_order
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * 订单类型：1 自主下单，2 分享下单
         */
        const val ORDERTYPE = "ORDERTYPE"
        /**
         * Values stored under the ORDERTYPE extra; any other value follows neither branch in
         * checkOrderPrice.
         */
        const val ORDERTYPE_AUTONOMY = 1
        const val ORDERTYPE_SHARE = 2
        const val PRODUCT_LIST = "product_list"
        const val PLACETYPE = "PLACETYPE" // 启动的订单类型

        /**
         * Maps each ItemsBean to a minimal ProductBean, with its isGive stored in isGiveaway. It
         * then starts this screen with the list and both types; a null list starts nothing.
         */
        @JvmStatic
        fun open(
            context: Context,
            neededFields: List<ItemsBean>?,
            placeType: Int,
            orderType: Int,
        ) {
            neededFields?.let {
                val tempData = mutableListOf<ProductBean>()
                it.forEach {
                    ProductBean().apply {
                        productTemplateCode = it.productTemplateCode
                        quantity = it.quantity
                        actId = it.actId
                        isGiveaway = it.isGive
                        repeatFlag = it.repeatFlag
                        isOnlyNewMember = it.isOnlyNewMember
                        cartType = it.cartType
                    }.also {
                        tempData.add(it)
                    }
                }
                val intent =
                    Intent(context, SmallPayAgentOrderActivity::class.java).apply {
                        putExtra(PLACETYPE, placeType)
                        putExtra(ORDERTYPE, orderType)
                        putExtra(PRODUCT_LIST, tempData as Serializable)
                    }
                context.startActivity(intent)
            }
        }

        /**
         * Request codes for the address and invoice screens; onActivityResult accepts a result
         * only when its result code matches the paired constant below.
         */
        const val CODE_ADDRESS = 10
        const val CODE_INVOICE = 30

        const val RESULT_CODE_ADDRESS = 10
        const val RESULT_CODE_INVOICE = 30
    }

    /*
    * Gift Away section
    * */
    private var mGiveAdapter: SmallAgentPayGiveAwayAdapter? = null
    /**
     * Gift rows from the latest preview; the adapter click handler reads actId from this list by
     * position.
     */
    private val mGiveAwayItems: MutableList<ProductBean> = ArrayList()
    private val mGiveRecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_give_away) }
    private val mFrameGiveView by lazy { findViewById<ShapeFrameLayout>(R.id.frame_give_away) }
    /**
     * Loading dialog shown while initData reads the intent extras.
     */
    private val mDialog by lazy { LoadingDialog() }
    private val mConstrainAddTips by lazy { findViewById<TextView>(R.id.tv_add_adder_tips) }

    /**
     * Registered in a field initialiser because the Activity Result API requires registration
     * before the activity is started. Result code 192 carries a PartnerBean whose address fields
     * become mAddressInfo, and the preview then re-runs with its memberKey.
     */
    private val startActivityLauncher =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.run {
                if (resultCode == 192) {
                    mPartnerBean = data?.getSerializableExtra("PartnerBean") as PartnerBean
                    mPartnerBean?.let { bean ->
                        mAddressInfo = AddressBean(
                            bean.addressCode,
                            bean.memberKey,
                            bean.province,
                            bean.city,
                            bean.district,
                            bean.towns,
                            bean.street,
                            bean.name,
                            bean.mobileNumber
                        )
                        updateAddressView(mAddressInfo)
                        getOrderPreview(bean.addressCode ?: "")
                    }
                }
            }
        }

    /**
     * Tag 1 events carry the customer and address chosen for a share order; both are stored and
     * the preview re-runs.
     */
    private var eventShareCallBack = object : RxBus.Callback<SelectAddressEvent>() {
        override fun onEvent(eventAddress: SelectAddressEvent) {
            if (eventAddress.tag == 1) {
                mCustomerBean = eventAddress.customer
                mUserInfoName.text = mCustomerBean?.customerName
                mAddressInfo = eventAddress.address
                updateAddressView(mAddressInfo)
                getOrderPreview(mAddressInfo?.addressCode ?: "")
            }
        }
    }

    /**
     * When the current address is reported with tag 1, it is cleared, share orders also drop the
     * customer, and the add prompt returns. The preview is not re-run.
     */
    private var eventCallBack = object : RxBus.Callback<EventAddress>() {
        override fun onEvent(eventAddress: EventAddress) {
            if (eventAddress.tag == 1 && mAddressInfo != null) {
                if (eventAddress.addressCode == mAddressInfo?.addressCode) {
                    mAddressInfo = null
                    if (mOrderType == ORDERTYPE_SHARE) {
                        mCustomerBean = null
                    }
                    updateAddressView(null)
                }
            }
        }
    }

    /**
     * A tag 1 event for the chosen invoice's code clears it and resets the title, so inputCheck
     * asks for a new invoice while the switch is on.
     */
    private var eventInvoiceCallBack = object : RxBus.Callback<InvoiceEvent>() {
        override fun onEvent(event: InvoiceEvent?) {
            //发票失效通知
            if (event?.tag == 1 && mInvoiceBean != null) {
                //判断当前选择的，是不是刚刚删除的
                if (event.invoiceCode == mInvoiceBean?.invoiceCode) {
                    mInvoiceBean = null
                    mTvInvoiceTitle.text = "请选择发票"
                }
            }
        }
    }

}
