/*
 * Shows a paged, filterable list of customers and sends each row action to the right screen or
 * dialog. onEvent reads any filter arguments, asks for a location and then queries the first page.
 * Every filter popup, search, refresh and location result ends in queryCustomerList, which resets
 * or advances curPage and then calls getCustomerList. The private fields hold the current filter,
 * sort and paging state, and every request reads all of them, so a handler must update them before
 * it queries. The list field is the adapter's backing data: it is cleared on the first page and
 * appended on later ones.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.cp.bean.CustomerFilterBean
import com.vallator.hotkidclub.ceo.cp.bean.CustomerParamBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddressManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallBCustomerContainerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.audit.CustomerAuditStatusActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.SmallCustomerVisitRootActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfo
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ProgressLoading
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonCenterDialog
import com.vallator.hotkidclub.ceo.cp.ui.widget.CustomerFilterPopWindow
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerManagerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerManagerViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.DevicesUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.imageUrlToHtml
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.setDrawableTint
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.widget.ConditionFilterBean
import com.vallator.hotkidclub.ceo.widget.ConditionFilterPopWindow

/**
 * @description:客户管理
 */
class CustomerManagerFragment :
    BaseVMRepositoryMFragment<CustomerManagerViewModel, FragmentCustomerManagerViewBinding>(
        R.layout.fragment_customer_manager_view
    ) {

    /**
     * Supplies the device location. Its result fills longitude and latitude, and it is passed on
     * to the visit screen.
     */
    private val mLocationViewModel by lazy { getAppointViewModel(LocationViewModel::class.java) }

    /**
     * Used only to read the remote config that decides whether the adapter shows the visit action.
     */
    private val mViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }

    /**
     * Choices for the navigation dialog. The dialog returns an index into this list, and the code
     * "1" picks the first map app; any other code falls to the second.
     */
    private val mMapDialogData:ArrayList<SelectCommonBean> by lazy {
        arrayListOf(
            SelectCommonBean("百度地图","1"),
            SelectCommonBean("高德地图","2")
        )
    }

    /**
     * Bound to the RecyclerView in initAdapter. Its data is the same list instance as the list
     * field below.
     */
    private val mAdapter: CustomerAdapter = CustomerAdapter()

    /**
     * Accumulates every loaded page. It is cleared only when a response is for page 1, and the
     * adapter shares it, so child clicks can look rows up here by position.
     */
    private val list = arrayListOf<CustomerBean>()

    /**
     * Inflated once in onViewInit. It is attached as the adapter footer only when the last page
     * has been reached.
     */
    private var footer: View? = null

    /**
     * Next page to request. It is reset to 1 by every non-load-more query and advanced only when a
     * response brings records.
     */
    private var curPage: Int = 1

    /**
     * An empty value requests all open types. handlerOpenTypeView sets it from the first group of
     * the open-type popup.
     */
    private var openStatus: String = "" //开户类型 0-意向客户 1-潜在客户 不传为全部

    /**
     * Set to "0" when the bound-terminal filter or the incoming arguments apply, otherwise empty.
     */
    private var customerType: String = ""

    /**
     * -1 means no status filter. Values come from the numeric codes in initStatusTypeData.
     */
    private var status: Int = -1 // 审核状态 1-审核中 2-审核通过 3-审核驳回 5-草稿

    /**
     * "0" is sent when the user picks "all". handlerScreenView maps the popup's "-1" to "0".
     */
    private var placeOrderTime: String = "0" // 下单时间

    private var totalOrderCount: String = "0" // 订单总数

    private var totalOrderAmount: String = "0" // 订单总金额

    /**
     * Empty means any level. Otherwise it holds a level code from the last group of
     * initScreenData.
     */
    private var level: String = "" // 客户等级

    /**
     * -1 with an empty sortRule means default ordering. handlerSortView sets both together.
     */
    private var sortType: Int = -1  //排序类型 0客户等级 1订单总数 2订单总金额 3下单时间 4距离

    private var sortRule: String = "" //排序规则 DESC、ASC

    /**
     * Rows per request. It is sent both to the list query and to the new-customer count query.
     */
    private val pageSize: Int = 10

    /**
     * Trimmed text from the search box, set only when a search runs. A non-empty search with no
     * records shows a toast.
     */
    private var search: String = ""

    /**
     * Built lazily and reused for the delete confirmation. Each use sets its title, tips and click
     * again.
     */
    private val mDialog: SmallCommonDialog.Builder by lazy {
        SmallCommonDialog.Builder(mActivity as Context)
    }

    /**
     * Filled from the incoming arguments. It falls back to the logged-in user's member key when
     * still empty after handlerConvertInfo.
     */
    private var partnerMemberKey: String = ""  //合作伙伴Key

    /**
     * Together with the four fields below, it holds the organisation filter. handlerOriginInfo
     * always writes all five at once.
     */
    private var productGroupId: String = "" //商品分组ID

    private var province: String = "" //省

    private var region: String = "" //大区

    private var company: String = "" //分公司

    private var branch: String = ""

    private var isThisMonth: String = "" //本月建档

    private var isLastMonth: String = "" //上月建档

    private var distributionTerminalFlag: String = "" //铺货终端

    private var displayTerminalFlag: String = "" //特陈终端

    private var terminalQueryFlag: String = "" //绑定终端

    private var fillingTimeStart: String = "" //建档时间开始

    private var fillingTimeEnd: String = "" //建档时间结束

    /**
     * Passed as the first argument of every list request. finishLoader sets it to true, so after
     * the first completed request onEvent no longer shows mLoading.
     */
    private var isLoading = false

    override fun getViewModel(app: Application): CustomerManagerViewModel {
        return CustomerManagerViewModel(app)
    }

    /**
     * Parcelable argument read in handlerConvertInfo. It stays null when the fragment is opened
     * without one.
     */
    private var mCustomerParam: CustomerParamBean? = null

    /**
     * Keeps the converted arguments so handlerOpenTypeView can restore the organisation filter
     * when the bound-terminal option is picked again.
     */
    private var mCustomerFilterBean: CustomerFilterBean? = null

    /**
     * 0.0 stands for no fix. getCustomerList sends an empty string instead of 0.0 for both
     * coordinates.
     */
    private var latitude: Double = 0.0 //纬度

    private var longitude: Double = 0.0 //经度

    /**
     * 筛选弹框
     */
    private val mOpenTypeFilterList = mutableListOf<ConditionFilterBean>()
    /**
     * Each list holds the groups of one popup. It is rebuilt by its init function and handed to
     * the popup with setData.
     */
    private val mStatusFilterList = mutableListOf<ConditionFilterBean>()
    private val mSortFilterList = mutableListOf<ConditionFilterBean>()
    private val mConditionFilterList = mutableListOf<ConditionFilterBean>()
    /**
     * The four popups are created only inside the decorView.post block in onEvent, so they are
     * null until that runs and every use goes through a safe call.
     */
    private var mOpenTypeFilterUtil: CustomerFilterPopWindow? = null
    private var mStatusFilterUtil: ConditionFilterPopWindow? = null
    private var mSortFilterUtil: ConditionFilterPopWindow? = null
    private var mConditionFilterUtil: ConditionFilterPopWindow? = null

    /**
     * Application-scope model. Its customer state LiveData tells this screen to reload when
     * customers change elsewhere.
     */
    private val listChannel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    /**
     * Progress overlay shown before the first load and ended by finishLoader.
     */
    private val mLoading by lazy {
        ProgressLoading.Builder(mActivity as Context)
            .startProgress(3, 99)
    }

    /**
     * Sets up the static views and listeners. Data loading starts in onEvent, not here.
     */
    override fun onViewInit() {
        super.onViewInit()
        // Pads the top bar by the status-bar height and asks for dark status icons, so the bar
        // content is not drawn under the system icons.
        mBinding.frameBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        footer = LayoutInflater.from(mActivity as Context)
            .inflate(R.layout.view_member_manager_bottom_tip, null)
        mBinding.ivBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // With more than two entries on the navigation back stack it steps back inside the
            // graph; otherwise it closes the host activity.
            if (findNavController().currentBackStack.value.size > 2) {
                findNavController().navigateUp()
            } else {
                mActivity.finish()
            }
        }
        mBinding.tvMap.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            StatisticsUtil.onEventMap(
                "ZW-GZT-Customer", mutableMapOf(
                    "name" to "客户地图"
                )
            )
            // Logs the analytics event first, then asks for location permissions before the map
            // screen can open.
            startCustomerMarkerMapActivity()
        }
        mBinding.flCustomer.setOnClickListener {
            //新增客户
            if (it.doubleClick()) return@setOnClickListener
            // Contract partners cannot create customers, so they get a toast and the create screen
            // is never opened.
            if (LocalUserInfoManager.isContract()) {
                "暂不支持直营合伙人创建客户".showToast()
                return@setOnClickListener
            }
            StatisticsUtil.onEventMap(
                "ZW-GZT-Customer", mutableMapOf(
                    "name" to "新增客户"
                )
            )
            context?.let { SmallBCustomerContainerActivity.start(it) }
        }
        initAdapter()
        // Pull-to-refresh goes through requestLocation, so the first page is queried with fresh
        // coordinates. Load-more calls queryCustomerList(true) straight away with the current
        // curPage.
        mBinding.refreshLayout.run {
            //加载更多
            setOnLoadMoreListener {
                queryCustomerList(true)
            }
            //刷新
            setOnRefreshListener {
                requestLocation(true)
            }
        }
    }

    /**
     * Stores the trimmed box text, restarts from page 1 and hides the keyboard. An empty box
     * clears the search filter.
     */
    private fun search() {
        search = mBinding.etSearch.text.toString().trim()
        queryCustomerList(false)
        hideKeyBoard()
    }

    /**
     * Runs after each list request: it stops both refresh indicators, sets a new empty view,
     * updates the location dialog state and ends the progress overlay.
     */
    private val finishLoader: () -> Unit = {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        isLoading = true
        mAdapter.setEmptyView(emptyView)
        dialogState(mLocationViewModel, mActivity)
        mLoading.endProgress()
    }

    /**
     * Order matters here. handlerConvertInfo must fill the filters before the first
     * requestLocation, because the location callback triggers the first query.
     */
    override fun onEvent() {
        super.onEvent()
        handlerConvertInfo()
        // 监听 客户 状态变化
        listChannel.run {
            // Existing observers are removed before observing again, so a repeated onEvent does
            // not stack several refresh callbacks on the same LiveData.
            this.mCustomerState.getCustomerManagerViewModel().removeObservers(this@CustomerManagerFragment)
            this.mCustomerState.getCustomerManagerViewModel().observe(this@CustomerManagerFragment, {
                //刷新
                requestLocation(true)
            })
        }
        // The overlay shows only while no request has finished yet, because finishLoader flips
        // isLoading to true.
        if (!isLoading) {
            mLoading.show()
        }
        requestLocation( true)
        // Enter on ACTION_DOWN runs the search. The listener returns false, so the key event is
        // not consumed.
        mBinding.etSearch.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
                search()
            }
            false
        }
        // Re-requests the location, which reloads page 1. The spin animation is cleared after 1500
        // ms whatever the location result.
        mBinding.relocation.setOnClickListener {
            //点击重新定位
            if (it.doubleClick()) return@setOnClickListener
            requestLocation( true)
            val rotateRepeat = AnimationUtils.loadAnimation(requireContext(), R.anim.rotaterepeat)
            mBinding.refreshIv.startAnimation(rotateRepeat)
            mBinding.refreshIv.postDelayed(
                {
                    mBinding.refreshIv.clearAnimation()
                }, 1500
            )
        }
        //搜索框
        mBinding.tvSearch.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            search()
        }
        //开户类型
        mBinding.tvCustomerType.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                hideKeyBoard()
                mBinding.tvCustomerType.setDrawableTint(getResColor(R.color.color_416FFC))
                mOpenTypeFilterUtil?.showDialog()
            } else {
                mBinding.tvCustomerType.setDrawableTint(getResColor(R.color.color_98989A))
            }
        }
        //客户状态
        mBinding.tvCustomerStatus.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                hideKeyBoard()
                mBinding.tvCustomerStatus.setDrawableTint(getResColor(R.color.color_416FFC))
                mStatusFilterUtil?.showDialog()
            } else {
                mBinding.tvCustomerStatus.setDrawableTint(getResColor(R.color.color_98989A))
            }
        }
        mBinding.tvScreen.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                //筛选
                hideKeyBoard()
                mBinding.tvScreen.setDrawableTint(getResColor(R.color.color_416FFC))
                mConditionFilterUtil?.showDialog()
            } else {
                mBinding.tvScreen.setDrawableTint(getResColor(R.color.color_98989A))
            }
        }
        mBinding.tvSort.setOnCheckedChangeListener { _, isChecked ->
            //排序
            if (isChecked) {
                hideKeyBoard()
                mBinding.tvSort.setDrawableTint(getResColor(R.color.color_416FFC))
                mSortFilterUtil?.showDialog()
            } else {
                mBinding.tvSort.setDrawableTint(getResColor(R.color.color_98989A))
            }
        }
        //初始化弹框
        activity?.window?.decorView?.post {
            // This popup hands its selected codes straight to the callback. The other three popups
            // are read back through selectItem.
            mOpenTypeFilterUtil =
                CustomerFilterPopWindow()
                    .setContext(mActivity as Activity)
                    .setCallback {
                        handlerOpenTypeView(it)
                        queryCustomerList(false)
                    }
                    .setonDismissListener {
                        mBinding.tvCustomerType.setChecked(false)
                    }
                    .setGravityView(mBinding.tvCustomerType)
                    .create()
            // Status popup: the callback reads the first selected code into status and then
            // reloads page 1.
            mStatusFilterUtil =
                ConditionFilterPopWindow()
                    .setContext(mActivity as Activity)
                    .setCallback {
                        //状态
                        handlerStatusTypeView()
                        queryCustomerList(false)
                    }
                    .setonDismissListener {
                        mBinding.tvCustomerStatus.setChecked(false)
                    }
                    .setGravityView(mBinding.tvCustomerStatus)
                    .create()
            // Sort popup: the callback maps the selected option to sortType and sortRule before
            // the reload.
            mSortFilterUtil =
                ConditionFilterPopWindow()
                    .setContext(mActivity as Activity)
                    .setCallback {
                        //排序
                        handlerSortView()
                        queryCustomerList(false)
                    }
                    .setonDismissListener {
                        mBinding.tvSort.setChecked(false)
                    }
                    .setGravityView(mBinding.tvSort)
                    .create()
            // Condition popup: the callback maps order time, count, amount and level before the
            // reload.
            mConditionFilterUtil =
                ConditionFilterPopWindow()
                    .setContext(mActivity as Activity)
                    .setCallback {
                        //筛选
                        handlerScreenView()
                        queryCustomerList(false)
                    }
                    .setonDismissListener {
                        mBinding.tvScreen.setChecked(false)
                    }
                    .setGravityView(mBinding.tvScreen)
                    .create()
            initOpenTypeData()
            initStatusTypeData()
            initScreenData()
            initSortData()
        }
    }

    /**
     * Inflates a fresh view on every read, so each finishLoader call gives the adapter a new
     * empty-state view.
     */
    private val emptyView: View
        get() {
            val view = LayoutInflater.from(mActivity as Context)
                .inflate(R.layout.layout_order_list_empty, null)
            view.findViewById<TextView>(R.id.text).text = "暂无客户"
            view.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.no_customer)
            return view
        }


    /**初始化adapter*/
    private fun initAdapter() {
        mAdapter.apply {
            setNewData(list)
            setOnItemClickListener { _, view, position ->
                if (view.doubleClick().not()) {
                    // Reads from mAdapter.data, which is the same instance as list after
                    // setNewData.
                    val data = mAdapter.data[position]
                    // customerStatus picks the target. 1 opens audit mode 1 with the commit time,
                    // 3 opens audit mode 2 with the reject reason, 5 reopens the draft, and any
                    // other value opens the detail destination.
                    when (data.customerStatus) {
                        1 -> { //审核中
                            CustomerAuditStatusActivity.start(
                                this@CustomerManagerFragment.mActivity as Context,
                                1,
                                data.customerId,
                                data.commitTime ?: "",
                                data.id
                            )
                        }
                        3 -> { //审核驳回
                            CustomerAuditStatusActivity.start(
                                this@CustomerManagerFragment.mActivity as Context,
                                2,
                                data.customerId,
                                data.rejectReason ?: "",
                                data.id
                            )
                        }
                        5 -> { //草稿,补充开户资料
                            SmallBCustomerContainerActivity.start(
                                mActivity as Context,
                                data.customerId,
                                data.id,
                                isDraftsView = true
                            )
                        }
                        else -> {
                            // The detail destination receives customerId and id as string
                            // arguments.
                            val bundle: Bundle = Bundle()
                            bundle.putString("customerId", data.customerId)
                            bundle.putString("id", data.id)

                            findNavController().navigate(
                                R.id.action_to_nav_detail_fragment,
                                bundle
                            )
                        }
                    }
                }
            }
            // Child clicks look the row up with safeGet, so a stale position yields null and the
            // click does nothing.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.doubleClick()) return@setOnItemChildClickListener
                list.safeGet(position)?.let { data ->
                    when (view.id) {
                        R.id.btn_info -> {
                            // updateStatus takes priority. 1 opens audit mode 3 with the commit
                            // time, 3 opens audit mode 4 with the reject reason and updateCustomer
                            // set, and anything else opens the edit screen.
                            when (data.updateStatus) {
                                1 -> { //客户审核中
                                    CustomerAuditStatusActivity.start(
                                        requireContext(),
                                        3,
                                        "",
                                        data.commitTime ?: ""
                                    )
                                }
                                3 -> { //客户审核驳回
                                    CustomerAuditStatusActivity.start(
                                        requireContext(),
                                        4,
                                        data.customerId,
                                        data.rejectReason ?: "",
                                        data.id,
                                        intentReject = true
                                    )
                                }
                                else -> {
                                    // The edit screen gets actionUpdate "4" for openType 0 and "3"
                                    // for every other openType. The tv_reason branch below uses
                                    // the same rule.
                                    if (data.openType == 0) {
                                        SmallBCustomerContainerActivity.start(
                                            mActivity as Context,
                                            data.customerId,
                                            data.id,
                                            updateTig = "4"
                                        )
                                    } else {
                                        SmallBCustomerContainerActivity.start(
                                            mActivity as Context,
                                            data.customerId,
                                            data.id,
                                            updateTig = "3"
                                        )
                                    }
                                }
                            }
                        }
                        R.id.tv_reason -> {
                            if (data.openType == 0) {
                                SmallBCustomerContainerActivity.start(
                                    mActivity as Context,
                                    data.customerId,
                                    data.id,
                                    updateTig = "4"
                                )
                            } else {
                                SmallBCustomerContainerActivity.start(
                                    mActivity as Context,
                                    data.customerId,
                                    data.id,
                                    updateTig = "3"
                                )
                            }

                        }
                        // Opens the address screen with a CustomerBean that carries only the
                        // customer id.
                        R.id.btn_adder -> { //转地址簿
                            startActivity(
                                SmallBAddressManagerActivity.openWithCustomerInfo(
                                    mActivity as Activity,
                                    CustomerBean(customerId = data.customerId),
                                    fromPage = 2
                                )
                            )
                        }
                        R.id.btn_buy -> { //经营状态
                            // Fetches the customer first so the dialog can pre-check the current
                            // operating status. A missing status becomes "0", the first option.
                            mRealVM.getCustomerInfo(true, data.customerId) {  customerInfoBean,_,_,_ ->
                                showOperateView(
                                    data.customerId,
                                    (customerInfoBean?.customerInfoResponse?.operatingStatus ?: 0).toString()
                                )

                            }
                        }
                        //前往拜访
                        R.id.cl_to_visit -> {
                            // Coordinates default to "0.0" when null; a non-numeric string parses
                            // to null. The name gets a trailing space, and the address is the
                            // contact address joined with the detail address.
                            val visitInfo = VisitInfo(
                                1,
                                data.customerId,
                                data.customerName + " ",
                                (data.contactAddress ?: "") + (data.detailAddress ?: ""),
                                data.isVisit,
                                data.intervalDays,
                                data.openType,
                                data.customerType,
                                data.id ?: "",
                                "",
                                (data.longitude ?: "0.0").toDoubleOrNull(),
                                (data.latitude ?: "0.0").toDoubleOrNull())
                            activity?.let {
                                SmallCustomerVisitRootActivity.start(
                                    it as Activity,
                                    visitInfo,
                                    mLocationViewModel
                                )
                            }
                        }
                        //删除客户
                        R.id.cl_to_drafts -> {
                            // Deletion waits for the dialog's confirm click. On success
                            // autoRefresh fires the refresh listener, which re-locates and reloads
                            // page 1.
                            mDialog
                                .setTitle("删除确认")
                                .setTips("是否确认删除该客户？", true)
                                .setCancelVisible(true)
                                .setOnClick(click = {
                                    mRealVM.deleteCustomer(data.id ?: "") {
                                        mBinding.refreshLayout.autoRefresh()
                                    }
                                }).show()
                        }
                        R.id.nav_flag -> { //导航
                            // Builds "contact/detail", then strips every slash before handing it
                            // to the map app. For example, contact "A" with detail "B" gives "A/B"
                            // and then "AB"; a null detail gives "A/" and then "A".
                            var address = if (data.contactAddress.isNullOrEmpty().not()) "${data.contactAddress}/" else ""
                            address += "${data.detailAddress ?: ""}"
                            SmallSelectCommonBottomDialog.Builder(mActivity as Context){
                                // The dialog returns selected indexes as strings. The first one
                                // indexes mMapDialogData, and its code chooses the app.
                                when (mMapDialogData[it[0].toInt()].code) {
                                    "1" -> {
                                        StatisticsUtil.onEventMap("ZW-GZT-CustomerMap-navigation", mutableMapOf("name" to "百度地图"))
                                        // Each branch checks that the map app is installed and
                                        // shows a download toast instead when it is not.
                                        if(DevicesUtils.isAppInstalled(mActivity as Context,"com.baidu.BaiduMap")){
                                            DevicesUtils.openBaiduMap(mActivity as Context,address.replace("/",""))
                                        }else{
                                            "请前往应用市场下载百度地图".showToast()
                                        }
                                    }
                                    else -> {
                                        StatisticsUtil.onEventMap("ZW-GZT-CustomerMap-navigation", mutableMapOf("name" to "高德地图"))
                                        if (DevicesUtils.isAppInstalled(mActivity as Context,"com.autonavi.minimap")){
                                            DevicesUtils.openGaoDeMap(mActivity as Context,address.replace("/",""))
                                        }else{
                                            "请前往应用市场下载高德地图".showToast()
                                        }
                                    }
                                }
                            }.setTitle("请选择地图").setData(mMapDialogData).show()
                        }
                    }
                }
            }
        }
        // Vertical list. Its item spacing is converted from dp to pixels, with edges included.
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            SpacesItemDecoration(
                space = 8f.dip2px().toInt(),
                includeEdge = true,
                sideSpace = 12f.dip2px().toInt()
            )
                .run {
                    addItemDecoration(this)
                }
        }
    }

    //经营状态修改
    private fun showOperateView(customerId: String,
                                operateState: String){
        // Option codes "0" and "1" match the operateState string built in the btn_buy handler, so
        // the matching option starts checked.
        val data  = arrayListOf(
            SelectCommonBean("正常营业","0"),
            SelectCommonBean("暂停营业","1")
        )
        data.find {
            it.code == operateState
        }?.isCheck = true
        // Declared before it is assigned so the success lambda below can refer to the builder and
        // dismiss it.
        var dialog: SmallSelectCommonCenterDialog.Builder? = null
        dialog = SmallSelectCommonCenterDialog.Builder(mActivity as Context).
        setTitle("温馨提示")
            .setTips("是否调整当前客户经营状态？")
            .setData(data)
            .setCancelVisible(true)
            .setConformVisible(true)
            .setDismissOnConformClick {
                // it holds the selected indexes. The first index picks the code; an empty
                // selection only shows the "unchanged" toast.
                if (it.isNotEmpty()) {
                    val code = data.safeGet(it.safeGet(0) ?: 0)?.code ?: ""
                    // The first lambda handles failure with a toast. On success the dialog is
                    // dismissed and page 1 reloads to show the new state.
                    mRealVM.updateOperateState(customerId, code, {
                        "客户经营状态未变更".showToast()
                    }) {
                        "客户经营状态已变更".showToast()
                        dialog?.dismiss()
                        queryCustomerList(false)
                    }
                } else {
                    "客户经营状态未变更".showToast()
                }
            }
        dialog.show()
    }


    /**查询客户列表*/
    private fun queryCustomerList(isLoadMore: Boolean) {
        // A fresh query resets to page 1 and first reads the visit switch config. Any value other
        // than "1" shows the visit action, and only then is the list fetched. Load-more skips the
        // config read.
        if (isLoadMore.not()) {
            curPage = 1
            mViewModel.getConfigure(
                "visitSwitchDisplayConfig"
            ){
                mAdapter.showVisit = it != "1"
                getCustomerList()
            }
        }else{
            getCustomerList()
        }
    }

    /**
     * Sends every filter field as it stands right now, then fires the new-customer count query as
     * a separate request.
     */
    private fun getCustomerList() {
        mRealVM.queryCustomerList(
            isLoading,
            partnerMemberKey,
            productGroupId,
            province,
            region,
            company,
            branch,
            isThisMonth,
            isLastMonth,
            distributionTerminalFlag,
            displayTerminalFlag,
            terminalQueryFlag,
            fillingTimeStart,
            fillingTimeEnd,
            placeOrderTime,
            totalOrderCount,
            totalOrderAmount,
            if (longitude == 0.0) "" else longitude.toString(),
            if (latitude == 0.0) "" else latitude.toString(),
            level,
            status,
            openStatus,
            customerType,
            search,
            sortType,
            sortRule,
            curPage,
            pageSize,
            finishLoader
        ){
             it?.run {
                 // A search that returns no records shows a toast. The list is still updated, so
                 // page 1 empties.
                 if (search.isNotEmpty() && (records.isNullOrEmpty())){
                     "未查询到任何信息".showToast()
                 }
                 // Worked example with pages = 3: on curPage 1, noMoreData is false and curPage
                 // becomes 2, then 3. On page 3, pages <= curPage, so the footer appears and
                 // load-more is disabled.
                 val isFirstPage = curPage == 1
                 val noMoreData = pages <= curPage
                 // An empty page leaves curPage unchanged, so the next load-more asks for the same
                 // page again.
                 curPage += if (records.isNullOrEmpty()) 0 else 1
                 mAdapter.run {
                     if (isFirstPage){
                         list.clear()
                     }
                     list.addAll(records ?: emptyList())
                     setNewData(list)
                     if (noMoreData){
                         setFooterView(footer)
                     }else{
                         removeAllFooterView()
                     }
                     // Shows the total count reported by the response, not the number of rows
                     // loaded so far.
                     mBinding.tvCustomerNumber.text = total.toString()
                     mBinding.refreshLayout.setEnableLoadMore(!noMoreData)
                 }
             }

        }
        // Reads curPage before the list response arrives, so it carries the page number the list
        // query used.
        mRealVM.queryCustomerAddNum(partnerMemberKey,
            productGroupId,
            province,
            region,
            company,
            branch,
            isThisMonth,
            isLastMonth,
            distributionTerminalFlag,
            displayTerminalFlag,
            terminalQueryFlag,
            fillingTimeStart,
            fillingTimeEnd,
            placeOrderTime,
            totalOrderCount,
            totalOrderAmount,
            if (longitude == 0.0) "" else longitude.toString(),
            if (latitude == 0.0) "" else latitude.toString(),
            level,
            status,
            openStatus,
            customerType,
            search,
            sortType,
            sortRule,
            curPage,
            pageSize){
            it?.run {
                // Missing counts are shown as 0.
                mBinding.tvLastCustomerAddNumber.apply { text = (this@run.lastMonthAddNum?:0).toString() }
                mBinding.tvCustomerAddNumber.apply { text = (this@run.currentMonthAddNum?:0).toString() }
            }
        }
    }


    /**获取定位*/
    private fun requestLocation( showLoading: Boolean = false) {
        // Shows a placeholder until the location callback replaces it.
        mBinding.address.text = "定位中…"
        mLocationViewModel.requestLocation(
            mActivity as Activity,
            "请前往设置——开启“定位”用于定位",
            showLoading
        ) { data ->
            when (data.status) {
                // On success, missing coordinates become 0.0 and the address label is joined from
                // the location parts. Both branches end in a page 1 query, so a failed location
                // still loads the list, just without coordinates.
                Status.Content -> {
                    data.data?.run {
                        this@CustomerManagerFragment.longitude = this.longitude?.toDouble() ?: 0.0
                        this@CustomerManagerFragment.latitude = this.latitude?.toDouble() ?: 0.0
                        mBinding.address.text =
                            "${this.province}${this.city}${this.district}${this.street}${this.number}"
                        queryCustomerList(false)
                    }
                }
                else -> {
                    // Shows the error message, or clears the label when there is none.
                    mBinding.address.text = data.error?.message ?: ""
                    queryCustomerList(false)
                }
            }
        }
    }

    /*
    * 客户地图
    * */
    @SuppressLint("CheckResult")
    private fun startCustomerMarkerMapActivity() {
        // Runs only while the fragment is attached. The permission callback object handles what
        // happens after the user answers.
        val ctx = context
        if (ctx != null) {
            PermissionsAdapter.with(ctx)
                .permission(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .request(CustomerMarkerMapPermissionCallback(ctx))
        }
    }

    /**初始化开户类型数据*/
    private fun initOpenTypeData() {
        // Four groups in the order that handlerOpenTypeView reads them: open type, bound terminal,
        // terminal display and filing month. The initial check marks are taken from the current
        // flags.
        with(mOpenTypeFilterList) {
            clear()
            add(ConditionFilterBean("开户类型", arrayListOf(
                ProductGroupVo("", "全部", terminalQueryFlag != "1"),
                ProductGroupVo("0", "意向", terminalQueryFlag == "1"),
                ProductGroupVo("1", "潜在", false)))
            )
            add(ConditionFilterBean("绑定终端", arrayListOf(
                ProductGroupVo("-1", "全部", terminalQueryFlag != "1"),
                ProductGroupVo("0", "绑定终端", terminalQueryFlag == "1")))
            )
            add(ConditionFilterBean("终端陈列", arrayListOf(
                ProductGroupVo("-1", "全部", !(distributionTerminalFlag == "1" || displayTerminalFlag == "1")),
                ProductGroupVo("0", "铺货终端", distributionTerminalFlag == "1"),
                ProductGroupVo("1", "特陈终端", displayTerminalFlag == "1")))
            )
            //建档时间
            add(ConditionFilterBean("建档时间", arrayListOf(
                ProductGroupVo("-1", "全部", !(isThisMonth == "1" || isLastMonth == "1")),
                ProductGroupVo("0", "本月", isThisMonth == "1"),
                ProductGroupVo("1", "上月", isLastMonth == "1")))
            )
            mOpenTypeFilterUtil?.setData(this@with)
        }
    }

    /**初始化查询状态数据*/
    private fun initStatusTypeData() {
        // One group whose codes are the numeric status values. "-1" means all.
        with(mStatusFilterList) {
            clear()
            add(ConditionFilterBean("", arrayListOf(
                ProductGroupVo("-1", "全部", terminalQueryFlag != "1"),
                ProductGroupVo("1", "审核中", false),
                ProductGroupVo("2", "审核通过", terminalQueryFlag == "1"),
                ProductGroupVo("3", "审核驳回", false),
                ProductGroupVo("5", "草稿", false)))
            )
            mStatusFilterUtil?.setData(this@with)
        }
    }

    /**
     * 查询开户类型
     * openStatus 开户类型 0-意向客户 1-潜在客户
     */
    private fun handlerOpenTypeView(selectItem: List<String>) {
        // Index meanings: 0 is openStatus, 1 is the bound-terminal choice, 2 is the terminal
        // display choice, 3 is the filing month, and 4 and 5 are the filing start and end.
        selectItem.toString().log()
        openStatus = selectItem.safeGet(0) ?: ""
        // Bound-terminal code "0" turns the flag on. Any other choice, including a missing one,
        // sets "0".
        terminalQueryFlag = if (selectItem.safeGet(1) ?: "" == "0") "1" else "0"
        // With the bound-terminal flag on, the organisation filter from the arguments comes back,
        // if there were any; with it off, all five organisation fields are cleared.
        if (terminalQueryFlag == "1") {
            customerType = "0"
            mCustomerFilterBean?.run {
                handlerOriginInfo(productGroupId, province, region, company, branch)
            }
        } else {
            customerType = ""
            handlerOriginInfo("", "", "", "", "")
        }
        val distributionTerminal = selectItem.safeGet(2) ?: ""
        // Display code "0" sets only the distribution flag and "1" only the display flag. Anything
        // else sets both to "0".
        distributionTerminalFlag = if (distributionTerminal == "0") "1" else "0"
        displayTerminalFlag = if (distributionTerminal == "1") "1" else "0"
        val thisAndLastMonth = selectItem.safeGet(3) ?: ""
        isThisMonth = if (thisAndLastMonth == "0") "1" else "0"
        isLastMonth = if (thisAndLastMonth == "1") "1" else "0"
        fillingTimeStart = selectItem.safeGet(4) ?: ""
        fillingTimeEnd = selectItem.safeGet(5) ?: ""
        // A filing range is kept only when both ends are present; otherwise both ends are cleared.
        if (fillingTimeStart.isEmpty() || fillingTimeEnd.isEmpty()) {
            fillingTimeStart = ""
            fillingTimeEnd = ""
        }
        handlerHighlightCustomerType()
    }

    /*
     * 查询状态data.customerStatus
     * 1-审核中  2-审核通过 3-审核驳回 5-草稿
     */
    private fun handlerStatusTypeView() {
        // Parses the first selected code. For example "3" gives status 3 and the label for
        // rejected audits; no selection gives -1.
        val selectItem = mStatusFilterUtil?.getSelectItem()
        selectItem?.toString()?.log()
        status = Integer.parseInt(selectItem?.safeGet(0) ?: "-1")
        handlerHighlightStatus()
    }

    /**处理开户类型 openStatus*/
    private fun handlerHighlightCustomerType() {
        // The label shows the chosen open type and turns blue only for "0" or "1". Otherwise it
        // returns to the default title in grey.
        mBinding.tvCustomerType.text = when (openStatus) {
            "0" -> "意向客户"
            "1" -> "潜在客户"
            else -> "开户类型"
        }
        mBinding.tvCustomerType.apply {
            textColorBuilder.setTextColor(
                if (openStatus in setOf("0", "1"))
                    getResColor(R.color.color_416FFC) else getResColor(R.color.color_98989A)
            ).intoTextColor()
        }
    }

    /**处理客户状态 status*/
    private fun handlerHighlightStatus() {
        // The label names the chosen status and is blue only for 1, 2, 3 or 5.
        mBinding.tvCustomerStatus.text = when (status) {
            1 -> "审核中"
            2 -> "审核通过"
            3 -> "审核驳回"
            5 -> "草稿"
            else -> "客户状态"
        }
        mBinding.tvCustomerStatus.apply {
            textColorBuilder.setTextColor(
                if (status in setOf(1, 2, 3, 5))
                    getResColor(R.color.color_416FFC) else getResColor(R.color.color_98989A)
            ).intoTextColor()
        }
    }

    /*
    * 处理传过来的数据
    * */
    private fun handlerConvertInfo() {
        // Logs the raw argument. A null argument skips all filter seeding below.
        mCustomerParam = arguments?.getParcelable<CustomerParamBean>("CustomerParamBean").also {
            it.toString().log()
        }
        // Arguments seed the organisation, month, terminal and partner filters, and they force
        // open type "0", customer type "0" and status 2, updating both labels to match.
        mCustomerParam?.convertToCustomerFilterBean()?.let {
            mCustomerFilterBean = it
            handlerOriginInfo(it.productGroupId, it.province, it.region, it.company, it.branch)
            isThisMonth = it.isThisMonth.toString()
            isLastMonth = it.isLastMonth.toString()
            distributionTerminalFlag = it.distributionTerminalFlag.toString()
            displayTerminalFlag = it.displayTerminalFlag.toString()
            terminalQueryFlag = it.terminalQueryFlag.toString()
            partnerMemberKey = it.partnerMemberKey
            openStatus = "0"
            customerType = "0"
            status = 2
            handlerHighlightCustomerType()
            handlerHighlightStatus()
        }
        // Without a partner key from the arguments, the logged-in user's own member key is used.
        if (partnerMemberKey.isNullOrEmpty()) {
            partnerMemberKey = LocalUserInfoManager.getMemberKey()
        }
    }

    /**处理原始数据，接受外部差传递*/
    private fun handlerOriginInfo(
        productGroupIdParam: String,
        provinceParam: String,
        regionParam: String,
        companyParam: String,
        branchParam: String
    ) {
        // All five fields are written together, so passing empty strings clears the whole
        // organisation filter at once.
        productGroupId = productGroupIdParam
        province = provinceParam
        region = regionParam
        company = companyParam
        branch = branchParam
    }

    /*
     * 0-距离从近到远
    1-订单总数由高到低
    2-订单总数由低到高
    3-订单总金额由高到低
    4-订单总金额由低到高
    5-下单时间由近到远
    6-下单时间由远到近
    7-客户等级由高到低
    * */
    private fun handlerSortView() {
        val selectItem = mSortFilterUtil?.getSelectItem()
        selectItem?.toString()?.log()
        // Maps the option index to a sort field and direction. Option 0 is distance ascending
        // (sortType 4); options 1 and 2 are order count descending and ascending; 3 and 4 are
        // amount; 5 and 6 are order time; 7 is level descending. Any other value resets to
        // default.
        val select = Integer.parseInt(selectItem?.safeGet(0) ?: "-1")
        when (select) {
            0 -> {
                sortType = 4
                sortRule = "ASC"
            }
            1 -> {
                sortType = 1
                sortRule = "DESC"
            }
            2 -> {
                sortType = 1
                sortRule = "ASC"
            }
            3 -> {
                sortType = 2
                sortRule = "DESC"
            }
            4 -> {
                sortType = 2
                sortRule = "ASC"
            }
            5 -> {
                sortType = 3
                sortRule = "ASC"
            }
            6 -> {
                sortType = 3
                sortRule = "DESC"
            }
            7 -> {
                sortType = 0
                sortRule = "DESC"
            }
            else -> {
                sortType = -1
                sortRule = ""
            }
        }
        // The tab turns blue for any chosen sort except the default "-1".
        mBinding.tvSort.textColorBuilder.setTextColor(
            if (select == -1) getResColor(R.color.color_98989A) else getResColor(R.color.color_416FFC)
        ).intoTextColor()
    }

    /**初始化排序数据*/
    private fun initSortData() {
        // One group with "-1" checked as the default. The codes are the select values that
        // handlerSortView understands.
        mSortFilterList.clear()
        mSortFilterList.add(
            ConditionFilterBean(
                "",
                arrayListOf(
                    ProductGroupVo("-1", "默认排序", true),
                    ProductGroupVo("0", "距离从近到远", false),
                    ProductGroupVo("1", "订单总数由高到低", false),
                    ProductGroupVo("2", "订单总数由低到高", false),
                    ProductGroupVo("3", "订单总金额由高到低", false),
                    ProductGroupVo("4", "订单总金额由低到高", false),
                    ProductGroupVo("5", "下单时间由近到远", false),
                    ProductGroupVo("6", "下单时间由远到近", false),
                    ProductGroupVo("7", "客户等级由高到低", false)
                )
            )
        )
        mSortFilterUtil?.setData(mSortFilterList)
    }

    /**
     * The four selected codes map by index to order time, order count, order amount and level.
     */
    @SuppressLint("CheckResult")
    private fun handlerScreenView() {
        val selectItem = mConditionFilterUtil?.getSelectItem()
        selectItem?.toString()?.log()
        placeOrderTime = selectItem?.safeGet(0) ?: "-1"
        totalOrderCount = selectItem?.safeGet(1) ?: "-1"
        totalOrderAmount = selectItem?.safeGet(2) ?: "-1"
        level = selectItem?.safeGet(3) ?: "-1"
        // "-1" means all. It becomes "0" for the three numeric filters and an empty string for
        // level.
        if (placeOrderTime == "-1") placeOrderTime = "0"
        if (totalOrderCount == "-1") totalOrderCount = "0"
        if (totalOrderAmount == "-1") totalOrderAmount = "0"
        if (level == "-1") level = ""
        // The tab turns blue when any group has a choice other than "-1".
        mBinding.tvScreen.textColorBuilder.setTextColor(
            if (selectItem?.any{ it != "-1" }.truely())
                getResColor(R.color.color_416FFC) else getResColor(R.color.color_98989A)
        ).intoTextColor()
    }

    /**初始化筛选项数据*/
    private fun initScreenData() {
        // 下单时间1.30
        // 天以内，2.30-60天以内，3.60-90天以内，4.90天以上；
        mConditionFilterList.clear()
        // Group order must match the indexes read in handlerScreenView. Each group starts with
        // "-1" checked.
        mConditionFilterList.add(
            ConditionFilterBean(
                "下单时间",
                arrayListOf(
                    ProductGroupVo("-1", "全部", true),
                    ProductGroupVo("1", "30天以内", false),
                    ProductGroupVo("2", "30-60天以内", false),
                    ProductGroupVo("3", "60-90天以内", false),
                    ProductGroupVo("4", "90天以上", false)
                )
            )
        )
        //订单的总数1.<10，2.10-30，3.30-50，4.50-100，5.>100
        mConditionFilterList.add(
            ConditionFilterBean(
                "订单总数",
                arrayListOf(
                    ProductGroupVo("-1", "全部", true),
                    ProductGroupVo("1", "<10", false),
                    ProductGroupVo("2", "10-30", false),
                    ProductGroupVo("3", "30-50", false),
                    ProductGroupVo("4", "50-100", false),
                    ProductGroupVo("5", ">100", false)
                )
            )
        )
        //订单的总金额1.<5000，2.5000-1w，3.1w-2w，4.2w-5w，5.>5w
        mConditionFilterList.add(
            ConditionFilterBean(
                "订单总金额",
                arrayListOf(
                    ProductGroupVo("-1", "全部", true),
                    ProductGroupVo("1", "<5000", false),
                    ProductGroupVo("2", "5000-1万", false),
                    ProductGroupVo("3", "1万-2万", false),
                    ProductGroupVo("4", "2万-5万", false),
                    ProductGroupVo("5", ">5万", false)
                )
            )
        )
        //客户等级
        mConditionFilterList.add(
            ConditionFilterBean(
                "客户等级",
                arrayListOf(
                    ProductGroupVo("-1", "全部", true),
                    ProductGroupVo("未下单", "未下单", false),
                    ProductGroupVo("A1", "A1", false),
                    ProductGroupVo("A2", "A2", false),
                    ProductGroupVo("A3", "A3", false),
                    ProductGroupVo("B1", "B1", false),
                    ProductGroupVo("B2", "B2", false),
                    ProductGroupVo("B3", "B3", false),
                    ProductGroupVo("C1", "C1", false),
                    ProductGroupVo("C2", "C2", false),
                    ProductGroupVo("C3", "C3", false),
                    ProductGroupVo("D1", "D1", false),
                    ProductGroupVo("D2", "D2", false),
                    ProductGroupVo("D3", "D3", false)
                ),
                R.mipmap.icon_question,
                {
                    // The help icon on the level group opens a web page that shows a single
                    // explanatory image.
                    context?.let {
                        WebWantCollegeActivity.open(
                            it,
                            "客户等级说明",
                            null,
                            imageUrlToHtml(
                                "https://static.example/customerlevel.png"
                            ),
                            null
                        )
                    }
                }

            )
        )
        // Hands all four groups to the condition popup.
        mConditionFilterUtil?.setData(mConditionFilterList)
    }
}
