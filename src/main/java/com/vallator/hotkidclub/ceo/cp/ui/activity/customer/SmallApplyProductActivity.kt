/*
 * Lets a customer apply to add or remove a product group, and for an addition also pick a sales
 * branch and a distribution range. Switching the add/remove checkboxes reloads the full group
 * list, then the customer's own groups, and rebuilds the single-choice tag layout from them.
 * Picking a tag either fetches the branches for that group (add) or fetches the coin and balance
 * amounts held in it (remove). Branch, range and amount state live in fields that are cleared
 * whenever the group or mode changes. Submitting checks these fields first and may show an asset
 * warning before calling applyGroupInfo.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Application
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import cn.droidlover.xdroidmvp.flowlayot.FlowLayout
import cn.droidlover.xdroidmvp.flowlayot.TagAdapter
import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout
import cn.droidlover.xdroidmvp.flowlayot.TagView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.AreaBranchCompanyInfo
import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountAmountBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallBPartnerLevelSaleMarketActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallBPartnerSaleMarketRangeActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerManagerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityApplyProductBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.doubleTimeClick
import com.vallator.hotkidclub.ceo.extension.formatMoney
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallApplyProductActivity : BaseVMRepositoryMActivity<SmallBCustomerManagerViewModel, ActivityApplyProductBinding>(R.layout.activity_apply_product) {

    /**
     * Extra view models fetched through the base activity; lazy, so each is created on first use.
     */
    private val mCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }
    private val mPartnerViewModel by lazy { getAppointViewModel(SmallPartnerManagerViewModel::class.java) }

    /**
     * Groups currently shown as tags; a position from flProduct.selectedList indexes into this
     * list, so it must be replaced together with the adapter.
     */
    private val mAdapterData by lazy { mutableListOf<ProductGroupVo>() }

    /**可以进行数据对比**/
    private val mAllData by lazy { mutableListOf<ProductGroupVo>() }
    /**
     * Groups the customer already has, reloaded on every add/remove switch.
     */
    private val mPartnerData by lazy { mutableListOf<ProductGroupVo>() }
    private val mDialog by lazy { SmallCommonDialog.Builder(this) }
    /**
     * Raw JSON returned by the level range screen, sent back to it so it can show the previous
     * choice; cleared whenever the branch changes.
     */
    private var mOldNumberCode: String = ""
    /**
     * Codes of the chosen distribution range; empty means no range has been picked yet.
     */
    private val mMarketBean = ArrayList<String>()

    override fun getViewModel(app: Application): SmallBCustomerManagerViewModel= SmallBCustomerManagerViewModel(app)

    private var mAreaName: String = ""//片区
    private var mRegionName: String = ""//大区
    private var mProvinceName: String = ""//省区
    private var mBranchCompany: String = ""//分公司
    private var mBranch: String = ""//营业所名称

    /**
     * Null until a range is returned: 0 or 2 come from result 202, 3 comes from result 206.
     */
    private var mMarketLevel: Int? = null
    /**
     * Kept in the same order as mSelectBranchList, so a dialog index maps straight to a branch
     * record.
     */
    private val mBranchDataList = mutableListOf<AreaBranchCompanyInfo>()
    private val mSelectBranchList = mutableListOf<SelectCommonBean>()
    private val mBranchDialog by lazy {
        // On selection the first chosen index is used, falling back to 0, and the range is cleared
        // because it depends on the branch.
        SmallSelectCommonBottomDialog.Builder(mActivity, { it ->
            val index = it.safeGet(0) ?: 0
            val bean = mBranchDataList[index]
            mOldNumberCode = ""
            updateBranchName(bean.areaName, bean.regionName, bean.provinceName, bean.companyName, bean.branchName)
            updateMarketView(null, null)
        })
    }
    private var mMemberAccountAmountBean: MemberAccountAmountBean? = null

    override fun onViewInit() {
        initToolBar()
        // Checks run in order, and the first failing one shows a toast and stops: group chosen,
        // then branch and range for additions only, then the asset warning.
        mBinding.linApply.setOnClickListener {
            if (it.doubleTimeClick(1000)) {
                return@setOnClickListener
            }

            if (mBinding.flProduct.selectedList.size <= 0) {
                "请选择申请信息".showToast()
                return@setOnClickListener
            }

            if(mBinding.checkAdd.isChecked){
                if (mBranch.isEmpty()) {
                    "请选择营业所".showToast()
                    return@setOnClickListener
                }

                if (mMarketBean.isEmpty()) {
                    "请选择经销范围".showToast()
                    return@setOnClickListener
                }
            }

            // A non-null amount bean exists only after a reduce-mode detail query, so this branch
            // can only trigger when removing a group.
            if (shouldShowAssetDialog()) {
                showAssetReminderDialog()
                return@setOnClickListener
            }

            submitData()
        }

        /** 1、添加产品组 **/
        mBinding.checkAdd.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // Entering add mode shows the branch row, reloads the groups and hides any amount
            // panel left from remove mode.
            mBinding.apply {
                checkAdd.isChecked = true
                checkDel.isChecked = false
                llBranch.visible()
                add()
                handlerAmountView(null)
            }
        }
        /** 2、减少产品组 **/
        mBinding.checkDel.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // Remove mode needs no branch or range, so both are cleared before the group list is
            // rebuilt.
            mBinding.apply {
                checkDel.isChecked = true
                checkAdd.isChecked = false
                llBranch.gone()
                resetBranch()
                remove()
                handlerAmountView(null)
            }
        }

        mBinding.flProduct.apply {
            // The click result is always true, so the layout handles the checked state itself.
            setOnTagClickListener { view, position, parent ->
                if (!mBinding.checkAdd.isChecked && !mBinding.checkDel.isChecked) {
                    "请选择申请类型".showToast()
                }

                /** 选择【减少产品组】时，选中产品组后查询客户金币详情**/
                if (mBinding.checkDel.isChecked && view is TagView && view.isChecked) {
                    /** 查询客户金币信息详情**/
                    mAdapterData.safeGet(position)?.let { vo ->
                        getReviewUpdateApplyDetail(vo.productGroupId ?: "")
                    }
                    return@setOnTagClickListener true
                }

                // Any other click drops the amounts, branch and range, then reloads the branches
                // for the newly selected group.
                handlerAmountView(null)
                resetBranch()
                fetchBranchData()
                true
            }
            // Single choice only, so selectedList.firstOrNull() is the one chosen group
            // everywhere.
            maxSelectCount = 1
        }

        /** 3、选择营业所 **/
        mBinding.tvBranchName.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }

            val selected = mBinding.flProduct.selectedList.firstOrNull()
            if (selected == null) {
                "请选择经销产品组".showToast()
                return@setOnClickListener
            }

            // The dialog shows whatever the last fetchBranchData call loaded into it.
            mBranchDialog.show()
        }
        /** 4、选择经销范围 **/
        mBinding.tvSmallMarketName.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }

            if (mBranch.isNullOrEmpty()) {
                "请选择经销营业所".showToast()
                return@setOnClickListener
            }

            val selected = mBinding.flProduct.selectedList.firstOrNull()
            selected?.apply {
                // The chosen group's type and the branch name decide which range screen opens. A
                // branch listed in BRANCH_TAG opens the range screen, which gets whether the level
                // is 0 and the current codes. Otherwise the level screen gets the branch and the
                // previous JSON.
                val groupType = mAdapterData.safeGet(selected)?.groupType ?: ""
                val enterpriseStoreRole = setOf(3, 11, 12).contains(groupType)
                if (mPartnerViewModel.BRANCH_TAG.contains(mBranch) || (enterpriseStoreRole && LocalUserInfoManager.isContract())) {
                    registerActivity.launch(SmallBPartnerSaleMarketRangeActivity.startActivityForResult(mActivity, mMarketLevel == 0, mMarketBean))
                } else {
                    registerActivity.launch(SmallBPartnerLevelSaleMarketActivity.startActivityForResult(mActivity, mBranch, mOldNumberCode))
                }
            }
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires registration before the activity
     * is started. Results without data are ignored.
     */
    private val registerActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.let { data ->
            when (it.resultCode) {
                206 -> {
                    data.getStringExtra("address_level_name")
                    val addressCodeString = data.getStringExtra("address_number_code")
                    // Stored before parsing, so a parse failure still keeps the raw string while
                    // the range list stays as it was.
                    mOldNumberCode = addressCodeString ?: ""
                    try {
                        val addressCode = GsonBuilder().create()
                            .fromJson<Map<String, ArrayList<StructureBean>>>(
                                addressCodeString,
                                object : TypeToken<Map<String, ArrayList<StructureBean>>>() {}.type
                            )
                        // Codes from every group in the map are merged into one list. For example,
                        // {"a":[{code:"1"}],"b":[{code:"2"}]} gives ["1","2"] at level 3.
                        updateMarketView(3, addressCode?.values?.flatten()?.map { it.code } ?: arrayListOf())
                    } catch (e: Exception) {
                    }

                }

                202 -> {
                    data.apply {
                        val all = getBooleanExtra("array_all", false)
                        // A full selection is stored as level 0 and a partial one as level 2,
                        // together with the returned id list.
                        val marketLevel = if (all) 0 else 2
                        updateMarketView(marketLevel,getStringArrayListExtra("array_id"))
                    }
                }
            }
        }
    }

    private fun fetchBranchData() {
        val selected = mBinding.flProduct.selectedList.firstOrNull()
        if (selected == null) {
            "请选择经销产品组".showToast()
            return
        }
        // The product group id scopes the branch query to the branches available for that group.
        val productGroupId = mAdapterData.safeGet(selected)?.productGroupId ?: ""

        mCommonViewModel.queryMemberAddGroupOrg(LocalUserInfoManager.getMemberKey(), productGroupId) {
            // Both lists are rebuilt together so their indices stay aligned for the dialog
            // callback.
            mSelectBranchList.clear()
            mBranchDataList.clear()
            mBranchDataList.addAll(it ?: listOf())
            mSelectBranchList.addAll(mBranchDataList.map {root->
                SelectCommonBean(root.branchName ?: "", root.productGroupId ?: "")
            })

            // With exactly one branch it is filled in automatically. With several, the user must
            // pick from the dialog.
            if (mBranchDataList.size == 1) {
                val info = mBranchDataList.safeGet(0)
                info?.apply {
                    updateBranchName(info.areaName, info.regionName, info.provinceName, info.companyName, info.branchName)
                }
            }

            mBranchDialog.setTitle("请选择营业所").setData(mSelectBranchList)
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Only a non-empty configured value replaces BRANCH_TAG; an empty or missing one keeps the
        // current tags.
        dialogState(mCommonViewModel, this)

        mCommonViewModel.getConfigure(mPartnerViewModel.PARTNER_BRANCH_KEY) { value ->
            val branchTag = value?.split(",")
            if (!branchTag.isNullOrEmpty()) {
                mPartnerViewModel.BRANCH_TAG.clear()
                mPartnerViewModel.BRANCH_TAG.addAll(branchTag)
            }
        }
        // Starts in add mode with the branch row visible, matching the add checkbox handler.
        mBinding.apply {
            checkAdd.isChecked = true
            checkDel.isChecked = false
            llBranch.visible()
            add()
        }
    }

    fun add() {
        // Loads all groups first; the customer's own groups are loaded in the nested call once
        // this list is ready.
        mCommonViewModel.queryProductGroupList(true){
            mAllData.clear()
            mAllData.addAll(it ?: arrayListOf())
            getParentAddProductGroupInfo()
        }
    }

    fun remove() {
        // Same two-step load as add, ending in the removal filter.
        mCommonViewModel.queryProductGroupList(true){
            mAllData.clear()
            mAllData.addAll(it ?: arrayListOf())
            getParentRemoveProductGroupInfo()
        }
    }

    private fun initToolBar() {
        // Makes the status bar text dark and pads the title bar under it.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "申请调整产品组"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun getParentAddProductGroupInfo() {
        mCommonViewModel.queryProductGroupList(false, LocalUserInfoManager.getMemberKey()){
            mPartnerData.clear()
            mPartnerData.addAll(it ?: arrayListOf())

            // Every group starts at 1, and the rules below set some to 0. canAddProductList holds
            // the same objects, so these changes show up in it.
            mAllData.forEach { it.isEnabled = 1 }
            val canAddProductList = mAllData.filter {it.enableStatus != 0&&it.divisionType!=7  }
            /** 按客户类型开放可添加的产品组 **/
            if (LocalUserInfoManager.isEnterprise()) {
                // Because && binds tighter than ||, a group with divisionType 1 and groupType 0,
                // or any divisionType other than 1, gets 0. For example, divisionType 1 with
                // groupType 2 keeps 1.
                val disabledSmallB =
                    canAddProductList.filter { it.divisionType == 1 && it.groupType == 0 || it.divisionType != 1 }
                disabledSmallB.forEach { it.isEnabled = 0 }
            } else if (LocalUserInfoManager.isContract()) {
                // Contract customers mirror this: divisionType 1 with a groupType other than 0, or
                // any divisionType other than 1, gets 0.
                val disabledEnterprise = canAddProductList.filter { it.divisionType == 1 && it.groupType != 0 || it.divisionType != 1 }
                disabledEnterprise.forEach { it.isEnabled = 0 }
            }

            mCommonViewModel.getConfigure("partnerAddGroupNeedHideGroupConfig") { data ->
                val codes = data?.split(",")?.toSet()?: emptySet()
                initAdapter(mBinding.flProduct, canAddProductList.filter { !codes.contains(it.productGroupId) })
            }
        }
    }

    private fun getParentRemoveProductGroupInfo() {
        mCommonViewModel.queryProductGroupList(false, LocalUserInfoManager.getMemberKey()){
            mPartnerData.clear()
            mPartnerData.addAll(it ?: arrayListOf())

            /** 只有合伙人已有的产品组可以减少 **/
            mAllData.forEach { allItem -> allItem.isEnabled = 0 }
            mAllData.filter { !mPartnerData.map { it.productGroupId }.contains(it.productGroupId) }.forEach { it.isEnabled = 1 }
            // Uses the same enableStatus and divisionType 7 exclusion as the add list.
            initAdapter(mBinding.flProduct, mAllData.filter { it.enableStatus != 0&&it.divisionType!=7 })
        }
    }

    private fun initAdapter(flowLayout: TagFlowLayout, list: List<ProductGroupVo>) {
        mAdapterData.clear()
        mAdapterData.addAll(list)

        // Setting a new adapter rebuilds the tag views from mAdapterData.
        flowLayout.adapter =
            object : TagAdapter<ProductGroupVo>(mAdapterData) {
                override fun getView(parent: FlowLayout, position: Int, item: ProductGroupVo): View {
                    val textEntryView = layoutInflater.inflate(R.layout.item_common_enable_check, flowLayout, false) as ShapeCheckBox
                    textEntryView.text = item.productGroupName
                    // A tag view is enabled exactly when the item's isEnabled field is 0.
                    textEntryView.isEnabled = item.isEnabled == 0
                    return textEntryView
                }
            }
    }

    /**
     * 是否展示资产减少风险提示弹框
     */
    private fun shouldShowAssetDialog(): Boolean {
        // True when either amount is positive, with a null amount counted as 0. For example, 0
        // coins and a 12.5 balance gives true, and no bean gives false.
        return mMemberAccountAmountBean?.let {
            (it.groupGoldCoinAmount ?: 0.0) > 0 || (it.rechargeAvailableBalance ?: 0.0) > 0
        } ?: false
    }

    private fun showAssetReminderDialog() {
        // The builder is lazily created once and reused. Only the confirm action submits; cancel
        // leaves the form as it is.
        mDialog.setTitle("减少产品组资产提醒")
            .setTips("您当前减少/汰换的产品组还有旺金币或预打款账户余额请先线下确认资产处理方式再提交")
            .setConformText("确认提交")
            .setCancelText("取消").setOnClick {
                submitData()
            }.show()
    }

    /**
     * 查询客户金币信息详情
     */
    private fun getReviewUpdateApplyDetail(productGroupId: String) {
        // The first callback clears the amount panel and the trailing one shows the returned bean,
        // so stale amounts never stay visible.
        mCommonViewModel.getReviewUpdateApplyDetail(LocalUserInfoManager.getMemberKey(),productGroupId,{
            handlerAmountView(null)
        }){
            handlerAmountView(it)
        }
    }

    /**
     * 展示客户金币详情视图
     */
    private fun handlerAmountView(data: MemberAccountAmountBean?) {
        // Stored here so that shouldShowAssetDialog reads the same data that is displayed.
        mMemberAccountAmountBean = data
        mBinding.apply {
            if (data != null) {
                tvRechargeAvailableBalance.text = "${data.rechargeAvailableBalance.formatMoney()}元"
                tvProductGroupName.text = "${data.productGroupName ?: ""}余额："
                tvGroupGoldCoinAmount.text = "${data.groupGoldCoinAmount.formatMoney()}旺金币"
                llAmount.visible()
            } else {
                // Clearing also resets the balance text so a hidden panel never keeps old numbers.
                tvRechargeAvailableBalance.text = "¥0元"
                llAmount.gone()
            }
        }
    }

    /**
     * 申请、资质提交
     */
    private fun submitData() {

        // Does nothing when no group is selected, since the click handler has already checked for
        // one.
        val selected = mBinding.flProduct.selectedList.firstOrNull()
        selected?.let { position ->
            val productGroupId = mAdapterData.safeGet(position)?.productGroupId ?: ""
            // The type is "1" when the add box is checked and "2" otherwise. Branch, range codes
            // and level are sent as they stand, so in remove mode they are the cleared values.
            mRealVM.applyGroupInfo( mBranch,mMarketBean, mMarketLevel ,if(mBinding.checkAdd.isChecked) "1" else "2",productGroupId){
                "本次您提交的是申请增加/减少产品组流程\n请联系您的业务上级至SFA后台-客户中心-合伙人变更审批表审核".showToast(true)
                // Waits 2000 ms so the toast can be read, then opens the customer manager and
                // closes this screen.
                delay(2000) {
                    SmallCustomerManagerActivity.start(this@SmallApplyProductActivity)
                    finish()
                }
            }
        }
    }

    /**
     * A range only makes sense for a specific branch, so it is always cleared together with the
     * branch.
     */
    private fun resetBranch() {
        mOldNumberCode = ""
        updateBranchName("", "", "", "", "")
        updateMarketView(null, null)
    }

    /**
     * Nulls become empty strings; only the branch name is shown, and the other names are kept in
     * fields.
     */
    private fun updateBranchName(areaName: String?, regioName: String?, provinceName: String?, branchCompany: String?, branch: String?) {
        mAreaName = areaName ?: ""
        mRegionName = regioName ?: ""
        mProvinceName = provinceName ?: ""
        mBranchCompany = branchCompany ?: ""
        mBranch = branch ?: ""
        mBinding.tvBranchName.text = mBranch
    }

    private fun updateMarketView(marketLevel: Int?, data: List<String>?) {
        mMarketBean.clear()
        mMarketBean.addAll(data ?: arrayListOf())
        mMarketLevel = marketLevel
        // Shows a filled-in marker when at least one code is set and blank otherwise, so clearing
        // the range also clears the label.
        mBinding.tvSmallMarketName.text = if (mMarketBean.isEmpty()) "" else "已填写"
    }
}
