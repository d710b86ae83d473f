/*
 * Drives the order-confirmation screen for a trial (试吃) cart. getCeoFreeCartItem loads the cart
 * through TrialShopCarViewModel into updateProduct. updateProduct stores the totals in fields and
 * then fetches the gold-coin (旺金币) balance, which decides between gold-coin and RMB payment
 * through setRmbState and updateCKView. The two payment options and the fee-deduction checkbox
 * then recompute the displayed payable amount from the same shared fields. Tapping tvPostOrder
 * validates input in inputCheck, sets mPaymentLock and places the order in one of three variants
 * chosen by mPayType. onPlaceSuccess then opens SmallPayDialog or jumps to the order list, and the
 * payment callbacks release the lock and open the result page or the order detail. Address,
 * customer, partner and invoice come back through activity results, and RxBus events keep them in
 * step with deletions elsewhere.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.library.SwitchView
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan

import com.blankj.rxbus.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMyOrderActivity
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SelectPartnerPlaceOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddressManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.CustomerSelectActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.invoice.SmallInvoiceManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPayDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TrialPayTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TrialShopCarWJBDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentTrialShopCarBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.adapter.MyInvoiceAdapter
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.event.EventAddress
import com.vallator.hotkidclub.ceo.mvp.event.InvoiceEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayResultActivity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.SmallBPayResultActivity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelperImpl
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.PaymentManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.ReLoginDialog
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.GoldCoinAmount
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFreeCarPlaceBean
import com.vallator.hotkidclub.ceo.mvvm.network.TrialBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

/**
 * Acts as its own click, item-child-click, OperateHelper payment and SmallPayDialog callback, so
 * every payment outcome lands back in this class and can reset mPaymentLock.
 */
class TrialShopCarFragment : BaseVMRepositoryMFragment<TrialShopCarViewModel, FragmentTrialShopCarBinding>(
    R.layout.fragment_trial_shop_car
), View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener,
    OperateHelper.PaymentListener<PayCompleteInfo>, SmallPayDialog.Builder.PayPopCallback {
    /**支付对象*/
    private val mPayType: Int by lazy {
        // Read once from the "PAY_TYPE" argument written by newInstance; falls back to
        // ORDERTYPE_AUTONOMY when the arguments or the key are missing, and every order-type
        // branch below keys off this value.
        arguments?.getInt("PAY_TYPE", ORDERTYPE_AUTONOMY) ?: ORDERTYPE_AUTONOMY
    }

    /**
     * Used here only for the login-device check in onEvent.
     */
    private val mCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }

    /**监听手机物理返回按键*/
    private val backCallback = object : OnBackPressedCallback(true) {
        // Finishes the host activity directly instead of popping the fragment.
        override fun handleOnBackPressed() {
            mActivity.finish()
            // Disabling the callback lets any further back press fall through to the dispatcher's
            // default handling while the activity is finishing.
            isEnabled = false
        }
    }

    /**
     * True whenever the RMB option is the selected one; only setRmbState writes it (false for type
     * 1, true for types 2 to 4), and the checkbox and radio listeners branch on it.
     */
    private var isCheckedRmb = false
    /**
     * Built in onEvent and cleared in onDestroy, so calls on it go through safe calls.
     */
    private var mAdapter: TrialShopCarAdapter? = null
    /**
     * Current delivery address; its addressCode is sent with the postage query and the order, and
     * inputCheck refuses to submit without one.
     */
    private var mAddressBean: AddressBean? = null
    /**
     * Customer picked in the share flow; its id and name are sent only with ORDERTYPE_SHARE
     * orders.
     */
    private var mCustomerBean: CustomerBean? = null
    /**
     * Partner picked in the customer flow; its memberKey scopes cart calls and the coin-balance
     * lookup for ORDERTYPE_CUSTOMER.
     */
    private var mPartnerBean: PartnerBean? = null
    /**
     * Holds the cart's deliveryFee, which is the amount the checkbox offers to cover with gold
     * coins.
     */
    private var mFreePrice: Double = 0.0
    /**
     * Gold-coin balance (freeTotalAmount of the loaded GoldCoinAmount), or 0.0 when the server
     * omits it.
     */
    private var mFreeTotalAmount: Double = 0.0
    private var mUseFreeTotalAmount: Double = 0.0
    /**
     * Trial quota counted before gold coins in setShopSurplus and the sufficiency checks;
     * updateProduct sets it to 0.0 once the balance loads.
     */
    private var mUnrecycleTotalAmount: Double = 0.0
    /**
     * Cost-price total of the cart items (itemsSupplyTotal), the amount to be covered by quota,
     * coins or cash.
     */
    private var mSupplyTotal: Double = 0.0
    private var mInvoiceBean: Invoice? = null
    /**
     * Created in onViewInit with this fragment as its payment listener, and used by payWay to pay
     * the placed order.
     */
    private var mOperateHelper: OperateHelper<OrderBean>? = null
    /**
     * Set by onPlaceSuccess; every payment callback needs its code to open the order detail or log
     * statistics, so they do nothing useful before an order exists.
     */
    private var mOrderBean: OrderBean? = null
    /**
     * Null until the balance request returns; the checkbox and radio listeners return early while
     * it is null, so they cannot switch payment state before the balance is known.
     */
    private var mGoinAmount: GoldCoinAmount? = null
    private var mTrialBean: TrialBean? = null

    /**防止一键下单支付时再次创建别的支付弹框*/
    private var mPaymentLock = false
    /**
     * The same list instance is handed to the adapter and refilled in place, so the adapter
     * positions used in onItemChildClick index straight into it.
     */
    private val mList = mutableListOf<CartItemList>()
    private var mGrandTotal = ""
    /**
     * Payment method sent with the order: 1 when gold coins are selected, 4 when RMB is selected,
     * always kept in step with isCheckedRmb by setRmbState.
     */
    private var mPayFlag = 1

    override fun getViewModel(application: Application): TrialShopCarViewModel {
        return TrialShopCarViewModel(application)
    }

    private fun initTitle() {
        // White status bar with dark icons, to match the white toolbar below.
        ImmersionBar.with(mActivity).statusBarColor(R.color.white)
            .statusBarDarkFont(true).init()
        // Pads the bar by the status-bar height so the toolbar is not drawn under the status bar.
        mBinding!!.includeBar.rootBar.setPadding(
            0, ImmersionBar.getStatusBarHeight(this@TrialShopCarFragment), 0, 0
        )
        val toolbar = mBinding!!.includeBar.toolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        toolbar.setNavigationOnClickListener { _: View? -> mActivity.finish() }
        val tvTitle = mBinding!!.includeBar.centerTitle
        tvTitle.text = "确认订单"
        tvTitle.setTypeface(null, Typeface.BOLD)
        tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }

    /**@param type 1 旺金币,2 人民币, 3 旺金币不足 4旺金币已冻结*/
    private fun setRmbState(type: Int) {
        // Each branch highlights one option card with a translucent blue fill and a 1dp stroke and
        // flattens the other to white with no stroke, then sets isCheckedRmb and mPayFlag to
        // match; any type outside 1 to 4 leaves the screen and the state unchanged.
        if (type == 1) {
            mBinding!!.radioWant.getShapeDrawableBuilder()
                .setSolidColor(Color.parseColor("#08416FFC"))
                .setStrokeWidth(1f.dip2px())
                .setStrokeColor(Color.parseColor("#80416FFC"))
                .intoBackground()
            mBinding!!.radioWantText.text = STR_PAY_TYPE
            mBinding!!.radioWantImg.setImageResource(R.mipmap.icon_radio_red_check2)
            mBinding!!.radioRmb.getShapeDrawableBuilder()
                .setSolidColor(ContextCompat.getColor(mActivity, R.color.white))
                .setStrokeWidth(0f.dip2px())
                .setStrokeColor(ContextCompat.getColor(mActivity, R.color.white))
                .intoBackground()
            mBinding!!.radioRmbImg.setImageResource(R.mipmap.icon_radio_red_uncheck)
            // Types 1 and 2 keep the gold option tappable, so the user can still switch between
            // the two options.
            mBinding!!.radioWant.setEnabled(true)
            isCheckedRmb = false
            mPayFlag = 1
        } else if (type == 2) {
            mBinding!!.radioWant.getShapeDrawableBuilder()
                .setSolidColor(ContextCompat.getColor(mActivity, R.color.white))
                .setStrokeWidth(0f.dip2px())
                .setStrokeColor(ContextCompat.getColor(mActivity, R.color.white))
                .intoBackground()
            mBinding!!.radioWantText.text = STR_PAY_TYPE
            mBinding!!.radioWantImg.setImageResource(R.mipmap.icon_radio_red_uncheck)
            mBinding!!.radioRmb.getShapeDrawableBuilder()
                .setSolidColor(Color.parseColor("#08416FFC"))
                .setStrokeWidth(1f.dip2px())
                .setStrokeColor(Color.parseColor("#80416FFC"))
                .intoBackground()
            mBinding!!.radioRmbImg.setImageResource(R.mipmap.icon_radio_red_check2)
            mBinding!!.radioWant.setEnabled(true)
            isCheckedRmb = true
            mPayFlag = 4
        } else if (type == 3) {
            mBinding!!.radioWant.getShapeDrawableBuilder()
                .setSolidColor(ContextCompat.getColor(mActivity, R.color.white))
                .setStrokeWidth(0f.dip2px())
                .setStrokeColor(ContextCompat.getColor(mActivity, R.color.white))
                .intoBackground()
            mBinding!!.radioWantText.text = STR_PAY_UNDER_TYPE
            mBinding!!.radioWantImg.setImageResource(R.mipmap.icon_small_disable)
            mBinding!!.radioRmb.getShapeDrawableBuilder()
                .setSolidColor(Color.parseColor("#08416FFC"))
                .setStrokeWidth(1f.dip2px())
                .setStrokeColor(Color.parseColor("#80416FFC"))
                .intoBackground()
            mBinding!!.radioRmbImg.setImageResource(R.mipmap.icon_radio_red_check2)
            // Types 3 and 4 disable the gold card, so RMB is forced and radioWant cannot be used
            // to switch back.
            mBinding!!.radioWant.setEnabled(false)
            isCheckedRmb = true
            mPayFlag = 4
        } else if (type == 4) {
            mBinding!!.radioWant.getShapeDrawableBuilder()
                .setSolidColor(ContextCompat.getColor(mActivity, R.color.white))
                .setStrokeWidth(0f.dip2px())
                .setStrokeColor(ContextCompat.getColor(mActivity, R.color.white))
                .intoBackground()
            // Appends the frozen notice to the label in grey while keeping the normal option text
            // in front of it.
            mBinding!!.radioWantText.text = STR_PAY_TYPE.addSpan("（旺金币已冻结）", ColorSpan("#656567"))
            mBinding!!.radioWantImg.setImageResource(R.mipmap.icon_small_disable)
            mBinding!!.radioRmb.getShapeDrawableBuilder()
                .setSolidColor(Color.parseColor("#08416FFC"))
                .setStrokeWidth(1f.dip2px())
                .setStrokeColor(Color.parseColor("#80416FFC"))
                .intoBackground()
            mBinding!!.radioRmbImg.setImageResource(R.mipmap.icon_radio_red_check2)
            mBinding!!.radioWant.setEnabled(false)
            isCheckedRmb = true
            mPayFlag = 4
        }
    }


    override fun onViewInit() {
        // Tied to viewLifecycleOwner, so the callback is removed automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        initTitle()
        // Sprint or special users do not see the free-delivery threshold row.
        if (LocalUserInfoManager.isSprintOrSpecial()) {
            mBinding!!.tvShopFlag1.gone()
            mBinding!!.tvShopJoyou.gone()
        } else {
            mBinding!!.tvShopFlag1.visible()
            mBinding!!.tvShopJoyou.visible()
        }
        mBinding!!.tvPostOrder.setOnClickListener(this)
        mBinding!!.llShopFlag7.setOnClickListener(this)
        mBinding!!.constrainAddContent.setOnClickListener(this)
        mBinding!!.constrainAddTips.setOnClickListener(this)
        mBinding!!.tvShopFlag6.setOnClickListener(this)
        mBinding!!.llChooseInvoice.setOnClickListener(this)
        // The second argument is passed as true; payment results come back through the
        // PaymentListener methods of this class.
        mOperateHelper = OperateHelperImpl(mActivity, true)
        mOperateHelper!!.setPaymentListener(this)

        // The checkbox decides whether the delivery fee is deducted from gold coins; both branches
        // rewrite the freight strike-through, the gold-deduction line and the payable total, and
        // then re-check whether the coins are still sufficient.
        mBinding!!.ckView1.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                // Strikes out the freight because the fee moves onto the gold-deduction line.
                mBinding!!.tvShopFreight.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                mBinding!!.tvShopGold.setText("-¥" + DoubleMathUtils.formatDouble2(mFreePrice))

                // An RMB payer still pays the goods in cash, so only the fee is removed; a gold
                // payer owes 0 in cash and setShopSurplus splits the goods between quota and
                // coins.
                if (isCheckedRmb) {
                    mBinding!!.tvShopCountPrice.setText(mSupplyTotal.formatDouble2())
                    mBinding!!.tvShopSurplus.setText("-¥0")
                } else {
                    mBinding!!.tvShopCountPrice.setText("0")
                    setShopSurplus()
                }

                // The sufficiency re-check below needs the balance, so it is skipped until the
                // balance has loaded.
                if (mGoinAmount == null) return@setOnCheckedChangeListener
                // The coins must cover the goods after the fee is taken out: with quota 0, coins
                // 100, fee 10 and goods 80, 0 + 90 − 80 = 10 keeps the current option; with goods
                // 95 the result is −5 and type 3 forces RMB.
                if (mUnrecycleTotalAmount + (mFreeTotalAmount - mFreePrice) - mSupplyTotal >= 0) {
                    setRmbState(if (!isCheckedRmb) 1 else 2)
                } else {
                    setRmbState(3)
                }


            } else {
                // Clearing the paint flags to 0 removes the strike-through, along with any other
                // flag on that text.
                mBinding!!.tvShopFreight.setPaintFlags(0)
                mBinding!!.tvShopGold.setText("-¥0")
                if (isCheckedRmb) {
                    // Without the deduction an RMB payer pays goods plus fee, for example 80 + 10
                    // = 90.
                    mBinding!!.tvShopCountPrice.setText((mSupplyTotal + mFreePrice).formatDouble2())
                    mBinding!!.tvShopSurplus.setText("-¥0")
                } else {
                    // A gold payer pays only the fee in cash when coins do not cover it.
                    mBinding!!.tvShopCountPrice.setText(mFreePrice.formatDouble2())
                    setShopSurplus()
                }

                if (mGoinAmount == null) return@setOnCheckedChangeListener
                // Without the deduction the whole coin balance is available for the goods.
                if (mUnrecycleTotalAmount + (mGoinAmount!!.freeTotalAmount?.toDouble() ?: 0.0) - mSupplyTotal >= 0) {
                    setRmbState(if (!isCheckedRmb) 1 else 2)
                } else {
                    setRmbState(3)
                }
            }
        }

        // Ignores fast double taps, taps when RMB is already selected, and taps before the balance
        // has loaded.
        mBinding!!.radioRmb.setOnClickListener { v ->
            if (doubleClick(v)) return@setOnClickListener
            if (isCheckedRmb) return@setOnClickListener
            if (mGoinAmount == null) return@setOnClickListener
            // Both results select RMB; type 3 additionally disables the gold card when quota plus
            // coins cannot cover the goods.
            val state1 = if (mUnrecycleTotalAmount + (mGoinAmount!!.freeTotalAmount?.toDouble() ?: 0.0) >= mSupplyTotal) 2 else 3
            // Paying in RMB leaves all coins free, so the checkbox only needs the coins to cover
            // the fee.
            val state2 = mFreeTotalAmount >= mFreePrice
            setRmbState(state1)
            // If the checkbox was checked, unchecking it here runs the checkbox listener first,
            // and that listener's totals are then overwritten by the lines below.
            updateCKView(state2)
            // Nothing is drawn from the quota when paying in RMB.
            mBinding!!.tvShopSurplus.setText("-¥0")
            if (state2) {
                if (mBinding!!.ckView1.isChecked) {
                    mBinding!!.tvShopCountPrice.setText(mSupplyTotal.formatDouble2())
                    mBinding!!.tvShopGold.setText("-¥" + mFreePrice.formatDouble2())
                } else {
                    mBinding!!.tvShopCountPrice.setText((mSupplyTotal + mFreePrice).formatDouble2())
                    mBinding!!.tvShopGold.setText("-¥0")
                }
            } else {
                mBinding!!.tvShopCountPrice.setText((mSupplyTotal + mFreePrice).formatDouble2())
                mBinding!!.tvShopGold.setText("-¥0")
            }
        }

        // Only acts when switching away from RMB, and ignores fast double taps.
        mBinding!!.radioWant.setOnClickListener { v ->
            if (doubleClick(v)) return@setOnClickListener
            if (!isCheckedRmb) return@setOnClickListener
            setRmbState(1)
            // Any chosen invoice is dropped and the invoice switch closed when moving to gold-coin
            // payment.
            mInvoiceBean = null
            mBinding!!.svEnableInvoice.setOpened(false)
            // The style switch and invoice reset above happen even before the balance is known;
            // only the checkbox and total updates wait for it.
            if (mGoinAmount == null) return@setOnClickListener
            //旺金币专用
            if (mSupplyTotal > mUnrecycleTotalAmount) {
                // Coins first cover the part of the goods beyond the quota, and only the rest can
                // cover the fee: with quota 0, goods 80 and coins 100, 20 remains, which covers a
                // fee of 10; with coins 85 only 5 remains and the checkbox is disabled.
                updateCKView(mFreeTotalAmount - (mSupplyTotal - mUnrecycleTotalAmount) >= mFreePrice)
            } else {
                updateCKView(mFreeTotalAmount >= mFreePrice)
            }
            if (mBinding!!.ckView1.isEnabled) {
                if (mBinding!!.ckView1.isChecked) {
                    mBinding!!.tvShopCountPrice.setText("0")
                    mBinding!!.tvShopGold.setText("-¥" + mFreePrice.formatDouble2())
                } else {
                    mBinding!!.tvShopCountPrice.setText(mFreePrice.formatDouble2())
                    mBinding!!.tvShopGold.setText("-¥0")
                }
            } else {
                // With the checkbox disabled, the fee is the only cash amount left.
                mBinding!!.tvShopCountPrice.setText(mFreePrice.formatDouble2())
                mBinding!!.tvShopGold.setText("-¥0")
            }
            // Fills in the quota line and, when the quota falls short, the gold-coin line.
            setShopSurplus()
        }

        mBinding!!.svEnableInvoice.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                // Sets the switch state explicitly, since the listener is responsible for
                // committing the toggle.
                view?.setOpened(true)
                // Turning the switch on always starts from no invoice, so a new one must be picked
                // through llChooseInvoice.
                mInvoiceBean = null
                mBinding!!.tvInvoiceTitle.text = "请选择发票"
                mBinding!!.llChooseInvoice.visibility = View.VISIBLE
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.setOpened(false)
                // Turning it off also drops the selection, so no invoice code is sent with the
                // order.
                mInvoiceBean = null
                mBinding!!.llChooseInvoice.visibility = View.GONE
            }
        })

        // The counter limits match the 60-character remark check in inputCheck.
        mBinding!!.tvMarkLength.text = "0/60"
        mBinding!!.etMark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the EditText's current length rather than the callback argument.
                mBinding!!.tvMarkLength.text = "${mBinding!!.etMark.text?.length ?: 0}/60"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The counter limits match the 200-character reason check in inputCheck.
        mBinding!!.tvReasonLength.text = "0/200"
        mBinding!!.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding!!.tvReasonLength.text = "${mBinding!!.etReason.text?.length ?: 0}/200"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onEvent() {
        super.onEvent()
        //检查登录设备
        mCommonViewModel.checkLoginDevice(mActivity, activity?.javaClass?.simpleName ?: "")

        // The three bus subscriptions are undone by the unregister calls in onDestroy.
        BusProvider.getBus().subscribe(this@TrialShopCarFragment, eventCallBack)
        BusProvider.getBus().subscribe(this@TrialShopCarFragment, eventUpdateCallBack)
        BusProvider.getBus().subscribe(this@TrialShopCarFragment, eventInvoiceCallBack)

        // The adapter receives mList itself and the quantity-change callback, so list edits made
        // here and server updates made through updateProduct share the same backing list.
        mAdapter = TrialShopCarAdapter(2, mList, onOperationDataChangeCallBack).apply {
            setOnItemChildClickListener(this@TrialShopCarFragment)
        }

        mBinding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Adds a 10dp gap below every cart row.
                    outRect.bottom = 10f.dip2px()
                }
            })
        }

        // Only an own (autonomy) order starts from the user's default address; the other two types
        // show the empty-address prompt until a customer or partner is picked.
        if (mPayType == ORDERTYPE_AUTONOMY) {
            mBinding!!.ivCarType.setImageResource(R.mipmap.icon_car_pay_type_1)
            mBinding!!.tvCarType.text = "自主下单"
            mBinding!!.ivView1.visibility = View.GONE
            mRealVM.getDefaultAddress(false, updateAddressView)
        } else {
            mBinding!!.ivCarType.setImageResource(R.mipmap.icon_car_pay_type_2)
            // ORDERTYPE_CUSTOMER shows the share tip and hides ivView1, while every other
            // non-autonomy type, meaning share, does the opposite.
            mBinding!!.tvCarType.text = if (mPayType == ORDERTYPE_CUSTOMER) "代合伙人下单" else "分享下单"
            mBinding!!.tvShareTips.visibility = if (mPayType == ORDERTYPE_CUSTOMER) View.VISIBLE else View.GONE
            mBinding!!.ivView1.visibility = if (mPayType == ORDERTYPE_CUSTOMER) View.GONE else View.VISIBLE
            updateAddressView.invoke(null)
        }


        // 获取免费试吃购物车
        getCeoFreeCartItem()
    }

    /**
     * Both branches leave the box unchecked, so any deduction must be chosen again after each
     * recalculation; true enables it and false disables it with a shortage notice.
     */
    private fun updateCKView(state: Boolean) {
        if (state) {
            mBinding!!.ckView1.text = "用通用旺金币抵扣"
            mBinding!!.ckView1.isEnabled = true
            mBinding!!.ckView1.isChecked = false
        } else {
            mBinding!!.ckView1.isEnabled = false
            mBinding!!.ckView1.isChecked = false
            mBinding!!.ckView1.text = "用通用旺金币抵扣（旺金币不足）"
        }
    }

    /**计算实际付款抵银金额*/
    private fun setShopSurplus() {
        // The quota is used first: when it covers the goods, only the quota line is shown.
        // Otherwise the rest of the goods, plus the fee when the box is checked, goes on the gold
        // line; for example, quota 30, goods 80 and fee 10 checked give −¥30 and −¥60.
        if (mUnrecycleTotalAmount >= mSupplyTotal) {
            mBinding!!.tvShopSurplus.text = "-¥${mSupplyTotal.formatDouble2()}"
        } else {
            mBinding!!.tvShopSurplus.text = "-¥${mUnrecycleTotalAmount.formatDouble2()}"
            mBinding!!.tvShopGold.text = if (mBinding!!.ckView1.isChecked) {
                "-¥${(mSupplyTotal - mUnrecycleTotalAmount + mFreePrice).formatDouble2()}"
            } else {
                "-¥${(mSupplyTotal - mUnrecycleTotalAmount).formatDouble2()}"
            }
        }
    }

    /**
     * Called by the adapter when a row's quantity changes: a quantity of 0 deletes the item and
     * any other value updates it, and both paths refresh the screen through updateProduct.
     */
    private val onOperationDataChangeCallBack: (CartItemList?) -> Unit = { cartItem ->
        cartItem?.let {
            // An mPayType outside the three known values makes no call.
            when (mPayType) {
                ORDERTYPE_AUTONOMY, ORDERTYPE_SHARE -> {
                    if (it.quantity == 0) {
                        // 删除购物车
                        mRealVM.delTrailCarItem(it, mPayType, null, updateProduct, delProductError)
                    } else {
                        mRealVM.updateTrailCarItem(it, mPayType, null, updateProduct)
                    }
                }
                ORDERTYPE_CUSTOMER -> {
                    if (it.quantity == 0) {
                        // Customer orders scope the cart call by the chosen partner's memberKey,
                        // which is null until a partner has been picked.
                        mRealVM.delTrailCarItem(
                            it, mPayType, mPartnerBean?.memberKey, updateProduct, delProductError
                        )
                    } else {
                        mRealVM.updateTrailCarItem(it, mPayType, mPartnerBean?.memberKey, updateProduct)
                    }
                }
            }
        }
    }

    /**购物车列表数据处理*/
    private val updateProduct: ((TrialBean?) -> Unit) = { trialBean: TrialBean? ->
        trialBean?.let {
            // The fields are refreshed first because the balance callback below and all the
            // listeners compute from them.
            mTrialBean = it
            mFreePrice = it.deliveryFee
            mUseFreeTotalAmount = it.useFreeTotalAmount
            mGrandTotal = it.grandTotal_2.orEmpty()
            mSupplyTotal = it.itemsSupplyTotal

            // 成本价
            mBinding!!.tvShopPrice.text = it.itemsSupplyTotal_2

            // 运费
            mBinding!!.tvShopFreight.text = it.deliveryFee_2

            // Refilled in place rather than replaced, so the adapter keeps pointing at the same
            // list.
            mList.clear()
            it.cartItemList.forEach { item ->
                mList.add(item)
            }
            // 计算运费减免
            mRealVM.getTrailPostageInfo(false, mAddressBean?.addressCode, mList, updatePostageView)


            // The checkbox is hidden when there is no delivery fee to deduct.
            mBinding!!.ckView1.visibility = if (mFreePrice > 0) View.VISIBLE else View.GONE

            // Customer orders read the partner's balance, using "0" when no partner is chosen yet;
            // the other types read the signed-in member's own balance.
            val memberKey = if (mPayType == ORDERTYPE_CUSTOMER) {
                mPartnerBean?.memberKey ?: "0"
            } else LocalUserInfoManager.getMemberKey()

            mRealVM.getMemberGoldCoinAmount(memberKey) { amount ->
                if (amount != null) {
                    mGoinAmount = amount
                    // A missing balance counts as 0.0, which leads to the insufficient branch for
                    // any non-zero goods total.
                    mFreeTotalAmount = amount.freeTotalAmount?.toDouble() ?: 0.0
                    // With the quota reset to 0.0, the checks below compare the coin balance alone
                    // against the goods.
                    mUnrecycleTotalAmount = 0.0
                    mBinding?.let { bd ->
                        bd.tvShopFlag6.text = "剩余试吃额度(共¥${amount.getUnRecycleTotalAmount()})："
                        bd.tvView4.text = "剩余旺金币(共¥${amount.getFreeTotalAmount_2()})："
                        // A goldFreeze value of 1 is the only one handled as usable; null becomes
                        // 0, and every value except 1 takes the frozen branch.
                        val status: Int = amount.goldFreeze?.toInt() ?: 0
                        if (status == 1) {
                            // Example: coins 100 against goods 80 gives 20 ≥ 0, so gold-coin
                            // payment is preselected; goods 120 gives −20 and the insufficient
                            // branch.
                            if (mUnrecycleTotalAmount + mFreeTotalAmount - it.itemsSupplyTotal >= 0) {
                                //旺金币 and 抵扣
                                setRmbState(1)
                                // When paying with coins, only the fee is shown as the cash amount
                                // until the checkbox is ticked.
                                bd.tvShopCountPrice.text = mFreePrice.formatDouble2()
                                bd.tvShopGold.text = "-¥0"
                                //旺金币专用
                                if (mSupplyTotal > mUnrecycleTotalAmount) {
                                    updateCKView(mFreeTotalAmount - (mSupplyTotal - mUnrecycleTotalAmount) >= mFreePrice)
                                } else {
                                    updateCKView(mFreeTotalAmount >= mFreePrice)
                                }
                                setShopSurplus()
                            } else {
                                //旺金币不足 and 不抵扣
                                setRmbState(3)
                                // Coins can still be offered for the fee while the goods are paid
                                // in RMB.
                                updateCKView(mFreeTotalAmount >= mFreePrice)
                                bd.tvShopCountPrice.text = (mSupplyTotal + mFreePrice).formatDouble2()
                                bd.tvShopSurplus.text = "-¥0"
                                bd.tvShopGold.text = "-¥0"
                            }
                        } else {
                            //旺金币被冻结
                            setRmbState(4)
                            // Replaces the checkbox text after setRmbState, which does not touch
                            // the checkbox itself.
                            bd.ckView1.text = "用通用旺金币抵扣（已冻结）"
                            bd.ckView1.isEnabled = false
                            bd.ckView1.isChecked = false

                            // A frozen balance means the full goods plus fee is paid in cash.
                            bd.tvShopCountPrice.text = (mSupplyTotal + mFreePrice).formatDouble2()
                            bd.tvShopSurplus.text = "-¥0"
                            bd.tvShopGold.text = "-¥0"
                        }
                    }
                }
            }
            // The data is handed back as the same list object that the adapter already holds.
            mAdapter?.setNewData(mList)
        }
    }

    /**
     * Shows the server's formatted free-delivery threshold; a null result leaves the previous
     * text.
     */
    private val updatePostageView: ((SmallPostageData?) -> Unit) = {
        it?.let { sm -> mBinding!!.tvShopJoyou.text = sm.freeDeliveryPrice_2 }
    }

    private var eventInvoiceCallBack: RxBus.Callback<InvoiceEvent?> = object : RxBus.Callback<InvoiceEvent?>() {
        override fun onEvent(event: InvoiceEvent?) {
            // Only tag 1 (deletion) is handled; the invoice chosen here is cleared when its code
            // matches the deleted one.
            if (event?.tag?.toInt() == 1) {
                // 删除发票
                if (mInvoiceBean != null && event.invoiceCode == mInvoiceBean?.invoiceCode) {
                    mInvoiceBean = null
                    mBinding!!.tvInvoiceTitle.text = "请选择发票"
                }
            }
        }
    }

    private var eventCallBack: RxBus.Callback<EventAddress> = object : RxBus.Callback<EventAddress>() {
        override fun onEvent(eventAddress: EventAddress) {
            // A tag-1 event for the address currently shown clears it and brings back the prompt,
            // so an order cannot be placed to a deleted address.
            if (eventAddress.tag == 1 && mAddressBean != null) {
                if (eventAddress.addressCode == mAddressBean?.addressCode) {
                    // 删除地址
                    mAddressBean = null

                    updateAddressView.invoke(null)
                }
            }
        }
    }

    private var eventUpdateCallBack: RxBus.Callback<RefreshEvent> = object : RxBus.Callback<RefreshEvent>() {
        override fun onEvent(eventAddress: RefreshEvent) {
            // Only this tag value triggers a reload of the default address; other refresh events
            // are ignored.
            if (eventAddress.tag == 956301465) {
                //刷新地址事件
                mRealVM.getDefaultAddress(false, updateAddressView)
            }
        }
    }

    /**
     * A null argument only switches the views back to the prompt and leaves mAddressBean
     * unchanged, so callers that need it cleared do that themselves.
     */
    val updateAddressView: ((AddressBean?) -> Unit) = {
        if (it == null) {
            mBinding!!.constrainAddTips.visibility = View.VISIBLE
            mBinding!!.constrainAddContent.visibility = View.GONE
        } else {
            mAddressBean = it
            mBinding!!.constrainAddTips.visibility = View.GONE
            mBinding!!.constrainAddContent.visibility = View.VISIBLE
            mBinding!!.tvCeoName.text = it.receiverName
            mBinding!!.tvCeoPhone.text = it.receiverMobileNumber
            mBinding!!.tvCeoAdder.text = it.addressInfo
        }
    }

    /**
     * The branch is chosen by the result code the picker returns, not by a request code; every
     * branch that changes the address reloads the cart because postage depends on it.
     */
    private val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            CODE_ADDRESS -> {
                // 地址选择返回
                mAddressBean = it.data?.getSerializableExtra("address") as AddressBean
                updateAddressView.invoke(mAddressBean)
                getCeoFreeCartItem()
            }
            CODE_INVOICE -> {
                // 发票选择返回
                mInvoiceBean = it.data?.getSerializableExtra("invoice") as Invoice
                updateInvoiceView(mInvoiceBean)
            }
            SHARE_CODE_ADDRESS -> {
                // 地址选择返回
                mCustomerBean = it.data?.getSerializableExtra("customer") as CustomerBean
                mBinding!!.tvUserName.text = mCustomerBean?.customerName
                mAddressBean = it.data?.getSerializableExtra("address") as AddressBean
                updateAddressView.invoke(mAddressBean)
                getCeoFreeCartItem()
            }
            // Result code 192 carries the chosen partner together with an address; the cart reload
            // then scopes to that partner's memberKey.
            192 -> {
                // 合伙人地址选择返回
                mPartnerBean = it.data?.getSerializableExtra("PartnerBean") as PartnerBean
                mAddressBean = it.data?.getSerializableExtra("address") as AddressBean
                updateAddressView.invoke(mAddressBean)
                getCeoFreeCartItem()
            }
        }
    }

    /**
     * A null invoice hides the chooser row, and a non-null one shows it with the type label.
     */
    private fun updateInvoiceView(bean: Invoice?) {
        if (bean == null) {
            mBinding!!.llChooseInvoice.visibility = View.GONE
        } else {
            mBinding!!.llChooseInvoice.visibility = View.VISIBLE
            mBinding!!.tvInvoiceTitle.text = getInvoiceType(bean)
        }
    }

    private fun getInvoiceType(invoiceBean: Invoice): String {
        val shortMap = MyInvoiceAdapter.invoiceShortTypeMap
        val titleMap = MyInvoiceAdapter.invoiceTitleTypeMap
        // Both maps are keyed by invoiceType, and the short label and the title label are joined
        // with " - ".
        return shortMap[invoiceBean.invoiceType] + " - " + titleMap[invoiceBean.invoiceType]
    }

    private fun getCeoFreeCartItem() {
        when (mPayType) {
            ORDERTYPE_AUTONOMY, ORDERTYPE_SHARE -> {
                // The first argument is passed as true on every cart load here.
                mRealVM.getCeoFreeCartItem(true, mPayType, null, updateProduct)
            }
            ORDERTYPE_CUSTOMER -> {
                mRealVM.getCeoFreeCartItem(true, mPayType, mPartnerBean?.memberKey, updateProduct)
            }
        }
    }

    override fun onClick(v: View) {
        // The keyboard is hidden before the debounce, so even a rejected fast tap closes it.
        hideKeyBoard()
        if (DoubleCLickUtils.isFastDoubleClick(v)) return
        if (v === mBinding!!.constrainAddTips || v === mBinding!!.constrainAddContent) {
            // Each order type opens a different picker for the address row: own address list,
            // customer list, or partner list.
            if (mPayType == ORDERTYPE_AUTONOMY) {
                //自主下单
                val intent = Intent(mActivity, SmallBAddressManagerActivity::class.java)
                intent.putExtra("Is_Start_Fro_Result", true)
                // Large-area users get a restricted address list.
                intent.putExtra("is_limit_address", LocalUserInfoManager.isLargeArea())
                startActivityLauncher.launch(intent)
            } else if (mPayType == ORDERTYPE_SHARE) {
                //分享下单
                val intent = Intent(mActivity, CustomerSelectActivity::class.java)
                intent.putExtra("page_source", 1)
                intent.putExtra("page_type", 1)
                startActivityLauncher.launch(intent)
            } else {
                //合伙人代下单
                val intent = Intent(mActivity, SelectPartnerPlaceOrderActivity::class.java)
                val bundle = Bundle()
                // The partner picker receives its source through a Parcelable inside the "BUNDLE"
                // extra.
                bundle.putParcelable("TYPE", PartnersSourceEnum.PartnersOrder)
                intent.putExtra("BUNDLE", bundle)
                startActivityLauncher.launch(intent)
            }
        } else if (v === mBinding!!.tvPostOrder) {
            /*******************操作提示，含有旺金币商品，并且切到人民币支付*******************/
            val list = mAdapter?.data?.filter {
                (it.tastWJBFlag?.toInt() ?: 0) == 1
            }
            // Items flagged with tastWJBFlag 1 block an RMB order; the dialog lists them and
            // offers to remove them instead of submitting.
            if (!list.isNullOrEmpty() && isCheckedRmb) {
                val dialogTemp = TrialShopCarWJBDialog.Builder(mActivity).setData(list.toMutableList())
                dialogTemp.setCallBack {
                    val productKeys: List<String> = list.map { it.productTemplateKey }
                    // Removes the flagged items on the server by product template key, then
                    // deletes each one from the local cart cache with the same key.
                    mRealVM.batchRemoveFreeCartItem(productKeys) { status ->
                        if (status.truely()) {
                            for (item in productKeys) {
                                GreenDaoUtils.deleteOneShopCar(item, 1)
                            }
                            "移除商品成功".showToast()
                            // If every cart item was flagged, nothing is left to order and the
                            // screen closes; otherwise the cart is reloaded through
                            // batchRemoveFreeCartItem.
                            if (productKeys.size == mList.size) {
                                mActivity.finish()
                            } else {
                                batchRemoveFreeCartItem.invoke(status)
                            }
                        } else {
                            "移除商品失败".showToast()
                        }
                    }
                }
                dialogTemp.show()
                // Stops here so no order is placed while the flagged items are still in the cart.
                return
            }
            // Validation and the lock together stop a second order from being submitted while one
            // is in progress.
            if (!inputCheck() || mPaymentLock) {
                return
            }
            // The lock stays set until onPlaceError or one of the payment callbacks clears it.
            mPaymentLock = true
            // An invoice is requested only when the switch is open and an invoice has actually
            // been picked.
            val hasInvoice = mBinding!!.svEnableInvoice.isOpened && mInvoiceBean.isNotNull()
            val invoiceCode = mInvoiceBean?.invoiceCode ?: ""
            val markName = mBinding!!.etMark.text.toString().trim()
            val reason = mBinding!!.etReason.text.toString().trim()

            // The three calls send the same core fields; share orders add the customer id and
            // name, and partner orders add the partner memberKey, with an empty string when none
            // is set.
            when (mPayType) {
                ORDERTYPE_AUTONOMY -> {
                    //自主下单
                    mRealVM.placeTrailCarItem(
                        true,
                        mAddressBean?.addressCode,  //地址
                        mPayFlag,  //支付方式
                        if (mBinding!!.ckView1.isChecked) 1 else 0,  //是否用旺金币抵扣
                        mList,  //商品
                        markName,  //备注名
                        reason,  //备注使用原因
                        if (hasInvoice) 1 else 0, //是否开发票
                        invoiceCode,  //发票编号
                        onPlaceSuccess,
                        onPlaceError
                    )
                }
                ORDERTYPE_SHARE -> {
                    //分享
                    mRealVM.placeTrailCarItem(
                        true,
                        mAddressBean?.addressCode,  //地址
                        mPayFlag,  //支付方式
                        if (mBinding!!.ckView1.isChecked) 1 else 0,  //是否用旺金币抵扣
                        mList,  //商品
                        markName,  //备注名
                        reason,  //备注使用原因
                        if (hasInvoice) 1 else 0, //是否开发票
                        invoiceCode,  //发票编号
                        onPlaceSuccess,
                        onPlaceError,
                        mPayType,
                        mCustomerBean?.customerId,
                        mCustomerBean?.customerName
                    )
                }
                else -> {
                    //合伙人代下单
                    mRealVM.placeTrailCarItem(
                        true,
                        mAddressBean?.addressCode,  //地址
                        mPayFlag,  //支付方式
                        if (mBinding!!.ckView1.isChecked) 1 else 0,  //是否用旺金币抵扣
                        mList,  //商品
                        markName,  //备注名
                        reason,  //备注使用原因
                        if (hasInvoice) 1 else 0, //是否开发票
                        invoiceCode,  //发票编号
                        onPlaceSuccess,
                        onPlaceError,
                        mPayType,
                        substituteMemberKey = mPartnerBean?.memberKey ?: ""
                    )
                }
            }


        } else if (v === mBinding!!.tvShopFlag6) {
            // Opens the rule dialog built from the trial rule layout.
            TrialPayTypeDialog
                .Builder(mActivity, R.layout.dialog_trial_rule_type).show()
        } else if (v === mBinding!!.llShopFlag7) {
            // Opens the same dialog type built from the gold-coin rule layout.
            TrialPayTypeDialog
                .Builder(mActivity, R.layout.dialog_gold_rule_type).show()
        } else if (v === mBinding!!.llChooseInvoice) {
            val intent = Intent(activity, SmallInvoiceManagerActivity::class.java)
            // Asks the invoice manager to return the clicked item as a result.
            intent.putExtra("Is_Start_Fro_Result", true)
            intent.putExtra("ITEM_CLICK", true)
            startActivityLauncher.launch(intent)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (DoubleCLickUtils.isFastDoubleClick(view)) return
        // Only the delete button is handled; deletion reuses updateProduct to refresh the whole
        // screen.
        if (view.id == R.id.tv_del_item) {
            when (mPayType) {
                ORDERTYPE_AUTONOMY, ORDERTYPE_SHARE -> mRealVM.delTrailCarItem(mList[position], mPayType, null, updateProduct, delProductError)
                ORDERTYPE_CUSTOMER -> {
                    val bean = mList[position]
                    mRealVM.delTrailCarItem(bean, mPayType, mPartnerBean?.memberKey, updateProduct, delProductError)
                }
            }
        }
    }


    /**
     * Checks, in order: an address with a receiver name, a remark of at most 60 characters without
     * emoji, and a reason whenever the gold deduction is 500 or more.
     */
    private fun inputCheck(): Boolean {
        try {
            if (mAddressBean == null || TextUtils.isEmpty(mAddressBean?.receiverName)) {
                "请选择收货地址！".showToast()
                return false
            }
            val markName = mBinding!!.etMark.text.toString().trim()
            // 填写备注，不得超过60个字
            if (!TextUtils.isEmpty(markName)) {
                if (markName.length > 60 || StringUtils.hasEmoji(markName)) {
                    "输入的内容不能超过60个字且不含特殊字符".toast()
                    return false
                }
            }

            // 如果使用旺金币超过500
            val wantMoney = mBinding!!.tvShopGold.text.toString()
            // The displayed text starts with the two-character "-¥" prefix, so "-¥520" yields 520,
            // which is at least 500 and requires a reason.
            if (wantMoney.length > 2) {
                val m = wantMoney.substring(2, wantMoney.length)
                if (m.toDouble() >= 500) {
                    // 填写旺金币使用原因，不得超过200个字，不能为空
                    val wantMoneyReason = mBinding!!.etReason.text.toString().trim()
                    if (TextUtils.isEmpty(wantMoneyReason)) {
                        "旺金币核销超过500，请填写试吃用途".showToast()
                        return false
                    }
                    if (wantMoneyReason.length > 200 || StringUtils.hasEmoji(wantMoneyReason)) {
                        "输入的内容不能超过200个字且不含特殊字符".showToast()
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is only logged, and the method then returns true.
            e.printStackTrace()
        }
        return true
    }

    /**批量移除商品后重新获取购物车*/
    private val batchRemoveFreeCartItem: (Boolean?) -> Unit = { status ->
        if (status.truely()) {
            // Reloads the cart after the flagged items are gone, using updateProduct2 instead of
            // updateProduct.
            when (mPayType) {
                ORDERTYPE_AUTONOMY, ORDERTYPE_SHARE -> {
                    mRealVM.getCeoFreeCartItem(true, mPayType, null, updateProduct2)
                }
                ORDERTYPE_CUSTOMER -> {
                    mRealVM.getCeoFreeCartItem(true, mPayType, mPartnerBean?.memberKey, updateProduct2)
                }
            }
        }
    }

    /**移除商品后的购物车列表数据处理*/
    private val updateProduct2: ((TrialBean?) -> Unit) = { trialBean: TrialBean? ->
        trialBean?.let {
            // Refreshes the same fields as updateProduct but does not fetch the coin balance
            // again, so the payment option stays as it was.
            mTrialBean = it
            mFreePrice = it.deliveryFee
            mUseFreeTotalAmount = it.useFreeTotalAmount
            mGrandTotal = it.grandTotal_2.orEmpty()
            mSupplyTotal = it.itemsSupplyTotal

            mBinding!!.tvShopPrice.text = it.itemsSupplyTotal_2
            mBinding!!.tvShopFreight.text = it.deliveryFee_2

            mList.clear()
            it.cartItemList.forEach { item ->
                mList.add(item)
            }

            mBinding!!.ckView1.visibility = if (mFreePrice > 0) View.VISIBLE else View.GONE
            // Recomputes the cash total for an RMB payer: goods alone when the fee is deducted,
            // otherwise goods plus fee, for example 80 + 10 = 90.
            if (mBinding!!.ckView1.isChecked) {
                mBinding!!.tvShopCountPrice.text = mSupplyTotal.formatDouble2()
            } else {
                mBinding!!.tvShopCountPrice.text = (mSupplyTotal + mFreePrice).formatDouble2()
            }
            mRealVM.getTrailPostageInfo(false, mAddressBean?.addressCode, mList, updatePostageView)
            // The new data is handed to the adapter after the totals and the postage request.
            mAdapter?.setNewData(mList)
        }
    }

    private val onPlaceSuccess: ((ObjectFreeCarPlaceBean?) -> Unit) = {
        if (it != null) {
            // Only a non-null order in the response leads to removing items, showing payment or
            // navigating.
            val orderBean = it.data
            orderBean?.let { order ->
                mOrderBean = order
                //请求成功，将试吃商品从购物车移除
                order.items?.let { items ->
                    for (item in items) {
                        // Giveaway items are skipped when clearing the local cart cache.
                        if (item.isGiveaway != 1) {
                            GreenDaoUtils.deleteOneShopCar(item.productTemplateCode, 1)
                        }
                    }
                }
                // When the order has no type, ORDERTYPE_CUSTOMER is logged.
                StatisticsUtil.onEventOrderType(mOrderBean?.type ?: ORDERTYPE_CUSTOMER)
                // The amount to pay is read back from the displayed total, so the payment dialog
                // charges exactly what the screen shows.
                val price = mBinding!!.tvShopCountPrice.text?.toString()?.trim() ?: "0"
                // A positive amount opens the payment dialog with this fragment as its callback; a
                // zero amount needs no payment and goes straight to the in-progress order list.
                if (price.isNotEmpty() && price.toDouble() > 0.0) {
                    SmallPayDialog.Builder(mActivity)
                        .setOrderCode(order.code)
                        .setOrderGroupFlag(order.orderGroupFlag)
                        .setOrderType(order.type)
                        .setPayOrderType(mPayType)
                        .setData(price.toDouble())
                        .setPayPopListener(this@TrialShopCarFragment)
                        .show()
                } else {
                    BMyOrderActivity.start(mActivity, "PROCESSING")
                    mActivity.finish()
                }
            }
        }
        //刷新购物车
        BusProvider.getBus().post(RefreshEvent(8388610))
    }

    /**
     * Releases the lock so the user can try again; a message about logging in again opens the
     * re-login dialog, and any other message is shown in a single-button dialog.
     */
    private val onPlaceError: ((ObjectFreeCarPlaceBean?) -> Unit) = { en ->
        mPaymentLock = false
        if (en != null) {
            en.message?.let { message ->
                if (message.contains("需要重新登录")) {
                    ReLoginDialog(mActivity)
                } else {
                    SmallCommonDialog.Builder(mActivity)
                        .setTips(message, true)
                        .setCancelVisible(false)
                        .show()
                }
            }
        }
    }

    /**
     * Runs when a cart delete fails; the message is shown and the screen closes.
     */
    private val delProductError: () -> Unit = {
        "订单商品信息不能为空,请返回购物界面检查商品后重试".toast()
        mActivity.finish()
    }

    /**
     * Closes the activity after a 50ms delay, and does nothing if the fragment's view is already
     * gone by then.
     */
    private val finishThis: () -> Unit = {
        delay(50) {
            if (view == null) return@delay
            mActivity.finish()
        }
    }


    /*********一键支付 start********/
    override fun onResume() {
        super.onResume()
        // This listener is handed to PaymentManager.taskClean; interrupt code 4005 opens the order
        // detail, and a success opens the result page only when an order with a code exists.
        val task: OperateHelper.PaymentListener<PayCompleteInfo> = object : OperateHelper.PaymentListener<PayCompleteInfo> {
            override fun onPayForOrderStart(orderCode: String?) {

            }

            override fun onPayInterrupt(interruptCode: Int, reason: Any?) {
                if (interruptCode == 4005) {
                    if (mOrderBean != null && !TextUtils.isEmpty(mOrderBean?.code)) {
                        OpenOrderDetailActivityUtil.start(mActivity, mOrderBean?.code ?: "", finishCallBack = finishThis)
                    }
                }
            }

            override fun onPaySuccess(payResultInfo: PayCompleteInfo?) {
                if (mOrderBean != null && !TextUtils.isEmpty(mOrderBean?.code)) {
                    mOrderBean?.code?.let { StatisticsUtil.onEventOrder("Pay-chenggong-b", it) }
                    payResultInfo?.let {
                        SmallBPayResultActivity.start(
                            context, PayResultActivity.BundleWrapper(true, true, it.amount)
                                .attachIntegral(it.wpOrder?.countPoint ?: 0)
                                .attachExperience(it.wpOrder?.countExperience ?: 0)
                                .attachOrderCode(it.wpOrder?.code)
                                .attachPlaceAt(it.wpOrder?.placedAt)
                        )
                        finishThis.invoke()
                    }
                }
            }
        }
        // Registered again on every resume, with the activity and the listener above.
        PaymentManager.taskClean(mActivity, task)
    }

    override fun onPayForOrderStart(orderCode: String?) {
        // Also set here, because payment can start from the dialog and not only from tvPostOrder.
        mPaymentLock = true
    }

    override fun onPayInterrupt(interruptCode: Int, reason: Any?) {
        // An interrupted payment still leaves a placed order, so the user is sent to its detail
        // page.
        mPaymentLock = false
        if (mOrderBean != null && !TextUtils.isEmpty(mOrderBean?.code)) {
            OpenOrderDetailActivityUtil.start(mActivity, mOrderBean?.code ?: "", finishCallBack = finishThis)
        }
    }

    override fun onPaySuccess(payResultInfo: PayCompleteInfo?) {
        mPaymentLock = false
        mOrderBean?.code?.let { StatisticsUtil.onEventOrder("Pay-chenggong-b", it) }
        // A null result only releases the lock and logs the order event; the result page and the
        // finish run only with a result.
        payResultInfo?.let {
            StatisticsUtil.onEventMap(
                "Pay-quzhifu-success", mutableMapOf("type" to "试吃订单")
            )
            SmallBPayResultActivity.start(
                context, PayResultActivity.BundleWrapper(true, true, payResultInfo.amount)
                    .attachIntegral(it.wpOrder?.countPoint ?: 0)
                    .attachExperience(it.wpOrder?.countExperience ?: 0)
                    .attachOrderCode(it.wpOrder?.code)
                    .attachPlaceAt(it.wpOrder?.placedAt)
            )
            finishThis.invoke()
        }
    }

    /**
     * The order already exists when payment is cancelled, so cancelling logs the event and opens
     * the order detail page.
     */
    override fun payCancel() {
        /// 支付取消
        mPaymentLock = false
        if (mOrderBean != null) {
            mOrderBean?.code?.let { code ->
                StatisticsUtil.onEventOrder("Pay-quxiao-b", code)
                OpenOrderDetailActivityUtil.start(mActivity, code, finishCallBack = finishThis)
            }
        }
    }

    /**
     * Closing the pay dialog only releases the lock.
     */
    override fun close() {
        mPaymentLock = false
    }

    /**
     * Pays the placed order through mOperateHelper with the chosen method; without an order code
     * nothing happens.
     */
    override fun payWay(payMethod: TransactionMethod) {
        if (mOrderBean != null && !TextUtils.isEmpty(mOrderBean?.code)) {
            mOperateHelper?.payForOrder(mOrderBean?.code, payMethod)
        }
    }

    override fun payFaceWay(payMethod: TransactionMethod) {
    }

    override fun paymentPassword() {
    }
    /*********一键支付 end********/

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the subscriptions made in onEvent.
        BusProvider.getBus().unregister(eventCallBack)
        BusProvider.getBus().unregister(eventUpdateCallBack)
        BusProvider.getBus().unregister(eventInvoiceCallBack)

        mOperateHelper = null
        mOrderBean = null
        mInvoiceBean = null
        mGoinAmount = null
        mTrialBean = null
        mAdapter = null

        SmallPayDialog.Builder(mActivity).dismiss()
    }

    companion object {
        /**
         * Compared against resultCode in startActivityLauncher.
         */
        const val CODE_INVOICE = 0x1e
        const val CODE_ADDRESS = 0xa
        const val SHARE_CODE_ADDRESS = 0x32

        /**
         * Stored under "PAY_TYPE" by newInstance and read back into mPayType.
         */
        const val ORDERTYPE_AUTONOMY = 1
        const val ORDERTYPE_SHARE = 2
        const val ORDERTYPE_CUSTOMER = 3

        const val STR_PAY_TYPE = "用旺金币支付"
        const val STR_PAY_UNDER_TYPE = "用旺金币支付（额度不足）"

        /**
         * @param viewSource 1 自主下单， 2 分享下单， 3 代合伙人下单
         */
        @JvmStatic
        fun newInstance(viewSource: Int): TrialShopCarFragment {
            // The view source is passed only through arguments, so it survives fragment
            // recreation.
            val fragment = TrialShopCarFragment()
            val bundle = Bundle()
            bundle.putInt("PAY_TYPE", viewSource)
            fragment.arguments = bundle
            return fragment
        }
    }
}
