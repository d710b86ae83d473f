/*
 * Runs one step of a multi-step customer form, covering distribution range, store address, chain
 * partners, auditor and, in intention-change mode, a change reason with photos. Edits are held in
 * fragment fields and copied into mRealVM.mSaveCustomerInfo by submitInfo, which both the Back and
 * the Next button call before reporting through mCallback. onEvent loads saved values into those
 * fields. Each onResume runs updateView, which picks the visible view group from openType and
 * customerType. Unless the fragment is returning from a picker, updateView also reloads the branch
 * and the partner list. Picker results come back through one ActivityResultLauncher, told apart by
 * result code, and camera photos arrive through onActivityResult.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.PartnersMultipleListActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.CustomerPartners
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallBPartnerLevelSaleMarketActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.PartnersViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerManagerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerDistributionInfoProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class CustomerDistributionInfoFragment :
    BaseVMRepositoryMFragment<SmallBCustomerViewModel, FragmentCustomerDistributionInfoProgressBinding>(
        R.layout.fragment_customer_distribution_info_progress, true
    ) {

    private var mAreaName = ""
    private var mRegionName = ""
    private var mProvinceName = ""
    private var mBranchCompany = ""
    /**
     * Branch id, set only by updateBranchName. The distribution-range picker, the partner picker,
     * the address dialog and the partner-visibility query all refuse to run, or skip their work,
     * while it is empty.
     */
    private var mBranch = ""
    private val maxSelect = 2
    /**
     * Holds the change-reason photos. It is wired to the RecyclerView only in
     * initUpdateReasonView, so photos appear only in intention-change mode.
     */
    private val uploadImgAdapter = OpinionContractImageAdapter(maxSelect)
    private val uploadImages = arrayListOf<UploadImage>()
    /**
     * Set on every launcher result and consumed by the next updateView. The first onResume after
     * returning from a picker therefore keeps the picked state instead of reloading the branch and
     * partners from the saved info. onViewInit resets it.
     */
    private var isOnActivityResultFlag = false

    /**
     * The three helper view models are fetched lazily through getAppointViewModel with the host
     * activity, on first use.
     */
    private val mCommonViewModel by lazy {
        getAppointViewModel(
            mActivity, SmallCommonViewModel::class.java
        )
    }

    private val mPartnersViewModel by lazy {
        getAppointViewModel(
            mActivity, PartnersViewModel::class.java
        )
    }

    private val mCustomerManagerViewModel by lazy {
        getAppointViewModel(mActivity, SmallBCustomerManagerViewModel::class.java)
    }

    /**
     * 实体店地址
     */
    private val mThingAddressDialog by lazy {
        // Must be lazy: thingInfoCallback and thingSelectCallback are declared further down, and
        // Kotlin initializes properties in declaration order, so an eager builder would receive
        // them before they are set.
        StructureAddressDialog.Builder(mActivity, "4", thingInfoCallback, thingSelectCallback)
    }

    /**
     * mAuditorDialogData and mOrganizationData are parallel lists filled together from the same
     * manager entries. Index i in one always matches index i in the other.
     */
    private val mAuditorDialogData by lazy {
        arrayListOf<SelectCommonBean>()
    }

    private val mOrganizationData by lazy {
        arrayListOf<String>()
    }

    /**
     * 审核人员 dialog
     */
    private val selectAuditorDialog by lazy {
        // Only the first selected index is used. The stored code is the group's groupId, not a
        // per-user id, so two managers from one group yield the same mAuditProductGroupId and
        // differ only in organization name.
        SmallSelectCommonBottomDialog.Builder(mActivity) {
            mAuditProductGroupId = mAuditorDialogData[it[0]].code
            mAuditOrganizationName = mOrganizationData.safeGet(it[0]).orEmpty()
            mBinding.edAuditor.setText(mAuditorDialogData[it[0]].data)
        }.setTitle("请选择审核人员")
    }

    /**
     * 分销范围
     */
    private val mDistributionRange = arrayListOf<String>()

    // 收货地址，省 id
    private var mConsigneeProvince = ""

    // 收货地址，市 id
    private var mConsigneeCity = ""

    // 收货地址，区 id
    private var mConsigneeDistrict = ""

    // 收货地址
    private var mConsigneeSheet = ""

    // 收货地址
    private var mConsigneeAddress = ""


    /**
     * Auditor selection. It is loaded from saved info in setAllView, replaced by the auditor
     * dialog and written back in submitInfo.
     */
    private var mAuditProductGroupId = ""

    private var mAuditOrganizationName = ""

    /**
     * 渠道客户所有显示控件
     */
    private val groupAllView by lazy {
        // Union of the optional tip views. showTargetView hides every one of them before showing
        // the group for the current customer kind.
        arrayListOf<View>()
    }

    /**
     * 意向批发 view
     */
    private val groupIntentDistributorsView by lazy {
        arrayListOf<View>()
    }

    /**
     * 意向终端 view
     */
    private val groupIntentTerminalView by lazy {
        // Never filled in onViewInit, so for terminal customers showTargetView leaves every view
        // in groupAllView hidden.
        arrayListOf<View>()
    }

    /**
     * 潜在批发 view
     */
    private val groupPotentialDistributorsView by lazy {
        arrayListOf<View>()
    }

    /**
     * 潜在终端 view
     */
    private val groupPotentialTerminalView by lazy {
        arrayListOf<View>()
    }

    /**
     * Receives false for the previous step and true for the next step. true is sent only after
     * validation passes.
     */
    var mCallback: ((next: Boolean) -> Unit)? = null
    override fun getViewModel(app: Application): SmallBCustomerViewModel {
        return SmallBCustomerViewModel(app)
    }

    /**
     * mHasPartner mirrors the partner component's visibility, and mHasAuditPartner mirrors the
     * audit row's visibility. Both feed checkParam4, so they decide which fields Next requires.
     */
    var mHasPartner = false
    var mHasAuditPartner = false

    override fun onViewInit() {
        super.onViewInit()
        isOnActivityResultFlag = false
        // The lists are cleared first because onViewInit can run again with a new binding. Without
        // clearing, stale views from the old binding would be kept and entries would be
        // duplicated.
        groupAllView.clear()
        groupIntentDistributorsView.clear()
        groupIntentTerminalView.clear()
        groupPotentialDistributorsView.clear()
        groupPotentialTerminalView.clear()

        // The Activity Result API only allows registration while the fragment is being set up.
        // Calling it later, inside a click handler, would throw, so the launcher is created here
        // and captured by the listeners below.
        val registerForActivityResult = getRegisterActivity()

        groupAllView.addAll(
            arrayListOf(
                mBinding.edDistributionScopeTip, mBinding.edCustomerThingAddressTip, mBinding.edCustomerThingDetailAddressTip
            )
        )

        groupIntentDistributorsView.addAll(
            arrayListOf(
                mBinding.edDistributionScopeTip, mBinding.edCustomerThingAddressTip, mBinding.edCustomerThingDetailAddressTip
            )
        )
        groupPotentialDistributorsView.addAll(
            arrayListOf(
                mBinding.edDistributionScopeTip
            )
        )

        // Back saves the current input without validating it, so partial data survives the step
        // change.
        mBinding.tvBack.setOnClickListener {
            if (!it.doubleClick()) {
                submitInfo()
                //跳转上一步
                mCallback?.invoke(false)
            }
        }
        mBinding.tvNext.setOnClickListener {
            if (!it.doubleClick()) {
                // Saving first lets checkParam4 see the values currently on screen. Partner keys
                // come from mRealVM.mCustomerPartners, and entries with a null memberKey are
                // dropped.
                submitInfo()
                val mSaveCustomerInfo = mRealVM.mSaveCustomerInfo
                val paramStatus = mSaveCustomerInfo.checkParam4(
                    mRealVM.mCustomerPartners.mapNotNull { item -> item.memberKey }, mHasPartner, mHasAuditPartner
                )
                // Any status other than the PARAM_STATUS sentinel is a user-facing message, shown
                // as a toast, and the step change is cancelled.
                if (paramStatus != mSaveCustomerInfo.PARAM_STATUS) {
                    paramStatus.showToast()
                    return@setOnClickListener
                }
                mCallback?.invoke(true)
            }
        }
        mBinding.edDistributionScope.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }

            if (mBranch.isNotEmpty()) {
                mBinding.edCustomerThingDetailAddress.clearFocus()
                // The last JSON string returned by the range picker (mOldNumberCode) is passed
                // back to it. The picker's answer arrives in the launcher under result code 0xCE.
                registerForActivityResult.launch(
                    SmallBPartnerLevelSaleMarketActivity.startActivityForResult(
                        mActivity, mBranch, mRealVM.mOldNumberCode
                    )
                )
            } else {
                "请选择归属营业所".showToast()
            }
        }
        mBinding.componentChainPartner.apply {
            // Both missing-input toasts can appear in one tap. The partner list opens only when at
            // least one product group is selected and a branch is set, and its result comes back
            // under 0xD0.
            callback = {
                // 已选中的产品组id
                var productGroupIds = ArrayList(mRealVM.mProductInfo.filter { it.isSelect  }.mapNotNull { it.productGroupId })
                if (productGroupIds.isEmpty()) {
                    "请选择经销产品组".showToast()
                }
                if (mBranch.isEmpty()) {
                    "请选择营业所".showToast()
                }
                if (productGroupIds.isNotEmpty() && mBranch.isNotEmpty()) {
                    registerForActivityResult.launch(
                        PartnersMultipleListActivity.start(mActivity, mBranch, productGroupIds)
                    )
                }
            }
            // Deleting a partner only updates the saved key lists through deletePartner;
            // mRealVM.mCustomerPartners is not changed here.
            setDelCallback { memberKey ->
                deletePartner(memberKey)
            }
        }
        mBinding.edCustomerThingAddress.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }

            if (mBranch.isNotEmpty()) {
                mBinding.edCustomerThingDetailAddress.clearFocus()
                mThingAddressDialog.show()
            } else {
                "请选择归属营业所".showToast()
            }
        }
        mBinding.edAuditor.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }

            mBinding.edCustomerThingDetailAddress.clearFocus()
            // The loading dialog is shown before the query, and the first callback closes it.
            showDialog()
            mCustomerManagerViewModel.queryUserAccountManagerList(
                {
                    dismissDialog()
                },
                {},
            ) { list ->

                mAuditorDialogData.clear()
                // Both lists are cleared before refilling so that repeated taps do not pile up
                // entries. A group with no managers adds nothing. Example: group "East" with id g1
                // and managers (M, u1) and (S, u2) yields "East-M-u1" and "East-S-u2", both with
                // code g1.
                mOrganizationData.clear()

                list?.forEach {
                    if (!it.managerDetailList.isNullOrEmpty()) {
                        it.managerDetailList?.forEach { item ->
                            mAuditorDialogData.add(
                                SelectCommonBean(
                                    "${it.groupName.orEmpty()}-${item.userIdentity}-${item.username}", it.groupId.orEmpty()
                                )
                            )
                            mOrganizationData.add(item.organizationName.orEmpty())
                        }
                    }
                }

                // The dialog opens even when the query returned no managers, in which case it
                // shows an empty list.
                selectAuditorDialog.setData(mAuditorDialogData).show()

            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        dialogState(mPartnersViewModel, mActivity)
        if (mRealVM.isUpdateIntentionState) {
            // Must run before setAllView, because it calls setNewData with the cleared
            // uploadImages list. Running it afterwards would wipe the saved photos that setAllView
            // appends.
            initUpdateReasonView()
            mBinding.clUpdate.visible()
            mBinding.clPhoto.visible()
            mBinding.edReason.setText(mRealVM.mSaveCustomerInfo.updateReason.orEmpty())
        }
        setAllView()
    }

    override fun onResume() {
        super.onResume()
        updateView()
    }

    private fun setAllView() {
        val customerInfo = mRealVM.mSaveCustomerInfo
        // 分销范围
        handSaleRangeView(customerInfo.distributionRange ?: arrayListOf())
        // The range row is shown only for a new customer, that is, when isUpdateFlag is null or
        // blank.
        mBinding.llDistributionRang.visibility = if (mRealVM.mSaveCustomerInfo.isUpdateFlag.isNullOrBlank()) View.VISIBLE else View.GONE
        //客户所在地址
        handlerThingAddress(
            customerInfo.consigneeAddress.orEmpty(),
            customerInfo.consigneeProvince.orEmpty(),
            customerInfo.consigneeCity.orEmpty(),
            customerInfo.consigneeDistrict.orEmpty(),
            customerInfo.consigneeSheet.orEmpty()
        )
        // Unlike the other fields, the detail address goes straight into the widget. submitInfo
        // reads it back from the widget, trimmed.
        mBinding.edCustomerThingDetailAddress.setText(customerInfo.consigneeDetailAddress)

        mAuditProductGroupId = customerInfo.auditProductGroupId.orEmpty()
        mAuditOrganizationName = customerInfo.auditOrganization.orEmpty()
        mBinding.edAuditor.setText(
            if (mAuditProductGroupId.isNotEmpty()) "已选择" else ""
        )

        // Each saved image path is appended to the photo adapter; empty paths are skipped in
        // handlerPhotoView.
        if (customerInfo.updateReasonImgs?.isNotEmpty() == true) {
            for (img in customerInfo.updateReasonImgs.orEmpty()) {
                handlerPhotoView(img)
            }
        }

    }

    /**
     * onResume 时刷新界面
     */
    private fun updateView() {
        val customerInfo = mRealVM.mSaveCustomerInfo

        // Only the four combinations of openType 0/1 and customerType 2/0 change the layout; any
        // other pair leaves the views as they were. Example: openType 1 with customerType 2 shows
        // the distributor layout, with only the range tip visible.
        when {
            customerInfo.openType == 0 && customerInfo.customerType == 2 -> {
                // 1、控制界面显示
                controlDistributorsStateView(true)
                // 2、意向 分销
                intentDistributorsView(customerInfo)
            }

            customerInfo.openType == 0 && customerInfo.customerType == 0 -> {
                controlDistributorsStateView(false)
                intentTerminalView(customerInfo)
            }

            customerInfo.openType == 1 && customerInfo.customerType == 2 -> {
                controlDistributorsStateView(true)
                potentialDistributorsView(customerInfo)
            }

            customerInfo.openType == 1 && customerInfo.customerType == 0 -> {
                controlDistributorsStateView(false)
                potentialTerminalView(customerInfo)
            }
        }

        /**
         * isOnActivityResultFlag == true 说明刚从其他页面返回当前界面，当前界面不需要重新赋值
         */
        if (isOnActivityResultFlag){
            isOnActivityResultFlag = false
            return
        }


        //赋值归属营业所
        updateBranchName(
            customerInfo.areaName,
            customerInfo.regionName,
            customerInfo.provinceName,
            customerInfo.companyName,
            customerInfo.branch
        )

        //合伙人赋值
        val customerPartners = mRealVM.mCustomerPartners
        mBinding.componentChainPartner.setNewData(customerPartners)
        // Runs after updateBranchName, because the visibility query needs the freshly set mBranch.
        handlerChainViewVisibility()
    }

    private fun handlerChainViewVisibility() {

        val customerType = mRealVM.mSaveCustomerInfo.customerType
        // Any customerType other than 0 hides the partner component and clears mHasPartner, with
        // no query.
        if (customerType != 0) {
            //非终端客户隐藏渠道客户字段
            hidePartnerComponent(true)
            return
        }

        // 已选中的产品组id
        var productGroupIds = mRealVM.mProductInfo.filter { it.isSelect  }.mapNotNull { it.productGroupId }

        // The query is asynchronous, so mHasPartner keeps its old value until the response or the
        // failure callback arrives. Failure hides the component.
        if (productGroupIds.isNotEmpty()  &&  mBranch.isNotEmpty() ) {
            // 根据产品组、营业所查询合伙人，
            // 结果为无：无常态组且有在职的意向审核通过合伙人，隐藏
            // 结果为有：仅常态组且有在职的意向审核通过合伙人，显示
            mPartnersViewModel.queryMemberByProductGroupAndOrganization(
                mBranch,
                productGroupIds,
                "",
                { hidePartnerComponent(true) },
            ) { list ->
                if (list.isNullOrEmpty()) {
                    "无终端客户：无常态组且无在职的意向审核通过合伙人".log()
                    hidePartnerComponent(true)
                } else {
                    "终端客户：仅常态组且有在职的意向审核通过合伙人".log()
                    hidePartnerComponent(false)
                }
            }
        } else {
            hidePartnerComponent(true)
        }

    }

    /**
     * true hides the component and clears mHasPartner, and false shows it and sets mHasPartner, so
     * the flag always matches what the user sees.
     */
    private fun hidePartnerComponent(boolean: Boolean) {
        if (boolean) {
            mHasPartner = false
            mBinding.componentChainPartner.gone()
        } else {
            mHasPartner = true
            mBinding.componentChainPartner.visible()
        }
    }

    /**
     * 当进行上一步或者下一步的操作就会调用
     * 保存当前页面的属性
     */
    fun submitInfo() {
        mRealVM.mSaveCustomerInfo.apply {
            // The range is copied into the saved info's existing list rather than replacing that
            // reference.
            distributionRange?.clear()
            distributionRange?.addAll(mDistributionRange)
            consigneeProvince = mConsigneeProvince
            consigneeCity = mConsigneeCity
            consigneeDistrict = mConsigneeDistrict
            consigneeSheet = mConsigneeSheet
            consigneeAddress = mConsigneeAddress
            consigneeDetailAddress = mBinding.edCustomerThingDetailAddress.text.toString().trim()
            auditProductGroupId = mAuditProductGroupId
            auditOrganization = mAuditOrganizationName

            // The reason and photos are saved only in intention-change mode. The photos are stored
            // as the adapter's image paths, replacing any earlier list.
            if (mRealVM.isUpdateIntentionState) {
                updateReason = mBinding.edReason.text.toString().trim()
                updateReasonImgs.clear()
                updateReasonImgs.addAll(uploadImgAdapter.getImages().map { it.img })
            }
        }
    }


    /**
     * 控制界面显示
     */
    private fun controlDistributorsStateView(isDistributorsState: Boolean) {
        // true shows the distributor layout, and false shows the terminal layout; exactly one of
        // the two is visible afterwards.
        if (isDistributorsState) {
            mBinding.llTerminalState.gone()
            mBinding.llDistributionState.visible()
        } else {
            mBinding.llDistributionState.gone()
            mBinding.llTerminalState.visible()
        }
    }


    /**
     * 意向批发
     */
    private fun intentDistributorsView(customerInfo: CustomerInfoBean) {
        showTargetView(customerInfo, groupIntentDistributorsView)
    }

    /**
     * 意向终端
     */
    private fun intentTerminalView(customerInfo: CustomerInfoBean) {
        showTargetView(customerInfo, groupIntentTerminalView)
    }

    /**
     * 潜在批发
     */
    private fun potentialDistributorsView(customerInfo: CustomerInfoBean) {
        showTargetView(customerInfo, groupPotentialDistributorsView)
    }

    /**
     * 潜在终端
     */
    private fun potentialTerminalView(customerInfo: CustomerInfoBean) {
        showTargetView(customerInfo, groupPotentialTerminalView)
    }

    /**
     * Also recomputes audit visibility, so each resume re-evaluates mHasAuditPartner.
     */
    private fun showTargetView(customerInfo: CustomerInfoBean, targetGroup: ArrayList<View>) {
        groupAllView.forEach { it.gone() }
        targetGroup.forEach { it.visible() }
        updateAuditVisibility()
    }

    /**
     * Being a partner, DB or manager grants permission. For an intention-change edit, permission
     * alone decides. For a fine-tune edit or a new customer, openType must also be 0. Example: a
     * manager fine-tuning a customer with openType 1 gets false.
     */
    private fun shouldShowAudit(): Boolean {
        // 有审核流程的账号权限
        val hasAuditPermission = LocalUserInfoManager.isPartnerJob()
                || LocalUserInfoManager.isDBJob()
                || LocalUserInfoManager.isManager()
        return if (!mRealVM.mSaveCustomerInfo.isUpdateFlag.isNullOrBlank()) {
            // 是修改客户，需要判断是微调、还是意向变更修改
            if (mRealVM.isUpdateIntentionState) {
                // 意向变更，有审核流程权限都显示
                hasAuditPermission
            } else {
                // 微调，客户属性为意向时显示
                val needShowAudit = mRealVM.mSaveCustomerInfo.openType == 0
                hasAuditPermission && needShowAudit
            }
        } else {
            // 是新增客户，客户属性为意向时显示
            val needShowAudit = mRealVM.mSaveCustomerInfo.openType == 0
            hasAuditPermission && needShowAudit
        }
    }

    private fun updateAuditVisibility() {
        setAuditVisibility(shouldShowAudit())
    }

    /**
     * The parameter is the combined decision from shouldShowAudit, not the raw permission.
     */
    private fun setAuditVisibility(hasAuditPermission: Boolean) {
        if (hasAuditPermission) {
            // 显示审核人
            mHasAuditPartner = true
            mBinding.llAudit.visible()
        } else {
            mHasAuditPartner = false
            mBinding.llAudit.gone()
        }
    }


    private fun initUpdateReasonView() {
        uploadImages.clear()

        uploadImgAdapter.apply {
            setNewData(uploadImages)
            setDefaultLayout(R.layout.item_opinion_image_default)
            // The default tile opens the camera through ImageUtils, and the photo returns to
            // onActivityResult. Any other tile opens a full-size preview of that single image.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as UploadImage
                if (item.isDefault) {
                    ImageUtils.pickFromCamera(this@CustomerDistributionInfoFragment)
                } else {
                    LookBigImgActivity.start(mActivity, arrayListOf(item.img), 0)
                }
            }
            // A child click removes the tile at that position; the result is read back from the
            // adapter in submitInfo.
            setOnItemChildClickListener { adapter, view, position ->
                uploadImgAdapter.deleteData(position)
            }
        }
        mBinding.rvImage.apply {
            // Photos are laid out in a 4-column grid.
            layoutManager = GridLayoutManager(context, 4)
            adapter = uploadImgAdapter
        }
    }

    private fun updateBranchName(
        areaId: String?, regionId: String?, provinceId: String?, branchCompanyId: String?, branchId: String?
    ) {

        // Each argument is stored as given, with null becoming "". Only mBranch is read elsewhere
        // in this fragment.
        mAreaName = areaId.orEmpty()
        mRegionName = regionId.orEmpty()
        mProvinceName = provinceId.orEmpty()
        mBranchCompany = branchCompanyId.orEmpty()
        mBranch = branchId.orEmpty()

    }

    /**
     * Copies the codes and shows only the placeholder text when the list is non-empty; the codes
     * themselves are not displayed.
     */
    private fun handSaleRangeView(stringArrayListExtra: List<String>) {
        mDistributionRange.clear()
        mDistributionRange.addAll(stringArrayListExtra)
        mBinding.edDistributionScope.setText(
            if (mDistributionRange.isNotEmpty()) "已选择" else ""
        )
    }

    /**
     * 选择地址，赋值
     */
    private fun handlerThingAddress(
        thingAddress: String, thingProvinceId: String, thingCityId: String, thingAreaId: String, thingBranchCompanyId: String
    ) {
        // The fourth id is kept as mConsigneeSheet, and only the address text is shown in the
        // field.
        mConsigneeProvince = thingProvinceId
        mConsigneeCity = thingCityId
        mConsigneeDistrict = thingAreaId
        mConsigneeSheet = thingBranchCompanyId

        mConsigneeAddress = thingAddress

        mBinding.edCustomerThingAddress.setText(thingAddress)
    }

    /**
     * 获取的区域Title
     */
    private val thingInfoCallback: (String, String, String, Int) -> Unit = { level: String, parentCode: String, parentName: String, selectionIndex: Int ->
        val companyId = if ("1" == level || "2" == level) //以下是获取省，市，区，地址编码
            mBranch
        else ""
        mCommonViewModel.queryAddressInfo("", parentCode, level, "", "0", companyId, selectionIndex) { list, index ->
            mThingAddressDialog.updateView(list, index)
        }
    }


    /**
     * 选择地址中心回调
     */
    private val thingSelectCallback =
        { addressBuffer: String, provinceId: String, cityId: String, areaId: String, branchCompanyId: String, selectedNames: String ->
            handlerThingAddress(addressBuffer, provinceId, cityId, areaId, branchCompanyId)
        }


    private fun getRegisterActivity(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Set before the data check, so even a cancelled picker with no data suppresses the
            // next reload in updateView.
            isOnActivityResultFlag = true
            if (it?.data != null) {
                when (it.resultCode) {
                    0xCE -> {
                        //【分销范围】
                        val j = it.data?.getStringExtra("address_number_code")
                        // The raw string is kept before parsing so that reopening the picker
                        // receives it. Parse errors are swallowed, leaving the range unchanged. A
                        // null string makes Gson return null, which clears the range.
                        mRealVM.mOldNumberCode = j.orEmpty()
                        try {
                            val gson = GsonBuilder().create()
                            val map: Map<String, ArrayList<StructureBean>>? =
                                gson.fromJson(j, object : TypeToken<Map<String, ArrayList<StructureBean>>>() {}.type)
                            /**
                             * map.values.flatten() 将各分组的集合合并为一个集合，再使用 map 转化为编码集合
                             */
                            handSaleRangeView((map?.values?.flatten()?.map { it.code } ?: arrayListOf<String>()).toMutableList())
                        } catch (e: Exception) {
                        }

                    }
                    0xD0 -> {
                        //经销商合伙人结果
                        val edAddPartner = it.data?.getParcelableArrayListExtra<CustomerPartners>("partners")
                        edAddPartner?.run {
                            var newPartners = mRealVM.mCustomerPartners ?: arrayListOf()
                            // Drops picks whose memberKey is already listed. Example: existing k1
                            // with picks k1 and k2 appends only k2.
                            val selectPartners = filterNot { selectone ->
                                newPartners.map { it.memberKey }.contains(selectone.memberKey)
                            }
                            if (selectPartners.isNotEmpty()) {
                                mRealVM.mCustomerPartners.addAll(selectPartners)
                                mBinding.componentChainPartner.setNewData(mRealVM.mCustomerPartners)
                            }

                            // Called even when nothing new was picked; addPartner returns at once
                            // on an empty list.
                            addPartner(selectPartners.mapNotNull { it.memberKey })
                        }
                    }
                }
            }
        }
    }



    /**
     * 合伙人增加
     */
    private fun addPartner(newPartnerMemberKeys: List<String>) {
        // For a saved customer (id set), re-adding a key removes it from deletedPartnerMemberKeys.
        // Keys already in the original customerPartners are not added to partnerMemberKeys.
        // Example: original [k1], deleted [k1], re-add k1 empties the deleted list and adds
        // nothing.
        if (newPartnerMemberKeys.isEmpty()) return
        //原数据清除被删除标记
        mRealVM.mSaveCustomerInfo.apply {
            val partnerKeys = newPartnerMemberKeys.toSet()

            //已有客户存在已删除的合伙人数据时，须清除被删除的标记
            if (!id.isNullOrEmpty() && !deletedPartnerMemberKeys.isNullOrEmpty()) {
                //新增了在删除原数据中的合伙人。
                deletedPartnerMemberKeys?.removeAll { partnerKeys.contains(it) }
            }

            val oldkeys = customerPartners.orEmpty().mapNotNull { it.memberKey }.toList()
            //过滤已有keys
            val newkeys = partnerKeys.filterNot { oldkeys.contains(it) }

            partnerMemberKeys?.addAll(newkeys)

        }
    }

    private fun deletePartner(delPartnerMemberKeys: String) {
        // For a saved customer, a key found in the original customerPartners is recorded as
        // deleted. Every key is removed from partnerMemberKeys. Example: deleting the original k1
        // records it as deleted, while deleting a newly added k2 only removes it.
        if (delPartnerMemberKeys.isEmpty()) return
        //删除已有的合伙人
        mRealVM.mSaveCustomerInfo.apply {
            //已有客户，需要记录原数据中已删除的合伙人
            if (!id.isNullOrEmpty() && !customerPartners.isNullOrEmpty()) {
                customerPartners?.find { it.memberKey == delPartnerMemberKeys }?.let {
                    //原数据中存在，则记录已删除的keys
                    deletedPartnerMemberKeys?.add(delPartnerMemberKeys)
                }
            }

            partnerMemberKeys?.remove(delPartnerMemberKeys)
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //图片选择结果回调
        if (!data.isNull() && requestCode == 4098)
            PictureSelector.obtainMultipleResult(data)?.safeGet(0)?.compressPath?.let {
                handlerPhotoView(it)
            }
    }

    private fun handlerPhotoView(compressPath: String) {
        // An empty path is ignored. Otherwise the photo is appended as a non-default tile, after
        // existing ones.
        if (!TextUtils.isEmpty(compressPath)) {
            uploadImgAdapter.appendData(arrayListOf(UploadImage(compressPath, false)))
        }
    }
}
