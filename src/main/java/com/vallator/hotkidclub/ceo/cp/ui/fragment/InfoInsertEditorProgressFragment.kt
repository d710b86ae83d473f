/*
 * Runs the form for filling in or resubmitting a contract's company, legal-person, bank, contact,
 * product-group, production-line and license-image details. Everything the user enters or picks
 * goes into the shared mRealVM.mSaveContractInfo object. onEvent reads the loaded contract detail
 * and either prefills the form through setAllView or shows a blank one. It then wires validation
 * through the delegated checkDataFilter and loads the product groups to choose from. Gallery picks
 * return through onActivityResult and are routed by request code to the recognize helpers, and on
 * submit submitInfo copies the text fields into mSaveContractInfo before saveUpdateContract runs.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.InputType
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ContractDetailDataFilterImpl
import com.vallator.hotkidclub.ceo.cp.delegate.DataFilterDelegate
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractDetailBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.LengthFilteredInput
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.UpperCaseFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ContractViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentInfoEditProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.SmallBIDNumberInputBottomDialog
import com.vallator.hotkidclub.ceo.mvvm.network.BusinessGroupInfoList
import com.vallator.hotkidclub.ceo.mvvm.network.MultipartItem
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.widget.MultiSelectDialog

/**
 *@description:待提交的信息补录进度
 */
class InfoInsertEditorProgressFragment : BaseVMRepositoryMFragment<ContractViewModel, FragmentInfoEditProgressBinding>(
    R.layout.fragment_info_edit_progress,
    true
), DataFilterDelegate by ContractDetailDataFilterImpl() {
    /**
     * Built again each time a production-line list arrives, and dismissed in onDetach so it does
     * not outlive the fragment.
     */
    private var productLineDialog: MultiSelectDialog? = null
    /**
     * Set in onEvent to the substitute member key when there is one, otherwise to the member key.
     * Both the product-group query and the production-line request use it.
     */
    private var partnerMemberKey = ""
    /**
     * Holds the latest production-line list from lineLiveData and is handed to MultiSelectDialog,
     * so it is cleared before each refill to avoid duplicates.
     */
    private val lineList = ArrayList<MultipartItem>()
    override fun getViewModel(app: Application): ContractViewModel {
        return ContractViewModel(app)
    }

    /**
     * Created lazily on first touch and casts the host activity to AppCompatActivity.
     */
    private val idInput: SmallBIDNumberInputBottomDialog
            by lazy {
                SmallBIDNumberInputBottomDialog(activity as AppCompatActivity)
            }

    /**
     * Not used for anything else here except being passed to saveUpdateContract on submit.
     */
    private val mUploadImgModel: ReportPriceViewModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    private val mCommonViewModel: SmallCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }

    /**
     * Only click listeners are attached here; the saved data and the pickers are filled later in
     * onEvent.
     */
    override fun onViewInit() {
        // TYPE_NULL keeps the system keyboard away, so the ID number bottom dialog is the only way
        // to enter this field. The touch listener returns true to consume the event.
        mBinding.edLegalCard.inputType = InputType.TYPE_NULL
        mBinding.edLegalCard.setOnTouchListener { view, _ ->
            view.isFocusable = true
            view.requestFocus()
            idInput.show(mBinding.edLegalCard)
            true
        }
        mBinding.edProductionLine.setOnClickListener {
            if(doubleClick(it)) return@setOnClickListener
            // Production lines depend on the chosen product group, so the request goes out only
            // after productCodeArray has been filled by the product dialog or by setAllView.
            if (productCodeArray.isNotEmpty()) {
                mRealVM.requestLineList(productCodeArray, partnerMemberKey)
            } else {
                "请选择经销产品组".showToast()
            }
        }

        mBinding.tvFunds.setOnClickListener {
            if(doubleClick(it)) return@setOnClickListener
            // The fixed registered-capital options are passed again on every open.
            selectCommonFundDialog.setData(mDialogFundsData).show()
        }

        mBinding.tvProduct.setOnClickListener {
            if(doubleClick(it)) return@setOnClickListener
            // mDialogProductData is filled asynchronously by queryProductGroupList, so opening the
            // dialog before that returns shows whatever has loaded so far.
            selectCommonProductDialog.setData(mDialogProductData).show()
        }

        //选择身份证正面复印件
        mBinding.imgCardFront.setOnClickListener {
            if(doubleClick(it)) return@setOnClickListener
            // Request codes 2022 to 2026 must match the branches in onActivityResult, which decide
            // which image slot the picked file fills.
            ImageUtils.pickFromGallery(mActivity,2022)
        }

        //选择身份证反面复印件
        mBinding.imgCardReverse.setOnClickListener {
            if(doubleClick(it)) return@setOnClickListener
            ImageUtils.pickFromGallery(mActivity,2023)
        }

        //选择营业执照复印件
        mBinding.imgBusinessUploadPhoto.setOnClickListener {
            if(doubleClick(it)) return@setOnClickListener
            ImageUtils.pickFromGallery(mActivity,2024)
        }

        //选择食品经营许可证
        mBinding.imgFoodPhoto.setOnClickListener {
            if(doubleClick(it)) return@setOnClickListener
            ImageUtils.pickFromGallery(mActivity,2025)
        }

        //选择酒类经营许可证
        mBinding.imgAlcoholicPhoto.setOnClickListener{
            if(doubleClick(it)) return@setOnClickListener
            ImageUtils.pickFromGallery(mActivity,2026)
        }

        //提交
        mBinding.tvSubmit.setOnClickListener {
            if(doubleClick(it)) return@setOnClickListener
            // submitInfo must run first so that saveUpdateContract sends the current text of every
            // field.
            submitInfo()
            mRealVM.saveUpdateContract(mUploadImgModel)
        }
    }

    override fun onEvent() {
        super.onEvent()

        // When the detail or its status is null, the else branch runs and the form stays blank.
        when(mRealVM.contractDetailLiveData.value?.data?.status){
            //状态为5、6时回填已有信息
            5,6 -> setAllView(mRealVM.contractDetailLiveData.value?.data!!)
            else-> setInsertView()
        }
        // Runs after the form has been prefilled, so validation is wired up over fields that
        // already hold saved values.
        filterMatcher()

        partnerMemberKey = if(mRealVM.mSaveContractInfo.substituteMemberKey.isNullOrEmpty()){
            (mRealVM.mSaveContractInfo.memberKey ?: "").toString()
        }else{
            (mRealVM.mSaveContractInfo.substituteMemberKey ?: "").toString()
        }

        // The callback rebuilds the product-group choices. Group ids found in delList are left
        // out, and delList has already been filled by setAllView earlier in this same call.
        mCommonViewModel.queryProductGroupList(false, partnerMemberKey) {
            mDialogProductData.clear()
            it?.let {
                it.forEach {
                    if(delList.isNotEmpty()){
                        if(!delList.contains(it.productGroupId)){
                            mDialogProductData.add(
                                SelectCommonBean(
                                    it.productGroupName ?: "",
                                    it.productGroupId ?: ""
                                )
                            )
                        }
                    }else {
                        mDialogProductData.add(
                            SelectCommonBean(
                                it.productGroupName ?: "",
                                it.productGroupId ?: ""
                            )
                        )
                    }
                }

                /**
                 * 当经销产品组为单产品组，且产品组类型为6时，酒类经营许可证为必填
                 */
                var operateType = false
                // The check uses the full returned list, not the filtered choices. For example,
                // one group with groupType 6 sets the flag, while two groups, even if one has
                // groupType 6, leave it false.
                if (it.count() == 1) {
                    for (e in it) {
                        if (e.groupType == 6) {
                            operateType = true
                            break
                        }
                    }
                }
                // The requirement flag is stored on the save object, and the tip is shown or
                // hidden to match it.
                mRealVM.mSaveContractInfo.liquorLicenseImageRequired = operateType
                mBinding.imgAlcoholicChangeTip.visibility =
                    if (operateType) View.VISIBLE else View.GONE
            }
        }

        mRealVM.lineLiveData.observe(this@InfoInsertEditorProgressFragment) {
            // Only the Content status is handled. Each such emission replaces lineList and opens a
            // new line dialog.
            if(it.status == Status.Content) {
                lineList.clear()
                lineList.addAll(it.data ?: emptyList())
                showProductLineDialog()
            }
        }
    }

    /**
     * Copies the saved contract into mSaveContractInfo and the views. Business groups with status
     * 3 have their codes added to delList, which hides those groups from the product picker, and
     * all other groups become the saved businessGroupInfoList.
     */
    private fun setAllView(it: ContractDetailBean) {
        mRealVM.mSaveContractInfo.id = it.id //id
        mRealVM.mSaveContractInfo.commitStatus = it.commitStatus
        mRealVM.mSaveContractInfo.contractType = it.contractType //合同类型
        mRealVM.mSaveContractInfo.contractNo = it.contractNo //合同编号
        mRealVM.mSaveContractInfo.customerId = it.customerId
        //产线
        val businessInfo = arrayListOf<BusinessGroupInfoList>()
        it.businessGroupInfoList?.let {
            it.filter {
                it.status == 3
            }.forEach {
                delList.add(it.businessGroupCode)
            }
            businessInfo.addAll(it.filter {
                it.status != 3
            })
        }

        mRealVM.mSaveContractInfo.businessGroupInfoList?.clear()
        mRealVM.mSaveContractInfo.businessGroupInfoList?.addAll(businessInfo)
        mBinding.tvSubmit.text = "重新提交"
        // The clRepeal section is visible only when the status is 6; status 5 keeps it hidden.
        mBinding.clRepeal.visibility = if(it.status == 6){
            View.VISIBLE
        }else{
            View.GONE
        }
        mBinding.edBusinessLicense.setText(it.companyName)
        mBinding.edTaxpayerIdentifier.setText(it.taxpayerNumber)
        mBinding.edLegalName.setText(it.legalPersonName)
        mBinding.edLegalCard.setText(it.legalPersonIdCard)
        mBinding.edCompanyAddress.setText(it.companyAddress)
        mBinding.edCompanyPhone.setText(it.companyMobile)
        mBinding.edAccountBank.setText(it.bankNo)
        mBinding.edAccount.setText(it.bankAccount)
        mBinding.edContact.setText(it.contact)
        mBinding.edContactPhone.setText(it.contactNumber)
        mBinding.edContactAddress.setText(it.contactAddress)
        mBinding.edEmail.setText(it.email)
        mRealVM.mSaveContractInfo.lineId = it.lineId
        mBinding.edProductionLine.setText(it.lineName)

        //公司注册资本（0，100万以下，1，100万-200万，2，200万-500万，3，500万-1000万，4，1000万-5000万，5，5000万-10000万，6，10000万以上）
        mRealVM.mSaveContractInfo.registeredCapital = it.registeredCapital ?: ""
        mBinding.tvFunds.text = TypeMap.getRegisteredCapitalType(it.registeredCapital ?: "")
        //营业执照
        mBinding.edCustomerBusinessNumber.setText(it.businessLicenseNo ?: "")
        //品牌名称
        mBinding.edBrandName.setText(it.companyBrand ?: "")
        //车辆资料
        mBinding.edVehicles.setText(it.companyCardInfo ?: "")
        //经销产品组
        mBinding.tvProduct.text = it.groupName
        // Joins the group ids with commas and drops the trailing one, so ["A","B"] becomes "A,B".
        // productCodeArray is refilled so the production-line request can be made without picking
        // a group again.
        val code = StringBuilder()
        mRealVM.mSaveContractInfo.productGroupIdList = it.productGroupIdList
        productCodeArray.clear()
        it.productGroupIdList?.forEach {
            productCodeArray.add(it)
            code.append("$it,")
        }
        mRealVM.mSaveContractInfo.productGroupId = code.toString().removeSuffix(",")

        //身份证复印件正面和反面
        if (it.idCardImageList.isNullOrEmpty().not() && it.idCardImageList.size >= 2) {
            recognizeCardFrontPhotoView(it.idCardImageList[0])
            recognizeCardReversePhotoView(it.idCardImageList[1])
        }
        //营业执照复印件
        recognizeBusinessPhotoView(it.businessLicenseImage)
        //食品经营许可证
        recognizeFoodPhotoView(it.foodLicenseImage)
        //酒类经营许可证
        recognizeAlcoholicPhotoView(it.liquorLicenseImage)

        //是否是一般纳税人,0：一般纳税人，1：小规模纳税人
        if (it.taxpayerType == 0) {
            mBinding.radioYes.isChecked = true
        } else {
            mBinding.radioNo.isChecked = true
        }
    }

    //提交审核
    private fun setInsertView() {
        mBinding.tvSubmit.text = "提交审核"
    }

    /**
     * Passes the save object, a callback that runs submitInfo, and a callback whose boolean
     * enables submit only while commitStatus equals 1. It also passes every input, image label and
     * radio button.
     */
    private fun filterMatcher(){
        checkDataFilter(mRealVM.mSaveContractInfo,{ submitInfo() }, {
            mBinding.tvSubmit.isEnabled = mRealVM.mSaveContractInfo.commitStatus == 1
                    && it
        }, mBinding.edBusinessLicense, mBinding.edTaxpayerIdentifier, mBinding.edLegalName
            , mBinding.edLegalCard, mBinding.edCompanyAddress, mBinding.edCompanyPhone
            , mBinding.edAccountBank, mBinding.edAccount
            , mBinding.tvFunds, mBinding.tvProduct
            , mBinding.imgCardFrontChange, mBinding.imgCardReverseChange,
            mBinding.imgBusinessChange, mBinding.imgFoodChange, mBinding.imgAlcoholicChange,
            mBinding.edCustomerBusinessNumber, mBinding.edBrandName, mBinding.edVehicles
            ,mBinding.edContact, mBinding.edContactPhone, mBinding.edContactAddress
            ,mBinding.edEmail,mBinding.edProductionLine,mBinding.radioYes,mBinding.radioNo)

        //上传文件占位
        mBinding.imgCardReverseChange.text = ""


        // Each field gets a max-length limit. Free-text fields also strip emoji, while the
        // taxpayer and business license numbers are upper-cased instead.
        mBinding.edBusinessLicense.filters = arrayOf(EmojiRegexInputFilter(),LengthFilteredInput(200))
        mBinding.edTaxpayerIdentifier.filters = arrayOf(UpperCaseFilter(),LengthFilteredInput(20))
        mBinding.edLegalName.filters = arrayOf(EmojiRegexInputFilter(),LengthFilteredInput(50))
        mBinding.edLegalCard.filters = arrayOf(EmojiRegexInputFilter(),LengthFilteredInput(20))
        mBinding.edCompanyAddress.filters = arrayOf(EmojiRegexInputFilter(),LengthFilteredInput(200))
        mBinding.edCompanyPhone.filters = arrayOf(EmojiRegexInputFilter(),LengthFilteredInput(20))
        mBinding.edAccountBank.filters = arrayOf(EmojiRegexInputFilter(),LengthFilteredInput(200))
        mBinding.edAccount.filters = arrayOf(EmojiRegexInputFilter(),LengthFilteredInput(30))

        mBinding.edContact.filters = arrayOf(EmojiRegexInputFilter(),LengthFilteredInput(20))
        mBinding.edContactPhone.filters = arrayOf(EmojiRegexInputFilter(),LengthFilteredInput(20))
        mBinding.edContactAddress.filters = arrayOf(EmojiRegexInputFilter(),LengthFilteredInput(200))
        mBinding.edEmail.filters = arrayOf(EmojiRegexInputFilter(),LengthFilteredInput(200))

        mBinding.edCustomerBusinessNumber.filters = arrayOf(UpperCaseFilter(),LengthFilteredInput(20))
        mBinding.edBrandName.filters = arrayOf(EmojiRegexInputFilter(),LengthFilteredInput(200))
        mBinding.edVehicles.filters = arrayOf(EmojiRegexInputFilter(),LengthFilteredInput(200))
    }

    /**
     * Copies the current text of each field into mSaveContractInfo. Images, the product group,
     * production lines and registered capital are already stored by their own pickers and are not
     * touched here.
     */
    private fun submitInfo() {
        mRealVM.mSaveContractInfo.run {
            //营业执照
            businessLicenseNo = mBinding.edCustomerBusinessNumber.text.toString()
            companyBrand = mBinding.edBrandName.text.toString()
            companyCardInfo = mBinding.edVehicles.text.toString()

            //税务登记证号
            taxpayerNumber = mBinding.edTaxpayerIdentifier.text.toString()
            //企业账户
            bankAccount = mBinding.edAccount.text.toString()
            //开户银行
            bankNo = mBinding.edAccountBank.text.toString()
            //注册地址
            companyAddress = mBinding.edCompanyAddress.text.toString()
            //注册电话
            companyMobile = mBinding.edCompanyPhone.text.toString()
            //注册名称
            companyName = mBinding.edBusinessLicense.text.toString()
            //联系人
            contact = mBinding.edContact.text.toString()
            //办公地址
            contactAddress = mBinding.edContactAddress.text.toString()
            //联系人手机号
            contactNumber = mBinding.edContactPhone.text.toString()
            //电子邮箱
            email = mBinding.edEmail.text.toString()
            //身份证号
            legalPersonIdCard = mBinding.edLegalCard.text.toString()
            //法人姓名
            legalPersonName = mBinding.edLegalName.text.toString()
            //是否是一般纳税人,0：一般纳税人，1：小规模纳税人
            when (mBinding.edTaxpayerSelect.checkedRadioButtonId) {
                mBinding.radioYes.id -> taxpayerType = 0
                mBinding.radioNo.id -> taxpayerType = 1
                else -> {
                    // When neither radio button is checked, taxpayerType becomes -1.
                    taxpayerType = -1
                }
            }
        }
    }

    /**
     *展示产线窗口
     */
    private fun showProductLineDialog() {
        // For each chosen line, the key goes into lineId and the value into lineName, joined with
        // commas. For example, entries {1:"A", 2:"B"} give lineId "1,2" and lineName "A,B".
        // selectedList replaces businessGroupInfoList.
        productLineDialog = MultiSelectDialog(activity as AppCompatActivity, lineList, "确定", "选择产线") { currentLine, selectedList ->
            val codeNo = StringBuilder()
            val code = StringBuilder()
            for (e in currentLine) {
                codeNo.append(e.key.toString() + ",")
                code.append(e.value.toString() + ",")
            }

            mRealVM.mSaveContractInfo.businessGroupInfoList?.clear()
            mRealVM.mSaveContractInfo.businessGroupInfoList?.addAll(selectedList)

            //产线名称（用于显示）
            mRealVM.mSaveContractInfo.lineName = code.toString().removeSuffix(",")
            //产线id
            mRealVM.mSaveContractInfo.lineId = codeNo.toString().removeSuffix(",")

            mBinding.edProductionLine.setText(mRealVM.mSaveContractInfo.lineName)
        }

        productLineDialog!!.show()
    }

    /**
     * Each option's position in this list equals its code. The fund dialog relies on this when it
     * uses the selected index; for example, index 2 gives code "2" and the label 200万-500万.
     */
    private var mDialogFundsData = arrayListOf(
        SelectCommonBean("100万以下","0"),
        SelectCommonBean("100万-200万","1"),
        SelectCommonBean("200万-500万","2"),
        SelectCommonBean("500万-1000万","3"),
        SelectCommonBean("1000万-5000万","4"),
        SelectCommonBean("5000万-10000万","5"),
        SelectCommonBean("10000万以上","6"),
    )

    private val selectCommonFundDialog
            by lazy {
                // it[0] is the first selected index, which is used directly as a position in
                // mDialogFundsData.
                SmallSelectCommonBottomDialog.Builder(requireContext(), {
                    mDialogFundsData[it[0]].let {
                        mRealVM.mSaveContractInfo.registeredCapital = it.code
                        mBinding.tvFunds.text = it.data
                    }
                }).setTitle("请选择公司注册资本")
            }

    private var mDialogProductData = ArrayList<SelectCommonBean>()
    private val productCodeArray = ArrayList<String>()
    /**
     * Picking a group replaces productCodeArray with that single code. It also clears the chosen
     * business groups, lineName, lineId and the line field, because lines belong to the previous
     * group. When safeGet gives null, productCodeArray stays empty and the line button shows the
     * prompt toast.
     */
    private val selectCommonProductDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(requireContext(), {
            productCodeArray.clear()
            it.safeGet(0)?.let { index ->
                mDialogProductData.safeGet(index)?.let {
                    productCodeArray.add(it.code)
                    mBinding.tvProduct.text = it.data ?: ""
                    mRealVM.mSaveContractInfo.productGroupId = it.code
                    mRealVM.mSaveContractInfo.businessGroupInfoList?.clear()
                    mRealVM.mSaveContractInfo.lineName = ""
                    mRealVM.mSaveContractInfo.lineId = ""
                    mBinding.edProductionLine.setText("")
                }
            }
        }).setTitle("请选择经销产品组")
    }
    /**
     * Codes of business groups with status 3 in the loaded contract. The product-group query
     * callback skips these ids.
     */
    private val delList = arrayListOf<String>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return with a non-empty result list is handled. The list is read again
        // in each branch, and only the compressPath of its first item is used.
        if (resultCode == Activity.RESULT_OK && PictureSelector.obtainMultipleResult(data) != null && PictureSelector.obtainMultipleResult(
                data).isNotEmpty()
        ) {
            when (requestCode) {
                //上传身份证正面
                2022 -> {
                    recognizeCardFrontPhotoView(PictureSelector.obtainMultipleResult(data)[0].compressPath)
                }
                //上传身份证反面
                2023 -> {
                    recognizeCardReversePhotoView(PictureSelector.obtainMultipleResult(data)[0].compressPath)
                }
                //上传营业执照
                2024 -> {
                    recognizeBusinessPhotoView(PictureSelector.obtainMultipleResult(data)[0].compressPath)
                }
                //上传食品经营许可证
                2025 -> {
                    recognizeFoodPhotoView(PictureSelector.obtainMultipleResult(data)[0].compressPath)
                }
                //上传酒类经营许可证
                2026 -> {
                    recognizeAlcoholicPhotoView(PictureSelector.obtainMultipleResult(data)[0].compressPath)
                }
            }
        }
    }

    //身份证正面
    private fun recognizeCardFrontPhotoView(compressPath: String?) {
        if (compressPath.isNullOrEmpty().not()) {
            mBinding.imgCardFront.setBackgroundResource(R.color.black)
            mBinding.imgCardFront.loadNetUrl( compressPath ?: "")
            mRealVM.mSaveContractInfo.idCardImageList[0] = compressPath ?: ""
            mBinding.imgCardFrontChange.text = ""
        }
    }

    //身份证反面
    private fun recognizeCardReversePhotoView(compressPath: String?) {
        if (compressPath.isNullOrEmpty().not()) {
            mBinding.imgCardReverse.setBackgroundResource(R.color.black)
            mBinding.imgCardReverse.loadNetUrl(compressPath ?: "")
            mRealVM.mSaveContractInfo.idCardImageList[1] = compressPath ?: ""

            mBinding.imgCardReverseChange.text = ""
        }
    }

    //营业执照
    private fun recognizeBusinessPhotoView(compressPath: String?) {
        if (compressPath.isNullOrEmpty().not()) {
            mBinding.imgBusinessUploadPhoto.setBackgroundResource(R.color.black)
            mBinding.imgBusinessUploadPhoto.loadNetUrl(compressPath ?: "")
            mRealVM.mSaveContractInfo.businessLicenseImage = compressPath ?: ""
            mBinding.imgBusinessChange.text = ""
        }
    }

    //食品经营许可
    private fun recognizeFoodPhotoView(compressPath: String?) {
        if (compressPath.isNullOrEmpty().not()) {
            mBinding.imgFoodPhoto.setBackgroundResource(R.color.black)
            mBinding.imgFoodPhoto.loadNetUrl(compressPath ?: "")
            mRealVM.mSaveContractInfo.foodLicenseImage = compressPath ?: ""
            mBinding.imgFoodChange.text = ""
        }
    }

    //酒类经营许可证
    private fun recognizeAlcoholicPhotoView(compressPath: String?) {
        if (compressPath.isNullOrEmpty().not()) {
            mBinding.imgAlcoholicPhoto.setBackgroundResource(R.color.black)
            mBinding.imgAlcoholicPhoto.loadNetUrl(compressPath ?: "")
            mRealVM.mSaveContractInfo.liquorLicenseImage = compressPath ?: ""
            mBinding.imgAlcoholicChange.text = ""
        }
    }

    /**
     * The null-safe call covers the case where the line dialog was never opened.
     */
    override fun onDetach() {
        super.onDetach()
        productLineDialog?.dismiss()
    }
}
