/*
 * Drives the company-information step of a partner application. It fills the form from the view
 * model's shared mApplyAccountBean and writes edited values back through submitInfo before moving
 * forward or back. A required-field marker set is chosen by account type. A business licence photo
 * picked from the camera is shown, then sent to OCR to fill the company name and licence ID.
 * Monthly flow entries round-trip through SmallMonthlyFlowActivity. A warehouse dialog collects
 * addresses from a structured-address dialog, map search and reverse geocoding, plus door photos
 * uploaded from the camera or gallery, and these edit the local repositoryData list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.InputFilter
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.SearchResultMapActivity
import com.vallator.hotkidclub.ceo.cp.adapter.RepositoryAdapter
import com.vallator.hotkidclub.ceo.cp.bean.MonthFlowBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerCompanyInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.WarehouseBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallRepositoryDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentCompanyInfoProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.setLoadImg
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.AMapLocationUtil
import com.vallator.hotkidclub.ceo.utils.OCRUtils
import com.vallator.hotkidclub.ceo.utils.PartnerDialogUtils
import java.io.File
import kotlinx.coroutines.launch

/**
 * 企业信息
 */
class PartnerCompanyInfoProgressFragment :
    BaseVMRepositoryMFragment<SmallPartnerManagerViewModel, FragmentCompanyInfoProgressBinding>(R.layout.fragment_company_info_progress,true) {

    /**
     * Holds every required-field marker. setAllView hides them all, then shows only the members of
     * intentView or potentialView, so a marker is visible only if the chosen set lists it.
     */
    private val groupView: ArrayList<View> by lazy { ArrayList() }
    private val intentView: ArrayList<View> by lazy { ArrayList() }
    private val potentialView: ArrayList<View> by lazy { ArrayList() }
    /**
     * Local copy of the month flow entries. updateMonthlyFlowView replaces it, and submitInfo
     * copies it into the bean.
     */
    private var mMonthlyFlowBean:ArrayList<MonthFlowBean> = ArrayList()
    /**
     * Warehouse entries edited by mDialog's click callback; the same list instance is handed to
     * the adapter after every change.
     */
    private val repositoryData: ArrayList<WarehouseBean> = ArrayList()
    private val mAdapter: RepositoryAdapter by lazy { RepositoryAdapter() }
    val mPhotoModel: ImageUploadAdapterViewModel by lazy { getAppointViewModel(ImageUploadAdapterViewModel::class.java) }
    private val mCommonViewModel: SmallCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }
    /**
     * The lazy delegate defers construction until first use, after thingInfoCallback and
     * thingSelectCallback, which are declared further down, have been initialized.
     */
    private val mAddressDialog: StructureAddressDialog.Builder by lazy {
        StructureAddressDialog.Builder(requireContext(), "4", thingInfoCallback, thingSelectCallback)
    }

    /**
     * Its first lambda opens the structured-address dialog; the location, camera and click
     * callbacks wire map search, photo capture and list editing back into this fragment.
     */
    private val mDialog: SmallRepositoryDialog.Builder by lazy {
        SmallRepositoryDialog.Builder(requireContext(), { mAddressDialog.show() })
            .setLocationClick {
                locationCustomerSelectRegisterActivity.launch(SearchResultMapActivity.start(mActivity))
            }
            .setOpenCameraClick {
                GallerySelectDialog.Builder(mActivity)
                    .setOnCallBack {
                        // A choice of 1 opens the system camera and stores the created file in
                        // mCameraFile for mTakePhotoResultLauncher to read; any other value falls
                        // through to the gallery picker.
                        if (it == 1) {
                            mPhotoModel.startSystemCamera(
                                mActivity,
                                mTakePhotoResultLauncher,
                                { mCameraFile = it }
                            )
                            return@setOnCallBack
                        }
                        mPhotoModel.pickFromGallery(this, registerPhotoActivity)
                    }
                    .show()
            }
            .setOnClick { warehousesBean, i ->
                if (i < 0) {
                    // A negative index means a new warehouse, which is appended; for example i =
                    // -1 adds an entry, while i = 2 edits the third entry below.
                    repositoryData.add(warehousesBean)
                    mAdapter.setNewData(repositoryData)
                    return@setOnClick
                }

                // When safeGet yields null, nothing is copied, but the adapter is still refreshed.
                val bean = repositoryData.safeGet(i)
                // Fields are copied onto the existing entry, so the object in the list keeps its
                // identity and any fields not listed here.
                bean?.apply {
                    warehouseProvince = warehousesBean.warehouseProvince
                    warehouseCity = warehousesBean.warehouseCity
                    warehouseDistrict = warehousesBean.warehouseDistrict
                    warehouseStreet = warehousesBean.warehouseStreet
                    warehouseArea = warehousesBean.warehouseArea
                    warehouseAddress = warehousesBean.warehouseAddress
                    warehouseDoorPhotoUrl = warehousesBean.warehouseDoorPhotoUrl
                    warehouseLatitude = warehousesBean.warehouseLatitude
                    warehouseLongitude = warehousesBean.warehouseLongitude
                }
                mAdapter.setNewData(repositoryData)
            }
    }

    override fun getViewModel(app: Application): SmallPartnerManagerViewModel {
        return SmallPartnerManagerViewModel(app)
    }


    /**
     * Request code for the licence photo picker, matched in onActivityResult.
     */
    private val REQUEST_BUSSISE_HOLD_CODE_CHOOSE = 0x000000CB

    override fun onViewInit() {
        // The marker lists must be filled before setAllView iterates them; otherwise no marker
        // visibility changes.
        initRequireView()

        mBinding.tvNext.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Saving the form first lets checkParamNext2 validate the current input. It returns
            // either PARAM_STATUS on success or a message, which is toasted.
            submitInfo()
            val  ket  = mRealVM.mApplyAccountBean.checkParamNext2()
            val  astrict = ket == mRealVM.mApplyAccountBean.PARAM_STATUS
            if (!astrict){
                ket.showToast()
                return@setOnClickListener
            }
            // Only accountType 0 asks the server whether the licence ID, sent as empty when null,
            // is already used with this productGroupId. A non-null company opens a dialog chosen
            // by its checkCode, and null proceeds to the next step.
            if (mRealVM.mApplyAccountBean.memberAccountType == 0) {
                //潜客或意向客户需要校验营业执照是否重复 {businessLicenseId}&{productGroupId}
                mRealVM.checkMemberBusinessLicense(
                    mRealVM.mApplyAccountBean.businessLicenseId ?: "",
                    mRealVM.mApplyAccountBean.productGroupId
                ) { company ->
                    if (company != null) {
                        handlerDialog(company)
                    } else {
                        // navigate is issued only while the company view is the current
                        // destination.
                        if (getString(R.string.label_company_view) == findNavController().currentDestination?.label) {
                            findNavController().navigate(R.id.goto_distribution_view)
                        }
                    }
                }
            }else{
                if (getString(R.string.label_company_view) == findNavController().currentDestination?.label) {
                    findNavController().navigate(R.id.goto_distribution_view)
                }
            }

        }
        mBinding.tvBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Back also saves the form, so the bean keeps edits when the user returns to this
            // step.
            submitInfo()
            findNavController().navigateUp()
        }

        mBinding.imgUploadPhoto.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            ImageUtils.pickFromCamera(this, REQUEST_BUSSISE_HOLD_CODE_CHOOSE)
        }

        mBinding.tvFlow.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
           // A null memberAccountType is sent as 1.
           registerActivity.launch(SmallMonthlyFlowActivity.start(requireContext(),mMonthlyFlowBean,mRealVM.mApplyAccountBean.memberAccountType ?:1))
        }

        mBinding.radioDivision.clearCheck()
        mBinding.llDivisionName.visibility = View.GONE
        // Blocks emoji and caps the division name at 200 characters.
        mBinding.tvDivisionName.filters = arrayOf(EmojiRegexInputFilter(), InputFilter.LengthFilter(200))
        // If neither button id matches, for example after clearCheck, the panel keeps its current
        // visibility.
        mBinding.radioDivision.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == mBinding.radioDivisionYes.id) {
                mBinding.llDivisionName.visibility = View.VISIBLE
            } else if (checkedId == mBinding.radioDivisionNo.id) {
                mBinding.llDivisionName.visibility = View.GONE
            }
        }

        mBinding.radioOperation.clearCheck()
        // Defaults to "no" until setAllView applies the stored value.
        mBinding.radioOperation.check(mBinding.radioNo.id)

    }

    /**
     * Only result code 201 is handled; a missing DATA_ID extra becomes an empty list in
     * updateMonthlyFlowView.
     */
    private val registerActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (201 == result.resultCode) {
            result.data?.let {
                updateMonthlyFlowView(it.getParcelableArrayListExtra("DATA_ID"))
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        setAllView()
    }

    /**
     * Copies mApplyAccountBean into the views and selects the marker set to show.
     */
    private fun setAllView() {
        val bean = mRealVM.mApplyAccountBean
        //必填
        mBinding.apply {
            groupView.forEach { it.gone() }
            // Type 1 shows the three potentialView markers; any other value, including null, shows
            // intentView.
            if (bean.memberAccountType == 1){
                potentialView.forEach { it.visible() }
            }else{
                intentView.forEach { it.visible() }
            }
            //是否有分销渠道
            radioDivision.check(getDivisionTypeId(bean.wantDivisionFlag ?: 0))
            // A null flag counts as 0, so the name panel is visible only when the flag is exactly
            // 1.
            llDivisionName.visibility = if (bean.wantDivisionFlag ?: 0 == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tvDivisionName.setText(bean.wantDivisionName ?: "")
            edMemberCompanyName.setText(bean.memberCompanyName ?: "")
            tvBusinessLicenseId.setText(bean.businessLicenseId ?:"")
            tvBusinessNumber.setText(bean.businessNumber ?: "")
            tvVehicleNumber.setText(bean.vehicleNumber ?: "")
            tvTerminalNumber.setText(bean.terminalNumber ?: "")

            // Only the stored text 有 checks "yes"; anything else, including null, checks "no".
            radioOperation.check(if ((bean.invoicingSystem ?: "") == "有") R.id.radio_yes else R.id.radio_no)

            // An empty URL returns early and leaves the placeholder image in place.
            recognizeBusinessPhoto(bean.businessLicensePhotoUrl ?: "")


            // A null list from the bean is replaced by an empty one, so tvFlow shows blank.
            updateMonthlyFlowView(bean.monthFlowList ?:ArrayList<MonthFlowBean>())

        }
    }


    /**
     * Writes trimmed text and radio states into mApplyAccountBean. The photo URL is not written
     * here; recognizeBusinessPhoto stores it.
     */
    fun submitInfo() {
        val bean = mRealVM.mApplyAccountBean
        mBinding.apply {
            bean.memberCompanyName = edMemberCompanyName.text.toString().trim()
            bean.businessLicenseId = tvBusinessLicenseId.text.toString().trim()
            bean.businessNumber = tvBusinessNumber.text.toString().trim()
            bean.vehicleNumber = tvVehicleNumber.text.toString().trim()
            bean.terminalNumber = tvTerminalNumber.text.toString().trim()
            bean.invoicingSystem = if (radioYes.isChecked) "有" else "无"
            // Yields 1 only when "yes" is checked; "no" and no selection both give 0.
            bean.wantDivisionFlag = getDivisionTypeValue()
            //状态值:0否、1是
            bean.wantDivisionName = if (bean.wantDivisionFlag == 1) {
                tvDivisionName.text.toString().trim()
            } else {
                ""
            }
            // When the bean's list is null, both calls are skipped and the local entries are not
            // stored.
            bean.monthFlowList?.clear()
            bean.monthFlowList?.addAll(mMonthlyFlowBean)
        }
    }

    private fun handlerDialog(company: PartnerCompanyInfoBean) {
        // Codes 1001 to 1006 show their matching dialog and stay on this page; 0000 and any
        // unlisted code continue to the distribution view.
        when (company.checkCode) {
            "1001" ->
                PartnerDialogUtils.show1001Dialog(mActivity)
            "1002" ->
                PartnerDialogUtils.show1002Dialog(mActivity, company)
            "1003" ->
                PartnerDialogUtils.show1003Dialog(mActivity, company)
            "1004" ->
                PartnerDialogUtils.show1004Dialog(mActivity, company)
            "1005" ->
                PartnerDialogUtils.show1005Dialog(mActivity, company)
            "1006" ->
                PartnerDialogUtils.show1006Dialog(mActivity)
            "0000" ->
                if (getString(R.string.label_company_view) == findNavController().currentDestination?.label) {
                    findNavController().navigate(R.id.goto_distribution_view)
                }
            else -> {
                if (getString(R.string.label_company_view) == findNavController().currentDestination?.label) {
                    findNavController().navigate(R.id.goto_distribution_view)
                }
            }
        }
    }

    /**
     * 跟新单月流量视图
     */
    private fun updateMonthlyFlowView(data: List<MonthFlowBean>?) {
        // Clearing before addAll replaces the whole list. Null input gives an empty list, which
        // shows blank text; one or more entries show 已填写.
        mMonthlyFlowBean.clear()
        mMonthlyFlowBean.addAll(data ?: ArrayList())
        mBinding.tvFlow.setText(if (mMonthlyFlowBean.isEmpty()) ""  else "已填写" )
    }
    /**
     * 识别营业执照提起
     */
    private fun recognizeBusinessPhoto(compressPath:String?) {
        // Null or empty input changes nothing.
        if (compressPath.isNullOrEmpty()) {
            return
        } else {
            mBinding.imgUploadPhoto.setBackgroundResource(R.color.black)
            mBinding.imgUploadPhoto.setLoadImg(compressPath)
            // Stores the path directly in the bean. From the picker this is the local compress
            // path, and from setAllView it is the URL already held.
            mRealVM.mApplyAccountBean.businessLicensePhotoUrl = compressPath
            mBinding.imgChange.text = ""
        }
    }

    /**
     * 获取分销类型值： 0 否、1 是
     */
    private fun getDivisionTypeValue(): Int {
        // Both unchecked also gives 0, so "no" and an unanswered question store the same value.
        return if (mBinding.radioDivisionYes.isChecked) {
            1
        } else if (mBinding.radioDivisionNo.isChecked) {
            0
        } else {
            0
        }
    }

    /**
     * 初始化所有的必填
     */
    private fun initRequireView() {
        // Clearing first keeps the lists from growing, or from holding views of an earlier
        // binding, if onViewInit runs again.
        groupView.clear()
        intentView.clear()
        potentialView.clear()

        groupView.addAll(arrayListOf(
              mBinding.tvEdMemberCompanyNameTip,//公司名称
              mBinding.tvBusinessLicenseIdTip,//营业执照/统一社会信用代码
              mBinding.tvBusinessLicensePhotoTip,//营业执照照片
              mBinding.tvDivisionTip,//是否需要拓展分销商渠道
              mBinding.tvBusinessNumberTip,//工商注册编码
              mBinding.tvVehicleNumberTip,//运营车辆数量
              mBinding.tvTerminalNumberTip,//下游终端数量
              mBinding.radioOperationTip,//是否使用进销存系统
              mBinding.tvFlowTip, //单月流量填写
        ))

        intentView.addAll(arrayListOf(
            mBinding.tvEdMemberCompanyNameTip,//公司名称
            mBinding.tvBusinessLicenseIdTip,//营业执照/统一社会信用代码
            mBinding.tvBusinessLicensePhotoTip,//营业执照照片
            mBinding.tvDivisionTip,//是否需要拓展分销商渠道
            mBinding.tvBusinessNumberTip,//工商注册编码
            mBinding.tvVehicleNumberTip,//运营车辆数量
            mBinding.tvTerminalNumberTip,//下游终端数量
            mBinding.radioOperationTip,//是否使用进销存系统
            mBinding.tvFlowTip, //单月流量填写
        ))

        // Potential customers mark only company name, business number and vehicle count as
        // required.
        potentialView.addAll(arrayListOf(
                mBinding.tvEdMemberCompanyNameTip,//公司名称
                mBinding.tvBusinessNumberTip,//工商注册编码
                mBinding.tvVehicleNumberTip//运营车辆数量
        ))



    }

    /**
     * 点击营业执照照
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked. A cancelled or empty pick yields an empty compress path and
        // returns before any view or bean change.
        if (requestCode == REQUEST_BUSSISE_HOLD_CODE_CHOOSE) {
            val compressPath = PictureSelector.obtainMultipleResult(data)
                .safeGet(0)?.compressPath ?: ""
            if (compressPath.isEmpty()) return
            //跟新商户信息页面
            recognizeBusinessPhoto(compressPath)
            //识别营业执照提起
            recognizeBusinessLicense(compressPath)

        }
    }

    private var mCameraFile: File? = null

    /**
     * 识别营业执起OCR
     */
    private fun recognizeBusinessLicense(path: String?) {
        // An OCR failure shows its message as a toast. On success, the name and licence ID fill
        // the inputs only; the bean gets them on the next submitInfo.
        OCRUtils.recognizeBusinessLicense(mActivity,
            path,
            {
                it.showToast()
            },
            { licenseId, name ->
                mBinding.edMemberCompanyName.setText(name)
                mBinding.tvBusinessLicenseId.setText(licenseId)
            })
    }

    private fun updateDetailAddress(detailAddress:String, latitude:String, longitude:String) {
        // Coordinates arrive as strings, already converted from the map's doubles.
        mDialog.setDetailAddress(detailAddress,latitude,longitude)
    }
    fun updateAddress(provinceStr:String, cityStr:String, districtStr:String, streetStr:String) {
        mDialog.setStructureAddress(provinceStr, cityStr, districtStr,streetStr)
    }
    /**
     * 地图搜索结果
     */
    private val locationCustomerSelectRegisterActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (193 == result.resultCode) {
            // Only result code 193 is handled. Missing latitude or longitude extras default to 0.0
            // and are still reverse-geocoded.
            result.data?.let {
                val latitude = it.getDoubleExtra("latitude", 0.0)
                val longitude = it.getDoubleExtra("longitude", 0.0)
                val address = it.getStringExtra("address")
                updateDetailAddress(address?:"",latitude.toString(),longitude.toString())
                AMapLocationUtil.getInstance().getFromLocationAsyn(context, latitude, longitude, object : AMapLocationUtil.OnRegeoCodeListener {
                    override fun onRegeoCodeSearched(
                        provinceStr: String,
                        cityStr: String,
                        districtStr: String,
                        township: String,
                        streetStr: String,
                        numberStr: String
                    ) {
                        // The township, not streetStr, fills the street slot of the structured
                        // address, and numberStr is unused.
                        updateAddress(provinceStr, cityStr, districtStr, township)
                    }
                    override fun onFail(msg: String?) {
                        msg?.let{ it.showToast() }
                    }
                })
            }
        }
    }

    /**
     * 跳转结构地址回调
     */
    private val thingInfoCallback = { level: String, parentCode: String, parentName: String, type: Int ->
        mCommonViewModel.queryAddressInfo("", parentCode, level, "", "1", "", type) { area, areaType ->
            mAddressDialog.updateView(area, areaType)
        }
    }

    /**
     * 选中结构地址回调
     */
    private val thingSelectCallback = { level: String, provinceStr: String, cityStr: String, districtStr: String, streetStr: String, streetNumberStr: String ->
        mDialog.setStructureAddress(provinceStr, cityStr, districtStr, streetStr)
    }

    /**
     * 开启系统相机
     */
    private val mTakePhotoResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            //相机拍照返回
            val cameraFile = mCameraFile
            // With a file, the image is uploaded with isDelete set to true; without one, nothing
            // is uploaded and a toast is shown.
            if (cameraFile != null) {
                //删除本地图片
                handleImage(cameraFile,true)
            } else {
                "处理拍照失败".showToast()
            }
        }
    }

    /**
     * 开启相册
     */
    private val registerPhotoActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (isNotNull(result.data) && result.resultCode == Activity.RESULT_OK) {
            // The gallery Uri path is resolved to a file path and uploaded with isDelete false,
            // unlike the camera path.
            handleImage(pathToFile(handlerIntent(result.data)), false)
        }
    }

    /**
     * 处理相册返回
     */
    private fun handlerIntent(data: Intent?):String{
        // Takes the first selected item's path, or "" when nothing was returned, before resolving
        // it through getRealPathFromUri.
        val path = PictureSelector.obtainMultipleResult(data).safeGet(0)?.path ?:""
        return mPhotoModel.getRealPathFromUri(mActivity,path)
    }

    /**
     * 图片处理
     */
    private fun handleImage(imageFile: File, isDelete: Boolean){
        // Nothing happens when mActivity is null. The upload runs in the activity's lifecycleScope
        // with its progress dialog shown around it.
        mActivity?.let { activity ->
            activity.lifecycleScope.launch {
                activity.showDialog()
                //上传图片
                val path = mPhotoModel.uploadImage(imageFile,isDelete) ?: ""
                // A null upload result becomes "", which shows a toast and is not added to the
                // warehouse dialog.
                if (path.isEmpty()) "上传图片失败".showToast() else mDialog.addData(arrayListOf(path))
                activity.dismissDialog()
            }
        }

    }

    /**
     * Only 1 selects "yes"; 0 and every other value select "no".
     */
    private fun getDivisionTypeId(purchaseType: Int): Int {
        return if (purchaseType == 1) {
            R.id.radio_division_yes
        } else {
            R.id.radio_division_no
        }
    }
}
