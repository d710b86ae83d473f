/*
 * Runs a single form screen that collects a customer record and submits it for audit or saves it
 * as a draft, keeping every value in the view model's mSaveCustomerInfo. onEvent reads the intent
 * extras, builds the pickers whose callbacks write into mSaveCustomerInfo and the views, then
 * loads any existing record through requestCustomerInfo and fills the form in setAllView.
 * switchView sets the open type and customerTypeCallback sets the customer type, and together they
 * decide which required-field markers and sections are visible. Picked photos come back through
 * onActivityResult and the registered result launchers. The submit and draft buttons call
 * submitInfo to copy the typed text into mSaveCustomerInfo before asking the view model to save.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.annotation.SuppressLint
import android.app.Application
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeConstraintLayout
import com.kongzue.dialogx.dialogs.MessageDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.CustomerBelongPartnersListActivity
import com.vallator.hotkidclub.ceo.common.adapter.SmallBRecycleViewImgAdapter
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.ContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerWareHouses
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.lifecycle.SmallBCustomerHelperLifecycle
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.CustomerSelectActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiOnlyFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.TimeRxJavaLifecycle
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.UpperCaseFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallBPartnerLevelSaleMarketActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallBPartnerSaleMarketRangeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CustomerDialogTip
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CustomerTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.DialogCustomerType
import com.vallator.hotkidclub.ceo.cp.ui.dialog.OpenBelongStoreTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.OpenCustomerTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.StoreAreaTypeDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerManagerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.AddressDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUploadFileBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import java.util.ArrayList
import kotlin.jvm.JvmStatic

/**
 * The form's state lives in mRealVM.mSaveCustomerInfo, not in the views. Any path that changes a
 * view without updating that object is overwritten or lost when submitInfo runs.
 */
class SmallBCustomerActivity :
    BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivitySmallCustomerBinding>(
        R.layout.activity_small_customer
    ) {

    /**
     * These request codes are handed to mHelperLifecycle.onCamera and to mImgAdapter, and
     * onActivityResult compares picture results against them. Changing a value here changes which
     * branch handles the result.
     */
    private val REQUEST_CODE_CHOOSE = 200
    private val REQUEST_SHOP_CODE_CHOOSE = 201
    private val REQUEST_STORE_CODE_CHOOSE = 100
    private val REQUEST_IN_STORE_CODE_CHOOSE = 281
    private val REQUEST_ALCOHOLIC_CHOOSE = 101

    /**
     * Registered as a lifecycle observer in beforeSetView. The form uses it for the camera, the
     * visit-time picker, business-license recognition and the field checks set up in
     * filterMatcher.
     */
    private val mHelperLifecycle by lazy {
        SmallBCustomerHelperLifecycle(
            this
        )
    }
    /**
     * Registered as a lifecycle observer in beforeSetView, together with mHelperLifecycle.
     */
    private val mTimerLifecycle by lazy(initializer = TimerLifecycleProvider)

    /**
     * Uploads the recognized license image in handRecognizeLicenseStateView and is passed into
     * both save calls.
     */
    private val mUploadImgModel by lazy {
        getAppointViewModel(
            ReportPriceViewModel::class.java
        )
    }

    /**
     * Used once in onEvent to load the product-group list into mDialogData.
     */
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

    /**
     * Queried for the auditor list when the auditor field is clicked.
     */
    private val mCustomerManagerViewModel by lazy {
        getAppointViewModel(
            SmallBCustomerManagerViewModel::class.java
        )
    }

    // 联营商id
    private val mCustomerId by lazy { intent.getStringExtra("RESULT_ID") }

    // 联营商更新id
    val mUpdateId by lazy { intent.getStringExtra("UPDATE_ID") }

    // 联营商详情id
    private val mId by lazy { intent.getStringExtra("ID") }

    /**
     * Defaults to false when the extra is absent. It decides whether the drafts button is shown
     * and, together with the job checks in onEvent, whether the customer-belong section appears.
     */
    private val mDraftsViewFlag by lazy {
        intent.getBooleanExtra(
            "DRAFTS_VIEW",
            false
        )
    }

    /**
     * Caps the number of update-reason images. The gallery is opened with maxSelect minus the
     * images already added, so with one image present only one more can be picked.
     */
    private val maxSelect = 2
    /**
     * Backs rvImage only in update-intention mode, because initUploadPhotoView runs only then.
     * submitInfo reads its non-default items as the update-reason images.
     */
    private val uploadImgAdapter = ContractImageAdapter(maxSelect)

    // 填写客户信息照片上传adapter
    private val mImgAdapter by lazy {
        // Holds the store interior photos. Its add action requests a picture with
        // REQUEST_IN_STORE_CODE_CHOOSE, and initImgAdapter limits it to 4 images.
        SmallBRecycleViewImgAdapter(
            this,
            0,
            false,
            REQUEST_IN_STORE_CODE_CHOOSE,
            ImgAdapterFocusClear(
                this
            )
        )
    }

    /**
     * Application-scoped, so a state change written here from the back button is still there after
     * this activity finishes.
     */
    val globalViewModel by lazy {
        getApplicationScopeViewModel(
            GlobalViewModel::class.java
        )
    }

    /**
     * Filled with product groups by the query in onEvent, and shared with selectCommonDialog,
     * which marks the selected entries on first open.
     */
    val mDialogData by lazy(DialogDataFactory)

    /**
     * A multiple-selection bottom dialog for product groups. Its rows come from mDialogData, and
     * onProductGroupClick sets the data again each time it opens.
     */
    private val selectCommonDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(this)
            .setMultiple(true)
            .setTitle("请选择经销品项")
            .setOnConformClick(SelectCommonCallback(this))
    }

    // 审核人员选项
    val mAuditorDialogData by lazy(AuditorDialogDataFactory)

    // 审核人员弹框
    val selectAuditorDialog by lazy {
        // The callback is given to the builder here, while the title is set through the chained
        // call.
        SmallSelectCommonBottomDialog.Builder(this, SelectAuditorCallback(this))
            .setTitle("请选择审核人员")
    }

    // ---------------------- 全局变量 start ---------------------------
    /**
     * 潜在商店的的view；
     */
    private val groupPotentialViewState by lazy {
        // Shown only when the open type is 1, in both switchView and customerTypeCallback.
        arrayListOf<ShapeConstraintLayout>(
            mBinding.clPotentialState
        )
    }

    /**
     * 门店客户的的view；
     */
    private val groupNotTerminalViewState by lazy {
        // The store and terminal information sections. They are shown for terminal customers (type
        // 0) and for open type 2, and hidden for non-terminal customers.
        arrayListOf(
            mBinding.clInStore, // 门店信息
            mBinding.llTerminalInfo, // 终端信息
        )
    }

    /**
     * 找到所有带*的控件
     */
    private val groupAllTipState by lazy {
        // Every required-field marker. customerTypeCallback hides all of them before showing one
        // group, so markers left over from an earlier choice do not stay visible.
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
        // Besides the markers, this list holds the container clReceiptAddress, so the
        // receipt-address block is shown together with the markers. onViewInit also uses this list
        // as the starting state.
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
        // Unlike the non-terminal group, this one adds the store channel and in-store photo
        // markers and drops the business, warehouse, delivery and amount markers.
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
        // Includes tvNoAccountTag and tvVisitTag, which only the potential-customer groups show.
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
        // The potential non-terminal group plus the store channel and in-store photo markers.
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
        // Used only for open type 2 with a terminal customer.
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

    /**
     * Compared with the level passed to branchInfoCallback, and given to mBranchAddressDialog.show
     * as the starting level.
     */
    private val mLevel by lazy(LevelProvider)

    /**
     * Stores the chosen type, clears the store channel through switchStoreView("", ""), hides
     * every marker and unchecks the business radio. It then shows marker and section groups chosen
     * by the open type and this type. For example, open type 1 with type 0 shows the
     * potential-terminal markers, the store sections and the potential section. switchView calls
     * this with -1 for open types 0 and 1, so those types take the non-terminal branch.
     */
    private val customerTypeCallback: (Int, String) -> Unit = { type, name ->
        mRealVM.mSaveCustomerInfo.customerType = type
        mBinding.edCustomerType.setText(name)
        switchStoreView("", "")
        for (index in groupAllTipState) {
            // Hiding all markers first makes the groups below the only visible markers.
            index.gone()
        }
        mBinding.radioOperation.clearCheck()

        when (mRealVM.mSaveCustomerInfo.openType) {
            0 -> { // 当前客户开户类型为---联营商
                // Only 0 counts as terminal. Any other value, including the -1 that switchView
                // passes, takes the non-terminal branch.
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
                    // Also shows clReceiptAddress, which is part of this group.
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
            // Both potential branches make the potential section visible.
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
            // For open type 2, only type 0 is handled. Any other type leaves all markers hidden
            // and the sections as they were.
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
     * Read by index in branchInfoCallback to get the organization names of the item picked at that
     * position.
     */
    val mOrgList = mutableListOf<PartnerStructureBean>()
    /**
     * Builds the query for the next level of the branch picker. When the requested level differs
     * from mLevel and mOrgList has entries, it takes the area, region, province and company names
     * from entry i. Otherwise all four stay empty, which queries the starting level. The result
     * goes to BranchInfoCallback.
     */
    private val branchInfoCallback = { level: String, code: String, name: String, i: Int ->
        var area = ""
        var region = ""
        var province = ""
        var company = ""
        // 当进入有值且不是当前层级
        if (mLevel != level && mOrgList.isNotEmpty()) {
            // A null entry leaves each name as an empty string.
            area = mOrgList.safeGet(i)?.areaName ?: ""
            region = mOrgList.safeGet(i)?.regionName ?: ""
            province = mOrgList.safeGet(i)?.provinceName ?: ""
            company = mOrgList.safeGet(i)?.companyName ?: ""
        }
        mRealVM.getMemberOrganization(area, region, province, company, LocalUserInfoManager.getIsPartJob(), level, name, i, BranchInfoCallback(this))

    }

    /**
     * Loads store types for the level and item the picker asks for, returning them through
     * SalesroomTypeCallback.
     */
    private val salesroomTypeCallback = { level: String, code: String, name: String, i: Int ->
        mRealVM.querySalesroomTypeInfo(level, name, i, SalesroomTypeCallback(this))
    }

    /**
     * Passes its second and third arguments to switchStoreView as the channel and store-type
     * names. The other values are ignored.
     */
    private val salesroomTypeSelectCallback: (String, String, String, String, String, String) -> Unit =
        { _, pCode, cityName, cCode, areaName, aCode ->
            switchStoreView(pCode, cityName)
        }

    // 行政区域
    private val areaInfoCallback = { parentCode: String, parentName: String, i: Int ->
        val pdbFlag = LocalUserInfoManager.isManager()
        val callback = AreaInfoCallback(this)
        mRealVM.queryAreaInfo(
            parentCode,
            parentName,
            i,
            pdbFlag,
            1
        ) { data, index -> callback(data, index) }
    }

    /**
     * Keeps the four region codes in the save info and shows the assembled address text in the
     * contact address field.
     */
    private val areaSelectCallback: (String, String, String, String, String) -> Unit =
        { buffer, provinceCode, cityCode, districtCode, sheetCode ->
            kotlin.run {
                // These codes, not the displayed text, are what the save info carries for the
                // contact address.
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
        val callback = ThingAddressUpdateCallback(this)
        mRealVM.queryAreaInfo(
            parentCode,
            parentName,
            i,
            true,
            partnerMemberKey = partnerMemberKey
        ) { data, index -> callback(data, index) }
    }

    /**
     * Hands the chosen consignee address to handlerThingAddress, which stores four of the codes
     * and shows the text.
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

    /**
     * Forwards to switchBelongStoreView. Any call here also clears the head-store choice.
     */
    private val belongStoreTypeCallback = { index: Int, item: String ->
        switchBelongStoreView(index, item)
    }

    /**
     * Passed to uploadImg as its finish hook. It closes the progress dialog opened when license
     * recognition started.
     */
    private val finishCallback: suspend () -> Unit = {
        closeProgressDialog()
    }

    // 图片上传
    private val successCallback = { array: ObjectUploadFileBean? ->
        if (array?.data == null) {
            "上传图片失败".showToast()
        } else {
            // Only the first returned URL is used. A null or empty result list shows the failure
            // toast instead.
            if (array.data?.isNotEmpty() == true) {
                updateImgVisibleStatusView(array.data[0])
            } else {
                "上传图片失败".showToast()
            }
        }
    }

    /**
     * Keeps the save info and the displayed store area in step.
     */
    private val storeAreaCallback: (Int, String) -> Unit = { _, storeAreaSize ->
        mRealVM.mSaveCustomerInfo.storeSize = storeAreaSize
        mBinding.tvStoreArea.setText(storeAreaSize)
    }


    /**
     * The lateinit pickers below are assigned in onEvent. Reading one before that throws.
     */
    lateinit var mBranchAddressDialog: StructureAddressDialog.Builder  //网点地址选择器
    lateinit var mAddressDialog: AddressDialog.Builder  //网点地址选择器
    lateinit var mThingAddressDialog:AddressDialog.Builder //所在地区
    /**
     * Created on the first initProgressDialog call and reused afterwards.
     */
    private var mProgressDialog: ProgressDialog? = null

    /**
     * Set from the range picker's result and passed back into that picker the next time it opens.
     */
    internal var partnerCheckAll = false
    /**
     * Assigned in onViewInit with level "2" and the store-type callbacks.
     */
    internal lateinit var mOpenStoreAddressDialog:StructureAddressDialog.Builder //开业地址选择器

    /**
     * Also used by setAllView to replay the loaded open type through customerOpenTypeCallback.
     */
    private lateinit var mOpenCustomerDialog: OpenCustomerTypeDialog.Builder

    override fun getViewModel(app: Application) = SmallBCustomerViewModel(app)


    /**
     * Both observers are added before the view is set, so they follow the activity's whole
     * lifecycle.
     */
    override fun beforeSetView() {
        lifecycle.addObserver(mHelperLifecycle)
        lifecycle.addObserver(mTimerLifecycle)
    }

    /**
     * Sets up the status bar, puts the form in its starting state, which has the non-terminal
     * markers shown and the store sections hidden, and connects every field to its handler.
     */
    override fun onViewInit() {
        ImmersionBar.with(this).statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        // The back handler asks for confirmation before finishing.
        mBinding.constraintTitleBar.ivBack.setOnClickListener { onViewInitLambda0(this, it) }
        mBinding.constraintTitleBar.tvTitle.text = "客户信息录入"
        // Must run before any listener can fire, so the field checks and input filters are in
        // place before the user types.
        filterMatcher()
        // This is the same marker set that customerTypeCallback shows for open type 0 with a
        // non-terminal customer.
        groupAllTipState.forEach { it.gone() }
        groupNotTerminalTipState.forEach { it.visible() }
        groupNotTerminalViewState.forEach { it.gone() }
        mBinding.edCustomerOpenType.setOnClickListener { onViewInitLambda4(this, it) }
        dialogState(mLocationViewModel, this)
        mBinding.tvLocation.setOnClickListener { onViewInitLambda5(this, it) }
        mBinding.edCustomerType.setOnClickListener { onCustomerTypeClick(this, it) }
        mBinding.edStoreType.setOnClickListener { onOpenStoreClick(this, it) }
        mBinding.tvStoreArea.setOnClickListener { onStoreAreaClick(this, it) }
        mBinding.imgUploadStorePhoto.setOnClickListener { onStoreCameraClick(this, it) }
        mBinding.edBelongStoreType.setOnClickListener { onOpenBelongStoreTypeClick(this, it) }
        mBinding.edCustomers.setOnClickListener { onCustomerSelectClick(this, it) }
        mBinding.edCustomerBelong.setOnClickListener { onCustomerBelongClick(this, it) }
        mBinding.edAuditor.setOnClickListener { onAccountManagerClick(this, it) }
        mBinding.edProduct.setOnClickListener { onProductGroupClick(this, it) }
        mBinding.tvBranchBelong.setOnClickListener { onBranchAddressClick(this, it) }
        mBinding.edDistributionScope.setOnClickListener { onSaleRangeClick(this, it) }
        mBinding.radioOperation.setOnCheckedChangeListener { group, checkedId ->
            onBusinessTypeChanged(this, group, checkedId)
        }
        mBinding.edWarehouseInfo.setOnClickListener { onWarehouseClick(this, it) }
        mBinding.edCustomerContactsAddress.setOnClickListener { onAddressClick(this, it) }
        mBinding.edCustomerThingAddress.setOnClickListener { onThingAddressClick(this, it) }
        mBinding.edVisitTime.setOnClickListener { onVisitTimeClick(it) }

        // Look up the customer once a full mobile number has been typed
        mBinding.edCustomerContactsPhone.doAfterTextChanged {
            // A lookup starts only when the text has at least 11 characters, the open type is not
            // 1 and the field has focus. The focus check keeps text written by setAllView while
            // the field is unfocused from starting a lookup. The lookup's result values are
            // ignored here.
            if (it?.length!! >= 11
                && mRealVM.mSaveCustomerInfo.openType != 1
                && mBinding.edCustomerContactsPhone.isFocused
            ) {
                mRealVM.requestCustomerMobile(it.toString()) { _, _ -> }
            }
        }

        mBinding.imgAlcoholicPhoto.setOnClickListener { onAlcoholicCameraClick(it) }
        mBinding.imgUploadPhoto.setOnClickListener { onCameraClick(it) }
        mBinding.imgPhotoDel.setOnClickListener { onBusinessPhotoDelClick(it) }
        mBinding.tvSubmit.setOnClickListener { onConfirmClick(it) }
        mBinding.tvDrafts.setOnClickListener { onDraftsClick(it) }

        // Level "2" is the starting level passed to this structure picker, and the chosen names
        // reach switchStoreView through salesroomTypeSelectCallback.
        mOpenStoreAddressDialog =
            StructureAddressDialog.Builder(this, "2", salesroomTypeCallback,
                salesroomTypeSelectCallback)
                .setTitle("门店类型")
    }

    private fun onViewInitLambda0(
        activity: SmallBCustomerActivity,
        view: View
    ) {
        // doubleClick returns true for a repeated tap, and the handler then does nothing.
        if (view.doubleClick()) return
        // In update-intention mode the global customer state is reset to the detail state before
        // the confirmation dialog opens.
        if (activity.mRealVM.isUpdateIntentionState) {
            activity.globalViewModel.mCustomerState.updateCustomerDetailState(activity.globalViewModel.mCustomerState.CUSTOEMR_DETAIL_STATE)
        }
        // The activity finishes only from the dialog's confirm callback.
        CustomerDialogTip.Builder(
            activity,
            DialogCustomerType.CUSTOMER
        ) {
            activity.finish()
        }.show()
    }

    /**
     * Clearing focus on the consignee detail field before opening a picker is done by almost every
     * handler here, so typing there ends before another value changes.
     */
    private fun onViewInitLambda4(
        activity: SmallBCustomerActivity,
        view: View
    ) {
        if (view.doubleClick()) return
        activity.mBinding.edCustomerThingDetailAddress.clearFocus()
        activity.mOpenCustomerDialog.show()
    }

    /**
     * Changes the label before the request, so a second tap refreshes the position.
     */
    private fun onViewInitLambda5(
        activity: SmallBCustomerActivity,
        view: View
    ) {
        if (view.doubleClick()) return
        activity.mBinding.tvLocation.text = "刷新定位"
        activity.mLocationViewModel.requestLocation(
            activity,
            "请开启定位权限", true,
            // Each location result goes to LocationCallback, which stores it in the save info and
            // writes it to the view.
            LocationCallback(activity)
        )
    }

    /**
     * 开户类型弹框
     */
    private lateinit var mCustomerDialog: CustomerTypeDialog.Builder

    /**
     * 开户门店归属类型弹框
     */
    private lateinit var mOpenBelongStoreTypeDialog: OpenBelongStoreTypeDialog.Builder

    /**
     * 门店面积弹框
     */
    private lateinit var mStoreAreaDialog: StoreAreaTypeDialog.Builder

    /**
     * The customer type depends on the open type. With no open type chosen (-1) it shows a toast
     * and returns. The dialog gets a flag that is true only for open type 2, and is opened with
     * the current customer type.
     */
    private fun onCustomerTypeClick(activity: SmallBCustomerActivity, it: View) {
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            //开户类型
            val openType = activity.mRealVM.mSaveCustomerInfo.openType
            if (-0x1 == openType) {
                // 开户类型没有指定，需让用户选择一下。
                showToast("请先选择开户类型")
                return
            }
            activity.mCustomerDialog
                    .setStateVisible(2 == activity.mRealVM.mSaveCustomerInfo.openType)
                    .show(activity.mRealVM.mSaveCustomerInfo.customerType)
        }
    /**
     * Opens the store-type picker built in onViewInit.
     */
    private fun onOpenStoreClick(activity: SmallBCustomerActivity, it: View) {
            //开户门店
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            activity.mOpenStoreAddressDialog?.show()
        }
    private fun onStoreAreaClick(activity: SmallBCustomerActivity, it: View) {
            // 门店面积
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            activity.mStoreAreaDialog.show()
        }
    /**
     * The picked photo returns to onActivityResult with REQUEST_STORE_CODE_CHOOSE and is shown by
     * updateStoreImgView.
     */
    private fun onStoreCameraClick(activity: SmallBCustomerActivity, it: View) {
            // 上传门头照
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            activity.mHelperLifecycle.onCamera(activity.REQUEST_STORE_CODE_CHOOSE)
        }
    /**
     * Opens with the stored store type so the current choice is passed in.
     */
    private fun onOpenBelongStoreTypeClick(activity: SmallBCustomerActivity, it: View) {
            // 开户门店归属类型
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            activity.mOpenBelongStoreTypeDialog.show(activity.mRealVM.mSaveCustomerInfo.storeType)
        }
    /**
     * The chosen head store comes back through customerSelectRegisterActivity.
     */
    private fun onCustomerSelectClick(activity: SmallBCustomerActivity, view: View) {
            // 客户分配人选择
            if (doubleClick(view)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            activity.customerSelectRegisterActivity.launch(CustomerSelectActivity.start(activity))
        }
    /**
     * Needs a branch, because the branch is passed to the partner list. Without one it shows a
     * toast and returns.
     */
    private fun onCustomerBelongClick(activity: SmallBCustomerActivity, it: View) {
            // 选择客户归属人
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            val branch = activity.mRealVM.mSaveCustomerInfo.branch
            if (branch.isNullOrEmpty()) {
                showToast("请选择归属营业所")
                return
            }
            activity.customerBelongSelectRegisterActivity.launch(CustomerBelongPartnersListActivity.start(activity, branch, PartnersSourceEnum.PartnersCustomerBelong))
        }
    /**
     * showDialog runs before the query. The list goes to AuditorListCallback, and
     * DismissDialogClick is passed as the other callback.
     */
    private fun onAccountManagerClick(activity: SmallBCustomerActivity, it: View) {
            // 分配用户客户经理/账号管理员
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            activity.showDialog()
            activity.mCustomerManagerViewModel.queryUserAccountManagerList(null, DismissDialogClick(activity), AuditorListCallback(activity))
        }
    /**
     * Preselects saved product groups only the first time, while the dialog has no data. After
     * that the dialog keeps its own check state. A bean is checked when productGroups contains a
     * ProductGroupVo built from the bean's code and data.
     */
    private fun onProductGroupClick(activity: SmallBCustomerActivity, view: View) {
            // 营销渠道
            if (doubleClick(view)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            // 列表第一次加载选择
            if (activity.selectCommonDialog.dataIsEmpty) {
                val productGroups = activity.mRealVM.mSaveCustomerInfo.productGroups
                if (productGroups != null && !productGroups.isEmpty()) {
                    var index = 0
                    for (bean in activity.mDialogData) {
                        if (productGroups.contains(ProductGroupVo(bean.code, bean.data))) {
                            bean.isCheck = true
                        }
                        index++
                    }
                }
            }
            activity.selectCommonDialog.setData(activity.mDialogData)
                    .show()
        }
    /**
     * Opens the branch picker at mLevel, the starting level also checked by branchInfoCallback.
     */
    private fun onBranchAddressClick(activity: SmallBCustomerActivity, it: View) {
            //所属门店
            if (doubleClick(it)) {
                return
            }
            activity.mBranchAddressDialog?.show(activity.mLevel)
        }
    /**
     * The businessNature stored in the save info picks the picker. Value 2 opens the range picker
     * with the current range and the check-all flag. Any other value needs a branch first and
     * opens the level picker for it. Both results come back through registerActivity.
     */
    private fun onSaleRangeClick(activity: SmallBCustomerActivity, it: View) {
            //营销范围
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            if (2 == activity.mRealVM.mSaveCustomerInfo.businessNature) {
                activity.registerActivity.launch(SmallBPartnerSaleMarketRangeActivity.startActivityForResult(
                        activity.mActivity, activity.partnerCheckAll, activity.mRealVM.mSaveCustomerInfo.distributionRange ?: ArrayList()))
            } else {
                val branch = activity.mRealVM.mSaveCustomerInfo.branch
                if (branch.isNullOrEmpty()) {
                    showToast("请选择归属营业所")
                    return
                }
                activity.registerActivity.launch(SmallBPartnerLevelSaleMarketActivity.startActivityForResult(activity.mActivity, branch, ""))
            }
        }
    /**
     * Only the chain option shows the belong-store section. Any change clears the distribution
     * range and resets the belong-store type.
     */
    private fun onBusinessTypeChanged(activity: SmallBCustomerActivity, group: RadioGroup, checkedId: Int) {
            // 经营业态
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            if (checkedId == activity.mBinding.radioChain.id) {
                activity.mBinding.clBelongStore.visibility = View.VISIBLE
            } else {
                activity.mBinding.clBelongStore.visibility = View.GONE
            }
            activity.handSaleRangeView(ArrayList())
            // Requests store type 0 with belongStoreTypeCallback. A callback here reaches
            // switchBelongStoreView, which clears the head store.
            activity.mOpenBelongStoreTypeDialog.getStoreType(0, activity.belongStoreTypeCallback)
        }
    /**
     * This handler clears focus before the double-tap check, unlike the others.
     */
    private fun onWarehouseClick(activity: SmallBCustomerActivity, view: View) {
            // 仓库
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            if (doubleClick(view)) {
                return
            }
            val customerWarehouses = activity.mRealVM.mSaveCustomerInfo.customerWarehouses
            // Passes the current warehouses, or an empty list. onActivityResult reads a
            // CustomerWareHouses list back under request code 110.
            SmallBWarehouseActivity.startActivityForResult(activity, customerWarehouses ?: ArrayList())
        }
    /**
     * Opens the contact address picker. Its region codes are stored by areaSelectCallback.
     */
    private fun onAddressClick(activity: SmallBCustomerActivity, it: View) {
            // 业务归属
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            activity.mAddressDialog.show()
        }
    private fun onThingAddressClick(activity: SmallBCustomerActivity, it: View) {
            // 客户档案-客户门店地址信息-客户门店商圈信息-选择门店商圈
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            // For users who are not sprint or special, creating a new record (no ID) as an
            // administrator or BD requires a customer owner first. thingInfoCallback queries areas
            // with that owner's member key.
            if (!LocalUserInfoManager.isSprintOrSpecial()) {
                // 如果是销售，BD角色需要判断分配下客户经理
                if (activity.mId.isNullOrEmpty() && activity.mRealVM.administratorsOrBDJob) {
                    val partnerMemberKey = activity.mRealVM.mSaveCustomerInfo.partnerMemberKey
                    if (partnerMemberKey.isNullOrEmpty()) {
                        showToast("请选择客户归属人员")
                        return
                    }
                }
            }
            activity.mThingAddressDialog.show()
        }

    //选择拜访时间
    private fun onVisitTimeClick(view: View) {
        // Opens the time picker, which writes into edVisitTime.
        if (view.doubleClick()) return
        mBinding.edCustomerThingDetailAddress.clearFocus()
        mHelperLifecycle.showTime(mBinding.edVisitTime)
    }

    //拍照上传（酒类）
    private fun onAlcoholicCameraClick(view: View) {
        // The photo returns under REQUEST_ALCOHOLIC_CHOOSE and is shown by
        // handlerAlcoholicPhotoView.
        if (view.doubleClick()) return
        mBinding.edCustomerThingDetailAddress.clearFocus()
        mHelperLifecycle.onCamera(REQUEST_ALCOHOLIC_CHOOSE)
    }

    //拍照上传
    private fun onCameraClick(view: View) {
        // The photo returns under REQUEST_CODE_CHOOSE and goes to license recognition.
        if (view.doubleClick()) return
        mBinding.edCustomerThingDetailAddress.clearFocus()
        mHelperLifecycle.onCamera(REQUEST_CODE_CHOOSE)
    }

    //删除营业执照照片
    private fun onBusinessPhotoDelClick(view: View) {
        // Restores the upload placeholder and hides the delete button.
        if (view.doubleClick()) return
        mBinding.edCustomerThingDetailAddress.clearFocus()
        mBinding.imgUploadPhoto.setBackgroundResource(R.mipmap.img_upload_business_photo)
        mBinding.imgUploadPhoto.setImageResource(android.R.color.transparent)
        mBinding.imgPhotoDel.visibility = View.GONE
        // The license number is cleared together with the image, because recognition fills it from
        // the image.
        mRealVM.mSaveCustomerInfo.businessLicenseImg = ""
        mBinding.edCustomerBusinessNumber.setText("")
    }

    //提交
    private fun onConfirmClick(view: View) {
        // submitInfo must run before the save, because the save reads mSaveCustomerInfo and typed
        // text reaches it only through submitInfo.
        if (view.doubleClick()) return
        mBinding.edCustomerThingDetailAddress.clearFocus()
        submitInfo()
        // AuditSubmitCallback receives the save result.
        mRealVM.saveCustomerInfo(mUploadImgModel, AuditSubmitCallback(this))
    }

    //保存草稿
    private fun onDraftsClick(view: View) {
        // Same order as submit: copy the fields first, then save, here as a draft with
        // FinishOrToastCallback.
        if (view.doubleClick()) return
        mBinding.edCustomerThingDetailAddress.clearFocus()
        submitInfo()
        mRealVM.saveDraftCustomerInfo(mUploadImgModel, FinishOrToastCallback(this))
    }

    /**
     * Runs the setup in order: the update-intention mode, the IDs and creator fields, the dialog
     * builders, section visibility, and finally the two queries. The builders must exist before
     * setAllView runs in the customer-info callback, because it replays values through them.
     */
    override fun onEvent() {

        super.onEvent()
        // A non-empty UPDATE_ID enables update-intention mode. The reason-photo grid is prepared
        // only when the view model confirms that state.
        if (!TextUtils.isEmpty(mUpdateId)) {//意向修改
            mRealVM.setUpdateIntention(mUpdateId ?: "")
            if (mRealVM.isUpdateIntentionState) {
                /**
                 * 门店图片组件配置
                 */
                initUploadPhotoView()

            }
        }
        // Missing extras become empty strings, so the save info never holds null IDs from here.
        mRealVM.mSaveCustomerInfo.id = mId ?: ""
        mRealVM.mSaveCustomerInfo.customerId = mCustomerId ?: ""
        mRealVM.mSaveCustomerInfo.creator = LocalUserInfoManager.getMemberKey()
        mRealVM.mSaveCustomerInfo.creatorEx = LocalUserInfoManager.getIsPartJob()
        mRealVM.mSaveCustomerInfo.updator = LocalUserInfoManager.getMemberKey()
        mRealVM.mSaveCustomerInfo.administratorsOrBDJob = mRealVM.administratorsOrBDJob


        // Prepares the interior-photo grid before setAllView adds the loaded images to it.
        initImgAdapter()

        mCustomerDialog = CustomerTypeDialog.Builder(this, customerTypeCallback)

        mOpenCustomerDialog = OpenCustomerTypeDialog.Builder(this, customerOpenTypeCallback)

        mOpenBelongStoreTypeDialog = OpenBelongStoreTypeDialog.Builder(this, belongStoreTypeCallback)

        mAddressDialog = AddressDialog.Builder(this, areaInfoCallback, areaSelectCallback)

        mThingAddressDialog = AddressDialog.Builder(this, thingInfoCallback, null, thingSelectCallback)

        mStoreAreaDialog = StoreAreaTypeDialog.Builder(this, storeAreaCallback)

        // Level "5" is the starting level passed to this picker. Only a PartnerStructureBean
        // selection reaches updateBranchName, and any other type is ignored.
        mBranchAddressDialog = StructureAddressDialog.Builder(this, "5", branchInfoCallback)
        mBranchAddressDialog?.setTitle("请选择营业所")
        mBranchAddressDialog?.callbackAdapter = {
            if (it is PartnerStructureBean) {
                it.let {
                    updateBranchName(
                        it.productGroupCode,
                        it.areaName,
                        it.regionName,
                        it.provinceName,
                        it.companyName,
                        it.branchName
                    )
                }
            }
        }

        // The drafts button is visible only when the DRAFTS_VIEW extra is true.
        mBinding.tvDrafts.visibility = if (mDraftsViewFlag) View.VISIBLE else View.GONE

        if (mDraftsViewFlag) {
            mBinding.tvDrafts.visible()
        } else {
            mBinding.tvDrafts.gone()
        }
        // The customer-belong section shows only when creating a new record as an administrator or
        // BD user who is neither sprint/special nor a partner job, and only in drafts view.
        // Otherwise it is hidden.
        if (mUpdateId.isNullOrEmpty() && !LocalUserInfoManager.isSprintOrSpecial() && !LocalUserInfoManager.isPartnerJob()) {
            if (mRealVM.administratorsOrBDJob && mDraftsViewFlag) {
                mBinding.clCustomerBelong.visible()
            } else {
                mBinding.clCustomerBelong.gone()
            }
        } else {
            mBinding.clCustomerBelong.gone()
        }
        // The branch section is hidden whenever an update ID is present.
        mBinding.clBranchBelong.visibility =
                if (!mUpdateId.isNullOrEmpty()) View.GONE else View.VISIBLE


        // The first auditor visibility is based on job alone. switchView later also hides it for
        // open type 1.
        if (LocalUserInfoManager.isPartnerJob() || LocalUserInfoManager.isDBJob()) {
            mBinding.clAuditor.visible()
        } else mBinding.clAuditor.gone()

        // Replaces mDialogData with the returned groups. A null list leaves it empty after the
        // clear.
        mCommonViewModel.queryProductGroupList(true) {
            //查询所有商品群组
            mDialogData.clear()
            it?.forEach { productGroupVo ->
                mDialogData.add(SelectCommonBean(productGroupVo.productGroupName ?: "", productGroupVo.productGroupId ?: ""))
            }
        }
        // Requests with an empty ID when none was given. setAllView ignores a null result.
        mRealVM.requestCustomerInfo(mId ?: "") {
            setAllView(it)
        }
    }

  /**
   * Hands mHelperLifecycle the save info, submitInfo, a setter for the submit button's enabled
   * state and the views it watches. Each text field then gets its input filter.
   */
  private fun filterMatcher() {
    mHelperLifecycle.checkDataFilter(mRealVM.mSaveCustomerInfo, this::submitInfo,{
      mBinding.tvSubmit.isEnabled = it
    },mBinding.edCustomerType, mBinding.edCustomerOpenType, mBinding.edStoreType,
      mBinding.tvStoreArea,mBinding.imgInStoreChange, mBinding.imgStoreChange,
      mBinding.edBelongStoreType,
      mBinding.edCustomers, mBinding.edAuditor,
      mBinding.edCustomerName,
      mBinding.edCustomerContacts, mBinding.imgAlcoholicChange, mBinding.tvLocationTxt,
      mBinding.edCustomerContactsPhone, mBinding.edCustomerContactsAddress,
      mBinding.edCustomerContactsDetailAddress,
      mBinding.edCustomerThingAddress, mBinding.edCustomerThingDetailAddress, mBinding.edCustomerBusinessNumber
      , mBinding.imgChange, mBinding.edMonthAmount, mBinding.edTerminalNumber, mBinding.edCarNumber,
      mBinding.edBusinessNumber, mBinding.edWarehouseInfo, mBinding.edDistributionScope, mBinding.edNoAccount,
      mBinding.edVisitTime,mBinding.edReason,mBinding.edProduct   )
    mBinding.edReason.filters= arrayOf(EmojiOnlyFilter())
    mBinding.edCustomerName.filters=arrayOf(EmojiRegexInputFilter())
    mBinding.edCustomerContacts.filters=arrayOf(EmojiRegexInputFilter())
    // Sets a numeric keyboard without replacing the field's filters.
    mBinding.edCustomerContactsPhone.setRawInputType(InputType.TYPE_CLASS_NUMBER)
    mBinding.edCustomerContactsDetailAddress.filters=arrayOf(EmojiRegexInputFilter())
    mBinding.edCustomerThingDetailAddress.filters=arrayOf(EmojiRegexInputFilter())
    mBinding.edCustomerBusinessNumber.filters=arrayOf(UpperCaseFilter())
    mBinding.edMonthAmount.filters=arrayOf(SignedDecimalFilter(0,2))
    mBinding.edNoAccount.filters=arrayOf(EmojiRegexInputFilter())


  }

  /**
   * Copies typed text into the save info. This is the only place many of these fields are written,
   * so it must run before any save or check.
   */
  private fun submitInfo() {
    mRealVM.mSaveCustomerInfo.businessNumber=mBinding.edBusinessNumber.text.toString()

    mRealVM.mSaveCustomerInfo.contact=mBinding.edCustomerContacts.text.toString()
    // Overwrites the area chosen through storeAreaCallback with the shown text. The two match
    // unless the view was changed some other way.
    mRealVM.mSaveCustomerInfo.storeSize=mBinding.tvStoreArea.text.toString()
    mRealVM.mSaveCustomerInfo.contactAddress=mBinding.edCustomerContactsAddress.text.toString()
    mRealVM.mSaveCustomerInfo.detailAddress=mBinding.edCustomerContactsDetailAddress.text.toString()
    mRealVM.mSaveCustomerInfo.consigneeAddress=mBinding.edCustomerThingAddress.text.toString()
    mRealVM.mSaveCustomerInfo.consigneeDetailAddress=mBinding.edCustomerThingDetailAddress.text.toString()
    mRealVM.mSaveCustomerInfo.setContactPhone( mBinding.edCustomerContactsPhone.text.toString())
    mRealVM.mSaveCustomerInfo.customerName=mBinding.edCustomerName.text.toString()
    mRealVM.mSaveCustomerInfo.monthAccountMoney=mBinding.edMonthAmount.text.toString()
    mRealVM.mSaveCustomerInfo.nextVisitTime=mBinding.edVisitTime.text.toString()
    mRealVM.mSaveCustomerInfo.terminalNumber=mBinding.edTerminalNumber.text.toString()
    mRealVM.mSaveCustomerInfo.setUnopenReason(mBinding.edNoAccount.text.toString())
    mRealVM.mSaveCustomerInfo.vehicleNumber=mBinding.edCarNumber.text.toString()
    mRealVM.mSaveCustomerInfo.businessLicenseId=mBinding.edCustomerBusinessNumber.text.toString()
    mRealVM.mSaveCustomerInfo.operatingBrand=mBinding.edBranding.text.toString()
    // Maps the radio to a business nature: chain is 2, non-chain is 1, and no selection is 0.
    val businessNature = mBinding.radioOperation
      .checkedRadioButtonId
    when(businessNature) {
      R.id.radio_chain-> {
        mRealVM.mSaveCustomerInfo.businessNature=2
      }
      R.id.radio_no_chain-> {
        mRealVM.mSaveCustomerInfo.businessNature=1
      }
      else-> {
        mRealVM.mSaveCustomerInfo.businessNature=0
      }
    }

    // Invoicing is 1 only when radio_yes is checked. Any other state, including no selection,
    // gives 0.
    val invoicingSystem =
     if (mBinding.edSaleSystem
        .checkedRadioButtonId==R.id.radio_yes) 1 else 0
    mRealVM.mSaveCustomerInfo.invoicingSystem=invoicingSystem
    // Replaces the interior images with the adapter's list. If the list in the save info is null,
    // both calls are skipped and it stays null.
    mRealVM.mSaveCustomerInfo.storeInsideImg?.clear()
    mRealVM.mSaveCustomerInfo.storeInsideImg?.addAll(mImgAdapter.imageList)
    // The reason text and reason images are collected only in update-intention mode.
    if (mRealVM.isUpdateIntentionState ) {
      mRealVM.mSaveCustomerInfo.updateReason=mBinding.edReason.text.toString()

      // Cleared first, so repeated submits do not add the same images twice.
      mRealVM.mSaveCustomerInfo.updateReasonImgs.clear()
      // Skip the placeholder "add" item and keep only uploaded images
      uploadImgAdapter.data.filter { it.isDefault==false }.forEach {
        mRealVM.mSaveCustomerInfo.updateReasonImgs.add(it.img)
      }
    }

  }

    // Fills the form views and the save state from the loaded customer info.
    @SuppressLint("SetTextI18n")
    private fun setAllView(bean: CustomerInfoBean?) {
        // Does nothing for a null bean. The order matters. Replaying the open type and customer
        // type through their callbacks clears the store channel and resets the markers, so
        // channelType and salesroomType are restored after those calls. Replaying the store type
        // clears the head store, so headStoreId is set after that replay.
        bean?.let {
            mRealVM.mSaveCustomerInfo.customerStatus = bean.customerStatus
            mRealVM.mOpenType = bean.openType
            mBinding.edCustomerName.setText(bean.customerName)
            mBinding.edCustomerContacts.setText(bean.contact)
            mBinding.edCustomerContactsPhone.setText(bean.contactPhone)
            mBinding.edCustomerContactsAddress.setText(bean.contactAddress)
            mBinding.edCustomerContactsDetailAddress.setText(bean.detailAddress)
            mBinding.edCustomerThingAddress.setText(bean.consigneeAddress)
            mBinding.edCustomerThingDetailAddress.setText(bean.consigneeDetailAddress)
            mBinding.edCustomerBusinessNumber.setText(bean.businessLicenseId)
            mBinding.edBusinessNumber.setText(bean.businessNumber)
            mBinding.edCarNumber.setText(bean.vehicleNumber)
            mBinding.edTerminalNumber.setText(bean.terminalNumber)
            mBinding.edMonthAmount.setText(bean.monthAccountMoney)
            mBinding.edNoAccount.setText(bean.unopenReason)
            mBinding.edVisitTime.setText(bean.nextVisitTime)
            mBinding.edBranding.setText(bean.operatingBrand)
            // The two invoicing radios are set from the same value, so exactly one is checked.
            mBinding.radioYes.isChecked = bean.invoicingSystem == 1
            mBinding.radioNo.isChecked = bean.invoicingSystem != 1
            // Coordinates are appended only when both are present. For example, longitude 120.1
            // and latitude 30.2 give the suffix "（120.1,30.2）" after the address.
            val location =
                if (!bean.longitude.isNullOrEmpty() && !bean.latitude.isNullOrEmpty())
                    "（${bean.longitude},${bean.latitude}）"
                else ""
            mBinding.tvLocationTxt.text = "${bean.positionDetailAddress ?: ""}$location"
            mRealVM.mSaveCustomerInfo.apply {
                this.positionDetailAddress = bean.positionDetailAddress
                // Approved only when an existing record was opened by ID and its status is 2.
                this.isApproved = !mId.isNullOrEmpty() && customerStatus == 2
                // The loaded phone and addresses are also kept in old* fields beside the editable
                // values. Null becomes an empty string, and the detail address is trimmed.
                this.oldConsigneeAddress = bean.consigneeAddress ?: ""
                this.oldContactPhone = bean.contactPhone ?: ""
                this.oldConsigneeDetailAddress = bean.consigneeDetailAddress?.trim() ?: ""
                this.latitude = bean.latitude
                this.longitude = bean.longitude
                this.partnerMemberKey = bean.partnerMemberKey ?: ""
                this.operatingBrand = bean.operatingBrand ?: ""
                this.province = bean.province ?: ""
                this.city = bean.city ?: ""
                this.district = bean.district ?: ""
                this.sheet = bean.sheet ?: ""
                this.consigneeProvince = bean.consigneeProvince ?: ""
                this.consigneeCity = bean.consigneeCity ?: ""
                this.consigneeDistrict = bean.consigneeDistrict ?: ""
                this.consigneeSheet = bean.consigneeSheet ?: ""
                this.productGroups = bean.productGroups ?: arrayListOf()
                this.businessLicenseId = bean.businessLicenseId
                this.areaName = bean.areaName
                this.regionName = bean.regionName
                this.provinceName = bean.provinceName
                this.companyName = bean.companyName
                this.branch = bean.branch
            }
            // Shows the branch saved above.
            mBinding.tvBranchBelong.text = bean.branch ?: ""
            mBinding.edProduct.text = if (bean.productGroups.isNullOrEmpty()) "" else "已选择"
            // switchView stores this open type and calls customerTypeCallback with -1 or 0. The
            // next line then sets the actual customer type, so the marker groups follow the loaded
            // record.
            mOpenCustomerDialog.getOpenCustomerType(bean.openType, customerOpenTypeCallback)
            mCustomerDialog.getCustomerType(bean.customerType, customerTypeCallback)

            // Restored after the type callbacks, whose switchStoreView call cleared both codes.
            mRealVM.mSaveCustomerInfo.channelType = bean.channelType
            mRealVM.mSaveCustomerInfo.salesroomType = bean.salesroomType
            // Code-to-name lookups. A code not found in TypeMap shows nothing for that part.
            val channelName =
                TypeMap.mChannelType.find { it.code == bean.channelType }?.name ?: ""
            // Store-type names are looked up by channel name, so an unknown channel also leaves
            // the store-type name empty.
            val saleRoomName =
                TypeMap.mSalesRoomMap[channelName]?.find { it.code == bean.salesroomType }?.name
                    ?: ""
            mBinding.edStoreType.setText("$channelName$saleRoomName")
            // Only values starting with "http" are shown, so any other stored value leaves the
            // placeholder.
            if (bean.storeImg.orEmpty().startsWith("http")) {
                updateStoreImgView(bean.storeImg ?: "")
            }
            mBinding.tvStoreArea.setText(bean.storeSize)
            if (bean.liquorLicense.orEmpty().startsWith("http")) {
                handlerAlcoholicPhotoView(bean.liquorLicense ?: "")
            }
            // Only 2 and 1 check a radio. Any other value leaves both unchecked.
            mBinding.radioChain.isChecked = bean.businessNature == 2
            mBinding.radioNoChain.isChecked = bean.businessNature == 1
            //是否属于连锁
            mBinding.clBelongStore.visibility = if (bean.businessNature == 2) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // For chain stores the belong-store type is replayed, and that replay clears the head
            // store.
            if (2 == bean.businessNature) {
                //存相关数据
                mOpenBelongStoreTypeDialog.getStoreType(bean.storeType, belongStoreTypeCallback)

                // A head store is restored only for store type 2, after the clear done by the
                // replay.
                if (2 == bean.storeType) {
                    mRealVM.mSaveCustomerInfo.headStoreId = bean.headStoreId
                    mBinding.edCustomers.text = bean.headStoreName
                }
            }
            if (bean.businessLicenseImg.orEmpty().startsWith("http")) {
                updateImgVisibleStatusView(bean.businessLicenseImg ?: "")
            }

            // A null range or warehouse list becomes empty, so the labels show blank.
            handSaleRangeView(bean.distributionRange ?: arrayListOf())

            handWareHouseView(bean.customerWarehouses ?: arrayListOf())

            // Adds the loaded images to whatever the adapter already holds.
            mImgAdapter.addImgData(bean.storeInsideImg ?: arrayListOf())

            // In update-intention mode the update and photo sections are shown and the saved
            // reason is filled in.
            if (mRealVM.isUpdateIntentionState) {
                mBinding.clUpdate.visibility = View.VISIBLE
                mBinding.clPhoto.visibility = View.VISIBLE
                mBinding.edReason.setText(bean.updateReason ?: "")
            }

        }
    }


    /**
     * Four-column grid. Deleting replaces the adapter data with the list the adapter passes back
     * and clears the change label.
     */
    private fun initImgAdapter() {
        mBinding.imgUploadInStorePhoto.run {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mImgAdapter
         mImgAdapter.setClickDeleteImg {
                mBinding.edCustomerThingDetailAddress.clearFocus()
                mImgAdapter.setNewData(it)
             mBinding.imgInStoreChange.text = ""
            }

           // Limits the grid to 4 images and passes the text shown when the limit is reached.
           mImgAdapter.setMaxImg(4,"最多4张")
        }
    }



   /**
    * An empty or null path leaves the view unchanged. Otherwise it shows the image, stores the
    * path as the license image and reveals the delete button.
    */
   private fun updateImgVisibleStatusView(businessLicenseImgPath:String?){

       if (!TextUtils.isEmpty(businessLicenseImgPath)) {
           mBinding.imgUploadPhoto.setBackgroundResource(R.color.black)
           mBinding.imgUploadPhoto.loadNetUrl(businessLicenseImgPath)

           mBinding.imgPhotoDel.visibility = View.VISIBLE
           mRealVM.mSaveCustomerInfo.businessLicenseImg = businessLicenseImgPath
          mBinding.imgChange.text = ""
       }
    }







    /**
     * Returns at once when no data came back, so a cancelled pick changes nothing. Some branches
     * check RESULT_OK and others match on the request code alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isNull(data)) {
            return
        }
        when {
            requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK -> {
                // The first call only checks that something was picked, and the second supplies
                // the list for recognition.
                val pictures = PictureSelector.obtainMultipleResult(data)
                if (pictures.isNullOrEmpty()) {
                    return
                }
                val selectList = PictureSelector.obtainMultipleResult(data)
                recognizeBusinessLicense(selectList)
            }


            requestCode == REQUEST_SHOP_CODE_CHOOSE -> {
                // Intentionally ignored
            }
            requestCode == REQUEST_ALCOHOLIC_CHOOSE -> {
                val selectList =
                    PictureSelector.obtainMultipleResult(data)
                // Only the first picture's compressed path is used. A null at any step is skipped.
                selectList?.safeGet(0)?.compressPath?.run {
                    handlerAlcoholicPhotoView(this)
                }
            }
            // Replaces the saved warehouses with the returned list, or with an empty list when the
            // extra is missing.
            requestCode == 110 && resultCode == RESULT_OK -> {
                (data?.getParcelableArrayListExtra<CustomerWareHouses>("RESULT_ID") ?: arrayListOf()).run {
                    handWareHouseView(this)
                }
            }
            // Replaces the distribution range with the returned IDs.
            requestCode == 111 && resultCode == RESULT_OK -> {
                (data?.getStringArrayListExtra("result_id") ?: arrayListOf()).run {
                    handSaleRangeView(this)
                }
            }


            // Adds each picked photo as a non-default reason image, using its compressed path or
            // an empty string.
            requestCode == 4097 -> {
                val pictures = PictureSelector.obtainMultipleResult(data)
                if (pictures.isNullOrEmpty()) {
                    return
                }
                val resultData: ArrayList<UploadImage> = ArrayList()
                PictureSelector.obtainMultipleResult(data).forEach { resultMedia ->
                    resultData.add(UploadImage(resultMedia.compressPath ?: "", false))
                }
                uploadImgAdapter.appendData(resultData)
            }

            requestCode == 4098 -> {
                // Intentionally ignored
            }
            // Only the first picked store photo is used.
            requestCode == REQUEST_STORE_CODE_CHOOSE && resultCode == RESULT_OK -> {
              PictureSelector.obtainMultipleResult(data)?.safeGet(0)
                    ?.compressPath?.run {
                        updateStoreImgView(this)
                    }
            }
          // Appends one interior photo and clears the change label.
          requestCode == REQUEST_IN_STORE_CODE_CHOOSE && resultCode == RESULT_OK -> {
                    PictureSelector.obtainMultipleResult(data)?.safeGet(0)
                        ?.compressPath?.run {
                            mImgAdapter.addImgData(
                              arrayListOf(this)
                            )
                            mBinding.imgInStoreChange.text = ""
                        }
                }

        }
    }

    /**
     * Registered while the activity is being constructed, because result launchers must exist
     * before the activity starts. Only result code 197 is handled.
     */
    private val customerBelongSelectRegisterActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (197 == it.resultCode) {
            //接收返回的用户数据
            it.data?.run {
                (getSerializableExtra("PartnerBean") as PartnerBean).apply {

                    // After a customer owner is chosen, the range and consignee address are
                    // cleared, because thingInfoCallback queries areas by this member key.
                    if (isNotNull()) {
                        mBinding.edCustomerBelong.setText("${roleTypeName}-${name}-${mobileNumber}")
                        mRealVM.mSaveCustomerInfo.partnerMemberKey = key
                        handSaleRangeView(arrayListOf())
                        handlerThingAddress("", "", "", "", "")
                    }
                }
            }
        }
    }

    /**
     * Handles both range pickers. 202 returns the ID list and the check-all flag. 206 returns a
     * JSON map of ID lists. Any other code is ignored.
     */
    private val registerActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        it.data?.run {
            when (it.resultCode) {
                202 -> {
                    getStringArrayListExtra("array_id")?.run {
                        handSaleRangeView(this)
                    }
                    partnerCheckAll = getBooleanExtra("array_all", false)
                }
                206 -> {
                    val addressMap = getStringExtra("address_number_code")
                    try {
                        // The map's lists are joined in iteration order. For example
                        // {"a":["1","2"],"b":["3"]} gives ["1","2","3"]. A null map gives an empty
                        // range.
                        val addressNumberCode: Map<String, ArrayList<String>>? =
                            GsonBuilder().create().fromJson(addressMap,
                                object : TypeToken<Map<String, ArrayList<String>>>() {}.type
                            )
                        val idsList = arrayListOf<String>()
                        addressNumberCode?.apply {
                            forEach { (_, value) ->
                                idsList.addAll(value)
                            }
                        }
                        // If parsing throws, this line is skipped and the current range is kept.
                        handSaleRangeView(idsList)

                    } catch (e: Exception) {
                        // Malformed address data is ignored
                    }
                }

                else -> {}

            }
        }
    }

    private val customerSelectRegisterActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only result code 192 is handled. The chosen ID and name become the head store.
        if (192 == it.resultCode) {
            //接收返回的用户数据
            it.data?.apply {
                mRealVM.mSaveCustomerInfo.headStoreId = getStringExtra("customerId")
                mRealVM.mSaveCustomerInfo.headStoreName = getStringExtra("customerName")
                mBinding.edCustomers.setText(mRealVM.mSaveCustomerInfo.headStoreName)
            }
        }
    }

    private val locationCustomerSelectRegisterActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only result code 193 is handled. Missing coordinates default to 0.0 and are stored as
        // "0.0".
        if (193 == it.resultCode) {
            //接收返回的用户数据
            it.data?.apply {
                val latitude = getDoubleExtra("latitude", 0.0)
                val longitude = getDoubleExtra("longitude", 0.0)
                val address = getStringExtra("address")
                mRealVM.mSaveCustomerInfo.latitude = latitude.toString()
                mRealVM.mSaveCustomerInfo.longitude = longitude.toString()
                mRealVM.mSaveCustomerInfo.detailAddress = address
                mBinding.edCustomerContactsDetailAddress.setText(address)
            }
        }
    }

    /**
     * Setting empty text first and then the code makes the field change even when the same code is
     * set again. The cursor is moved to the end.
     */
    internal fun handRecognizeLicenseStateView(uri: Uri?, creditCode: String?, errorMsg: String?) {
        mBinding.edCustomerBusinessNumber.setText("")
        mBinding.edCustomerBusinessNumber.setText(creditCode ?: "")
        mBinding.edCustomerBusinessNumber.setSelection((creditCode ?: "").length)
        // A non-null URI is uploaded. successCallback stores the returned URL and finishCallback
        // closes the progress dialog.
        uri?.run {
            mUploadImgModel.uploadImg(arrayListOf(this), successCallback, finishCallback)
        }
        // A non-null error is shown as a toast. The other inputs are handled either way.
        errorMsg?.showToast()
    }

    /**
     * An empty path is ignored. Otherwise it shows the image and stores the path as the liquor
     * license.
     */
    private fun handlerAlcoholicPhotoView(compressPath: String) {
        if (compressPath.isEmpty()) {
            return
        }
        mBinding.imgAlcoholicPhoto.setBackgroundResource(R.color.black)
        mBinding.imgAlcoholicPhoto.loadNetUrl(compressPath)
        mRealVM.mSaveCustomerInfo.liquorLicense = compressPath
        mBinding.imgAlcoholicChange.text = ""

    }

    /**
     * Stores the list and labels the field as filled when it has any entries.
     */
    private fun handWareHouseView(parcelableArrayListExtra: ArrayList<CustomerWareHouses>) {
        mRealVM.mSaveCustomerInfo.customerWarehouses = parcelableArrayListExtra
        mBinding.edWarehouseInfo.text =
            (mRealVM.mSaveCustomerInfo.customerWarehouses ?: arrayListOf()).run {
                if (isEmpty()) "" else "已填写"
            }
    }

    /**
     * Stores the IDs and labels the field as selected when it has any entries.
     */
    private fun handSaleRangeView(arrayId: ArrayList<String>) {
        mRealVM.mSaveCustomerInfo.distributionRange = arrayId
        mBinding.edDistributionScope.text =
            (mRealVM.mSaveCustomerInfo.distributionRange ?: arrayListOf()).run {
                if (isEmpty()) "" else "已选择"
            }
    }

 /**
  * An empty or null path leaves the view unchanged.
  */
 private fun updateStoreImgView(storeImgPath:String?){

     if (!TextUtils.isEmpty(storeImgPath)) {
         mBinding.imgUploadStorePhoto.setBackgroundResource(R.color.black)
         mBinding.imgUploadStorePhoto.loadNetUrl(storeImgPath)
         mRealVM.mSaveCustomerInfo.storeImg = storeImgPath
         mBinding.imgStoreChange.text = ""
     }
 }

    // 识别营业照片
    private fun recognizeBusinessLicense(selectList: MutableList<LocalMedia>?) {
        // Only the first picked photo is recognized, by its compressed path or an empty string.
        if (selectList != null && selectList.size > 0) {
            mHelperLifecycle.recognizeBusinessLicense(selectList[0].compressPath ?: "",{type, msg, uri ->
                when (type) {
                    // Type 1 opens the progress dialog. Type 3 reports msg as an error. Type 2
                    // treats msg as the recognized code.
                    1 -> initProgressDialog()
                    3 -> handRecognizeLicenseStateView(uri, null, msg)
                    2 -> {
                        // Open type 1 uses the code without the license check. Every other open
                        // type checks it first.
                        when (mRealVM.mSaveCustomerInfo.openType) {
                            1 -> handRecognizeLicenseStateView(uri, msg, null)
                            else -> {
                                mRealVM.checkCustomerLicense(msg?:""
                                ) { isOk, updateInfo ->
                                    if (isOk) {
                                        handRecognizeLicenseStateView(uri, msg, null)
                                    } else {
                                        // Closed here because no upload follows on this path to
                                        // close it.
                                        closeProgressDialog()
                                        MessageDialog.show(
                                            getString(R.string.hint), updateInfo,
                                            getString(R.string.determine),
                                            getString(R.string.cancel)
                                        )
                                            .setOkButton { baseDialog, v ->
                                                mRealVM.mSaveCustomerInfo.apply {
                                                    // Accepting switches the record to open type 1 and
                                                    // stores the code and the image URI string.
                                                    openType = 1
                                                    taxNumber = msg ?: ""
                                                    incomeCertificate = uri.toString()
                                                }
                                                clearCustomerInfo(true)
                                                false
                                            }

                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Every extra has a default: empty strings for the IDs and false for the drafts flag.
     */
    companion object {
        @JvmStatic
        fun start(
                context: Context, customerId: String? = "", id: String? = "",
                updateTig: String = "",
                isDraftsView: Boolean = false
        ) {
            val intent = Intent(context, SmallBCustomerActivity::class.java)
            intent.putExtra("RESULT_ID", customerId)
            intent.putExtra("ID", id)
            intent.putExtra("UPDATE_ID", updateTig)
            intent.putExtra("DRAFTS_VIEW", isDraftsView)
            context.startActivity(intent)
        }
    }

    /**
     * Stores the open type and its label. It then replays customerTypeCallback with type 0 and a
     * fixed label for open type 2, or -1 and an empty label otherwise. After that it shows or
     * hides the sections for the open type.
     */
    private fun switchView(viewType: Int, customerType: String) {
        mRealVM.mSaveCustomerInfo.openType = viewType
        mBinding.edCustomerOpenType.setText(customerType)
        customerTypeCallback.invoke(if (viewType == 2) 0 else -1, if (viewType == 2) "终端" else "")
        // Runs after the callback, so these settings win over the ones it made. Open type 0 hides
        // both sections, 1 shows only the potential section, and any other type shows only the
        // store sections.
        when (viewType) {
            0 -> {
                groupNotTerminalViewState.forEach {
                    it.gone()
                }

                groupPotentialViewState.forEach {
                    it.gone()
                }
            }
            1 -> {
                groupNotTerminalViewState.forEach {
                    it.gone()
                }
                groupPotentialViewState.forEach {
                    it.visible()
                }
            }
            else -> {
                groupNotTerminalViewState.forEach {
                    it.visible()
                }

                groupPotentialViewState.forEach {
                    it.gone()
                }
            }

        }

        // The auditor field appears for partner or DB jobs, except on open type 1.
        if ((LocalUserInfoManager.isPartnerJob() || LocalUserInfoManager.isDBJob()) && viewType != 1) {
            mBinding.clAuditor.visible()
        } else {
            mBinding.clAuditor.gone()
        }

    }


    /**
     * 设置渠道类型和门店类型
     */
    private fun switchStoreView(channelType: String, salesroomType: String) {
        // Names are turned into codes. A name that is not found gives an empty code, while the
        // text still shows the names. Passing ("", "") clears both codes and the text.
        mRealVM.mSaveCustomerInfo.channelType = TypeMap.mChannelType.firstOrNull {
            it.name == channelType
        }?.code ?: ""

        // Store types are looked up under the channel name, so an unknown channel also gives an
        // empty store-type code.
        mRealVM.mSaveCustomerInfo.salesroomType =
            TypeMap.mSalesRoomMap[channelType]?.firstOrNull {
                it.name == salesroomType
            }?.code ?: ""

        mBinding.edStoreType.setText("$channelType$salesroomType")
    }

    /**
     * 所属门店类型
     * @param viewType 所属网点类型
     */
    private fun switchBelongStoreView(viewType: Int, storeType: String) {
        // Every call clears the head store, whatever type is chosen.
        mRealVM.mSaveCustomerInfo.storeType = viewType
        mBinding.edBelongStoreType.setText(storeType)

        mRealVM.mSaveCustomerInfo.headStoreId = ""
        mRealVM.mSaveCustomerInfo.headStoreName  = ""

        // Types 0 and 1 hide the customer field. Type 2 shows it and clears the range. Other
        // values leave the field's visibility as it was.
        when (viewType) {
            0, 1 -> {
                mBinding.clCustomer.visibility = View.GONE
            }
            2 -> {
                mBinding.clCustomer.visibility = View.VISIBLE
                // Clears the existing list in place rather than replacing it.
                mRealVM.mSaveCustomerInfo.distributionRange?.clear()
                mBinding.edDistributionScope.setText("")
            }
        }
    }

    /**
     * 初始化图片选择View
     */
    private fun initUploadPhotoView() {
        // Starts with no images and uses item_image_default as the add item.
        uploadImgAdapter.also {
            it.setNewData(ArrayList<UploadImage>())
            it.setDefaultLayout(R.layout.item_image_default)
            it.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as UploadImage
                // Tapping the add item opens the gallery for the remaining slots, and tapping an
                // image opens a full-size preview.
                if (item.isDefault) {
                    ImageUtils.pickFromGallery(this, maxSelectNum = maxSelect - uploadImgAdapter.imageNum)
                } else {
                    LookBigImgActivity.start(this, arrayListOf(item.img), 0)
                }
            }

            // A child tap deletes the item at that position.
            it.setOnItemChildClickListener { _, _, position ->
                uploadImgAdapter.deleteData(position)
            }
        }

        // Three-column grid.
        mBinding.rvImage.apply {
            adapter = uploadImgAdapter
            layoutManager = GridLayoutManager(context, 3)
        }
    }

    /**
     * 更新分公司名称
     */
    private fun updateBranchName(
            productGroupCode: String,
            provinceStr: String?,
            cityStr: String?,
            districtStr: String?,
            sheetStr: String?,
            numberStr: String?
    ) {
        // The arguments arrive in the order area, region, province, company, branch, and are
        // stored in that order.
        mRealVM.mSaveCustomerInfo.apply {
            areaName = provinceStr ?: ""
            regionName = cityStr ?: ""
            provinceName = districtStr ?: ""
            companyName = sheetStr ?: ""
            branch = numberStr ?: ""
        }

        mBinding.tvBranchBelong.setText(numberStr ?: "")
        // A new branch clears the customer owner, the range and the consignee address, because
        // those choices depend on the branch.
        mBinding.edCustomerBelong.setText("")
        mRealVM.mSaveCustomerInfo
                .partnerMemberKey = ""

        handSaleRangeView(arrayListOf())
        handlerThingAddress("", "", "", "", "")

    }


    /**
     * 收货地址
     */
    private fun handlerThingAddress(
            buffer: String, provinceStr: String, cityStr: String,
            districtStr: String, sheetStr: String
    ) {
        // Stores four of the codes and shows the text. Calling it with all empty strings clears
        // the consignee address.
        mRealVM.mSaveCustomerInfo.consigneeProvince = provinceStr
        mRealVM.mSaveCustomerInfo.consigneeCity = cityStr
        mRealVM.mSaveCustomerInfo.consigneeDistrict = districtStr
        mRealVM.mSaveCustomerInfo.consigneeSheet = sheetStr
        mBinding.edCustomerThingAddress.setText(buffer)
    }

    /**
     * 显示进度条
     */
    private fun initProgressDialog() {
        // The dialog cannot be cancelled, so it stays open until closeProgressDialog runs.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this)
            mProgressDialog?.setCancelable(false)
        }
        mProgressDialog?.setMessage("正在上传数据......")
        mProgressDialog?.show()
    }

    /**
     * 关闭进度条
     */
    private fun closeProgressDialog() {
        // Does nothing when no dialog was created or it is not showing.
        mProgressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Closes a dialog that is still showing so it is not left on a destroyed window.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeProgressDialog()
    }

}
