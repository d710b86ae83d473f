/*
 * Runs a screen that collects a receiving address together with seal-card photos, warehouse-proof
 * photos, warehouse door photos and the warehouse area. It validates the input and returns a
 * MemberAccountApplyDetailAddressBean to the caller through setResult. Callers build the launching
 * Intent with open, and the activity reads those extras lazily; when the passed position matches
 * an existing entry, onEvent fills the form from it. The area dialog and warehouse import both
 * write mProvince, mCity, mDistrict and mTown, which the save button geocodes before submitInfo
 * builds the bean and checkParam decides whether it is returned. Seal and proof photos come back
 * through onActivityResult request codes, while door photos come back through the activity-result
 * launchers and uploadImage.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.address

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.maps.model.LatLng
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideImageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountApplyDetailAddressBean
import com.vallator.hotkidclub.ceo.cp.bean.WarehouseBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerAddAddressBinding
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.getOutputDirectory
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.AMapLocationUtil
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.RegexUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements View.OnClickListener so that the single onClick handles the save button, the area
 * field and the two example-image taps registered in onEvent.
 */
class SmallBPartnerSaveAddressActivity : BaseVMRepositoryMActivity<SmallCommonViewModel, ActivityPartnerAddAddressBinding>(R.layout.activity_partner_add_address), View.OnClickListener {

    companion object {

        /**
         * @param partnerLimitRang 营业所区域范围限制
         * @param warehouseList 仓库地址
         * @param applyDetailAddressList 收货地址列表
         * */
        @JvmStatic
        fun open(
            activity: Activity,
            position: Int,
            partnerLimitRang: Boolean,
            memberRoleType: String,
            memberAccountType: Int,
            receiptSeal2: Boolean,
            warehouseList: ArrayList<WarehouseBean>? = null,
            applyDetailAddressList: ArrayList<MemberAccountApplyDetailAddressBean>? = null
            ): Intent {
            // Only builds the Intent; the caller launches it and receives result code 205 from
            // onSuccess.
            val intent = Intent(activity, SmallBPartnerSaveAddressActivity::class.java)
            intent.putExtra("partner_position", position)
            intent.putExtra("partner_limit_rang", partnerLimitRang)
            intent.putExtra("memberRoleType", memberRoleType)
            intent.putExtra("memberAccountType", memberAccountType)
            intent.putExtra("receiptSeal2",receiptSeal2)
            // An empty list is never stored, but the reading side falls back to emptyList when the
            // extra is absent, so an empty list and null end the same way.
            warehouseList?.run {
                if(isNotEmpty()) intent.putParcelableArrayListExtra("warehouseList", this)
            }

            applyDetailAddressList?.run {
                if (isNotEmpty()) intent.putParcelableArrayListExtra("memberAccountApplyDetailAddressBean",
                    this
                )
            }
            return intent
        }
    }

    // 拍摄的照片文件
    private var cameraFile: File? = null
    /**
     * The four area parts are set by areaSelectCallback, the warehouse import or the prefill;
     * saving is refused in onClick unless all four are non-blank.
     */
    private var mProvince: String? = null
    private var mCity: String? = null
    private var mDistrict: String? = null
    private var mTown: String? = null
    /**
     * Nothing in the class reassigns this, and onEvent, submitInfo and checkParam only compare it
     * with 101.
     */
    private var pageType = 101
    /**
     * Request codes for warehouse-proof photos, kept apart from the 1001/1002 used for seal
     * photos; onActivityResult routes on them.
     */
    private val REQUEST_WC_CAMERA_CODE = 1004
    private val REQUEST_WC_COMPLAINT_CODE = 1005
    /**
     * Seal-card images; submitInfo joins the non-placeholder URLs in this list into
     * receiverSealPhotoUrl.
     */
    val mImageList = java.util.ArrayList<ComplaintUploadImage>()
    internal val mUploadViewModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }
    internal val mComplaintAdapter by lazy {
        // The 9 matches the gallery limit computed as 9 minus the current list size.
        SmallGuideImageAdapter(9, mImageList)
    }

    private val mWCImageList = java.util.ArrayList<ComplaintUploadImage>()
    private val mWComplaintAdapter by lazy {
        SmallGuideImageAdapter(9, mWCImageList)
    }
    /**
     * The callbacks are declared below this property, but lazy delays construction until the first
     * show(), and by then they are initialized.
     */
    private val mAddressDialog by lazy {
        StructureAddressDialog.Builder(this, "4", areaInfoCallback, areaSelectCallback)
    }
    private val mPhotoModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }
    private val mGlobalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }
    /**
     * Read from the shared global map under keys "1" and "2" and cached on first access, so
     * clearing the map in onSuccess does not change values already read here.
     */
    private val provinceList : ArrayList<StructureBean>? by lazy {
        mGlobalViewModel.mAddressState.mMapCountyRangType?.get("1")
    }
    private val cityList : ArrayList<StructureBean>? by lazy {
        mGlobalViewModel.mAddressState.mMapCountyRangType?.get("2")
    }
    /**
     * -1 when the extra is missing; used to look up the entry to prefill and echoed back in the
     * result.
     */
    private val mPosition by lazy { intent?.getIntExtra("partner_position", -1) ?: -1 }
    private val sourceMemberRoleType by lazy { intent?.getStringExtra("memberRoleType")?:"" }
    private val mReceiptSeal2 by lazy { intent?.getBooleanExtra("receiptSeal2",false)?:false }
    /**
     * Nullable Int; checkParam only compares it with 0, so a missing extra (-1) skips the
     * seal-photo requirement.
     */
    private val sourceMemberAccountType by lazy { intent?.getIntExtra("memberAccountType",-1) }
    /**
     * Boolean?; every use compares it with true, so null behaves like false.
     */
    private val mPartnerLimitRange by lazy { intent?.getBooleanExtra("partner_limit_rang",false) }
    private val mWareHouseList by lazy { intent?.getParcelableArrayListExtra<WarehouseBean>("warehouseList")?: emptyList() }
    private val mApplyDetailAddressList by lazy {
        intent?.getParcelableArrayListExtra<MemberAccountApplyDetailAddressBean>("memberAccountApplyDetailAddressBean")
            ?: emptyList()
    }

    private val mWareHouseDialogData : MutableList<SelectCommonBean> by lazy { mutableListOf() }

    private val selectWareHouseDialog by lazy {
        // The callback receives the chosen index in it[0]; convertDialogInfo adds one item per
        // warehouse in list order, so the index maps straight back into mWareHouseList.
        SmallSelectCommonBottomDialog.Builder(this) {
            val warehouseIndex = (it[0] as Number).toInt()
            val bean = mWareHouseList.safeGet(warehouseIndex)
            bean?.run {
                if(mPartnerLimitRange == true){
                    // Both the trimmed province and the trimmed city must appear by name in the
                    // cached lists; if either list is null the check yields false, so under the
                    // range limit every warehouse is then rejected.
                    val isBelongCity = (provinceList?.map { it.name }?.contains(bean.warehouseProvince?.trim()) ?: false)
                            && (cityList?.map { it.name }?.contains(bean.warehouseCity?.trim()) ?: false)
                    if(!isBelongCity){
                        showToast("导入失败，仓库地址超出营业所区域范围，不可添加为收货地址")
                        // Returning here leaves the current area and detail fields untouched.
                        return@Builder
                    }
                }
                // Trimmed like the values written by the area dialog, so both sources feed the
                // same strings into the save check and the geocode query.
                mProvince = bean.warehouseProvince?.trim()
                mCity = bean.warehouseCity?.trim()
                mDistrict = bean.warehouseDistrict?.trim()
                mTown = bean.warehouseStreet?.trim()
                mBinding.addressDetailsTv.text = formAddressArea(mProvince, mCity, mDistrict , mTown)
                mBinding.editDetailAddressAdd.setText(bean.warehouseAddress.toString().trim())
            }
        }.setTitle("导入仓库地址")
    }
    /**
     * The dialog asks for the children of a level; the flag is passed through unchanged and handed
     * back to updateView so the dialog knows where to place the list.
     */
    private val areaInfoCallback: (String, String, String, Int) -> Unit = { level, parentCode, parentName, flag ->
        if(mPartnerLimitRange == true) updateLimitView(level,parentCode, flag)
        else
            mRealVM.queryAddressInfo("",parentCode, level,"","1","", flag) { list, flag ->
                mAddressDialog.updateView(list,flag)
        }
    }
    /**
     * buffer is a slash-separated path: "A/B/C/D" gives mProvince "A", mCity "B", mDistrict "C"
     * and mTown "D"; a shorter path such as "A/B" leaves district and town as "", which later
     * blocks saving.
     */
    private val areaSelectCallback = { buffer: String, type: String, parentCode: String, level: String, name: String, parentName: String ->
        val split = buffer.split('/')
        mProvince = (split.safeGet(0) ?: "").trim()
        mCity = (split.safeGet(1) ?: "").trim()
        mDistrict = (split.safeGet(2) ?: "").trim()
        mTown = (split.safeGet(3) ?: "").trim()
        mBinding.addressDetailsTv.text = formAddressArea(mProvince, mCity, mDistrict , mTown)
    }

    override fun getViewModel(app: Application) = SmallCommonViewModel(app)

    /**
     * 初始化标题
     * */
    private fun initTitle() {
        // After the status bar is configured, the bar root is padded by the status-bar height so
        // the toolbar is not drawn under it.
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        with(mBinding.includeBar.toolbar){
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                // doubleClick returns true for a repeated tap, and the early return ignores that
                // tap.
                if (it.doubleClick()) {
                    return@setNavigationOnClickListener
                }
                finish()
            }
        }
        with(mBinding.includeBar.centerTitle){
            text = "添加地址"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
        mBinding.tvInput.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // The dialog shows whatever convertDialogInfo last passed to setData.
            selectWareHouseDialog.show()
        }

    }

    /**
     * Wires two 4-column image grids (seal card and warehouse proof) and the door-photo component;
     * onEvent later fills them when an existing entry is edited.
     */
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        updateTopTipView()
        convertDialogInfo()
        mBinding.run {
            recycleImgView.layoutManager = GridLayoutManager(mActivity, 4)
            recycleImgView.adapter = mComplaintAdapter
            recycleImgView.addItemDecoration(GridSpacingItemDecoration(DisplayUtil.dip2px(mActivity, 8f), false))
            recycleWcImgView.layoutManager = GridLayoutManager(mActivity, 4)
            recycleWcImgView.adapter = mWComplaintAdapter
            recycleWcImgView.addItemDecoration(GridSpacingItemDecoration(DisplayUtil.dip2px(mActivity, 8f), false))
        }
        mComplaintAdapter.setComplaintData(mImageList)
        mWComplaintAdapter.setComplaintData(mWCImageList)

        // A delete tap removes the tapped position from both the adapter data and the backing
        // list, then the data is rebuilt without the placeholder and empty entries.
        mComplaintAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.delete_cover){
                mComplaintAdapter.data.removeAt(position)
                mImageList.removeAt(position)
            }
            // filterNot returns an ArrayList on the JVM, so the cast to MutableList holds.
            val complaintList =  mComplaintAdapter.data.filterNot { it.isDefault || it.img.length <= 0 } as MutableList<ComplaintUploadImage>
            mComplaintAdapter.setComplaintData(complaintList)
            // The example image is shown only while no seal photo remains.
            mBinding.imgImg.isVisible = complaintList.isEmpty()
        }
        mComplaintAdapter.setOnItemClickListener { adapter, view, position ->
            if (mComplaintAdapter.data[position].isDefault) {
                val leftSize = 9 - mImageList.size
                GallerySelectDialog.Builder(mActivity).setOnCallBack { type ->
                    if (type == 1) {
                        ImageUtils.takePhoto(mActivity, 1001) {
                            cameraFile = it
                        }
                    } else {
                        ImageUtils.pickFromGallery(mActivity, 1002, leftSize, false)

                    }
                }.show()
                return@setOnItemClickListener
            }
            // Any other item opens a full-size preview of all URLs starting at the tapped
            // position.
            LookBigImgActivity.start(mActivity, mImageList.map { it.img }, position)
        }


        // Same flow as the seal grid but on mWCImageList and imgWcImg.
        mWComplaintAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.delete_cover){
                mWComplaintAdapter.data.removeAt(position)
                mWCImageList.removeAt(position)
            }
            val complaintList =  mWComplaintAdapter.data.filterNot { it.isDefault || it.img.length <= 0 } as MutableList<ComplaintUploadImage>
            mWComplaintAdapter.setComplaintData(complaintList)
            mBinding.imgWcImg.isVisible = complaintList.isEmpty()
        }
        mWComplaintAdapter.setOnItemClickListener { adapter, view, position ->
            if (mWComplaintAdapter.data[position].isDefault) {
                val leftSize = 9 - mWCImageList.size
                GallerySelectDialog.Builder(mActivity).setOnCallBack { type ->
                    if (type == 1) {
                        // The camera and gallery here use 1004/1005, so results reach the
                        // coroutine branches in onActivityResult that append to mWCImageList.
                        ImageUtils.takePhoto(mActivity, REQUEST_WC_CAMERA_CODE) {
                            cameraFile = it
                        }
                    } else {
                        ImageUtils.pickFromGallery(mActivity, REQUEST_WC_COMPLAINT_CODE, leftSize, false)

                    }
                }.show()
                return@setOnItemClickListener
            }
            LookBigImgActivity.start(mActivity, mWCImageList.map { it.img }, position)
        }
        // Door-photo picker capped at 9 images; the camera tap goes to showGallerySelectDialog,
        // and the example tap opens dialog type 13.
        mBinding.imageAdapterComponent
            .setTitle("仓库门头照：")
            .setDesc("")
            .setExampleImg(R.mipmap.img_example_ware)
            .setRequireTip(true)
            .setNumberTip("拍照上传(9张以内)")
            .setExampleOnClick {
                AfterExampleDialog.Builder(mBinding.imageAdapterComponent.context, 13).show()
            }
            .setCameraOnClick {
                showGallerySelectDialog()
            }
            .setDelCameraOnClick {
            }
            .show(9)
    }

    override fun onEvent() {
        super.onEvent()
        // Default address starts checked; the prefill below overrides this from defaultFlag.
        mBinding.cbDefaultAddress.isChecked = true
        mBinding.tvTipContent.visibility = View.VISIBLE
        mBinding.tvTipContent.text = "若修改收货地址，需审核，请妥善操作"
        // All views share this activity as listener, and onClick tells them apart by view id.
        mBinding.edAuditor.setOnClickListener(this)
        mBinding.btnSaveAddress.setOnClickListener(this)
        mBinding.btnSaveAddress.setOnClickListener(this)
        mBinding.addressDetailsTv.setOnClickListener(this)
        mBinding.imgImg.setOnClickListener(this)
        mBinding.imgWcImg.setOnClickListener(this)
        // Add mode: enables every address field and hides the edit and reject-reason views.
        if(pageType == 101){
            mBinding.includeBar.centerTitle.text = "添加地址"
            mBinding.btnSaveAddress.text = "保存"
            mBinding.editReceiverName.isEnabled = true
            mBinding.editReceiverPhone.isEnabled = true
            mBinding.addressDetailsTv.isEnabled = true
            mBinding.editDetailAddressAdd.isEnabled = true
            mBinding.tvEdit.visibility = View.GONE
            mBinding.clRejectReason.visibility = View.GONE
        }
        // Runs only when safeGet returns an entry for mPosition, which fills the form with that
        // address for editing.
        mApplyDetailAddressList.safeGet(mPosition)?.run {
            mProvince = receiverProvince
            mCity = receiverCity
            mDistrict = receiverDistrict
            mTown = receiverStreet
            mBinding.run {
                editReceiverName.setText(receiverName)
                editReceiverPhone.setText(receiverMobile)
                addressDetailsTv.text = formAddressArea(mProvince, mCity, mDistrict , mTown)
                editDetailAddressAdd.setText(receiverDetailAddress)
                // Only "1" checks the box; null or any other value unchecks it.
                cbDefaultAddress.isChecked = (defaultFlag ?: "") == "1"
            }
            //收货印章
            mImageList.clear()
            // Stored URLs are comma-separated, and empty segments are skipped, so "a,,b" yields
            // two images and "" yields none.
            this.receiverSealPhotoUrl?.split(",")?.forEach {
                if(it.isNotEmpty()) mImageList.add(ComplaintUploadImage(it, "", false))
            }
            mComplaintAdapter.setComplaintData(mImageList)
            mBinding.imgImg.isVisible = mImageList.isEmpty()
            //仓库照片
            mWCImageList.clear()
            this.warehouseProofPhotoUrl?.split(",")?.forEach {
                if(it.isNotEmpty()) mWCImageList.add(ComplaintUploadImage(it, "", false))
            }
            mWComplaintAdapter.setComplaintData(mWCImageList)
            mBinding.imgWcImg.isVisible = mWCImageList.isEmpty()
            //仓库面积
            mBinding.edWarehouseArea.setText(warehouseArea ?: "")
            //仓房门头
            val images = warehouseDoorPhotoUrl?.split(",") ?: arrayListOf<String>()
            addWareData(images)
        }
    }

    /**
     * receiptSeal2 时隐藏收货提示，否则显示
     */
    private fun updateTopTipView() {
        // When mReceiptSeal2 is true the tip is hidden; otherwise it is shown.
        mBinding.tvReceiveTip.run {
            if (mReceiptSeal2) gone() else visible()
        }
    }

    /**
     * Appends to the component without clearing it, skipping empty paths.
     */
    fun addWareData(path: List<String>){
        val images = mutableListOf<UploadImage>()
        path.forEach {
            if(it.isNotEmpty()) images.add(UploadImage(it,false))
        }
        mBinding.imageAdapterComponent.addData(images)
    }

    /**
     * 处理dialog的数据
     * */

    private fun convertDialogInfo() {
        // Rebuilds the import list from scratch, one entry per warehouse labelled with a 1-based
        // index (the second warehouse gets 2), followed by province, city, district, street, a
        // dash and the detail.
        mWareHouseDialogData.clear()
         var index = 0
         mWareHouseList.forEach {
             // Looks for a saved receiving address equal to this warehouse in all five fields,
             // compared untrimmed; isNull is true when there is no such match, and the result
             // fills the last SelectCommonBean argument.
             val firstOrNull = mApplyDetailAddressList.firstOrNull {bean ->
                 bean.receiverProvince == it.warehouseProvince &&
                 bean.receiverCity == it.warehouseCity &&
                 bean.receiverDistrict == it.warehouseDistrict &&
                 bean.receiverStreet == it.warehouseStreet &&
                 bean.receiverDetailAddress == it.warehouseAddress
             }
             mWareHouseDialogData.add(
                 SelectCommonBean(
                     "仓库${index + 1}:" +it.warehouseProvince + it.warehouseCity + it.warehouseDistrict + it.warehouseStreet + "-" + it.warehouseAddress,
                     it.warehouseProvince + it.warehouseCity + it.warehouseDistrict + it.warehouseStreet + it.warehouseAddress,
                     false,
                     null,
                     null,
                     isNull(firstOrNull)
                 )
             )
             index++
         }
        selectWareHouseDialog.setData(mWareHouseDialogData)
        // The import entry row is hidden when there is no warehouse to offer.
        mBinding.llInput.visibility = if(mWareHouseDialogData.isEmpty()) View.GONE else View.VISIBLE
    }
    private fun showGallerySelectDialog() {
        GallerySelectDialog.Builder(mActivity)
            .setOnCallBack {   type ->
                if (type == 1) {
                    mPhotoModel.startSystemCameraX(mActivity,mOfficeTakeResultLauncher)
                } else {
                    val data = mBinding.imageAdapterComponent.getData()
                    // Remaining slots are 9 minus the current door photos, with null data counted
                    // as 0, so 4 photos leave 5.
                    val mFrequency = 9 - (data?.size ?: 0)

                    mPhotoModel.pickFromGallery(this@SmallBPartnerSaveAddressActivity,mOfficePhotoResultLauncher,mFrequency)
                }
            }.show()
    }

    /**
     * Only result code 500 is accepted, with the local path under "imagePath"; the photo is
     * uploaded with isDelete true, and the returned URLs are appended to the door-photo component.
     */
    private val mOfficeTakeResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 500) {
            val imgPath = result.data?.getStringExtra("imagePath") ?: ""
            uploadImage(arrayListOf(imgPath), true){
                recognizeCover(it)
            }
        }
    }

    private val mOfficePhotoResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data.isNotNull() && result.resultCode == Activity.RESULT_OK) {
            val selectList = PictureSelector.obtainMultipleResult(result.data)

            uploadImage(selectList.map { it.path }, false) {
                recognizeCover(it)
            }
        }
    }

    /**
     * Uploads the paths one after another inside lifecycleScope and drops blank URLs, so the
     * callback can get fewer URLs than paths, e.g. 3 paths with one failed upload give 2.
     */
    private fun uploadImage(localPath: List<String>, isDelete: Boolean,callback: (List<String>) -> Unit) {
        lifecycleScope.launch {
            try {
                showDialog()
                val urlList : MutableList<String> = mutableListOf()
                localPath.forEach {
                    val uri = stringToUri(it)
                    val s = mPhotoModel.uploadImage(uri,isDelete)
                    if(s.isNotBlank()) urlList.add(s)
                }
                callback.invoke(urlList)
            } finally {
                dismissDialog()
            }

        }
    }

    /**
     * Appends only non-empty URLs to the door-photo component; existing images stay.
     */
    private fun recognizeCover(path:List<String>){
        val images = mutableListOf<UploadImage>()
        path.forEach {
            if(it.isEmpty()) return@forEach
            images.add(UploadImage(it,false))
        }
        mBinding.imageAdapterComponent.addData(images)
    }

    override fun onClick(view: View) {
        // Repeated taps are ignored for every view handled here.
        if (view.doubleClick()) {
            return
        }
        when (view.id) {
            R.id.btn_save_address -> {
                // Saving needs all four area parts non-blank and a non-blank trimmed detail
                // address; otherwise only a toast is shown.
                if (mProvince.isNullOrBlank() ||
                    mCity.isNullOrBlank() ||
                    mDistrict.isNullOrBlank() ||
                    mTown.isNullOrBlank() ||
                    mBinding.editDetailAddressAdd.text.toString().trim().isBlank()) {
                    showToast("请填写收货地址")
                }else {
                    showDialog()
                    // The geocode query is the parts joined with no separator, e.g.
                    // "P"+"C"+"D"+"T"+"No. 5".
                    val address = ( mProvince ?: "") + (mCity ?: "") + (mDistrict ?: "")+(mTown ?: "") + mBinding.editDetailAddressAdd.text.toString().trim()
                    AMapLocationUtil.getInstance().geocodeQuery(mActivity,address,"",object :
                        AMapLocationUtil.OnSearchListener{
                        override fun onLocationChanged(point: LatLng?) {
                            dismissDialog()
                            // A null point submits "0.0" for both coordinates and a failure
                            // submits empty strings, so geocoding never stops the submit.
                            submitInfo(point?.longitude?.toString() ?: "0.0", point?.latitude?.toString() ?: "0.0")
                        }

                        override fun onFail() {
                            dismissDialog()
                            submitInfo("", "")
                        }
                    })
                }
            }

                R.id.address_details_tv -> {  //收货地址
                    mAddressDialog.show()
                }

                // The example image and tip text depend on mReceiptSeal2.
                mBinding.imgImg.id -> {
                    val resIcon : Int
                    val resTips : String
                    if (mReceiptSeal2){
                        resIcon = R.mipmap.icon_chapter_example_2
                        resTips = "开户成功后，将给您刻制“日日专用收货章”，请在收到日日收货章后，下载印鉴卡模板，加盖“日日收货章+客户公司公章”后回传系统"
                    }else{
                        resIcon = R.mipmap.icon_chapter_example_1
                        resTips = "请在印鉴卡上加盖“仓库收货章+客户公司公章”"
                    }
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("上传收货印鉴卡示例",Gravity.START)
                        .setTips(resTips)
                        .setTipsTextColor(R.color.color_343434)
                        .setImageSrc(resIcon)
                        .setConformText("知道了")
                        .show()
                }
                mBinding.imgWcImg.id->{
                    SmallCommonDialog.Builder(this)
                        .setTitle("仓库证明",Gravity.START)
                        .setTips("仓库证明示例图照片：")
                        .setTipsTextColor(R.color.color_343434)
                        .setImageSrc(R.mipmap.icon_ware_big_example)
                        .setConformText("知道了")
                        .show()
                }
            }
        }
    /**
     * Collects all form data into a bean, validates it, and returns it only when checkParam
     * passes.
     */
    private fun submitInfo(warehouseLongitude : String,warehouseLatitude : String){
        lifecycleScope.launch {
            mBinding.cbReceiverName.isChecked = false
            mBinding.cbReceiverPhone.isChecked = false

            //保存收货印章链接
            val sealImage = mImageList.filterNot { it.img.length <= 0 || it.isDefault }.map { it.img }
            val wareImage = mWCImageList.filterNot { it.img.length <= 0 || it.isDefault }.map { it.img }
            val sealSb = withContext(Dispatchers.IO){ sealImage.joinToString(",") }  //收货印章
            val proofSb =  withContext(Dispatchers.IO){ wareImage.joinToString(",") }  //仓库证明
            val warehouseDoorSb = (mBinding.imageAdapterComponent.getData()?: mutableListOf()).joinToString(",") {
                it.img
            } //仓库门头
            // Arguments are positional, so their order must follow the bean's constructor.
            val model = MemberAccountApplyDetailAddressBean(
                mProvince ?: "",
                mCity ?: "",
                mDistrict ?: "",
                mTown ?: "",
                mBinding.editDetailAddressAdd.text.toString().trim(),
                mBinding.editReceiverName.text.toString().trim(),
                mBinding.editReceiverPhone.text.toString().trim(),
                0,
                if(mBinding.cbDefaultAddress.isChecked) "1" else "0",
                sealSb,
                proofSb,
                mBinding.edWarehouseArea.text?.trim().toString(),
                warehouseDoorSb,
                warehouseLongitude,
                warehouseLatitude
            )
            val paramStatus = checkParam(model)
            // checkParam returns the bean's PARAM_STATUS on success; any other string is an error
            // message shown as a toast, and nothing is returned to the caller.
            if (paramStatus != model.PARAM_STATUS) {
                showToast(paramStatus)
                return@launch
            }
            when(pageType){
                101 -> onSuccess(model)
            }
        }
    }

    /**
     * Checks run in order and the first failure returns its message: name empty, longer than 12
     * chars or with emoji, then phone empty or failing isMobileExact, then area and detail
     * address, then warehouse area and door photo, then the seal photo. A 13-character name stops
     * at the second check.
     */
    private fun checkParam(address: MemberAccountApplyDetailAddressBean): String {

        if (TextUtils.isEmpty(address.receiverName)) {
            return "请填写收货人姓名"
        } else if ((address.receiverName?.length ?: 0) > 12) {
            return "收货人姓名最多12个字"
        } else if (StringUtils.hasEmoji(address.receiverName)) {
            return "收货人不能含有表情"
        } else if (TextUtils.isEmpty(address.receiverMobile)) {
            return "请正确填写收货人电话"
        } else if (!RegexUtils.isMobileExact(address.receiverMobile)) {
            return "请正确填写收货人电话"
        } else if(pageType == 101){
            // formAddressArea returns "" only when province, city and district are all empty; the
            // street alone does not count.
            if(TextUtils.isEmpty(formAddressArea(address.receiverProvince,address.receiverCity,address.receiverDistrict,address.receiverStreet))){
                return "请选择收货人地址"
            }else if(TextUtils.isEmpty(address.receiverDetailAddress)){
                // A missing detail address also tints the field's hint red before the message is
                // returned.
                mBinding.editDetailAddressAdd.setHintTextColor(Color.parseColor("#FFFC556C"))
                return "请填写详细地址"
            }else if((address.receiverName?.length ?: 0) > 12){
                return "收货人姓名最多12个字"
            }else if(StringUtils.hasEmoji(address.receiverDetailAddress)){
                return "详细地址不能含有表情"
            }

        }

        // These checks run whatever the pageType.
        if(address.warehouseArea.isNullOrBlank()){
            return "请填写面积"
        }else if(address.warehouseDoorPhotoUrl.isNullOrBlank()){
            return "请上传门头照"
        }

        // The seal photo is required only when the account type is exactly 0 and mReceiptSeal2 is
        // false; a missing extra (-1 or null) skips it.
        if(sourceMemberAccountType == 0 && !mReceiptSeal2) {
            if(address.receiverSealPhotoUrl.isNullOrEmpty()){
                return "请上传收货章拍照"
            }
        }

        return address.PARAM_STATUS
    }

    fun onSuccess(address: MemberAccountApplyDetailAddressBean) {
        // Clears the shared county map before the result is sent and the activity finishes.
        mGlobalViewModel.mAddressState.mMapCountyRangType = null
        val intent = Intent()
        intent.putExtra("data_id", address)
        intent.putExtra("position", mPosition)
        // The bean goes under "data_id" and the position under "position", unchanged from launch,
        // so it is -1 when the extra was absent.
        setResult(205, intent)
        finish()
    }

    private fun formAddressArea(
        province: String?,
        city: String?,
        district: String?,
        town: String? = ""
    ): String {
        // Joins the four parts with single spaces and turns empty parts into "", so
        // ("P","C",null,null) gives "P C" followed by two spaces; all of province, city and
        // district empty gives "".
        return if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(district)) {
            ""
        } else {
            "${if (TextUtils.isEmpty(province)) "" else province} ${if (TextUtils.isEmpty(city)) "" else city} ${
                if (TextUtils.isEmpty(
                        district
                    )
                ) "" else district
            } ${
                if (TextUtils.isEmpty(
                        town
                    )
                ) "" else town
            }"
        }
    }

    /**
     * 加载省市区树形
     *
     * @param level            层级
     * @param parentCode       父级code
     * @param position         父级列表位置
     */
    private fun updateLimitView(level: String, parentCode: String, position: Int) {
        // Under the range limit, levels "1" and "2" are served from the cached global lists, with
        // an empty list when the cache is null; deeper levels are queried with address type "0"
        // when the role type is "3" and "1" otherwise.
        when(level){
            "1" -> mAddressDialog.updateView(provinceList ?: listOf(), position)
            "2" -> mAddressDialog.updateView(cityList ?: listOf(), position)
            else -> {
                val addressTypeSource = if(sourceMemberRoleType == "3") "0" else "1"
                mRealVM.queryAddressInfo("",parentCode, level,"",addressTypeSource,"", position) { list, flag ->
                    mAddressDialog.updateView(list,flag)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only RESULT_OK; the seal requests 1001/1002 use the wrapper that appends each
        // result to mImageList, while the proof requests append each result to mWCImageList.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                compressRatioAndSavePhoto(cameraFile,true)
            } else if (requestCode == 1002) { //相册
                val images = PictureSelector.obtainMultipleResult(data)
                images.forEach {
                    compressRatioAndSavePhoto(pathToFile(it.compressPath),false)
                }
            } else if(requestCode == REQUEST_WC_CAMERA_CODE){ //仓库照 拍照
                // Inside the coroutine the suspend overload runs in order, so the callback updates
                // the list and adapter before the dialog is dismissed.
                lifecycleScope.launch{
                    try {
                        showDialog()
                        compressRatioAndSavePhoto(cameraFile,true){
                            mWCImageList.add(ComplaintUploadImage(it,"",false))
                            mWComplaintAdapter.setComplaintData(mWCImageList)
                            mBinding.imgWcImg.isVisible = mWCImageList.isEmpty()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        dismissDialog()
                    }
                }
            }else if(requestCode == REQUEST_WC_COMPLAINT_CODE){ //仓库照相册
                lifecycleScope.launch {
                    try {
                        showDialog()
                        val images = PictureSelector.obtainMultipleResult(data)
                        // Each selected image is compressed and uploaded in turn, and every result
                        // is appended and the grid refreshed one by one.
                        images.forEach {
                            compressRatioAndSavePhoto(pathToFile(it.compressPath),false){
                                mWCImageList.add(ComplaintUploadImage(it,"",false))
                                mWComplaintAdapter.setComplaintData(mWCImageList)
                                mBinding.imgWcImg.isVisible = mWCImageList.isEmpty()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        dismissDialog()
                    }
                }

            }
        }
    }

    /**
     * Non-suspend wrapper that launches the upload and appends the resulting URL to the seal-card
     * list.
     */
    private fun compressRatioAndSavePhoto(photoFile: File?,isDelete: Boolean){
        lifecycleScope.launch {
            compressRatioAndSavePhoto(photoFile,isDelete){
                mImageList.add(ComplaintUploadImage(it,"",false))
                mComplaintAdapter.setComplaintData(mImageList)
                mBinding.imgImg.isVisible = mImageList.isEmpty()
            }
        }
    }


    private suspend fun compressRatioAndSavePhoto(photoFile: File?,isDelete: Boolean,call:(String) ->Unit) {
        // A null file returns without calling the callback.
        if (photoFile == null) return
        log( "path:${photoFile}")
        val outputDirectory = getOutputDirectory(this)
        // When compression yields no file or the upload returns an empty URL, only a toast is
        // shown and the callback is not called; otherwise it gets the uploaded URL.
        val file = ImageUtils.compressRatioAndSavePhoto(outputDirectory,isDelete, photoFile)
        var img: String? = null
        if (file != null) {
            img = ImageUtils.uploadImg(mUploadViewModel,file.absolutePath)
        } else {
            showToast("图片压缩失败,重新选择图片")
            return
        }
        if(!img.isNullOrEmpty()){
            log("img:$img")
            call(img)
        } else {
            showToast("图片上传失败，重新选择图片")
        }
    }
}
