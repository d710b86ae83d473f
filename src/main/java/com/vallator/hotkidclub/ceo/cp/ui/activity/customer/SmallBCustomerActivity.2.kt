package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.hjq.shape.layout.ShapeConstraintLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.SmallBRecycleViewImgAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.ContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.lifecycle.SmallBCustomerHelperLifecycle
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerManagerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUploadFileBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

class SmallBCustomerActivity :
    BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivitySmallCustomerBinding>(
        R.layout.activity_small_customer
    ) {

    /**
     * Each result source needs its own code so its callback can tell results apart.
     * REQUEST_IN_STORE_CODE_CHOOSE is the one given to mImgAdapter.
     */
    private val REQUEST_CODE_CHOOSE = 200
    private val REQUEST_SHOP_CODE_CHOOSE = 201
    private val REQUEST_STORE_CODE_CHOOSE = 100
    private val REQUEST_IN_STORE_CODE_CHOOSE = 281
    private val REQUEST_ALCOHOLIC_CHOOSE = 101

    private val mHelperLifecycle by lazy {
        SmallBCustomerHelperLifecycle(
            this
        )
    }
    private val mTimerLifecycle by lazy(initializer = mTimerLifecycleInitializer)

    private val mUploadImgModel by lazy {
        getAppointViewModel(
            ReportPriceViewModel::class.java
        )
    }

    private val mCommonViewModel by lazy {
        getAppointViewModel(
            SmallCommonViewModel::class.java
        )
    }

    // 经纬度选择ViewModel
    private val mLocationViewModel by lazy {
        getAppointViewModel(
            LocationViewModel::class.java
        )
    }

    private val mCustomerManagerViewModel by lazy {
        getAppointViewModel(
            SmallBCustomerManagerViewModel::class.java
        )
    }

    // 联营商id
    private val mCustomerId by lazy { intent.getStringExtra("RESULT_ID") }

    // 联营商更新id
    private val mUpdateId by lazy { intent.getStringExtra("UPDATE_ID") }

    // 联营商详情id
    private val mId by lazy { intent.getStringExtra("ID") }

    /**
     * This is false when the extra is absent.
     */
    private val mDraftsViewFlag by lazy {
        intent.getBooleanExtra(
            "DRAFTS_VIEW",
            false
        )
    }

    /**
     * uploadImgAdapter accepts at most this many images.
     */
    private val maxSelect = 2
    private val uploadImgAdapter = ContractImageAdapter(maxSelect)

    // 填写客户信息照片上传adapter
    private val mImgAdapter by lazy {
        SmallBRecycleViewImgAdapter(
            this,
            0,
            false,
            REQUEST_IN_STORE_CODE_CHOOSE,
            SmallBCustomerImgAdapterCallback(
                this
            )
        )
    }

    private val globalViewModel by lazy {
        getApplicationScopeViewModel(
            GlobalViewModel::class.java
        )
    }

    private val mDialogData by lazy(mDialogDataInitializer)

    /**
     * Multiple selection is on, so the confirm callback can receive several product items.
     */
    private val selectCommonDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(this)
            .setMultiple(true)
            .setTitle("请选择经销品项")
            .setOnConformClick(SmallBCustomerSelectCommonConformCallback(this))
    }

    // 审核人员选项
    private val mAuditorDialogData by lazy(mAuditorDialogDataInitializer)

    // 审核人员弹框
    private val selectAuditorDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(this, SmallBCustomerSelectAuditorCallback(this))
            .setTitle("请选择审核人员")
    }

    // ---------------------- 全局变量 start ---------------------------
    /**
     * 潜在商店的的view；
     */
    private val groupPotentialViewState by lazy {
        arrayListOf<ShapeConstraintLayout>(
            mBinding.clPotentialState
        )
    }

    /**
     * 门店客户的的view；
     */
    private val groupNotTerminalViewState by lazy {
        arrayListOf(
            mBinding.clInStore, // 门店信息
            mBinding.llTerminalInfo, // 终端信息
        )
    }

    /**
     * 找到所有带*的控件
     */
    private val groupAllTipState by lazy {
        arrayListOf(
            mBinding.tvCustomerOpenTypeTip,
            mBinding.tvCustomerTypeTip,
            mBinding.tvStoreTypeTip,
            mBinding.tvRadioOperationTip,
            mBinding.tvBelongStoreTypeTip,
            mBinding.tvCustomersTip,
            mBinding.tvLocationTip,
            mBinding.tvBranchTip,
            mBinding.tvCustomerContactsDetailTip,
            mBinding.tvCustomerNameTip,
            mBinding.tvCustomerContactsTip,
            mBinding.tvCustomerContactsPhoneTip,
            mBinding.tvContactsAddressTip,
            mBinding.tvCustomerBelongTip,
            mBinding.tvReceiptAddressTip,
            mBinding.tvStoreAreaTip,
            mBinding.tvUploadStorePhotoTip,
            mBinding.imgUploadInStorePhotoTip,
            mBinding.tvBusinessPhotoId,
            mBinding.tvBusinessId,
            mBinding.tvDistributionId,
            mBinding.tvProductId,
            mBinding.tvWarehouseInfoTip,
            mBinding.tvBusinessNumberTip,
            mBinding.tvCarNumberTip,
            mBinding.tvTerminalNumberTip,
            mBinding.tvMonthAmountTip,
            mBinding.tvAuditorId,
            mBinding.tvNoAccountTag
        )
    }

    /**
     * 非终端客户
     */
    private val groupNotTerminalTipState by lazy {
        arrayListOf(
            mBinding.tvCustomerOpenTypeTip, // 客户开户类型
            mBinding.tvCustomerTypeTip, // 客户类型
            mBinding.tvCustomerNameTip, // 客户名称
            mBinding.tvCustomerContactsTip, // 客户联系人
            mBinding.tvLocationTip, // 选择分公司
            mBinding.tvBranchTip, // 区域/大区
            mBinding.tvCustomerContactsPhoneTip, // 客户联系电话
            mBinding.tvContactsAddressTip, // 客户联系地址
            mBinding.tvReceiptAddressTip, // 终端收货地址
            mBinding.tvCustomerBelongTip, // 客户所属
            mBinding.tvCustomerContactsDetailTip, // 客户联系地址（详细）
            mBinding.clReceiptAddress,
            mBinding.tvBusinessId, // 业务员工号
            mBinding.tvBusinessPhotoId, // 业务员照片
            mBinding.tvStoreAreaTip, // 门店面积
            mBinding.tvUploadStorePhotoTip, // 上传门店照片
            mBinding.tvDistributionId, // 配送方式
            mBinding.tvProductId, // 配送品类
            mBinding.tvWarehouseInfoTip, //仓库信息：
            mBinding.tvBusinessNumberTip, //营业照号码
            mBinding.tvCarNumberTip, //车牌号码
            mBinding.tvTerminalNumberTip, //终端数量
            mBinding.tvMonthAmountTip, //  月均进货金额
            mBinding.tvAuditorId
        )
    }

    /**
     * 终端客户
     */
    private val groupTerminalTipState by lazy {
        arrayListOf(
            mBinding.tvCustomerOpenTypeTip, // 客户开户类型
            mBinding.tvCustomerTypeTip, // 客户类型
            mBinding.tvStoreTypeTip, // 客户渠道
            mBinding.tvCustomerNameTip, // 客户名称
            mBinding.tvCustomerContactsTip, // 客户联系人
            mBinding.tvReceiptAddressTip, // 终端收货地址
            mBinding.tvCustomerContactsPhoneTip, // 客户联系电话
            mBinding.tvContactsAddressTip, // 客户联系地址
            mBinding.tvCustomerBelongTip, // 客户所属
            mBinding.tvLocationTip, // 选择分公司
            mBinding.tvBranchTip, // 区域/大区
            mBinding.tvCustomerContactsDetailTip, // 客户联系地址（详细）
            mBinding.clReceiptAddress,
            mBinding.tvUploadStorePhotoTip, // 门店登记照
            mBinding.imgUploadInStorePhotoTip,
            mBinding.tvAuditorId
        )
    }

    /**
     * 潜在客户---非终端状态
     */
    private val groupPotentialNotTerminalTipState by lazy {
        arrayListOf(
            mBinding.tvCustomerOpenTypeTip, // 客户开户类型
            mBinding.tvCustomerTypeTip, // 客户类型
            mBinding.tvCustomerNameTip, // 客户名称
            mBinding.tvContactsAddressTip, // 客户联系地址
            mBinding.tvLocationTip, // 选择分公司
            mBinding.tvBranchTip, // 区域/大区
            mBinding.tvCustomerBelongTip, // 客户所属
            mBinding.tvUploadStorePhotoTip, // 门店登记照
            mBinding.tvNoAccountTag,
            mBinding.tvVisitTag,
            mBinding.tvCustomerContactsDetailTip // 客户联系地址（详细）
        )
    }

    /**
     * 潜在客户---终端状态
     */
    private val groupPotentialTerminalTipState by lazy {
        arrayListOf(
            mBinding.tvCustomerOpenTypeTip, // 客户开户类型
            mBinding.tvCustomerTypeTip, // 客户类型
            mBinding.tvStoreTypeTip, // 客户渠道
            mBinding.tvCustomerNameTip, // 客户名称
            mBinding.tvContactsAddressTip, // 客户联系地址
            mBinding.tvLocationTip, // 选择分公司
            mBinding.tvBranchTip, // 区域/大区
            mBinding.tvCustomerBelongTip, // 客户所属
            mBinding.tvUploadStorePhotoTip, // 门店登记照
            mBinding.imgUploadInStorePhotoTip,
            mBinding.tvNoAccountTag,
            mBinding.tvVisitTag,
            mBinding.tvCustomerContactsDetailTip // 客户联系地址（详细）
        )
    }

    /**
     * 非门店客户
     */
    private val groupArrayTerminalState by lazy {
        arrayListOf(
            mBinding.tvCustomerOpenTypeTip, // 客户开户类型
            mBinding.tvCustomerTypeTip, // 客户类型
            mBinding.tvCustomerNameTip, // 客户名称
            mBinding.tvContactsAddressTip, // 客户联系地址
            mBinding.tvCustomerBelongTip, // 客户所属
            mBinding.tvUploadStorePhotoTip, // 门店登记照
            mBinding.imgUploadInStorePhotoTip,
            mBinding.tvAuditorId,
            mBinding.tvCustomerContactsDetailTip // 客户联系地址（详细）
        )
    }

    private val mLevel by lazy(mLevelInitializer)

    // ---------------------- 全局变量 end ---------------------------
    private val customerBelongSelectRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    // A missing or unknown TYPE leaves form and both owner fields unchanged.
                    when (it.getStringExtra("TYPE")) {
                        "USER" -> {
                            // form records which kind of owner was picked: 1 user, 2 position, 3
                            // organisation. Its value must match the extra read below.
                            mRealVM.mSaveCustomerInfo.form = 1
                            // This is a non-null cast, so the caller must put USER_CODE when TYPE
                            // is USER. A missing extra throws here.
                            val user = it.getSerializableExtra("USER_CODE") as UserBean.ChildUserBean
                            mBinding.apply {
                                edCurrentUserLocationCode.setText(user.code)
                                edCurrentUserLocationName.setText(user.name)
                            }
                        }
                        "POSITION" -> {
                            mRealVM.mSaveCustomerInfo.form = 2
                            val position =
                                it.getSerializableExtra("POSITION_ITEM") as User.GroupPositionsBean.PositionBean
                            mBinding.apply {
                                edCurrentUserLocationCode.setText(position.ucn)
                                edCurrentUserLocationName.setText(position.name)
                            }
                        }
                        "ORG" -> {
                            mRealVM.mSaveCustomerInfo.form = 3
                            val org =
                                it.getSerializableExtra("ORG_ITEM") as ResultCommonPersonBean.OrganizationsBean
                            mBinding.apply {
                                edCurrentUserLocationCode.setText(org.ucn)
                                edCurrentUserLocationName.setText(org.name)
                            }
                        }
                    }
                }
            }
        }

    private val registerActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {

            }
        }

    // 客户名称选择
    private val customerSelectRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    mRealVM.mSaveCustomerInfo.apply {
                        // Missing extras are stored as empty strings, so these fields are never
                        // null after a selection.
                        custNo = it.getStringExtra("RESULT_ID") ?: ""
                        customerName = it.getStringExtra("SELECT_CUST_NAME") ?: ""
                        address = it.getStringExtra("SELECT_CUST_ADDR") ?: ""
                        partnerKey = it.getStringExtra("PARTNER_KEY") ?: ""
                        partnerMemberKey = it.getStringExtra("PARTNER_MEMBER_KEY") ?: ""
                    }

                    mBinding.apply {
                        edCustomerName.setText(it.getStringExtra("SELECT_CUST_NAME"))
                        edCustomerReceiptAddress.setText(it.getStringExtra("SELECT_CUST_ADDR"))
                    }
                }
            }
        }

    private val locationCustomerSelectRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    // Name and address are read once and used for both the saved info and the
                    // fields shown, so the two always agree.
                    val name = it.getStringExtra("SELECT_CUST_NAME") ?: ""
                    val address = it.getStringExtra("SELECT_CUST_ADDR") ?: ""
                    // 名称和地址对应
                    mRealVM.mSaveCustomerInfo.apply {
                        custNo = it.getStringExtra("RESULT_ID") ?: ""
                        customerName = name
                        this.address = address
                        partnerKey = it.getStringExtra("PARTNER_KEY") ?: ""
                        partnerMemberKey = it.getStringExtra("PARTNER_MEMBER_KEY") ?: ""
                    }

                    mBinding.apply {
                        edCustomerName2.setText(name)
                        edCustomerReceiptAddress2.setText(address)
                        // The no-account tag is shown only when the customer comes from this
                        // picker.
                        tvNoAccountTag.visible()
                    }
                }
            }
        }

    /**
     * Order matters here. The store view is reset, every starred tip is hidden and the radio group
     * is cleared first, then only the group for this open type and customer type is shown.
     * Reversing this would hide the subset again. For open type 2 with a non-terminal type,
     * nothing is shown and both view groups keep their previous state. Any other open type only
     * gets the reset.
     */
    private val customerTypeCallback: (Int, String) -> Unit = { type, name ->
        mRealVM.mSaveCustomerInfo.customerType = type
        mBinding.edCustomerType.setText(name)
        switchStoreView("", "")
        for (index in groupAllTipState) {
            index.gone()
        }
        mBinding.radioOperation.clearCheck()

        when (mRealVM.mSaveCustomerInfo.openType) {
            0 -> { // 当前客户开户类型为---联营商
                if (type == 0) { // 终端客户
                    for (index in groupTerminalTipState) {
                        index.visible()
                    }

                    for (index in groupNotTerminalViewState) {
                        index.visible()
                    }

                    for (index in groupPotentialViewState) {
                        index.gone()
                    }
                } else { // 非终端客户
                    for (index in groupNotTerminalTipState) {
                        index.visible()
                    }

                    for (index in groupNotTerminalViewState) {
                        index.gone()
                    }

                    for (index in groupPotentialViewState) {
                        index.gone()
                    }
                }
            }
            1 -> { // 当前客户开户类型为---潜在客户
                if (type == 0) { // 终端客户
                    for (index in groupPotentialTerminalTipState) {
                        index.visible()
                    }
                    for (index in groupNotTerminalViewState) {
                        index.visible()
                    }

                    for (index in groupPotentialViewState) {
                        index.visible()
                    }
                } else { // 非终端客户
                    for (index in groupPotentialNotTerminalTipState) {
                        index.visible()
                    }
                    for (index in groupNotTerminalViewState) {
                        index.gone()
                    }

                    for (index in groupPotentialViewState) {
                        index.visible()
                    }
                }
            }
            2 -> { // 当前客户开户类型为---非门店客户
                if (type == 0) { // 终端客户
                    for (index in groupNotTerminalViewState) {
                        index.visible()
                    }

                    for (index in groupPotentialViewState) {
                        index.gone()
                    }

                    for (index in groupArrayTerminalState) {
                        index.visible()
                    }
                }
            }
        }
    }

    /**
     * branchInfoCallback reads this list by the selected index i, so its order must match the
     * options offered.
     */
    val mOrgList = mutableListOf<PartnerStructureBean>()
    /**
     * When the chosen level differs from mLevel and mOrgList has entries, the parent names come
     * from entry i of mOrgList. At mLevel, or with an empty list, all four are passed as empty
     * strings.
     */
    private val branchInfoCallback = { level: String, code: String, name: String, i: Int ->
        var area = ""
        var region = ""
        var province = ""
        var company = ""
        // 当进入有值且不是当前层级
        if (mLevel != level && mOrgList.isNotEmpty()) {
            // A null entry at i gives empty strings instead of failing.
            area = mOrgList.safeGet(i)?.areaName ?: ""
            region = mOrgList.safeGet(i)?.regionName ?: ""
            province = mOrgList.safeGet(i)?.provinceName ?: ""
            company = mOrgList.safeGet(i)?.companyName ?: ""
        }
        mRealVM.getMemberOrganization(area, region, province, company, LocalUserInfoManager.getIsPartJob(), level, name, i, SmallBCustomerBranchInfoCallbackNet(this))

    }

    private val salesroomTypeCallback = { level: String, code: String, name: String, i: Int ->
        mRealVM.querySalesroomTypeInfo(level, name, i, SmallBCustomerSalesroomTypeCallbackNet(this))
    }

    /**
     * Only the province code and city name are used to switch the store view. The other codes are
     * ignored.
     */
    private val salesroomTypeSelectCallback: (String, String, String, String, String, String) -> Unit =
        { _, pCode, cityName, cCode, areaName, aCode ->
            switchStoreView(pCode, cityName)
        }

    // 行政区域
    private val areaInfoCallback = { parentCode: String, parentName: String, i: Int ->
        val pdbFlag = LocalUserInfoManager.isManager()
        val callback = SmallBCustomerAreaInfoCallbackNet(this)
        mRealVM.queryAreaInfo(
            parentCode,
            parentName,
            i,
            pdbFlag,
            1
        ) { data, index -> callback(data, index) }
    }

    private val areaSelectCallback: (String, String, String, String, String) -> Unit =
        { buffer, provinceCode, cityCode, districtCode, sheetCode ->
            kotlin.run {
                // The codes are saved for submission. buffer is only the text shown in the address
                // field.
                mRealVM.mSaveCustomerInfo.province = provinceCode
                mRealVM.mSaveCustomerInfo.city = cityCode
                mRealVM.mSaveCustomerInfo.district = districtCode
                mRealVM.mSaveCustomerInfo.sheet = sheetCode
                mBinding.edCustomerContactsAddress.setText(buffer)
            }
        }


    // 收货地址
    private val thingInfoCallback = { parentCode: String, parentName: String, i: Int ->
        val sFlag = if (mRealVM.administratorsOrBDJob) true else false

        val partnerMemberKey = if (sFlag) mRealVM.mSaveCustomerInfo.partnerMemberKey ?: "" else ""
        val callback = SmallBCustomerThingInfoCallbackNet(this)
        mRealVM.queryAreaInfo(
            parentCode,
            parentName,
            i,
            true,
            partnerMemberKey = partnerMemberKey
        ) { data, index -> callback(data, index) }
    }

    /**
     * All five values are passed on to handlerThingAddress in the order received.
     */
    private val thingSelectCallback: (String, String, String, String, String) -> Unit =
        { pro, pCode, cityName, cCode, areaName ->
            handlerThingAddress(pro, pCode, cityName, cCode, areaName)
        }

    /**
     * 客户开户类型选择
     */
    private val customerOpenTypeCallback = { index: Int, name: String ->
        switchView(index, name)
    }

    private val belongStoreTypeCallback = { index: Int, item: String ->
        switchBelongStoreView(index, item)
    }

    /**
     * This is a suspend lambda, so it must be invoked from a coroutine.
     */
    private val finishCallback: suspend () -> Unit = {
        closeProgressDialog()
    }

    // 图片上传
    private val successCallback = { array: ObjectUploadFileBean? ->
        if (array?.data == null) {
            "上传图片失败".showToast()
        } else {
            if (array.data?.isNotEmpty() == true) {
                updateImgVisibleStatusView(array.data[0])
            } else {
                "上传图片失败".showToast()
            }
        }
    }

    /**
     * The first argument is ignored. The size string is stored and shown exactly as received.
     */
    private val storeAreaCallback: (Int, String) -> Unit = { _, storeAreaSize ->
        mRealVM.mSaveCustomerInfo.storeSize = storeAreaSize
        mBinding.tvStoreArea.setText(storeAreaSize)
    }

}
