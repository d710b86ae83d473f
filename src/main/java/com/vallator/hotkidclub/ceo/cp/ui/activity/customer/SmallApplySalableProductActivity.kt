package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.flowlayot.FlowLayout
import cn.droidlover.xdroidmvp.flowlayot.TagAdapter
import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.AreaBranchCompanyInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallSalableProductReasonActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallBPartnerLevelSaleMarketActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallBPartnerSaleMarketRangeActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerManagerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityApplySalableProductBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.doubleTimeClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallApplySalableProductActivity :
    BaseVMRepositoryMActivity<SmallBCustomerManagerViewModel, ActivityApplySalableProductBinding>(
        R.layout.activity_apply_salable_product
    ) {

    companion object {
        @JvmStatic
        fun start(context: Context, productGroupId: ArrayList<String>? = null) {
            val intent = Intent(context, SmallApplySalableProductActivity::class.java).apply {
                // A null argument is sent as an empty list, so the extra is always present.
                putStringArrayListExtra(
                    "applyProductGroupIdList",
                    productGroupId ?: arrayListOf()
                )
            }
            context.startActivity(intent)
        }
    }

    private var mMarketLevel: Int? = null

    /**
     * Lazy, because the intent is not available until the activity is created; a missing extra
     * gives an empty list.
     */
    private val mProductGroupId by lazy {
        intent.getStringArrayListExtra(
            "applyProductGroupIdList"
        ) ?: arrayListOf()
    }

    private val mCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }

    private val mPartnerViewModel by lazy {
        getAppointViewModel(SmallPartnerManagerViewModel::class.java)
    }

    private val mPartnerData = mutableListOf<ProductGroupVo>()
    private var mOldNumberCode = ""
    private val mMarketBean = arrayListOf<String>()

    private var mAreaName = ""
    private var mRegionName = ""
    private var mProvinceName = ""
    private var mBranchCompany = ""
    private var mBranch = ""

    private val mBranchDataList = mutableListOf<AreaBranchCompanyInfo>()
    private val mSelectBranchList = mutableListOf<SelectCommonBean>()
    private val mBranchDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(mActivity) { selectIndexs ->
            val branchInfo = mBranchDataList[selectIndexs.safeGet(0) ?: 0]
            // A new branch clears the previous market codes and JSON, because they were picked for
            // the old branch.
            mOldNumberCode = ""
            updateBranchName(
                branchInfo.areaName,
                branchInfo.regionName,
                branchInfo.provinceName,
                branchInfo.companyName,
                branchInfo.branchName
            )
            updateMarketView(null, null)
        }
    }

    override fun getViewModel(app: Application): SmallBCustomerManagerViewModel =
        SmallBCustomerManagerViewModel(app)

    private fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()

        mBinding.constraintTitleBar.tvTitle.text = "申请产品组可销"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
    }

    override fun onViewInit() {
        initToolBar()
        mBinding.linApply.setOnClickListener {
            // Taps within 1000 ms of the previous tap are ignored, so an order is not submitted
            // twice.
            if (it.doubleTimeClick(1000)) {
                return@setOnClickListener
            }
            // Checks run in the same order as the form: group, then branch, then market.
            if (mBinding.flProduct.selectedList.isEmpty()) {
                "请选择申请信息".showToast()
                return@setOnClickListener
            }
            if (mBranch.isEmpty()) {
                "请选择营业所".showToast()
                return@setOnClickListener
            }
            if (mMarketBean.isEmpty()) {
                "请选择经销范围".showToast()
                return@setOnClickListener
            }
            submitData()
        }

        mBinding.flProduct.run {
            // Picking another group clears the branch and market and reloads the branches for that
            // group.
            setOnTagClickListener { _, _, _ ->
                resetBranch()
                fetchBranchData()
                true
            }
            // Single selection, so `selectedList.firstOrNull()` is the chosen group everywhere
            // below.
            setMaxSelectCount(1)
        }

        mBinding.tvBranchName.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            mBinding.flProduct.selectedList.firstOrNull() ?: run {
                "请选择经销产品组".showToast()
                return@setOnClickListener
            }
            mBranchDialog.show()
        }

        mBinding.tvSmallMarketName.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            mBranch.isEmpty().takeIf { isEmpty -> isEmpty }?.run {
                "请选择经销营业所".showToast()
                return@setOnClickListener
            }
            val selectIndex = mBinding.flProduct.selectedList.firstOrNull() ?: return@setOnClickListener
            val selectProductGroupType: Any = mPartnerData.safeGet(selectIndex)?.groupType ?: ""
            // The range picker is used when the branch is listed in the configured `BRANCH_TAG`,
            // or when the group type is 3, 11 or 12 and the user is a contract user. Otherwise the
            // level picker is used. The set is typed `Any` so it can be compared with `groupType`
            // or the "" fallback, and "" never matches.
            val disableBranch =
                mPartnerViewModel.BRANCH_TAG.contains(mBranch) ||
                        ((setOf<Any>(3, 11, 12).contains(selectProductGroupType) && LocalUserInfoManager.isContract()))

            if (disableBranch) {
                registerActivity.launch(
                    SmallBPartnerSaleMarketRangeActivity.startActivityForResult(
                        mActivity,
                        mMarketLevel == 0,
                        mMarketBean
                    )
                )
            } else {
                registerActivity.launch(
                    SmallBPartnerLevelSaleMarketActivity.startActivityForResult(
                        mActivity,
                        mBranch,
                        mOldNumberCode
                    )
                )
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        mCommonViewModel.dialogState(this)
        mCommonViewModel.getConfigure(
            mPartnerViewModel.PARTNER_BRANCH_KEY
        ) { string ->
            string?.split(",")?.takeIf { it.isNotEmpty() }?.run {
                mPartnerViewModel.BRANCH_TAG.clear()
                mPartnerViewModel.BRANCH_TAG.addAll(this)
            }
        }
        getParentAddProductGroupInfo()
    }

    private fun getParentAddProductGroupInfo() {
        mCommonViewModel.queryProductGroupList(true) { result ->
            val resultArray = result?.toMutableList() ?: mutableListOf()
            // Groups with `enableStatus` 0 are never shown.
            val enableData = resultArray.filter { it.enableStatus != 0 }
            enableData.forEach { it.isEnabled = 1 }

            // 仅传入的产品组可选
            val selectGroup = mProductGroupId.filterNotNull().toSet()
            // The enabled flag is inverted here: 1 marks a group as locked and 0 as selectable,
            // which matches the `isEnabled() == 0` check in the adapter. Only the groups whose ids
            // were passed in can be picked, so an empty id list leaves every tag disabled.
            val filterData = enableData.filter { selectGroup.contains(it.productGroupId) }
            filterData.forEach { it.isEnabled = 0 }
            // Ids listed in this config are hidden even when they were passed in.
            mCommonViewModel.getConfigure("partnerAddGroupNeedHideGroupConfig") { hideString ->
                val hideData = (hideString?.split(",")?.toSet() ?: setOf())
                initAdapter(mBinding.flProduct, enableData.filter { !hideData.contains(it.productGroupId) })
            }

        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val registerActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.run {
                when (result.resultCode) {
                    // Range picker result: `array_all` gives level 0, otherwise level 2 with the
                    // chosen ids.
                    202 -> {
                        updateMarketView(
                            if (!getBooleanExtra(
                                    "array_all", false
                                )
                            ) 2 else 0,
                            getStringArrayListExtra("array_id")
                        )
                    }
                    206 -> {
                        getStringExtra("address_level_name")
                        // The raw JSON is kept and passed back to the level picker the next time
                        // it opens. It is stored before parsing, so a parse failure keeps the new
                        // string but leaves the market list unchanged.
                        mOldNumberCode = getStringExtra("address_number_code") ?: ""
                        try {
                            val getAreaJsonObject =
                                GsonBuilder().create()
                                    .fromJson<Map<String, ArrayList<StructureBean>>>(
                                        mOldNumberCode,
                                        object :
                                            TypeToken<Map<String, ArrayList<StructureBean>>>() {}.type
                                    )
                            // Level 3 flattens every list in the map into one list of codes. For
                            // example, {"a":[x,y],"b":[z]} gives [x.code, y.code, z.code].
                            updateMarketView(
                                3, getAreaJsonObject?.values?.flatten()
                                    ?.map { it.code } ?: arrayListOf()
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

    private fun submitData() {
        val selectIndex = mBinding.flProduct.selectedList.firstOrNull() ?: return
        val productGroupId = mPartnerData.safeGet(selectIndex)?.productGroupId ?: ""
        mRealVM.applyGroupInfo(
            mBranch,
            mMarketBean,
            mMarketLevel,
            "1",
            productGroupId
        ) { taskCode ->
            RxBusImpl.get()
                .post(LoginStatusEvent(4))
            "提交成功".showToast(true)
            SmallSalableProductReasonActivity.start(this, taskCode ?: "", mProductGroupId)
        }
    }

    private fun fetchBranchData() {
        val selectIndex = mBinding.flProduct.selectedList.firstOrNull() ?: run {
            "请选择经销产品组".showToast()
            return
        }
        val productGroupId = mPartnerData.safeGet(selectIndex)?.productGroupId ?: ""
        mCommonViewModel.queryMemberAddGroupOrg(
            LocalUserInfoManager.getMemberKey(),
            productGroupId
        ) {
            mSelectBranchList.clear()
            mBranchDataList.clear()
            mBranchDataList.addAll(it ?: emptyList())
            mSelectBranchList.addAll(mBranchDataList.map { item ->
                SelectCommonBean(item.branchName ?: "", item.productGroupId ?: "")
            })
            // A lone branch is filled in automatically; the dialog still gets the list so it can
            // be reopened.
            if (mBranchDataList.size == 1) {
                mBranchDataList.safeGet(0)?.run {
                    updateBranchName(
                        areaName,
                        regionName,
                        provinceName,
                        companyName,
                        branchName
                    )
                }
            }
            mBranchDialog.setTitle("请选择营业所").setData(mSelectBranchList)
        }
    }

    private fun updateBranchName(
        areaName: String?,
        regioName: String?,
        provinceName: String?,
        branchCompany: String?,
        branch: String?
    ) {
        mAreaName = areaName ?: ""
        mRegionName = regioName ?: ""
        mProvinceName = provinceName ?: ""
        mBranchCompany = branchCompany ?: ""
        mBranch = branch ?: ""
        mBinding.tvBranchName.text = mBranch
    }

    private fun resetBranch() {
        mOldNumberCode = ""
        updateBranchName("", "", "", "", "")
        updateMarketView(null, null)
    }

    private fun updateMarketView(marketLevel: Int?, data: List<String>?) {
        mMarketBean.clear()
        // Null data clears the list; the label shows "已填写" only when at least one code is held.
        mMarketBean.addAll(data ?: arrayListOf())
        mMarketLevel = marketLevel
        mBinding.tvSmallMarketName.text = if (mMarketBean.isEmpty()) "" else "已填写"
    }

    private fun initAdapter(flowLayout: TagFlowLayout, list: List<ProductGroupVo>) {
        // 更新产品数据源并刷新适配器
        mPartnerData.clear()
        mPartnerData.addAll(list)
        flowLayout.adapter = object : TagAdapter<ProductGroupVo>(mPartnerData) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                item: ProductGroupVo
            ): View {
                return (layoutInflater.inflate(
                    R.layout.item_common_enable_check, flowLayout, false
                ) as ShapeCheckBox).apply {
                    this.text = item.productGroupName
                    // A tag is clickable only when its flag is 0, i.e. when its id was in the
                    // passed list.
                    this.isEnabled = item.isEnabled == 0
                }
            }
        }
    }
}
