/*
 * Drives a customer entry form whose values are collected into the view model's
 * mSaveArrangeCustomerInfo bean and submitted through saveUpdateArrange. onViewInit builds the
 * picker dialogs, wires click handlers and registers field watching with mHelperLifecycle; onEvent
 * then sets up the contract image grid, observes save and detail results and requests the detail
 * for the ID extra. A loaded detail is pushed into both the views and the bean by setAllView,
 * while picker callbacks write codes into the bean as choices are made. Text fields reach the bean
 * only when submitInfo copies them, so it must run before every save.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.ContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.ArrangeCustomerDataFilterImpl
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeCustomerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.lifecycle.SmallBArrangeHelperLifecycle
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CustomerDialogTip
import com.vallator.hotkidclub.ceo.cp.ui.dialog.DialogCustomerType
import com.vallator.hotkidclub.ceo.cp.ui.dialog.OpenShopAreaDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.OpenStoreDescTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.StoreAreaTypeDialog
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallArrangeCustomerBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.AddressDialog
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * @Desc 已废弃
 */
@Deprecated("已废弃")
class SmallBArrangeCustomerActivity :
    BaseVMRepositoryMActivity<SmallBArrangeCustomerViewModel, ActivitySmallArrangeCustomerBinding>(
        R.layout.activity_small_arrange_customer
    ) {
    companion object {
        /**
         * Passes the id under the "ID" extra, which mId reads back; a null id still launches the
         * screen and the detail query then receives an empty string.
         */
        fun start(context: Context,id :String?) {
            val intent = Intent(context, SmallBArrangeCustomerActivity::class.java)
            intent.putExtra("ID",id)
            context.startActivity(intent)
        }
    }


    /**
     * These request codes are matched in onActivityResult to route a picked photo to the licence,
     * store or shop image; the contract images use 4098 instead, set in initShopUploadPhotoView.
     */
    private val REQUEST_CODE_CHOOSE = 200 //营业执照照片
    private val REQUEST_STORE_CODE_CHOOSE = 100//门店照片
    private val REQUEST_SHOP_CODE_CHOOSE = 201 //商铺照片


    override fun getViewModel(app: Application): SmallBArrangeCustomerViewModel {
        return SmallBArrangeCustomerViewModel(app)
    }

    /**
     * Built lazily, so it is first created inside beforeSetView, where it is registered as a
     * lifecycle observer; filterMatcher later hands it the bean and the views to watch.
     */
    private val mHelperLifecycle by lazy {
        SmallBArrangeHelperLifecycle(
            this,
            ArrangeCustomerDataFilterImpl()
        )
    }


    override fun beforeSetView() {
        // Registering here, ahead of onViewInit, means the observer exists before filterMatcher
        // and the camera click handlers call into it.
        lifecycle.addObserver(mHelperLifecycle)
    }

    private val mUploadImgModel by lazy {
        // This second view model is passed to saveUpdateArrange at submit time; it is not
        // otherwise touched here.
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    override fun onViewInit() {
        initToolBar()
        filterMatcher()

        // setAllView calls methods on these lateinit builders, so they must be assigned here
        // before any detail response is applied, or access throws
        // UninitializedPropertyAccessException.
        mOpenStoreDialog = OpenStoreDescTypeDialog.Builder(this, storeTypeCallback)
        mStoreAreaDialog = StoreAreaTypeDialog.Builder(this, storeAreaCallback)
        mOpenShopAreaDialog = OpenShopAreaDialog.Builder(this, shopLocationTypeCallback)
        mShopAddressDialog = AddressDialog.Builder(this, areaInfoShopCallback, areaSelectShopCallback)
        mAddressDialog = AddressDialog.Builder(this, areaInfoCallback, areaSelectCallback)


        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // An empty id means no saved record has been loaded yet, so leaving asks for
            // confirmation through the tip dialog, whose callback finishes the activity; once
            // setAllView stores a non-empty id, back closes at once.
            if (mRealVM.mSaveArrangeCustomerInfo.id.orEmpty().isEmpty()) {
                CustomerDialogTip.Builder(
                    this, DialogCustomerType.CUSTOMER
                ) {
                    finish()
                }.show()
            } else {
                finish()
            }
        }


        mBinding.imgUploadShopPhoto.setOnClickListener {
            mHelperLifecycle.onCamera(REQUEST_SHOP_CODE_CHOOSE)
        }

        mBinding.edShopLocation.setOnClickListener {
            mOpenShopAreaDialog.show()
        }

        mBinding.edShopContactAddress.setOnClickListener {
            mShopAddressDialog.show()
        }

        mBinding.edStoreType.setOnClickListener {
            mOpenStoreDialog.show()
        }
        mBinding.tvStoreArea.setOnClickListener {
            mStoreAreaDialog.show()
        }
        mBinding.edStoreAddress.setOnClickListener {
            mAddressDialog.show()
        }

        mBinding.imgUploadLicensePhoto.setOnClickListener {
            mHelperLifecycle.onCamera(REQUEST_CODE_CHOOSE)
        }
        mBinding.imgUploadStorePhoto.setOnClickListener {
            mHelperLifecycle.onCamera(REQUEST_STORE_CODE_CHOOSE)
        }

        mBinding.tvSubmit.setOnClickListener {
            // submitInfo copies the current field text into the bean first; without it
            // saveUpdateArrange would send whatever the bean held from the last load or picker
            // callback.
            submitInfo()

            mRealVM.saveUpdateArrange(mUploadImgModel)
        }

    }


    override fun onEvent() {
        super.onEvent()
        // The adapter is given its empty list and placeholder layout before the detail query
        // below, so a loaded detail can append contract images to a ready adapter.
        initShopUploadPhotoView()
        // A successful save (Status.Content) closes the screen; any other status only shows the
        // error message when one is present, leaving the form open for another try.
        mRealVM.arrangeCustomerLiveData.observe(this) {
            if (it.status == Status.Content) {
                finish()
            } else {
                it.error?.message?.let { it1 -> showToast(it1) }
            }
        }


        mRealVM.arrangeCustomerDetailLiveData.observe(this) {
            if (it.status == Status.Content) {
                setAllView(it.data)
            } else {
                it.error?.message?.let { it1 -> showToast(it1) }
            }
        }



        // The query is sent with an empty string when the activity was started without an ID
        // extra.
        mRealVM.queryCustomerDetailById(mId?:"")

    }

    /**
     * Reads the extra lazily on first use, in onEvent; the value stays null when start was called
     * with a null id.
     */
    private val mId by lazy {
        intent.getStringExtra("ID")
    }


    private fun initToolBar(){
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "新增客户"
        mBinding.constraintTitleBar.tvTitle.setTextColor(Color.WHITE)
    }

    /**
     * Fills the form and the bean from a loaded record; a null record changes nothing. Each picker
     * value is routed through the same callback a user selection would use, so bean and view stay
     * in step.
     */
    private fun setAllView(mData : ArrangeCustomerInfoBean?) {
        mData?.let {
            // Storing the id here is what lets the back button skip the confirmation dialog and
            // marks the later save as an update of this record.
            mRealVM.mSaveArrangeCustomerInfo.id = it.id
            mBinding.tvStoreName.setText(it.storeName ?: "")
            mBinding.edCustomerContacts.setText(it.contactName  ?: "")
            mBinding.edCustomerContactsPhone.setText(it.contactPhone  ?: "")
            mBinding.edStoreAddress.text = it.storeAddress  ?: ""
            mBinding.edStoreDetailAddress.setText(it.detailAddress  ?: "")

            // Unlike the fields above, there is no fallback to an empty string here.
            mBinding.edLicenseName.setText(it.displayCustomerName)  //营业执照名称

            // Region codes go straight into the bean and are not shown; only the address text set
            // above is visible, so these codes persist unless the address dialog is used again.
            mRealVM.mSaveArrangeCustomerInfo.province = it.province
            mRealVM.mSaveArrangeCustomerInfo.city = it.city
            mRealVM.mSaveArrangeCustomerInfo.district = it.district
            mRealVM.mSaveArrangeCustomerInfo.sheet = it.sheet//街道 code

            // Both calls hand the stored numeric value to the dialog builder together with the
            // callback, so the label and bean field are set the same way as after a manual pick.
            mOpenStoreDialog.getStoreType(it.displayCustomerType,storeTypeCallback)
            mOpenShopAreaDialog.getShopAreaType(it.businessDistrictPosition,shopLocationTypeCallback)

            // Values other than 1 or 2 leave both buttons unchecked; submitInfo then writes 1,
            // because anything other than the chain button maps to 1.
            mBinding.radioChain.setChecked(it.businessNature == 2)
            mBinding.radioNoChain.setChecked(it.businessNature == 1)


            // Same position values that make switchShopLocationView show the shop block, so shop
            // fields are only filled when that block is visible.
            if (it.businessDistrictPosition == 4 ||  it.businessDistrictPosition == 5 || it.businessDistrictPosition == 9){
                mBinding.edShopName.setText(it.businessDistrictName  ?: "")
                mBinding.edShopContact.setText(it.businessDistrictContact  ?: "")
                mBinding.edShopContactPhone.setText(it.businessDistrictMobile  ?: "")
                mBinding.edShopContactAddress.text = it.businessDistrictContactAddress  ?: ""
                mBinding.edShopContactDetailAddress.setText(it.businessDistrictDetailAddress  ?: "")

                mRealVM.mSaveArrangeCustomerInfo.businessDistrictProvince = it.businessDistrictProvince
                mRealVM.mSaveArrangeCustomerInfo.businessDistrictCity = it.businessDistrictCity
                mRealVM.mSaveArrangeCustomerInfo.businessDistrictDistrict = it.businessDistrictDistrict
                mRealVM.mSaveArrangeCustomerInfo.businessDistrictSheet = it.businessDistrictSheet
                mRealVM.mSaveArrangeCustomerInfo.businessDistrictContactAddress  = it.businessDistrictContactAddress
                mRealVM.mSaveArrangeCustomerInfo.businessDistrictDetailAddress  = it.businessDistrictDetailAddress


                // Unlike the licence and store helpers, this one does not skip an empty path, so a
                // record with no shop image still gets the black background and a cleared label.
                handlerShopPhotoView(it.businessDistrictImage?:"")


                // Loaded contract images are wrapped as non-default items, which keeps them apart
                // from the add placeholder when submitInfo collects them.
                val list = mutableListOf<UploadImage>()
                it.businessDistrictContractImage?.forEach { img ->
                    list.add(UploadImage(img, false))
                }

                uploadShopImgAdapter.appendData(list)
            }


            // The callback ignores its first argument, so 0 is only a filler; a null size becomes
            // an empty label and an empty storeSize.
            storeAreaCallback.invoke(0,it.storeSize?:"")

            // Both helpers ignore empty paths, so a record without these images keeps the upload
            // placeholders and leaves the bean fields unchanged.
            updateLicenseImgView(it.businessLicenseImg?:"")
            updateStoreImgView(it.storeImg?:"")


            // 审核中
            if (1 == it.status) {
                // Removing the click listener as well as disabling the button means nothing can
                // resubmit while this status is shown, even if the field watcher later re-enables
                // the button.
                mBinding.tvSubmit.isEnabled = false
                mBinding.tvSubmit.text = "审核中"
                mBinding.tvSubmit.setOnClickListener(null)
            }
            // 审核驳回
            if (3 == it.status) {
                // The rejection panel is only made visible here; nothing in this file hides it
                // again.
                mBinding.clReject.visible()
                mBinding.tvReject.text = it.rejectReason ?: ""
                mBinding.tvSubmit.text = "重新提交"
            }

        }

    }


    /**
     * 所有参数过滤器的匹配
     */
    private fun filterMatcher() {
        // Arguments are the bean, a callback that copies the form into the bean, a callback that
        // toggles the submit button, and the views whose contents are watched.
        mHelperLifecycle.checkDataFilter(
            mRealVM.mSaveArrangeCustomerInfo,
            {
                submitInfo()
            },
            {
                mBinding.tvSubmit.isEnabled = it
            },
            mBinding.edStoreType,
            mBinding.tvStoreArea,
            mBinding.tvStoreName,
            mBinding.edCustomerContacts,
            mBinding.edCustomerContactsPhone,
            mBinding.edStoreAddress,
            mBinding.edStoreDetailAddress,
            mBinding.edLicenseName,
            mBinding.imgChange,// 上传营业执照
            mBinding.imgStoreChange// 上传门头照片
        )


        // Assigning a new array replaces any filters set in the layout, such as a length limit,
        // with only the emoji filter.
        mBinding.tvStoreName.filters = arrayOf(EmojiRegexInputFilter())
        mBinding.edCustomerContacts.filters = arrayOf(EmojiRegexInputFilter())
        // Only the raw input type is changed, so the keyboard shows digits while pasted text is
        // not restricted here.
        mBinding.edCustomerContactsPhone.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        mBinding.edStoreDetailAddress.filters = arrayOf(EmojiRegexInputFilter())
        mBinding.edLicenseName.filters = arrayOf(EmojiRegexInputFilter())


    }


    /**
     * Copies the free-text fields into the bean; region codes, picker values and the licence,
     * store and shop image paths are not read here, because the callbacks and image helpers
     * already wrote them.
     */
    private fun submitInfo(){
        mRealVM.mSaveArrangeCustomerInfo.storeName = mBinding.tvStoreName.text.toString()
        mRealVM.mSaveArrangeCustomerInfo.contactName = mBinding.edCustomerContacts.text.toString()
        mRealVM.mSaveArrangeCustomerInfo.contactPhone = mBinding.edCustomerContactsPhone.text.toString()
        mRealVM.mSaveArrangeCustomerInfo.storeAddress = mBinding.edStoreAddress.text.toString()
        mRealVM.mSaveArrangeCustomerInfo.detailAddress = mBinding.edStoreDetailAddress.text.toString()
        mRealVM.mSaveArrangeCustomerInfo.displayCustomerName = mBinding.edLicenseName.text.toString()




        // Shop fields are copied even when the shop block is hidden, in which case they carry
        // whatever text the hidden views still hold.
        mRealVM.mSaveArrangeCustomerInfo.businessDistrictName = mBinding.edShopName.text.toString()
        mRealVM.mSaveArrangeCustomerInfo.businessDistrictContact = mBinding.edShopContact.text.toString()
        mRealVM.mSaveArrangeCustomerInfo.businessDistrictMobile = mBinding.edShopContactPhone.text.toString()
        mRealVM.mSaveArrangeCustomerInfo.businessDistrictContactAddress = mBinding.edShopContactAddress.text.toString()
        mRealVM.mSaveArrangeCustomerInfo.businessDistrictDetailAddress = mBinding.edShopContactDetailAddress.text.toString()

        // Example: with the chain button checked this gives 2; with the non-chain button or no
        // button checked it gives 1.
        val radioGroup =
            if (mBinding.radioOperation.checkedRadioButtonId == R.id.radio_chain) 2 else 1
        mRealVM.mSaveArrangeCustomerInfo.businessNature = radioGroup


        // 商铺协议图片
        mRealVM.mSaveArrangeCustomerInfo.businessDistrictContractImage?.clear()
        // Default items are the add placeholder, so filtering them out keeps only real images; if
        // the bean's list is null, the safe calls skip both the clear and every add.
        uploadShopImgAdapter.data.filter { !it.isDefault }.forEach {
            mRealVM.mSaveArrangeCustomerInfo.businessDistrictContractImage?.add(it.img)
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers usually return no Intent, so this early return covers most cancels
        // before any branch reads the selection.
        if (isNull(data)) return
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // 营业执照
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Only the first selection is used, and its compressed path is what gets shown and
            // stored.
            val path = selectList[0].compressPath
            updateLicenseImgView(path)
        } else if (requestCode == REQUEST_STORE_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // 门店照片
            val selectList = PictureSelector.obtainMultipleResult(data)
            val path = selectList[0].compressPath
            updateStoreImgView(path)
        }else if (requestCode == REQUEST_SHOP_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // 商铺照片
            val selectList = PictureSelector.obtainMultipleResult(data)
            val path = selectList[0].compressPath
            handlerShopPhotoView(path)
        } else if (requestCode == 4098) {
            //商圈协议图片
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Every selected image becomes a non-default item appended after the existing ones;
            // the request limited the count to the slots left out of six.
            val list = mutableListOf<UploadImage>()
            selectList.forEach {
                val path = it.compressPath
                list.add(UploadImage(path, false))
            }
            uploadShopImgAdapter.appendData(list)
        }
    }

    /**
     * A null path becomes an empty string both for the image load and for businessDistrictImage.
     */
    private fun handlerShopPhotoView(path:String?){
        mBinding.imgUploadShopPhoto.setBackgroundResource(R.color.black)
        mBinding.imgUploadShopPhoto.loadNetUrl(path ?: "")
        mRealVM.mSaveArrangeCustomerInfo.businessDistrictImage = path ?: ""
        mBinding.imgShopChange.text = ""
    }


    /**
     * 上传营业执照地址
     */
    private fun updateLicenseImgView(businessLicenseImgPath: String) {
        // An empty path leaves the placeholder, the bean field and the label text untouched.
        if (!TextUtils.isEmpty(businessLicenseImgPath)) { // 控制按钮状态
            mBinding.imgUploadLicensePhoto.setBackgroundResource(R.color.black)
            mBinding.imgUploadLicensePhoto.loadNetUrl(businessLicenseImgPath)
            mRealVM.mSaveArrangeCustomerInfo.businessLicenseImg=businessLicenseImgPath
            mBinding.imgChange.text = ""
        }
    }

    /**
     * 上传门店照片地址
     */
    private fun updateStoreImgView(storeImgPath: String) {
        // An empty path leaves the placeholder, the bean field and the label text untouched.
        if (!TextUtils.isEmpty(storeImgPath)) { // 控制按钮状态
            mBinding.imgUploadStorePhoto.setBackgroundResource(R.color.black)
            mBinding.imgUploadStorePhoto.loadNetUrl(storeImgPath)
            mRealVM.mSaveArrangeCustomerInfo.storeImg = storeImgPath
            mBinding.imgStoreChange.text = ""
        }
    }



    private val uploadShopImgAdapter by lazy {
        // The 6 here matches the 6 used in the gallery limit: with 4 images already added, the
        // picker allows 2 more.
        ContractImageAdapter(6)
    }

    private fun initShopUploadPhotoView() {
        // Resetting to an empty list before setting the default layout lets the adapter start with
        // only its placeholder item.
        uploadShopImgAdapter.setNewData(arrayListOf())
        uploadShopImgAdapter.setDefaultLayout(R.layout.item_image_default)
        uploadShopImgAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as UploadImage
            // The placeholder opens the gallery with request code 4098, which onActivityResult
            // matches; a real image opens the full-screen viewer with just that one image.
            if (data.isDefault) {
                ImageUtils.pickFromGallery(
                    this,
                    4098,
                    6 - uploadShopImgAdapter.imageNum
                )
            } else {
                val arr = arrayListOf<String>()
                arr.add(data.img)
                LookBigImgActivity.start(this, arr,0)
            }

        }
        // Any child view click removes the item at that position, so the grid and the next
        // submitInfo both drop it.
        uploadShopImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            uploadShopImgAdapter.deleteData(position)
        }

        mBinding.rvShopAgreement.also {
            it.adapter = uploadShopImgAdapter
            // Three columns, so a full set of six contract images fills two rows.
            it.layoutManager = GridLayoutManager(it.context, 3)
        }
    }



    private lateinit var mOpenStoreDialog: OpenStoreDescTypeDialog.Builder

    // 门店类型回调
    private val storeTypeCallback = { viewType: Int, storeType: String ->
        mRealVM.mSaveArrangeCustomerInfo.displayCustomerType = viewType
        mBinding.edStoreType.text = storeType
        Unit
    }

    private lateinit var mStoreAreaDialog: StoreAreaTypeDialog.Builder

    // 门店面积回调
    private val storeAreaCallback = { viewType: Int, storeAreaSize: String ->
        mRealVM.mSaveArrangeCustomerInfo.storeSize = storeAreaSize
        mBinding.tvStoreArea.text=storeAreaSize
        Unit
    }


    private lateinit var mOpenShopAreaDialog: OpenShopAreaDialog.Builder

    // 商铺回调
    private val shopLocationTypeCallback = { viewType: Int, storeType: String ->
        switchShopLocationView(viewType, storeType)
        Unit
    }


    private lateinit var mAddressDialog: AddressDialog.Builder
    // 选择省市区
    private val areaInfoCallback: (level: String, parentCode: String, type: Int) -> Unit =
        { level, parentCode, type ->
            mRealVM.queryAreaInfo(level, parentCode, type, false) { data, viewType ->
                mAddressDialog.updateView(data.toMutableList(),viewType)
            }
            Unit
        }
    /**
     * Stores all four region codes and the joined address text in the bean and shows the text, so
     * submitInfo reading the view later gets the same value.
     */
    private val areaSelectCallback = { buffer: String, provinceCode: String, cityCode: String, districtCode: String, sheetCode: String ->
        mRealVM.mSaveArrangeCustomerInfo.province=provinceCode
        mRealVM.mSaveArrangeCustomerInfo.city=cityCode
        mRealVM.mSaveArrangeCustomerInfo.district=districtCode
        mRealVM.mSaveArrangeCustomerInfo.sheet=sheetCode
        mRealVM.mSaveArrangeCustomerInfo.storeAddress = buffer
        mBinding.edStoreAddress.setText(buffer)
        Unit
    }

    private lateinit var mShopAddressDialog: AddressDialog.Builder

    // 选择商圈地址
    private val areaInfoShopCallback: (level: String, parentCode: String, type: Int) -> Unit =
        { level, parentCode, type ->
            mRealVM.queryAreaInfo(level, parentCode, type, false) { data, viewType ->
                mShopAddressDialog.updateView(data.toMutableList(),viewType)
            }
            Unit
        }

    /**
     * Unlike the store version, the joined text is only shown; submitInfo later copies it into
     * businessDistrictContactAddress from the view.
     */
    private val areaSelectShopCallback = { buffer: String, provinceCode: String, cityCode: String, districtCode: String, sheetCode: String ->
        mRealVM.mSaveArrangeCustomerInfo.businessDistrictProvince=provinceCode
        mRealVM.mSaveArrangeCustomerInfo.businessDistrictCity=cityCode
        mRealVM.mSaveArrangeCustomerInfo.businessDistrictDistrict=districtCode
        mRealVM.mSaveArrangeCustomerInfo.businessDistrictSheet=sheetCode
        mBinding.edShopContactAddress.text = buffer
        Unit
    }




    /**
     * Records the chosen position in the bean and shows the shop block only for 4, 5 or 9; for
     * example, choosing 4 shows it and choosing 3 hides it, though the hidden fields keep their
     * text.
     */
    private fun switchShopLocationView(viewType: Int, storeType: String) {
        mRealVM.mSaveArrangeCustomerInfo.businessDistrictPosition = viewType
        mBinding.edShopLocation.text = storeType

        if (viewType == 4 || viewType == 5 || viewType == 9) {
            mBinding.llShopInfo.visible()
        } else {
            mBinding.llShopInfo.gone()
        }
    }

}
