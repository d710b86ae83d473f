/*
 * Runs the personal-details step of a partner account application, with all state held in
 * mRealVM.mApplyAccountBean. On entry, setAllView copies the bean into the views. The views and
 * the cached fields (address parts, coordinates, product group) are copied back by submitInfo,
 * which every validating or watermarking action calls first so the bean holds current input.
 * Photos come from ImageUtils, SelectPhotoUtil or GallerySelectDialog, are uploaded through
 * mPhotoModel, and their paths land in both the views and the bean. The Next button validates
 * locally, then asks the server, and navigates to the company step only when the answer allows it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeCheckBox
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.common.ui.activity.SearchResultMapActivity
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.PartnerCompanyInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.InputFilterTxt
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentPartnerInfoProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.SmallBIDNumberInputBottomDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.setLoadImg
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.uriToTempFile
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.AMapLocationUtil
import com.vallator.hotkidclub.ceo.utils.OCRUtils
import com.vallator.hotkidclub.ceo.utils.PartnerDialogUtils
import com.vallator.hotkidclub.ceo.utils.SelectPhotoUtil
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMaskParamFactory
import kotlinx.coroutines.launch

/**
 * The layout is fragment_partner_info_progress. Most logic reads and writes
 * mRealVM.mApplyAccountBean, while selection values the views cannot hold are cached in the
 * private fields below until submitInfo runs.
 */
class PartnerPersonalInfoProgressFragment :
    BaseVMRepositoryMFragment<SmallPartnerManagerViewModel, FragmentPartnerInfoProgressBinding>(
        R.layout.fragment_partner_info_progress, true
    ) {

    /**
     * Tells handleImage which head photo it is processing. The value 1 means the contact photo and
     * any other value means the statement photo; openSelectPhoto sets it just before opening the
     * picker.
     */
    private var mCameraSource: Int = 0
    /**
     * Holds the code passed to the latest openCamera call; the two result launchers read it to
     * route the upload. Only one code is kept, so a later openCamera call redirects a result that
     * has not yet arrived.
     */
    private var mCurrentStatementCode: Int = 0
    /**
     * Group type of the selected product group; submitInfo writes it to memberGroupType.
     */
    private var mGroupType: Int = 0
    override fun getViewModel(app: Application): SmallPartnerManagerViewModel {
        return SmallPartnerManagerViewModel(app)
    }

    /**
     * Codes 201–205 are request codes whose results arrive in onActivityResult. Codes 206–208 are
     * never sent to the system: they are only stored in mCurrentStatementCode and compared when a
     * launcher result arrives.
     */
    private val REQUEST_CARD_FRONT_CODE_CHOOSE = 201
    private val REQUEST_CARD_REVERSE_CODE_CHOOSE = 202
    private val REQUEST_LEGAL_CARD_FRONT_CODE_CHOOSE = 203
    private val REQUEST_LEGAL_CARD_REVERSE_CODE_CHOOSE = 204
    private val REQUEST_CONTACT_CODE_CHOOSE = 205
    private val REQUEST_STATEMENT_CARD_FRONT_CODE_CHOOSE = 206
    private val REQUEST_STATEMENT_CARD_REVERSE_CODE_CHOOSE = 207
    private val REQUEST_OFFICE_CARD_CODE_CHOOSE = 208

    /**
     * Region parts picked in mAddressDialog or filled by reverse geocoding. updateAddress
     * concatenates them into tvAddress, and submitInfo copies them into the bean.
     */
    private var mProvinceStr = ""

    private var mCityStr = ""

    private var mDistrictStr = ""

    private var mSheetStr = ""

    /**
     * Coordinates are kept as strings. They become empty when a region is picked by hand, because
     * thingSelectCallback clears the detail address.
     */
    private var mContactAddressLongitude = ""

    private var mContactAddressLatitude = ""

    /**
     * tvCardNum has keyboard input disabled, so this dialog is the only way to type an ID number.
     */
    private val mIdInput: SmallBIDNumberInputBottomDialog by lazy {
        SmallBIDNumberInputBottomDialog(mActivity)
    }

    /**
     * Job options; productGroupId carries the job code that the click callback writes into
     * jobType. Codes "2", "3" and "6" change which views are shown. The same list instance is
     * handed to mJobProductAdapter, so selections made there change these items.
     */
    private val jobTypeList by lazy {
        arrayListOf(
            ProductGroupVo("1", "业务经理", isSelect = false),
            ProductGroupVo("2", "财务", isSelect = false),
            ProductGroupVo("3", "法人", isSelect = false),
            ProductGroupVo("4", "采购", isSelect = false),
            ProductGroupVo("5", "老板", isSelect = false),
            ProductGroupVo("6", "其他", isSelect = false)
        )
    }

    /**
     * Single-choice grid over jobTypeList.
     */
    private val mJobProductAdapter: PartnerPersonalInfoProgressFragment.ProductAdapter by lazy {
        PartnerPersonalInfoProgressFragment.ProductAdapter()
    }

    /**
     * Grid of product groups, filled by queryProductInfo after filtering.
     */
    private val mDistributorProductAdapter: DistributorProductAdapter by lazy {
        DistributorProductAdapter()
    }

    /**
     * Selected product group id, replaced by updateProductGroupInfo and copied to the bean by
     * submitInfo.
     */
    private var mProductGroupCode = ""

    private var mProductGroupName = ""

    /**
     * Supplies the product group list, remote configuration values and address levels; onEvent
     * observes its dialog state.
     */
    private val mCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }

    /**
     * Both tip lists are cleared before they are filled, so a second call for a new view does not
     * leave stale or duplicated views in them.
     */
    override fun onViewInit() {
        groupView.clear()
        groupLegalView.clear()
        groupView.addAll(
            arrayListOf<View>(
                mBinding.tvSexTip,
                mBinding.imageAdapterComponent.requireView,
                mBinding.tvAddressTip,
                mBinding.tvStreetTip,
                mBinding.tvWorkTip,
                mBinding.tvBankTip,
                mBinding.tvCardTip,
                mBinding.tvCardPhotoTip
            )
        )
        groupLegalView.addAll(
            arrayListOf<View>(
                mBinding.tvLegalCardPhotoTip
            )
        )
        // The editable phone field is the default; setAllView swaps in the read-only text when
        // potentialChangeFlag is 1.
        mBinding.tvPhone.visible()
        mBinding.tvEnablePhone.gone()
        // Starts hidden. The job selection, or setAllView restoring it, shows the component again
        // unless the job is "2".
        mBinding.componentStatement.gone()
        mBinding.edCustomerStreetNumber.filters = arrayOf(InputFilterTxt())
        mBinding.edName.filters = arrayOf(InputFilterTxt())
        // The statement head photo is watermarked with the statement name and mobile, so both must
        // be filled in first. submitInfo runs first so that this check reads the current text.
        mBinding.componentStatement.apply {
            setCameraOnClick {
                submitInfo()
                if (mRealVM.mApplyAccountBean.statementAccountName.isNullOrEmpty()) {
                    showToast("请填写财务姓名")
                    return@setCameraOnClick
                }
                if (mRealVM.mApplyAccountBean.statementAccountMobile.isNullOrEmpty()) {
                    showToast("请填写财务手机号")
                    return@setCameraOnClick
                }
                // Any value other than 1 makes handleImage treat the result as a statement photo.
                openSelectPhoto(2)
            }
            setDelCameraOnClick {
                mRealVM.mApplyAccountBean.statementAccountImageUrl = ""
            }
            // Statement ID card sides go through openCamera, and their results are routed by
            // updatePhotoPath.
            setCardPhotoOnClick({
                openCamera(REQUEST_STATEMENT_CARD_FRONT_CODE_CHOOSE)
            }, {
                openCamera(REQUEST_STATEMENT_CARD_REVERSE_CODE_CHOOSE)
            })
        }
        // Contact head photo, limited to one image; its watermark uses the member name and mobile,
        // so both are checked first.
        mBinding.imageAdapterComponent.apply {
            this.setTitle("联系人头像：")
                .setDesc("请上传未来使用此账号操作系统的用户的真实实拍头像")
                .setExampleImg(R.mipmap.img_example_thum_partner)
                .setRequireTip(true)
                .setNumberTip("")
                .setExampleOnClick {
                    AfterExampleDialog.Builder(context, 10).show()
                }
                .setCameraOnClick {
                    submitInfo()
                    if (mRealVM.mApplyAccountBean.memberName.isNullOrEmpty()) {
                        showToast("请填写合伙人姓名")
                        return@setCameraOnClick
                    }
                    if (mRealVM.mApplyAccountBean.mobileNumber.isNullOrEmpty()) {
                        showToast("请填写合伙人手机号")
                        return@setCameraOnClick
                    }
                    openSelectPhoto(1)
                }
                .setDelCameraOnClick {
                    mRealVM.mApplyAccountBean.imageName = ""
                }
                .show(1);
            // Office address photos, up to three; openCamera computes how many more the gallery
            // may return.
            mBinding.imageAddressAdapterComponent.apply {
                this.setTitle("")
                    .setDesc("")
                    .setExampleImg(R.mipmap.img_example_office_location)
                    .setRequireTip(false)
                    .setNumberTip("上传办公地址照片(最多3张)")
                    .setExampleOnClick {
                        AfterExampleDialog.Builder(context, 16).show()
                    }
                    .setCameraOnClick {
                        openCamera(REQUEST_OFFICE_CARD_CODE_CHOOSE)
                    }
                    .setDelCameraOnClick {
                        // Deleting any image clears the stored field. submitInfo rebuilds it from
                        // the images that remain in the component.
                        mRealVM.mApplyAccountBean.contractAddressPhotoUrl = ""
                    }
                    .show(3)
            };

            // checkParamNext1 returns PARAM_STATUS when the input is valid and a message
            // otherwise. After that the server check runs: a null result goes straight to the
            // company step, while any bean goes to handlerDialog. A null memberAccountType is sent
            // as -1.
            mBinding.tvNext.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                submitInfo()
                val paramStatus = mRealVM.mApplyAccountBean.checkParamNext1()
                if (paramStatus != mRealVM.mApplyAccountBean.PARAM_STATUS) {
                    showToast(paramStatus)
                    return@setOnClickListener
                }
                mRealVM.checkMemberAccountApply(
                    mRealVM.mApplyAccountBean.memberAccountType?:-1,
                    mRealVM.mApplyAccountBean.potentialChangeFlag,
                    mRealVM.mApplyAccountBean.potentialMemberKey,
                    mRealVM.mApplyAccountBean.productGroupId,
                    mRealVM.mApplyAccountBean.idNumber,
                    mRealVM.mApplyAccountBean.memberName,
                    mRealVM.mApplyAccountBean.mobileNumber
                ) { bean ->
                    if (bean != null) {
                        handlerDialog(bean)
                    } else {
                        nextCompanySetup()
                    }
                }


            }

            // Shown instead of tvPhone when potentialChangeFlag is 1, so tapping it only explains
            // why the phone cannot change.
            mBinding.tvEnablePhone.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                showToast("潜在转意向不支持手机号变更，如替换新手机号请走建档流程")
            }

            mBinding.tvAddress.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                mAddressDialog.show()
            }
            // The chosen location comes back through locationCustomerSelectRegisterActivity.
            mBinding.clLocation.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                locationCustomerSelectRegisterActivity.launch(SearchResultMapActivity.start(mActivity))
            }


            // The result arrives in onActivityResult with this code. The front side also runs OCR
            // to prefill the name, ID number and gender.
            mBinding.imgCardFront.setOnClickListener {
                ImageUtils.pickFromCamera(
                    this@PartnerPersonalInfoProgressFragment, REQUEST_CARD_FRONT_CODE_CHOOSE
                )

            }

            mBinding.imgCardReverse.setOnClickListener {
                ImageUtils.pickFromCamera(
                    this@PartnerPersonalInfoProgressFragment, REQUEST_CARD_REVERSE_CODE_CHOOSE
                )
            }

            mBinding.imgLegalCardFront.setOnClickListener {
                ImageUtils.pickFromCamera(
                    this@PartnerPersonalInfoProgressFragment, REQUEST_LEGAL_CARD_FRONT_CODE_CHOOSE
                )
            }

            mBinding.imgLegalCardReverse.setOnClickListener {
                ImageUtils.pickFromCamera(
                    this@PartnerPersonalInfoProgressFragment,
                    REQUEST_LEGAL_CARD_REVERSE_CODE_CHOOSE
                )
            }
            // Male is the default until setAllView checks the value stored in the bean.
            mBinding.radioOperation.clearCheck()
            mBinding.radioOperation.check(mBinding.radioMale.id)
            // TYPE_NULL keeps the soft keyboard away. The touch listener instead focuses the field
            // and opens mIdInput; returning true consumes the touch.
            mBinding.tvCardNum.inputType = InputType.TYPE_NULL
            mBinding.tvCardNum.setOnTouchListener { v, event ->
                v.isFocusable = true
                v.requestFocus()
                mIdInput.show(mBinding.tvCardNum)
                true
            }
            // Both choice grids use three columns.
            mBinding.recyclerView.apply {
                layoutManager = GridLayoutManager(this.context, 3)
                mJobProductAdapter.bindToRecyclerView(this)
            }
            mBinding.recyclerViewProduct.apply {
                layoutManager = GridLayoutManager(this.context, 3)
                mDistributorProductAdapter.bindToRecyclerView(this)
            }
            // Receiver addresses, branch info, distribution range, purchase type, cooperation list
            // and interlock fields depend on the product group, so choosing a new group resets
            // them all.
            mDistributorProductAdapter.clickback = { groupCode, groupName, groupType ->
                updateProductGroupInfo(groupCode, groupName, groupType)
                val mApplyAccountBean = mRealVM.mApplyAccountBean
                mApplyAccountBean.memberReceiverAddressList?.clear()
                clearBranchInfo()
                clearDistributionRang()
                mApplyAccountBean.purchaseType = 0
                mApplyAccountBean.systemCooperateList?.clear()
                clearSystemCustomer()
            }
            // Job "3" hides the separate legal-person card block and copies the member's own ID
            // photos into the legal fields; empty paths are skipped. Any other job shows the block
            // and erases the legal photos. Job "2" hides the statement component.
            mJobProductAdapter.clickback = { groupCode, _ ->
                mRealVM.mApplyAccountBean.jobType = groupCode
                mBinding.edJobTypeDesc.visibility = if (groupCode == "6") View.VISIBLE else View.GONE
                if (groupCode == "3") {
                    mBinding.llLegalCard.gone()
                    recognizeLegalCardFrontPhotoView(mRealVM.mApplyAccountBean.frontViewPhotoUrl)
                    recognizeLegalCardReversePhotoView(mRealVM.mApplyAccountBean.reverseViewPhotoUrl)

                } else {
                    mBinding.llLegalCard.visible()
                    resetLegalCardReversePhotoView()
                }
                mBinding.componentStatement.visibility = if (groupCode == "2") View.GONE else View.VISIBLE

            }
        }
    }

    /**
     * setAllView runs before the radio group listeners below are attached. Restoring the checked
     * buttons therefore does not trigger their reset logic.
     */
    override fun onEvent() {
        super.onEvent()
        dialogState(mCommonViewModel, mActivity)
        setAllView()
        // A new partner role clears role-dependent data and the product group. Products are
        // queried again because which groups are enabled depends on the role. Interlock fields are
        // kept only for role "5".
        mBinding.rgPartnerType.setOnCheckedChangeListener { _, _ ->
            val mApplyAccountBean = mRealVM.mApplyAccountBean
            mApplyAccountBean.memberReceiverAddressList?.clear()
            clearDistributionRang()
            mApplyAccountBean.purchaseType = 0
            mApplyAccountBean.systemCooperateList?.clear()
            if (rgPartnerChecked != "5") {
                mApplyAccountBean.interlockSystemCustomerFlag = 0
                mApplyAccountBean.interlockSystemRegionCode = ""
                mApplyAccountBean.interlockSystemRegionName = ""
            }
            updateProductGroupInfo("", "", 0)
            queryProductInfo()
            handlerIdentifyTip()
        }
        // The intent type shows the required-field tips and the potential type hides them;
        // receiver addresses are cleared either way.
        mBinding.rgOpenType.setOnCheckedChangeListener { _, checkedId ->
            mRealVM.mApplyAccountBean.memberReceiverAddressList?.clear()
            when (checkedId) {
                R.id.radio_open_intent -> showIntentTipView()
                R.id.radio_open_potential -> showPotentialTipView()
            }
        }

        // The head photo watermark contains the member name, so editing the name drops the
        // uploaded photo. The focus check ignores text set by code, such as setAllView.
        mBinding.edName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.edName.isFocused) {
                    mBinding.imageAdapterComponent.data?.takeIf { it.isNotEmpty() }?.let {
                        mRealVM.mApplyAccountBean.imageName = ""
                        mBinding.imageAdapterComponent.setNewData()
                    }
                }
            }
        })
        mBinding.componentStatement.getStatementNameEditTextView().apply {
            addTextChangedListener(afterTextChanged = {
                // a changed statement name invalidates the watermarked head photo; the component's
                // photo goes too, since submitInfo reads the URL back from it
                if (isFocused) {
                    mRealVM.mApplyAccountBean.statementAccountImageUrl = ""
                    mBinding.componentStatement.setNewData()
                }
            })
        }

    }

    /**
     * Loads product groups, drops disabled ones and divisionType 7, and resets every item's flags.
     * For role "3", every group except divisionType 1 with a non-zero groupType gets isEnabled 0.
     * For role "5", every group except divisionType 1 with groupType 0 gets isEnabled 0. Only
     * isEnabled 0 items can be restored as selected or auto-selected.
     */
    private fun queryProductInfo() {
        mCommonViewModel.queryProductGroupList(isAll = false, failCallBack = {
            showToast("获取产品组信息失败")
        }) { list ->
            // 过滤出数据
            val localList =
                (list?.toMutableList() ?: ArrayList()).filter { it.enableStatus != 0 && it.divisionType != 7 }
            localList.onEach {
                it.isSelect = false
                it.isEnabled = 1
            }
            if ("3" == rgPartnerChecked) {
                localList.filter { !(it.divisionType == 1 && it.groupType != 0) }.forEach { it.isEnabled = 0 }
            } else if ("5" == rgPartnerChecked) {
                localList.filter { !(it.divisionType == 1 && it.groupType == 0) }.forEach { it.isEnabled = 0 }
            }
            if (mProductGroupCode.isNotEmpty()) {
                val firstOrNull = localList.firstOrNull { it.productGroupId == mProductGroupCode && it.isEnabled == 0 }
                firstOrNull?.run {
                    this.isSelect = true
                    mGroupType = this.groupType
                }
            }

            // Example: flags [1,0,1] leave one candidate, which is marked selected and cached.
            // With zero or two candidates nothing changes. This happens before the hide filter
            // below, so a hidden group can still be cached.
            val selectList = localList.filter { it.isEnabled == 0 }
            if (selectList.size == 1) {
                val safeGet = selectList.safeGet(0)
                safeGet?.isSelect = true
                updateProductGroupInfo(safeGet?.productGroupId ?: "", safeGet?.productGroupName ?: "", safeGet?.groupType ?: 0)
            }

            // The configuration value is a comma list of group ids. For example, "A,B" removes
            // groups A and B from the grid, and a null value removes nothing.
            mCommonViewModel.getConfigure("partnerAddGroupNeedHideGroupConfig") { skipArea ->
                val skipList = skipArea?.split(",")?.toSet() ?: emptySet<String>()
                val list = localList.filter { !skipList.contains(it.productGroupId) }
                mDistributorProductAdapter.setNewData(list)
            }
        }
    }

    /**
     * The identity hints apply only to partner role "5".
     */
    private fun handlerIdentifyTip() {
        if ("5" == rgPartnerChecked) {
            mBinding.tvIdentityDesc.visible()
            mBinding.tvLegalIdentityDesc.visible()
        } else {
            mBinding.tvIdentityDesc.gone()
            mBinding.tvLegalIdentityDesc.gone()
        }
    }

    /**
     * Updates only the cached values; neither the adapters nor the bean change until submitInfo
     * runs.
     */
    private fun updateProductGroupInfo(productGroupId: String, productGroupName: String, productGroupType: Int) {
        mProductGroupCode = productGroupId
        mProductGroupName = productGroupName
        mGroupType = productGroupType

    }

    /**
     * Fills every view from the bean. The radio group listeners are detached before their buttons
     * are checked, so restoring them does not clear bean data.
     */
    private fun setAllView() {
        mBinding.edJobTypeDesc.gone()
        mBinding.tvOpenIntent.gone()
        mBinding.rgOpenType.visible()
        mBinding.radioPartnerDirect.isChecked = false
        mBinding.radioPartnerFlow.isChecked = false
        val mApplyAccountBean = mRealVM.mApplyAccountBean
        updateProductGroupInfo(
            mApplyAccountBean.productGroupId ?: "", mApplyAccountBean.productGroupName ?: "",
            mApplyAccountBean.memberGroupType ?: 0
        )
        // A potential-to-intent change fixes the open type, so a label replaces the choice.
        if (mApplyAccountBean.potentialChangeFlag == 1) {
            mBinding.rgOpenType.gone()
            mBinding.tvOpenIntent.visible()
        }
        val openType = mApplyAccountBean.memberAccountType
        // A null or any value other than 1 counts as the intent type and shows the required tips.
        if (openType == null || openType != 1) {
            showIntentTipView()
        } else {
            showPotentialTipView()
        }
        // Restores the saved job choice into jobTypeList and applies the same visibility rules as
        // the job click callback.
        mApplyAccountBean.jobType?.takeIf { !it.isNullOrEmpty() }?.let {
            jobTypeList.firstOrNull { it.productGroupId == mApplyAccountBean.jobType }?.let {
                it.isSelect = true
                mBinding.edJobTypeDesc.visibility = if (it.productGroupId == "6") View.VISIBLE else View.GONE
                mBinding.llLegalCard.visibility = if (it.productGroupId == "3") View.GONE else View.VISIBLE
                mBinding.componentStatement.visibility = if (it.productGroupId == "2") View.GONE else View.VISIBLE

            }
        }
        mJobProductAdapter.setNewData(jobTypeList)
        mBinding.edJobTypeDesc.setText(mApplyAccountBean.jobTypeDesc ?: "")
        mBinding.edName.setText(mApplyAccountBean.memberName ?: "")
        mBinding.radioOperation.check(
            if ((mApplyAccountBean.memberGender ?: "") == "F") R.id.radio_female else R.id.radio_male
        )

        mBinding.rgOpenType.setOnCheckedChangeListener(null)
        mBinding.rgOpenType.check(if (openType == 1) R.id.radio_open_potential else R.id.radio_open_intent)

        mBinding.rgPartnerType.setOnCheckedChangeListener(null)
        // Any role other than "5", including null, restores the flow-partner button.
        if ((mApplyAccountBean.memberRoleType ?: "") == "5") {
            mBinding.radioPartnerDirect.isChecked = true
        } else {
            mBinding.radioPartnerFlow.isChecked = true
        }

        // Null address parts become "" inside updateAddress.
        updateAddress(
            mApplyAccountBean.province,
            mApplyAccountBean.city,
            mApplyAccountBean.district,
            mApplyAccountBean.street
        )
        updateDetailAddress(
            mApplyAccountBean.detailAddress ?: "",
            mApplyAccountBean.detailAddressHouseNumber ?: "",
            mApplyAccountBean.contactAddressLatitude ?: "",
            mApplyAccountBean.contactAddressLongitude ?: "")
        mBinding.tvPhone.setText(mApplyAccountBean.mobileNumber ?: "")
        mBinding.tvEnablePhone.text = mApplyAccountBean.mobileNumber ?: ""
        mBinding.tvCardNum.setText(mApplyAccountBean.idNumber ?: "")
        mBinding.componentStatement.updateStatementInfo(
            mApplyAccountBean.statementAccountType ?: "",
            mApplyAccountBean.statementAccountFrontViewPhotoUrl ?: "",
            mApplyAccountBean.statementAccountReverseViewPhotoUrl ?: "",
            mApplyAccountBean.statementAccountName ?: "",
            mApplyAccountBean.statementAccountIdNumber ?: "",
            mApplyAccountBean.statementAccountMobile ?: "",
            mApplyAccountBean.statementAccountImageUrl ?: ""
        )
        // Each recognize call ignores empty paths, so missing photos leave the placeholders in
        // place.
        recognizeContactPhotoView(mApplyAccountBean.imageName ?: "")
        recognizeCardFrontPhotoView(mApplyAccountBean.frontViewPhotoUrl ?: "")
        recognizeCardReversePhotoView(mApplyAccountBean.reverseViewPhotoUrl ?: "")
        recognizeLegalCardFrontPhotoView(mApplyAccountBean.legalPersonFrontViewPhotoUrl ?: "")
        recognizeLegalCardReversePhotoView(mApplyAccountBean.legalPersonReverseViewPhotoUrl ?: "")
        // A comma-joined value such as "u1, u2" becomes ["u1","u2"]. An empty string yields [""],
        // which recognizeCover filters out.
        recognizeCover(mApplyAccountBean.contractAddressPhotoUrl?.split(",")?.map {
            it.trim()
        } ?: emptyList<String>())
        if (mApplyAccountBean.potentialChangeFlag == 1) {
            mBinding.tvPhone.gone()
            mBinding.tvEnablePhone.visible()
        }

        // Product groups and identity hints depend on the role restored above, so they load last.
        queryProductInfo()
        handlerIdentifyTip()
        // A value of "1" makes legal-person photos required. The answer arrives asynchronously, so
        // the tips are refreshed when the intent type is selected.
        mCommonViewModel.getConfigure(mRealVM.PARTNER_CORPORATE_PHOTO_REQUIRED_KEY) { status ->
            mRealVM.mIsLegalRequired = ("1" == status)
            mRealVM.mApplyAccountBean.isLegalRequired = ("1" == status)
            if (rgOpenChecked == 0) {
                // 根据值来判断法人必传是否存在
                showIntentTipView()
            }
        }

        // The branch tags are replaced only when the configuration returns at least one entry.
        mCommonViewModel.getConfigure(mRealVM.PARTNER_BRANCH_KEY) { status ->
            val statusList = status?.split(",")
            if (!statusList.isNullOrEmpty()) {
                mRealVM.BRANCH_TAG.clear()
                mRealVM.BRANCH_TAG.addAll(statusList)
            }
        }
    }

    /**
     * Copies the views and cached fields into the bean. It must run before any validation or
     * watermark that reads the bean.
     */
    fun submitInfo() {
        val mApplyAccountBean = mRealVM.mApplyAccountBean
        mApplyAccountBean.productGroupId = mProductGroupCode
        mApplyAccountBean.productGroupName = mProductGroupName
        mApplyAccountBean.memberGroupType = mGroupType
        mApplyAccountBean.memberAccountType = rgOpenChecked
        mApplyAccountBean.memberRoleType = rgPartnerChecked
        mApplyAccountBean.jobTypeDesc = mBinding.edJobTypeDesc.text.toString().trim()
        mApplyAccountBean.memberName = mBinding.edName.text.toString().trim()
        mApplyAccountBean.memberGender = if (mBinding.radioMale.isChecked) "M" else "F"
        // The contact photo is the first image of the component, or "" when there is none.
        mApplyAccountBean.imageName = mBinding.imageAdapterComponent.data?.firstOrNull()?.img ?: ""
        mApplyAccountBean.province = mProvinceStr
        mApplyAccountBean.city = mCityStr
        mApplyAccountBean.district = mDistrictStr
        mApplyAccountBean.street = mSheetStr
        mApplyAccountBean.detailAddress = mBinding.tvDetailAddress.text.toString().trim()
        mApplyAccountBean.detailAddressHouseNumber = mBinding.edCustomerStreetNumber.text.toString().trim()

        mApplyAccountBean.statementAccountType = mBinding.componentStatement.statementJob
        mApplyAccountBean.statementAccountFrontViewPhotoUrl = mBinding.componentStatement.getStatementFrontImg()
        mApplyAccountBean.statementAccountReverseViewPhotoUrl = mBinding.componentStatement.getStatementReverseImg()
        mApplyAccountBean.statementAccountName = mBinding.componentStatement.getStatementName()
        mApplyAccountBean.statementAccountIdNumber = mBinding.componentStatement.getStatementCard()
        mApplyAccountBean.statementAccountMobile = mBinding.componentStatement.getStatementPhone()
        mApplyAccountBean.statementAccountImageUrl = mBinding.componentStatement.getStatementHeadImg()

        // Job "2" nulls statementAccountType and calls clearStatementJob. Other jobs call
        // clearStatementJob only when statementAccountType is not "2".
        mApplyAccountBean.run {
            if (this.jobType != "2") {
                if (this.statementAccountType != "2") {
                    this.clearStatementJob()
                }
            } else {
                this.statementAccountType = null
                this.clearStatementJob()
            }
        }
        mApplyAccountBean.contactAddressLatitude = mContactAddressLatitude
        mApplyAccountBean.contactAddressLongitude = mContactAddressLongitude
        mApplyAccountBean.mobileNumber = mBinding.tvPhone.text.toString().trim()
        mApplyAccountBean.idNumber = mBinding.tvCardNum.text.toString().trim()
        // Example: images u1 and u2 become "u1,u2"; with no images the field becomes "".
        mApplyAccountBean.contractAddressPhotoUrl =
            (mBinding.imageAddressAdapterComponent.data ?: ArrayList()).joinToString(",") { it.img }

    }

    private fun clearSystemCustomer() {
        val mApplyAccountBean = mRealVM.mApplyAccountBean
        mApplyAccountBean.interlockSystemCustomerFlag = 0
        mApplyAccountBean.interlockSystemRegionCode = ""
        mApplyAccountBean.interlockSystemRegionName = ""
    }

    /**
     * A marketLevel of -1 and an empty mOldNumberCode reset the distribution range chosen on later
     * steps.
     */
    private fun clearDistributionRang() {
        val mApplyAccountBean = mRealVM.mApplyAccountBean
        mApplyAccountBean.marketLevel = -1
        mApplyAccountBean.smallMarketIdList?.clear()
        mRealVM.mOldNumberCode = ""
    }

    private fun clearBranchInfo() {
        val mApplyAccountBean = mRealVM.mApplyAccountBean
        mApplyAccountBean.areaName = ""
        mApplyAccountBean.regionName = ""
        mApplyAccountBean.provinceName = ""
        mApplyAccountBean.companyName = ""
        mApplyAccountBean.branchName = ""
    }

    /**
     * Maps the checked button to role code "5" or "3", and to "-1" when nothing is checked.
     */
    private val rgPartnerChecked: String
        get() {
            when (mBinding.rgPartnerType.checkedRadioButtonId) {
                R.id.radio_partner_direct -> return "5"
                R.id.radio_partner_flow -> return "3"
                else -> return "-1"
            }
        }

    /**
     * Maps the checked button to open type 0 (intent) or 1 (potential), and to -1 when nothing is
     * checked.
     */
    private val rgOpenChecked: Int
        get() {
            return when (mBinding.rgOpenType.checkedRadioButtonId) {
                R.id.radio_open_intent -> 0
                R.id.radio_open_potential -> 1
                else -> -1
            }
        }


    private val mUploadViewModel by lazy {
        ViewModelProvider(this).get(ReportPriceViewModel::class.java)
    }

    /**
     * Handles watermarking, uploading, the system camera and the gallery for every photo on this
     * step.
     */
    private val mPhotoModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }

    /**
     * Tip views toggled together by showIntentTipView and showPotentialTipView; onViewInit fills
     * them.
     */
    private val groupView by lazy {
        ArrayList<View>()
    }

    private val groupLegalView by lazy {
        ArrayList<View>()
    }

    private fun showPotentialTipView() {
        groupView.forEach { it.gone() }
        groupLegalView.forEach { it.gone() }
        mBinding.componentStatement.updateTipVisible(View.GONE)
    }

    /**
     * Legal tips follow mIsLegalRequired, which the configuration callback in setAllView sets.
     */
    private fun showIntentTipView() {
        groupView.forEach { it.visible() }
        groupLegalView.forEach {
            if (mRealVM.mIsLegalRequired) {
                it.visible()
            } else {
                it.gone()
            }
        }
        mBinding.componentStatement.updateTipVisible(View.VISIBLE)
    }

    /**
     * Example: "P","C","D",null sets mSheetStr to "" and shows "PCD".
     */
    private fun updateAddress(provinceStr: String?, cityStr: String?, districtStr: String?, sheetStr: String?) {
        this.mProvinceStr = provinceStr ?: ""
        this.mCityStr = cityStr ?: ""
        this.mDistrictStr = districtStr ?: ""
        this.mSheetStr = sheetStr ?: ""
        mBinding.tvAddress.text = mProvinceStr + mCityStr + mDistrictStr + mSheetStr
    }

    /**
     * Latitude comes before longitude here, unlike the order of the fields it writes.
     */
    private fun updateDetailAddress(detailAddress: String, numberStr: String, latitude: String, longitude: String) {
        mBinding.tvDetailAddress.setText(detailAddress)
        mBinding.edCustomerStreetNumber.setText(numberStr)
        mContactAddressLongitude = longitude
        mContactAddressLatitude = latitude
    }

    /**
     * mAddressDialog calls this for the next level under parentCode and receives the list back
     * with the same position.
     */
    private val thingInfoCallback = { level: String, parentCode: String, parentName: String, position: Int ->
        mCommonViewModel.queryAddressInfo(
            "", parentCode, level, "", "1", "", position
        ) { newList, newPosition ->
            mAddressDialog.updateView(newList, newPosition)
        }
    }

    /**
     * A hand-picked region no longer matches the old map point, so the detail address, house
     * number and coordinates are cleared.
     */
    private val thingSelectCallback = { _: String, provinceStr: String, cityStr: String, districtStr: String, sheetStr: String, _: String ->
        updateAddress(provinceStr, cityStr, districtStr, sheetStr)
        updateDetailAddress("", "", "", "")
    }

    private val mAddressDialog: StructureAddressDialog.Builder by lazy {
        StructureAddressDialog.Builder(requireContext(), "4", thingInfoCallback, thingSelectCallback)
    }

    /**
     * Only resultCode 193 is handled. Missing coordinates default to 0.0 and missing text to "".
     * The detail address and house number fill at once, while the region fills later from reverse
     * geocoding.
     */
    private val locationCustomerSelectRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (193 == result.resultCode) {
                result.data?.run {
                    val latitude: Double = getDoubleExtra("latitude", 0.0)
                    val longitude: Double = getDoubleExtra("longitude", 0.0)
                    val address: String = this.getStringExtra("address") ?: ""
                    val snippet: String = this.getStringExtra("snippet") ?: ""
                    updateDetailAddress(address, snippet, "$latitude", "${longitude}")
                    getFromLocationAsyn(latitude, longitude) { provinceName, cityName, districtName,
                                                                townshipName, citycode ->
                        updateAddress(provinceName, cityName, districtName, townshipName)
                    }
                }
            }
        }

    private val registerActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 500: custom camera result, 189: face recognition result
            when (it.resultCode) {
                500 -> handleCustomCamera(it)
                189 -> handleFaceRecognition(it)
                else -> {}
            }
        }

    /**
     * data is checked before use, so a cancelled pick without data is ignored. Only the first
     * selected item is used, and only the ID front triggers OCR. A contact photo continues into
     * handleImage for watermarking.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!data.isNull()) {
            val localMedia = PictureSelector.obtainMultipleResult(data).safeGet(0)
            val compressPath = localMedia?.compressPath ?: ""
            if (requestCode == REQUEST_CARD_FRONT_CODE_CHOOSE) {
                val ocrPath = localMedia?.compressPath ?: ""
                recognizeCardFrontPhotoView(ocrPath)
                recognizedIdCardData("front", ocrPath)
            } else if (requestCode == REQUEST_CARD_REVERSE_CODE_CHOOSE) {
                recognizeCardReversePhotoView(compressPath)
            } else if (requestCode == REQUEST_LEGAL_CARD_FRONT_CODE_CHOOSE) {
                recognizeLegalCardFrontPhotoView(compressPath)
            } else if (requestCode == REQUEST_LEGAL_CARD_REVERSE_CODE_CHOOSE) {
                recognizeLegalCardReversePhotoView(compressPath)
            } else if (requestCode == REQUEST_CONTACT_CODE_CHOOSE) {
                handleImage(stringToUri(compressPath))
            }
        }
    }

    /**
     * Failures show OCR's message as a toast. A gender other than the two expected words leaves
     * the radio choice unchanged.
     */
    private fun recognizedIdCardData(idCardSide: String, compressPath: String) {
        OCRUtils.recognizeIDCard(mActivity, idCardSide, compressPath, {
            showToast(it)
        }) {
            val name = it?.name?.words ?: ""
            val gender = it?.gender?.words ?: ""
            val idCardNo: String = it?.idNumber?.words ?: ""
            mBinding.edName.setText(name)
            mBinding.tvCardNum.setText(idCardNo)
            if (gender == "男") {
                mBinding.radioOperation.check(mBinding.radioMale.id)
            } else if (gender == "女") {
                mBinding.radioOperation.check(mBinding.radioFemale.id)
            }
        }
    }

    /**
     * Unknown check codes do nothing. "0000" with no memberKey moves on, and otherwise the chain
     * history dialog decides.
     */
    private fun handlerDialog(company: PartnerCompanyInfoBean) {
        when (company.checkCode ?: "") {
            "1001" -> PartnerDialogUtils.show1001Dialog(mActivity)
            "1002" -> PartnerDialogUtils.show1002Dialog(mActivity, company)
            "1003" -> PartnerDialogUtils.show1003Dialog(mActivity, company)
            "1004" -> PartnerDialogUtils.show1004Dialog(mActivity, company)
            "1005" -> PartnerDialogUtils.show1005Dialog(mActivity, company)
            "1006" -> PartnerDialogUtils.show1006Dialog(mActivity)
            "0000" -> {
                if (company.memberKey.isNullOrEmpty()) {
                    nextCompanySetup()
                } else {
                    showChainHistory(company)
                }
            }
        }
    }

    /**
     * One callback moves on unchanged; the other first copies the returned company data into the
     * bean, with nulls becoming empty values, then moves on.
     */
    private fun showChainHistory(company: PartnerCompanyInfoBean) {
        PartnerDialogUtils.showChainHistoryDialog(mActivity, callOnCancelClick = {
            nextCompanySetup()
        }) {
            mRealVM.mApplyAccountBean.memberCompanyName = company.memberCompanyName ?: ""
            mRealVM.mApplyAccountBean.businessLicenseId = company.businessLicenseId ?: ""
            mRealVM.mApplyAccountBean.businessNumber = company.businessNumber ?: ""
            mRealVM.mApplyAccountBean.vehicleNumber = company.vehicleNumber ?: ""
            mRealVM.mApplyAccountBean.terminalNumber = company.terminalNumber ?: ""
            mRealVM.mApplyAccountBean.invoicingSystem = company.invoicingSystem ?: ""
            mRealVM.mApplyAccountBean.businessLicensePhotoUrl = company.businessLicensePhotoUrl ?: ""
            mRealVM.mApplyAccountBean.warehouseList = company.warehouseList?.toMutableList() ?: mutableListOf()
            mRealVM.mApplyAccountBean.monthFlowList = company.monthFlowList?.toMutableList() ?: mutableListOf()
            nextCompanySetup()
        }
    }

    /**
     * Navigates only while the current destination is the personal view, so a repeated callback
     * after navigation does nothing.
     */
    private fun nextCompanySetup() {
        if (getString(R.string.label_personal_view) == findNavController().currentDestination?.label) {
            findNavController().navigate(R.id.goto_company_view)
        }
    }

    /**
     * Stores the path in the bean and clears the change hint. For job "3", the same photo also
     * fills the legal-person front.
     */
    private fun recognizeCardFrontPhotoView(compressPath: String?) {
        if (!compressPath.isNullOrEmpty()) {
            mBinding.imgCardFront.setBackgroundResource(R.color.black)
            mBinding.imgCardFront.setLoadImg(compressPath)
            mRealVM.mApplyAccountBean.frontViewPhotoUrl = compressPath
            if (mRealVM.mApplyAccountBean.jobType == "3") {
                recognizeLegalCardFrontPhotoView(compressPath)
            }
            mBinding.imgCardFrontChange.text = ""
        }
    }

    private fun recognizeCardReversePhotoView(compressPath: String?) {
        if (!compressPath.isNullOrEmpty()) {
            mBinding.imgCardReverse.setBackgroundResource(R.color.black)
            mBinding.imgCardReverse.setLoadImg(compressPath)
            mRealVM.mApplyAccountBean.reverseViewPhotoUrl = compressPath
            if (mRealVM.mApplyAccountBean.jobType == "3") {
                recognizeLegalCardReversePhotoView(compressPath)
            }
            mBinding.imgCardReverseChange.text = ""
        }
    }

    /**
     * Empty paths are ignored, so a missing photo never overwrites the stored URL.
     */
    private fun recognizeLegalCardFrontPhotoView(compressPath: String?) {
        if (!compressPath.isNullOrEmpty()) {
            mBinding.imgLegalCardFront.setBackgroundResource(R.color.black)
            mBinding.imgLegalCardFront.setLoadImg(compressPath)
            mRealVM.mApplyAccountBean.legalPersonFrontViewPhotoUrl = compressPath
            mBinding.imgLegalCardFrontChange.text = ""
        }
    }

    private fun recognizeLegalCardReversePhotoView(compressPath: String?) {
        if (!compressPath.isNullOrEmpty()) {
            mBinding.imgLegalCardReverse.setBackgroundResource(R.color.black)
            mBinding.imgLegalCardReverse.setLoadImg(compressPath)
            mRealVM.mApplyAccountBean.legalPersonReverseViewPhotoUrl = compressPath
            mBinding.imgLegalCardReverseChange.text = ""
        }
    }

    /**
     * Puts back the placeholder backgrounds and clears the shown images, and empties the stored
     * legal photo URLs.
     */
    private fun resetLegalCardReversePhotoView() {
        mRealVM.mApplyAccountBean.legalPersonFrontViewPhotoUrl = ""
        mRealVM.mApplyAccountBean.legalPersonReverseViewPhotoUrl = ""
        mBinding.imgLegalCardFront.setBackgroundResource(R.mipmap.icon_card_front)
        mBinding.imgLegalCardFront.setImageResource(0)
        mBinding.imgLegalCardReverse.setBackgroundResource(R.mipmap.icon_card_reverse)
        mBinding.imgLegalCardReverse.setImageResource(0)
    }

    /**
     * Appends rather than replaces, so setAllView and uploads both add to the current images.
     */
    private fun recognizeContactPhotoView(compressPath: String?) {
        if (!compressPath.isNullOrEmpty()) {
            mBinding.imageAdapterComponent.addData(
                mutableListOf(
                    UploadImage(compressPath, false)
                )
            )
        }
    }

    private fun recognizeStatementPhotoView(compressPath: String?) {
        if (!compressPath.isNullOrEmpty()) {
            mBinding.componentStatement.addData(compressPath)
        }
    }

    /**
     * SelectPhotoUtil receives registerActivity for its camera and face-recognition flows. The
     * lambda requests REQUEST_CONTACT_CODE_CHOOSE, whose result reaches onActivityResult and then
     * handleImage.
     */
    private fun openSelectPhoto(cameraSource: Int) {
        mCameraSource = cameraSource
        SelectPhotoUtil.openSelectPhoto(mActivity, registerActivity) {
            ImageUtils.pickFromCamera(this@PartnerPersonalInfoProgressFragment, REQUEST_CONTACT_CODE_CHOOSE, null, false)
        }
    }

    /**
     * 处理自定义拍照逻辑
     */
    private fun handleCustomCamera(result: ActivityResult) {
        SelectPhotoUtil.handleCustomCamera(result) {
            handleImage(stringToUri(it))
        }
    }

    /**
     * 处理人脸识别逻辑
     */
    private fun handleFaceRecognition(result: ActivityResult) {
        SelectPhotoUtil.handleFaceRecognition(mActivity, result, registerActivity) {
            handleImage(stringToUri(it))
        }
    }

    /**
     * Watermarks the image with the matching name and mobile, uploads it, and shows the result.
     * mCameraSource picks the target when the coroutine runs: 1 is the contact photo, anything
     * else the statement photo.
     */
    private fun handleImage(
        imageFile: Uri?
    ) {
        lifecycleScope.launch {
            showDialog()
            if (mCameraSource != 1) {
                val waterMaskParam = getStatementNameWaterMaskParam(imageFile, false)
                val compressedFile = mPhotoModel.uploadImage(waterMaskParam, false)
                recognizeStatementPhotoView(compressedFile)
                dismissDialog()
            } else {
                val waterMaskParam = getMemberNameWaterMaskParam(imageFile, false)
                val compressedFile = mPhotoModel.uploadImage(waterMaskParam, false)
                recognizeContactPhotoView(compressedFile)
                dismissDialog()
            }
        }
    }

    /**
     * 异步调整添加水印逻辑
     */
    private suspend fun getMemberNameWaterMaskParam(file: Uri?, isDelete: Boolean): Uri? {
        return if (file.isNull()) null else {
            val factory = WaterMaskParamFactory(mActivity)
            val param =
                factory.createPartnerInfo(mRealVM.mApplyAccountBean.memberName ?: "", mRealVM.mApplyAccountBean.mobileNumber ?: "")
            mPhotoModel.setWaterMask(file, isDelete, param!!, 80)
        }
    }

    /**
     * 异步调整添加水印逻辑
     */
    private suspend fun getStatementNameWaterMaskParam(file: Uri?, isDelete: Boolean): Uri? {
        // Same as the member version, but it reads the statement account name and mobile.
        return if (file.isNull()) null else {
            val factory = WaterMaskParamFactory(mActivity)
            val param =
                factory.createPartnerInfo(mRealVM.mApplyAccountBean.statementAccountName ?: "", mRealVM.mApplyAccountBean.statementAccountMobile ?: "")
            mPhotoModel.setWaterMask(file, isDelete, param!!, 80)
        }
    }

    /**
     * Position 1 opens the system camera; any other position opens the gallery. Office photos may
     * pick up to 3 minus the current count, e.g. one stored image allows two more; other codes
     * allow one.
     */
    private fun openCamera(code: Int) {
        mCurrentStatementCode = code
        GallerySelectDialog.Builder(mActivity)
            .setOnCallBack { position ->
                if (position == 1) {
                    mPhotoModel.startSystemCameraX(mActivity, mOfficeTakeResultLauncher)
                } else {
                    var selectMax = 1
                    if (mCurrentStatementCode == REQUEST_OFFICE_CARD_CODE_CHOOSE) {
                        selectMax = 3 - (mBinding.imageAddressAdapterComponent.data?.size ?: 0)
                    }
                    mPhotoModel.pickFromGallery(this, mOfficePhotoResultLauncher, selectMax)
                }
            }
            .show()
    }

    /**
     * 500 is the custom camera result. The local path goes along with the uploaded one so that the
     * statement front can still run OCR on the local file.
     */
    private val mOfficeTakeResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 500: custom camera result
            if (it.resultCode == 500) {
                val imagePath = it.data?.getStringExtra("imagePath") ?: ""
                uploadImage(stringToUri(imagePath), true) { aliPath ->
                    updatePhotoPath(imagePath, arrayListOf(aliPath))
                }
            }
        }

    /**
     * The statement front uploads one image and passes a temporary local file for OCR. Office and
     * reverse-side picks upload as a batch with no local path.
     */
    private val mOfficePhotoResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data.isNotNull() && it.resultCode == Activity.RESULT_OK) {
                if (mCurrentStatementCode == this.REQUEST_STATEMENT_CARD_FRONT_CODE_CHOOSE) {
                    val localMedia = PictureSelector.obtainMultipleResult(it.data).safeGet(0)
                    val imageMedia = localMedia?.path ?: ""
                    val imageFile = stringToUri(imageMedia)
                    uploadImage(imageFile, false) { aliPath ->
                        updatePhotoPath(imageFile?.uriToTempFile()?.path ?: "", arrayListOf(aliPath))
                    }
                } else {
                    val localMedia = PictureSelector.obtainMultipleResult(it.data)
                    val collect = localMedia.map {
                        it.path
                    }
                    uploadBatchImage(collect, false) { aliPath ->
                        updatePhotoPath("", aliPath)
                    }
                }
            }
        }

    /**
     * Office photos are appended to the address component. Statement card sides update
     * componentStatement, and only the front runs OCR.
     */
    private fun updatePhotoPath(compressPath: String, aliPath: List<String>) {
        if (mCurrentStatementCode == REQUEST_OFFICE_CARD_CODE_CHOOSE) {
            recognizeCover(aliPath)
        } else if (mCurrentStatementCode == REQUEST_STATEMENT_CARD_FRONT_CODE_CHOOSE) {
            mBinding.componentStatement.recognizeStatementCardFrontPhotoView(aliPath.firstOrNull() ?: "")
            mBinding.componentStatement.recognizedIdCardData("front", compressPath)
        } else if (mCurrentStatementCode == REQUEST_STATEMENT_CARD_REVERSE_CODE_CHOOSE) {
            mBinding.componentStatement.recognizeStatementCardReversePhotoView(aliPath.firstOrNull() ?: "")
        }
    }

    /**
     * A failed or null upload reaches the callback as "".
     */
    private fun uploadImage(
        imageFile: Uri?, isDelete: Boolean,
        callback: (String) -> Unit
    ) {
        lifecycleScope.launch {
            showDialog()
            val compressedFile = mPhotoModel.uploadImage(imageFile, isDelete)
            callback(compressedFile ?: "")
            dismissDialog()
        }
    }

    /**
     * Uploads run one after another. Blank results are skipped, so the list can be shorter than
     * the input. The dialog is dismissed in finally even if an upload throws.
     */
    private fun uploadBatchImage(
        localPath: List<String>,
        isDelete: Boolean, callback: (List<String>) -> Unit
    ) {
        lifecycleScope.launch {
            try {
                showDialog()
                val remoteUrl = ArrayList<String>()
                localPath.forEach { path ->
                    val imageFile = stringToUri(path)
                    mPhotoModel.uploadImage(imageFile, isDelete)?.takeIf { it.isNotBlank() }?.let {
                        remoteUrl.add(it)
                    }
                }
                callback(remoteUrl)
            } finally {
                dismissDialog()
            }
        }
    }

    /**
     * Empty paths are dropped before images are added.
     */
    private fun recognizeCover(path: List<String>) {
        mBinding.imageAddressAdapterComponent.addData(
            path.filter { it.isNotEmpty() }.map { UploadImage(it, false) }
        )
    }


    /**
     * Only a successful reverse geocode reaches the callback, so on failure the region keeps its
     * previous value.
     */
    private fun getFromLocationAsyn(
        latitude: Double,
        longitude: Double,
        callback: (String, String, String, String, String) -> Unit
    ) {
        AMapLocationUtil.getInstance().getFromLocationAsyn(mActivity, latitude, longitude,
            PartnerPersonalInfoProgressFragmentLocationListener(callback))
    }

    /**
     * Single-choice grid; the checkbox is disabled so that only row clicks change the selection.
     */
    class ProductAdapter : BaseQuickAdapter<ProductGroupVo, BaseViewHolder>(R.layout.item_common_check) {

        var clickback: ((String, String) -> Unit)? = null

        override fun convert(helper: BaseViewHolder, item: ProductGroupVo) {
            helper.getView<ShapeCheckBox>(R.id.rb_name).apply {
                text = item.productGroupName ?: ""
                isEnabled = false
                isChecked = item.isSelect
            }
            helper.itemView.setOnClickListener { clickView ->
                if (clickView.doubleClick()) return@setOnClickListener
                // Example: tapping row 2 leaves isSelect true only at index 2. The callback then
                // reports the job code, and notifyDataSetChanged redraws every row.
                for ((index, productGroup) in data.withIndex()) {
                    productGroup.isSelect = index == helper.layoutPosition
                }
                clickback?.invoke(item.productGroupId ?: "", item.productGroupName ?: "")
                notifyDataSetChanged()
            }
        }
    }

}
