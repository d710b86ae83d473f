/*
 * Displays one order in full: status title and tip, receiver, payment and account rows, product,
 * gold-coin and gift lists, logistics tracking, invoice text, and an action button group. The
 * order can also be shared, copied, have its shipping list downloaded, and go through a face check
 * before payment. start() puts an OrderBean into the intent, and initData wires the views and
 * renders that bean straight away. Later reloads go through the presenter by mOrderCode, and the
 * results come back through onShowOrderDetails, updateOrderLogisticsList and onHttpError.
 * mOrderInfo is set on each render and read by nearly every handler, so those handlers need at
 * least one render to have happened.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.router.Router

import com.blankj.rxbus.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeConstraintLayout
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.presenter.AgentOrderDetailPresenter
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.AbstractOrderDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.RefundProgressActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.common.widget.WebViewComponent
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView
import com.vallator.hotkidclub.ceo.cp.adapter.SmallAgentPayOrderCoinItemAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBookingOrderAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ButtonCallback
import com.vallator.hotkidclub.ceo.cp.bean.OrderPlaceCheckInfo
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.SmallBGiveAwayActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.OrderCheckPlaceInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.SmallBookingAutonomyItem
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.SmallBookingShareItem
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.SmallGroupOrderDetailComponent
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskHistoryActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallVehicleDeliveryActivity
import com.vallator.hotkidclub.ceo.cp.ui.common.SmallBOrderDetailButtonGroup
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ConfirmOrderWJBDetailDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ShareFileDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallInfoCompletionDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TrialPayTypeDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.adapter.GiveAwayAgentOrderDetailAdapter
import com.vallator.hotkidclub.ceo.mvp.adapter.MyInvoiceAdapter
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryData
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.detail.OrderDeliveryAdapter
import com.vallator.hotkidclub.ceo.mvp.ui.invoice.CheckInvoiceDetailActivity
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.FaceDetectionHelper
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ShareSocialDialog
import com.vallator.hotkidclub.ceo.mvvm.getResString
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.PhoneUtils
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram

/**
 * Acts as its own click listener for the copy, invoice, warning and tip views. It also acts as the
 * button group's cancel and share listener, so cancel results and share taps from the group come
 * back through onOrderCancel* and onShareClick.
 */
class SmallBookingOrderDetailActivity : AbstractOrderDetailActivity(), View.OnClickListener,
    OperateHelper.CancelListener, OperateHelper.OnShareClickListener {


    /**
     * Created in initView together with the image view model. Before that it is null, and
     * handFaceLive then does nothing because the call goes through ?.
     */
    private var faceDetectionHelper: FaceDetectionHelper? = null



    /**
     * The presenter used as p for detail, logistics and activity-info requests.
     */
    override fun newP() = AgentOrderDetailPresenter()

    /**
     * Every view is looked up lazily on first access, so none of these may be touched before the
     * layout from getLayoutId has been set.
     */
    private val tvJob by lazy { findViewById<TextView>(R.id.tv_job) }
    private val tvLogistics by lazy { findViewById<TextView>(R.id.tv_logistics) }
    private val tvBranch by lazy { findViewById<TextView>(R.id.tv_branch) }
    private val clAttribution by lazy { findViewById<ConstraintLayout>(R.id.cl_attribution) }
    private val tvAuditsState by lazy { findViewById<AppCompatTextView>(R.id.tv_audits_state) }
    private val itemAutoMy by lazy { findViewById<SmallBookingAutonomyItem>(R.id.item_autonomy) }
    private val itemShare by lazy { findViewById<SmallBookingShareItem>(R.id.item_share) }
    private val cardView by lazy { findViewById<ConstraintLayout>(R.id.card_view2) }
    private val mSmallGroupOrderDetailItem by lazy {
        findViewById<SmallGroupOrderDetailComponent>(R.id.component_activity_view)
    }
    private val webComponent by lazy { findViewById<WebViewComponent>(R.id.web_component) }
    private val workDownView by lazy { findViewById<WorkDownloadView>(R.id.work_down) }
    private val tvStatus by lazy { findViewById<TextView>(R.id.tv_payment_status) }
    private val linAccount by lazy { findViewById<LinearLayoutCompat>(R.id.lin_account) }
    private val payAccountType by lazy { findViewById<TextView>(R.id.tv_pay_account_type) }
    private val tvStateTip by lazy { findViewById<TextView>(R.id.tv_status_desc) }
    private val target by lazy { findViewById<TextView>(R.id.tv_target) }
    private val linTarget by lazy { findViewById<LinearLayoutCompat>(R.id.lin_target) }
    private val tvOrderCode by lazy { findViewById<TextView>(R.id.tv_order_code) }
    private val tvPlaceAt by lazy { findViewById<TextView>(R.id.tv_place_at) }
    private val tvCustomName by lazy { findViewById<TextView>(R.id.tv_custom_name) }
    private val tvCarType by lazy { findViewById<TextView>(R.id.tv_car_type) }
    private val imgCarType by lazy { findViewById<ImageView>(R.id.iv_car_type) }
    private val tvAddress by lazy { findViewById<TextView>(R.id.tv_address) }
    private val tvReceiverName by lazy { findViewById<TextView>(R.id.tv_receiver_name) }
    private val tvReceiverPhone by lazy { findViewById<TextView>(R.id.tv_receiver_phone) }
    private val adderTag: TextView by lazy { findViewById(R.id.adderTag) }
    private val tvPayType by lazy { findViewById<TextView>(R.id.tv_pay_type) }
    private val tvCompany by lazy { findViewById<TextView>(R.id.tv_company) }
    private val tvAccount by lazy { findViewById<TextView>(R.id.tv_account) }
    private val tvOrigin by lazy { findViewById<TextView>(R.id.tv_origin) }
    private val clPayType by lazy { findViewById<ShapeConstraintLayout>(R.id.cl_pay_type) }
    private val tvProfitStatus by lazy { findViewById<AppCompatTextView>(R.id.tv_profit_status) }
    private val tvPaymentWarning by lazy { findViewById<TextView>(R.id.tv_payment_warning) }
    private val tvRemark by lazy { findViewById<TextView>(R.id.tv_remark) }
    private val tvNoInvoice by lazy { findViewById<TextView>(R.id.tv_invoice_info) }
    private val tvInvoiceGroup by lazy { findViewById<Group>(R.id.invoiceGroup) }
    private val tvInvoiceType by lazy { findViewById<TextView>(R.id.tv_invoice_type) }
    private val checkInvoice by lazy { findViewById<TextView>(R.id.btnCheckInvoice) }
    private val tvInvoiceTitle by lazy { findViewById<TextView>(R.id.tv_invoice_title) }
    private val tvCopyOrderCode by lazy { findViewById<TextView>(R.id.tv_copy_order_code) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val shareIcon: TextView by lazy { findViewById(R.id.tv_right) }
    private val imgBack: ImageView by lazy { findViewById(R.id.iv_back) }
    private val mNestedScrollView by lazy { findViewById<NestedScrollView>(R.id.scroll_view) }
    private val mLogisticsListView by lazy { findViewById<RecyclerView>(R.id.rv_logistics) }
    private val tvLogisticsTip by lazy { findViewById<TextView>(R.id.tv_logistics_tip) }
    private val mOrderListView by lazy { findViewById<RecyclerView>(R.id.rv_order_list) }
    private val mGoldShopListView by lazy { findViewById<RecyclerView>(R.id.rv_gold_shop_list) }
    private val mGiveAwayListView by lazy { findViewById<RecyclerView>(R.id.rv_products_give_away) }
    private val mllPreType by lazy { findViewById<LinearLayoutCompat>(R.id.lin_pre) }
    private val mTvPreType by lazy { findViewById<TextView>(R.id.tv_pre) }
    /**
     * The adapters start empty and are filled on each render in onShowOrderDetails.
     */
    private val mOrderAdapter by lazy { SmallBookingOrderAdapter() }
    private val mGiveAwayAgentOrderDetailAdapter by lazy { GiveAwayAgentOrderDetailAdapter() }
    private val mLogisticsAdapter by lazy { OrderDeliveryAdapter() }
    private val mGoldAdapter by lazy { SmallAgentPayOrderCoinItemAdapter() }
    private val mButtonGroup by lazy { findViewById<SmallBOrderDetailButtonGroup>(R.id.button_group) }
    /**
     * The extra stored under ORDER_CODE is the whole serialized OrderBean, not a code string. It
     * is null when start was given null or the extra is absent.
     */
    private val mOrderBean: OrderBean? by lazy { intent.getSerializableExtra(ORDER_CODE) as OrderBean? }
    /**
     * Read once from the intent bean and used for every reload, share, copy and face upload. It
     * does not follow later changes to mOrderInfo, and it is an empty string when no bean was
     * passed.
     */
    private val mOrderCode: String by lazy { mOrderBean?.code ?: "" }
    /**
     * When true, the button group is hidden and product rows no longer open product detail (see
     * itemClickListener).
     */
    private val mHideGroup by lazy {
        intent.getBooleanExtra(HIDE_FLAG, false)
    }

    /**
     * The partner key and proxy flag come from the intent unchanged and are handed to the button
     * group on every render.
     */
    private val partnersMemberKey: String by lazy {
        intent.getStringExtra("partnersMemberKey") ?: ""
    }
    private val mProxyPartnersFlag by lazy {
        intent.getBooleanExtra("partnersProxy_flag", false)
    }
    /**
     * One-shot flag read from the intent in initView. updateOrderInfoView opens the share dialog
     * on the first render and clears the flag, so reloads never reopen it.
     */
    private var mOpenShare: Boolean = false

    /**
     * Built on first show. Both callbacks download from mOrderInfo.shippingListUrl, so the dialog
     * is only shown after observerShippingUrl has made sure that URL is set.
     */
    internal val mDialog: ShareFileDialog.Builder by lazy {
        ShareFileDialog.Builder(this@SmallBookingOrderDetailActivity)
            .setTitle("发货清单")
            .setWxTitle("微信好友")
            .setLocalCallback(localCallback)
            .setWxCallback(wxCallback)

    }

    /**
     * Application-scoped view model whose order-state and after-sale LiveData both trigger a
     * reload here.
     */
    private val globalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }


    /**
     * Runs once from initData, before any data is shown. It sets up the toolbar, the loading view,
     * the face helper, the list managers and adapters, and the toolbar share button.
     */
    private fun initView() {
        initToolBar()
        initLoadingStatusViewIfNeed(mNestedScrollView)

        // The helper takes mImageViewModel, which its lazy delegate creates on this first access.
        faceDetectionHelper = FaceDetectionHelper(this, this, mImageViewModel, 3)

        if (mHideGroup) {
            mButtonGroup.visibility = View.GONE
        }

        //归因区域隐藏
        clAttribution.visibility = View.GONE
        // Each list gets its own vertical LinearLayoutManager, and its adapter is attached while
        // still empty.
        mOrderListView.layoutManager = LinearLayoutManager(mOrderListView.context, LinearLayoutManager.VERTICAL, false)
        mOrderListView.adapter = mOrderAdapter
        mGiveAwayListView.layoutManager =
            LinearLayoutManager(mGiveAwayListView.context, LinearLayoutManager.VERTICAL, false)
        mGiveAwayListView.adapter = mGiveAwayAgentOrderDetailAdapter

        mGoldShopListView.layoutManager = LinearLayoutManager(mGoldShopListView.context, LinearLayoutManager.VERTICAL, false)
        mGoldShopListView.adapter = mGoldAdapter

        // Vertical scrolling is disabled so the list lays out all of its rows and scrolling is
        // left to the enclosing NestedScrollView.
        mLogisticsListView.layoutManager =
            object : LinearLayoutManager(mLogisticsListView.context, VERTICAL, false) {
                override fun canScrollVertically(): Boolean { // 垂直不可滑动
                    return false
                }
            }
        mLogisticsListView.adapter = mLogisticsAdapter

        //分享
        shareIcon.setOnClickListener {
            // The toolbar share passes its view id as a fourth argument, while the button-group
            // and auto-open paths use the three-argument form.
            ShareSocialDialog(this, wxShare, copyShare, it.id).show()
        }
        //进入后是否自动弹出分享
        mOpenShare = intent.getBooleanExtra(OPEN_SHARE, false)
    }

    /**
     * Wires the button-group callback, view clicks and row clicks. Three reload triggers all end
     * in onLoadRetry: the two global LiveData observers and a RefreshEvent subscription.
     */
    private fun initEvent() {
        //按钮逻辑事件处理
        observerButtonEvent()

        tvCopyOrderCode.setOnClickListener(this)
        tvPaymentWarning.setOnClickListener(this)
        tvProfitStatus.setOnClickListener(this)
        // Gold-coin rows and normal product rows share one handler that opens product detail.
        mGoldAdapter.setOnItemClickListener { adapter, view, position -> itemClickListener(adapter, view, position) }
        mOrderAdapter.setOnItemClickListener { adapter, view, position -> itemClickListener(adapter, view, position) }
        mGiveAwayAgentOrderDetailAdapter.setFrom(1)
        // Only the look-gift child view reacts, and only after the double-click filter and the
        // dead-status check. The activity info decides where to go: a non-empty jump address opens
        // the H5 page. Otherwise way 1 or 3 opens the buy area, 2 the giveaway page, and any other
        // value, null included, opens the main screen with argument 1.
        mGiveAwayAgentOrderDetailAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!view.doubleClick()) {
                if (!LocalUserInfoManager.isDeadStatus()) {
                    if (view.id == R.id.tv_look_gift) {
                        val data: ProductBean = adapter.getItem(position) as ProductBean
                        val spuCode = data.activityProductKey
                        // A null activity-info result is ignored and nothing opens.
                        p.getActivitiesInfo(spuCode) {
                            it?.let {
                                if (!it.activityJumpAddr.isNullOrEmpty()) {
                                    Router.newIntent(AppManager.getAppManager().currentActivity())
                                        .putString("H5_URL", it.activityJumpAddr)
                                        .to(WebH5TGPageActivity::class.java)
                                        .launch()
                                } else {
                                    when (it.way) {
                                        1, 3 -> {
                                            SmallBBuyAreaActivity.start(context, spuCode)
                                        }
                                        2 -> {
                                            SmallBGiveAwayActivity.open(context, spuCode)
                                        }
                                        else -> {
                                            BMainActivity.start(context, 1)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        globalViewModel.mOrderRequest.getOrderStateViewModel().observe(this) {
            onLoadRetry()
        }

        globalViewModel.mAfterSaleRequest.refreshViewModel.observe(this) {
            onLoadRetry()
        }

        // Only a RefreshEvent whose tag is 8388612 reloads this page. onOrderCancelSuccess posts a
        // different tag, 8388610, for other listeners.
        BusProvider.getBus().subscribe(this, object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(t: RefreshEvent?) {
                if (t?.tag == 8388612) {
                    onLoadRetry()
                }
            }
        })

    }

    /**
     * Views and events are wired first, then the OrderCheckPlaceInfo subscription is added, then
     * the intent bean is rendered directly without a network call. With no bean the page shows the
     * failure state and hides the payment warning.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        initEvent()

        BusProvider.getBus().subscribe(this, eventInfoCallBack)

        mOrderBean?.let {
            onShowOrderDetails(it)
        } ?: run {
            showLoadFailed()
            tvPaymentWarning.visibility = View.GONE
        }
    }

    /**
     * Configures the status bar, sets the title and back button, and tints the share icon black.
     */
    fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        tvTitle.text = "订单详情"
        setDrawable(shareIcon, R.mipmap.share_white, 2)
        //利用ColorStateList将图片设置为相应颜色
        shareIcon.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black))
        imgBack.setOnClickListener {
            finish()
        }
    }


    /**
     * Handles only events whose source is 2 and ignores every other source. This subscription is
     * removed in onDestroy.
     */
    private val eventInfoCallBack = object : RxBus.Callback<OrderCheckPlaceInfo>() {
        override fun onEvent(t: OrderCheckPlaceInfo?) {
            t?.let {
                when (it.source) {
                    2 -> {
                        callCheckPlaceInfo(it.type, it.info, it.orderInfo)
                    }
                }
            }
        }
    }


    /**
     * Opens product detail by productTemplateCode. It is skipped when the buttons are hidden, the
     * user is in dead status, or the order type is 999. It reads mOrderInfo, so it depends on a
     * prior render.
     */
    private fun itemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!mHideGroup && !LocalUserInfoManager.isDeadStatus()) {
            if (mOrderInfo.type != 999) {
                val data: ProductBean = adapter.getItem(position) as ProductBean
                val spuCode = data.productTemplateCode
                BProductDetailActivity.open(context, spuCode)
            }
        }
    }

    private fun getShowAddress(orderBean: OrderBean): String {
        val p = convert(orderBean.receiverProvince)
        val c = convert(orderBean.receiverCity)
        val a = convert(orderBean.receiverDistrict)
        val s = convert(orderBean.receiverStreet)
        return String.format("%s%s%s%s", p, c, a, s)
    }

    private fun convert(str: String) = if (str.isNullOrEmpty()) "" else str


    /**
     * Shows the no-invoice text and hides both the invoice group and the check button.
     */
    private fun hideInvoice() {
        tvNoInvoice.visibility = View.VISIBLE
        checkInvoice.visibility = View.GONE
        tvInvoiceGroup.visibility = View.GONE
    }

    private fun showInvoice(orderBean: OrderBean) {
        checkInvoice.setOnClickListener(this)
        tvNoInvoice.visibility = View.GONE
        tvInvoiceGroup.visibility = View.VISIBLE
        checkInvoice.visibility = if (isCheckInvoice(orderBean)) View.VISIBLE else View.GONE
    }

    /**
     * Set only in onShowOrderDetails. Because it is lateinit, any handler that reads it before the
     * first render throws UninitializedPropertyAccessException.
     */
    internal lateinit var mOrderInfo: OrderBean

    /**
     * Stores the payment method the button group passes in before face detection, so it can be
     * handed back once the face image has been uploaded.
     */
    private var mTransactionMethod: TransactionMethod? = null

    /**
     * Copies the loaded order's code under the clip label orderNum and shows a toast.
     */
    private fun copyOrderCode() {
        val myClipboard = PApplication.getClipboardManager()
        val myClip: ClipData = ClipData.newPlainText("orderNum", mOrderInfo.code)
        myClipboard.setPrimaryClip(myClip)
        Toast.makeText(this, "复制成功!", Toast.LENGTH_SHORT).show()
    }

    private fun isCheckInvoice(order: OrderBean): Boolean {
        val status = order.status.equals("COMPLETE")
        val needInvoice = order.needInvoice == 1
        val f = order.isInvoice == 1
        val type = order.invoiceType == 1 || order.invoiceType == 2 || order.invoiceType == 4
        return status && needInvoice && f && type
    }

    override fun getLayoutId() = R.layout.activity_booking_order_detail

    /**
     * Retry and every reload trigger end here and re-request the details by mOrderCode.
     */
    override fun onLoadRetry() {
        getDetailData()
    }

    private fun getDetailData() {
        p.getOrderDetails(mOrderCode)
    }

    /**
     * Renders one order. It stores the order in mOrderInfo, derives userType, splits the items
     * across the three lists and picks the autonomy or share card. It then fills the text views
     * and starts the logistics request.
     */
    override fun onShowOrderDetails(data: OrderBean) {
        showLoadSuccess()
        mOrderInfo = data
        //代合伙人分享下单与自主下单为 0，其余为 1
        val userType = if (mOrderInfo.substituteType == 1 && mOrderInfo.shareMode == 1) {
            0
        } else {
            if (mOrderInfo.shareMode == 0) {
                0
            } else {
                1
            }
        }
        // True only when userType is 1 and orderGroupFlag is 1, 2, 4, 5 or 10. A shared order with
        // flag 3 gives false.
        val isSprintOrSpecial = userType == 1 && (mOrderInfo.orderGroupFlag in listOf(1, 2, 4, 5, 10))
        val groupData = mOrderInfo.groupItems
        //拼团详情以及特价活动
        mSmallGroupOrderDetailItem.requestData(groupData ?: listOf(), userType)
        //设置用户类型type
        mOrderAdapter.modeType = userType
        mOrderAdapter.isSprintOrSpecial = isSprintOrSpecial

        //按 isGiveaway 分出普通商品、金币商城商品与赠品
        mOrderAdapter.setNewData(mOrderInfo.items.filter { data -> (data.isGiveaway == 0 || data.isGiveaway == 2) })
        // Items with isGiveaway 4 go to the gold list and 1 to the gift list, after 0 and 2 went
        // to the product list. Any other value appears in none of the three lists.
        mGoldAdapter.setNewData(mOrderInfo.items.filter { data -> data.isGiveaway == 4 })
        mGiveAwayAgentOrderDetailAdapter.setGiftData(mOrderInfo.items.filter { data -> (data.isGiveaway == 1) })

        // The gold and gift lists are made visible only when their filtered data is non-empty.
        if (mGoldAdapter.data.size > 0) {
            mGoldShopListView.visibility = View.VISIBLE
        }
        if (mGiveAwayAgentOrderDetailAdapter.data.size > 0) {
            mGiveAwayListView.visibility = View.VISIBLE
        }
        //如果是自主下单
        itemAutoMy.visibility = if (!LocalUserInfoManager.isDBJob() && userType == 0) View.VISIBLE else View.GONE
        // The autonomy card shows for userType 0 and the share card for 1. Both cards and
        // card_view2 are hidden for DB-job users.
        itemShare.visibility = if (!LocalUserInfoManager.isDBJob() && userType == 1) View.VISIBLE else View.GONE
        //非BB正常只展示卡片
        cardView.visibility = if (LocalUserInfoManager.isDBJob()) View.GONE else View.VISIBLE

        // Only the card that matches userType receives the callback and the order. Both callbacks
        // open the same detail dialog with argument 2.
        if (userType == 0) {
            itemAutoMy.callback = {
                ConfirmOrderWJBDetailDialog.Builder(this)
                    .setData(it,2)
                    .show()
            }
            itemAutoMy.updateData(mOrderInfo)
        } else {
            itemShare.callback = {
                ConfirmOrderWJBDetailDialog.Builder(this)
                    .setData(it,2)
                    .show()
            }
            itemShare.updateData(mOrderInfo)
        }


        // The audit text and the main info rows are refreshed on every render because mOrderInfo
        // may have changed.
        handlerAuditsTxt()
        updateOrderInfoView()
        //刷新物流信息
        if (!mOrderInfo.deliverys.isNullOrEmpty()) {
            // When there are delivery records, the presenter fetches tracking and answers through
            // updateOrderLogisticsList. Without them, tvLogistics is shown only for RECEIVED,
            // COMPLETE or DELIVERING.
            p.getOrderLogisticsList(mOrderInfo.code, mOrderInfo.deliverys)
        } else {
            if (mOrderInfo.status == "RECEIVED" ||
                mOrderInfo.status == "COMPLETE" ||
                mOrderInfo.status == "DELIVERING"
            ) {
                tvLogistics.visible()
            }
        }
    }

    /**
     * The warning, profit tip and share icon are reset first so every re-render starts from the
     * same state. It then maps the status to title and tip texts, configures the button group and
     * fills each text row.
     */
    private fun updateOrderInfoView() {
        tvPaymentWarning.gone()
        tvProfitStatus.gone()
        shareIcon.visible()
        var tipSummary = ""
        var orderStatus = ""
        // A null status counts as empty and falls into the else branch, giving the unknown-status
        // title and an empty tip. The share icon is hidden only for SUBMITTED and INVALID.
        when (mOrderInfo.status ?: "") {
            "SUBMITTED" -> {
                shareIcon.gone()
                tvPaymentWarning.visibility = View.VISIBLE
                // A payMethod of "1" shows the transfer panel with receiver, account and bank. Any
                // other value hides the panel.
                if ("1" == mOrderInfo.payMethod) {
                    clPayType.visibility = View.VISIBLE
                    tvCompany.text = mOrderInfo.receiver
                    tvAccount.text = mOrderInfo.bankAccount
                    tvOrigin.text = mOrderInfo.bank
                } else {
                    clPayType.visibility = View.GONE
                }
                orderStatus = "待付款"
                tipSummary = "请在订单失效时间内完成支付"
            }
            "PROCESSING" -> {
                orderStatus = "待发货"
                tipSummary = "仓库正为您打包发货，请耐心等待"
            }
            "DELIVERING" -> {
                orderStatus = "运输中"
                tipSummary = "包裹正在途中，请耐心等待"
            }
            "RECEIVED" -> {
                orderStatus = "已收货"
                tipSummary = "包裹已签收，期待您的下次购物"
            }
            "COMPLETE" -> {
                orderStatus = "已完成"
                tipSummary = "包裹已签收，期待您的下次购物"
            }
            "INVALID" -> {
                orderStatus = "已失效"
                tipSummary = "订单支付超时，请重新下单"
                shareIcon.gone()
            }
            "CANCEL" -> {
                orderStatus = "已取消"
                tipSummary = "交易已关闭"
            }
            "CLOSED" -> {
                orderStatus = "交易关闭"
                tipSummary = "订单全额退款"
            }
            else -> {
                orderStatus = "未知状态"
            }
        }
        // The partner key and proxy flag are passed in before setContent receives the order. The
        // cancel and share listeners then route back to this activity.
        mButtonGroup.setPartnersMemberKey(partnersMemberKey)
        mButtonGroup.setPartnersProxy(mProxyPartnersFlag)

        mButtonGroup.setContent(mOrderInfo)
        // 设置订单状态，取消 ,分享事件

        mButtonGroup.setOrderCancelListener(this)
        mButtonGroup.setShareListener(this)

        tvStatus.text = orderStatus
        tvStateTip.text = tipSummary
        tvOrderCode.text = mOrderInfo.code
        tvPlaceAt.text = mOrderInfo.placedAt
        tvAddress.text = mOrderInfo.addressInfo
        tvReceiverName.text = mOrderInfo.receiverName
        tvReceiverPhone.text = mOrderInfo.receiverMobileNumber
        // The estimated-delivery text is always set, but its row is hidden when deliveryMonthDay
        // is null or empty.
        target.text = "预计${mOrderInfo.deliveryMonthDay}送达"

        tvJob.text = TypeMap.getIdentityString(mOrderInfo.userIdentity.toString())
        // The job label is hidden when substituteType is 0 and shown for any other value.
        tvJob.visibility = if (mOrderInfo.substituteType == 0) View.GONE else View.VISIBLE

        linTarget.visibility =
            if (mOrderInfo.deliveryMonthDay.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Prepaid-account orders show whose account paid. operatorAccountType 0 uses partnerName
        // with the autonomy suffix, 1 uses customerName with the customer suffix, and any other
        // value leaves the text blank.
        if (TransactionMethod.PRE_ACCOUNT == mOrderInfo.method) {
            linAccount.visible()
            payAccountType.text = when (mOrderInfo.operatorAccountType) {
                0 -> mOrderInfo.partnerName + "（自主账户）"
                1 -> mOrderInfo.customerName + "（客户账户）"
                else -> ""
            }
        } else {
            linAccount.gone()
        }
        // Type 999 shows the booking-month row. expectDeliveryTimeFlag 1 means next month, and any
        // other value means this month.
        if (999 == mOrderInfo.type) {
            mllPreType.visible()
            mTvPreType.text = if (mOrderInfo.expectDeliveryTimeFlag == 1) {
                "预订次月"
            } else {
                "预订本月"
            }
        }
        //客户承担人
        tvCustomName.text = "-"
        // The customer name starts as "-" and only shareMode 1 replaces it with customerName.
        // Visibility then depends on customerName alone, so a shareMode 0 order that has a
        // customer name shows "-", and an empty name hides the row. Other shareMode values leave
        // the car-type text and icon unchanged.
        when(mOrderInfo.shareMode){
            0 ->{
                tvCarType.text = "自主下单"
                imgCarType.setImageResource(R.mipmap.icon_car_pay_type_1)
            }
            1->{
                tvCustomName.text = mOrderInfo.customerName
                tvCarType.text = if (mOrderInfo.substituteType == 1)"代合伙人下单" else "分享下单"
                imgCarType.setImageResource(R.mipmap.icon_car_pay_type_2)
            }
        }

        tvCustomName.visibility = if (mOrderInfo.customerName.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvBranch.text = mOrderInfo.branch
        handlerTaskStatus()
        // A payMethod of "0" reads as online payment. Any other value, null included, reads as
        // company transfer.
        tvPayType.text = if ("0" == mOrderInfo.payMethod) "在线支付" else "公司转账"
        // A null or empty member note is shown as 无.
        val remark = if (TextUtils.isEmpty(mOrderInfo.noteMember)) {
            "无"
        } else {
            mOrderInfo.noteMember
        }
        tvRemark.text = String.format("%s", remark)

        if (mOrderInfo.needInvoice == 0) {
            hideInvoice()
        } else {
            showInvoice(mOrderInfo)
            // The title falls back to 不需要发票 when invoiceTitle is empty. The type text is looked up
            // by invoiceType in MyInvoiceAdapter.invoiceTypeMap.
            tvInvoiceTitle.text =
                String.format(
                    "发票抬头: %s",
                    if (TextUtils.isEmpty(mOrderInfo.invoiceTitle)) "不需要发票" else mOrderInfo.invoiceTitle
                )
            tvInvoiceType.text =
                String.format("发票类型: %s", MyInvoiceAdapter.invoiceTypeMap[mOrderInfo.invoiceType])
        }

        // Runs after every row has been filled, so the share callbacks read the order that was
        // just rendered.
        if (mOpenShare) {
            mOpenShare = false
            ShareSocialDialog(this, wxShare, copyShare).show()
        }

    }


    //任务完成状态展示
    private fun handlerTaskStatus() {
        // Profit status 0 shows a tappable tip naming targetName. setSpannableView does nothing
        // for a null or empty targetName, so the tip then stays hidden from the reset at the start
        // of updateOrderInfoView.
        if (mOrderInfo.profitStatus == 0) {
            setSpannableView(
                tvProfitStatus, "订单已完成，可在", mOrderInfo.targetName, "中领取返利", mOrderInfo.labelCode
            )
        }
    }

    /**
     * Fills the tracking list. The adapter is cleared first so repeated loads do not duplicate
     * rows. A null or empty result leaves the list cleared and the list and heading visibility as
     * it was.
     */
    override fun updateOrderLogisticsList(
        orderLogisticsList: DeliveryData, companyCode: List<DeliveryBean>
    ) {
        showLoadSuccess()
        mLogisticsAdapter.clear()
        orderLogisticsList.result?.takeIf { it.isNotEmpty() }?.let {
            mLogisticsListView.visibility = View.VISIBLE
            tvLogisticsTip.visibility = View.VISIBLE
            // multiplePack 1 gives the split-package heading, and any other value gives the plain
            // heading.
            tvLogisticsTip.text =
                if (mOrderInfo.multiplePack == 1) "本单拆分为多个包裹发货" else "物流详情"

            // Each result's latest track is paired by index with companyCode, and the track object
            // is updated in place before it is added. Through safeGet, a shorter companyCode list
            // leaves companyCode null and deliveryMethod empty. For example, three results with
            // two codes give a third row with no company.
            it.forEachIndexed { index, logisticsItemData ->
                val logisticsBean = logisticsItemData.lastTack
                logisticsBean.companyCode = companyCode.safeGet(index)?.companyCode
                logisticsBean.deliveryMethod = companyCode.safeGet(index)?.deliveryMethod ?: ""
                logisticsBean.deliveryCode = logisticsItemData.deliveryCode
                logisticsBean.f2cDeliveryCode = logisticsItemData.f2cDeliveryCode
                mLogisticsAdapter.addData(logisticsBean, mOrderCode)
            }
        }
    }

    /**
     * The image view model is passed to FaceDetectionHelper, and the common view model uploads the
     * face image.
     */
    private val mImageViewModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }
    private val mCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }

    /**
     * The button group calls back in three cases: for the shipping list, after the payment
     * password step (which triggers a reload), and for face detection before paying.
     */
    private fun observerButtonEvent() {
        mButtonGroup.setOnCallBack(object : ButtonCallback {
            override fun callbackUrl() {
                observerShippingUrl()
            }

            override fun callPaymentPassword() {
                getDetailData()
            }

            override fun handelFaceDetect(payMethod: TransactionMethod) {
                mTransactionMethod = payMethod
                handFaceLive()
            }
        })
    }

    /**
     * If the order has no shipping-list URL, webComponent builds one from the order code while a
     * progress dialog shows. On success the URL is stored on mOrderInfo and the share-file dialog
     * opens; on failure the returned string is shown as a toast. A later tap reuses the stored URL
     * until a re-render replaces mOrderInfo.
     */
    private fun observerShippingUrl() {
        if (mOrderInfo.shippingListUrl.isNullOrEmpty()) {
            showDialog()
            val code = mOrderInfo.code
            webComponent.setUrl(ShareWXMiniProgram.getGenderBuildShippingUrl(code)) { s, b ->
                if (b) {
                    mOrderInfo.shippingListUrl = s
                    dismissDialog()
                    mDialog.show()
                } else {
                    s.showToast()
                    dismissDialog()
                }
            }
        } else {
            mDialog.show()
        }
    }

    /**
     * The image is the first group item's first cart entry's first group product image, or the
     * first item's images when that is empty. The description names partnerName for shared or
     * autonomy orders and substituteMemberName for substitute orders. It falls back to 您的 when
     * partnerName is empty, and it is passed as both title and description.
     */
    private val wxShare: (Int) -> Unit = { _ ->
        val groupFirstItem =
            mOrderInfo.groupItems.safeGet(0)?.cartIdList?.safeGet(0)?.groupPtList?.safeGet(0)
        var desc = "点击查看" + if (!mOrderInfo.partnerName.isNullOrEmpty()) {
            (when {
                //分享购
                mOrderInfo.shareMode == 1 && mOrderInfo.substituteType == 0 -> {
                    mOrderInfo.partnerName
                }
                //自主购
                mOrderInfo.shareMode == 0 -> {
                    mOrderInfo.partnerName
                }
                //代合伙下单
                mOrderInfo.shareMode == 1 && mOrderInfo.substituteType == 1 -> {
                    mOrderInfo.substituteMemberName ?: ""
                }
                else -> ""
            }) + "分享的日日货物订单信息"
        } else "您的" + "日日货物订单信息"

        ShareWXMiniProgram.share(
            context, this@SmallBookingOrderDetailActivity.lifecycleScope,
            (groupFirstItem?.itemImageNames.orEmpty().ifEmpty { mOrderInfo.items.safeGet(0)?.itemImageNames.orEmpty() }),
            mOrderCode, mOrderInfo.customerNo.orEmpty(), desc,
            desc
        )
    }

    /**
     * Builds the description (always partnerName when present) and appends the bracketed order
     * code and a share link. The link's query carries orderCode, orderType=smallMark, channelId
     * and customerNo, and the whole text is then copied to the clipboard.
     */
    private val copyShare: (Int) -> Unit = {
        val desc = "点击查看" + if (!mOrderInfo.partnerName.isNullOrEmpty()) {
            "${mOrderInfo.partnerName}分享的日日货物订单信息"
        } else "您的" + "日日货物订单信息"
        val builder = StringBuilder(desc)
        builder.append("【订单号：$mOrderCode】")
        builder.append("https://store.example/store/?utm_source=untrack#/pages/share-order/main?")
        builder.append(
            "orderCode=${mOrderCode}&orderType=smallMark"
        )
        builder.append("&channelId=${LocalUserInfoManager.getChannelId()}")
        builder.append("&customerNo=${mOrderInfo.customerNo.orEmpty()}")
        val myClipboard = PApplication.getClipboardManager()
        val myClip = ClipData.newPlainText("copy", builder.toString())
        myClipboard.setPrimaryClip(myClip)
        Toast.makeText(this@SmallBookingOrderDetailActivity, "复制成功!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Downloads the stored shipping list with the download view's default behaviour.
     */
    private val localCallback: () -> Unit = {
        workDownView.downLoad(mOrderInfo.shippingListUrl)
    }

    /**
     * Downloads with false as the second argument and shares the resulting file to WeChat only
     * when the callback's status is 1.
     */
    private val wxCallback: () -> Unit = { workDownView.downLoad(mOrderInfo.shippingListUrl, false) { it, f -> if (1 == it) ShareWXMiniProgram.shareFile(this, f) } }

    /**
     * Any HTTP error switches the page to the failure view and hides the payment warning.
     */
    override fun onHttpError(error: String) {
        showLoadFailed()
        tvPaymentWarning.visibility = View.GONE
    }

    /**
     * Ignores fast repeated taps. The invoice button opens CheckInvoiceDetailActivity by
     * mOrderCode, and the payment warning and profit tip hide themselves when tapped. Refund
     * progress passes mOrderInfo, and the three rebate views open an explanation dialog with fixed
     * text.
     */
    override fun onClick(v: View) {
        if (!DoubleCLickUtils.isFastDoubleClick(v)) {
            when (v.id) {
                R.id.btnCheckInvoice -> Router.newIntent(context).putString("OrderCode", mOrderCode)
                    .to(CheckInvoiceDetailActivity::class.java).launch()
                R.id.tv_copy_order_code -> copyOrderCode()
                R.id.tv_payment_warning -> {
                    tvPaymentWarning.gone()
                }
                R.id.tv_profit_status -> {
                    tvProfitStatus.gone()
                }
                R.id.tv_refund_progress -> {
                    RefundProgressActivity.start(this, mOrderInfo)
                }
                R.id.con_pre_rebate -> {
                    TrialPayTypeDialog.Builder(
                        this@SmallBookingOrderDetailActivity, R.layout.dialog_order_rebat_desc
                    ).setTitle("预付款品项奖励说明").setTextData(
                        "1、将会以品项维度进行SPU日金币返利，预付款单个品项返利日金币=" +
                                "预订品项供货价*此品项预付款返利比例\n" +
                                "2、预付款品项返利会在订单完成后立即发放SPU日金币；\n" +
                                "3、预订单完成前如果产生售后，则按照扣除售后金额后的商品供货价计算是否满足对应品项返利门槛；"
                    ).show()
                }
                R.id.con_pre_reward -> {
                    TrialPayTypeDialog.Builder(
                        this@SmallBookingOrderDetailActivity, R.layout.dialog_order_rebat_desc
                    ).setTitle("预付款奖励说明").setTextData(
                        "1、预付款返利日金币=预订商品供货价之和*预付款返利比例；\n" +
                                "2、预付款返利会在订单完成后立即发放日金币；\n" +
                                "3、预订单完成前如果产生售后，则按照扣除售后金额后的商品供货价计算是否满足返利门槛；"

                    ).show()
                }
                R.id.tv_shop_flag_1 -> {
                    TrialPayTypeDialog.Builder(
                        this@SmallBookingOrderDetailActivity, R.layout.dialog_order_rebat_desc
                    ).setTitle("订单返利说明").setTextData(
                        "1、订单返利日金币=订单常态商品拿货价之和*返利比例；\n" + "2、订单返利不包括区域限购商品；"

                    ).show()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Opens the info-completion dialog for a place check. Click type 1 opens partner info with the
     * extra true argument and 2 opens it without. Type 3 builds a completion link from the order's
     * memberKey (empty when null) and offers it through WeChat or the clipboard.
     */
    fun callCheckPlaceInfo(type: Int, order: OrderPlaceCheckInfo?, orderInfo: OrderBean?) {
        SmallInfoCompletionDialog.Builder(context).setOperationType(type)
            .setOrderMemberKey(orderInfo?.memberKey ?: "")
            .setData(order?.checkOrderPlaceInfoResponseList).setClickCallBack { infoType, memberApplyId ->
                when (infoType) {
                    1 -> {
                        SmallPartnerInfoActivity.start(
                            context, 0, memberApplyId, true
                        )
                    }
                    2 -> {
                        SmallPartnerInfoActivity.start(
                            context, 0, memberApplyId
                        )
                    }
                    3 -> {
                        val afterRewardActivity = orderInfo?.memberKey ?: ""
                        val filedUrl =
                            OpenOrderDetailActivityUtil.getPartnerInfoShareUrl(afterRewardActivity)
                        //分享合伙人信息资料完善
                        val wechatShare: (Int) -> Unit = {
                            ShareWXMiniProgram.shareWebUrl(
                                context, filedUrl, "您的账户基础信息缺失", "完善以下信息后，才可继续下单"
                            )
                        }
                        val notWechatShare: (Int) -> Unit = {
                            val myClipboard = PApplication.getClipboardManager()
                            val myClip = ClipData.newPlainText("copy", filedUrl)
                            myClipboard.setPrimaryClip(myClip)
                            "复制成功!".showToast()
                        }
                        ShareSocialDialog(
                            context, wechatShare, notWechatShare
                        ).show()
                    }
                }
            }.show()
    }


    /**
     * Shows nextCheckOrgText and passes the view to PhoneUtils.handlerNumber when the text is
     * present. Otherwise the view is hidden and cleared, so text from an earlier render does not
     * remain.
     */
    private fun handlerAuditsTxt() {
        if (!mOrderInfo.nextCheckOrgText.isNullOrEmpty()) {
            tvAuditsState.visible()
            tvAuditsState.text = mOrderInfo.nextCheckOrgText
            PhoneUtils.handlerNumber(tvAuditsState)
        } else {
            tvAuditsState.gone()
            tvAuditsState.text = ""
        }
    }

    /**
     * The button group's share uses the same two callbacks as the toolbar share.
     */
    override fun onShareClick() {
        ShareSocialDialog(this, wxShare, copyShare).show()
    }

    override fun onOrderCancelStart() {


    }

    /**
     * Notifies other listeners with tag 8388610, requests fresh details and shows interim texts.
     * The next updateOrderInfoView rewrites both texts from the reloaded order.
     */
    override fun onOrderCancelSuccess() {
        BusProvider.getBus().post(RefreshEvent(8388610))
        p.getOrderDetails(mOrderCode)
        Toast.makeText(this, "取消成功!", Toast.LENGTH_SHORT).show()
        tvStatus.text = "已取消"
        tvStateTip.text = "申请已提交，正在退款中..."
    }

    override fun onOrderCancelFail(netError: NetError) {
        Toast.makeText(this, netError.message, Toast.LENGTH_SHORT).show()
    }


    /**
     * Builds prefix + name + suffix and adds a clickable, underlined blue span over the name. The
     * span starts at the first index of the name in the whole text and ends at the prefix length
     * plus the name length. For example, 订单已完成，可在 has 8 characters, so a 3-character name spans 8
     * to 11. LinkMovementMethod makes the span respond to taps.
     */
    private fun setSpannableView(
        txtView: TextView, prefixStr: String, updateDrawTxt: String?, suffixStr: String, labelCode: String?
    ) {
        updateDrawTxt?.takeIf { it.isNotEmpty() }?.let {
            txtView.visible()
            val text = prefixStr + it + suffixStr
            val spannableString = SpannableStringBuilder(text)
            val indexTxt = text.indexOf(it)
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // taskStatus 1 opens vehicle delivery. Any other value opens task history with
                    // labelCode, or an empty string when labelCode is null.
                    if (1 == mOrderInfo.taskStatus) {
                        SmallVehicleDeliveryActivity.start(this@SmallBookingOrderDetailActivity)
                    } else {
                        SmallTaskHistoryActivity.start(
                            this@SmallBookingOrderDetailActivity, 0,
                            labelCode ?: ""
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.color_4090FD)
                    ds.isUnderlineText = true
                }
            }, indexTxt, prefixStr.length + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            txtView.text = spannableString
            txtView.movementMethod = LinkMovementMethod.getInstance()
        }
    }


    /**
     * 处理人脸识别逻辑
     */
    private fun handFaceLive() {
        // A progress dialog shows when detection starts. On success the dialog is dismissed, the
        // face image is uploaded for mOrderCode, and the stored mTransactionMethod is handed back
        // to the button group to continue paying. Errors and denied permission dismiss the dialog
        // and show a toast.
        faceDetectionHelper?.startFaceDetection(object : FaceDetectionHelper.FaceDetectionCallback {
            override fun onFaceDetectionStart() {
                showDialog()
            }

            override fun onFaceDetectionSuccess(faceImage: String) {
                dismissDialog()
                mCommonViewModel.balancePaymentVoucherCallBack(mOrderCode, 2, faceImage) {
                    "图片上传成功，继续支付".log()
                    mButtonGroup.handelFaceDetect(mTransactionMethod)
                }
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


    companion object {

        private const val ORDER_CODE = "order_code"

        private const val HIDE_FLAG = "hide_flag"

        private const val OPEN_SHARE = "open_share"

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            orderCode: OrderBean?,
            isHideButtonGroup: Boolean = false,
            partnersMemberKey: String? = "",
            partnersProxy: Boolean? = false
        ) {
            val intent = Intent(context, SmallBookingOrderDetailActivity::class.java)
            intent.putExtra(ORDER_CODE, orderCode)
            intent.putExtra(HIDE_FLAG, isHideButtonGroup)
            intent.putExtra("partnersMemberKey", partnersMemberKey)
            intent.putExtra("partnersProxy_flag", partnersProxy)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)

        }

    }

    /**
     * Removes the OrderCheckPlaceInfo subscription that initData registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        BusProvider.getBus().unregister(eventInfoCallBack)
    }
}
