/*
 * Shows a paged list of customers to visit, filtered by search text, a selected organisation unit,
 * a type argument and the device location. onEvent asks for a location and then calls
 * queryCustomerList. Pull-to-refresh, load-more, the search box and the hierarchical org pop
 * window also call queryCustomerList. These callers share curPage, search, list,
 * latitude/longitude and the mArea…mBranch fields, which are read when each request is sent. Taps
 * inside a row can open a map-app chooser for navigation, the remote inventory page, or the visit
 * activity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.annotation.SuppressLint
import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.CustomerMarkerMapActivity
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallRemoteInventoryActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerInfoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.DevicesUtils
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.HierarchicalPopWindow

/**
 * 拜访客户页面
 */
class SmallVisitCustomerFragment :
    BaseVMRepositoryMFragment<VisitCustomerRootViewModel, FragmentVisitCustomerInfoBinding>(
        R.layout.fragment_visit_customer_info,
        true
    ) {
    /**
     * Tip view shown under the last page. It is inflated once in onViewInit, added when no pages
     * remain, and removed whenever page 1 is reloaded.
     */
    private var footer: View? = null

    /**
     * Options for the map dialog. The dialog's consumer looks up the chosen index here: code "1"
     * opens the first map app, and any other code opens the second.
     */
    private val mMapDialogData by lazy {
        arrayListOf(
            SelectCommonBean("百度地图", "1"),
            SelectCommonBean("高德地图", "2")
        )
    }


    /**
     * The five org-unit names are first read from the arguments and later replaced by
     * updateOrganization. Only mBranch is sent as a filter, and only a non-empty mBranch makes the
     * label show the joined path.
     */
    private var mArea: String? = null
    private var mProvinceName: String? = null
    private var mRegionName: String? = null
    /**
     * Read once from the arguments, with 0 when the key is absent. It is sent to the query in its
     * string form.
     */
    private val mType by lazy {
        arguments?.getInt("type", 0)
    }
    private var mBranchCompany: String? = null

    private var mBranch: String? = null

    override fun getViewModel(app: Application) = VisitCustomerRootViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        // Inflated with no parent, so it has no layout params until the adapter adds it as a
        // footer.
        footer = LayoutInflater.from(mActivity).inflate(R.layout.view_member_manager_bottom_tip, null)
        mBinding.tvAddress.text = "全部"
        // Load-more passes true so curPage, already pointing at the next page, is kept. Refresh
        // restarts from page 1.
        mBinding.refreshLayout.setOnLoadMoreListener {
            queryCustomerList(true)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            queryCustomerList()
        }
        mBinding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        mAdapter.bindToRecyclerView(mBinding.recycleView)
        // The empty view shows "no customers" when the adapter has no data. Starting with an empty
        // list shows it before the first response arrives.
        mAdapter.setEmptyView(emptyView)
        mAdapter.setNewData(emptyList())

        // Repeated taps are filtered by doubleClick. bean?.let skips the tap when safeGet yields
        // null for the position.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (!view.doubleClick()) {
                val bean: CustomerBean? = mAdapter.data.safeGet(position)

                bean?.let {

                    when (view.id) {
                        R.id.nav_flag -> {
                            // Joins contactAddress and detailAddress with "/". For example, "Park
                            // Rd" and "No.5" give "Park Rd/No.5". Every "/" is stripped before the
                            // address goes to the map app, giving "Park RdNo.5".
                            val address = if (bean.contactAddress?.isNotEmpty() == true) {
                                bean.contactAddress + "/"
                            } else {
                                ""
                            } + (bean.detailAddress
                                ?: "")

                            // Receives the selected indices from the dialog. Only the first one is
                            // used.
                            val consumer: (List<Int>) -> Unit = {
                                if (mMapDialogData[it[0]].code == "1") {
                                    StatisticsUtil.onEventMap("ZW-GZT-CustomerMap-navigation", mutableMapOf("name" to "百度地图"))
                                    // The map app opens only if its package is installed.
                                    // Otherwise a toast asks the user to download it.
                                    if (DevicesUtils.isAppInstalled(mActivity, "com.baidu.BaiduMap")) {
                                        DevicesUtils.openBaiduMap(mActivity, address.replace("/", ""))
                                    } else {
                                        showToast("请前往应用市场下载百度地图")
                                    }
                                } else {
                                    StatisticsUtil.onEventMap("ZW-GZT-CustomerMap-navigation", mutableMapOf("name" to "高德地图"))
                                    if (DevicesUtils.isAppInstalled(mActivity, "com.autonavi.minimap")) {
                                        DevicesUtils.openGaoDeMap(mActivity, address.replace("/", ""))
                                    } else {
                                        showToast("请前往应用市场下载高德地图")
                                    }
                                }
                            }

                            SmallSelectCommonBottomDialog.Builder(mActivity, consumer)
                                .setTitle("请选择地图")
                                .setData(mMapDialogData)
                                .show()
                        }
                        R.id.tv_inventory -> {
                            // Opens the inventory page for this customer, passing 0 and an empty
                            // string as the other arguments.
                            SmallRemoteInventoryActivity.start(mActivity,
                                0, bean.customerId,"")
                        }
                        R.id.tv_to_visit -> {
                            // activity?.let skips the launch when the fragment is detached. The
                            // location view model is handed over together with the visit data.
                            activity?.let {
                                SmallCustomerVisitRootActivity.start(
                                    it,
                                    VisitInfo(
                                        typeSource = 1,
                                        customerId = bean.customerId,
                                        customerName = bean.customerName + " ",
                                        detailAddress = (bean.contactAddress ?: "") + (bean.detailAddress ?: ""),
                                        isVisit = bean.isVisit,
                                        intervalDays = bean.intervalDays,
                                        openType = bean.openType,
                                        customerType = bean.customerType,
                                        id = (bean.id ?: ""),
                                        partnerRole = "",
                                        longitude = (bean.longitude ?: "0.0").toDoubleOrNull(),
                                        latitude = (bean.latitude ?: "0.0").toDoubleOrNull()
                                    ),
                                    mLocationViewModel
                                )
                            }
                        }
                    }

                }

            }

        }

        mBinding.tvMap.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            hideKeyBoard()
            CustomerMarkerMapActivity.start(mActivity)
        }


        mBinding.tvAddress.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            hideKeyBoard()
            // Turns the arrow up while the pop window is open. The pop window's dismiss listener
            // turns it back down.
            mBinding.tvAddress.setDrawable(R.drawable.icon_check_grey_up, 2)
            // Passes whether the pop window has not yet been initialised.
            mPopWindowUtils.showDialog(!mPopWindowUtils.isInit())
        }
        // Searches only on the ACTION_DOWN of Enter, so one key press sends one query. Returning
        // false lets the key event continue to the other handlers.
        mBinding.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER
                && event.action == KeyEvent.ACTION_DOWN
            ) {
                search = mBinding.etSearch.text.toString().trim()
                queryCustomerList()
                hideKeyBoard()
            }
            false
        }
        mBinding.etSearch.addTextChangedListener(
            object : TextWatcher {
                // Keeps search in sync as the user types, but typing alone never queries. A query
                // runs only when the box becomes empty, or on Enter or refresh.
                override fun afterTextChanged(s: Editable?) {
                    mBinding.ivClear.visibility =
                        if (mBinding.etSearch.text.trim().isNotNull()) View.VISIBLE else View.GONE
                    search = mBinding.etSearch.text.trim().toString()
                    if (mBinding.etSearch.text.trim().isEmpty()) {
                        search = ""
                        queryCustomerList()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )
        mBinding.ivClear.setOnClickListener {
            // Clearing the text fires afterTextChanged with empty text, which resets search and
            // reloads page 1.
            mBinding.etSearch.text.clear()
            mBinding.ivClear.visibility = View.GONE
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Both the success branch and the failure branch query the list. On failure, latitude and
        // longitude stay at 0.0. A Content result with null data sends no query.
        dialogState(mLocationViewModel, mActivity)
        mLocationViewModel.requestLocation(mActivity, "请开启定位权限", true) { locationResult ->
            if (locationResult.status == Status.Content) {
                locationResult.data?.let {
                    longitude = it.longitude ?: 0.0
                    latitude = it.latitude ?: 0.0
                    queryCustomerList()

                }
            } else {
                locationResult.error?.message?.let { it1 -> showToast(it1) }
                queryCustomerList()
            }
        }
        // Org filters are taken from the arguments set by start.
        mArea = arguments?.getString("area")
        mProvinceName = arguments?.getString("provinceName")
        mRegionName = arguments?.getString("regionName")
        mBranchCompany = arguments?.getString("branchCompany")
        mBranch = arguments?.getString("branch")
    }




    /**
     * Each read inflates a new view, so every access returns a fresh instance.
     */
    private val emptyView: View
        get() {
            val tipView: View = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
            val textView = tipView.findViewById<TextView>(R.id.text)
            textView.text = "暂无客户"
            val iv = tipView.findViewById<ImageView>(R.id.image)
            iv.setImageResource(R.mipmap.icon_partner_empty)
            return tipView
        }

    /**
     * Called by the pop window to load a level's children under upNo. The result goes back through
     * setData, and the second string is ignored.
     */
    private val areaInfoCallback: (String, String, String, Int) -> Unit =
        { level, _, upNo, size ->
            mRealVM.queryMemberStructure(
                level,
                upNo,
                size,
                true,
                1
            ) { data, _ ->
                mPopWindowUtils.setData(
                    data,
                    level,
                    true
                )
            }
        }
    private val mAdapter: CustomerAdapter by lazy {
        CustomerAdapter()
    }

    /**
     * Next page to request. It becomes 1 on refresh and goes up by one after each response.
     */
    private var curPage = 1
    private var requestToken = 0
    private var search = ""

    /**
     * Holds every loaded page. The same list instance is given to the adapter each time.
     */
    private val list = arrayListOf<CustomerBean>()

    /**
     * Receives the chosen path, up to five levels. When the first entry's code is "00000", all
     * names are cleared so the label shows the all label. Otherwise each level's name is taken by
     * index, and missing levels become "".
     */
    private val dataCallback: (List<StructureBean>) -> Unit = { data: List<StructureBean> ->

        if (data.safeGet(0)?.code == "00000") {
            updateOrganization(
                "",
                "",
                "",
                "",
                ""
            )
        } else {
            updateOrganization(
                (data.safeGet(0)?.name ?: ""), (data.safeGet(1)?.name ?: ""), (data.safeGet(2)?.name ?: ""), (data.safeGet(3)?.name ?: ""), (data.safeGet(4)?.name ?: "")
            )
        }
    }

    /**
     * Built on first use. It shows at most 5 rows, is anchored to clMap, and is wired to the two
     * callbacks above.
     */
    private val mPopWindowUtils by lazy {
        HierarchicalPopWindow().setQueryDataListener(areaInfoCallback)
            .setCallback(dataCallback)
            .setContext(mActivity).setonDismissListener {
                mBinding.tvAddress.setDrawable(R.drawable.icon_check_grey_down, 2)
            }
            .setMaxRow("5".toInt())
            .setGravityView(mBinding.clMap)
            .create()
    }

    /**
     * 组织架构选中
     */
    private fun updateOrganization(
        area: String,
        regionName: String,
        provinceName: String,
        branchCompany: String,
        branch: String
    ) {
        // The new selection is stored before the query, because queryCustomerList reads these
        // fields when it runs.
        mArea = area
        mRegionName = regionName
        mProvinceName = provinceName
        mBranchCompany = branchCompany
        mBranch = branch
        queryCustomerList()
    }

    private fun queryCustomerList(isLoadMore: Boolean = false) {
        // With mBranch "B1", area "A", region "R", province "P" and company "C", the label reads
        // "A-R-P-C-B1".
        mBinding.tvAddress.text = if (mBranch?.isNotEmpty() == true) "$mArea-$mRegionName-$mProvinceName-$mBranchCompany-$mBranch" else "全部"
        // Load-more keeps curPage because the previous response already advanced it to the next
        // page.
        curPage = if (isLoadMore) {
            curPage
        } else {
            1
        }
        val token = ++requestToken
        mRealVM.queryCustomerList(
            search,
            latitude.toString(),
            longitude.toString(),
            mType.toString(),
            mBranch ?: "",
            curPage,
        ) { data ->
            data?.takeIf { token == requestToken }?.run {
                // The no-results toast shows only when search text is set.
                if (search.isNotEmpty() && records.isNullOrEmpty()) {
                    toast("未查询到任何信息")
                }
                // A first page replaces the accumulated list and drops the end-of-list footer.
                if (curPage == 1) {
                    list.clear()
                    mAdapter.removeFooterView(footer)
                }
                list.addAll(records)
                // Tracing pages = 3: after page 3 arrives, curPage is 4, so 3 < 4 disables
                // load-more and shows the footer. Removing the footer before adding it keeps it
                // from appearing twice.
                curPage += 1
                mAdapter.setNewData(list)
                if (pages < curPage) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                    mAdapter.removeFooterView(footer)
                    mAdapter.addFooterView(footer)
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }
            }
            // Both spinners are stopped even when data is null, so a failed call does not leave
            // them running.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    private val mLocationViewModel by lazy {
        // Fetched through getAppointViewModel. The same instance is used for dialogState, the
        // location request and the visit screen.
        getAppointViewModel(LocationViewModel::class.java)
    }

    /**
     * Stay at 0.0 until a location arrives. They are sent as the strings "0.0".
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * Binds each customer row. Recycled rows keep old visibility, so every shown or hidden view is
     * set again on every bind.
     */
    private class CustomerAdapter : BaseQuickAdapter<CustomerBean, MyBaseViewHolder>(R.layout.item_visit_customer_manager_pass) {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: MyBaseViewHolder, item: CustomerBean?) {

            item?.let {
                //如果客户地址为空 不显示导航
                helper.setGone(R.id.nav_flag, item.customerAddress.isNotEmpty())
                helper.setText(R.id.tv_name, if (item.customerName.isNullOrEmpty()) "公司名称缺失" else item.customerName)
                // Distance is formatted to two decimals. It is hidden when the formatted value is
                // "0".
                helper.setText(R.id.tv_distance, "${item.distance.formatDouble2()}km｜")
                helper.setGone(R.id.tv_distance, "0" != item.distance.formatDouble2())
                helper.setText(R.id.tv_customer_name, item.contact)
                helper.setText(R.id.tv_phone, item.contactPhone)
                helper.setGone(R.id.tv_customer_name, !item.contact.isNullOrEmpty())
                helper.setGone(R.id.tv_phone, !item.contactPhone.isNullOrEmpty())
                val viewByType = helper.getView(R.id.tv_type) as ShapeTextView

                // The tag starts with blue colours. When openType is 1, they are overwritten with
                // grey.
                viewByType.text = TypeMap.getOpenType(item.openType) + "-" + TypeMap.getCustomerType(item.customerType)
                viewByType.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_ECF0FE)).intoBackground()
                viewByType.textColorBuilder
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_416FFC))
                    .intoTextColor()

                if (item.openType == 1){
                    viewByType.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.seller_color_bg_gray)).intoBackground()
                    viewByType.textColorBuilder
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                        .intoTextColor()

                }

                //客户等级
                helper.setGone(R.id.cl_to_drafts, false)
                // Made visible first because a recycled row may have hidden it. Without a level,
                // "未下单" shows only when isNull also holds and openType is 0; otherwise the level
                // is hidden.
                helper.setVisible(R.id.tv_level, true)
                if (item.customerLevel.isNullOrEmpty()){
                    if (isNull(item.customerLevel) && item.openType == 0){
                        helper.setText(R.id.tv_level,"未下单")
                    }else{
                        helper.setGone(R.id.tv_level, false)
                    }
                }else{
                    helper.setText(R.id.tv_level, item.customerLevel)
                }

                val viewByOperate = helper.getView(R.id.tv_operate) as ShapeTextView
                val comments = TypeMap.getOperatingStatus(item.operatingStatus)
                // The operating-status tag is hidden when TypeMap maps the status to an empty
                // string.
                viewByOperate.visibility = if (comments.isEmpty()) View.GONE else View.VISIBLE
                viewByOperate.text = comments

                helper.setText(R.id.tv_order, "订单：${item.orderTotals ?: 0}次")
                // A null amount counts as 0.0 before being converted by convertMoneyUnit with 12.
                helper.setText(R.id.tv_amount, "金额：${Utils.getInstance().convertMoneyUnit(item.orderAmount ?: 0.0, 12)}元")
                //目前地址
                var address = if (item.contactAddress?.isNotEmpty() == true) {
                    item.contactAddress + "/"
                } else {
                    ""
                }
                val number = if (item.detailAddressHouseNumber?.isNotEmpty() == true) {
                    "/" + (item.detailAddressHouseNumber ?: "")
                } else {
                    ""
                }

                address += (item.detailAddress
                    ?: "") + number

                helper.setText(R.id.tv_loc,  address)
                // Hidden by default. It is shown only when openType is 0 and customerType is 0 or
                // 2.
                helper.setGone(R.id.tv_inventory, false)
                if ((item.openType == 0 && (item.customerType ==0 || item.customerType ==2 ))){
                    helper.setGone(R.id.tv_inventory, true)
                }
                // The last-purchase row appears only when openType is 0. An empty order time shows
                // " -".
                helper.setGone(R.id.cl_last_buy, item.openType==0)

                if (item.lastOrderTime.isNullOrEmpty()){
                    helper.setText(R.id.tv_last_buy, " -")
                }else{
                    helper.setText(R.id.tv_last_buy, "${item.lastOrderTime ?: "--"} 间隔${item.orderIntervalDays}天")
                }
                //上次拜访
                if ("1" == item.isVisit) {
                    // The last-visit row shows only when isVisit is "1". Otherwise it is hidden
                    // and its text is reset.
                    helper.setVisible(R.id.last_visit, true)

                    if (item.lastVisitTime.isNullOrEmpty()) {
                        helper.setText(R.id.tv_last_visit, " -")
                    } else {
                        helper.setText(R.id.tv_last_visit, "${item.lastVisitTime ?: "--"} 间隔${item.intervalDays}天")
                    }
                } else {
                    helper.setGone(R.id.last_visit, false)
                    helper.setText(R.id.tv_last_visit, " -")
                }

                helper.setVisible(R.id.cl_to_visit, true)
                // Registers the tappable ids. The fragment's listener acts only on nav_flag,
                // tv_inventory and tv_to_visit.
                helper.addOnClickListener(R.id.cl_to_detail)
                helper.addOnClickListener(R.id.tv_to_visit)
                helper.addOnClickListener(R.id.tv_inventory)
                helper.addOnClickListener(R.id.cl_to_drafts)
                helper.addOnClickListener(R.id.nav_flag)




            }

        }
    }

    companion object {
        /**
         * Builds the fragment with an arguments bundle. Its keys are the ones read by mType and
         * onEvent.
         */
        fun start(
            type: Int,
            area: String,
            provinceName: String,
            regionName: String,
            branchCompany: String,
            branch: String
        ): Fragment {
            return SmallVisitCustomerFragment().apply {
                arguments = bundleOf(
                    "type" to type,
                    "area" to area,
                    "provinceName" to provinceName,
                    "regionName" to regionName,
                    "branchCompany" to branchCompany,
                    "branch" to branch
                )
            }

        }
    }

}
