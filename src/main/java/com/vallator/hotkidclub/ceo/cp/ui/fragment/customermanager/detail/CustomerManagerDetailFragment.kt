/*
 * Shows one customer's detail page and the actions that can be taken on it. onEvent reads
 * customerId, id and fromPage from the arguments, builds the two tab pages and starts the first
 * load. getCustomerInfo stores the response in mCustomerInfo and mRepoList, then
 * refreshCustomerInfo fills the header, contact and amount sections, and refreshCustomerInfoMore
 * fills the store fields and runs a dictionary query for the placement images. The toolbar menu
 * opens a popup that is built once; its entries start other activities or the operating-status
 * dialog. A status change, pull-to-refresh, a matching RxBus event and a matching global
 * customer-state value all reload the page through getCustomerInfo.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.detail

import android.app.Application
import android.content.ClipData
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.event.BusProvider
import com.blankj.rxbus.RxBus
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.AfterSaleDetailImgAdapter
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.RetailStockingAdapter
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddressManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBMeContractActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.DistributionInfoListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallBCustomerContainerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallCustomerVisitActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.UpdateChainSystemActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.audit.CustomerAuditStatusActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerUpgradeActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonCenterDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization.state.StateManager
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list.OrderDataFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list.TransactionItemFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerManagerDetailViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerManagerDetailBinding
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerInfoBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerSubsidiaryInfo
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ViewUtils
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

/**
 * 客户详情
 * */
class CustomerManagerDetailFragment :
    BaseVMRepositoryMFragment<CustomerManagerDetailViewModel, FragmentCustomerManagerDetailBinding>(
        R.layout.fragment_customer_manager_detail
    ) {
    /**
     * Copied from the customer's openType on every refreshCustomerInfo; the popup's visibility
     * rules read the same property from mBasic inside run.
     */
    private var openType: Int = 0
    /**
     * Entries of the menu popup. They stay null until the first menu tap, when showPopWindow
     * inflates R.layout.item_popup and finds each view.
     */
    private var tvUpdate: TextView? = null
    private var tvAddress: TextView? = null
    private var tvUpgrade: TextView? = null
    private var tvChainSystem: TextView? = null
    private var tvDistributionRang: TextView? = null
    private var tvOperate: TextView? = null
    private var tv_power_attorney: TextView? = null
    private var tv_recode: TextView? = null
    /**
     * Built on the first menu tap and reused afterwards, so its listeners are set up only once.
     */
    private var popWindow: PopupWindow? = null

    /**
     * Grid of placement images. It gets its data only in the dictionary-query callback in
     * refreshCustomerInfoMore.
     */
    private val mAdapter by lazy {
        RetailStockingAdapter(true)
    }

    //仓库
    private val repoAdapter = HouseAdapter()

    /**
     * Empty until onEvent reads the arguments. The lazy tab fragments capture whatever value it
     * holds when they are first touched.
     */
    private var mCustomerId: String = ""
    /**
     * Pages are matched to mTitles by index: position 0 is the transaction-items page and position
     * 1 is the order-data page.
     */
    private val mFragments: ArrayList<Fragment> = ArrayList()
    private val mTitles: ArrayList<String> = arrayListOf("交易品项", "订单数据")

    /**
     * Lazy, so the page is created with the mCustomerId that exists at its first access in
     * initFragment, after onEvent has assigned it. Later changes to mCustomerId do not reach the
     * page.
     */
    private val transactionItemFragment by lazy {
        TransactionItemFragment.newInstance(mCustomerId)
    }
    private val orderDataFragment by lazy {
        OrderDataFragment.newInstance(mCustomerId)
    }
    /**
     * Full response of the last load; null until one succeeds. mSubsidiary and mBasic are split
     * out of it in refreshCustomerInfo, and click handlers reach them with safe calls, so they do
     * nothing before a load.
     */
    private var mCustomerInfo: CustomerInfoBean? = null
    private var mSubsidiary: CustomerSubsidiaryInfo? = null
    private var mBasic: CustomerInfo? = null
    /**
     * Cleared and refilled, never reassigned, so repoAdapter can keep pointing at the same list.
     */
    private val mRepoList = mutableListOf<CustomerInfo.CustomerWarehouses>()
    private val sScopeList = mutableListOf<String>()
    private val dScopeList = mutableListOf<CustomerInfo.DistributionRange>()
    private var mId: String = ""
    private var fromPage: String = ""
    private var rejectReason: String = ""
    private var isFold = true
    private var isDistrictFold = true

    /**
     * Carries only the customerId and is built in onEvent. The address entry shows the "地址信息不完整"
     * (incomplete address) toast only while this is still null.
     */
    private var mCustomerBean: CustomerBean? = null
    /**
     * Created in onViewInit and given the customer's authorization name on each refresh in which
     * that name is non-empty.
     */
    private var stateManager: StateManager? = null

    //全局viewModel
    private val globalViewModel: GlobalViewModel by lazy {
        // Application-scoped, so another screen can push a value into mCustomerState and cause
        // this page to reload.
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    override fun getViewModel(application: Application): CustomerManagerDetailViewModel {
        return CustomerManagerDetailViewModel(application)
    }

    private val mCommonViewModel by lazy {
        // Obtained with mActivity passed in, and used only for the placement-image dictionary
        // lookup.
        getAppointViewModel(mActivity, SmallCommonViewModel::class.java)
    }
    /**
     * Feeds the amount tiles. The whole list is replaced on every refresh.
     */
    private val amountAdapter by lazy {
        AmountAdapter()
    }

    private val storeImgAdapter by lazy { AfterSaleDetailImgAdapter() }

    // Layout defaults, read on first use before any field is marked as missing.
    private val areaTextColors by lazy { mBinding.tvArea.textColors }
    private val locationTextColors by lazy { mBinding.tvStoreLocation.textColors }
    private val storeTypeTextColors by lazy { mBinding.tvStoreType.textColors }
    private val photoTipDefault by lazy { mBinding.tvPhotoTxtTip.text to mBinding.tvPhotoTxtTip.textColors }
    private val inStoreDefault by lazy { mBinding.tvInStore.text to mBinding.tvInStore.textColors }

    /**
     * Sets up the views that do not depend on data. Arguments and loading are handled in onEvent.
     */
    override fun onViewInit() {
        super.onViewInit()
        stateManager = StateManager()
        initToolBar()
        initRecycler()
        initTabLayout()

        // Vertical warehouse list. getCustomerInfo may cap its height once more than five rows
        // arrive.
        mBinding.rvWarehouseInfo.apply {
            adapter = repoAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Two-column grid for the in-store photos. The adapter attaches itself through
        // bindToRecyclerView instead of an assignment to adapter.
        mBinding.rvInStore.apply {
            layoutManager = GridLayoutManager(context, 2)
            storeImgAdapter.bindToRecyclerView(this)
        }


        //推广信息
        mBinding.recycleRetail.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
        }

        mBinding.tvCopy.setOnClickListener {
            // A tap for which doubleClick() returns true is ignored, so quick repeat taps cannot
            // copy and toast twice.
            if (it.doubleClick()) return@setOnClickListener
            copyCustomerId()
        }
    }

    override fun onEvent() {
        super.onEvent()
        //订阅事件
        BusProvider.getBus().subscribe(this, refreshCallback)
        // A missing argument becomes an empty string, and that empty id is still used for the
        // requests and the tab fragments.
        mCustomerId = arguments?.getString("customerId") ?: ""
        mId = arguments?.getString("id") ?: ""
        fromPage = arguments?.getString("fromPage") ?: ""
        mCustomerBean = CustomerBean(customerId = mCustomerId)
        // Must run after mCustomerId is set, because this is where the lazy tab fragments are
        // first created.
        initFragment()
        getCustomerInfo()
        mBinding.refreshLayout.apply {
            // Pull-to-refresh reloads the customer. The RxBus callback also arrives here through
            // autoRefresh.
            setOnRefreshListener {
                getCustomerInfo()
            }
            setOnLoadMoreListener {

            }
        }
        mBinding.imgPhoto.setOnClickListener {
            // Opens the store photo full screen as a one-item list starting at index 0. Nothing
            // happens before the photo URL has loaded.
            if (!it.doubleClick()) {
                mBasic?.storeImg?.let { img ->
                    LookBigImgActivity.start(requireActivity(), arrayListOf(img), 0)
                }
            }
        }

        // Same full-screen viewer for the business-licence image, without the repeat-tap check.
        mBinding.ivBusinessLicensePic.setOnClickListener {
            mBasic?.businessLicenseImg?.let { img ->
                LookBigImgActivity.start(requireActivity(), arrayListOf(img), 0)
            }
        }

        //监听客户详情刷新
        globalViewModel.mCustomerState.apply {
            // Observed with this fragment as the lifecycle owner. Only a value equal to
            // CUSTOEMR_DETAIL_STATE triggers a reload; any other value is ignored.
            getCustomerDetailViewModel().observe(this@CustomerManagerDetailFragment, {
                if (globalViewModel.mCustomerState.CUSTOEMR_DETAIL_STATE == it) {
                    getCustomerInfo()
                }
            })
        }
    }

    /**
     * 初始化标题栏
     */
    private fun initToolBar() {
        // Makes the status bar immersive and pads the R.id.linear title bar below it. onResume
        // repeats this with dark status-bar text.
        ImmersionBar.with(this)
            .titleBar(R.id.linear)
            .init()
        mBinding.centerTitle.text = "客户详情"
        mBinding.ivWantWant.setOnClickListener {
            // When the page was opened from "finishActivity" or "客户拜访" (customer visit), the back
            // arrow finishes the whole host activity. Otherwise it pops one navigation
            // destination.
            if (setOf("finishActivity", "客户拜访").contains(fromPage)) {
                activity?.finish()
            } else {
                findNavController().navigateUp()
            }
        }
        mBinding.ivMenu.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            showPopWindow(it)
        }
    }


    /**
     * 刷新客户信息
     * */
    private fun refreshCustomerInfo() {
        // Does nothing while mCustomerInfo is null. Basic data is applied before subsidiary data,
        // and refreshCustomerInfoMore runs last because it reads mBasic.
        mCustomerInfo?.let { info ->
            mBasic = info.customerInfoResponse
            mBasic?.let { n1 ->
                rejectReason = n1.rejection ?: ""
                // The state is changed only when an authorization name is present. An empty or
                // null value leaves the previous state as it was.
                if (!n1.authorization.isNullOrEmpty()) {
                    stateManager?.setStateByName(n1.authorization)
                }
                mBinding.tvCustomerName.text = n1.customerName
                mBinding.tvCustomerId.text = n1.customerId
                openType = n1.openType
                // Joins the open-type and customer-type labels from TypeMap with "-".
                mBinding.tvType.text =
                    TypeMap.getOpenType(n1.openType) + "-" + TypeMap.getCustomerType(n1.customerType)
                // openType 1 gets grey text on a grey background. Every other value gets blue text
                // on a light-blue background.
                mBinding.tvType.setTextColor(Color.parseColor(if (n1.openType == 1) "#999999" else "#416FFC"))
                mBinding.tvType.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        mActivity, if (n1.openType == 1) {
                            R.color.color_EEEEEE
                        } else {
                            R.color.color_EFF4FF
                        }
                    )
                ).intoBackground()
                // A null photo list becomes an empty one, so the grid is cleared instead of
                // keeping the previous customer's photos.
                storeImgAdapter.setNewData(n1.storeInsideImg ?: ArrayList())
                updateInStorePhotoText(n1)
                mBinding.tvName.text = n1.contact
                mBinding.tvMobile.text = n1.contactPhone
                // Format is contactAddress + "/" + detailAddress + house number, with nulls as
                // empty and no separator before the number. For example, "A区", "B路" and "12号" give
                // "A区/B路12号".
                mBinding.tvAddress.text = (n1.contactAddress ?: "") + "/" + (n1.detailAddress ?: "") + (if (n1.detailAddressHouseNumber.isNullOrEmpty()) "" else n1.detailAddressHouseNumber
                    ?: "")
                // A missing coordinate is formatted from "0", so the line always shows two numbers
                // separated by a comma.
                mBinding.tvLocation.text = "经纬度：${
                    n1.formatDecimalWithBigDecimal(
                        n1.longitude ?: "0"
                    )
                },${n1.formatDecimalWithBigDecimal(n1.latitude ?: "0")}"
                mBinding.tvStore.text = n1.tagName ?: ""
                mBinding.tvStore.isVisible = !n1.tagName.isNullOrEmpty()
                val stateStr: String = TypeMap.getOperatingStatus(n1.operatingStatus)
                // Operating-status labels that TypeMap maps to an empty string hide the field
                // entirely.
                mBinding.tvOperate.visibility = if (stateStr.isEmpty()) View.GONE else View.VISIBLE
                mBinding.tvOperate.text = stateStr

                mBinding.tvDistributionTerminal.apply {
                    // These two badges appear only when their flag is exactly 1.
                    isVisible = n1.distributionTerminalFlag == 1
                }
                mBinding.tvSpecialDisplayTerminal.apply {
                    isVisible = n1.displayTerminalFlag == 1
                }

            }

            // Tiles are numbered 1 to 4. The profit tile (3) is added only for users outside the
            // DB job whose login type is 1, so the grid holds three or four tiles.
            val amountList = arrayListOf<Amount>()
            mSubsidiary = info.customerSubsidiaryResponseList
            mSubsidiary?.let { n2 ->
                if (n2.orderTotals.isNullOrEmpty()) {
                    mBinding.tvCount.text = "订单总数: 0"
                } else {
                    mBinding.tvCount.text = "订单总数: ${n2.orderTotals}"
                }

                amountList.add(
                    Amount(
                        1,
                        "订单总金额：",
                        n2.formatOrderAmount
                    )
                )
                amountList.add(
                    Amount(
                        2,
                        "进货总金额：",
                        n2.formatTotalPurchaseAmount
                    )
                )
                //非DB岗位且登录类型为1时展示利润
                if (!LocalUserInfoManager.isDBJob() && 1 == BaseInfoManager.getLoginType()) {
                    amountList.add(
                        Amount(
                            3,
                            "利润总金额：",
                            n2.formatTotalProfitAmount
                        )
                    )
                }
                amountList.add(
                    Amount(
                        4,
                        "订单均价：",
                        n2.formatOrderAverage
                    )
                )
                amountAdapter.setNewData(amountList)
                if (n2.lastOrderTime.isNullOrEmpty()) {
                    mBinding.clLastTime.visibility = View.GONE
                } else {
                    mBinding.clLastTime.visibility = View.VISIBLE
                    mBinding.tvLastTime.text = n2.lastOrderTime
                }

                // Made visible first, then the branches may hide it again. A non-empty level is
                // shown as it is. When isNull reports the level missing, openType 0 shows "未下单"
                // (no orders yet) and any other openType hides it. An empty but non-null level
                // hides it.
                mBinding.tvLevel.isVisible =true
                if (n2.customerLevel.isNullOrEmpty()) {
                    if (isNull(n2.customerLevel)) {
                        when (mBasic?.openType) {
                            0 -> {
                                mBinding.tvLevel.text = "未下单"
                            }
                            else -> {
                                mBinding.tvLevel.visibility = View.GONE
                            }
                        }
                    } else {
                        mBinding.tvLevel.visibility = View.GONE
                    }
                } else {
                    mBinding.tvLevel.text = n2.customerLevel
                }
            }
            // Without subsidiary data, the same tile layout is built with "0元" amounts and the
            // order count is reset to 0. The level badge then appears only for openType 0, as
            // "未下单".
            if (isNull(mSubsidiary)) {
                mBinding.clLastTime.visibility = View.GONE
                mBinding.tvLevel.visibility = View.GONE
                mBinding.tvCount.text = "订单总数: 0"
                amountList.add(
                    Amount(
                        1,
                        "订单总金额：",
                        "0元"
                    )
                )
                amountList.add(
                    Amount(
                        2,
                        "进货总金额：",
                        "0元"
                    )
                )
                //非DB岗位且登录类型为1时展示利润
                if (!LocalUserInfoManager.isDBJob() && 1 == BaseInfoManager.getLoginType()) {
                    amountList.add(
                        Amount(
                            3,
                            "利润总金额：",
                            "0元"
                        )
                    )
                }
                amountList.add(
                    Amount(
                        4,
                        "订单均价：",
                        "0元"
                    )
                )
                amountAdapter.setNewData(amountList)
                mBinding.tvLevel.visibility = View.VISIBLE
                when (mBasic?.openType) {
                    0 -> {
                        mBinding.tvLevel.text = "未下单"
                    }
                    else -> {
                        mBinding.tvLevel.visibility = View.GONE
                    }
                }
            }
            //根据客户状态刷新详情
            refreshCustomerInfoMore()
        }
    }

    /**
     * 刷新客户信息更多
     * */
    private fun refreshCustomerInfoMore() {
        // The state-info block is shown for customerType 2 and the store-info block for
        // customerType 0; any other type hides both.
        mBasic?.let { n1 ->
            mBinding.llStateInfo.isVisible= n1.customerType == 2
            mBinding.llStoreInfo.isVisible= n1.customerType == 0

            mBinding.tvFillingTime.text = n1.fillingTime
            mBinding.tvBusinessLicenseId.text = n1.businessLicenseId
            // The licence thumbnail is hidden when there is no URL, which also leaves its click
            // handler nothing to open.
            if (n1.businessLicenseImg.isNullOrEmpty()) {
                mBinding.ivBusinessLicensePic.gone()
            } else {
                mBinding.ivBusinessLicensePic.visible()
                mBinding.ivBusinessLicensePic.loadCorner(
                    n1.businessLicenseImg,
                    dp(4).toInt(),
                )
            }
            mBinding.tvBusinessNumber.text = n1.businessNumber
            mBinding.tvCarNumber.text = n1.vehicleNumber
            mBinding.tvTerminalNodes.text = n1.terminalNumber
            // Only "1" shows "有" (yes). "0", null and any other value show "无" (no).
            mBinding.tvIncomeSystem.text = when (n1.invoicingSystem) {
                "0" -> {
                    "无"
                }
                "1" -> {
                    "有"
                }
                else -> {
                    "无"
                }
            }
            // A null monthly amount is formatted as 0.0.
            mBinding.tvMonthTurnover.text =
                DoubleMathUtils.formatDouble2(n1.monthAccountMoney ?: 0.0)
            if (n1.storeImg.isNullOrEmpty()) {
                mBinding.imgPhoto.gone()
            } else {
                mBinding.imgPhoto.visible()
                mBinding.imgPhoto.loadCorner(
                    n1.storeImg,
                    dp(4).toInt(),
                )
            }

            // Order matters. The plain value is written first, then the update*Text helper may
            // overwrite it with the orange "资料缺失" (data missing) marker. Reversing the two would
            // erase the marker.
            updateStorePhotoText(n1)

            val storeA = n1.storeSize ?: ""
            mBinding.tvArea.setTextColor(areaTextColors)
            // The storeSize code is looked up by productGroupId in the store-area table. The first
            // match's name is used with line breaks removed; no match or a null size gives "".
            mBinding.tvArea.text =
                (TypeMap.getStoreArea()
                    .filter { m -> storeA == m.productGroupId }.firstOrNull()?.productGroupName ?: "").replace(
                        "\n",
                        ""
                    )

            updateStoreAreaText(n1)
            // salesroomLocation is turned into a string so it can be compared with the string ids.
            // Null gives "" and then matches nothing.
            val storeL = (n1.salesroomLocation ?: "").toString()
            mBinding.tvStoreLocation.setTextColor(locationTextColors)
            mBinding.tvStoreLocation.text =
                TypeMap.getStoreLocation()
                    .firstOrNull { m -> storeL == m.productGroupId }?.productGroupName ?: ""
            updateStoreLocationText(n1)

            if (n1.liquorLicense.isNullOrEmpty()) {
                mBinding.imgLiquor.gone()
            } else {
                mBinding.imgLiquor.visible()
                mBinding.imgLiquor.loadCorner(
                    n1.liquorLicense,
                    dp(4).toInt(),
                    R.mipmap.icon_barcode_placeholder
                )
            }
            mBinding.tvDistribution.text = n1.operatingBrand ?: ""
            mBinding.tvDistributionCategory.text = n1.saleCategoryText ?: ""

            mBinding.tvDeliveryAddress.text = n1.getConsigneeAddress()

            // Hands over the list that getCustomerInfo has already refreshed in place.
            repoAdapter.setNewData(mRepoList)

            // Shown only when all three levels are present, joined with "-" (for example "A-B-C").
            // Otherwise the field is blank, and updateStoreTypeText may then mark it as missing.
            mBinding.tvStoreType.setTextColor(storeTypeTextColors)
            mBinding.tvStoreType.text =
                if (!n1.storeTypeLevel1Str.isNullOrEmpty() && !n1.storeTypeLevel2Str.isNullOrEmpty() && !n1.storeTypeLevel3Str.isNullOrEmpty()) {
                    n1.storeTypeLevel1Str + "-" + n1.storeTypeLevel2Str + "-" + n1.storeTypeLevel3Str
                } else {
                    ""
                }

            updateStoreTypeText(n1)


            // Only a flag of exactly 1 shows "有"; anything else shows "无".
            mBinding.tvWant.text =
                if (n1.zaowangItemFlag == 1) {
                    "有"
                } else {
                    "无"
                }

            // Every refresh issues a fresh asynchronous dictionary query. The callback matches the
            // customer's placementImages against the returned entries; a null result empties the
            // grid and hides it.
            mCommonViewModel.queryCeoConfigDictList(
                "customerPlacementImageType"
            ) { l1 ->
                val list = mCommonViewModel.handlerDictBean(n1.placementImages, l1)
                mAdapter.setNewData(list ?: listOf())
                mBinding.recycleRetail.visibility = if (!list.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

        }
    }

    /**
     * 经营类型资料缺失
     */
    private fun updateStoreTypeText(basic: CustomerInfo) {
        // 如果客户为门店客户且客户类型为 门店
        if (basic.openType == 0 && basic.customerType == 0) {
            // Store customers (openType 0 and customerType 0) are marked in orange as missing data
            // when any of the three store-type levels is empty.
            if (basic.storeTypeLevel1Str.isNullOrEmpty() ||
                basic.storeTypeLevel2Str.isNullOrEmpty() ||
                basic.storeTypeLevel3Str.isNullOrEmpty()
            ) {
                mBinding.tvStoreType.text = "资料缺失"
                mBinding.tvStoreType.setTextColor(
                    ContextCompat.getColor(
                        mActivity, R.color.color_FF741A
                    )
                )
            }
        }
    }

    /**
     * For store customers, an empty storeSize replaces the area text with the orange "资料缺失"
     * marker. It must run after tvArea has been filled.
     */
    private fun updateStoreAreaText(basic: CustomerInfo) {
        // 如果客户为门店客户且客户类型为 门店
        if (basic.openType == 0 && basic.customerType == 0) {
            //面积
            if (basic.storeSize.isNullOrEmpty()) {
                mBinding.tvArea.text = "资料缺失"
                mBinding.tvArea.setTextColor(
                    ContextCompat.getColor(
                        mActivity, R.color.color_FF741A
                    )
                )
            }
        }
    }

    /**
     * For store customers, a location of 0 counts as missing, the same as null, and the field is
     * marked in orange.
     */
    private fun updateStoreLocationText(basic: CustomerInfo) {
        // 如果客户为门店客户且客户类型为 门店
        if (basic.openType == 0 && basic.customerType == 0) {
            //位置
            if (isNull(basic.salesroomLocation) || basic.salesroomLocation == 0) {
                mBinding.tvStoreLocation.text = "资料缺失"
                mBinding.tvStoreLocation.setTextColor(
                    ContextCompat.getColor(
                        mActivity, R.color.color_FF741A
                    )
                )
            }
        }
    }

    /**
     * For store customers without a store photo, the photo caption is turned into the orange
     * missing-data marker.
     */
    private fun updateStorePhotoText(basic: CustomerInfo) {
        val (tipText, tipColors) = photoTipDefault
        mBinding.tvPhotoTxtTip.text = tipText
        mBinding.tvPhotoTxtTip.setTextColor(tipColors)
        // 如果客户为门店客户且客户类型为 门店
        if (basic.openType == 0 && basic.customerType == 0) {
            if (basic.storeImg.isNullOrEmpty()) {
                mBinding.tvPhotoTxtTip.text = "资料缺失"
                mBinding.tvPhotoTxtTip.setTextColor(
                    ContextCompat.getColor(
                        mActivity, R.color.color_FF741A
                    )
                )
            }
        }
    }

    /**
     * Same missing-data marker for the in-store photo grid when storeInsideImg is null or empty.
     */
    private fun updateInStorePhotoText(basic: CustomerInfo) {
        val (inStoreText, inStoreColors) = inStoreDefault
        mBinding.tvInStore.text = inStoreText
        mBinding.tvInStore.setTextColor(inStoreColors)
        // 如果客户为门店客户且客户类型为 门店
        if (basic.openType == 0 && basic.customerType == 0) {
            if (basic.storeInsideImg.isNullOrEmpty()) {
                mBinding.tvInStore.text = "资料缺失"
                mBinding.tvInStore.setTextColor(
                    ContextCompat.getColor(
                        mActivity, R.color.color_FF741A
                    )
                )
            }
        }
    }

    /**
     * Two columns, so four amount tiles form two rows and three tiles leave one cell empty.
     */
    private fun initRecycler() {
        mBinding.recyclerAmount.apply {
            layoutManager = GridLayoutManager(context, 2)
            amountAdapter.bindToRecyclerView(this)
        }

    }

    /**
     * 获取客户信息
     */
    private fun getCustomerInfo() {
        // A null base response changes nothing. A null warehouse list keeps the previous rows. The
        // refresh runs only after a non-null base has been stored.
        mRealVM.getCustomerInfo(
            true,
            mCustomerId
        ) { base, warehousse, _, _ ->
            base?.let { n ->
                mCustomerInfo = n
                warehousse?.let { w ->
                    mRepoList.clear()
                    mRepoList.addAll(w)
                    // With more than five warehouses, the list height is fixed at one third of the
                    // screen height. For example, a 2400 px screen gives an 800 px list.
                    if (mRepoList.size > 5) {
                        //超过5条时限制高度
                        val height = MMKVUtils.getAndroidScreenHeight() / 3
                        mBinding.rvWarehouseInfo.layoutParams.height = height
                    }
                }
                refreshCustomerInfo()
            }
        }
    }

    private fun showPopWindow(v: View) {
        // Built only on the first tap. Later taps reuse this window and its listeners.
        if (isNull(popWindow)) {
            val popupView = LayoutInflater.from(mActivity).inflate(R.layout.item_popup, null)
            tvAddress = popupView.findViewById(R.id.tv_address)
            tvUpdate = popupView.findViewById(R.id.tv_update)
            tv_power_attorney = popupView.findViewById(R.id.tv_power_attorney)
            tv_recode = popupView.findViewById(R.id.tv_recode)
            tvUpgrade = popupView.findViewById(R.id.tv_upgrade)
            tvChainSystem = popupView.findViewById(R.id.tv_chain_system)
            tvDistributionRang = popupView.findViewById(R.id.tv_distribution_rang)
            tvOperate = popupView.findViewById(R.id.tv_operate)
            // -2 is WRAP_CONTENT in both directions. Passing true as the last argument makes the
            // window focusable.
            popWindow = PopupWindow(popupView, -2, -2, true)

            popWindow?.apply {
                isTouchable = true
                // Returning false leaves every touch to the popup's normal handling.
                setTouchInterceptor { _, _ ->
                    false
                }
            }
            popWindow?.setOnDismissListener {
                // Restores full window opacity after the popup closes, whichever way it was
                // closed.
                darkenBackground(1F);
            }
            // Opens the visit records for this customer, then closes the popup.
            tv_recode?.setOnClickListener {
                if (!it.doubleClick()) {
                    activity?.let { n ->
                        SmallCustomerVisitActivity.start(
                            n,
                            1,
                            mCustomerId
                        )
                    }
                    popWindow?.dismiss()
                }
            }
            tvAddress?.setOnClickListener {
                if (!it.doubleClick()) {
                    activity?.let { n ->
                        mCustomerBean?.let { bean ->
                            n.startActivity(
                                SmallBAddressManagerActivity.openWithCustomerInfo(
                                    n,
                                    bean,
                                    2
                                )
                            )
                        } ?: toast("地址信息不完整")
                    }
                    popWindow?.dismiss()
                }
            }


            //按审核状态跳转
            tvUpdate?.setOnClickListener {
                if (!it.doubleClick()) {
                    // Switches the status bar to light text before another screen opens. onResume
                    // switches it back to dark text.
                    ImmersionBar.with(this).statusBarDarkFont(false).init()
                    // updateStatus 1 opens the audit screen in mode 3 with the commit time. Status
                    // 3 opens mode 4 with the rejection reason, mCustomerId and mId. Any other
                    // status opens the edit container with "4" for openType 0 and "3" otherwise.
                    mCustomerInfo?.let { info ->
                        when (info.updateStatus) {
                            //待审核的跳转至审核界面
                            1 -> {
                                CustomerAuditStatusActivity.start(
                                    requireContext(),
                                    3,
                                    "",
                                    info.commitTime
                                )
                            }
                            //已驳回的跳至提示界面
                            3 -> {
                                CustomerAuditStatusActivity.start(
                                    requireContext(),
                                    4,
                                    mCustomerId,
                                    info.rejectReason,
                                    mId,
                                    intentReject = true
                                )
                            }
                            else -> {
                                if (mBasic?.openType == 0) {
                                    SmallBCustomerContainerActivity.start(
                                        mActivity,
                                        mCustomerId,
                                        mId,
                                        "4"
                                    )
                                } else {
                                    SmallBCustomerContainerActivity.start(mActivity, mCustomerId, mId, "3")
                                }
                            }
                        }
                    }
                    popWindow?.dismiss()
                }
            }
            tv_power_attorney?.setOnClickListener {
                if (!it.doubleClick()) {
                    SmallBMeContractActivity.start(requireContext(), 1, mCustomerId)
                    popWindow?.dismiss()
                }
            }

            //客户升级
            tvUpgrade?.setOnClickListener {
                if (!it.doubleClick()) {
                    // Only manager jobs may upgrade. Everyone else gets the "仅支持管理人员操作" (managers
                    // only) toast and the popup stays open.
                    if (!LocalUserInfoManager.isManagerJob()) {
                        "仅支持管理人员操作".showToast()
                        return@setOnClickListener
                    }
                    mBasic?.let { basic ->
                        val productTypeList =
                            basic.productGroups?.map { n -> n.groupType } ?: listOf()

                        // isDB is true when any product group type is 1, 4 or 5. For example,
                        // types [2, 4] give true, and no groups gives false.
                        val isDB: Boolean =
                            productTypeList.filter { n -> n == 1 || n == 4 || n == 5 }.isNotEmpty()

                        SmallPartnerUpgradeActivity.start(
                            requireContext(),
                            mBasic?.customerId ?: "",
                            isDB
                        )
                    }
                    popWindow?.dismiss()
                }
            }

            //更新连锁体系
            tvChainSystem?.setOnClickListener {
                if (!it.doubleClick()) {
                    UpdateChainSystemActivity.start(
                        requireContext(),
                        mBasic?.customerId ?: "",
                        mBasic?.customerType?.toString() ?: ""
                    )
                    popWindow?.dismiss()
                }
            }

            //配送范围查看
            tvDistributionRang?.setOnClickListener {
                if (!it.doubleClick()) {
                    DistributionInfoListActivity.start(requireContext(), mBasic?.customerId ?: "")
                    popWindow?.dismiss()
                }
            }

            //经营状态调整
            tvOperate?.setOnClickListener {
                // The popup is closed before the dialog opens. A null operating status is treated
                // as 0 (normal business).
                if (it.doubleClick()) return@setOnClickListener
                popWindow?.dismiss()
                val s = mBasic?.operatingStatus ?: 0;
                showOperateView(s.toString())
            }
        }

        // Entry visibility is taken from the current mBasic on every tap. If no data has loaded
        // yet, these entries keep their current state.
        mBasic?.let { info ->
            info.run {
                tv_power_attorney?.isVisible = openType == 0
                tvUpgrade?.isVisible = (openType == 0) && (2 == customerType)
                tvChainSystem?.isVisible = openType == 0
            }
        }
        // Dims the activity to half opacity, then drops the popup below the menu icon, shifted 110
        // dp toward the start and 10 dp down, aligned to the end edge.
        darkenBackground(0.5F);
        popWindow?.showAsDropDown(
            v,
            ViewUtils.dip2px(context, -110.0),
            ViewUtils.dip2px(context, 10.0),
            Gravity.END
        );
    }

    /**
     * The list is cleared first, so a second call cannot double the pages. TabLayoutMediator
     * labels each tab from mTitles by the same index.
     */
    private fun initFragment() {
        mFragments.apply {
            clear()
            add(transactionItemFragment)
            add(orderDataFragment)
        }
        mBinding.viewPager2.adapter = FragmentAdapter(mFragments, childFragmentManager, lifecycle)
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, i ->
            tab.text = mTitles[i]
        }.attach()
    }

    private fun initTabLayout() {
        // Swiping between pages is disabled, so pages change only through tab selection.
        mBinding.viewPager2.isUserInputEnabled = false
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Jumps to the page without animation and gives the selected tab its selected text
                // style.
                mBinding.viewPager2.setCurrentItem(tab.position, false)
                setTabTextAppearance(tab, R.style.TabLayoutVideoSelectStyle)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextAppearance(tab, R.style.TabLayoutVideoUnSelectStyle)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Inflates R.layout.tab_text_layout the first time a tab is styled, then applies the style to
     * its android.R.id.text1 view.
     */
    private fun setTabTextAppearance(tab: TabLayout.Tab, style: Int) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_text_layout)
        }
        val tv = tab.customView?.findViewById<TextView>(android.R.id.text1)
        tv?.setTextAppearance(style)
    }


    //弹窗选择
    private fun showOperateView(operateState: String) {
        // Code "0" is normal business and "1" is suspended. The entry matching the current status
        // is pre-checked; an unknown status leaves both unchecked.
        val list =
            arrayListOf(
                SelectCommonBean("正常营业", "0"),
                SelectCommonBean("暂停营业", "1")
            )

        val checkBean = list.firstOrNull { it.code == operateState }

        checkBean?.isCheck = true

        var dialog: SmallSelectCommonCenterDialog.Builder? = null

        // Declared before it is built so the success callback can dismiss this same dialog.
        dialog = SmallSelectCommonCenterDialog.Builder(mActivity)
            .setTitle("温馨提示")
            .setTips("是否调整当前客户经营状态？")
            .setData(list)
            .setCancelVisible(true)
            .setConformVisible(true)
            .setDismissOnConformClick {
                // it holds the selected positions, and the first one picks the bean, defaulting to
                // index 0. For example, [1] sends code "1". On success the dialog closes and the
                // customer reloads; the other callback and an empty selection only show
                // "客户经营状态未变更" (status unchanged).
                if (!it.isEmpty()) {
                    val position = safeGet(it, 0)
                    val beanX = safeGet(list, position ?: 0)
                    val codeX = beanX?.code ?: ""
                    mRealVM.updateOperateState(mCustomerId, codeX, {
                        "客户经营状态未变更".showToast()
                    }, {
                        "客户经营状态已变更".showToast()
                        dialog?.dismiss()
                        getCustomerInfo()
                    })
                } else {
                    "客户经营状态未变更".showToast()
                }
            }
        dialog.show()
    }

    /**
     * Swaps the fragment in R.id.fl_container and commits at once, allowing state loss.
     */
    private fun replaceFragment(mFragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_container, mFragment)
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * Joins the names with commas and drops the trailing comma. For example, ["a", "b"] gives
     * "a,b", and an empty list gives "".
     */
    private fun handleProductGroups(productGroups: List<String>): String {
        val sb = StringBuilder()
        for (p in productGroups) {
            sb.append("$p,")
        }
        return sb.toString().removeSuffix(",")
    }


    /**
     * Reacts only to non-null events whose tag equals 2097153. autoRefresh starts the refresh
     * animation, which calls the refresh listener and so getCustomerInfo.
     */
    private var refreshCallback: RxBus.Callback<RefreshEvent> = object : RxBus.Callback<RefreshEvent>() {
        override fun onEvent(t: RefreshEvent?) {
            if (t != null && t.tag == 2097153) {
                mBinding.refreshLayout.autoRefresh() // 触发刷新操作
            }
        }
    }
    /**
     * Changes the whole activity window's alpha: 0.5 while the popup is shown and 1 after it is
     * dismissed. The dim flag is added while dimmed and cleared again at 1.
     */
    private fun darkenBackground(bg: Float) {
        val lp = mActivity.window.attributes
        lp.alpha = bg
        if (bg < 1f) mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        else mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mActivity.window.attributes = lp
    }

    /**
     * Brings back dark status-bar text and the title-bar padding after returning from screens
     * opened by the popup.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.linear)
            .init();
    }

    /**
     * Does nothing before the first load. It copies the id from the loaded customer data, not the
     * navigation argument, under the clip label "customerId".
     */
    private fun copyCustomerId() {
        if (mBasic == null) {
            return
        }
        PApplication
            .getClipboardManager()
            .setPrimaryClip(ClipData.newPlainText("customerId", mBasic?.customerId ?: ""))
        "复制成功".showToast()
    }

}
