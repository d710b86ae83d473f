/*
 * Shows a paged, searchable list of partner accounts and routes each row to the screen that
 * matches its review or update state. Filtering has three inputs: a hierarchical organization
 * picker for manager roles, a seven-group condition filter popup, and three tabs. Their current
 * values are kept in fields and read together by getPartnerList whenever a page is requested.
 * requestData reloads the list and the pending-review badge count. It runs on first show, on a new
 * intent, on a global partner-state event, and after the organization picker finishes drilling
 * down automatically. A reset request resets the page number and reloads two display switches
 * before fetching; a load-more request fetches only.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.angcyo.tablayout.DslTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.partner.SmallPartnerManagerAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddressManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.SmallCustomerVisitRootActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.*
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.clearEditFocus
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update.SmallPartnerBaseUpdateActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update.SmallPartnerProductUpdateActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.RecommendedPosterDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPartnerManagerBinding
import com.vallator.hotkidclub.ceo.extension.*
import com.vallator.hotkidclub.ceo.mvp.utils.DevicesUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.*
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.ConditionFilterBean
import com.vallator.hotkidclub.ceo.widget.ConditionFilterPopWindow
import com.vallator.hotkidclub.ceo.widget.HierarchicalPopWindow
import com.vallator.hotkidclub.ceo.widget.badgeview.QBadgeView

class SmallPartnerManagerActivity :
    BaseVMRepositoryMActivity<SmallPartnerManagerViewModel, ActivitySmallPartnerManagerBinding>(
        R.layout.activity_small_partner_manager
    ), View.OnClickListener {

    companion object {

        @JvmStatic
        fun start(context: Context, infoState: Int = -1) {
            Intent(context, SmallPartnerManagerActivity::class.java).apply {
                putExtra("infoState", infoState)
                context.startActivity(this)
            }
        }

    }

    /**
     * Falls back to -1 both when the intent is null and when the extra is absent.
     */
    private val mInfoState by lazy { intent?.getIntExtra("infoState", -1) ?: -1 }

    private var mConditionFilterUtil: ConditionFilterPopWindow? = null

    private var mPopWindowUtils: HierarchicalPopWindow? = null

    private val mAdapter by lazy { SmallPartnerManagerAdapter() }

    /**
     * Holds the server's total, which success compares against currentPage to decide whether more
     * pages exist.
     */
    private var pageCount = 0

    /**
     * Only these roles see the organization picker; others query with empty organization fields.
     */
    private val isOrganization by lazy {
        LocalUserInfoManager.isProvincialDirector() || LocalUserInfoManager.isAreaGovernor() || LocalUserInfoManager.isSupervisor()
    }

    /**
     * These five fields are the organization part of the list query; clearGroup resets all of them
     * to empty strings, meaning no restriction.
     */
    private var mGroupId = ""
    private var mRegion = ""
    private var mProvince = ""
    private var mCompany = ""
    private var mBranch = ""

    /**
     * Accumulates every loaded page; it is cleared only when page 1 arrives.
     */
    private val mList = mutableListOf<PartnerManagerBean>()

    /**
     * Invoked by the picker when the user opens a level, so the next level is loaded into the
     * popup rather than auto-selected.
     */
    private val queryCallback = { level: String, memberKey: String, groupName: String, curPosition: Int ->
        queryRegionByMemberKey(false, level, memberKey, groupName, curPosition)

    }

    /**
     * Receives the picked path, one bean per level. A first entry with code "00000" and name "全部"
     * means no restriction.
     */
    private val dataCallback = { data: List<StructureBean> ->
        log("$data")
        //全部
        if (data.safeGet(0)?.code == "00000" && data.safeGet(0)?.name == "全部") {
            mBinding.tvOrganization.text = "全部"
            clearGroup()
            queryCustomerList()
        } else {
            //选中的集合数据
            val sb = StringBuilder()
            // Joins the level names with "-", e.g. [A, B, C] shows "A-B-C" after the trailing dash
            // is removed.
            for (temp in data) {
                val name = temp.name ?: ""
                sb.append(name).append("-")
            }
            //获取选中的code
            mGroupId = data.safeGet(0)?.code ?: ""
            //获取下一级区域的title，判断是否是 省公司 还是 大区
            val title = data.safeGet(1)?.name ?: ""
            // Index 1 fills the province field for provincial directors and the region field for
            // everyone else. Indices 2 and 3 fill company and branch, and missing levels become
            // empty strings.
            if (LocalUserInfoManager.isProvincialDirector()) {
                //省公司
                mProvince = title
            } else {
                //大区
                mRegion = title
            }

            //公司
            mCompany = data.safeGet(2)?.name ?: ""
            //支公司
            mBranch = data.safeGet(3)?.name ?: ""
            mBinding.tvOrganization.text = sb.removeSuffix("-")
            queryCustomerList()
        }
    }

    /**
     * Passed back into the picker so that each level it auto-selects triggers the same automatic
     * query for the level below.
     */
    private val autoQueryAllData = { level: String, memberKey: String, groupName: String, curPosition: Int ->
        queryRegionByMemberKey(true, level, memberKey, groupName, curPosition)
    }

    /**
     * Loads one level of the organization tree. Level "2" sends only the parent key, levels "3"
     * and "4" also send the parent group name, and any other level (such as "1") sends both empty.
     */
    private fun queryRegionByMemberKey(
        isScrollQueryData: Boolean,
        level: String,
        mKeyUp: String,
        groupName: String,
        curPosition: Int
    ) {
        var memberKey = ""
        var groupUpName = ""
        when (level) {
            "2" -> {
                memberKey = mKeyUp
            }
            "3", "4" -> {
                memberKey = mKeyUp
                groupUpName = groupName
            }
        }

        // In scroll mode, the first returned node is marked selected and the picker drills down on
        // its own. When it reaches the end, the path is applied like dataCallback and requestData
        // reloads both list and badge. Otherwise the nodes are only shown in the popup.
        mRealVM.queryRegionByMemberKey(false, level, memberKey, groupUpName, curPosition) {_, bean, _ ->
            if (isScrollQueryData) {
                bean.safeGet(0)?.isSelect = true
                mPopWindowUtils?.autoQueryAllData(true, bean, level, autoQueryAllData) { data ->
                    val sb = StringBuilder()
                    for (temp in data) {
                        val name = temp.name ?: ""
                        sb.append(name).append("-")
                    }
                    mGroupId = data.safeGet(0)?.code ?: ""
                    val title = data.safeGet(1)?.name ?: ""
                    if (LocalUserInfoManager.isProvincialDirector()) {
                        mProvince = title
                    } else {
                        mRegion = title
                    }
                    mCompany = data.safeGet(2)?.name ?: ""
                    mBranch = data.safeGet(3)?.name ?: ""
                    mBinding.tvOrganization.text = sb.removeSuffix("-")
                    requestData()
                }
            } else {
                mPopWindowUtils?.setData(bean, level, true)
            }
        }
    }

    /**
     * Handles one page result. currentPage counts up after every page and load-more stays on while
     * currentPage <= total. With total 3, after page 3 currentPage is 4 and load-more turns off. A
     * null list turns load-more off and leaves the rows as they are.
     */
    val success: (MutableList<PartnerManagerBean>?, Int) -> Unit = { list, total ->
        if (list != null) {
            if (currentPage == 1) {
                mList.clear()
            }

            mList.addAll(list)

            currentPage++
            pageCount = total
            mBinding.refresh.setEnableLoadMore(currentPage <= pageCount) // 是否开启上啦加载更多
            // The same accumulated list is handed to the adapter each time, so earlier pages stay
            // visible.
            mAdapter.setNewData(mList)
        } else {
            mBinding.refresh.setEnableLoadMore(false) // 是否开启上啦加载更多
        }
    }

    /**
     * Tab state sent to the server; null stands for the first tab.
     */
    private var tabPosition: Int? = null
    /**
     * Runs after every list request. Besides ending the refresh and load-more animations, it
     * installs the tab listener, so tab switches reach the query only after a request has
     * completed.
     */
    private val finishLoad = {
        mBinding.tabLayout.configTabLayoutConfig {
            setOnSelectIndexChange { before, now, selectReasonSet, select ->
                tabPosition = when (now[0]) {
                    1 -> {
                        0
                    }
                    2 -> {
                        1
                    }
                    else -> null
                }
                queryCustomerList()
            }
        }
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    /**
     * The page that the next getPartnerList call will request; pages start at 1.
     */
    private var currentPage = 1

    override fun getViewModel(app: Application): SmallPartnerManagerViewModel {
        return SmallPartnerManagerViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initTabLayout()
        // Any partner-state event posted on the application-scoped model reloads the list and the
        // badge.
        msgChannel.mPartnerState.evaluateViewModel.observe(this, {
            requestData()
        })
        mBinding.tvOrganization.text = "全部"
        // The picker arrow starts pointing down; it flips up on open and back down in the popup's
        // dismiss listener.
        setDrawable(mBinding.tvOrganization, R.drawable.icon_check_grey_down, 2)

        mBinding.refresh.apply {
            setEnableRefresh(true) //是否启用下拉刷新功能
            setEnableLoadMore(false) //是否开启上啦加载更多
            // Pull-to-refresh resets to page 1 and reloads the display switches; load-more
            // continues from currentPage without touching them.
            setOnRefreshListener { queryCustomerList() }
            setOnLoadMoreListener { queryCustomerList(false) }
        }

        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    dip2px(8f), true, dip2px(14f)
                )
            )
        }
        mAdapter.emptyView = getPageEmptyView()
        // Row taps branch on reviewStatus, with null treated as 0 (draft). Draft reopens the
        // application form; in-review (1) and rejected (3) open the reason screen in modes 1 and
        // 0; approved (2) opens the partner detail.
        mAdapter.setOnItemClickListener { _, view, position ->
            if (view.doubleClick()) return@setOnItemClickListener

            val data = mAdapter.data[position]

            when (data.reviewStatus ?: 0) {
                0 -> {//草稿
                    SmallPartnerAccountApplyActivity.start(mActivity, data.memberApplyId)
                }
                1 -> {//✅ 审核中
                    SmallPartnerReasonActivity.start(
                        mActivity,
                        1,
                        data.memberApplyId ?: "",
                        "",
                        data.reviewMemberName ?: "",
                        data.rejectReason ?: "",
                        data.submitTime ?: ""
                    )
                }
                2 -> {//✅通过
                    SmallPartnerInfoActivity.start(mActivity, 0, data.memberApplyId ?: "")
                }
                3 -> {//✅驳回
                    SmallPartnerReasonActivity.start(
                        mActivity,
                        0,
                        data.memberApplyId ?: "",
                        "",
                        data.reviewMemberName ?: "",
                        data.rejectReason ?: "",
                        data.submitTime ?: ""
                    )
                }
            }
        }
        // Child buttons act on the row at the given position. The three change buttons share
        // handleUpdate with type 1, 2 or 3.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.doubleClick()) return@setOnItemChildClickListener

            val data = mAdapter.data[position]

            when (view.id) {
                R.id.view_flag -> {
                    // 查看客户详情
                    when (data.reviewStatus) {
                        1 -> {
                            SmallPartnerInfoActivity.start(mActivity, 1, data.memberApplyId ?: "")
                        }
                        2 -> {
                            val info = VisitInfo(
                                0,
                                data.memberKey ?: "",
                                data.partnerName,
                                data.partnerAdder,
                                openType = data.memberAccountType ?: -1,
                                partnerRole = TypeMap.getIdentityString(data.memberRoleType ?: ""),
                                memberApplyId = data.memberApplyId ?: ""
                            )

                            SmallCustomerVisitRootActivity.start(mActivity, info, mLocationViewModel)
                        }
                        else -> return@setOnItemChildClickListener
                    }
                }
                R.id.btn_info -> {
                    // 基本信息变更
                    handleUpdate(data, 1)
                }
                R.id.btn_group -> {
                    // 商品组变更
                    handleUpdate(data, 2)
                }
                R.id.btn_address -> {
                    // 收货地址变更
                    handleUpdate(data, 3)
                }
                R.id.iv_delete -> {
                    // 删除
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("提示")
                        .setCancelVisible(true)
                        .setCancelText("取消")
                        .setConformText("确定")
                        .setTips("您是否确认要删除？", true)
                        .setOnClick {
                            // The row is removed locally only after the server confirms the
                            // delete, so there is no list reload.
                            mRealVM.deleteMemberAccountApply(data.memberApplyId ?: "") {
                                mAdapter.remove(position)
                                showToast("删除成功")
                            }
                        }
                        .show()
                }
                R.id.nav_flag -> {
                    // The dialog returns the chosen indices as strings; the first one indexes
                    // mMapDialogData, so its order must match the options shown.
                    SmallSelectCommonBottomDialog.Builder(mActivity) {
                        val index = it[0].toInt()
                        when (mMapDialogData[index].code) {
                            "1" -> {//百度地图
                                StatisticsUtil.onEventMap("ZW-GZT-CustomerMap-navigation", mutableMapOf(
                                    Pair("name", "百度地图")
                                ))
                                // Each branch logs the chosen app, checks that its package is
                                // installed and otherwise asks the user to download it. Slashes
                                // are stripped from the stored address before it is handed over.
                                if (DevicesUtils.isAppInstalled(mActivity, "com.baidu.BaiduMap")) {
                                    DevicesUtils.openBaiduMap(mActivity, data.partnerAdder.replace("/", ""))
                                } else {
                                    showToast("请前往应用市场下载百度地图")
                                }
                            }
                            else -> {//高德地图
                                StatisticsUtil.onEventMap("ZW-GZT-CustomerMap-navigation", mutableMapOf(
                                    Pair("name", "高德地图")
                                ))
                                if (DevicesUtils.isAppInstalled(mActivity, "com.autonavi.minimap")) {
                                    DevicesUtils.openGaoDeMap(mActivity, data.partnerAdder.replace("/", ""))
                                } else {
                                    showToast("请前往应用市场下载高德地图")
                                }
                            }
                        }
                    }.setTitle("请选择地图").setData(mMapDialogData).show()
                }
                else -> {}
            }
        }

        // Only the IME search action is consumed here; any other action returns false so the
        // default handling still runs.
        mBinding.editSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“搜索”键
                queryCustomerList()
                hiddenKeyBoard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        mBinding.tvOrganization.isVisible = isOrganization

        mBinding.tvScreen.apply {
            // Checking the filter toggle highlights it and opens the condition popup. The popup's
            // dismiss listener unchecks it again, which restores the grey tint.
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    hiddenKeyBoard()
                    setDrawableTint(
                        mBinding.tvScreen,
                        getResColor(
                            R.color.color_416FFC
                        )
                    )
                    mConditionFilterUtil?.showDialog()
                } else {
                    setDrawableTint(
                        mBinding.tvScreen,
                        getResColor(
                            R.color.color_98989A
                        )
                    )
                }
            }
        }
        mBinding.tvSearch.setOnClickListener(this)
        mBinding.tvOrganization.setOnClickListener(this)
        mBinding.btnCreate.setOnClickListener(this)
        mBinding.btnShareCreate.setOnClickListener(this)
        mBinding.editSearch.setOnClickListener(this)
        mBinding.fraCondition.setOnClickListener(this)
    }


    /**
     * Reloads the current detail before any change. A null detail does nothing, and a non-zero
     * deadStatus blocks every change type with a toast.
     */
    private fun handleUpdate(data: PartnerManagerBean, type: Int) {
        mRealVM.queryMemberAccountDetail(data.memberApplyId ?: "") { detailData: PartnerInfoBean? ->
            detailData?.let {
                if ((it.deadStatus ?: 0) != 0) {
                    showToast("合伙人汰换中/已汰换，不支持变更资料")
                    return@queryMemberAccountDetail
                }
                when (type) {
                    1 -> handleBasicInfoUpdate(it, type)
                    2 -> handleProductGroupUpdate(it, type)
                    3 -> handleAddressUpdate(it, type)
                }
            }
        }
    }

    /**
     * Each change type accepts its own set of updateType values, with null counted as 0 and so
     * always accepted. Basic info accepts 0 or 1. Any other value shows the server's tipMessage,
     * or nothing if it is null.
     */
    private fun handleBasicInfoUpdate(detailData: PartnerInfoBean, btnType: Int) {
        if (setOf(0, 1).contains(detailData.updateType ?: 0)) {
            handleReviewStatus(detailData, btnType)
        } else {
            val tipMessage = detailData.tipMessage
            if (tipMessage != null) {
                showToast(tipMessage)
            }
        }
    }

    /**
     * Product group changes accept updateType 0, 2, 3 or 4.
     */
    private fun handleProductGroupUpdate(detailData: PartnerInfoBean, btnType: Int) {
        if (setOf(0, 2, 3, 4).contains(detailData.updateType ?: 0)) {
            handleReviewStatus(detailData, btnType)
        } else {
            val tipMessage = detailData.tipMessage
            if (tipMessage != null) {
                showToast(tipMessage)
            }
        }
    }

    /**
     * Address changes accept updateType 0, 6 or 7.
     */
    private fun handleAddressUpdate(detailData: PartnerInfoBean, btnType: Int) {
        if (setOf(0, 6, 7).contains(detailData.updateType ?: 0)) {
            handleReviewStatus(detailData, btnType)
        } else {
            val tipMessage = detailData.tipMessage
            if (tipMessage != null) {
                showToast(tipMessage)
            }
        }
    }


    /**
     * An update still under review (1) opens the reason screen in mode 3, and a rejected one (4)
     * in mode 2. Every other value, null included, opens the editor for the button type.
     */
    private fun handleReviewStatus(detailData: PartnerInfoBean, type: Int) {
        val updateReviewStatus = detailData.updateReviewStatus ?: 0
        when (updateReviewStatus) {
            1 -> {//审核中
                startReasonActivity(3, type, detailData)
            }
            4 -> {//驳回
                startReasonActivity(2, type, detailData)
            }
            else -> {// 无状态  草稿
                when (type) {
                    1 -> {//基本信息
                        SmallPartnerBaseUpdateActivity.start(
                            mActivity,
                            detailData.memberApplyId ?: "",
                            detailData.memberUpdateFlowId ?: ""
                        )
                    }
                    2 -> {//商品组
                        SmallPartnerProductUpdateActivity.start(
                            mActivity,
                            detailData.memberKey ?: "",
                            detailData.memberApplyId ?: "",
                            detailData.memberUpdateFlowId ?: ""
                        )
                    }
                    3 -> {//地址
                        SmallBAddressManagerActivity.start(mActivity, detailData.memberKey ?: "",
                            detailData.memberRoleType ?: ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlike the row-tap path, this passes the update-flow fields plus the button type, member key
     * and role type.
     */
    private fun startReasonActivity(code: Int, btnType: Int, detailData: PartnerInfoBean?) {
        detailData?.let {
            SmallPartnerReasonActivity.start(mActivity, code,
                it.memberApplyId ?: "",
                it.memberUpdateFlowId ?: "",
                it.updateReviewName ?: "",
                it.updateRejectReason ?: "",
                it.updateSubmitTime ?: "",
                btnType,
                detailData.memberKey,
                detailData.memberRoleType,
            )
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Posted to the decor view so the popups are built after onEvent returns. Their creation
        // must come before initData, which pushes the filter groups into mConditionFilterUtil and
        // skips it while that is null.
        window.decorView.post {
            mPopWindowUtils = HierarchicalPopWindow()
                .setQueryDataListener(queryCallback)
                .setCallback(dataCallback)
                .setContext(mActivity)
                .setonDismissListener {
                    setDrawable(mBinding.tvOrganization, R.drawable.icon_check_grey_down, 2)
                }
                .setMaxRow(4)
                .setGravityView(mBinding.tvOrganization)
                .create()

            mConditionFilterUtil = ConditionFilterPopWindow()
                .setContext(mActivity)
                .setCallback {
                    mBinding.fraCondition.gone()
                    queryCustomerList()
                }
                .setonDismissListener {
                    mBinding.tvScreen.isChecked = false
                }
                .setGravityView(mBinding.tvScreen).create()

            initData(mInfoState)
            // The banner that names the preset filter is shown only when the screen was opened
            // with a state other than -1.
            mBinding.fraCondition.isVisible = mInfoState != -1
            mBinding.tvQueryText.text = when (mInfoState) {
                1 -> "资料缺失/异常"
                2 -> "印鉴卡不标准用户"
                else -> ""
            }
            dialogState(mViewModel, this)
            dialogState(mLocationViewModel, this)
            // Supervisors begin by drilling the organization tree automatically from level "1",
            // which calls requestData at the end. Every other user loads the unrestricted list at
            // once.
            if (isOrganization && LocalUserInfoManager.isSupervisor()) {
                queryRegionByMemberKey(true, "1", "", "", 0)
            } else {
                requestData()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A repeated launch only reloads the list and badge; mInfoState was read lazily once and
        // is not read again.
        requestData()
    }

    /**
     * The list query runs after a 100 ms delay, while the review count is requested right away.
     * The count is converted with toInt and shown on the badge.
     */
    private fun requestData() = run {
        delay(100) {
            queryCustomerList()
        }

        mRealVM.queryMemberAccountReviewCount {
            setTabNum(it.toInt())
        }
    }

    private fun setTabNum(count: Int) {
        mBadgeView.setBadgeNumber(count)
    }

    private fun clearGroup() {
        mGroupId = ""
        mRegion = ""
        mProvince = ""
        mCompany = ""
        mBranch = ""
    }

    /**
     * A reset request reads the two display switches one after the other and applies both to the
     * adapter before fetching page 1. Load-more requests reuse the flags already on the adapter.
     */
    private fun queryCustomerList(isResetPage: Boolean = true) {
        if (isResetPage) {
            currentPage = 1
            mViewModel.getConfigure("visitSwitchDisplayConfig", false, {
                mViewModel.getConfigure("partnerMemberListShowGoldCoinAndRechargeConfig", false, {
                    mAdapter.showVisit = showVisit
                    mAdapter.showWantCoin = showWantCoin
                    getPartnerList(isResetPage)
                }, {
                    // The coin column shows only for the value "1", while the visit entry hides
                    // for "1"; a null value keeps visit shown and coin hidden.
                    showWantCoin = (it ?: "") == "1"
                })
            }, {
                showVisit = (it ?: "") != "1"
            })
        } else {
            getPartnerList(isResetPage)
        }
    }

    /**
     * Both flags are true until the first configuration read replaces them.
     */
    private var showWantCoin = true
    private var showVisit = true

    private fun getPartnerList(isResetPage: Boolean) {
        // Selections come back in the order of mConditionFilterList: status, data completeness,
        // seal card, customer type, order time, order count, order amount. Any missing position is
        // sent as "-1", the same code as each group's "全部" option.
        val params = mConditionFilterUtil?.getSelectItem()
        if (params != null) log("$params")
        val searchKey = mBinding.editSearch.text.toString().trim()
        mRealVM.queryMemberAccountList(
            isResetPage,
            tabPosition,
            currentPage,
            mGroupId,
            mRegion,
            "",
            mProvince,
            mCompany,
            mBranch,
            params?.safeGet(0) ?: "-1",
            params?.safeGet(1) ?: "-1",
            params?.safeGet(2) ?: "-1",
            params?.safeGet(3) ?: "-1",
            params?.safeGet(4) ?: "-1",
            params?.safeGet(5) ?: "-1",
            params?.safeGet(6) ?: "-1",
            searchKey,
            finishLoad,
            success
        )
    }

    private fun getPageEmptyView(): View {
        // Inflated with no parent because the adapter takes ownership of the empty view.
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)

        emptyView?.findViewById<TextView>(R.id.text)?.apply {
            text = "暂无合伙人"
            gravity = Gravity.CENTER
            setLineSpacing(0f, 1.5f)
        }

        emptyView?.findViewById<ImageView>(R.id.image)?.run {
            setImageResource(R.mipmap.icon_partner_empty)
        }

        return emptyView
    }

    private fun initTitle() {
        // The status bar is white with dark icons. The bar's top padding equals the status bar
        // height, so the toolbar sits below it.
        ImmersionBar.with(mActivity).statusBarColor(com.vallator.hotkidclub.ceo.R.color.white).statusBarDarkFont(true).init()
        mBinding.includeBar.run {
            rootBar.run {
                setPadding(
                    0, ImmersionBar.getStatusBarHeight(
                        this@SmallPartnerManagerActivity
                    ), 0, 0
                )
            }
            toolbar.run {
                setBackgroundColor(ContextCompat.getColor(mActivity, com.vallator.hotkidclub.ceo.R.color.white))

                setNavigationIcon(com.vallator.hotkidclub.ceo.R.drawable.gy_left_black)
                setNavigationOnClickListener {
                    if (it.doubleClick()) return@setNavigationOnClickListener
                    finish()
                }
            }
            centerTitle.run {
                text = "合伙人管理"
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }
            tvRightTitle.run {
                text = "待我审核"
                visible()
                layoutParams.height = dip2px(30f)
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
                setOnClickListener {
                    if (it.doubleClick()) return@setOnClickListener
                    SmallPartnerExamineActivity.start(mActivity)
                }
            }
        }

        // The red badge for the review count is anchored to the top-right of the "待我审核" title.
        mBadgeView.bindTarget(mBinding.includeBar.tvRightTitle)
            .setBadgeTextSize(9f, true)
            .setBadgePadding(3f, true)
            .setShowShadow(false)
            .setBadgeGravity(Gravity.END or Gravity.TOP)
            .setBadgeTextColor(getResColor(R.color.white))
            .setBadgeBackgroundColor(getResColor(R.color.color_FA2C19))
    }

    /**
     * Builds one tab label; DslTabLayout layout params keep it full height and as wide as its
     * text.
     */
    private fun initTextView(txt: String): AppCompatTextView =
        AppCompatTextView(mActivity).apply {
            text = txt
            layoutParams = DslTabLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            textSize = 14f
            gravity = Gravity.CENTER
        }

    /**
     * infoState 1 preselects "资料缺失/异常" (code "1") in the completeness group. infoState 2
     * preselects "否" (code "1") in the seal-card group, where "是" is code "2". Otherwise each
     * group starts on "全部" ("-1").
     */
    private fun initData(infoState: Int = -1) {
        // 根据入口状态决定“基础资料”和“印鉴卡”筛选的默认选中项
        val infoSelect = if (infoState == 1) 1 else -1
        val sealSelect = if (infoState == 2) 1 else -1
        val mList_C = mutableListOf<ProductGroupVo>()
        mList_C.run {
            add(ProductGroupVo("-1", "全部", true))
            add(ProductGroupVo("1", "审核中", false))
            add(ProductGroupVo("3", "驳回", false))
            add(ProductGroupVo("2", "通过", false))
            add(ProductGroupVo("0", "草稿", false))
        }

        val mList_D = mutableListOf<ProductGroupVo>()
        mList_D.run {
            add(ProductGroupVo("-1", "全部", infoSelect == -1))
            add(ProductGroupVo("1", "资料缺失/异常", infoSelect == 1))
            add(ProductGroupVo("2", "资料完整", false))
        }
        val mList_E = mutableListOf<ProductGroupVo>()
        mList_E.run {
            add(ProductGroupVo("-1", "全部", sealSelect == -1))
            add(ProductGroupVo("2", "是", false))
            add(ProductGroupVo("1", "否", sealSelect == 1))
        }
        val mList_F = mutableListOf<ProductGroupVo>()
        mList_F.run {
            add(ProductGroupVo("-1", "全部", true))
            add(ProductGroupVo("1", "30天以内", false))
            add(ProductGroupVo("2", "30-60天以内", false))
            add(ProductGroupVo("3", "60-90天以内", false))
            add(ProductGroupVo("4", "90天以上", false))
        }
        val mList_G = mutableListOf<ProductGroupVo>()
        mList_G.run {
            add(ProductGroupVo("-1", "全部", true))
            add(ProductGroupVo("1", "<10", false))
            add(ProductGroupVo("2", "10-30", false))
            add(ProductGroupVo("3", "30-50", false))
            add(ProductGroupVo("4", "50-100", false))
            add(ProductGroupVo("5", ">100", false))
        }
        val mList_H = mutableListOf<ProductGroupVo>()
        mList_H.run {
            add(ProductGroupVo("-1", "全部", true))
            add(ProductGroupVo("1", "<5000", false))
            add(ProductGroupVo("2", "5000-1万", false))
            add(ProductGroupVo("3", "1万-2万", false))
            add(ProductGroupVo("4", "2万-5万", false))
            add(ProductGroupVo("5", ">5万", false))
        }
        val mList_I = mutableListOf<ProductGroupVo>()
        mList_I.run {
            add(ProductGroupVo("-1", "全部", true))
            add(ProductGroupVo("3", "流通合伙人", false))
            add(ProductGroupVo("5", "直营合伙人", false))
        }
        // Cleared before refilling so repeated calls, such as the banner click, do not duplicate
        // groups. The add order fixes the parameter positions read in getPartnerList.
        mConditionFilterList.run {
            clear()
            add(ConditionFilterBean("客户状态", mList_C))
            add(ConditionFilterBean("基础资料是否完整", mList_D))
            add(ConditionFilterBean("收货印鉴卡是否标准", mList_E))
            add(ConditionFilterBean("客户类型", mList_I))
            add(ConditionFilterBean("下单时间", mList_F))
            add(ConditionFilterBean("订单总数", mList_G))
            add(ConditionFilterBean("订单总金额", mList_H))
        }
        mConditionFilterUtil?.setData(mConditionFilterList)
    }

    private fun initTabLayout() {
        mTitle.forEach {
            mBinding.tabLayout.addView(initTextView(it))
        }
    }

    /**
     * 分享链接
     */
    private val shareUrl: String
        get() {
            // Rebuilt on every read with the signed-in member's key as a query parameter.
            val url = "https://share.example/ceo/manual/#/pages/partner/home/?memberKey=${LocalUserInfoManager.getMemberKey()}"
            return url
        }

    /**
     * 触摸事件监听
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every down or move event outside the search box hides the keyboard and drops its focus.
        // The event is still passed on, so taps elsewhere keep working.
        if (null != ev && (MotionEvent.ACTION_MOVE == ev.action || MotionEvent.ACTION_DOWN == ev.action)) {
            // 获取点击事件的位置X和Y坐标值

            val x = ev.rawX.toInt()
            val y = ev.rawY.toInt()
            if (!isTouchPointInView(mBinding.editSearch, x, y)) {
                hiddenKeyBoard()
                mBinding.editSearch.clearEditFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Tab order is tied to the index mapping in finishLoad.
     */
    private val mTitle = arrayOf("全部", "意向", "潜在")
    private val mBadgeView by lazy {
        QBadgeView(mActivity)
    }


    /**
     * Codes "1" and "2" select the navigation app; any code other than "1" takes the second
     * branch.
     */
    private val mMapDialogData by lazy {
        arrayListOf<SelectCommonBean>().also {
            it.add(SelectCommonBean("百度地图", "1"))
            it.add(SelectCommonBean("高德地图", "2"))
        }
    }

    /**
     * The application-scoped model carries the partner-state events observed in onViewInit.
     */
    private val msgChannel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }
    private val mLocationViewModel by lazy { getAppointViewModel(LocationViewModel::class.java) }
    private val mViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }


    private val mConditionFilterList = arrayListOf<ConditionFilterBean>()

    /**
     * Every click is ignored when doubleClick reports a repeated tap.
     */
    override fun onClick(v: View) {
        if (v.doubleClick()) return
        when (v) {
            mBinding.editSearch -> requestEditFocus(mBinding.editSearch, mInputMethodManager)
            mBinding.tvSearch -> {
                hiddenKeyBoard()
                queryCustomerList()
            }
            mBinding.tvOrganization -> {
                hiddenKeyBoard()
                setDrawable(mBinding.tvOrganization, R.drawable.icon_check_grey_up, 2)
                val popWindowUtils = mPopWindowUtils
                if (popWindowUtils != null) {
                    // The flag given to showDialog is true whenever the popup reports it is not
                    // yet initialised.
                    popWindowUtils.showDialog(!popWindowUtils.isInit())
                }
            }
            mBinding.btnCreate -> {
                StatisticsUtil.onEventMap("ZW-Partnerlist-AddPartner")
                SmallPartnerAccountApplyActivity.start(mActivity)
            }
            mBinding.btnShareCreate -> {
                StatisticsUtil.onEventMap("ZW-Partnerlist-RecruitPartner")
                // Recruiting is allowed only when the menu flag equals 1; a null result counts as
                // 0 and shows the unavailable toast.
                mViewModel.queryMemberMenuControlByMemberKey {
                    if (it?.partnersMenuFlag ?: 0 == 1) {
                        StatisticsUtil.onEventMap("ZW-Wode-wodezhaomu")
                        RecommendedPosterDialog.Builder(mActivity)
                            .setData(shareUrl)
                            .show()
                    } else {
                        showToast("本产品组暂不可招募合伙人")
                    }
                }
            }
            // Dismissing the preset-filter banner rebuilds the filter groups with no preselection,
            // then reloads the list and the badge.
            mBinding.fraCondition -> {
                mBinding.fraCondition.gone()
                initData()
                requestData()
            }
        }
    }
}
