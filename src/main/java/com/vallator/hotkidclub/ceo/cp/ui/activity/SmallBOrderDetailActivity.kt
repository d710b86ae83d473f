/*
 * Shows the detail screen for one order, built from an OrderBean passed in the intent extras. It
 * renders status, address, payment, invoice and item lists, then asks the presenter for delivery
 * tracks. initData wires views and listeners and renders the passed bean at once. Later reloads
 * all go through getDetailData: the global view-model signals, one RefreshEvent tag and button
 * callbacks. Each presenter result is rendered by onShowOrderDetails again. mOrderInfo is the
 * state that every renderer, share callback and click handler reads, so it must be assigned by
 * onShowOrderDetails before any of them run. A face-detection step stores the chosen payment
 * method, uploads the captured image and then resumes payment through the button group.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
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
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBOrderAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ButtonCallback
import com.vallator.hotkidclub.ceo.cp.bean.OrderPlaceCheckInfo
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.SmallBGiveAwayActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.OrderCheckPlaceInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.SmallAutonomyItem
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.SmallGroupOrderDetailItem
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.SmallShareItem
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskHistoryActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallVehicleDeliveryActivity
import com.vallator.hotkidclub.ceo.cp.ui.common.SmallBOrderDetailButtonGroup
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ConfirmOrderWJBDetailDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ShareFileDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallInfoCompletionDialog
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
import com.vallator.hotkidclub.ceo.utils.PhoneUtils
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram

/**
 * 小B订单详情
 */
class SmallBOrderDetailActivity : AbstractOrderDetailActivity(), View.OnClickListener,
    OperateHelper.CancelListener, OperateHelper.OnShareClickListener {

    private val tvJob by lazy { findViewById<TextView>(R.id.tv_job) }
    private val tvLogistics by lazy { findViewById<TextView>(R.id.tv_logistics) }
    private val tvBranch by lazy { findViewById<TextView>(R.id.tv_branch) }
    private val clAttribution by lazy { findViewById<ConstraintLayout>(R.id.cl_attribution) }
    private val cardView by lazy { findViewById<ConstraintLayout>(R.id.card_view2) }
    /**
     * Receives the order's group items and the derived share flag on every render in
     * onShowOrderDetails.
     */
    private val mSmallGroupOrderDetailItem by lazy { findViewById<SmallGroupOrderDetailItem>(R.id.component_activity_view) }
    private val webComponent by lazy { findViewById<WebViewComponent>(R.id.web_component) }
    /**
     * Both shipping-list callbacks download through this view: the local one saves the file, and
     * the WeChat one then shares it.
     */
    private val workDownView by lazy { findViewById<WorkDownloadView>(R.id.work_down) }

    /**
     * Read from the intent in initView and consumed once in updateOrderInfoView, which clears it
     * so later reloads do not reopen the share dialog.
     */
    private var mOpenShare = false
    private val tvStatus by lazy { findViewById<TextView>(R.id.tv_payment_status) }//支付状态
    private val linAccount by lazy { findViewById<LinearLayoutCompat>(R.id.lin_account) }//支付账户
    private val payAccountType by lazy { findViewById<TextView>(R.id.tv_pay_account_type) }//支付类型
    private val tvStateTip by lazy { findViewById<TextView>(R.id.tv_status_desc) }//状态提示
    private val target by lazy { findViewById<TextView>(R.id.tv_target) }//预计送达日期
    private val linTarget by lazy { findViewById<LinearLayoutCompat>(R.id.lin_target) }//预计送达日期
    private val tvOrderCode by lazy { findViewById<TextView>(R.id.tv_order_code) }//订单编码
    private val tvPlaceAt by lazy { findViewById<TextView>(R.id.tv_place_at) }//下单时间
    private val tvCustomName by lazy { findViewById<TextView>(R.id.tv_custom_name) }//客户名称
    private val tvCarType by lazy { findViewById<TextView>(R.id.tv_car_type) }//下单类型
    private val imgCarType by lazy { findViewById<ImageView>(R.id.iv_car_type) }//下单
    private val tvAddress by lazy { findViewById<TextView>(R.id.tv_address) }//收货地址
    private val tvReceiverName by lazy { findViewById<TextView>(R.id.tv_receiver_name) }//收件人
    private val tvReceiverPhone by lazy { findViewById<TextView>(R.id.tv_receiver_phone) }//收件人电话
    private val adderTag by lazy { findViewById<TextView>(R.id.adderTag) }//地址标签
    private val tvPayType by lazy { findViewById<TextView>(R.id.tv_pay_type) }//支付方式
    private val tvCompany by lazy { findViewById<TextView>(R.id.tv_company) }//账户
    private val tvAccount by lazy { findViewById<TextView>(R.id.tv_account) }//银行账号
    private val tvOrigin by lazy { findViewById<TextView>(R.id.tv_origin) }//开户行
    private val clPayType by lazy { findViewById<ShapeConstraintLayout>(R.id.cl_pay_type) }//转账账号信息

    // 小任务状态
    private val tvProfitStatus by lazy { findViewById<AppCompatTextView>(R.id.tv_profit_status) }
    private val tvPaymentWarning by lazy { findViewById<TextView>(R.id.tv_payment_warning) }//订单支付提示
    private val tvRemark by lazy { findViewById<TextView>(R.id.tv_remark) }//订单备注信息
    private val tvAuditsState by lazy { findViewById<AppCompatTextView>(R.id.tv_audits_state) }
    private val itemAutoMy by lazy { findViewById<SmallAutonomyItem>(R.id.item_autonomy) }
    private val itemShare by lazy { findViewById<SmallShareItem>(R.id.item_share) }

    // 发票相关
    private val tvNoInvoice by lazy { findViewById<TextView>(R.id.tv_invoice_info) }//无需开发票
    private val tvInvoiceGroup by lazy { findViewById<Group>(R.id.invoiceGroup) }
    private val tvInvoiceType by lazy { findViewById<TextView>(R.id.tv_invoice_type) }//发票类型
    private val checkInvoice by lazy { findViewById<TextView>(R.id.btnCheckInvoice) }//查看发票
    private val tvInvoiceTitle by lazy { findViewById<TextView>(R.id.tv_invoice_title) }//发票抬头
    private val tvCopyOrderCode by lazy { findViewById<TextView>(R.id.tv_copy_order_code) }//复制订单号
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    /**
     * Acts as the share button. updateOrderInfoView shows it again on every render and hides it
     * only for SUBMITTED and INVALID orders.
     */
    private val shareIcon by lazy { findViewById<TextView>(R.id.tv_right) }
    private val imgBack by lazy { findViewById<ImageView>(R.id.iv_back) }
    private val mNestedScrollView by lazy { findViewById<NestedScrollView>(R.id.scroll_view) }//整体滚动布局
    private val mLogisticsListView by lazy { findViewById<RecyclerView>(R.id.rv_logistics) } //物流Recycler
    private val tvLogisticsTip by lazy { findViewById<TextView>(R.id.tv_logistics_tip) }
    private val mOrderListView by lazy { findViewById<RecyclerView>(R.id.rv_order_list) } //商品列表Recycler

    private val mGoldShopListView by lazy { findViewById<RecyclerView>(R.id.rv_gold_shop_list) }//金币换购
    private val mGiveAwayListView by lazy { findViewById<RecyclerView>(R.id.rv_products_give_away) }//商品赠送
    private val mllPreType by lazy { findViewById<LinearLayoutCompat>(R.id.lin_pre) }//预定类型
    private val mTvPreType by lazy { findViewById<TextView>(R.id.tv_pre) }//预定类型
    /**
     * Receives the mode type and the share flag before its data on each render, so rows are bound
     * with the current order's mode.
     */
    private val mOrderAdapter by lazy { SmallBOrderAdapter() }//商品列表适配器
    private val mGiveAwayAgentOrderDetailAdapter by lazy { GiveAwayAgentOrderDetailAdapter() } //赠品列表适配器
    private val mLogisticsAdapter by lazy { OrderDeliveryAdapter() } //物流列表适配器
    private val mGoldAdapter by lazy { SmallAgentPayOrderCoinItemAdapter() } //金币换购
    private val mButtonGroup by lazy { findViewById<SmallBOrderDetailButtonGroup>(R.id.button_group) }//按钮状态
    /**
     * The whole bean is stored under the ORDER_CODE key. It is null when the caller passed null,
     * and in that case initData shows the failure state instead of rendering.
     */
    private val mOrderBean by lazy { intent.getSerializableExtra(ORDER_CODE) as OrderBean? } //订单基础信息
    /**
     * Falls back to an empty string when the bean or its code is null. Being lazy, it is computed
     * once and reused for reloads, logistics, share text and the face-image upload.
     */
    private val mOrderCode by lazy { mOrderBean?.code ?: "" } //订单编码
    /**
     * When true, it hides the button group and also blocks product navigation in
     * itemClickListener.
     */
    private val mHideGroup by lazy { intent.getBooleanExtra(HIDE_FLAG, false) }//隐藏按钮组

    //合伙人代理标识
    private val mProxyPartnersFlag by lazy { intent.getBooleanExtra(KEY_PROXY_FLAG, false) }
    /**
     * Empty when the extra is absent. It is handed to the button group on every render.
     */
    private val partnersMemberKey by lazy { intent.getStringExtra(KEY_PARTNERS_MEMBER).orEmpty() }


    /**
     * 数据详情
     */
    internal lateinit var mOrderInfo: OrderBean//订单详情信息
    /**
     * Stored by handelFaceDetect before detection starts, so the upload-success callback can
     * resume payment with the same method. It stays null until the first face-detection request.
     */
    private var mTransactionMethod: TransactionMethod? = null//人脸识别后继续支付的方式

    /**
     * 分享同步文件
     */
    internal val mDialog by lazy {
        // Built on first use in observerShippingUrl. Because it is lazy, localCallback and
        // wxCallback, which are declared further down, are already initialized when the builder
        // captures them.
        ShareFileDialog.Builder(this)
            .setTitle("发货清单")
            .setWxTitle("微信好友")
            .setLocalCallback(localCallback)
            .setWxCallback(wxCallback)
    }


    /**
     * Intent extra keys shared by start and the lazy fields that read the extras back.
     */
    companion object {
        private const val ORDER_CODE = "order_code"
        private const val HIDE_FLAG = "hide_flag"
        private const val OPEN_SHARE = "open_share"

        //合伙人代理标识
        private const val KEY_PROXY_FLAG = "partnersProxy_flag"
        private const val KEY_PARTNERS_MEMBER = "partnersMemberKey"

        /**
         * JvmOverloads generates overloads for Java callers that leave out the trailing defaulted
         * arguments. The bean, hide flag, partner key and proxy flag are read back by the lazy
         * fields above.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            orderCode: OrderBean?,
            isHideButtonGroup: Boolean = false,
            partnersMemberKey: String? = "",
            partnersProxy: Boolean? = false
        ) {
            val intent = Intent(context, SmallBOrderDetailActivity::class.java)
            intent.putExtra(ORDER_CODE, orderCode)
            intent.putExtra(HIDE_FLAG, isHideButtonGroup)
            intent.putExtra(KEY_PARTNERS_MEMBER, partnersMemberKey)
            intent.putExtra(KEY_PROXY_FLAG, partnersProxy)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    /**
     * 初始化 presenter
     */
    override fun newP(): AgentOrderDetailPresenter {
        // The presenter serves getOrderDetails, getOrderLogisticsList and getActivitiesInfo. The
        // detail, logistics and error overrides below are where its results are rendered.
        return AgentOrderDetailPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_smallb_order_detail
    }

    /**
     * Application-scoped, so order-state and after-sale signals raised on other screens reach this
     * one and trigger a reload.
     */
    private val globalViewModel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }

    private val mImageViewModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }

    private val mCommonViewModel: SmallCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }

    /**
     * Releases the OrderCheckPlaceInfo subscription made in initData; the property keeps the same
     * callback instance for both calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        BusProvider.getBus().unregister(eventInfoCallBack)
    }

    /**
     * initView runs before initEvent because it creates faceDetectionHelper and the adapters'
     * layout managers. The passed bean is then rendered directly, so the screen fills without
     * waiting for a network call; fresh data arrives only through onLoadRetry.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        initEvent()
        BusProvider.getBus().subscribe(this, eventInfoCallBack)
        //订单基础信息
        if (null != mOrderBean) {
            onShowOrderDetails(mOrderBean!!)
        } else {
            // Without a bean there is no order to pay, so the payment warning is hidden along with
            // showing the failure state.
            showLoadFailed()
            tvPaymentWarning.visibility = View.GONE
        }
    }

    private fun initView() {
        initToolBar()
        initLoadingStatusViewIfNeed(mNestedScrollView)
        // Created here so handFaceLive can use it later. Until this runs, the safe call in
        // handFaceLive does nothing.
        faceDetectionHelper = FaceDetectionHelper(this, this, mImageViewModel, 3)

        if (mHideGroup) {
            mButtonGroup.visibility = View.GONE
        }
        // The attribution block is always hidden on this screen.
        clAttribution.visibility = View.GONE
        // Hidden for DB-job users. onShowOrderDetails applies the same rule again on each render.
        cardView.visibility = if (LocalUserInfoManager.isDBJob()) View.GONE else View.VISIBLE
        mOrderListView.layoutManager = LinearLayoutManager(mOrderListView.context).apply {} //商品列表
        mOrderListView.adapter = mOrderAdapter
        mGiveAwayListView.layoutManager =
            LinearLayoutManager(mGiveAwayListView.context).apply {} //赠送商品列表
        mGiveAwayListView.adapter = mGiveAwayAgentOrderDetailAdapter
        //金币换购
        mGoldShopListView.layoutManager =
            LinearLayoutManager(mGoldShopListView.context).apply { }
        mGoldShopListView.adapter = mGoldAdapter
        // 物流列表，滚动交给外层布局
        mLogisticsListView.layoutManager =
            object : LinearLayoutManager(mLogisticsListView.context) {
                override fun canScrollVertically(): Boolean = false
            }
        mLogisticsListView.adapter = mLogisticsAdapter

        //订单分享
        shareIcon.setOnClickListener { v ->
            ShareSocialDialog(
                this@SmallBOrderDetailActivity,
                this@SmallBOrderDetailActivity.wxShare,
                this@SmallBOrderDetailActivity.copyShare,
                v.id
            ).show()
        }
        mOpenShare = intent.getBooleanExtra(OPEN_SHARE, false)

    }


    private fun initEvent() {
        //按钮事件
        observerButtonEvent()
        // All three views route to onClick, which dispatches by view id after a double-click
        // guard.
        tvCopyOrderCode.setOnClickListener(this)
        tvPaymentWarning.setOnClickListener(this)
        tvProfitStatus.setOnClickListener(this)
        // The coin-exchange list and the main product list share itemClickListener, so both
        // adapters must hold ProductBean items.
        mGoldAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            itemClickListener(
                adapter,
                view,
                i
            )
        }
        mOrderAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            itemClickListener(
                adapter,
                view,
                i
            )
        }
        //商品赠送行为
        mGiveAwayAgentOrderDetailAdapter.setFrom(1)
        // Only the look-gift child view acts. Repeated taps and dead-status users are ignored
        // before any request is made.
        mGiveAwayAgentOrderDetailAdapter.setOnItemChildClickListener { adapter, view, position ->

            if (view.doubleClick() || LocalUserInfoManager.isDeadStatus()) {
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.tv_look_gift) {
                val data = adapter.getItem(position) as ProductBean
                // A null activity result is ignored. A non-empty jump address wins over way.
                // Otherwise way 1 or 3 opens the buy area, 2 opens the give-away page, and any
                // other value opens the main screen with argument 1. Example: way 2 with an empty
                // address opens SmallBGiveAwayActivity with the product's activity key.
                getP().getActivitiesInfo(data.activityProductKey) { activitiesBeanInfo ->
                    if (activitiesBeanInfo == null) {
                        return@getActivitiesInfo
                    }
                    if (!activitiesBeanInfo.activityJumpAddr.isNullOrEmpty()) {
                        // The H5 page is launched from AppManager's current activity rather than
                        // from this screen's own context.
                        Router.newIntent(AppManager.getAppManager().currentActivity())
                            .putString("H5_URL", activitiesBeanInfo.activityJumpAddr)
                            .to(WebH5TGPageActivity::class.java)
                            .launch()
                        return@getActivitiesInfo
                    }
                    when (activitiesBeanInfo.way) {
                        1, 3 -> {
                            SmallBBuyAreaActivity.start(context, data.activityProductKey)
                        }

                        2 -> {
                            SmallBGiveAwayActivity.open(context, data.activityProductKey)
                        }

                        else -> {
                            BMainActivity.start(context, 1)
                        }
                    }
                }
            }
        }

        // 订单状态或售后变化时刷新
        globalViewModel.mOrderRequest.getOrderStateViewModel().observe(this) { onLoadRetry() }
        globalViewModel.mAfterSaleRequest.refreshViewModel.observe(this) { onLoadRetry() }

        /**
         * 刷新Event
         */
        BusProvider.getBus().subscribe(this, object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(event: RefreshEvent?) {
                when (event?.tag) {
                    8388612 -> {
                        onLoadRetry()
                    }
                }
            }
        })
    }

    /**
     * 状态栏
     */
    fun initToolBar() {
        // Dark status-bar icons on a white bar, with the title bar pushed down by the status-bar
        // height.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        tvTitle.text = "订单详情"
        // The share icon is drawn through the project's setDrawable extension and then tinted
        // black.
        shareIcon.setDrawable(R.mipmap.share_white, 2)
        shareIcon.compoundDrawableTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black))
        imgBack.setOnClickListener { finish() }
    }


    /**
     * item 跳转
     */
    private fun itemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // mOrderInfo must already be assigned, because it is read right after the guard. Orders of
        // type 999, which updateOrderInfoView labels as pre-orders, never open product details.
        if (mHideGroup || LocalUserInfoManager.isDeadStatus()) {//隐藏按钮组时禁止跳转详情
            return
        }
        if (mOrderInfo.type != 999) {
            val gift = adapter.getItem(position)
            gift as ProductBean
            BProductDetailActivity.open(context, gift.productTemplateCode)
        }
    }

    /**
     * 地址为空显示处理
     */
    private fun getShowAddress(orderBean: OrderBean): String {
        // Joins the four address parts with nothing between them, treating null or empty parts as
        // empty. Example: province null, city "A", district "B", street null gives "AB".
        val province = convert(orderBean.receiverProvince)
        val city = convert(orderBean.receiverCity)
        val regional = convert(orderBean.receiverDistrict)
        val street = convert(orderBean.receiverStreet)
        return String.format("%s%s%s%s", province, city, regional, street)
    }

    /**
     * Maps null or empty input to an empty string so String.format never prints "null".
     */
    private fun convert(str: String?): String {
        return if (str.isNullOrEmpty()) "" else str
    }

    /**
     * 隐藏发票信息
     */
    private fun hideInvoice() {
        // Shows the no-invoice text and hides both the invoice group and the check-invoice button.
        tvNoInvoice.visibility = View.VISIBLE
        checkInvoice.visibility = View.GONE
        tvInvoiceGroup.visibility = View.GONE
    }

    /**
     * 显示发票信息
     */
    private fun showInvoice(orderBean: OrderBean) {
        // Registers the click listener on every call. Whether the check button is shown depends on
        // isCheckInvoice.
        checkInvoice.setOnClickListener(this)
        tvNoInvoice.visibility = View.GONE
        tvInvoiceGroup.visibility = View.VISIBLE
        // 是否显示查看发票
        checkInvoice.visibility =
            if (isCheckInvoice(orderBean)) View.VISIBLE else View.GONE
    }


    /**
     * 复制订单号
     */
    private fun copyOrderCode() {
        // Copies the code of the most recently rendered order under the clip label "orderNum".
        PApplication.getClipboardManager().setPrimaryClip(
            ClipData.newPlainText(
                "orderNum",
                mOrderInfo.getCode()
            )
        )
        Toast.makeText(this, "复制成功!", Toast.LENGTH_SHORT).show()
    }

    /**
     * 查看发票
     */
    private fun isCheckInvoice(order: OrderBean): Boolean {
        // All four conditions must hold. Example: COMPLETE, needInvoice 1, isInvoice 1 and
        // invoiceType 4 gives true; invoiceType 3 gives false. A null status compares as not
        // equal, so the result is false.
        return (order.status.equals("COMPLETE")
                && order.getNeedInvoice() == 1//需要开票
                && order.isInvoice == 1//已开票
                && (order.invoiceType == 1 || order.invoiceType == 2 || order.invoiceType == 4))
    }

    /**
     * 加载失败重试
     */
    override fun onLoadRetry() {
        getDetailData()
    }

    /**
     * 获取详情信息
     */
    private fun getDetailData() {
        // Sends the code fixed at launch; when there was no bean, the request carries an empty
        // string.
        getP().getOrderDetails(mOrderCode)
    }

    /**
     * 订单详情加载成功
     */
    override fun onShowOrderDetails(data: OrderBean) {
        // Every caller ends up here: the first render, reloads and cancel success. It replaces
        // mOrderInfo and rebuilds all sections from it.
        showLoadSuccess()
        mOrderInfo = data
        // Substitute orders placed in share mode are shown in autonomy layout. Example:
        // substituteType 1 and shareMode 1 gives 0; substituteType 0 and shareMode 1 gives 1; any
        // other non-zero shareMode also gives 1.
        val shareMode = when {
            //代合伙人下单按自主模式展示
            data.getSubstituteType() == 1 && mOrderInfo.getShareMode() == 1 -> 0
            mOrderInfo.getShareMode() != 0 -> 1
            else -> 0
        }// 0=自主模式 1=分享模式
        // Group flags 1, 2, 4, 5 and 10 count as activity orders. isShare needs both share layout
        // and one of these flags.
        val activityOrderFlag = mOrderInfo.orderGroupFlag == 1
                || mOrderInfo.orderGroupFlag == 2
                || mOrderInfo.orderGroupFlag == 4
                || mOrderInfo.orderGroupFlag == 5
                || mOrderInfo.orderGroupFlag == 10
        val isShare = 1 == shareMode && activityOrderFlag
        mSmallGroupOrderDetailItem.requestData(mOrderInfo.getGroupItems() ?: emptyList(), isShare)
        mOrderAdapter.modeType = shareMode
        mOrderAdapter.isSprintOrSpecial = isShare
        // Items are split by isGiveaway: 0 and 2 go to the main list, 4 to the coin-exchange list
        // and 1 to the gift list. Any other value appears in none of them.
        mOrderAdapter.setNewData(mOrderInfo.items.filter { it.isGiveaway == 0 || it.isGiveaway == 2 })
        mGoldAdapter.setNewData(mOrderInfo.items.filter { it.isGiveaway == 4 })
        mGiveAwayAgentOrderDetailAdapter.setGiftData(mOrderInfo.items.filter { it.isGiveaway == 1 })
        // These lines only ever make the lists visible; when they are empty, the views keep the
        // visibility they had before this render.
        if (mGoldAdapter.data.size > 0) {
            mGoldShopListView.visibility = View.VISIBLE//金币换购展示
        }
        if (mGiveAwayAgentOrderDetailAdapter.data.size > 0) {
            mGiveAwayListView.visibility = View.VISIBLE//赠品展示
        }
        // 分享模式作业员隐藏
        itemAutoMy.visibility =
            if (LocalUserInfoManager.isDBJob() || shareMode != 0) View.GONE else View.VISIBLE
        itemShare.visibility =
            if (LocalUserInfoManager.isDBJob() || 1 != shareMode) View.GONE else View.VISIBLE

        // 作业员不显示
        cardView.visibility = if (!LocalUserInfoManager.isDBJob()) View.VISIBLE else View.GONE


        // The section matching the derived mode receives the order, and a callback that opens the
        // detail dialog with the tapped data and type 2.
        if (shareMode == 0) {
            itemAutoMy.callback = {
                ConfirmOrderWJBDetailDialog.Builder(this)
                    .setData(it, 2)
                    .show()
            }
            itemAutoMy.updateData(mOrderInfo)
        } else {
            itemShare.callback = {
                ConfirmOrderWJBDetailDialog.Builder(this)
                    .setData(it, 2)
                    .show()
            }
            itemShare.updateData(mOrderInfo)
        }
        updateOrderInfoView()
        //显示物流信息
        val deliverys = mOrderInfo.deliverys
        if (deliverys == null || deliverys.isEmpty()) {
            when (mOrderInfo.status) {
                "RECEIVED", "COMPLETE", "DELIVERING" -> {
                    tvLogistics.visible()
                }

                else -> {}
            }
        } else {
            //物流列表（网络请求）
            getP().getOrderLogisticsList(mOrderInfo.code, mOrderInfo.deliverys)
        }
    }

    /**
     * 基础资料缺失
     */
    fun callCheckPlaceInfo(type: Int, order: OrderPlaceCheckInfo?, orderInfo: OrderBean?) {
        // Reached through eventInfoCallBack for events with source 2. Click type 1 opens partner
        // info with an extra true flag, type 2 opens it without the flag, and type 3 builds a
        // partner share URL from the order's memberKey, empty when orderInfo is null. Type 3 then
        // offers a WeChat share or a clipboard copy of that URL.
        SmallInfoCompletionDialog.Builder(context)
            .setOperationType(type)
            .setOrderMemberKey(orderInfo?.memberKey ?: "")
            .setData(order?.checkOrderPlaceInfoResponseList)
            .setClickCallBack { type, memberApplyId ->
                when (type) {
                    1 -> {
                        SmallPartnerInfoActivity.start(
                            context,
                            0,
                            memberApplyId,
                            true
                        )
                    }

                    2 -> {
                        SmallPartnerInfoActivity.start(context, 0, memberApplyId)
                    }

                    3 -> {//分享链接
                        val memberKey: String =
                            orderInfo?.memberKey ?: ""
                        val url =
                            OpenOrderDetailActivityUtil.getPartnerInfoShareUrl(memberKey)
                        ShareSocialDialog(context,
                            {
                                ShareWXMiniProgram.shareWebUrl(
                                    context,
                                    url,
                                    "您的账户基础信息缺失",
                                    "完善以下信息后，才可继续下单"
                                )
                            },
                            {
                                PApplication.getClipboardManager()
                                    .setPrimaryClip(ClipData.newPlainText("copy", url))
                                "复制成功!".showToast()
                            }).show()
                    }

                }


            }.show()
    }


    /***
     * B端订单状态
     */
    private fun updateOrderInfoView() {
        // The warning, the profit status and the share icon are reset first, so each reload starts
        // from the same baseline before the status branch adjusts them.
        var stateText: String? = ""
        var statusDesc = ""
        tvPaymentWarning.gone()
        tvProfitStatus.gone()
        shareIcon.visible()
        when (mOrderInfo.status) {
            "SUBMITTED" -> {
                shareIcon.gone()
                statusDesc = "请在订单失效时间内完成支付"
                stateText = "待付款"
                tvPaymentWarning.visible()
                tvPaymentWarning.text = handlerBottomTip()
                // Transfer payment ("1") shows the receiver, bank account and bank. Any other
                // value hides the transfer block.
                if ("1" == mOrderInfo.getPayMethod()) {//0：在线； 1：转账
                    clPayType.visible()
                    tvCompany.text = mOrderInfo.getReceiver()
                    tvAccount.text = mOrderInfo.getBankAccount()
                    tvOrigin.text = mOrderInfo.getBank()
                } else {
                    clPayType.gone()
                }
            }

            "CANCEL" -> {
                statusDesc = "交易已关闭"
                stateText = "已取消"
            }

            "PROCESSING" -> {
                statusDesc = "仓库正为您打包发货，请耐心等待"
                stateText = "待发货"
            }

            "DELIVERING" -> {
                statusDesc = "包裹正在途中，请耐心等待"
                stateText = "运输中"
            }

            "RECEIVED" -> {
                stateText = "已收货"
                statusDesc = "包裹已签收，期待您的下次购物"
            }

            "COMPLETE" -> {
                statusDesc = "包裹已签收，期待您的下次购物"
                stateText = "已完成"
            }

            "INVALID" -> {
                statusDesc = "订单支付超时，请重新下单"
                stateText = "已失效"
                shareIcon.gone()
            }

            "CLOSED" -> {
                stateText = "交易关闭"
                statusDesc = "订单全额退款"
            }

            else -> {
                stateText = "未知状态"
                statusDesc = ""
            }
        }
        // 按钮逻辑
        mButtonGroup.setPartnersMemberKey(partnersMemberKey)
        mButtonGroup.setPartnersProxy(mProxyPartnersFlag)
        mButtonGroup.setContent(mOrderInfo)
        mButtonGroup.setOrderCancelListener(this)
        mButtonGroup.setShareListener(this)
        tvStatus.text = stateText
        tvStateTip.text = statusDesc
        tvOrderCode.text = mOrderInfo.code
        tvPlaceAt.text = mOrderInfo.placedAt
        tvAddress.text = mOrderInfo.getAddressInfo()
        tvReceiverName.text = mOrderInfo.getReceiverName()
        tvReceiverPhone.text = mOrderInfo.getReceiverMobileNumber()
        // The text is built even when the day is empty; the visibility check below hides the row
        // in that case.
        target.text = "预计${mOrderInfo.deliveryMonthDay}送达"
        tvJob.text = TypeMap.getIdentityString(mOrderInfo.userIdentity.toString())
        // The identity label is shown only when the order is not placed with substituteType 0.
        tvJob.visibility = if (mOrderInfo.substituteType == 0) View.GONE else View.VISIBLE
        linTarget.visibility =
            if (mOrderInfo.deliveryMonthDay.isNullOrEmpty()) View.GONE else View.VISIBLE
        handlerAuditsTxt()
        //账户信息
        val payMethod = mOrderInfo.method
        //账户信息
        if (TransactionMethod.PRE_ACCOUNT == payMethod) {
            linAccount.visible()
            val accountType = mOrderInfo.operatorAccountType
            payAccountType.text = when (accountType) {
                0 -> {
                    "${mOrderInfo.partnerName}（自主账户）"
                }

                1 -> {
                    "${mOrderInfo.customerName}（客户账户）"
                }

                else -> ""
            }
        } else {
            linAccount.gone()
        }
        // Type 999 orders show the reservation row: expectDeliveryTimeFlag 1 means next month, and
        // any other value means this month. This branch never hides the row.
        if (999 == mOrderInfo.type) {
            mllPreType.visible()
            mTvPreType.text =
                if (mOrderInfo.expectDeliveryTimeFlag == 1) "预订次月" else "预订本月"

        }

        tvCustomName.text = "-"
        // Uses the raw shareMode rather than the derived one. So a substitute order keeps its
        // substitute label and share icon here while the item sections use autonomy layout. The
        // customer name line is hidden whenever customerName is empty, whatever text it holds.
        val orderShareMode = mOrderInfo.shareMode
        when (orderShareMode) {
            0 -> {
                tvCarType.text = "自主下单"
                imgCarType.setImageResource(R.mipmap.icon_car_pay_type_1)
            }

            1 -> {
                tvCustomName.text = mOrderInfo.customerName
                tvCarType.text = if (mOrderInfo.substituteType == 1) "代合伙人下单" else "分享下单"
                imgCarType.setImageResource(R.mipmap.icon_car_pay_type_2)
            }

            else -> {}
        }
        tvCustomName.visibility =
            if (mOrderInfo.customerName.isNullOrEmpty()) View.GONE else View.VISIBLE

        tvBranch.text = mOrderInfo.branch

        //小任务状态
        handlerTaskStatus()

        // Only "0" reads as online payment; any other value, including null, is shown as company
        // transfer.
        tvPayType.text = if ("0" == mOrderInfo.payMethod) "在线支付" else "公司转账"
        // An empty member note is shown as "无".
        val remark: String =
            if (TextUtils.isEmpty(mOrderInfo.noteMember)) "无" else mOrderInfo.noteMember
        val showText = String.format("%s", remark)
        tvRemark.text = showText

        // 发票信息
        if (mOrderInfo.needInvoice == 0) {
            hideInvoice()
        } else {
            showInvoice(mOrderInfo)
            var invoiceTitle = mOrderInfo.invoiceTitle
            invoiceTitle = String.format(
                "发票抬头: %s",
                if (TextUtils.isEmpty(invoiceTitle)) "不需要发票" else invoiceTitle
            )
            tvInvoiceTitle.text = invoiceTitle
            val invoiceTypeMap: Map<Int, String> =
                MyInvoiceAdapter.invoiceTypeMap
            val invoiceType = String.format(
                "发票类型: %s",
                invoiceTypeMap[mOrderInfo.invoiceType]
            )
            tvInvoiceType.text = invoiceType

        }

        // 打开分享弹窗
        if (mOpenShare) {
            mOpenShare = false

            ShareSocialDialog(
                this@SmallBOrderDetailActivity,
                this@SmallBOrderDetailActivity.wxShare,
                this@SmallBOrderDetailActivity.copyShare
            ).show()

        }
    }

    /**
     * Only profitStatus 0 builds the rebate prompt. setSpannableView does nothing for an empty
     * target name, so the view stays hidden from the reset in updateOrderInfoView.
     */
    private fun handlerTaskStatus() {
        if (mOrderInfo.profitStatus == 0) {
            val targetName = mOrderInfo.targetName
            setSpannableView(
                tvProfitStatus,
                "订单已完成，可在",
                targetName,
                "中领取返利",
                mOrderInfo.labelCode
            )
        }

    }

    /**
     * 物流信息
     */
    override fun updateOrderLogisticsList(
        orderLogisticsList: DeliveryData,
        companyCode: List<DeliveryBean>
    ) {
        // The adapter is cleared before anything else, so reloads never stack duplicate tracks. An
        // empty result returns with the list left empty.
        showLoadSuccess()
        mLogisticsAdapter.clear()
        val result = orderLogisticsList.result

        if (result.isNullOrEmpty()) {
            return
        }
        mLogisticsListView.visibility = View.VISIBLE
        tvLogisticsTip.visibility = View.VISIBLE
        tvLogisticsTip.text =
            if (mOrderInfo.multiplePack == 1) "本单拆分为多个包裹发货" else "物流详情"
        // Each track's last node is enriched with the company code and delivery method at the same
        // index; safeGet yields empty strings when the delivery list is shorter than the result.
        // f2cDeliveryCode is always blanked.
        result.forEachIndexed { index, track ->
            val trackLast = track.lastTack
            trackLast.companyCode = companyCode.safeGet(index)?.getCompanyCode().orEmpty()
            trackLast.deliveryMethod = companyCode.safeGet(index)?.deliveryMethod.orEmpty()
            trackLast.deliveryCode = track.deliveryCode
            trackLast.f2cDeliveryCode = ""
            mLogisticsAdapter.addData(trackLast, mOrderCode)
        }
    }

    /**
     * Stored as a property so the same instance can be subscribed in initData and unregistered in
     * onDestroy. Only events with source 2 open the completion dialog.
     */
    private val eventInfoCallBack: RxBus.Callback<OrderCheckPlaceInfo> =
        object : RxBus.Callback<OrderCheckPlaceInfo>() {
            override fun onEvent(t: OrderCheckPlaceInfo?) {
                t?.let {
                    if (it.source == 2) {
                        this@SmallBOrderDetailActivity.callCheckPlaceInfo(t.type, t.info, t.orderInfo)
                    }
                }
            }
        }

    /**
     * 按钮回调
     */
    private fun observerButtonEvent() {
        // Each button-group callback maps to one action: the shipping-list URL opens the share
        // flow, a payment-password event reloads the details, and face detection stores the method
        // before starting detection.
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
     * 本地下载本地回调
     */
    private val localCallback: () -> Unit = {
        val shippingListUrl = mOrderInfo.getShippingListUrl()
        workDownView.downLoad(shippingListUrl)
    }

    /**
     * 微信下载本地回调
     */
    private val wxCallback: () -> Unit = {
        val shippingListUrl = mOrderInfo.getShippingListUrl()
        workDownView.downLoad(shippingListUrl, false) { type, file ->
            if (1 == type)
                // The file is shared to WeChat only when the download reports type 1; any other
                // type does nothing.
                ShareWXMiniProgram.shareFile(this@SmallBOrderDetailActivity, file)
        }

    }

    /**
     * 同步小程序发货清单链接
     */
    private fun observerShippingUrl() {
        // When no shipping-list URL exists yet, the web component generates one. On success the
        // URL is saved into mOrderInfo, so later taps skip this step until a reload replaces the
        // bean; on failure the returned message is shown as a toast.
        val shippingUrl = mOrderInfo.getShippingListUrl()
        if (shippingUrl.isNullOrEmpty()) {
            showDialog()
            val fileUrl = ShareWXMiniProgram.getGenderBuildShippingUrl(mOrderInfo.getCode())
            webComponent.setUrl(fileUrl) { s, status ->
                if (status) {
                    mOrderInfo.setShippingListUrl(s)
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
     * 分享回调
     */
    private val wxShare: (Type: Int?) -> Unit = {
        val url = mOrderInfo?.items?.safeGet(0)?.itemImageNames ?: ""
        val groupListImgUrl =
            mOrderInfo?.groupItems?.safeGet(0)?.cartIdList?.safeGet(0)?.groupPtList?.safeGet(0)?.itemImageNames
                ?: ""


        val partnerName: String = when {
            // Share mode 0, or share mode 1 without a substitute, uses the partner name. Share
            // mode 1 with substituteType 1 uses the substitute member's name, and anything else
            // uses an empty string.
            mOrderInfo.getShareMode() == 0 -> mOrderInfo.partnerName ?: ""
            mOrderInfo.getShareMode() == 1 && mOrderInfo.getSubstituteType() == 0 -> mOrderInfo.partnerName
                ?: ""

            mOrderInfo.getShareMode() == 1 && mOrderInfo.getSubstituteType() == 1 -> mOrderInfo.getSubstituteMemberName()
                ?: ""

            else -> ""
        }

        val thumb = when {
            // The branch tests the order's partnerName, while the text uses the name chosen above.
            // Example: partner "A" with substitute "B" says B shared it, and an empty partnerName
            // gives the generic text. The share call prefers the first group item's image and
            // falls back to the first order item's image.
            !mOrderInfo.partnerName.isNullOrEmpty() -> "点击查看${partnerName}分享的优品货物订单信息"
            else -> "点击查看您的优品货物订单信息"
        }

        ShareWXMiniProgram.share(
            context,
            lifecycleScope,
            if (groupListImgUrl.isEmpty()) url else groupListImgUrl,
            mOrderCode,
            mOrderInfo.getCustomerNo() ?: "",
            thumb,
            thumb
        )
    }

    /**
     * 复制文本回调
     */
    private val copyShare: (Type: Int?) -> Unit = {
        val thumb = when {
            // The copied text is this title plus the share-page link carrying the order code, the
            // channel id and the customer number, placed on the clipboard under the label "copy".
            !mOrderInfo.partnerName.isNullOrEmpty() -> "点击查看${mOrderInfo.partnerName}分享的优品货物订单信息【订单号：${mOrderCode}】"
            else -> "点击查看您的优品货物订单信息【订单号：${mOrderCode}】"
        }
        val desc =
            thumb + "https://srv.shop.example/store/?utm_source=untrack#/pages/share-order/main?" +
                    "orderCode=${mOrderCode}&orderType=smallMark" + "&channelId=${LocalUserInfoManager.getChannelId()}" + "&customerNo=${mOrderInfo?.getCustomerNo() ?: ""}"
        PApplication
            .getClipboardManager()
            .setPrimaryClip(ClipData.newPlainText("copy", desc))
        Toast.makeText(this, "复制成功!", Toast.LENGTH_SHORT).show()

    }

    /**
     * Shown the same way as a missing bean; the error string itself is not displayed.
     */
    override fun onHttpError(error: String) {
        showLoadFailed()
        tvPaymentWarning.visibility = View.GONE
    }

    /**
     * 底部信息
     */
    private fun handlerBottomTip(): String {
        // The contact-the-partner message is shown only when the flag is 0 and the order's
        // memberKey differs from the current user's. Every other case gets the generic payment
        // reminder.
        return when {
            mOrderInfo.getPartnerSmallProgramPayFlag() == 0 && mOrderInfo.memberKey != LocalUserInfoManager.getMemberKey() -> "代合伙人下单，提交订单后请联系合伙人登录优选APP完成支付"
            else -> "为不影响您购物，请在此页面确认货物发货批次，并在订单失效时间内完成支付，谢谢！"

        }
    }






    /**
     * 审核状态提示
     */
    private fun handlerAuditsTxt() {
        // An empty audit text hides the view and clears it. Otherwise the text is shown and passed
        // to PhoneUtils.handlerNumber.
        if (mOrderInfo.nextCheckOrgText.isNullOrEmpty()) {
            tvAuditsState.gone()
            tvAuditsState.text = ""
        } else {
            tvAuditsState.visible()
            tvAuditsState.text = mOrderInfo.nextCheckOrgText
            PhoneUtils.handlerNumber(tvAuditsState)
        }
    }

    /**
     * Repeated taps are dropped by doubleClick before dispatching. The warning and the profit
     * status are simply dismissed when tapped.
     */
    override fun onClick(v: View) {
        if (v.doubleClick()) {
            return
        }

        when (v.id) {
            R.id.btnCheckInvoice -> Router.newIntent(context)
                .putString("OrderCode", mOrderCode)
                .to(CheckInvoiceDetailActivity::class.java)
                .launch()

            R.id.tv_refund_progress -> RefundProgressActivity.start(this, this.mOrderInfo)
            R.id.tv_copy_order_code -> copyOrderCode()
            R.id.tv_payment_warning -> tvPaymentWarning.gone()
            R.id.tv_profit_status -> tvProfitStatus.gone()
        }
    }

    /**
     * Called by the button group; unlike the toolbar icon, it passes no view id to the dialog.
     */
    override fun onShareClick() {
        ShareSocialDialog(this, this.wxShare, this.copyShare).show()
    }

    override fun onOrderCancelStart() {

    }

    /**
     * The posted tag 8388610 does not match the tag this screen listens for, so the reload here is
     * requested directly. The interim status texts stay until the reload's onShowOrderDetails
     * overwrites them.
     */
    override fun onOrderCancelSuccess() {//订单取消事件
        BusProvider.getBus().post(RefreshEvent(8388610))
        getP().getOrderDetails(mOrderCode)
        Toast.makeText(this, "取消成功!", Toast.LENGTH_SHORT).show()
        tvStatus.text = "已取消"
        tvStateTip.text = "申请已提交，正在退款中..."
    }

    /**
     * Only the network error's message is shown; the screen state is not changed.
     */
    override fun onOrderCancelFail(netError: NetError) {
        Toast.makeText(this, netError.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * 显示带下划线可点击标题
     */
    private fun setSpannableView(
        txtView: TextView,
        prefixStr: String,
        updateDrawTxt: String?,
        suffixStr: String,
        labelCode: String?
    ) {
        // Does nothing when the middle text is empty. Example: the 8-character prefix "订单已完成，可在"
        // and a 3-character target give a span from index 8 to 11, covering just the target name.
        if (!updateDrawTxt.isNullOrEmpty()) {
            txtView.visible()
            //设置部分文字点击事件
            val ss = (prefixStr + updateDrawTxt + suffixStr)
            val spannableString = SpannableStringBuilder(ss)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //任务状态为1时去任务页，其余去历史记录页
                    if (1 == mOrderInfo.taskStatus) {
                        SmallVehicleDeliveryActivity.start(this@SmallBOrderDetailActivity)
                    } else {
                        SmallTaskHistoryActivity.start(
                            this@SmallBOrderDetailActivity,
                            labelCode = labelCode ?: ""
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Draws the clickable part in the link colour with an underline.
                    ds.color = resources.getColor(R.color.color_4090FD)
                    ds.isUnderlineText = true
                }
            }
            val index = ss.indexOf(updateDrawTxt)
            spannableString.setSpan(
                clickableSpan,
                index,
                prefixStr.length + updateDrawTxt.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            txtView.text = spannableString
            val linkMovementMethod = LinkMovementMethod.getInstance()
            txtView.movementMethod = linkMovementMethod
        }
    }

    /**
     * 设置带可点击文字的提示
     */
    fun setTips(tips1: String, tips2: String, tips3: String, textView: TextView) {
        // The span covers only tips3. Example: "ab", "c" and "de" give a span from 3 to 5, and
        // tapping it shows "de" as a toast.
        val ss = (tips1 + tips2 + tips3)
        val spannableString = SpannableStringBuilder(ss)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Toast.makeText(this@SmallBOrderDetailActivity, tips3, Toast.LENGTH_SHORT).show()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(textView.context, R.color.color_4090FD)
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(
            clickableSpan,
            (tips1 + tips2).length,
            (tips1 + tips2).length + tips3.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 点击后背景透明
        textView.highlightColor = Color.TRANSPARENT
        textView.text = spannableString
        val linkMovementMethod = LinkMovementMethod.getInstance()
        textView.movementMethod = linkMovementMethod
    }

    /**
     * Assigned in initView. While it is null, handFaceLive silently does nothing.
     */
    private var faceDetectionHelper: FaceDetectionHelper? = null

    /**
     * 处理人脸识别
     */
    private fun handFaceLive() {
        // Start shows the loading dialog. Success dismisses it, uploads the face image for
        // mOrderCode through the common view model with argument 2, and after the upload resumes
        // payment with the stored mTransactionMethod. Errors and denied permission dismiss the
        // dialog and show a toast.
        faceDetectionHelper?.startFaceDetection(object :
            FaceDetectionHelper.FaceDetectionCallback {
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
}
