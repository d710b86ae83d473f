/*
 * Shows an order confirmation screen for products passed in through open(), where the user picks
 * an address, an optional invoice and a remark, edits item sale prices, then checks out, places
 * the order and pays. Results come back to the public methods here: onAddressUpdate stores the
 * address and asks p for a preview, onOrderPreviewSuccess rebuilds mProductsInfo and asks for
 * postage, and onPostageInfoUpdate and onPriceChange recompute the totals through
 * updateCheckedPriceUI. The post button runs inputCheck and checkOrderPrice before orderCheckout.
 * checkOrderSuccess then places the order, and onGetPayOrderInfoSuccess opens PayPop, whose payWay
 * passes the chosen method to mOperateHelper. mPaymentLock is set on submit and cleared by the
 * error, cancel and payment callbacks, so a second submit cannot start during a round trip.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.ielse.view.SwitchView
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.event.RxBusImpl
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BAddressManagerActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.adapter.MyInvoiceAdapter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.event.EventAddress
import com.vallator.hotkidclub.ceo.mvp.event.InvoiceEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod
import com.vallator.hotkidclub.ceo.mvp.present.SmallPayAgentOrderPresenter
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelperImpl
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.PaymentManager
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.PayPop
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.SmallAgentPayOrderItemAdapter
import com.vallator.hotkidclub.ceo.mvp.ui.invoice.MyInvoiceActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.AddressDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.ReLoginDialog
import com.vallator.hotkidclub.ceo.plan.CEOOrderDetailActivity
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView

/**
 * Acts as its own payment listener, pay popup callback, item adapter change listener and click
 * listener, so all of these callbacks land on the state held in the fields below.
 */
class SmallPayAgentOrderActivity : BaseActivity<SmallPayAgentOrderPresenter>(),
    OperateHelper.PaymentListener<PayCompleteInfo>, PayPop.PayPopCallback,
    SmallAgentPayOrderItemAdapter.SmallOnChange,
    View.OnClickListener {


    companion object {

        /**
         * Request codes for the address and invoice pickers; onActivityResult accepts a result
         * only when the request code and the matching result code both agree.
         */
        const val CODE_ADDRESS = 10
        const val CODE_INVOICE = 30
        /**
         * Intent extra keys that open() writes and initData reads back.
         */
        const val PRODUCT_LIST = "product_list"
        const val PLACETYPE = "PLACETYPE"

        /**
         * Result codes the picker screens return; 0x0A and 0x1E equal 10 and 30, the same values
         * as the request codes.
         */
        const val RESULT_CODE_ADDRESS = 0x0A
        const val RESULT_CODE_INVOICE = 0x1E

        /**
         * Starts the screen with a fresh copy of each item that carries only the six fields copied
         * below, held in an ArrayList so it can travel as a Serializable extra. A null list starts
         * nothing, and an empty list still opens the screen with no products.
         */
        @JvmStatic
        fun open(activity: android.content.Context, data: List<com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean>?, placedType: Int) {
            var postData: ArrayList<com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean>?
            data?.let {
                postData = arrayListOf<com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean>().apply {
                    data.forEach {
                        add(com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean().apply {
                            productTemplateCode = it.productTemplateCode
                            quantity = it.quantity
                            actId = it.actId
                            isGive = it.isGive
                            repeatFlag = it.repeatFlag
                            isOnlyNewMember = it.isOnlyNewMember
                        })
                    }
                }

                val intent = Intent(activity, SmallPayAgentOrderActivity::class.java)
                intent.putExtra(PLACETYPE, placedType)
                intent.putExtra(PRODUCT_LIST, postData)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Created in initData; payForOrder on it starts payment, and the PaymentListener overrides
     * below receive the outcome.
     */
    private var mOperateHelper: OperateHelper<OrderBean>? = null

    private val mBack: ImageView by lazy {
        findViewById<ImageView>(R.id.iv_back)
    }

    private val mRootView: NestedScrollView by lazy {
        findViewById<NestedScrollView>(R.id.root_view)
    }
    private val mConstraintBar: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.constraint_title_bar)
    }
    private val mTvCeoName: TextView by lazy {
        findViewById<TextView>(R.id.tv_ceo_name)
    }
    private val mTvCeoPhone: TextView by lazy {
        findViewById<TextView>(R.id.tv_ceo_phone)
    }
    private val mTvDefaultTag: TextView by lazy {
        findViewById<TextView>(R.id.tv_default_tag)
    }
    private val mTvAdderMarkTag: TextView by lazy {
        findViewById<TextView>(R.id.tv_adder_mark_tag)
    }
    private val mTvCeoAdder: TextView by lazy {
        findViewById<TextView>(R.id.tv_ceo_adder)
    }
    private val mTvShopJoyou: TextView by lazy {
        findViewById<TextView>(R.id.tv_shop_joyou)
    }

    private val mSvEnableInvoice: SwitchView by lazy {
        findViewById<SwitchView>(R.id.sv_enable_invoice)
    }
    private val mllChooseInvoice: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.ll_choose_invoice)
    }
    private val mTvInvoiceTitle: TextView by lazy {
        findViewById<TextView>(R.id.tv_invoice_title)
    }
    private val mEtMark: EditTextWithScrollView by lazy {
        findViewById<EditTextWithScrollView>(R.id.et_mark)
    }

    private val mTvMarkLength: TextView by lazy {
        findViewById<TextView>(R.id.tv_mark_length)
    }
    private val mTvShopPrice: TextView by lazy {
        findViewById<TextView>(R.id.tv_shop_price)
    }
    private val mTvShopFreight: TextView by lazy {
        findViewById<TextView>(R.id.tv_shop_freight)
    }
    private val mTvShopProfit: TextView by lazy {
        findViewById<TextView>(R.id.tv_shop_profit)
    }
    private val mTvShopInterestRate: TextView by lazy {
        findViewById<TextView>(R.id.tv_shop_interest_rate)
    }
    private val mTvShopCountPrice: TextView by lazy {
        findViewById<TextView>(R.id.tv_shop_count_price)
    }
    private val mTvPostOrder: Button by lazy {
        findViewById<Button>(R.id.tv_post_order)
    }
    private val mRecyclerView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recyclerView)
    }
    private val mConstrainAddTips: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.constrain_add_tips)
    }

    private val mConstrainAddContent: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.constrain_add_content)
    }

    private val mTipsLabel: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.ll_tips_label)
    }
    private val mTipsRemove: ImageView by lazy {
        findViewById<ImageView>(R.id.iv_tips_remove_layout)
    }
    /**
     * Chosen invoice, or null for none; inputCheck blocks submit while the invoice switch is on
     * and this is null.
     */
    private var mInvoiceBean: Invoice? = null

    override fun close() {
    }

    override fun newP(): SmallPayAgentOrderPresenter {
        return SmallPayAgentOrderPresenter()
    }

    /**
     * Selected delivery address; its addressCode goes to the preview, postage, checkout and place
     * calls.
     */
    private var mAddressInfo: AddressBean? = null

    /**
     * Order from the last preview or from the pay order info; its code drives payment and order
     * detail navigation, and its itemsTotal is the base for the profit label.
     */
    private var mOrderBean: OrderBean? = null

    private var mAdapter: SmallAgentPayOrderItemAdapter? = null

    /**
     * Working product list, built first from the intent, then replaced by the previewed items and
     * by edited prices; every presenter call receives this list.
     */
    private val mProductsInfo: MutableList<ProductBean> = mutableListOf()


    override fun getLayoutId(): Int {
        return R.layout.activity_small_pay_agent_order
    }

    /**
     * Order matters here: views and listeners are set up first, then the product list is built and
     * the payment helper and pop callback are registered, and only then is the default address
     * requested, because a later preview reads mProductsInfo.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        // Defaults to 2 when the intent has no place type; the value is passed unchanged to
        // orderPlace.
        placeType = intent.getIntExtra(PLACETYPE, 2)
        // open() always puts this extra, so the direct cast relies on the screen being launched
        // through it.
        val data: List<ItemsBean> = intent.getSerializableExtra(PRODUCT_LIST) as MutableList<ItemsBean>
        mProductsInfo.clear()
        data.forEach {
            mProductsInfo.add(ProductBean().apply {
                productTemplateCode = it.productTemplateCode
                quantity = it.quantity
                actId = it.actId
                isGive = it.isGive
                repeatFlag = it.repeatFlag
                isOnlyNewMember = it.isOnlyNewMember
            })
        }
        // The helper and PayPop both report back to this activity, so payment outcomes reach the
        // overrides below.
        mOperateHelper = OperateHelperImpl(this, true)
        mOperateHelper?.setPaymentListener(this)
        PayPop.getInstance().setPayPopCallback(this)
        p.getDefaultAddress()
    }

    /**
     * Remark field that currently has focus, set by onEditTextFocus; the layout listener scrolls
     * only while it is set.
     */
    private var mFocusView: View? = null

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Placement type read from the intent and sent with orderPlace.
     */
    private var placeType: Int = 0

    /**
     * Runs on every layout of the window. When more than 100 px of the root view lies below the
     * visible frame, it treats the keyboard as open and scrolls mRootView so the bottom of the
     * focused view meets the bottom of the frame.
     */
    val mListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val rect = Rect()
            val focusView = mFocusView
            focusView?.let {
                it.getWindowVisibleDisplayFrame(rect)
                val mainInvisibleHeight = it.rootView.height - rect.bottom
                if (mainInvisibleHeight > 100) {
                    val locationInWindow = IntArray(2)
                    mFocusView?.getLocationInWindow(locationInWindow)
                    // Example: root height 2000 and visible bottom 1200 leave 800 hidden; a field
                    // at y 1100 that is 150 tall scrolls by 1100 + 150 - 1200 = 50, and a negative
                    // result scrolls up.
                    val scrollHeight =
                        locationInWindow[1] + focusView.height - rect.bottom
                    mRootView.scrollBy(0, scrollHeight)
                }
            }
        }
    }

    /**
     * The layout listener added here is removed again in onDestroy.
     */
    private fun initView() {
        val window = this@SmallPayAgentOrderActivity.window
        val decorView = window.decorView
        decorView.viewTreeObserver.addOnGlobalLayoutListener(mListener)

        // Touching or dragging the product list hides the keyboard and drops focus, which also
        // clears mFocusView through the focus listener; returning false lets the list still
        // scroll.
        mRecyclerView.setOnTouchListener { _, e ->
            if (MotionEvent.ACTION_MOVE == e.action || e.action == MotionEvent.ACTION_DOWN) {
                hideKeyBoard()
                mFocusView?.clearFocus()
            }
            false
        }

        ImmersionBar.with(context)
            .statusBarColor(R.color.transparent)
            .init()
        // Adds the status bar height as top padding so the title bar sits below the transparent
        // status bar.
        mConstraintBar.setPadding(
            mConstraintBar.paddingLeft,
            ImmersionBar.getStatusBarHeight(this),
            mConstraintBar.paddingRight,
            mConstraintBar.paddingBottom
        )
        mConstrainAddTips.setOnClickListener(this)
        mConstrainAddContent.setOnClickListener(this)
        mllChooseInvoice.setOnClickListener(this)
        mTvPostOrder.setOnClickListener(this)
        mTipsRemove.setOnClickListener(this)
        mBack.setOnClickListener(this)

        // Counter for the 60 character limit that inputCheck also enforces.
        mTvMarkLength.text = "0/60"
        // Turning the switch off also drops the chosen invoice, so a later order is placed with an
        // empty invoice code.
        mSvEnableInvoice.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.isOpened = true
                mllChooseInvoice.visibility = View.VISIBLE
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.isOpened = false
                mllChooseInvoice.visibility = View.GONE
                mInvoiceBean = null
            }
        })

        mEtMark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's current length rather than the callback arguments.
                mTvMarkLength.text = "${mEtMark.text?.length ?: 0}/60"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mEtMark.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                onEditTextFocus(v, hasFocus)
            }
        })

        // Starts with the add-address prompt shown and the invoice row hidden until data arrives.
        updateAddressView(null)

        updateInvoiceView(null)

        // Only in large area mode does the screen show the tips label and subscribe to refresh,
        // address and invoice events; a refresh event with exactly the tag below reloads the
        // default address.
        if (LocalUserInfoManager.isLargeArea()) {
            if (LocalUserInfoManager.isLargeArea()) {
                mTipsLabel.visibility = View.VISIBLE
            }
            RxBusImpl.get().subscribe(this, object : RxBus.Callback<RefreshEvent>() {
                override fun onEvent(event: RefreshEvent?) {
                    // reload the default address on this refresh tag
                    if (event?.tag == 956301465) {
                        p.getDefaultAddress()
                    }
                }
            })

            BusProvider.getBus().subscribe(this, eventCallBack)

            BusProvider.getBus().subscribe(this, eventInvoiceCallBack)
        }

        // stackFromEnd makes the list fill from the bottom when its items do not fill the view.
        mAdapter = SmallAgentPayOrderItemAdapter(this.context, this)
        val layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        layoutManager.stackFromEnd = true
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = mAdapter

    }

    /**
     * Each resume hands PaymentManager.taskClean a new listener. When it reports interrupt code
     * 4005 or a success for an order that has a code, the screen moves to the order detail or
     * result page and finishes; these paths leave mPaymentLock unchanged.
     */
    override fun onResume() {
        super.onResume()

        PaymentManager.taskClean(this, object : OperateHelper.PaymentListener<PayCompleteInfo> {
            override fun onPayForOrderStart(orderCode: String?) {
            }

            override fun onPayInterrupt(interruptCode: Int, reason: Any?) {
                if (interruptCode == 4005 && mOrderBean != null) {
                    if (!mOrderBean?.code.isNullOrEmpty()) {
                        // CLEAR_TOP together with SINGLE_TOP reuses an order detail activity
                        // already in the task instead of stacking another one.
                        CEOOrderDetailActivity.start(
                            this@SmallPayAgentOrderActivity.context,
                            mOrderBean?.code,
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                        finishThis()
                    }
                }
            }

            override fun onPaySuccess(payResultInfo: PayCompleteInfo?) {
                if (mOrderBean != null && !mOrderBean?.code.isNullOrEmpty()) {
                    payResultInfo?.let {
                        PayResultActivity.start(
                            this@SmallPayAgentOrderActivity.context,
                            PayResultActivity.BundleWrapper(
                                true,
                                true,
                                it.amount
                            ).attachIntegral(it.wpOrder.countPoint)
                                .attachExperience(it.wpOrder.countExperience)
                                .attachOrderCode(it.wpOrder.code)
                                .attachPlaceAt(it.wpOrder.placedAt)
                        )
                        finishThis()
                    }
                }
            }
        })
    }

    /**
     * Payment has started, so the submit button stays locked.
     */
    override fun onPayForOrderStart(orderCode: String?) {
        mPaymentLock = true
    }

    /**
     * Any interruption unlocks submit; with an order code the user is taken to that order's
     * details, and without one the screen stays open.
     */
    override fun onPayInterrupt(interruptCode: Int, reason: Any?) {
        mPaymentLock = false
        val mOrderBean = mOrderBean
        if (mOrderBean?.code.isNullOrEmpty()) return
        CEOOrderDetailActivity.start(this.context, this.mOrderBean?.code)
        finishThis()
    }

    /**
     * With result data, the result page gets the amount, points, experience, order code and
     * placement time; null data only unlocks submit.
     */
    override fun onPaySuccess(payResultInfo: PayCompleteInfo?) {
        mPaymentLock = false
        payResultInfo?.let { it ->
            PayResultActivity.start(
                this.context,
                PayResultActivity.BundleWrapper(
                    true,
                    true,
                    it.amount
                ).attachIntegral(it.wpOrder.countPoint)
                    .attachExperience(it.wpOrder.countExperience)
                    .attachOrderCode(it.wpOrder.code)
                    .attachPlaceAt(it.wpOrder.placedAt)
            )
            finishThis()
        }
    }


    /**
     * When an order is held, cancelling opens its details by code and closes this screen; with no
     * order only the lock is cleared.
     */
    override fun payCancel() {
        mPaymentLock = false
        if (mOrderBean == null) return
        CEOOrderDetailActivity.start(
            this.context,
            this.mOrderBean?.code
        )
        finishThis()
    }

    /**
     * Guards the post button: set on submit or when payment starts, cleared by checkout or pay
     * info errors and by each payment outcome, so taps during a round trip are ignored.
     */
    private var mPaymentLock = false

    /**
     * Receives the method chosen in PayPop; without an order code nothing is paid.
     */
    override fun payWay(payMethod: TransactionMethod?) {
        val mOrderBean = mOrderBean
        if (mOrderBean?.code.isNullOrEmpty()) return
        mOperateHelper?.payForOrder(mOrderBean?.code, payMethod)
    }

    /**
     * A new address re-runs the preview so prices and postage follow the delivery address, while a
     * new invoice only refreshes its row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CODE_ADDRESS && requestCode == CODE_ADDRESS) {
            mAddressInfo = data?.getSerializableExtra("address") as AddressBean
            updateAddressView(mAddressInfo)
            val addressCode = if (mAddressInfo == null) "" else mAddressInfo?.addressCode
            p.orderPreview(mProductsInfo, addressCode)
        } else if (resultCode == RESULT_CODE_INVOICE && requestCode == CODE_INVOICE) {
            mInvoiceBean = data?.getSerializableExtra("invoice") as Invoice
            updateInvoiceView(mInvoiceBean)
        }

    }

    /**
     * Free shipping case count and delivery fee from the last postage response; the fee is added
     * into the payable total.
     */
    private var mDeliveryOver = 0

    private var mDeliveryFree = 0.0

    /**
     * Finishes after a 50 ms delay posted to the current thread's looper instead of at once; every
     * path that leaves during payment uses this.
     */
    private fun finishThis() {
        Handler().postDelayed({ finish() }, 50)
    }

    /**
     * Releases references, dismisses the shared PayPop instance and removes the layout listener
     * added in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        mOperateHelper = null
        mInvoiceBean = null
        mOrderBean = null
        mAdapter = null
        mProductsInfo.clear()
        PayPop.getInstance().dissmis()
        val window = this@SmallPayAgentOrderActivity.window
        val decorView = window.decorView
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(mListener)
    }

    /**
     * The invoice row is visible only when an invoice is chosen, and is labelled with its short
     * type and title type.
     */
    private fun updateInvoiceView(invoiceBean: Invoice?) {
        if (invoiceBean == null) {
            mllChooseInvoice.visibility = View.GONE
        } else {
            mllChooseInvoice.visibility = View.VISIBLE
            mTvInvoiceTitle.text = getInvoiceType(invoiceBean)
        }
    }

    /**
     * A null address shows the add prompt. Otherwise the method fills in name, phone, the joined
     * address and the tags, and the tag label shows only for the two known tag values. In large
     * area mode the post button is red and enabled only when isMatchAddress accepts the address,
     * and grey and disabled otherwise; a null address leaves the button as it was.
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
            mTvCeoAdder.text = "" + bean.province + bean.city + bean.district + bean.street
            mTvDefaultTag.visibility = if (bean.isDefault) View.VISIBLE else View.GONE
            if (!TextUtils.isEmpty(bean.tag)) {
                when (bean.tag) {
                    "WAREHOUSER" -> {
                        mTvAdderMarkTag.visibility = View.VISIBLE
                        mTvAdderMarkTag.text = "仓库"
                    }
                    "STORE" -> {
                        mTvAdderMarkTag.visibility = View.VISIBLE
                        mTvAdderMarkTag.text = "门店"
                    }
                    else -> {
                        mTvAdderMarkTag.visibility = View.GONE
                    }
                }
            } else {
                mTvAdderMarkTag.visibility = View.GONE
            }
            if (LocalUserInfoManager.isLargeArea()) {
                if (LocalUserInfoManager.isMatchAddress(bean)) {
                    mTvPostOrder.setBackgroundResource(R.drawable.shape_corner16_solid_red)
                    mTvPostOrder.isEnabled = true
                } else {
                    mTvPostOrder.setBackgroundResource(R.drawable.shape_corner16_solid_ffa1a1a1)
                    mTvPostOrder.isEnabled = false
                }
            }
        }
    }

    /**
     * Stores the address and always re-requests a preview, sending an empty code when there is no
     * address.
     */
    fun onAddressUpdate(info: AddressBean?) {
        mAddressInfo = info
        updateAddressView(mAddressInfo)
        p.orderPreview(mProductsInfo, if (mAddressInfo == null) "" else mAddressInfo?.addressCode)
    }

    /**
     * Resets the summary to zeros, then rebuilds mProductsInfo from the preview, keeping items
     * with isGiveaway 0 or isGive 2; null info changes nothing.
     */
    fun onOrderPreviewSuccess(info: OrderBean?) {
        if (info != null) {
            mOrderBean = info
            mTvShopPrice.text = "¥" + DoubleMathUtils.formatDouble2(info.itemsTotal)
            mTvShopFreight.text = "¥" + 0.toString()
            mTvShopProfit.text = "¥" + 0.toString()
            mTvShopInterestRate.text = "0%"
            mTvShopCountPrice.text = "0"
            mProductsInfo.clear()
            info.items.forEach {
                val isGoods = it.isGiveaway == 0
                val isGift = it.isGive == 2
                if (isGoods || isGift) {
                    // Sale price is batchPrice clamped into the range from supplyPrice to
                    // retailPrice, except that isGive 2 items take seckillPrice. Example with
                    // supply 8 and retail 10: batch 12 gives 10, batch 6 gives 8, batch 9 gives 9.
                    it.smallOrderItemPrice = if (it.isGive == 2) {
                        it.seckillPrice
                    } else if (it.batchPrice > it.retailPrice) {
                        it.retailPrice
                    } else if (it.batchPrice < it.supplyPrice) {
                        it.supplyPrice
                    } else {
                        it.batchPrice
                    }
                    // Unit profit is the sale price minus seckillPrice or supplyPrice, so isGive 2
                    // items start at 0 and a batch price of 9 over supply 8 gives 1.
                    it.profitPrice = it.smallOrderItemPrice - if (it.isGive == 2) {
                        it.seckillPrice
                    } else {
                        it.supplyPrice
                    }
                    mProductsInfo.add(it)
                }
            }
            // Postage is requested only when the adapter ends up with rows; with none, the zeroed
            // summary stays.
            mAdapter?.setData(mProductsInfo)
            if ((mAdapter?.itemCount ?: 0) > 0) {
                p.getPostageInfo(mAddressInfo?.addressCode, mProductsInfo)
            }
        }
    }

    /**
     * Shows the message, if any, and recomputes totals from the previous mOrderBean and the
     * current list.
     */
    fun onOrderPreviewFail(msg: String?) {
        msg?.let {
            toast(msg)
        }
        updateCheckedPriceUI(mOrderBean, mProductsInfo)
    }

    /**
     * Shows the free shipping threshold in cases and the fee, then recomputes the payable total
     * with the new fee.
     */
    fun onPostageInfoUpdate(bean: SmallPostageData) {
        mDeliveryOver = bean.freeDeliveryQuantity
        mDeliveryFree = bean.deliveryFee
        mTvShopJoyou.text = "满${mDeliveryOver}箱包邮"
        mTvShopFreight.text = "¥" + DoubleMathUtils.formatDouble2(mDeliveryFree)
        updateCheckedPriceUI(mOrderBean, mProductsInfo)
    }

    /**
     * Checkout passed: totals are refreshed and the order is placed with the address code, the
     * invoice code (empty when there is none), the trimmed remark, the current products and the
     * place type; a null result does nothing.
     */
    fun checkOrderSuccess(info: OrderBean?) {
        val invoiceBeanCode = mInvoiceBean?.invoiceCode ?: ""
        val remark = mEtMark.text.toString().trim()
        info?.let {
            updateCheckedPriceUI(info, mProductsInfo)
            p.orderPlace(mAddressInfo?.addressCode, invoiceBeanCode, remark, mProductsInfo, placeType)
        }
    }

    /**
     * Unlocks submit and shows the message; a message containing either phrase checked below also
     * opens BMainActivity with 3.
     */
    fun checkOrderError(msg: String?) {
        mPaymentLock = false
        msg?.let {
            toast(msg)
            if (msg.contains("重新提交订单") || msg.contains("秒杀库存")) {
                BMainActivity.start(context, 3)
            }
        }
    }

    /**
     * Unlocks submit; a message with the relogin phrase opens ReLoginDialog instead of a toast.
     */
    fun onGetPayOrderInfoFail(msg: String?) {
        mPaymentLock = false
        msg?.let {
            if (msg.contains("需要重新登录")) {
                ReLoginDialog(this.context)
            } else {
                toast(msg)
            }
        }
    }

    /**
     * Keeps the placed order, removes its non-giveaway items from the local cart through
     * GreenDaoUtils with 3, and opens PayPop anchored to the post button with the grand total to
     * two decimals. The two refresh events are posted even when bean is null.
     */
    fun onGetPayOrderInfoSuccess(bean: OrderBean?) {
        bean?.let {
            mOrderBean = it
            it.items?.forEach {
                if (it.isGiveaway != 1) {
                    GreenDaoUtils.deleteOneShopCar(it.productTemplateCode, 3)
                }
            }
            PayPop.getInstance().show(this, mTvPostOrder, DoubleMathUtils.formatDouble2(it.grandTotal))
        }

        BusProvider.getBus().post(RefreshEvent(8388614))
        BusProvider.getBus().post(RefreshEvent(8388610))
    }

    /**
     * Swaps the edited item into mProductsInfo at each position whose template code matches, then
     * recomputes totals. updateElement edits mProductsInfo in place and returns it, so
     * mUpdateElement holds a copy of the edited list before mProductsInfo is cleared and refilled
     * from it; an empty list does nothing.
     */
    override fun onPriceChange(item: ProductBean) {
        if (mProductsInfo.size > 0) {
            mUpdateElement.clear()
            mUpdateElement.addAll(mProductsInfo)
            for (i in 0 until mProductsInfo.size) {
                if (mProductsInfo[i].productTemplateCode == item.productTemplateCode) {
                    mUpdateElement.clear()
                    mUpdateElement.addAll(updateElement(mProductsInfo, i, item))
                }
            }
            mProductsInfo.clear()
            mProductsInfo.addAll(mUpdateElement)
            updateCheckedPriceUI(mOrderBean, mProductsInfo)
        }
    }

    /**
     * Scratch copy that lets mProductsInfo be cleared and refilled.
     */
    private val mUpdateElement: MutableList<ProductBean> = mutableListOf()

    /**
     * A tag 1 event for the currently selected address code clears the selection and shows the add
     * prompt; other tags or codes are ignored.
     */
    private val eventCallBack = object : RxBus.Callback<EventAddress>() {
        override fun onEvent(event: EventAddress?) {
            if (event == null) return
            if (event.tag == 1 && mAddressInfo != null) {
                if (event.addressCode == mAddressInfo?.addressCode) {
                    mAddressInfo = null
                    updateAddressView(null)
                }
            }
        }

    }

    /**
     * A tag 1 event for the currently chosen invoice code clears it and hides the invoice row;
     * other tags or codes are ignored.
     */
    private val eventInvoiceCallBack = object : RxBus.Callback<InvoiceEvent>() {
        override fun onEvent(event: InvoiceEvent?) {
            if (event == null) return
            if (event.tag == 1 && mInvoiceBean != null) {
                if (event.invoiceCode == mInvoiceBean?.invoiceCode) {
                    mInvoiceBean = null
                    updateInvoiceView(null)
                }
            }
        }

    }

    /**
     * Tracks the focused field for the keyboard scroll listener; a focus loss from any view clears
     * it.
     */
    override fun onEditTextFocus(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            mFocusView = v
        } else {
            mFocusView = null
        }
    }

    /**
     * Sums sale price and profit, each times quantity, over the given items. Example: 2 × 10 with
     * profit 2 plus 1 × 5 with profit 1 gives items 25, profit 5, a rate of 5 / 25 × 100 = 20%,
     * and a payable total of 25 plus the delivery fee. The profit label is the items total minus
     * the order's own itemsTotal, and both profit labels update only when info is set.
     */
    private fun updateCheckedPriceUI(info: OrderBean?, checkedItem: MutableList<ProductBean>) {
        var itemTotal = 0.0
        var profitTotal = 0.0
        checkedItem.forEach {
            profitTotal += it.profitPrice * it.quantity
            itemTotal += it.smallOrderItemPrice * it.quantity
        }
        mTvShopPrice.text = "¥" + DoubleMathUtils.formatDouble2(itemTotal)
        mTvShopCountPrice.text = DoubleMathUtils.formatDouble2((itemTotal + mDeliveryFree)).toString()
        if (info != null) {
            mTvShopProfit.text = "¥" + DoubleMathUtils.formatDouble2((itemTotal - info.itemsTotal))
            mTvShopInterestRate.text = DoubleMathUtils.formatDouble2((profitTotal / itemTotal * 100)) + "%"
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        // Hides the keyboard before any click is handled.
        hideKeyBoard()
        when (v) {
            mConstrainAddTips, mConstrainAddContent -> {
                BAddressManagerActivity.openForResult(this, CODE_ADDRESS, LocalUserInfoManager.isLargeArea())
            }
            mllChooseInvoice -> {
                MyInvoiceActivity.openForResult(this, CODE_INVOICE)
            }
            // Submit needs valid input, no request in flight and prices within bounds; the lock is
            // taken before checkout so repeated taps do nothing.
            mTvPostOrder -> {
                if (inputCheck()) {
                    if (!mPaymentLock && !checkOrderPrice()) {
                        mPaymentLock = true
                        p.orderCheckout(mProductsInfo, mAddressInfo?.addressCode)
                    }
                }
            }
            mTipsRemove -> {
                mTipsLabel.visibility = View.GONE
            }
            mBack -> {
                finish()
            }
        }
    }

    /**
     * Replaces the element at location in the given list itself and returns that same list.
     */
    private fun updateElement(list: MutableList<ProductBean>, location: Int, item: ProductBean): MutableList<ProductBean> {
        if (list.size > 0) {
            list.removeAt(location)
            list.add(location, item)
        }
        return list
    }

    /**
     * Joins, with a dash, the short type label and the title type label looked up by the invoice's
     * invoiceType.
     */
    private fun getInvoiceType(invoiceBean: Invoice): String {
        return MyInvoiceAdapter.invoiceShortTypeMap[invoiceBean.invoiceType].toString() + " - " + MyInvoiceAdapter.invoiceTitleTypeMap[invoiceBean.invoiceType].toString()
    }


    /**
     * A missing address or receiver name opens AddressDialog. An enabled switch with no invoice,
     * or a remark over 60 characters or containing emoji, shows a toast. Any of these cases blocks
     * submit.
     */
    private fun inputCheck(): Boolean {
        val censorAddress = mAddressInfo
        if (censorAddress == null || censorAddress?.receiverName.isNullOrEmpty()) {
            AddressDialog(this, true, false)
            return false
        } else if (mSvEnableInvoice.isOpened && mInvoiceBean == null) {
            toast("请选择发票")
            return false
        } else {
            val remark = mEtMark.text.toString().trim()
            if (!remark.isNullOrEmpty()) {
                if (remark.length > 60 || StringUtils.hasEmoji(remark)) {
                    toast("输入的内容不能超过60个字且不含特殊字符")
                    return false
                }
            }
            return true
        }
    }

    /**
     * Returns true, after a toast, at the first item whose sale price is below its cost
     * (seckillPrice for isGive 2, otherwise supplyPrice) or above retailPrice; false lets submit
     * continue. Example with cost 8 and retail 10: prices of 7.5 or 10.5 block, and anything from
     * 8 to 10 passes.
     */
    private fun checkOrderPrice(): Boolean {
        mProductsInfo.forEach {
            val infoPrice = if (it.isGive == 2) {
                it.seckillPrice
            } else {
                it.supplyPrice
            }
            val infoPriceSmall = it.retailPrice
            if (it.smallOrderItemPrice < infoPrice) {
                toast("商品销售价格不能小于进货价格！")
                return true
            }
            if (it.smallOrderItemPrice > infoPriceSmall) {
                toast("商品销售价格不能大于零售价格！")
                return true
            }
        }
        return false
    }

}
