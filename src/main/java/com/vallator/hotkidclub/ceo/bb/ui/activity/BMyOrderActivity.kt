/*
 * Shows the signed-in buyer's orders as a paged list, filtered by a status tab, an order-type
 * dialog and a start/end date range. It also reacts to bus events for sharing an order, completing
 * account info, face verification and uploading delivery-note photos. The tab listener, type
 * dialog, date pickers, pull-to-refresh and global refresh signals all update currentStatus,
 * mFilterType, startTime or endTime and then call refreshCurrentData, which restarts at page 1
 * through the presenter. The presenter answers through onShowOrderList or onShowOrderListError,
 * which advance mCurrentPage for load-more. The bus callbacks subscribed in initData are
 * unregistered in onDestroy.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.net.NetError
import com.blankj.rxbus.RxBus
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeLinearLayout
import com.luck.picture.lib.PictureSelector
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.presenter.BMyOrderPresenter
import com.vallator.hotkidclub.ceo.cp.bean.OrderPlaceCheckInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.OrderCheckPlaceFace
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.OrderCheckPlaceInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallInfoCompletionDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.UploadPhotoDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvp.event.OrderRefreshEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderListData
import com.vallator.hotkidclub.ceo.mvp.model.response.OtherBean
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.PaymentManager
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.AgentOrderListAdapter
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.PayPop
import com.vallator.hotkidclub.ceo.mvp.utils.FaceDetectionHelper
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ShareSocialDialog
import com.vallator.hotkidclub.ceo.mvvm.getOutputDirectory
import com.vallator.hotkidclub.ceo.mvvm.getResString
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.DateUtils
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Declared open so that subclasses can swap the adapter, the reload logic and the search action
 * through initAdapter, refreshCurrentData and clickSearchView. The presenter p comes from newP and
 * reports results back through the public on* callbacks further down.
 */
open class BMyOrderActivity : BaseActivity<BMyOrderPresenter>() {
    /**
     * Order and continuation listener taken from the latest OrderCheckPlaceFace event; both are
     * read only after face detection succeeds, so a newer event replaces the pending pair.
     */
    private var mFaceOrderBean: OrderBean? = null
    private var mFaceCallBack: OrderCheckPlaceFace.OrderCheckPlaceFaceListener? = null
    private var faceDetectionHelper: FaceDetectionHelper? = null
    /**
     * The next page to request. refreshCurrentData resets it to 1, and onShowOrderList raises it
     * only when more pages remain, so a load-more request asks for the page after the last
     * accepted one.
     */
    var mCurrentPage = 1
    val orderListAdapter: AgentOrderListAdapter by lazy {
        initAdapter()
    }
    /**
     * The status key sent with each list request and compared against the status echoed in each
     * response. initData overwrites this default with the intent extra before the tabs are built.
     */
    var currentStatus: String? = "ALL"
    /**
     * Set only by initTime, which initData calls last. Any list request made before that would
     * read an uninitialized lateinit and throw.
     */
    protected lateinit var mFilterType: String
    /**
     * Application-scoped, so refresh signals posted from other screens reach this list; its
     * LiveData is observed in initData.
     */
    private val globalViewModel: GlobalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    /**
     * Handed to FaceDetectionHelper in initData rather than used directly here.
     */
    private val mImageViewModel: ImageUploadAdapterViewModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)  //图片上传vm
    }

    /**
     * Used only after a face detection succeeds, to post the face image against the order being
     * paid.
     */
    private val mCommonViewModel: SmallCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)  //通用VM
    }


    /**
     * These view lookups run on first access, so they must not be touched before the layout from
     * getLayoutId is set. NONE skips lazy synchronization, which relies on every access coming
     * from UI callbacks.
     */
    protected val refresh by lazy(LazyThreadSafetyMode.NONE) { findViewById<SmartRefreshLayout>(R.id.layout_smart_refresh) }
    private val recyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.body) }

    /**
     * Kept hidden from initData onward; only onGetTopTip makes it visible, and the close icon
     * hides it again.
     */
    private val clLayoutFloatTip by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout?>(R.id.layout_float_tip) }
    private val tvFloatTip by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView?>(R.id.tv_order_list_tip) }
    private val ivReturnToTop by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.iv_return_to_top) }
    private val ivRemoveLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.iv_remove_layout) }

    /**
     * Starts with no rows; onShowOrderList replaces or appends data as pages arrive.
     */
    open fun initAdapter(): AgentOrderListAdapter {
        return AgentOrderListAdapter(emptyList())
    }

    // 订单状态标签
    private val commonTabLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<CommonTabLayout>(R.id.common_tab_layout)
    }

    /**
     * Padded in initTitle by the status-bar height so the toolbar sits below the immersive status
     * bar.
     */
    private val rootBar by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<LinearLayout>(R.id.root_bar)
    }

    private val mToolBar by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<Toolbar>(R.id.toolbar)
    }

    private val centerTitle by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.center_title)
    }

    /**
     * Holds the tab strip; onTabSelect scrolls it so the chosen tab stays in view.
     */
    private val hsc by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<HorizontalScrollView>(R.id.hsc)
    }

    /**
     * Makes the status bar white with dark icons, then fixes the toolbar colour, back arrow and
     * bold centred title. The back arrow simply finishes the activity.
     */
    private fun initTitle() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        rootBar?.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mToolBar?.setBackgroundColor(ContextCompat.getColor(this@BMyOrderActivity, R.color.white))
        mToolBar?.setNavigationIcon(R.drawable.gy_left_black)
        mToolBar?.setNavigationOnClickListener {
            finish()
        }
        centerTitle?.text = "我的订单"
        centerTitle?.setTypeface(null, Typeface.BOLD)
        centerTitle?.setTextColor(
            ContextCompat.getColor(
                this@BMyOrderActivity,
                R.color.color_343434
            )
        )
    }

    /**
     * Evaluated once, when the activity is constructed. Small-B users get six tabs and everyone
     * else gets seven, the seventh being the closed-trade tab. The list order must match the
     * status-to-index mapping in initTabLayout, because onEvent and the tab listener both use tab
     * positions as indexes into this array.
     */
    private val mTitles = if (LocalUserInfoManager.isSmallB()) {
        arrayOf(
            "全部",
            "待付款",
            "待发货",
            "运输中",
            "已收货",
            "已完成",
        )
    } else {
        arrayOf(
            "全部",
            "待付款", "待发货", "运输中",
            "已收货",
            "已完成",
            "交易关闭"
        )
    }
    /**
     * Filled once in initTabLayout, with one entry per title and no icons.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()

    private val searchView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ShapeLinearLayout>(R.id.search_view)
    }
    /**
     * Handles OrderCheckPlaceInfo events only when source is 1. If share is 1, it opens a share
     * sheet with two actions: a mini-program share and copying a text-plus-link to the clipboard.
     * Any other value opens the info-completion dialog for the event's type.
     */
    private val eventInfoCallBack = object : RxBus.Callback<OrderCheckPlaceInfo>() {
        override fun onEvent(t: OrderCheckPlaceInfo?) {
            t?.let {
                if (it.source == 1) {
                    if (it.share == 1) {  //代表分享小程序
                        ShareSocialDialog(
                            context,
                            { _ ->
                                it.orderInfo?.run {
                                    val groupPic = safeGet(items, 0)?.itemImageNames ?: ""
                                    val singlePic = safeGet(groupItems, 0)?.cartIdList?.let { it1 ->
                                        safeGet(
                                            it1,
                                            0
                                        )?.groupPtList?.let { it2 ->
                                            safeGet(
                                                it2,
                                                0
                                            )?.itemImageNames
                                        }
                                    } ?: ""
                                    // Chooses whose name appears in the message. shareMode 0 uses
                                    // partnerName. shareMode 1 uses partnerName when
                                    // substituteType is 0 and substituteMemberName when
                                    // substituteType is 1. Anything else gives "". Example:
                                    // shareMode 1 with substituteType 1 puts substituteMemberName
                                    // into the text.
                                    val partnerName = when {
                                        shareMode == 0 -> {
                                            partnerName ?: ""
                                        }

                                        shareMode == 1 && substituteType == 0 -> {
                                            partnerName ?: ""
                                        }

                                        shareMode == 1 && substituteType == 1 -> {
                                            substituteMemberName ?: ""
                                        }

                                        else -> {
                                            ""
                                        }
                                    }

                                    // The emptiness test and the sentence both use the local name
                                    // chosen just above.
                                    val text = if (partnerName.isEmpty()) {
                                        "点击查看您的星辰货物订单信息"
                                    } else {
                                        "点击查看${partnerName}分享的星辰货物订单信息"
                                    }
                                    // The same text is passed as both title and description of the
                                    // mini-program card; a null code or customerNo becomes an
                                    // empty string.
                                    ShareWXMiniProgram.share(
                                        this@BMyOrderActivity.context,
                                        lifecycleScope,
                                        singlePic.ifEmpty { groupPic },
                                        code ?: "",
                                        customerNo ?: "",
                                        text,
                                        text
                                    )
                                }
                            }, { _ ->
                                it.orderInfo?.apply {
                                    // The copy action builds its own message, which adds the order
                                    // code in brackets; a null code prints as empty.
                                    val text: String = if (partnerName.isNullOrEmpty()) {
                                        "点击查看您的星辰货物订单信息【订单号：${
                                            code
                                                ?: ""
                                        }】"
                                    } else {
                                        "点击查看${
                                            partnerName
                                                ?: ""
                                        }分享的星辰货物订单信息【订单号：${code ?: ""}】"
                                    }
                                    // The share link carries orderCode, a fixed orderType, the
                                    // current channel id and customerNo as query parameters. It is
                                    // appended straight after the message text with no separator.
                                    val web =
                                        "https://srv.store.example/store/?utm_source=untrack#/pages/share-order/main?" +
                                                "orderCode=" + "${code ?: ""}&orderType=smallMark" + "&channelId=" + "${LocalUserInfoManager.getChannelId()}" + "&customerNo=${customerNo ?: ""}"
                                    PApplication.getClipboardManager().setPrimaryClip(
                                        ClipData.newPlainText(
                                            "copy",
                                            "$text" + web
                                        )
                                    )
                                    showToast("复制成功")
                                }
                            }).show()
                    } else {
                        // When not sharing, the event's type, check info and order are passed on
                        // to the completion dialog.
                        callCheckPlaceInfo(it.type, it.info, it.orderInfo)
                    }
                }
            }
        }
    }

    /**
     * The date range as yyyy-MM-dd strings. An empty value counts as unset and makes filterTime
     * block reloads until both ends are chosen.
     */
    protected var startTime = ""
    protected var endTime = ""
    /**
     * Pairs each type label with the filter code sent to the server. Index 0, the "all" entry with
     * code "0", supplies initTime's default arguments.
     */
    private val mDialogData by lazy {
        arrayListOf(
            SelectCommonBean("全部", "0"),
            SelectCommonBean("普通订单", "1"),
            SelectCommonBean("试吃订单", "2"),
            SelectCommonBean("预售订单", "3"),
            SelectCommonBean("其他订单", "4"),
        )
    }

    /**
     * Kept in a field so the custom finish and cancel buttons inside the picker layout can reach
     * the picker that contains them.
     */
    private var mTimePickerView: TimePickerView? = null

    /**
     * Applies a type label and filter code, restores the arrow icons, optionally resets the range
     * to the last three months ending today, writes the dates into the labels and reloads from
     * page 1. Called without arguments, it also resets the type to the "all" entry.
     */
    private fun initTime(
        checkType: String = mDialogData[0].data,
        filterType: String = mDialogData[0].code,
        resetTime: Boolean = true,
    ) {
        mCheckType.text = checkType
        mFilterType = filterType
        resetState()
        if (resetTime) {
            // Joda subtracts calendar months from the current moment, so the start date moves back
            // three months and the end date is today, both formatted as yyyy-MM-dd.
            startTime = DateTime().minusMonths(3).toString("yyyy-MM-dd")
            endTime = DateTime().toString("yyyy-MM-dd")
        }
        checkStartTime.text = startTime
        checkEndTime.text = endTime
        refreshCurrentData()
    }

    /**
     * Load-more is re-enabled because reaching the last page disables it. The result comes back
     * through onShowOrderList, which only accepts page 1 for the status current at that time.
     */
    open fun refreshCurrentData() {
        mCurrentPage = 1
        refresh?.setEnableLoadMore(true)
        p?.reqOrderList(
            currentStatus,
            mCurrentPage,
            mFilterType,
            startTime,
            endTime
        )
    }

    /**
     * Opens the search screen with an empty keyword; subclasses may open a different one.
     */
    open fun clickSearchView() {
        SmallOrderSearchActivity.open(this, "")
    }

    /**
     * The order matters. Bus subscriptions and the recycler with its empty view are set up before
     * the tabs, listeners are attached next, and initTime runs last, so mFilterType and the dates
     * exist before the first request it sends.
     */
    override fun initData(savedInstanceState: Bundle?) {

        initTitle()

        faceDetectionHelper = FaceDetectionHelper(this, this, mImageViewModel, 3)
        clLayoutFloatTip?.visibility = View.GONE

        // Reads the same key as ORDER_TYPE. A missing extra gives null, which matches no branch in
        // initTabLayout, so the tab stays at its default.
        currentStatus = intent?.getStringExtra("orderType")
        BusProvider.getBus().subscribe(this, eventInfoCallBack)
        BusProvider.getBus().subscribe(this, eventFaceCallBack)
        initRecycler()
        initTabLayout()

        // Pull-to-refresh keeps the chosen dates but, through initTime's default arguments, sets
        // the type filter back to the "all" entry.
        refresh?.setOnRefreshListener {
            initTime(resetTime = false)
        }
        // Requests mCurrentPage, which onShowOrderList already moved to the next unread page.
        refresh?.setOnLoadMoreListener {
            p?.reqOrderList(
                currentStatus,
                mCurrentPage,
                mFilterType,
                startTime,
                endTime
            )
        }
        ivReturnToTop?.setOnClickListener {
            recyclerView?.smoothScrollToPosition(0)
        }

        ivRemoveLayout?.setOnClickListener {
            clLayoutFloatTip?.visibility = View.GONE
        }

        searchView?.setOnClickListener {
            // Returns early whenever doubleClick reports true, so a rapid repeat tap does nothing.
            if (it.doubleClick()) return@setOnClickListener
            clickSearchView()
        }

        checkStartTime?.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Type 1 edits the start date and type 2 edits the end date, in the picker's selection
            // callback.
            selectTime(checkStartTime, 1)
        }

        checkEndTime?.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            selectTime(checkEndTime, 2)
        }

        // The type dialog's selection goes through selectCommonDialog's callback into initTime;
        // dismissing it only restores the arrow icons.
        mCheckType.setOnClickListener {
            selectCommonDialog.setTitle("订单类型")
                .setData(mDialogData)
                .show()
        }

        // Order-state and after-sale changes posted to the shared view model both reload the
        // current page 1.
        globalViewModel.mOrderRequest.getOrderStateViewModel().observe(this) {
            refreshCurrentData()
        }

        globalViewModel.mAfterSaleRequest.refreshViewModel.observe(this) {
            refreshCurrentData()
        }

        // The finishing/destroyed check stops a late event from touching views during teardown.
        // Only this one tag triggers a reload; other tags are ignored.
        RxBusImpl.get()
            .subscribe(context, object : RxBus.Callback<RefreshEvent>() {
                override fun onEvent(event: RefreshEvent?) {
                    if (!isFinishing && !isDestroyed) {
                        when (event?.tag) {
                            8388610
                                -> {
                                refreshCurrentData()
                            }
                        }
                    }
                }
            })


        // This tag opens the photo upload dialog for the order code carried by the event, or for
        // an empty code if none is given.
        RxBusImpl.get()
            .subscribe(context, object : RxBus.Callback<OrderRefreshEvent>() {
                override fun onEvent(event: OrderRefreshEvent?) {
                    if (!isFinishing && !isDestroyed) {
                        when (event?.tag) {
                            3145731
                                -> {
                                uploadDialog(event?.orderCode ?: "")
                            }
                        }
                    }
                }
            })

        // Runs the first load with the default type and a fresh three-month range.
        initTime()
    }


    /**
     * Builds the tabs, sizes them, preselects the tab matching currentStatus and installs the
     * listener. On screens wider than 480 dp, each tab gets a sixth of the screen width, converted
     * back to dp; narrower screens use a fixed 70.
     */
    private fun initTabLayout() {
        for (title in mTitles) {
            mTabEntities.add(TabEntity(title, 0, 0))
        }
        if (ScreenUtils.getScreenWidth(this@BMyOrderActivity) > DisplayUtil.dip2px(
                this@BMyOrderActivity,
                480f
            )
        ) {
            commonTabLayout.tabWidth = DisplayUtil.px2dip(
                this@BMyOrderActivity,
                ScreenUtils.getScreenWidth(this@BMyOrderActivity) / 6
            ).toFloat()
        } else {
            commonTabLayout.tabWidth = 70f
        }
        if (commonTabLayout == null) return
        commonTabLayout.setTabData(mTabEntities)
        // Maps the status key to a tab index. These keys and indexes must stay in step with the
        // reverse mapping in onTabSelect below. Index 6 exists only in the seven-title list.
        when (currentStatus) {
            "ALL" -> {
                // 全部订单
                commonTabLayout.currentTab = 0
            }
            "SUBMITTED" -> {
                // 待付款
                commonTabLayout.currentTab = 1
            }
            "COMPLETE" -> {
                // 已完成
                commonTabLayout.currentTab = 5
            }
            "PROCESSING" -> {
                // 待发货
                commonTabLayout.currentTab = 2
            }
            "DELIVERING" -> {
                // 运输中
                commonTabLayout.currentTab = 3
            }
            "RECEIVED" -> {
                // 已收货
                commonTabLayout.currentTab = 4
            }

            "CLOSED" -> {
                // 交易关闭
                commonTabLayout.currentTab = 6
            }
        }
        // Logs the initial tab the same way a user selection is logged.
        onEvent(commonTabLayout.currentTab)
        commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            // Logs the tab, stores its status key and scrolls the strip. Tabs 0–2 scroll to the
            // start, tabs 4–6 scroll to the far end and tab 3 leaves the scroll unchanged. It then
            // clears the old rows and reloads page 1.
            override fun onTabSelect(position: Int) {
                onEvent(position)
                when (position) {
                    0 -> {
                        // 全部订单
                        currentStatus = "ALL"
                        hsc?.scrollTo(0, 0)
                    }
                    1 -> {
                        // 待付款
                        currentStatus = "SUBMITTED"
                        hsc?.scrollTo(0, 0)
                    }
                    5 -> {
                        // 已完成
                        currentStatus = "COMPLETE"
                        hsc?.scrollTo(commonTabLayout?.width ?: 0, 0)
                    }
                    2 -> {
                        // 待发货
                        currentStatus = "PROCESSING"
                        hsc?.scrollTo(0, 0)
                    }
                    3 -> {
                        // 运输中
                        currentStatus = "DELIVERING"
                    }
                    4 -> {
                        // 已收货
                        currentStatus = "RECEIVED"
                        hsc?.scrollTo(commonTabLayout?.width ?: 0, 0)
                    }
                    6 -> {
                        // 交易关闭
                        currentStatus = "CLOSED"
                        hsc?.scrollTo(commonTabLayout?.width ?: 0, 0)
                    }
                }
                // Clearing the rows and hiding the empty view first means neither stale orders nor
                // the empty placeholder show while the new status loads.
                showEmptyView()
                refreshCurrentData()
            }

            override fun onTabReselect(position: Int) {
            }
        })

    }

    /**
     * The position indexes mTitles directly, so it must be a valid tab index.
     */
    private fun onEvent(position: Int) {
        StatisticsUtil.onEventMap("ZW-Wode-Wodedingdan", mutableMapOf("type" to mTitles[position]))
    }

    private fun showEmptyView() {
        orderListAdapter.setNewData(emptyList())
        orderListAdapter.emptyView?.visibility = View.GONE
    }

    /**
     * The layout is chosen by the same isSmallB check that chose mTitles, so the tab count and
     * layout belong to the same role.
     */
    override fun getLayoutId(): Int {
        return if (LocalUserInfoManager.isSmallB()) {
            R.layout.activity_small_b_my_order
        } else {
            R.layout.activity_b_my_order
        }
    }

    /**
     * Opens the completion dialog listing the missing account checks. Click code 1 opens partner
     * info with the extra true flag, code 2 opens it without the flag, and code 3 shares or copies
     * the partner-info page built from the order's memberKey.
     */
    fun callCheckPlaceInfo(type: Int, order: OrderPlaceCheckInfo?, orderInfo: OrderBean?) {
        SmallInfoCompletionDialog.Builder(context)  //代表运营商实名信息
            .setOperationType(type)
            .setOrderMemberKey(orderInfo?.memberKey ?: "")
            .setData(order?.checkOrderPlaceInfoResponseList)
            .setClickCallBack { view, id ->
                when (view) {
                    1 -> {
                        SmallPartnerInfoActivity.start(context, 0, id, true)
                    }

                    2 -> {
                        SmallPartnerInfoActivity.start(context, 0, id)
                    }

                    3 -> {
                        //分享
                        val pageParam =
                            OpenOrderDetailActivityUtil.getPartnerInfoShareUrl(orderInfo?.memberKey ?: "")
                        ShareSocialDialog(
                            context,
                            { _ ->
                                ShareWXMiniProgram.shareWebUrl(
                                    this@BMyOrderActivity.context,
                                    pageParam,
                                    "您的账户基础信息缺失",
                                    "完善以下信息后，才可继续下单"
                                )
                            },
                            { _ ->
                                PApplication.getClipboardManager().setPrimaryClip(
                                    ClipData.newPlainText(
                                        "copy",
                                        pageParam
                                    )
                                )
                                showToast("复制成功!")
                            }).show()

                    }
                }
            }
            .show()
    }

    /**
     * Puts the down arrows back on the type label and the end-date label; selectTime switches the
     * end label to an up arrow while its picker is open.
     */
    fun resetState() {
        mCheckType.setDrawable(R.mipmap.icon_check_state_down, 2)
        checkEndTime.setDrawable(R.mipmap.icon_check_state_down, 2)
    }

    /**
     * Built once and reused. The callback gets the selected indexes and uses only the first to
     * look up the label and code in mDialogData.
     */
    private val selectCommonDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(this,
            { selected ->
                initTime(
                    checkType = mDialogData[selected[0]].data,
                    filterType = mDialogData[selected[0]].code
                )
            }).apply { addOnDismissListener { resetState() } }

    }

    private val mCheckType by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_check_type)
    }
    private val checkStartTime by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_check_start_time)
    }
    private val checkEndTime by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_check_end_time)
    }

    /**
     * Adds the end-of-list footer that onShowOrderList toggles, a vertical layout manager, and a
     * scroll listener for the back-to-top button. It also adds the empty view, which stays hidden
     * until a response shows there is nothing to display.
     */
    private fun initRecycler() {
        recyclerView?.run {
            orderListAdapter.addFooterView(layoutInflater.inflate(R.layout.layout_common_end_view, null, false))
            val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            layoutManager = manager
            adapter = orderListAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 列表滑离顶部时显示返回顶部按钮
                    ivReturnToTop?.visibility =
                        if (manager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE
                }
            })
            val listEmptyView = layoutInflater.inflate(R.layout.layout_my_order_list_empty, null, false).apply {
                this.findViewById<ImageView>(R.id.image_view).setImageResource(R.mipmap.img_data_empty)
                val btnGoLook = this.findViewById<Button>(R.id.btn_go_look)
                // The "go look" button is hidden for users in dead status; otherwise it opens the
                // main screen at tab 0.
                btnGoLook.visibility = if (LocalUserInfoManager.isDeadStatus()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                btnGoLook.setOnClickListener {
                    BMainActivity.start(this@run.context, 0)
                }
            }
            orderListAdapter.setEmptyView(listEmptyView)
            orderListAdapter.emptyView?.visibility = View.GONE
        }
    }

    /**
     * A null response stops both spinners and shows the empty view. Otherwise the result is used
     * only if its page and status match the current ones, so late replies for an old tab or an old
     * page are dropped. Example with pageCount 3: page 1 replaces the rows and sets mCurrentPage
     * to 2; page 2 appends and sets it to 3; page 3 appends, disables load-more and shows the
     * footer, leaving mCurrentPage at 3.
     */
    fun onShowOrderList(data: OrderListData?, requestStatus: String?, page: Int) {
        when {
            data == null -> {
                refresh?.finishRefresh()
                refresh?.finishLoadMore()
                orderListAdapter.emptyView?.visibility = View.VISIBLE
            }
            page == mCurrentPage && requestStatus == currentStatus -> {
                val listStats = data.listStats
                if (page == 1) {
                    orderListAdapter.setNewData(data.orderList)
                    refresh?.finishRefresh()
                    if (data.orderList.size == 0) {
                        orderListAdapter.emptyView?.visibility = View.VISIBLE
                    }
                } else {
                    orderListAdapter.addData(data.orderList)
                    refresh?.finishLoadMore()
                    orderListAdapter.footerLayout?.visibility = View.GONE
                }
                if (page >= listStats.pageCount) {
                    refresh?.setEnableLoadMore(false)
                    orderListAdapter.footerLayout?.visibility = View.VISIBLE
                } else {
                    refresh?.setEnableLoadMore(true)
                    orderListAdapter.footerLayout?.visibility = View.GONE
                    mCurrentPage = page + 1
                }
            }
        }
    }

    /**
     * Shows the error for 1000 ms and stops both spinners. mCurrentPage is not changed, so the
     * next load-more asks for the same page again.
     */
    fun onShowOrderListError(error: NetError?) {
        ToastUtil.show(error?.message, 1000)
        refresh?.finishRefresh()
        refresh?.finishLoadMore()
    }

    /**
     * A null content leaves the floating tip as it was; otherwise the text is set and its
     * container is shown.
     */
    fun onGetTopTip(orderTipContent: OtherBean) {
        if (orderTipContent.content != null) {
            tvFloatTip?.visibility = View.VISIBLE
            tvFloatTip?.text = orderTipContent.content
            clLayoutFloatTip?.visibility = View.VISIBLE
        }
    }

    /**
     * Only a non-null error with a non-null message produces a toast.
     */
    fun onGetTopTipError(error: NetError?) {
        if (error != null) {
            error.message?.let { showToast(it) }
        }
    }

    override fun newP(): BMyOrderPresenter {
        return BMyOrderPresenter()
    }


    /**
     * Closes the shared payment popup and removes the two callbacks subscribed to BusProvider in
     * initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        PayPop.getInstance().dissmis()
        BusProvider.getBus().unregister(eventInfoCallBack)
        BusProvider.getBus().unregister(eventFaceCallBack)
    }


    override fun useEventBus(): Boolean {
        return true
    }


    /**
     * Requests the top tip only for the delivering or all status, and only for campus or terminal
     * users.
     */
    private fun showCurrentTipView() {
        if ((currentStatus == "DELIVERING" || currentStatus == "ALL") && LocalUserInfoManager.isCampusOrTerminal()
        ) {
            p?.getTopTio()
        }
    }

    /**
     * The status passed here becomes currentStatus in initData; only the keys handled in
     * initTabLayout preselect a tab.
     */
    companion object {
        const val ORDER_TYPE = "orderType"

        @JvmStatic
        //订单列表跳转
        fun start(context: Context, status: String?) {
            val intent = Intent(context, BMyOrderActivity::class.java)
            intent.putExtra(ORDER_TYPE, status)
            context.startActivity(intent)
        }

    }


    /**
     * Runs on every resume so that a payment finished in another screen is picked up. A successful
     * payment is logged with the order code and reloads the list; start and interrupt events are
     * ignored.
     */
    override fun onResume() {
        super.onResume()
        PaymentManager.taskClean(context, object : OperateHelper.PaymentListener<PayCompleteInfo?> {
            override fun onPayForOrderStart(orderCode: String) {}
            override fun onPaySuccess(payResultInfo: PayCompleteInfo?) {
                StatisticsUtil.onEventOrder("Pay-chenggong-b", payResultInfo?.wpOrder?.code ?: "")
                refreshCurrentData()
            }

            override fun onPayInterrupt(interruptCode: Int, reason: Any) {
            }
        })
    }


    /**
     * Built once. Uploading goes through the presenter with the order code and image path, and on
     * success the list reloads so the order's upload state refreshes.
     */
    private val mUpdateDialog by lazy {
        UploadPhotoDialog.Builder(this) { code, path ->
            p?.directlyOrderImageUpload(this, code, path) {
                showToast("上传成功")
                refreshCurrentData()
            }
        }
    }

    /**
     * Searches only the rows already loaded, so an order not on screen yields no dialog.
     * directlyUploadFlag 1 fetches the existing images for viewing, and an empty result shows a
     * toast instead. Any other flag opens upload mode, where adding a photo offers the camera
     * (request 1001) or the gallery (request 1002).
     */
    private fun uploadDialog(code: String) {
        orderListAdapter.data.firstOrNull {
            it.code == code
        }?.let {
            if (it.directlyUploadFlag == 1) {
                p?.queryDirectlyOrderImage(this, code) {
                    if (it.isNullOrEmpty()) {
                        showToast("暂无配货单")
                    } else {
                        mUpdateDialog.setLookAdapter(it).show()
                    }
                }
            } else {
                mUpdateDialog.setUploadAdapter {
                    GallerySelectDialog.Builder(context)
                        .setOnCallBack { type ->
                            if (type == 1) {
                                //打开相机
                                ImageUtils.takePhoto(this, 1001) {
                                    // The camera file is kept so onActivityResult can compress it
                                    // once the photo is taken.
                                    cameraFile = it
                                }
                            } else {
                                //打开相册
                                ImageUtils.pickFromGallery(this, 1002, it, false)
                            }
                        }.show()
                }.show(code)
            }
        }
    }

    /**
     * Only RESULT_OK is handled, with request codes matching those used in uploadDialog. Each
     * branch runs in lifecycleScope behind a loading dialog that finally always dismisses, even
     * after an exception.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                lifecycleScope.launch {
                    try {
                        showDialog()
                        // The camera shot passes true for the delete argument, unlike gallery
                        // picks; the uploaded URL goes to the dialog as a one-item list.
                        compressRatioAndSavePhoto(cameraFile, true) {
                            mUpdateDialog.recognizeCover(arrayListOf(it))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        dismissDialog()
                    }
                }
            } else if (requestCode == 1002) {
                lifecycleScope.launch {
                    try {
                        showDialog()
                        // Each gallery result is compressed and uploaded in turn, and only
                        // successful URLs are collected. A result without a compress path becomes
                        // a null file and is skipped. The dialog is updated only if at least one
                        // upload succeeded.
                        val mutableListOf = mutableListOf<String>()
                        for (result in PictureSelector.obtainMultipleResult(data)) {
                            //从相册图片
                            compressRatioAndSavePhoto(result.compressPath?.let { pathToFile(it) }, false) {
                                mutableListOf.add(it)
                            }
                        }
                        if (mutableListOf.isNotEmpty()) {
                            mUpdateDialog.recognizeCover(mutableListOf)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        dismissDialog()
                    }
                }
            }
        }
    }

    /**
     * 照片压缩处理
     */
    private suspend fun compressRatioAndSavePhoto(
        photoFile: File?,
        delete: Boolean,
        block: (img: String) -> Unit,
    ) {
        // A null file returns without a message. Compression into the output directory comes
        // first; if it fails, a toast is shown and nothing is uploaded. A non-empty URL from the
        // upload is passed to block.
        if (photoFile == null) return
        log("path:$photoFile")
        //照片进行处理
        val photo = ImageUtils.compressRatioAndSavePhoto(
            getOutputDirectory(this@BMyOrderActivity),
            delete,
            photoFile
        )
        if (photo == null) {
            showToast("图片压缩失败,重新选择图片")
            return
        }
        //开始图片上传
        val uploadImg = ImageUtils.uploadImg(mUploadViewModel, photo.absolutePath)
        if (!uploadImg.isNullOrEmpty()) {
            log("img:$uploadImg")
            block(uploadImg)
        } else {
            showToast("图片上传失败，重新选择图片")
        }
        if (uploadImg == null) {
            showToast("图片压缩失败,重新选择图片")
        }
    }

    /**
     * Activity-scoped view model handed to ImageUtils.uploadImg for the photo uploads.
     */
    private val mUploadViewModel by lazy {
        ViewModelProvider(this).get(ReportPriceViewModel::class.java)
    }
    private var cameraFile: File? = null


    //------------------时间选择----------------
    private fun selectTime(v: TextView, type: Int) {
        // Marks the end label with an up arrow while the picker is open; resetState turns it back
        // down.
        checkEndTime.setDrawable(R.mipmap.icon_check_state_up, 2)
        val timeStart = Calendar.getInstance()
        val timeEnd = Calendar.getInstance()
        // Kotlin's indexed set maps to Calendar.set(year, month, date), with a zero-based month;
        // this value becomes the earliest selectable day.
        timeEnd[1970, 1] = 1
        val endCalendar = Calendar.getInstance()
        // Copies today's year, month and day, so the picker cannot go past today.
        endCalendar[timeStart[Calendar.YEAR], timeStart[Calendar.MONTH]] = timeStart[Calendar.DAY_OF_MONTH]
        // On selection, stores the formatted day as the start or end, writes it into the tapped
        // label, and reloads only when filterTime finds both ends present and in order.
        mTimePickerView = TimePickerBuilder(this) { date, _ -> //选中事件回调
            resetState()
            val time = getTime(date!!)
            if (type == 1) {
                startTime = time
            } else {
                endTime = time
            }
            v.text = time
            if (!filterTime()) {
                refreshCurrentData()
            }
        }.setLayoutRes(R.layout.dialog_pickerview_time2) {
            // Titles the picker by type. Finish calls returnData, which fires the selection
            // callback above, before dismissing; cancel just dismisses.
            it.findViewById<TextView>(R.id.tv_title).text = if (type == 1) "开始日期" else "结束日期"
            it.findViewById<View>(R.id.tv_finish).setOnClickListener {
                mTimePickerView?.returnData()
                mTimePickerView?.dismiss()
                resetState()
            }
            it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                mTimePickerView?.dismiss()
                resetState()
            }
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(this@BMyOrderActivity, R.color.color_343434))
            .setTextColorOut(ContextCompat.getColor(this@BMyOrderActivity, R.color.ysf_grey_999999))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(timeStart)
            .setRangDate(timeEnd, endCalendar)
            .setItemVisibleCount(3)//设置显示item数量
            .setLineSpacingMultiplier(3.0f)
            .isAlphaGradient(true)
            .isCenterLabel(false)
            .setDividerColor(0x0D000000)
            .build()
        mTimePickerView?.show()
    }

    /**
     * Returns true to block a reload when either date is empty or the start is after the end. Dots
     * are turned into dashes before parsing. Equal dates pass because isAfter is false for the
     * same day.
     */
    private fun calculationTime(): Boolean {
        //判断开始时间<结束时间
        if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
            val startTime = DateTime(startTime.replace(".", "-"))
            val endTime = DateTime(endTime.replace(".", "-"))
            if (startTime.isAfter(endTime)) {
                showToast("开始时间不能大于结束时间")
                return true
            }
            return false
        }
        return true
    }

    /**
     * Returns true after a toast naming the first missing end, checking the start date first.
     */
    private fun checkTimeStr(): Boolean {
        if (startTime.isEmpty()) {
            showToast("请选择开始时间")
            return true
        }
        if (endTime.isEmpty()) {
            showToast("请选择结束时间")
            return true
        }
        return false
    }


    /**
     * True means do not reload. The || stops at the first failing check, so only one toast is
     * shown.
     */
    private fun filterTime(): Boolean {
        return checkTimeStr() || calculationTime()
    }

    /**
     * Formats with the DateUtils.FORMAT_Y_M_D pattern and the default locale.
     */
    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = SimpleDateFormat(DateUtils.FORMAT_Y_M_D)
        return format.format(date)
    }

    /**
     * Shows a loading dialog when detection starts and dismisses it in every outcome. On success
     * it posts the face image with the stored order code and the value 2, then calls the stored
     * listener so the interrupted order flow continues.
     */
    private fun handFaceLive() {
        faceDetectionHelper?.startFaceDetection(object : FaceDetectionHelper.FaceDetectionCallback {
            override fun onFaceDetectionStart() {
                showDialog()
            }

            override fun onFaceDetectionSuccess(faceImage: String) {
                dismissDialog()
                //人脸照片上传成功，然后继续支付
                mCommonViewModel.balancePaymentVoucherCallBack(
                    mFaceOrderBean?.code ?: "",
                    2,
                    faceImage,
                ) {
                    log("图片上传成功，继续支付")
                    mFaceCallBack?.onCheckPlaceInfoResult()
                }
            }

            override fun onFaceDetectionError(error: String) {
                dismissDialog()
                showToast(error)
            }

            override fun onPermissionDenied() {
                dismissDialog()
                showToast(getResString(R.string.granted_faild))
            }

        })
    }

    /**
     * Stores the order and continuation from the event, then starts face detection straight away;
     * a null event stores nulls but still starts detection.
     */
    private val eventFaceCallBack = object : RxBus.Callback<OrderCheckPlaceFace>() {
        override fun onEvent(t: OrderCheckPlaceFace?) {
            mFaceOrderBean = t?.orderInfo
            mFaceCallBack = t?.result
            handFaceLive()
        }
    }
}
