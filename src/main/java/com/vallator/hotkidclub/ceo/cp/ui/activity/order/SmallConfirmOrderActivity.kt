/*
 * Runs the order confirmation screen. It takes the cart items from the launch intent, asks the
 * view model for an order preview, sorts the returned items into adapter sections, then fetches
 * postage and works out the totals shown at the bottom. Changes to gold coin deduction, the
 * freight switch, or the chosen address, customer, partner or invoice each trigger a new preview
 * through getWJBOrderPreview or getOrderPreview, and each of these ends in updateCheckedPriceUI.
 * Submitting runs local checks, optional gold coin authentication and a place-info check, then
 * orderCheckout followed by orderPlace; mPaymentLock stays held until a callback releases it. The
 * order type extra decides which request variant is used at almost every step.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.library.SwitchView
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.router.Router
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.replaceSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.CenterImageSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.cp.adapter.WorkToolBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBBuyAreaActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SelectPartnerPlaceOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddressManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.CustomerSelectActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.MaximumFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.SmallBGiveAwayActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.invoice.SmallInvoiceManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CoinPaymentDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ConfirmOrderWJBDetailDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallInfoCompletionApplyDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallInfoCompletionDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPayDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPreFullReduceDetailDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TrialPayTypeDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallOrderViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallConfirmOrderBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeParseDouble
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.adapter.MyInvoiceAdapter
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.event.EventAddress
import com.vallator.hotkidclub.ceo.mvp.event.InvoiceEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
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
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.FaceDetectionHelper
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.ReLoginDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ShareSocialDialog
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.getResString
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram
import java.io.Serializable

/**
 * One instance serves as the pay dialog callback, the payment listener of OperateHelper and the
 * click listener for most views, so all payment results and taps arrive in the overrides below.
 */
class SmallConfirmOrderActivity : BaseVMRepositoryMActivity<SmallOrderViewModel, ActivitySmallConfirmOrderBinding>(R.layout.activity_small_confirm_order),
    SmallPayDialog.Builder.PayPopCallback,
    OperateHelper.PaymentListener<PayCompleteInfo>,
    View.OnClickListener, CoinPayOrderScreen {

    /**
     * Only the remark field's focus listener sets this, so mListener's keyboard scroll only ever
     * follows that field; onDestroy clears it.
     */
    private var mFocusView: View? = null
    private var mPartnerBean: PartnerBean? = null

    /**
     * Read once on first use and falls back to 1 when the extra is absent; it is passed unchanged
     * to every orderPlace call.
     */
    private val placeType: Int by lazy { intent?.getIntExtra(PLACETYPE, 1) ?: 1 }
    /**
     * Falls back to 0 when absent. Because 0 is not 1, 2 or 3, every `when` with an else branch
     * treats it like ordering for a partner, and checkOrderPrice applies no price rule to it.
     */
    private val mOrderType: Int by lazy { intent?.getIntExtra(ORDERTYPE, 0) ?: 0 }

    /**
     * The list that open() stored as Serializable, cast back. It feeds the full preview and is the
     * only source of giveaway lines in getProduceList.
     */
    private val mCarList: MutableList<ProductBean> by lazy { intent?.getSerializableExtra(PRODUCT_LIST) as MutableList<ProductBean> }
    private val mCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }
    /**
     * While true, tapping the coin input or the deduct-all button in self or partner orders first
     * runs clickType's place-info check. A passed check sets it to false; picking a new partner
     * (result 192) sets it back to true.
     */
    private var isCheckDeduction = true
    /**
     * Adapter sections, each a WorkToolBean holding a section type from 1 to 4 and its items;
     * onOrderPreviewSuccess rebuilds it on every full preview.
     */
    private val mList: MutableList<WorkToolBean> = arrayListOf()
    private val mDialog: LoadingDialog by lazy { LoadingDialog() }
    private var mAdapter: SmallConfirmOrderAdapter? = null
    private var mCustomerBean: CustomerBean? = null
    private var mAddressInfo: AddressBean? = null
    private var mInvoiceBean: Invoice? = null
    private val mProductsInfo: MutableList<ProductBean> = arrayListOf()
    private val mNormalItems: MutableList<ProductBean> = arrayListOf()
    private val mGiveAwayItems: MutableList<ProductBean> = arrayListOf()
    private val mWantCoinItems: MutableList<ProductBean> = arrayListOf()
    /**
     * Nothing in this class reassigns it, so orderPlace always receives 0 here.
     */
    private var mPaymentType = 0
    /**
     * Postage from the last postage response, or 0.0 when that response had none. It is added to
     * the displayed total, and whether it is above zero decides which freight deduction rows show.
     */
    private var mDeliveryFree = 0.0
    private var mSmallPostageData: SmallPostageData? = null
    private var mOperateHelper: OperateHelper<OrderBean>? = null

    private val mImageViewModel by lazy { getAppointViewModel(ImageUploadAdapterViewModel::class.java) }
    private var faceDetectionHelper: FaceDetectionHelper? = null
    private var mFaceImage: String? = null
    private var goldCoinDeductConfirmMethod = 0 //0是默认，1是认证支付, 2是刷脸支付，3短信认证支付，4是密码认证支付
    private var goldCoinDeductVoucherImage: String? = null//认证证明
    private var mOrderBean: OrderBean? = null

    /**
     * Runs on every global layout pass. When the window's visible frame ends more than 100 px
     * above the root view's bottom (the keyboard is up), it scrolls rootView by the distance
     * between the focused view's bottom and the frame's bottom. Example: a root height of 2000 and
     * a visible bottom of 1200 give 800 hidden px; a field at window y 1500 with height 100 ends
     * at 1600, so the scroll is 400.
     */
    val mListener = ViewTreeObserver.OnGlobalLayoutListener {
        mFocusView?.run {//编辑框的焦点
            val rect = Rect()
            getWindowVisibleDisplayFrame(rect)//获取当前窗口可视区域大小
            val rootInvisibleHeight = rootView.height - rect.bottom//获取根布局中不可视部分的高度
            if (rootInvisibleHeight > 100) {
                val iss = IntArray(2)
                mFocusView?.getLocationInWindow(iss)//获取当前View在当前窗口中的坐标
                val mFocusViewHeight = iss[1] + this.height//计算可视高度
                val scrollHeight = mFocusViewHeight - rect.bottom
                mBinding.rootView.scrollBy(0, scrollHeight)
            }
        }
    }

    override fun getViewModel(app: Application): SmallOrderViewModel {
        return SmallOrderViewModel(app)
    }

    /**
     * Wires listeners and the starting view state. The loading dialog shown here stays up until
     * onOrderPreviewSuccess dismisses it when the first preview returns.
     */
    override fun onViewInit() {
        super.onViewInit()
        initTitle()

        dialogState(mImageViewModel, this)
        dialogState(mCommonViewModel, this)

        // Used only by handFaceLive, which starts detection when the gold coin authentication flow
        // asks for a face check.
        faceDetectionHelper = FaceDetectionHelper(this, this, mImageViewModel, 2)

        mDialog.showDialogForLoading(mActivity)
        //监听滚动
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mListener)

        mBinding.tvPayType.text = "在线支付"
        mBinding.tvPayType.visibility = View.VISIBLE
        // OperateHelperImpl carries out the payment itself. Registering this activity as its
        // listener routes onPayForOrderStart, onPaySuccess and onPayInterrupt back here.
        mOperateHelper = OperateHelperImpl(mActivity, true)
        mOperateHelper?.setPaymentListener(this)
        SmallPayDialog.Builder(mActivity).setPayPopListener(this)

        // Address and invoice deletion events from other screens reach eventDelCallBack and
        // eventInvoiceCallBack; onDestroy unregisters both.
        BusProvider.getBus().subscribe(mActivity, eventDelCallBack)
        BusProvider.getBus().subscribe(mActivity, eventInvoiceCallBack)

        mBinding.apply {
            tvAddAdderTips.setOnClickListener(this@SmallConfirmOrderActivity)//选择收货地址
            constrainAddContent.setOnClickListener(this@SmallConfirmOrderActivity)//收货地址已存在

            llChooseInvoice.setOnClickListener(this@SmallConfirmOrderActivity)//选择发票
            tvShopFlag1.setOnClickListener(this@SmallConfirmOrderActivity)//包邮说明
            tvPostOrder.setOnClickListener(this@SmallConfirmOrderActivity)//提交订单

            tvShopFlag11.setOnClickListener(this@SmallConfirmOrderActivity)//订单返利说明

            frameVest.setOnClickListener(this@SmallConfirmOrderActivity)//订单业绩归属点击事件
            conWjbJoyou.setOnClickListener(this@SmallConfirmOrderActivity)//运费明细弹窗
            conWjbProduct.setOnClickListener(this@SmallConfirmOrderActivity)//日金币明细
            tvWjbDk.setOnClickListener(this@SmallConfirmOrderActivity)//日金币明细
            tvWjbAllin.setOnClickListener(this@SmallConfirmOrderActivity)//日金币全部抵扣

            conFdProduct.setOnClickListener(this@SmallConfirmOrderActivity)//满减明细 弹窗
            conFdProduct2.setOnClickListener(this@SmallConfirmOrderActivity)//满减明细 弹窗
        }

        mBinding.tvMarkLength.text = "0/60"
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            addItemDecoration(SpacesItemDecoration(8f.dip2px(), false))
        }

        // Either direction drops the chosen invoice, so switching it back on always needs a fresh
        // pick before inputCheck lets the order through.
        mBinding.svEnableInvoice.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.isOpened = true
                mInvoiceBean = null
                mBinding.tvInvoiceTitle.text = "请选择发票"
                mBinding.llChooseInvoice.visibility = View.VISIBLE
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.isOpened = false
                mInvoiceBean = null
                mBinding.llChooseInvoice.visibility = View.GONE
            }
        })

        // The freight switch only stays on while getGoldCoinDiscountDeliveryFee reports a positive
        // amount for the current order. Turning it on with such an amount, or turning it off,
        // requests a coin preview with the current address code, or an empty code before any
        // address is chosen.
        mBinding.svEnableWjb.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                if (getGoldCoinDiscountDeliveryFee(mOrderBean) > 0) {
                    view?.isOpened = true
                    getWJBOrderPreview(mAddressInfo?.addressCode?: "")
                } else {
                    view?.isOpened = false
                }
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.isOpened = false
                getWJBOrderPreview(mAddressInfo?.addressCode?: "")
            }
        })

        mBinding.edDkWjb.apply {
            setOnClickListener(this@SmallConfirmOrderActivity)
            // On focus loss, an amount of zero or less is cleared and a toast is shown. A positive
            // amount, while getGoldCoinDisCountProduct is positive, switches the freight deduction
            // off. In every case a coin preview follows so the totals match the field.
            setOnFocusChangeListener { _, hasFocus ->
                //编辑状态下 点击手机里的虚拟返回按钮，软键盘隐藏，这时恢复原来的显示
                if (!hasFocus) {
                    if (safeParseDouble(mBinding.edDkWjb) <= 0) {
                        setText("")
                        "输入金额需大于0".showToast()
                    } else if (getGoldCoinDisCountProduct(mOrderBean) > 0) {
                        mBinding.svEnableWjb.toggleSwitch(false)
                    }
                    getWJBOrderPreview(mAddressInfo?.addressCode?: "")
                }
            }
        }

        // The counter shows the untrimmed length over 60, while inputCheck measures the trimmed
        // remark.
        mBinding.etMark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.tvMarkLength.text = String().plus("${mBinding.etMark.text.toString().length}").plus("/60")
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        mBinding.etMark.onFocusChangeListener = View.OnFocusChangeListener { v, _ -> mFocusView = v }//记录获得焦点的输入框

        // Both start in the empty state: the address prompt is visible and the invoice row is
        // hidden until a pick arrives.
        updateAddressView(null)
        updateInvoiceView(null)
    }

    /**
     * The adapter must exist before getOrderPreview runs at the end, because onOrderPreviewSuccess
     * hands its sections to mAdapter through updateItem.
     */
    override fun onEvent() {
        super.onEvent()
        mCommonViewModel.checkLoginDevice(this, this::class.java.simpleName ?: "")

        mAdapter = SmallConfirmOrderAdapter(mList, mOrderType)
        mBinding.recycleView.adapter = mAdapter

        mAdapter?.apply {
            //收起列表里的软键盘
            onHiddenKeyBoard = { hiddenKeyBoard() }
            onScrollBy = { scrollIntoView(it) }

            // Asks for the gift activity's info; a null result does nothing. A non-empty jump
            // address opens the web page on the current top activity. Otherwise way 1 or 3 opens
            // the buy area page, 2 opens the giveaway page, and any other value opens the main
            // screen with 1.
            onGiftActiveInfo = {
                mRealVM.getActivitiesInfo(it) { activity ->
                    if (activity != null) {
                        if (!activity.activityJumpAddr.isNullOrEmpty()) {
                            Router.newIntent(AppManager.getAppManager().currentActivity()).putString("H5_URL", activity.activityJumpAddr)
                                .to(WebH5TGPageActivity::class.java).launch()
                        } else {
                            when (activity.way) {
                                1, 3 -> {
                                    SmallBBuyAreaActivity.start(mActivity, it)
                                }

                                2 -> {
                                    SmallBGiveAwayActivity.open(mActivity, it)
                                }

                                else -> {
                                    BMainActivity.start(mActivity, 1)
                                }
                            }
                        }
                    }

                }
            }

            //计算利润
            onCalculatedProfit = {
                // In share orders, prices edited in the adapter change the full reduction and
                // deduction amounts, so postage is fetched again and a checkout without an address
                // code is run. Other order types only recompute locally through
                // updateCheckedPriceUI.
                if (mOrderType == ORDERTYPE_SHARE) {
                    mRealVM.getPostageInfo("", getProduceList()) { resp ->
                        //运费信息
                        mSmallPostageData = resp
                        mDeliveryFree = resp?.deliveryFee ?: 0.0
                        mBinding.tvShopJoyou.text = resp?.getPayFreeDeliveryPrice2()
                        mBinding.tvShopFreight.text = resp?.deliveryFee_2
                        // The switch is closed and the input cleared before orderCheckout is
                        // built, so the request always carries a closed switch and the
                        // just-cleared field.
                        mBinding.svEnableWjb.toggleSwitch(false)
                        mBinding.edDkWjb.setText("")

                        // Sends an empty address code and the attribution text. Failures go
                        // through checkOrderError, which also releases mPaymentLock.
                        mRealVM.orderCheckout(getProduceList(), "",
                            if (mBinding.svEnableWjb.isOpened) 1 else 0, safeParseDouble(mBinding.edDkWjb), mBinding.tvOrderVest.text.toString(), mOrderType,
                            mCustomerBean?.customerId, mCustomerBean?.customerName, null, checkOrderError
                        ) { data ->
                            mBinding.apply {
                                mOrderBean = data
                                if (data != null) {
                                    conFdProduct2.gone()
                                    tvFdPrice.text = formatDouble2(data.fullReductionAmount)
                                    conFdProduct.visibility = if (data.fullReductionAmount > 0) View.VISIBLE else View.GONE

                                    // The coin deduction block shows only while
                                    // getSurplusTotalAmount is positive; for partner orders an
                                    // address must also be chosen.
                                    conWjbDk.visibility = if (mOrderType == ORDERTYPE_CUSTOMER) {
                                        if (getSurplusTotalAmount(data) > 0 && mAddressInfo.isNotNull()) View.VISIBLE else View.GONE
                                    } else {
                                        if (getSurplusTotalAmount(data) > 0) View.VISIBLE else View.GONE
                                    }

                                    // Builds a grey label followed by a blue details link. The
                                    // "[晕]" placeholder is replaced by a 6×10 dp arrow image with
                                    // 5 dp left margin.
                                    tvWjbDk.text =
                                        (if (getGoldCoinDisCountProduct(data) > 0) "本单最高可用" + formatDouble2(getGoldCoinDisCountProduct(data)) else "当前没有符合条件的日金币抵扣")
                                            .setSpan(ColorSpan("#98989A")).addSpan("\t\t").addSpan("明细", ColorSpan("#416FFC")).addSpan("[晕]", ColorSpan("#416FFC")).replaceSpan("[晕]") {
                                            CenterImageSpan(mActivity, R.mipmap.arrow_black_right3)
                                                .setDrawableSize(6.dp().toInt(), 10.dp().toInt())
                                                .setMarginHorizontal(5.dp().toInt(), 0)
                                        }

                                    // A goldFreeze of 0 puts the block into the frozen state: the
                                    // input can't take focus, shows the frozen text in grey, and
                                    // the switch and detail views are hidden. Otherwise the input
                                    // is editable only when a positive product deduction exists,
                                    // with filters built from that maximum.
                                    if (data.goldFreeze == 0) {
                                        edDkWjb.isFocusable = false
                                        edDkWjb.setText("日金币已冻结")
                                        edDkWjb.setTextColor(ContextCompat.getColor(mActivity, R.color.color_656565))
                                        tvWjbFreeze.visible()
                                        viewFlag1.gone()
                                        tvWjbDk.gone()
                                        tvWjbMx.gone()
                                        svEnableWjb.gone()
                                    } else {
                                        if (getGoldCoinDisCountProduct(data) > 0) {
                                            tvWjbAllin.visible()
                                            edDkWjb.isFocusable = true
                                            // 将 InputFilter 应用到 EditText
                                            edDkWjb.filters = arrayOf<InputFilter>(MaximumFilter(getGoldCoinDisCountProduct(data)), SignedDecimalFilter(0, 2))
                                            edDkWjb.setText("")
                                        } else {
                                            tvWjbAllin.gone()
                                            edDkWjb.isFocusable = false
                                            edDkWjb.setText("无可用日金币")
                                        }

                                    }
                                    // Finishes through the same handler as a coin preview, so
                                    // freight rows and totals follow the new order.
                                    onWJBOrderPreviewSuccess(data)
                                }
                            }
                        }
                    }
                } else {
                    updateCheckedPriceUI()
                }
            }
        }

        // The price total explanation can be tapped only in share orders; other types also lose
        // the question mark drawable.
        mBinding.tvShopFlag6.apply {
            if (mOrderType == ORDERTYPE_SHARE) {
                setOnClickListener(this@SmallConfirmOrderActivity)//商品价格合计说明
                setDrawable(R.mipmap.icon_question_qa5, 2)
            } else {
                setOnClickListener(null)//商品价格合计说明
                setDrawable(0, 2)
            }
        }

        // The attribution row is hidden here for every order type and role.
        mBinding.frameVest.visibility = View.GONE//隐藏订单业绩归属
        // Roles matched by isSprintOrSpecialOrDirectly see market expense labels instead of profit
        // labels. In either case the tip line is shown for partner orders, and for share orders
        // only to managers.
        if (LocalUserInfoManager.isSprintOrSpecialOrDirectly()) {
            mBinding.tvShareTips.visibility = View.GONE
            mBinding.tvShopFlag6.text = "市场费用合计"
            mBinding.tvShopFlag7.text = "市场费用率"
            mBinding.tvShareTips.run {
                if (mOrderType == ORDERTYPE_CUSTOMER) {
                    visibility = View.VISIBLE
                    text = "给合伙人下单：业绩归属合伙人，日金币抵扣用合伙人日金币！"
                } else {
                    visibility = View.GONE
                }

            }
        } else {
            mBinding.tvShopFlag6.text = "利润合计"
            mBinding.tvShopFlag7.text = "利润率"

            mBinding.tvShareTips.run {
                when (mOrderType) {
                    ORDERTYPE_AUTONOMY -> {
                        visibility = View.GONE
                    }

                    ORDERTYPE_SHARE -> {
                        if (LocalUserInfoManager.isManager()) {
                            mBinding.tvShareTips.visibility = View.VISIBLE
                            mBinding.tvShareTips.text = "区域经理给客户下单，订单业绩和品项利润都归属区域经理"
                        } else {
                            mBinding.tvShareTips.visibility = View.GONE
                        }
                    }

                    ORDERTYPE_CUSTOMER -> {
                        mBinding.tvShareTips.visibility = View.VISIBLE
                        mBinding.tvShareTips.text = "给合伙人下单：业绩归属合伙人，日金币抵扣用合伙人日金币！"
                    }


                }
            }
        }

        // Header label per order type; ivView1 shows only for share orders. Any other type leaves
        // the header untouched.
        when (mOrderType) {
            ORDERTYPE_AUTONOMY -> {
                mBinding.tvCarType.text = "自主下单"
                mBinding.ivView1.gone()
            }

            ORDERTYPE_SHARE -> {
                mBinding.tvCarType.text = "分享下单"
                mBinding.ivView1.visible()
            }

            ORDERTYPE_CUSTOMER -> {
                mBinding.tvCarType.text = "代合伙人下单"
                mBinding.ivView1.gone()
            }
        }

        // The first preview uses an empty address code and the intent's cart list.
        getOrderPreview("")
    }

    /**
     * Sums the adapter's edited sections locally and writes the total, profit and rate. The item
     * total itself comes from the server order, not from these sums.
     */
    private fun updateCheckedPriceUI() {
        val normalItems : MutableList<ProductBean>? = mAdapter?.mNormalOrderItem?.list
        val groupItems : MutableList<ProductBean>? = mAdapter?.mGroupOrderItem?.list
        var priceItem = 0.0
        var costingItem = 0.0

        // Skips cartType 2 and keeps only sale items (isGiveaway 0) and seckill items (isGive 2).
        // Seckill lines are costed at seckillPrice and the rest at supplyPrice. Example: price 12,
        // supply 10, quantity 3 add 36 to priceItem and 30 to costingItem.
        fun processItemList(items: MutableList<ProductBean>?) {
            items?.filter { it.cartType != 2 }
                    ?.filter { if (it.isGiveaway == 0 || it.isGive == 2) true else false }
                    ?.forEach {
                        val isSaleGood = if (it.isGiveaway == 0) true else false
                        val isSeckill = if (it.isGive == 2) true else false
                        if (!isSaleGood && !isSeckill) return@forEach
                        val cost = if (it.isGive == 2) it.seckillPrice else it.supplyPrice
                        val stair = it.profitPrice
                        val quantity = it.quantity

                        priceItem += it.smallOrderItemPrice * quantity
                        costingItem += cost * quantity
                    }
        }

        processItemList(normalItems)
        processItemList(groupItems)

        mBinding.tvShopPrice.text = formatDouble2(mOrderBean?.itemsTotal)
        // Share orders start from the edited selling prices, other types from cost; both subtract
        // the full reduction. Example: priceItem 36 with a full reduction of 2 gives 34.
        val price1 = if (mOrderType == ORDERTYPE_SHARE) {
            priceItem - (mOrderBean?.fullReductionAmount ?: 0.0)
        } else {
            costingItem - (mOrderBean?.fullReductionAmount ?: 0.0)
        }
        // Freight is added, and the typed coin amount is subtracted. The freight deduction is
        // subtracted only while the switch is on. Example: 34 + 5 freight − 4 coins = 35 with the
        // switch off.
        mBinding.tvShopCountPrice.text = if (mBinding.svEnableWjb.isOpened != false) {
            formatDouble2(price1 + mDeliveryFree - getGoldCoinDiscountDeliveryFee(mOrderBean) - safeParseDouble(mBinding.edDkWjb)) //总计金额
        } else {
            formatDouble2(price1 + mDeliveryFree - safeParseDouble(mBinding.edDkWjb)) //总计金额
        }
        // Profit and rate show only for share orders; other types show 0 and 0%. Example: 36 − 30
        // = 6 profit, and 6 / 30 × 100 shows as 20.00%.
        val profit = if (mOrderType != ORDERTYPE_SHARE) priceItem - costingItem + (mOrderBean?.fullReductionAmount ?: 0.0) else priceItem - costingItem
        mBinding.tvShopProfit.text = if (mOrderType == ORDERTYPE_SHARE) formatDouble2(profit) else "0"
        mBinding.tvShopInterestRate.text = if (mOrderType == ORDERTYPE_SHARE && costingItem != 0.0) formatDouble2(profit / costingItem * 100) + "%" else "0%"
    }

    /**
     * 日金币抵扣运费信息
     */
    private fun getWJBOrderPreview(addressCode: String) {
        // Uses getProduceList, which reflects quantities and prices edited in the adapter. Its
        // result goes to onWJBOrderPreviewSuccess, which refreshes only the coin, freight and
        // total views and leaves the item sections alone. Partner orders send the literal "0" when
        // no partner is chosen.
        val needFreeDelivery = if (mBinding.svEnableWjb.isOpened) 1 else 0
        val goldCount = safeParseDouble(mBinding.edDkWjb)
        when (mOrderType) {
                ORDERTYPE_AUTONOMY -> {//自主下单
                    mRealVM.orderPreview(getProduceList(), addressCode, needFreeDelivery, goldCount) {
                        onWJBOrderPreviewSuccess(it)
                    }
                }

                ORDERTYPE_SHARE -> {//分享下单
                    mRealVM.orderPreview(getProduceList(), addressCode, needFreeDelivery, goldCount, mOrderType, mCustomerBean?.customerId, mCustomerBean?.customerName) {
                        onWJBOrderPreviewSuccess(it)
                    }
                }

                else -> {//代合伙人下单
                    mRealVM.orderPreview(getProduceList(), addressCode, needFreeDelivery, goldCount, mOrderType, null, null, mPartnerBean?.memberKey ?: "0") {
                        onWJBOrderPreviewSuccess(it)
                    }
                }
            }
    }

    /**
     * Uses the intent's original cart list and shows the loading dialog if it isn't already up.
     * Its result rebuilds every section. It runs at start and after each address, customer or
     * partner pick.
     */
    private fun getOrderPreview(addressCode: String) {
        if (!mDialog.isShow) mDialog.showDialogForLoading(mActivity)
        val needFreeDelivery = if (mBinding.svEnableWjb.isOpened) 1 else 0
        val goldCount = safeParseDouble(mBinding.edDkWjb)
        when (mOrderType) {
            ORDERTYPE_AUTONOMY -> {//自主下单
                mRealVM.orderPreview(mCarList, addressCode, needFreeDelivery, goldCount) {
                    onOrderPreviewSuccess(it)
                }
            }
            ORDERTYPE_SHARE -> {//分享下单
                mRealVM.orderPreview(mCarList, addressCode, needFreeDelivery, goldCount, mOrderType, mCustomerBean?.customerId, mCustomerBean?.customerName) {
                    onOrderPreviewSuccess(it)
                }
            }
            else -> {//代合伙人下单
                mRealVM.orderPreview(mCarList, addressCode, needFreeDelivery, goldCount, mOrderType, null, null, mPartnerBean?.memberKey ?: "0") {
                    onOrderPreviewSuccess(it)
                }
            }
    }
    }

    /**
     * 统一处理sku产品的信息，分为普能订单和分组订单
     */
    private fun updateItem() {
        // Sorting by section type gives the adapter the order group, normal, coin-purchase,
        // giveaway, whatever the insertion order.
        mList.sortBy { it.type }
        mAdapter?.setNewData(mList)
    }

    /**更新收货地址*/
    private fun updateAddressView(it: AddressBean?) {
        // A null address shows the add prompt and hides the filled address block; otherwise the
        // block shows receiver name, phone and address.
        if (it == null) {
            mBinding.tvAddAdderTips.visible()
            mBinding.constrainAddContent.gone()
        } else {
            mBinding.tvAddAdderTips.gone()
            mBinding.constrainAddContent.visible()
            mBinding.tvCeoName.text = it.receiverName
            mBinding.tvCeoPhone.text = it.receiverMobileNumber
            mBinding.tvCeoAdder.text = it.addressInfo
        }
    }

    /**更新发票信息*/
    private fun updateInvoiceView(it: Invoice?) {
        if (it == null) {
            mBinding.llChooseInvoice.gone()
        } else {
            mBinding.llChooseInvoice.visible()
            mBinding.tvInvoiceTitle.text = "${getInvoiceType(it)}"
        }
    }

    private fun getInvoiceType(invoiceBean: Invoice): String {
        // Both lookups use the same invoiceType key; a type missing from either map appears as
        // "null" in the title, since Kotlin templates print null that way.
        val typeName = MyInvoiceAdapter.invoiceShortTypeMap[invoiceBean.invoiceType]
        val topName = MyInvoiceAdapter.invoiceTitleTypeMap[invoiceBean.invoiceType]
        return "$typeName - $topName"
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // The status bar is white with dark icons, and the bar is padded by the status bar height
        // so the toolbar content sits below it.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener { finish() }
        }

        mBinding.includeBar.centerTitle.apply {
            text = "确认订单"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    /**
     * 滚动使目标View可见
     */
    fun scrollIntoView(target: View) {
        // Posted so the measurement runs after the pending layout, such as the keyboard appearing.
        // Example: a visible bottom of 1500 minus 48 dp (144 px at density 3) gives 1356; a target
        // ending at 1500 scrolls by 144, and one ending at or above 1356 doesn't scroll.
        mBinding.rootView.post {
            val visibleFrame = Rect()
            mBinding.rootView.getWindowVisibleDisplayFrame(visibleFrame)
            val visibleHeight = visibleFrame.bottom

            val targetY = IntArray(2)
            target.getLocationOnScreen(targetY)
            val targetBottom = targetY[1] + target.height

            // 设置底部导航栏高度（假设为48dp）
            val bottomNavHeight = 48f.dip2px()
            val effectiveVisibleBottom = visibleHeight - bottomNavHeight

            // 如果目标区域被键盘或底部导航栏遮挡，则调整滚动位置
            if (targetBottom > effectiveVisibleBottom) {
                val scrollDistance = targetBottom - effectiveVisibleBottom
                mBinding.rootView.smoothScrollBy(0, scrollDistance)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A touch down outside the focused EditText's global rect hides the keyboard, clears focus
        // and consumes the event, so that first tap doesn't reach the view beneath. Touches inside
        // the field, or with no EditText focused, pass on normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus  // 获取当前焦点
            if (v is EditText) {  // 判断是否是EditText或其子类
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    hiddenKeyBoard()
                    v.clearFocus()  // 清除焦点
                    return true  // 消费该事件
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Stores the confirm method and face image that checkOrderSuccess later sends with orderPlace,
     * then runs the place-info check with type 2 and calls clickPostOrder only if that check lets
     * it continue.
     */
    override fun defaultClickType(type: Int, image: String?) {
        goldCoinDeductConfirmMethod = type
        goldCoinDeductVoucherImage = image
        clickType(2) {
            clickPostOrder()
        }
    }

    private fun clickType(type: Int, returnBack: ((Int) -> Unit)? = null) {
        // Types 0 and 1 (coin input and deduct-all) send 1 as the giveaway flag, and type 2
        // (submission) sends 0. The member key is the partner's in partner orders with a partner
        // chosen, otherwise the user's own. The product codes leave out giveaway lines.
        val isGiveaway = if(type == 0 || type == 1) 1 else 0
        val memberCode = if (mOrderType == ORDERTYPE_CUSTOMER && mPartnerBean.isNotNull()) mPartnerBean?.memberKey ?: LocalUserInfoManager.getMemberKey() else LocalUserInfoManager.getMemberKey()
        val productTemplateCodeList = getProduceList().filter { it.isGiveaway != 1 }.map { it.productTemplateCode }
        mRealVM.checkPlaceInfo(isGiveaway, memberCode, productTemplateCodeList) { data ->
            when (type) {
                0, 1 -> {
                    // A useGoldCoin of 1 shows the completion apply dialog instead of continuing.
                    // Its status 1 opens partner info, 3 opens the address manager and 4 sends a
                    // review reminder, using the partner's key in partner orders and the user's
                    // own key otherwise.
                    if ((data?.useGoldCoin ?: 0) == 1) {
                        SmallInfoCompletionApplyDialog.Builder(mActivity).setData(data?.checkOrderPlaceInfoResponseList).setOnClick { status, id ->
                            if (mOrderType == ORDERTYPE_CUSTOMER) {
                                when (status) {
                                    1 -> SmallPartnerInfoActivity.start(mActivity, 0, id)
                                    3 -> {//去新增
                                        SmallBAddressManagerActivity.start(mActivity, mPartnerBean?.memberKey ?: "", "")
                                    }

                                    4 -> {//再次提交审核
                                        mRealVM.urgeReviewMemberAccountCheck(mPartnerBean?.memberKey ?: "") { "催审成功".showToast() }
                                    }
                                }
                            } else {
                                when (status) {
                                    1 -> SmallPartnerInfoActivity.start(mActivity, 0, id, true)
                                    3 -> SmallBAddressManagerActivity.start(mActivity)
                                    4 -> mRealVM.urgeReviewMemberAccountCheck(LocalUserInfoManager.getMemberKey()) { "催审成功".showToast() }//再次提交审核
                                }
                            }

                        }.show()
                    } else {
                        // Passing the check sets isCheckDeduction to false so later coin taps skip
                        // it, then runs the continuation after 200 ms.
                        isCheckDeduction = false
                        delay(200) { returnBack?.invoke(type) }
                    }
                }

                2 -> {
                    //判断合伙人姓名，身份证，基本信息
                    if ((data?.fourthOrder ?: 0) == 1) {
                        SmallInfoCompletionDialog.Builder(mActivity).setOrderMemberKey(if (mOrderType == ORDERTYPE_CUSTOMER && mPartnerBean.isNotNull()) mPartnerBean?.memberKey
                            ?: "" else LocalUserInfoManager.getMemberKey()).setData(data?.checkOrderPlaceInfoResponseList)
                            .setClickCallBack { type, id ->
                                when (type) {
                                    1 -> SmallPartnerInfoActivity.start(mActivity, 0, id, true)
                                    2 -> SmallPartnerInfoActivity.start(mActivity, 0, id)
                                    3 -> {
                                        val partnersUrl = OpenOrderDetailActivityUtil.getPartnerInfoShareUrl(mPartnerBean?.memberKey?:"")
                                        val dialog = ShareSocialDialog(mActivity, {
                                            ShareWXMiniProgram.shareWebUrl(mActivity, partnersUrl, "您的账户基础信息缺失", "完善以下信息后，才可继续下单")
                                        }, {
                                            PApplication.getClipboardManager().setPrimaryClip(ClipData.newPlainText("copy", partnersUrl))
                                            "复制成功!".showToast()
                                        })
                                        dialog.show()
                                    }
                                }
                            }.show()
                    } else {
                        returnBack?.invoke(type)
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        // Rapid repeat taps are dropped. Branches match the tapped view by identity against the
        // binding's views.
        if (view.doubleClick()) return
        when (view) {
            //输入抵扣日金币
            mBinding.edDkWjb -> {
                // The place-info check runs only for self and partner orders while
                // isCheckDeduction is still true; share orders, and any tap after a passed check,
                // go straight to clickCoinDeduction.
                if (isCheckDeduction && setOf(ORDERTYPE_AUTONOMY, ORDERTYPE_CUSTOMER).contains(mOrderType)) {
                    clickType(0) {
                        clickCoinDeduction(0)
                    }
                } else {
                    clickCoinDeduction(0)
                }
            }
            //全部抵扣日金币
            mBinding.tvWjbAllin -> {
                if (isCheckDeduction && setOf(ORDERTYPE_AUTONOMY, ORDERTYPE_CUSTOMER).contains(mOrderType)) {
                    clickType(1) {
                        clickCoinDeduction(1)
                    }
                } else {
                    clickCoinDeduction(1)
                }

            }

            mBinding.tvAddAdderTips,//选择收货地址
            mBinding.constrainAddContent -> {//收货地址已存在

                // Self orders pick from the address manager, share orders pick a customer together
                // with an address, and every other type picks a partner. All go through
                // startActivityLauncher, which sorts the results by result code.
                when (mOrderType) {
                    ORDERTYPE_AUTONOMY -> {//自主下单
                        val intent = Intent(mActivity, SmallBAddressManagerActivity::class.java)
                        intent.putExtra("Is_Start_Fro_Result", true)
                        intent.putExtra("is_limit_address", LocalUserInfoManager.isLargeArea())
                        startActivityLauncher.launch(intent)
                    }
                    ORDERTYPE_SHARE -> {//分享下单
                        val intent = Intent(mActivity, CustomerSelectActivity::class.java)
                        intent.putExtra("page_source", 1)
                        intent.putExtra("page_type", 1)
                        intent.putExtra("orderType", 3)
                        startActivityLauncher.launch(intent)
                    }
                    else -> {//代合伙人下单

                        //跳转合伙人选择页面
                        Intent(mActivity, SelectPartnerPlaceOrderActivity::class.java).let {
                            val bundle = Bundle()
                            bundle.putParcelable("TYPE", PartnersSourceEnum.PartnersOrder)
                            it.putExtra("BUNDLE", bundle)
                            startActivityLauncher.launch(it)
                        }
                    }
                }
            }

            mBinding.llChooseInvoice -> {//选择发票

                val intent = Intent(mActivity, SmallInvoiceManagerActivity::class.java)
                intent.putExtra("Is_Start_Fro_Result", true)
                startActivityLauncher.launch(intent)
            }

            mBinding.tvShopFlag1 -> {//包邮说明
                mCommonViewModel.getConfigure("freightTemplateOrderDesc") { data ->
                    if (data != null) {
                        TrialPayTypeDialog.Builder(mActivity, R.layout.dialog_order_rebat_desc).setTitle("包邮说明").setTextData(data).show()
                    }
                }
            }

            mBinding.tvPostOrder -> {//提交订单

                // formatData runs on both editable sections before their lists are read for the
                // price checks.
                mAdapter?.mNormalOrderItem?.formatData()
                mAdapter?.mGroupOrderItem?.formatData()
                val normalThresholdList: MutableList<ProductBean>? = mAdapter?.mNormalOrderItem?.list
                val groupThresholdList: MutableList<ProductBean>? = mAdapter?.mGroupOrderItem?.list

                //检测数字正确性
                if (!inputCheck() || mPaymentLock || checkOrderPrice(normalThresholdList) || checkOrderPrice(groupThresholdList)) return
                when (mOrderType) {
                    ORDERTYPE_AUTONOMY -> {//自主下单
                        // A self order uses coins either through the freight switch with a
                        // positive freight deduction, or through a typed amount above zero. With
                        // neither, it goes straight to confirm method 0.
                        val isUseGoldCoinDiscount = mBinding.svEnableWjb.isOpened && getGoldCoinDiscountDeliveryFee(mOrderBean) > 0
                        val isUseGoldCoin = safeParseDouble(mBinding.edDkWjb) > 0

                        if (isUseGoldCoinDiscount == false && isUseGoldCoin == false) {
                            defaultClickType(0)
                        } else {
                            // When coins are used, a configuration value of "1" turns on
                            // authentication. A password status of 1 opens the password dialog,
                            // leading to method 4; any other status offers the face check through
                            // handFaceLive. Any other configuration value, null included, skips
                            // authentication with method 0.
                            mCommonViewModel.getConfigure("RechargeAndWantCoinAuthenticationSwitch") { data ->
                                if ((data ?: "") == "1") {
                                    mCommonViewModel.checkTransactionPwdStatus(LocalUserInfoManager.getMemberKey()) {
                                        if (it == 1) {
                                            CoinPaymentDialog.Builder(mActivity).setOrderViewModel(mCommonViewModel).setPayListener(SmallConfirmOrderPayCallback(this@SmallConfirmOrderActivity)).show()
                                        } else {
                                            SmallCommonDialog.Builder(mActivity).setTitle("本单选择日金币抵扣，为了您的账户安全，我们将进行人脸识别校验").setConformText("人脸识别").setCancelText("取消").setTvContentVisible(false)
                                                .setOnClick {
                                                    handFaceLive()
                                                }.show()
                                        }
                                    }
                                } else {
                                    defaultClickType(0)
                                }
                            }
                        }
                    }
                    // Partner orders still pass the place-info check with method 0; share orders
                    // and any other type go straight to clickPostOrder without it.
                    ORDERTYPE_CUSTOMER -> defaultClickType(0)
                    else -> clickPostOrder()
                }

            }

            mBinding.tvShopFlag11 -> {//订单返利说明
                TrialPayTypeDialog.Builder(mActivity, R.layout.dialog_order_rebat_desc).setTitle("订单返利说明").setTextData(
                    "1、订单返利日金币=订单常态商品拿货价之和*返利比例；\n" +
                            "2、订单返利不包括区域限购商品；"
                ).show()
            }

            mBinding.frameVest -> {//订单业绩归属点击事件
                // isSpurt users only get an explanation. Others pick from the queried branch list,
                // and the chosen index writes that branch into tvOrderVest, which is later sent as
                // the area and as the checkout remark.
                if (LocalUserInfoManager.isSpurt()) {
                    TrialPayTypeDialog.Builder(mActivity, R.layout.dialog_order_rebat_desc).setTitle("订单业绩归属").setTextData("如需更换业绩归属组织\n请去商品分类列表进行切换”").show()
                } else {
                    mRealVM.queryExDetailList {
                        it?.run {
                            val data: MutableList<SelectCommonBean> = arrayListOf()
                            forEach { data.add(SelectCommonBean(it.branch ?: "")) }
                            val title = if (LocalUserInfoManager.isManager()) "请选择订单业绩归属营业所" else "请选择订单业绩归属分公司"
                            SmallSelectCommonBottomDialog.Builder(mActivity) { list ->
                                mBinding.tvOrderVest.text = this[list[0]].branch
                            }.setTitle(title).setData(data).show()
                        }
                    }
                }
            }


            mBinding.tvWjbDk,
            mBinding.conWjbJoyou,//运费明细
            mBinding.conWjbProduct,//日金币明细 弹窗
            mBinding.tvShopFlag23 -> {//抵扣日金币

                // The detail dialog opens only when the current order carries orderGoldDisCountVo.
                mOrderBean?.orderGoldDisCountVo?.let {
                    ConfirmOrderWJBDetailDialog.Builder(mActivity).setData(it, 1).show()
                }
            }

            mBinding.tvShopFlag6 -> {//商品价格合计说明
                //分享下单市场费用合计=分享加价+满减返利
                //分享下单利润合计=分享加价+满减返利
                var desc = StringBuilder()
                // Share orders get one formula line. Other types get a line chosen by
                // isSprintOrSpecial, which also picks the dialog title.
                if (mOrderType == ORDERTYPE_SHARE) {
                    desc.append("分享下单市场费用合计=分享加价\n")
                } else {
                    if(LocalUserInfoManager.isSprintOrSpecial()) {
                        desc.append("分享下单市场费用合计=分享加价+满减返利\n")
                    } else {
                        desc.append("分享下单利润合计=分享加价+满减返利\n")
                    }
                }

                TrialPayTypeDialog.Builder(mActivity, R.layout.dialog_order_rebat_desc).setTitle(if (LocalUserInfoManager.isSprintOrSpecial()) "市场费用合计" else "利润合计").setTextData(desc.toString()).show()
            }

            mBinding.conFdProduct,
            mBinding.conFdProduct2 -> {//满减明细 弹窗
                // Only the normal section's items are sent. Share orders include each edited
                // price, since those can differ from the supply price.
                val requestList = mutableListOf<ItemsBean>()
                mAdapter?.mNormalOrderItem?.list?.forEach {
                    if (mOrderType == ORDERTYPE_SHARE) {
                        requestList.add(ItemsBean(it.productTemplateCode, it.quantity, it.smallOrderItemPrice))
                    } else {
                        requestList.add(ItemsBean(it.productTemplateCode, it.quantity))
                    }
                }

                mRealVM.queryNormalOrderFullReductionDetail(requestList) { data ->
                    SmallPreFullReduceDetailDialog.Builder(mActivity).setTitle("满减活动明细").setData(data).isOrder().show()
                }
            }
        }
    }

    /**
     * 日金币抵扣
     */
    private fun clickCoinDeduction(type: Int) {
        // Does nothing unless a positive product deduction exists. Type 0 focuses the input and
        // scrolls it into view 150 ms later, once the keyboard has had time to appear. Type 1
        // fills the maximum, closes the freight switch and requests a coin preview.
        if (getGoldCoinDisCountProduct(mOrderBean) > 0) {
            if (type == 0) {
                mBinding.edDkWjb.requestEditFocus(mInputMethodManager)
                mBinding.edDkWjb.postDelayed({ scrollIntoView(mBinding.edDkWjb) }, 150L)
            } else {
                mBinding.edDkWjb.setText(formatDouble2(getGoldCoinDisCountProduct(mOrderBean)))
                mBinding.svEnableWjb.toggleSwitch(false)
                getWJBOrderPreview(mAddressInfo?.addressCode?: "")
            }
        }
    }

    /**
     * Set by clickPostOrder and onPayForOrderStart; cleared by checkout errors, a null checkout result,
     * place failure or success, payment cancel, interrupt and success. While set, tvPostOrder taps
     * return early.
     */
    private var mPaymentLock = false
    private fun clickPostOrder() {

        // Taken before the request so a second tap can't start another checkout. The attribution
        // text goes in the remark position, and partner orders fall back to the user's own member
        // key when no partner is chosen.
        mPaymentLock = true
        val remark = mBinding.tvOrderVest.text.toString()
        val needFreeDelivery = if (mBinding.svEnableWjb.isOpened) 1 else 0
        val goldCount = safeParseDouble(mBinding.edDkWjb)
        when (mOrderType) {
            ORDERTYPE_AUTONOMY -> {//自主下单
                mRealVM.orderCheckout(getProduceList(), mAddressInfo?.addressCode,
                    needFreeDelivery, goldCount, remark, 0,
                    null, null, null, checkOrderError,
                    checkOrderSuccess
                )
            }

            ORDERTYPE_SHARE -> {//分享下单
                mRealVM.orderCheckout(getProduceList(), mAddressInfo?.addressCode,
                    needFreeDelivery, goldCount, remark, mOrderType,
                    mCustomerBean?.customerId, mCustomerBean?.customerName, null, checkOrderError,
                    checkOrderSuccess)
            }

            else -> {//代合伙人下单
                mRealVM.orderCheckout(getProduceList(), mAddressInfo?.addressCode,
                    needFreeDelivery, goldCount, remark, mOrderType,
                    null, null, mPartnerBean?.memberKey ?: LocalUserInfoManager.getMemberKey(), checkOrderError,
                    checkOrderSuccess)
            }

        }
    }

    private fun getProduceList() : MutableList<ProductBean> {
        // Builds a new list on every call, in the order group, normal, coin-purchase, then the
        // intent cart's giveaway lines (isGiveaway 1) rather than the adapter's giveaway section.
        // Example: an adapter holding 2 normal items plus a cart with 1 giveaway gives 3 entries.
        val list = mutableListOf<ProductBean>()
        mAdapter?.mGroupOrderItem?.list?.let {
            list.addAll(it)
        }
        mAdapter?.mNormalOrderItem?.list?.let {
            list.addAll(it)
        }
        mAdapter?.mCoinOrderItem?.list?.let {
            list.addAll(it)
        }

        mCarList.filter { it.isGiveaway == 1 } .apply {
            if (isNotEmpty()) {
                list.addAll(this)
            }
        }
        return list
    }

    /**
     * Always releases the payment lock. An error whose message asks to resubmit the order or
     * mentions seckill stock sends the user to the main screen with 2; a null error only releases
     * the lock.
     */
    private val checkOrderError: (NetError?) -> Unit = {
        mPaymentLock = false
        if (it?.message?.contains("重新提交订单") == true || it?.message?.contains("秒杀库存") == true) {
            BMainActivity.start(mActivity, 2)
        }
    }

    /**
     * Finishes 50 ms later rather than at once; it is handed to the order detail launcher and to
     * onPaySuccess.
     */
    private val finishThis: () -> Unit = {
        delay(50) { finish() }
    }

    /**
     * 订单预览成功
     */
    private val onOrderPreviewSuccess: (OrderBean?) -> Unit = { data ->
        mDialog.cancelDialogForLoading()
        if (data != null) {
            // The loading dialog is dismissed even when data is null. Otherwise the new order
            // becomes current, and freight, profit and rate reset to zero with the total set to
            // the item total, until onPostageInfoSuccess works out the real figures.
            mOrderBean = data
            mProductsInfo.clear()
            mProductsInfo.addAll(data.items)
            mBinding.apply {
                tvOrderVest.text = data.branch
                conExpectDate.visibility = if (!data.deliveryMonthDay.isNullOrEmpty()) View.VISIBLE else View.GONE
                tvExpectDate.text = "现在下单，预计" + data.deliveryMonthDay + "送达"
                tvShopPrice.text = formatDouble2(data.itemsTotal)
                tvShopWantCoin.text = "-" + formatDouble2(data.freeTotalAmount)
                tvShopFreight.text = "0"
                tvShopProfit.text = "0"
                tvShopInterestRate.text = "0%"
                tvShopCountPrice.text = formatDouble2(data.itemsTotal)
                conFdProduct2.gone()
                tvFdPrice.text = formatDouble2(data.fullReductionAmount)
                conFdProduct.visibility = if (data.fullReductionAmount > 0) View.VISIBLE else View.GONE

                conWjbDk.visibility = if (mOrderType == ORDERTYPE_CUSTOMER) {
                    if (getSurplusTotalAmount(data) > 0 && mAddressInfo.isNotNull()) View.VISIBLE else View.GONE
                } else {
                    if (getSurplusTotalAmount(data) > 0) View.VISIBLE else View.GONE
                }

                tvWjbDk.text =
                    (if (getGoldCoinDisCountProduct(data) > 0) "本单最高可用" + formatDouble2(getGoldCoinDisCountProduct(data)) else "当前没有符合条件的日金币抵扣")
                        .setSpan(ColorSpan("#98989A")).addSpan("\t\t").addSpan("明细", ColorSpan("#416FFC")).addSpan("[晕]", ColorSpan("#416FFC")).replaceSpan("[晕]") {
                        CenterImageSpan(mActivity, R.mipmap.arrow_black_right3)
                            .setDrawableSize(6.dp().toInt(), 10.dp().toInt())
                            .setMarginHorizontal(5.dp().toInt(), 0)
                    }

                if (data.goldFreeze == 0) {
                    edDkWjb.isFocusable = false
                    edDkWjb.setText("日金币已冻结")
                    edDkWjb.setTextColor(ContextCompat.getColor(mActivity, R.color.color_656565))
                    tvWjbFreeze.visible()
                    viewFlag1.gone()
                    tvWjbDk.gone()
                    tvWjbMx.gone()
                    svEnableWjb.gone()
                } else if (getGoldCoinDisCountProduct(data) > 0) {
                    tvWjbAllin.visible()
                    edDkWjb.isFocusable = true
                    edDkWjb.filters = arrayOf<InputFilter>(MaximumFilter(getGoldCoinDisCountProduct(data)), SignedDecimalFilter(0, 2))
                    edDkWjb.setText("")
                } else {
                    tvWjbAllin.gone()
                    edDkWjb.isFocusable = false
                    edDkWjb.setText("无可用日金币")
                }
            }

            //按商品类型分组：普通/秒杀商品、赠品、日金币商品
            mNormalItems.clear()
            mGiveAwayItems.clear()
            mWantCoinItems.clear()
            // Lines that are neither sale nor seckill items go to giveaway (isGiveaway 1) or
            // coin-purchase (isGiveaway 4); any other value is dropped. Sale lines get a price of
            // seckillPrice, or for share orders lowestSupplyPrice when positive, else supplyPrice.
            // Example: a share order with supply 10 and lowest 12 gets price 12 and profitPrice 2.
            data.items.forEach { bean ->
                val isSaleGood = bean.isGiveaway == 0
                val isSeckill = bean.isGive == 2
                val isLowestPrice = mOrderType == ORDERTYPE_SHARE && bean.lowestSupplyPrice > 0
                if (!isSaleGood && !isSeckill) {
                    if (bean.isGiveaway == 1) {
                        mGiveAwayItems.add(bean)
                    } else if (bean.isGiveaway == 4) {
                        mWantCoinItems.add(bean)
                    }
                } else {
                    bean.smallOrderItemPrice = if (bean.isGive == 2) bean.seckillPrice else if (isLowestPrice) bean.lowestSupplyPrice else bean.supplyPrice
                    bean.profitPrice = bean.smallOrderItemPrice - (if (bean.isGive == 2) bean.seckillPrice else bean.supplyPrice)
                    mNormalItems.add(bean)
                }
            }

            // Only non-empty groups become sections, so an order with only normal items gives a
            // single type 2 section.
            mList.clear()
            if (!data.groupItems.isNullOrEmpty()) {
                mList.add(WorkToolBean(1, data.groupItems))
            }
            if (mNormalItems.isNotEmpty()) {
                mList.add(WorkToolBean(2, mNormalItems))
            }
            if (mWantCoinItems.isNotEmpty()) {
                mBinding.tvShopWantCoin.visible()
                mBinding.tvShopFlag10.visible()
                mList.add(WorkToolBean(3, mWantCoinItems))
            }
            if (mGiveAwayItems.isNotEmpty()) {
                mList.add(WorkToolBean(4, mGiveAwayItems))
            }
            updateItem()
            // Postage is requested 500 ms later. Only self orders send their address code, others
            // send an empty code. The result flows through onPostageInfoSuccess into the final
            // totals.
            delay(500) {
                mRealVM.getPostageInfo(if (mOrderType == ORDERTYPE_AUTONOMY) mAddressInfo?.addressCode else "", getProduceList(), onPostageInfoSuccess)
            }
        }
    }

    /**
     * 运费信息
     */
    private val onPostageInfoSuccess: (SmallPostageData?) -> Unit = { data ->
        if (data != null) {
            // A null response is ignored, so the previous fee and freight rows stay as they were.
            mSmallPostageData = data
            mDeliveryFree = data.deliveryFee
            mBinding.apply {
                // With positive freight, the freight deduction row shows, but for partner orders
                // only once an address is chosen. If no freight deduction is available, the switch
                // is forced off and greyed and the explanation becomes tappable; with no freight,
                // both rows hide and the switch is forced off.
                if (mDeliveryFree > 0) {
                    if (mOrderType == ORDERTYPE_CUSTOMER) {
                        if (mAddressInfo.isNotNull()) conWjbYf.visible() else conWjbYf.gone()
                    } else {
                        conWjbYf.visible()
                    }
                    if (getGoldCoinDiscountDeliveryFee(mOrderBean) > 0) {
                        svEnableWjb.setBarColor(ContextCompat.getColor(mActivity, R.color.white))
                        tvWjbMx.gone()
                        tvShopFlag23.setDrawable(0)
                        tvShopFlag23.setOnClickListener(null)
                    } else {
                        svEnableWjb.toggleSwitch(false)
                        svEnableWjb.setBarColor(ContextCompat.getColor(mActivity, R.color.color_F6F6F6))
                        tvWjbMx.visible()
                        tvShopFlag23.setDrawable(R.mipmap.icon_question_qa5, 2)
                        tvShopFlag23.setOnClickListener(this@SmallConfirmOrderActivity)//抵扣日金币
                    }
                } else {
                    conWjbYf.gone()
                    conWjbJoyou.gone()
                    svEnableWjb.toggleSwitch(false)
                }
            }
            mBinding.tvShopJoyou.text = data.getPayFreeDeliveryPrice2()
            mBinding.tvShopFreight.text = data.deliveryFee_2
            updateCheckedPriceUI()
        }
    }

    /**
     * Releases the lock only for a null result; it reads the invoice code (empty when none), the trimmed remark and the
     * attribution text. A null checkout result stops here; otherwise orderPlace repeats the
     * checkout's order type variant and adds the confirm method and image recorded by
     * defaultClickType.
     */
    private val checkOrderSuccess: (OrderBean?) -> Unit = {
        if (it == null) mPaymentLock = false
        val invoiceCode = mInvoiceBean?.invoiceCode ?: ""
        val mark = mBinding.etMark.text.toString().trim()
        val area = mBinding.tvOrderVest.text.toString()
        if (it != null) {
            // The analytics event is logged once checkout succeeds, before the place request.
            StatisticsUtil.onEventOrder("Order-tijiaodingd-b", "")
            val needFreeDelivery = if (mBinding.svEnableWjb.isOpened) 1 else 0
            val goldCount = safeParseDouble(mBinding.edDkWjb)
            when (mOrderType) {
                ORDERTYPE_AUTONOMY -> {//自主下单
                    mRealVM.orderPlace(mAddressInfo?.addressCode, needFreeDelivery,
                        goldCount, invoiceCode, mark, getProduceList(), placeType, mPaymentType, area,
                        goldCoinDeductConfirmMethod, goldCoinDeductVoucherImage, 0, null, null,
                        null, onGetPayOrderInfoFail, onGetPayOrderInfoSuccess)
                }

                ORDERTYPE_SHARE -> {//分享下单
                    mRealVM.orderPlace(mAddressInfo?.addressCode, needFreeDelivery,
                        goldCount, invoiceCode, mark, getProduceList(), placeType, mPaymentType, area,
                        goldCoinDeductConfirmMethod, goldCoinDeductVoucherImage, mOrderType, mCustomerBean?.customerId, mCustomerBean?.customerName,
                        null, onGetPayOrderInfoFail, onGetPayOrderInfoSuccess)

                }

                else -> {//代合伙人下单
                    mRealVM.orderPlace(mAddressInfo?.addressCode, needFreeDelivery,
                        goldCount, invoiceCode, mark, getProduceList(), placeType, mPaymentType, area,
                        goldCoinDeductConfirmMethod, goldCoinDeductVoucherImage, mOrderType, null, null,
                        mPartnerBean?.memberKey ?: LocalUserInfoManager.getMemberKey(), onGetPayOrderInfoFail, onGetPayOrderInfoSuccess)
                }

            }
        }
    }

    /**
     * 获取付款订单信息失败
     */
    private val onGetPayOrderInfoFail: (NetError?) -> Unit = {
        mPaymentLock = false
        it?.message?.let { message ->
            if (message.contains("需要重新登录")) {
                // The lock is already released above; a null error or message does nothing more. A
                // message asking to log in again builds a ReLoginDialog, and any other message is
                // shown as a toast.
                ReLoginDialog(mActivity)
            } else {
                message.showToast()
            }
        }
    }

    /**
     * 获取付款订单信息成功
     */
    private val onGetPayOrderInfoSuccess: (OrderBean?) -> Unit = {
        if (it != null) {
            // The placed order becomes current so the payment callbacks can read its code. Cart
            // rows are deleted with 3 for every non-giveaway line and again with 4 for
            // coin-purchase lines. Any gift notice is shown, then the order detail screen opens.
            // The cart update and refresh event are sent even when the result is null.
            mOrderBean = it

            it.items?.forEach { goods ->
                if (goods.isGiveaway != 1) {
                    GreenDaoUtils.deleteOneShopCar(goods.productTemplateCode, 3)
                }

                if (goods.isGiveaway == 4) {//日金币购商品
                    GreenDaoUtils.deleteOneShopCar(goods.productTemplateCode, 4)
                }
            }
            mPaymentLock = false

            if (!it.giftNotice.isNullOrEmpty()) {
                it.giftNotice?.showToast(true)
            }

            OpenOrderDetailActivityUtil.start(mActivity, mOrderBean?.code ?: "", finishCallBack = finishThis)
        }
        if (it == null) mPaymentLock = false
        ShopCarEvent.UpdateShopCar()
        BusProvider.getBus().post(RefreshEvent(8388610))
    }

    private var eventDelCallBack: RxBus.Callback<EventAddress> = object : RxBus.Callback<EventAddress>() {
        override fun onEvent(eventAddress: EventAddress) {
            // Reacts only when the deleted address is the one chosen here. A share order also
            // drops its customer, because that address came with the customer pick.
            if (eventAddress.tag == 1 && mAddressInfo != null && eventAddress.addressCode == mAddressInfo?.addressCode) {//删除成功回调
                mAddressInfo = null
                if (mOrderType == ORDERTYPE_SHARE)
                    mCustomerBean = null
                updateAddressView(mAddressInfo)
            }
        }
    }

    private var eventInvoiceCallBack: RxBus.Callback<InvoiceEvent> = object : RxBus.Callback<InvoiceEvent>() {
        override fun onEvent(invoiceEvent: InvoiceEvent?) {
            // Only a deleted invoice matching the chosen one is cleared; the title is reset but
            // the row stays visible.
            if (invoiceEvent?.tag == 1 && mInvoiceBean != null && invoiceEvent.invoiceCode == mInvoiceBean?.invoiceCode) {//删除成功回调
                mInvoiceBean = null
                mBinding.tvInvoiceTitle.text = "请选择发票"
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * activity result API requires. Every result, a cancel included, first closes the freight
     * switch. Codes 10, 30 and 50 equal CODE_ADDRESS, CODE_INVOICE and SHARE_CODE_ADDRESS, and
     * other codes do nothing further.
     */
    private val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        mBinding.svEnableWjb.toggleSwitch(false)
        when (it.resultCode) {
            192 -> {//选择合伙人及收货地址
                // A new partner means a new member, so the next coin tap runs the place-info check
                // again.
                isCheckDeduction = true
                mPartnerBean = it.data?.getSerializableExtra("PartnerBean") as PartnerBean
                mAddressInfo = it.data?.getSerializableExtra("address") as AddressBean
                updateAddressView(mAddressInfo)
                getOrderPreview(mAddressInfo?.addressCode ?: "")
            }

            CODE_ADDRESS -> {//选择收货地址
                mAddressInfo = it.data?.getSerializableExtra("address") as AddressBean
                updateAddressView(mAddressInfo)
                getOrderPreview(mAddressInfo?.addressCode ?: "")
            }

            CODE_INVOICE -> {//选择发票
                mInvoiceBean = it.data?.getSerializableExtra("invoice") as Invoice
                updateInvoiceView(mInvoiceBean)
            }

            SHARE_CODE_ADDRESS -> {//选择客户及收货地址
                mCustomerBean = it.data?.getSerializableExtra("customer") as CustomerBean
                val customerName = mCustomerBean?.customerName
                mBinding.tvUserName.text = if (customerName.isNullOrEmpty()) "-" else customerName

                mAddressInfo = it.data?.getSerializableExtra("address") as AddressBean
                updateAddressView(mAddressInfo)
                getOrderPreview(mAddressInfo?.addressCode ?: "")
            }
        }
    }

    override fun onPayForOrderStart(orderCode: String?) {
        mPaymentLock = true
    }

    override fun close() {

    }

    override fun payWay(payMethod: TransactionMethod) {
        val order = mOrderBean
        // Payment is forwarded to OperateHelper only when the current order has a non-empty code.
        if (order != null && !TextUtils.isEmpty(order.code)) {
            mOperateHelper?.payForOrder(mOrderBean?.code, payMethod)
        }
    }

    override fun payFaceWay(payMethod: TransactionMethod) {

    }

    override fun payCancel() {
        // Releases the lock, logs the cancel and opens the order's detail page; nothing more
        // happens without an order code.
        mPaymentLock = false
        val orderCode = mOrderBean?.code
        if (orderCode != null) {
            StatisticsUtil.onEventOrder("Pay-quxiao-b", orderCode)
            OpenOrderDetailActivityUtil.start(mActivity, orderCode, finishCallBack = finishThis)
        }
    }

    /**
     * 支付标识中断
     */
    override fun onPayInterrupt(interruptCode: Int, reason: Any?) {
        // An interrupted payment releases the lock and opens the order detail page when a code
        // exists.
        mPaymentLock = false
        if (!TextUtils.isEmpty(mOrderBean?.code)) {
            OpenOrderDetailActivityUtil.start(mActivity, mOrderBean?.code ?: "", finishCallBack = finishThis)
        }
    }

    override fun onPaySuccess(payResultInfo: PayCompleteInfo?) {
        // The success event is logged only with an order code. The result screen opens and the
        // activity finishes only when payResultInfo is non-null; otherwise the screen stays open.
        mPaymentLock = false
        val orderCode = mOrderBean?.code
        if (orderCode != null) {
            StatisticsUtil.onEventOrder("Pay-chenggong-b", orderCode)
        }
        if (payResultInfo != null) {
            SmallBPayResultActivity.start(
                mActivity,
                PayResultActivity.BundleWrapper(true, true, payResultInfo.amount)
                    .attachIntegral(payResultInfo.wpOrder.countPoint)
                    .attachExperience(payResultInfo.wpOrder.countExperience)
                    .attachOrderCode(payResultInfo.wpOrder.code)
                    .attachPlaceAt(payResultInfo.wpOrder.placedAt)
            )
            finishThis()
        }
    }

    override fun paymentPassword() {

    }


    /**
     * Unregisters both bus callbacks and drops the order state and item lists so nothing is kept
     * after the screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        BusProvider.getBus().unregister(eventDelCallBack)
        BusProvider.getBus().unregister(eventInvoiceCallBack)


        mFocusView = null
        mAddressInfo = null
        mInvoiceBean = null
        mPartnerBean = null
        mSmallPostageData = null
        mOrderBean = null

        mOperateHelper = null
        mCarList.clear()
        mProductsInfo.clear()
        mNormalItems.clear()
        mGiveAwayItems.clear()
        mWantCoinItems.clear()
    }

    /**
     * 检查订单价格
     */
    private fun checkOrderPrice(data: MutableList<ProductBean>?): Boolean {
        // Returns true at the first failing line, after its toast, and false when every line
        // passes. The cost floor is lowestSupplyPrice when positive, else seckill or supply price.
        // Share orders need floor ≤ price ≤ retailPrice; self and partner orders need a price
        // above 0 equal to seckillPrice on seckill lines, else to supplyPrice. Example: lowest 8,
        // retail 15, price 7 fails.
        data?.filter { it.cartType != 2 }?.forEach {
            val isSalePrice = it.lowestSupplyPrice > 0.00
            val isSaleGood = if (it.isGiveaway == 0) true else false
            val isSeckill = if (it.isGive == 2) true else false
            if (!isSaleGood && !isSeckill) return@forEach
            val cost = if (isSalePrice) {
                it.lowestSupplyPrice
            } else {
                if (it.isGive == 2) {
                    it.seckillPrice
                } else {
                    it.supplyPrice
                }
            }
            val margin = it.retailPrice
            if (mOrderType == ORDERTYPE_SHARE) {//分享下单
                if (it.smallOrderItemPrice < cost) {
                    if (isSalePrice) {
                        "经销价不能低于最低经销价！".showToast()
                    } else {
                        "经销价不能低于进货价！".showToast()
                    }
                    return true
                } else if (it.smallOrderItemPrice > margin) {
                    "经销价不能高于零售价！".showToast()
                    return true
                }
            } else if (setOf(ORDERTYPE_AUTONOMY, ORDERTYPE_CUSTOMER).contains(mOrderType)) {//自主下单,代合伙人
                if (it.smallOrderItemPrice <= 0.0) {
                    "经销价不能为0！".showToast()
                    return true
                } else if (it.smallOrderItemPrice != (if (it.isGive == 2) it.seckillPrice else it.supplyPrice)) {
                    "经销价与进货价不相等！".showToast()
                    return true
                }
            }
        }

        return false
    }

    /**
     * 检查输入
     */
    private fun inputCheck(): Boolean {
        // 1.收货地址
        if ((mAddressInfo == null) || (TextUtils.isEmpty(mAddressInfo?.receiverName))) {
            "请选择收货地址！".showToast()
            return false
        }
        // 2.业绩归属
        if (LocalUserInfoManager.isSprintOrSpecialOrDirectly()) {
            // Roles matched by isSprintOrSpecialOrDirectly need an attribution only when isSpurt
            // is true. Other roles need one only as managers outside partner orders. An empty
            // tvOrderVest fails with the matching toast.
            if (LocalUserInfoManager.isSpurt()) {//分公司
                if (mBinding.tvOrderVest.text.toString().isEmpty()) {
                    if (LocalUserInfoManager.isManager())
                        "请选择订单业绩归属营业所！".showToast()
                    else
                        "请选择订单业绩归属分公司！".showToast()
                    return false
                }
            } else {
                //直营事业部/特种兵事业百部不用弹框
            }
        } else {//服务商
            if (LocalUserInfoManager.isManager()) {
                if (mOrderType != ORDERTYPE_CUSTOMER) {//非代合伙人下单时
                    if (mBinding.tvOrderVest.text.toString().isEmpty()) {
                        "请选择订单业绩归属营业所！".showToast()
                        return false
                    }
                }
            }
        }

        // 3.发票校验
        if (mBinding.svEnableInvoice.isOpened) {
            // An invoice is required only while the invoice switch is on.
            if (mInvoiceBean == null) {
                "请选择发票".showToast()
                return false
            }
        }

        // 4.备注信息限制
        val remark = mBinding.etMark.text.toString().trim()
        if (!TextUtils.isEmpty(remark)) {
            // The remark is checked after trimming: over 60 characters or any emoji fails, and an
            // empty remark passes.
            if (remark.length > 60 || StringUtils.hasEmoji(remark)) {
                "输入的内容不能超过60个字且不含特殊字符".showToast()
                return false
            }
        }
        return true
    }

    //人脸识别校验
    override fun handFaceLive() {
        // The loading dialog covers the detection. Success continues to submission with method 2
        // and the face image; an error or denied permission only shows a toast.
        faceDetectionHelper?.startFaceDetection(object : FaceDetectionHelper.FaceDetectionCallback {
            override fun onFaceDetectionStart() {
                showDialog()
            }

            override fun onFaceDetectionSuccess(faceImage: String) {
                dismissDialog()
                defaultClickType(2, faceImage)
            }

            override fun onFaceDetectionError(error: String) {
                dismissDialog()
                error.showToast()
            }

            override fun onPermissionDenied() {
                dismissDialog()
                getResString(R.string.granted_faild).showToast()
            }
        })
    }

    /**
     * The numeric result codes handled by startActivityLauncher equal CODE_ADDRESS,
     * SHARE_CODE_ADDRESS and CODE_INVOICE.
     */
    companion object {
        const val PLACETYPE = "PLACETYPE"
        const val ORDERTYPE = "ORDERTYPE"
        const val ORDERTYPE_SHARE = 2
        const val ORDERTYPE_CUSTOMER = 3//代合伙人下单
        const val ORDERTYPE_AUTONOMY = 1//自主下单
        const val PRODUCT_LIST = "product_list"
        const val CODE_ADDRESS = 10
        const val SHARE_CODE_ADDRESS = 50
        const val CODE_INVOICE = 30

        /**
         * Puts the place type, order type and product list into the intent; the list is cast to
         * Serializable, and mCarList later casts it back.
         */
        @JvmStatic
        fun open(context: Context, neededFields: List<ProductBean>, placeType: Int, orderType: Int) {
            Intent(context, SmallConfirmOrderActivity::class.java).apply {
                putExtra(PLACETYPE, placeType)
                putExtra(ORDERTYPE, orderType)
                putExtra(PRODUCT_LIST, neededFields as Serializable)
            }.run(context::startActivity)
        }
    }

    /**
     * 日金币抵扣运费信息
     */
    private fun onWJBOrderPreviewSuccess(data: OrderBean?) {
        // A null preview is ignored. Otherwise it becomes the current order, the typed amount is
        // echoed in tvWjbPrice, and the coin product row shows only for an amount above zero.
        if (data == null) return
        mOrderBean = data
        mBinding.tvWjbPrice.text = formatDouble2(safeParseDouble(mBinding.edDkWjb))//抵扣日金币
        mBinding.conWjbProduct.visibility = if (safeParseDouble(mBinding.edDkWjb) > 0) View.VISIBLE else View.GONE //是否显示日金币抵扣商品部分

        if (mDeliveryFree > 0) {
            // With freight and an available freight deduction, the deduction row follows the
            // switch state. Without a deduction, the switch is forced off and greyed and the
            // explanation becomes tappable; with no freight, both rows hide. Totals are always
            // recomputed afterwards.
            if (getGoldCoinDiscountDeliveryFee(data) > 0) {
                mBinding.svEnableWjb.setBarColor(ContextCompat.getColor(mActivity, R.color.white))
                mBinding.conWjbJoyou.visibility = if(mBinding.svEnableWjb.isOpened) View.VISIBLE else View.GONE
                mBinding.tvWjbJoyou.text = formatDouble2(getGoldCoinDiscountDeliveryFee(data))
                mBinding.tvWjbMx.gone()
                mBinding.tvShopFlag23.setDrawable(0)
                mBinding.tvShopFlag23.setOnClickListener(null)//抵扣日金币
            } else {
                mBinding.conWjbJoyou.gone()
                mBinding.svEnableWjb.toggleSwitch(false)
                mBinding.svEnableWjb.setBarColor(ContextCompat.getColor(mActivity, R.color.color_F6F6F6))
                mBinding.tvWjbMx.visible()
                mBinding.tvShopFlag23.setDrawable(R.mipmap.icon_question_qa5, 2)
                mBinding.tvShopFlag23.setOnClickListener(this@SmallConfirmOrderActivity)//抵扣日金币
            }
        } else {
            mBinding.conWjbYf.gone()
            mBinding.conWjbJoyou.gone()
            mBinding.svEnableWjb.toggleSwitch(false)
        }

        updateCheckedPriceUI()
    }
}
