/*
 * Provides one screen that adds, edits, reviews or resubmits a receiver address, along with seal,
 * warehouse-proof and warehouse-door photos. A caller goes through open() or openWithCustomer().
 * These write the shared companion mode flags and then start the activity. initData() reads the
 * intent extras, and updateUI() sets which sections show and which fields are editable for the
 * current pageType. Photos come in through two paths: request codes handled in onActivityResult,
 * and Activity Result launchers that feed imageAdapterComponent. Saving geocodes the typed
 * address, builds a request AddressBean, validates it in checkParam and hands it to the presenter,
 * whose success path can end in onSuccess().
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.address

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.event.RxBusImpl
import com.amap.api.maps.model.LatLng
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideImageAdapter
import com.vallator.hotkidclub.ceo.cp.presenter.SmallBAddUpdateAddressPresenter
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallBAddressDistributionRangeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerManagerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils.Companion.compressRatioAndSavePhoto
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils.Companion.pickFromGallery
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils.Companion.takePhoto
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils.Companion.uploadImg
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.getOutputDirectory
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.utils.AMapLocationUtil
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.RegexUtils
import com.vallator.hotkidclub.ceo.utils.SelectPhotoUtil
import com.vallator.hotkidclub.ceo.widget.ClearEditText
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Is one screen that serves several address modes, all chosen through the companion pageType. It
 * also handles clicks on the save button, area picker, auditor field, example images,
 * default-address row and warehouse range field. Most child views are lazy lookups resolved on
 * first access, so they must not be touched before the layout is set.
 */
class SmallBAddUpdateAddressActivity : BaseActivity<SmallBAddUpdateAddressPresenter>(),
    View.OnClickListener {


    /**
     * LazyThreadSafetyMode.NONE skips synchronization, which is enough here because these views
     * are only read from main-thread callbacks.
     */
    private val centerTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_title) }
    private val imgBack: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.iv_back) }

    private val editReceiverName: ClearEditText by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.editReceiverName) }

    private val editReceiverPhone: ClearEditText by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.editReceiverPhone) }
    private val addressDetailsTv: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.address_details_tv) }
    private val edAuditor: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ed_auditor) }

    private val clAudit: ShapeLinearLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.cl_audit) }

    private val editDetailAddressAdd: ClearEditText by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.editDetailAddress_add)
    }

    private val cbDefaultAddress: CheckBox by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.cb_default_address) }

    private val btnSaveAddress: ShapeButton by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btn_save_address) }

    private val tvEdit: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_edit) }
    private val ivEdit: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.address_details_iv) }
    private val tvTipContent: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_tip_content) }

    internal val imgExampleImg: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.img_img) }
    private val imgExampleWareImg: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.img_wc_img) }
    private val cbReceiverName: CheckBox by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.cbReceiverName) }
    private val cbReceiverPhone: CheckBox by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.cbReceiverPhone) }
    private val clRejectReason: ShapeConstraintLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.cl_reject_reason) }
    private val tvRejectReason: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_reject_reason) }

    private val recycleImgView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.recycle_img_view) }

    private val tvReceiverImgTip: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_receiver_img_tip) }
    private val edWarehouseArea: AppCompatEditText by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ed_warehouse_area) }

    private val imageAdapterComponent: ImageAdapterComponent by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.image_adapter_component) }

    private val llChapter: ShapeLinearLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ll_chapter) }
    private val llDefaultAddress: ShapeLinearLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ll_default_address) }

    /**
     * Holds the productGroupId of the auditor picked in selectAuditorDialog. It stays empty until
     * a pick, and checkParam rejects audited submissions while it is empty.
     */
    private var auditProductGroupId = ""
    /**
     * Is lazy so that the builder is created on the first tap of the area text, after
     * areaInfoCallback and areaSelectCallback have been initialized. An eager initializer here
     * would capture those later-declared properties before they hold their lambdas.
     */
    private val mAddressDialog by lazy {

        StructureAddressDialog.Builder(this, "4", areaInfoCallback, areaSelectCallback)
    }


    private var addressBean: AddressBean? = null
    /**
     * Is passed to every area query. It starts as "0" and initData switches it to "1" only for a
     * supervisor or area governor acting for themselves whose user group type is 0.
     */
    private var mSourceValue = "0"
    /**
     * Is the member key used for area queries. It is the partner's key when one was passed,
     * otherwise the signed-in user's key.
     */
    private var mAddressMemberKey: String = ""
    /**
     * The four area parts are filled from the area dialog, from the CEO area prefill in limit
     * mode, or from the loaded bean. They are joined for geocoding and copied into the request in
     * submitInfo.
     */
    private var mProvince: String? = null
    private var mCity: String? = null
    private var mDistrict: String? = null
    private var mTown: String? = null
    private var mAddressCode: String? = null
    /**
     * Holds the receiver-seal photos. The adapter and this list are shifted together by index on
     * delete, so both must stay aligned position for position.
     */
    internal val mImageList = mutableListOf<ComplaintUploadImage>()
    internal val mUploadViewModel by lazy { ViewModelProvider(this).get(ReportPriceViewModel::class.java) }
    /**
     * Uses mImageList as its backing data, and item clicks on its placeholder entry open the seal
     * photo picker.
     */
    internal val mComplaintAdapter by lazy { SmallGuideImageAdapter(9, mImageList) }
    /**
     * Mirrors mImageList for warehouse-proof photos. Its items come from REQUEST_WC_CAMERA_CODE
     * and REQUEST_WC_COMPLAINT_CODE results.
     */
    private val mWareImageList = mutableListOf<ComplaintUploadImage>()
    private val mWareComplaintAdapter by lazy { SmallGuideImageAdapter(9, mWareImageList) }

    private val recycleWareImgView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.recycle_wc_img_view) }
    private val llWareChapter: ShapeLinearLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ll_wcadapter) }
    private val llWareArea: ShapeLinearLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ll_ware_area) }
    private val llWarehouse: LinearLayoutCompat by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ll_warehouse) }
    private val edWarehouseName: ClearEditText by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ed_warehouse_name) }
    private val edWarehouseRange: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ed_warehouse_range) }
    /**
     * Is set by takePhoto's callback before the camera returns, then read in onActivityResult.
     * Both the seal and the warehouse camera flows share this one field, so only the most recent
     * capture is kept.
     */
    private var cameraFile: File? = null

    private val mAddressViewModel: SmallCommonViewModel by lazy {
        getAppointViewModel(
            SmallCommonViewModel::class.java
        )
    }

    /**
     * The warehouse-proof request codes sit beside the literal 1001 and 1002 used for seal photos.
     * onActivityResult tells the flows apart only by these values, so they must stay distinct.
     */
    private val REQUEST_WC_CAMERA_CODE: Int = 1004
    private val REQUEST_WC_COMPLAINT_CODE: Int = 1005
    /**
     * Falls back to 1 when the extra is absent. The values 1 and 3 show the receiver-image tip and
     * make a seal photo mandatory. The values 2 and 3 pick the second example image, so 3 triggers
     * both behaviours.
     */
    private val mReceiptSeal2: Int by lazy {
        intent?.getIntExtra(
            "receiptSeal2",
            1
        ) ?: 1
    }
    /**
     * An empty value means the signed-in user is acting for themselves. A non-empty key means
     * acting for that partner, which turns the audit sections and validation back on for managers.
     */
    private val partnerMemberKey: String
        by lazy { intent?.getStringExtra("partnerMemberKey") ?: "" }
    private val memberRoleType: String
            by lazy { intent?.getStringExtra("memberRoleType") ?: "" }

    /**
     * Is always false and is only forwarded unchanged when this screen reopens itself in edit
     * mode.
     */
    private val isControl: Boolean by lazy {
        false
    }
    /**
     * Comes from the address passed to open(), and openWithCustomer never sets it, so it is false
     * on that path. When true it swaps the warehouse-area section for the warehouse name and range
     * section and requires a name and a range.
     */
    private val mHasInterlockSystem: Boolean by lazy {
        intent?.getBooleanExtra("hasInterlockSystem", false) ?: false
    }
    /**
     * Is read once per activity, and it drives the manager-only shortcuts in updateUI, the tvEdit
     * handler and checkParam.
     */
    private val mNonPartnerJob: Boolean by lazy { LocalUserInfoManager.isManagerJob() }

    private val mAuditorDialogData: ArrayList<SelectCommonBean> by lazy { arrayListOf() }
    /**
     * The selection callback receives the chosen indices and uses only the first. That index
     * points into mAuditorDialogData, so the list must not change between setData and the pick.
     */
    private val selectAuditorDialog: SmallSelectCommonBottomDialog.Builder by lazy {
        SmallSelectCommonBottomDialog.Builder(this) {
            val bean = mAuditorDialogData[it[0]]
            edAuditor.text = bean.data
            auditProductGroupId = bean.code
        }.setTitle("请选择审核人员")
    }

    private val mCustomerManagerViewModel: SmallBCustomerManagerViewModel by lazy {
        ViewModelProvider(
            this
        ).get(SmallBCustomerManagerViewModel::class.java)
    }
    private val mPhotoModel: ImageUploadAdapterViewModel by lazy {
        getAppointViewModel(
            ImageUploadAdapterViewModel::class.java
        )
    }
    /**
     * Launchers must be registered as property initializers, before the activity reaches STARTED,
     * which is why all three sit here instead of in initData.
     */
    private val mOfficeTakeResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 500) {
                SelectPhotoUtil.handleCustomCamera(result) { compressPath ->
                    uploadImage(compressPath.stringToUri(), true) {
                        recognizeCover(
                            arrayListOf(it)
                        )
                    }
                }
            }
        }

    /**
     * Needs both a result intent and RESULT_OK. The first picked image is resolved to a real path,
     * uploaded, and its URL is appended as a door photo.
     */
    private val mOfficePhotoResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data.isNotNull() && result.resultCode == RESULT_OK) {
                uploadImage(handlerIntent(result.data).stringToUri(), false) {
                    recognizeCover(
                        arrayListOf(it)
                    )
                }
            }
        }

    /**
     * Is called by the address dialog whenever it needs the children of a region. It queries with
     * the stored member key and source value, then pushes the returned list back into the dialog
     * with the same type index it was given.
     */
    private val areaInfoCallback: (level: String, parentCode: String, parentName: String, type: Int) -> Unit =
        { level, parentCode, parentName, i ->
            mAddressViewModel.queryAddressInfo(
                "",
                parentCode,
                level,
                mAddressMemberKey,
                mSourceValue,
                "", i
            ) { list, i ->
                mAddressDialog.updateView(list, i)
            }
        }

    /**
     * Uses only the slash-joined name path; the codes are ignored. For example, "P/C/D" sets
     * province P, city C, district D and an empty town, because any part safeGet yields null for
     * becomes "".
     */
    private val areaSelectCallback: (
        cityName: String,
        cityCode: String,
        appCode: String,
        appName: String,
        cloudCode: String,
        cloudName: String
    ) -> Unit = { cityName, _, _, _, _, _ ->
        val strings = cityName.split('/')
        mProvince = strings.safeGet(0) ?: ""
        mCity = strings.safeGet(1) ?: ""
        mDistrict = strings.safeGet(2) ?: ""
        mTown = strings.safeGet(3) ?: ""
        addressDetailsTv.text = formAddressArea(mProvince, mCity, mDistrict, mTown)
    }

    /**
     * Accepts only result code 202 with data from the distribution-range screen. The returned
     * "array_id" list replaces mMarketBean through updateMarketView.
     */
    private val registerActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null && result.resultCode == 202) {
                updateMarketView(data.getStringArrayListExtra("array_id"))
            }
        }

    /**
     * Stores the chosen warehouse coverage entries. It is sent as warehouseCoverages, and an empty
     * list makes the range label blank.
     */
    private val mMarketBean = arrayListOf<String>()
    private fun initTitle() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        // doubleClick() filters out rapid repeat taps, so a quick second tap on back is ignored
        // instead of finishing twice.
        imgBack.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            } else {
                finish()
            }
        }
    }

    /**
     * Builds the views first, then reads the mode flags and address from the intent. updateUI runs
     * last, because it depends on all of them plus the companion pageType set by open().
     */
    override fun initData(savedInstanceState: Bundle?) {
        pageType = intent.getIntExtra("pageType", pageType)
        initTitle()
        initView()
        isLimitAddress = intent.getBooleanExtra(LIMIT_ADDRESS, false)
        isCustomerManager = intent.getBooleanExtra("isCustomer", false)
        isFromPayOrder = intent.getBooleanExtra("isFromPayOrder", false)
        // The address extra is optional. Without it, add and default modes build an empty bean
        // below, while reject and examine modes keep null and updateUI returns early.
        if (intent.getSerializableExtra("Default_Address") != null) {
            addressBean = intent.getSerializableExtra("Default_Address") as AddressBean
        }

        // Needs a customer extra whenever isCustomer is true, because the cast is non-null; only
        // openWithCustomer sets that flag.
        if (isCustomerManager) {
            mCustomer = intent.getSerializableExtra("customer") as CustomerBean
        }
        // Example: a supervisor with no partner key and user group type 0 gets source "1", while
        // the same user acting for partner "K" keeps "0".
        if (LocalUserInfoManager.isSupervisor() || LocalUserInfoManager.isAreaGovernor()) {
            if (partnerMemberKey.isEmpty()) {
                if (LocalUserInfoManager.getUserGroupType() == 0) {
                    mSourceValue = "1"
                }
            }
        }
        mAddressMemberKey =
            if (partnerMemberKey.isEmpty()) {
                LocalUserInfoManager.getMemberKey()
            } else partnerMemberKey

        btnSaveAddress.setOnClickListener(this)
        llDefaultAddress.setOnClickListener(this)
        // Keeps addressBean.isDefault in step with the checkbox. submitInfo reads the flag from
        // the bean, not from the checkbox.
        cbDefaultAddress.setOnCheckedChangeListener { _, isChecked ->
            addressBean?.let { addressBean ->
                addressBean.setIsDefault(if (isChecked) 1 else 0)
            }
        }

        // Reject and examine modes show the passed bean as is. Other modes need a bean to write
        // into, so a fresh one is created with receiverGender 1 when none was passed.
        if (pageType == ADDRESS_REJECT || pageType == ADDRESS_EXAMINE) {
            updateUI(addressBean)
        } else {
            addressBean = addressBean ?: AddressBean().apply {
                this.receiverGender = 1
            }
            updateUI(addressBean)
        }

    }

    /**
     * Wires the two photo grids and the door-photo component. All three are capped at 9 images
     * through the selection counts and show(9).
     */
    private fun initView() {

        // Example: receiptSeal2 values 1 and 3 show the tip; the value 2 hides it.
        tvReceiverImgTip.visibility = if (setOf(1, 3).contains(mReceiptSeal2)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Four columns with 8dp spacing. The dp value is converted to pixels for the current
        // screen density.
        recycleImgView.layoutManager = GridLayoutManager(recycleImgView.context, 4)
        recycleImgView.adapter = mComplaintAdapter
        recycleImgView.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtil.dip2px(
                    recycleImgView.context,
                    8f
                ),
                false
            )
        )

        recycleWareImgView.layoutManager = GridLayoutManager(recycleWareImgView.context, 4)
        recycleWareImgView.adapter = mWareComplaintAdapter
        recycleWareImgView.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtil.dip2px(
                    recycleWareImgView.context,
                    8f
                ), false
            )
        )

        // The door-photo component is filled only through showGallerySelectDialog and
        // recognizeCover, so it never touches mImageList or mWareImageList.
        imageAdapterComponent.setTitle("仓库门头照：")
            .setDesc("")
            .setExampleImg(R.mipmap.img_example_ware)
            .setRequireTip(true)
            .setNumberTip("拍照上传(9张以内)")
            .setExampleOnClick {
                AfterExampleDialog.Builder(
                    imageAdapterComponent.context,
                    13
                ).show()
            }
            .setCameraOnClick {
                // In default mode the door photos are view-only, so tapping the camera slot does
                // nothing.
                if (pageType == ADDRESS_DEFAULT) return@setCameraOnClick
                showGallerySelectDialog()
            }
            .setDelCameraOnClick {
            }
            .show(9)

        // Runs for any child click, not just delete. After a delete, the list is rebuilt without
        // placeholder and empty entries, handed back to the adapter, and the example image shows
        // only when no real photo is left.
        mComplaintAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.delete_cover) {
                run {
                    // The return exits the whole listener, so in default mode a delete tap neither
                    // removes anything nor refreshes the list.
                    if (pageType == ADDRESS_DEFAULT) return@setOnItemChildClickListener
                    // Removes the same index from the adapter data and from mImageList, which
                    // depends on the two lists sharing positions.
                    mComplaintAdapter.data.removeAt(position)
                    mImageList.removeAt(position)
                }
            }
            val list: MutableList<ComplaintUploadImage> = mComplaintAdapter.data
            val complaintList = ArrayList<ComplaintUploadImage>().apply {
                for (image in list) {
                    if (image.isDefault || image.img.isEmpty()) {
                        continue
                    }
                    add(image)
                }
                mComplaintAdapter.setComplaintData(this)
            }
            imgExampleImg.visibility =
                if (complaintList.isEmpty()) View.VISIBLE else View.GONE
        }

        mComplaintAdapter.setOnItemClickListener { _, _, position ->
            if (pageType == ADDRESS_DEFAULT) return@setOnItemClickListener
            // A placeholder item opens the picker; a real photo opens the full-size viewer at its
            // own position. Example: with 3 photos already in mImageList, the gallery allows up to
            // 6 more. The camera path uses request 1001 and the gallery path uses 1002, both
            // handled in onActivityResult.
            if (mComplaintAdapter.data[position].isDefault) {
                // 打开相册或拍照, 最多选择9张图片
                val selectCount = 9 - mImageList.size
                GallerySelectDialog.Builder(context)
                    .setOnCallBack {
                        when (it) {
                            1 -> {
                                // Stores the created capture file before the camera starts so
                                // onActivityResult can compress it later.
                                takePhoto(context, 1001) { cameraFile ->
                                    this.cameraFile = cameraFile
                                }
                            }
                            else -> {
                                pickFromGallery(context, 1002, selectCount, false)
                            }
                        }
                    }.show()
            } else {
                LookBigImgActivity.start(
                    context,
                    mImageList.map { it.img },
                    position
                )
            }
        }

        // Same rebuild as the seal grid, but delete is allowed in every mode here, including
        // default mode.
        mWareComplaintAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.delete_cover) {
                run {
                    mWareComplaintAdapter.data.removeAt(position)
                    mWareImageList.removeAt(position)
                }
            }
            val list: MutableList<ComplaintUploadImage> = mWareComplaintAdapter.data
            val complaintList = ArrayList<ComplaintUploadImage>().apply {
                for (image in list) {
                    if (image.isDefault || image.img.isEmpty()) {
                        continue
                    }
                    add(image)
                }
                mWareComplaintAdapter.setComplaintData(this)
            }
            imgExampleWareImg.visibility =
                if (complaintList.isEmpty()) View.VISIBLE else View.GONE
        }

        // Mirrors the seal grid's item click but sends results to the warehouse request codes.
        // Example: 9 existing proof photos leave a select count of 0.
        mWareComplaintAdapter.setOnItemClickListener { _, _, position ->
            if (pageType == ADDRESS_DEFAULT) return@setOnItemClickListener
            if (mWareComplaintAdapter.data[position].isDefault) {
                // 打开相册或拍照, 最多选择9张图片
                val selectCount = 9 - mWareImageList.size
                GallerySelectDialog.Builder(this)
                    .setOnCallBack {
                        when (it) {
                            1 -> {
                                takePhoto(context, REQUEST_WC_CAMERA_CODE) { cameraFile ->
                                    this.cameraFile = cameraFile
                                }
                            }
                            else -> {
                                pickFromGallery(context,
                                    REQUEST_WC_COMPLAINT_CODE,
                                    selectCount,
                                    isCamera = false
                                )
                            }
                        }
                    }.show()
            } else {
                LookBigImgActivity.start(
                    this,
                    mWareImageList.map { it.img },
                    position
                )
            }
        }
    }

    /**
     * Renders the screen for the current pageType and the given bean, and does nothing on null.
     * Listeners are set first, the limit-address rules applied, the photo lists reloaded from
     * their comma-separated URLs, and section visibility chosen. Per-mode titles and editability
     * are then applied, and the bean's values are written into the fields last, so they override
     * any area prefill.
     */
    private fun updateUI(addressBean: AddressBean?) {
        if (addressBean == null) return
        addressDetailsTv.setOnClickListener(this)
        btnSaveAddress.setOnClickListener(this)
        edAuditor.setOnClickListener(this)
        imgExampleImg.setOnClickListener(this)
        imgExampleWareImg.setOnClickListener(this)
        edWarehouseRange.setOnClickListener(this)


        // Examine mode is read-only, and onClick also ignores the default-address row there.
        cbDefaultAddress.isEnabled = pageType != ADDRESS_EXAMINE
        llDefaultAddress.visible()

        // Limit mode in edit locks the default flag unless the address matches the user's home
        // area. Every other mode prefills the province, city and district from the CEO area info.
        if (isLimitAddress) {
            //编辑收货地址时，默认地址不可取消勾选
            if (pageType == ADDRESS_EDIT) {
                cbDefaultAddress.isEnabled = false
                llDefaultAddress.setOnClickListener(null)

                //当前编辑的收货地址与用户归属地相同，默认地址可取消；
                if (LocalUserInfoManager.isMatchAddress(addressBean)) {
                    cbDefaultAddress.isEnabled = true
                    llDefaultAddress.setOnClickListener(this)
                }
            } else {
                // For a new bean the province is null, so this prefill survives the field copy at
                // the end of the method. A loaded bean with a province replaces it.
                val ceoAreaInfo = LocalUserInfoManager.getCeoAreaInfo()
                addressDetailsTv.text = formAddressArea(
                    ceoAreaInfo.province,
                    ceoAreaInfo.city,
                    ceoAreaInfo.district
                )
                mProvince = ceoAreaInfo.province
                mCity = ceoAreaInfo.city
                mDistrict = ceoAreaInfo.district
            }
        }
        // Split on commas, with empty pieces skipped. Example: "a,,b" becomes two photos, a and b,
        // and a null URL string leaves the list empty.
        mImageList.clear()
        addressBean.receiverSealPhotoUrl?.split(",")?.forEach {
            if (it.isNotEmpty()) {
                mImageList.add(ComplaintUploadImage(it, "", false))
            }
        }
        mWareImageList.clear()
        addressBean.warehouseProofPhotoUrl?.split(",")?.forEach {
            if (it.isNotEmpty()) {
                mWareImageList.add(ComplaintUploadImage(it, "", false))
            }
        }
        edWarehouseArea.setText(addressBean.warehouseArea ?: "")
        imageAdapterComponent
        // A null door-photo string becomes an empty list, so no entries are added. Each run
        // appends to the component instead of replacing, because recognizeCover uses addData.
        addressBean.warehouseDoorPhotoUrl?.split(",").apply {
            recognizeCover(this ?: emptyList())
        }

        //管理岗且非代合伙人操作，不展示审核相关内容
        if (mNonPartnerJob && (!mNonPartnerJob || partnerMemberKey.isEmpty())) {
            llChapter.gone()
            llWareChapter.gone()
            clAudit.gone()
            tvTipContent.gone()
            llWarehouse.gone()
            llWareArea.gone()
        } else {
            if (!mHasInterlockSystem) {
                tvTipContent.visible()
                tvTipContent.text = "若修改收货地址，需审核，请妥善操作"
            } else {
                tvTipContent.gone()
            }
            // Editable modes: seal and proof grids take editable data, and the example thumbnails
            // show only while a list is empty. An interlock address shows the warehouse name and
            // range section instead of the area and door-photo section.
            if (pageType == ADDRESS_ADD || pageType == ADDRESS_EDIT || pageType == ADDRESS_DEFAULT) {
                llChapter.visible()
                llWareChapter.visible()
                mComplaintAdapter.setComplaintData(mImageList)
                mWareComplaintAdapter.setComplaintData(mWareImageList)
                imgExampleImg.visibility = if (mImageList.isEmpty()) View.VISIBLE else View.GONE
                imgExampleWareImg.visibility =
                    if (mWareImageList.isEmpty()) View.VISIBLE else View.GONE
                llWareArea.visibility = if (mHasInterlockSystem) View.GONE else View.VISIBLE
                llWarehouse.visibility = if (mHasInterlockSystem) View.VISIBLE else View.GONE
                clAudit.visibility = View.VISIBLE
                // Default mode narrows this further. The auditor and default-address rows hide,
                // each photo section shows only when it has photos, and the warehouse-area section
                // needs a non-interlock address with an area or a door photo.
                if (pageType == ADDRESS_DEFAULT) {
                    clAudit.gone()
                    llDefaultAddress.gone()
                    llChapter.visibility = if (mImageList.isEmpty()) View.GONE else View.VISIBLE
                    llWareChapter.visibility =
                        if (mWareImageList.isEmpty()) View.GONE else View.VISIBLE
                    //有仓库面积或门头照，才显示
                    llWareArea.visibility =
                        if (!mHasInterlockSystem && (!addressBean.warehouseArea.isNullOrEmpty() || !addressBean.warehouseDoorPhotoUrl.isNullOrEmpty())) View.VISIBLE else View.GONE
                }
            } else {
                // Examine and reject modes show photos read-only via setLookData and hide the
                // example thumbnails, the auditor row and the warehouse section.
                llChapter.visibility = if (mImageList.isEmpty()) View.GONE else View.VISIBLE
                llWareChapter.visibility =
                    if (mWareImageList.isEmpty()) View.GONE else View.VISIBLE
                mComplaintAdapter.setLookData(mImageList)
                mWareComplaintAdapter.setLookData(mWareImageList)
                imgExampleImg.visibility = View.GONE
                imgExampleWareImg.visibility = View.GONE
                clAudit.visibility = View.GONE
                llWarehouse.visibility = View.GONE
                // In examine mode the warehouse section reappears when the address or the loaded
                // bean is interlock-only. Its fields are disabled so they can only be viewed.
                if (pageType == ADDRESS_EXAMINE) {
                    if (mHasInterlockSystem || this.addressBean?.readOnlyInterlockSystemAddress == true) {
                        llWareArea.visibility = if (mHasInterlockSystem) View.GONE else View.VISIBLE
                        llWarehouse.visibility = if (mHasInterlockSystem) View.VISIBLE else View.GONE
                        edWarehouseName.isEnabled = false
                        edWarehouseRange.isEnabled = false
                    }
                }
            }
        }
        when (pageType) {
            ADDRESS_ADD -> {
                centerTitle.text = "添加地址"
                btnSaveAddress.text = "保存"

                editReceiverName.isEnabled = true
                editReceiverPhone.isEnabled = true
                addressDetailsTv.isEnabled = true
                editDetailAddressAdd.isEnabled = true
                tvEdit.visibility = View.GONE
                ivEdit.visibility = View.VISIBLE
                clRejectReason.visibility = View.GONE
            }
            ADDRESS_EDIT -> {
                centerTitle.text = "编辑地址"
                // The button label has three cases: manager jobs get a plain save label with no
                // reject reason; reopened-from-reject edits show the reject reason and a reapply
                // label; all others get a submit-for-review label.
                btnSaveAddress.text =
                    if (mNonPartnerJob) {
                        clRejectReason.visibility = View.GONE
                        "保存"
                    } else (if (isFromReject) {
                        clRejectReason.visibility = View.VISIBLE
                        "重新申请"
                    } else {
                        clRejectReason.visibility = View.GONE
                        "提交审核"
                    })
                editReceiverName.setTextColor(Color.parseColor("#ff3d4245"))
                editReceiverPhone.setTextColor(Color.parseColor("#ff3d4245"))
                addressDetailsTv.setTextColor(Color.parseColor("#ff3d4245"))
                editDetailAddressAdd.setTextColor(Color.parseColor("#ff3d4245"))

                editReceiverName.isEnabled = true
                editReceiverPhone.isEnabled = true
                addressDetailsTv.isEnabled = true
                editDetailAddressAdd.isEnabled = true
                tvEdit.visibility = View.GONE
                ivEdit.visibility = View.VISIBLE
            }
            // Default mode keeps the name and phone editable but locks the area and street.
            // Changing those requires tvEdit, which reopens this screen in edit mode.
            ADDRESS_DEFAULT -> {
                centerTitle.text = "编辑地址"
                btnSaveAddress.text = "保存"
                editReceiverName.setTextColor(Color.parseColor("#ff3d4245"))
                editReceiverPhone.setTextColor(Color.parseColor("#ff3d4245"))
                addressDetailsTv.setTextColor(Color.parseColor("#A3A3A3"))
                editDetailAddressAdd.setTextColor(Color.parseColor("#A3A3A3"))
                editReceiverName.isEnabled = true
                editReceiverPhone.isEnabled = true
                addressDetailsTv.isEnabled = false
                editDetailAddressAdd.isEnabled = false
                clRejectReason.visibility = View.GONE
                // Customer-manager screens hide the edit link and show the area arrow icon
                // instead.
                if (isCustomerManager) {
                    tvEdit.visibility = View.GONE
                    ivEdit.visibility = View.VISIBLE
                } else {
                    tvEdit.visibility = View.VISIBLE
                    ivEdit.visibility = View.GONE
                }
                // Managers reopen straight into edit mode. Everyone else first confirms a dialog
                // about review. Either way, open() overwrites the shared companion pageType, and
                // this instance restores its own mode from its intent when it resumes.
                tvEdit.setOnClickListener {
                    if (mNonPartnerJob) {
                        this.addressBean?.let { bean ->
                            SmallBAddUpdateAddressActivity.open(
                                this,
                                isControl,
                                partnerMemberKey,
                                memberRoleType,
                                bean,
                                isLimitAddress,
                                ADDRESS_EDIT,
                                mReceiptSeal2
                            )
                        }
                    } else {
                        SmallCommonDialog.Builder(context)
                            .setTitle("提示")
                            .setTips(
                                "若进行修改收货地址，需进行审核\n审核通过后生效，请确认是否需要修改"
                                        + "\n", true
                            )
                            .setCancelVisible(true)
                            .setOnClick {
                                this.addressBean?.let { bean ->
                                    SmallBAddUpdateAddressActivity.open(
                                        this,
                                        isControl,
                                        partnerMemberKey,
                                        memberRoleType,
                                        bean,
                                        isLimitAddress,
                                        ADDRESS_EDIT,
                                        mReceiptSeal2
                                    )
                                }
                            }.show()
                    }
                }
            }
            // The title depends on mHasInterlockSystem, and the save button becomes a back action,
            // because onClick finishes instead of submitting in this mode.
            ADDRESS_EXAMINE -> {
                centerTitle.text = if (mHasInterlockSystem) "查看地址" else "审核中详情"
                btnSaveAddress.text = "返回"
                editReceiverName.setTextColor(Color.parseColor("#A3A3A3"))
                editReceiverPhone.setTextColor(Color.parseColor("#A3A3A3"))
                addressDetailsTv.setTextColor(Color.parseColor("#A3A3A3"))
                editDetailAddressAdd.setTextColor(Color.parseColor("#A3A3A3"))
                tvEdit.visibility = View.GONE
                ivEdit.visibility = View.GONE
                clRejectReason.visibility = View.GONE
            }
            // Reject mode shows the bean's rejection text. Area and street stay uneditable here,
            // and a further change goes through tvEdit into edit mode, as in default mode.
            ADDRESS_REJECT -> {
                clAudit.visibility =
                    if (mNonPartnerJob && (!mNonPartnerJob || partnerMemberKey.isEmpty())) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                centerTitle.text = "编辑地址"
                btnSaveAddress.text = "保存"
                tvRejectReason.text = this.addressBean?.rejection
                editReceiverName.setTextColor(Color.parseColor("#ff3d4245"))
                editReceiverPhone.setTextColor(Color.parseColor("#ff3d4245"))
                addressDetailsTv.setTextColor(Color.parseColor("#A3A3A3"))
                editDetailAddressAdd.setTextColor(Color.parseColor("#A3A3A3"))
                editReceiverName.isEnabled = true
                editReceiverPhone.isEnabled = true
                tvEdit.visibility = View.VISIBLE
                ivEdit.visibility = View.GONE
                clRejectReason.visibility = View.GONE

                clRejectReason.visibility = View.VISIBLE
                tvEdit.setOnClickListener {
                    SmallCommonDialog.Builder(context)
                        .setTitle("提示")
                        .setTips(
                            "若进行修改收货地址，需进行审核\n审核通过后生效，请确认是否需要修改",
                            true
                        )
                        .setCancelVisible(true)
                        .setOnClick {
                            this.addressBean?.let { bean ->
                                SmallBAddUpdateAddressActivity.open(
                                    this,
                                    isControl,
                                    partnerMemberKey,
                                    memberRoleType,
                                    bean,
                                    isLimitAddress,
                                    ADDRESS_EDIT,
                                    mReceiptSeal2
                                )
                            }
                        }.show()
                }
            }
        }
        // Coverages from the bean are applied through updateMarketView. A null or empty list keeps
        // whatever mMarketBean already held.
        edWarehouseName.setText(addressBean.warehouseName)
        updateMarketView(addressBean.warehouseCoverages ?: arrayListOf())
        editReceiverName.setText(addressBean.receiverName)
        editReceiverPhone.setText(addressBean.receiverMobileNumber)
        // Overwrites the area prefill only when the bean has a province. Otherwise the text and
        // fields set earlier stay.
        if (addressBean.province != null) {
            addressDetailsTv.text = formAddressArea(
                addressBean.province,
                addressBean.city,
                addressBean.district,
                addressBean.towns
            )
            mProvince = addressBean.province
            mCity = addressBean.city
            mDistrict = addressBean.district
            mTown = addressBean.towns
        }
        mAddressCode = addressBean.addressCode
        editDetailAddressAdd.setText(addressBean.street)
        // Setting isChecked fires the checkbox listener, which writes the same value back into
        // addressBean.
        cbDefaultAddress.isChecked = addressBean.isDefault
    }

    override fun newP(): SmallBAddUpdateAddressPresenter = SmallBAddUpdateAddressPresenter()

    /**
     * Rapid repeat taps are dropped before dispatching. The example-image and range cases compare
     * against view ids read at click time, because when branches may use any expression.
     */
    override fun onClick(view: View) {
        if (view.doubleClick()) {
            return
        }
        when (view.id) {
            R.id.ed_auditor -> showAuditorDialog()
            R.id.ll_default_address -> {
                if (pageType != ADDRESS_EXAMINE) {
                    // Toggles the checkbox and the bean together, so the flag submitted later
                    // always matches what is shown.
                    cbDefaultAddress.isChecked = !cbDefaultAddress.isChecked
                    addressBean?.let { ab ->
                        ab.setIsDefault(if (cbDefaultAddress.isChecked) 1 else 0)
                    }
                }
            }
            // Examine mode only closes. Other modes geocode the full address first, then submit
            // with the resulting coordinates.
            R.id.btn_save_address -> {
                if (pageType == ADDRESS_EXAMINE) {
                    this.finish()
                } else {
                    showDialog()
                    // Parts are concatenated with no separators, and null parts become empty.
                    // Example: "P", "C", "D", null and " 12 Road " give "PCD12 Road".
                    val addressStrBuilder =
                        "${mProvince ?: ""}${mCity ?: ""}" +
                                "${mDistrict ?: ""}${mTown ?: ""}${editDetailAddressAdd.text.toString().trim()}"
                    // The progress dialog stays up until one of the two callbacks runs, and each
                    // callback dismisses it before submitting.
                    AMapLocationUtil.getInstance()
                        .geocodeQuery(this, addressStrBuilder, "",
                            object : AMapLocationUtil.OnSearchListener {
                                // A successful search with a null LatLng still submits, using
                                // "0.0" for both coordinates.
                                override fun onLocationChanged(latLng: LatLng?) {
                                    dismissDialog()
                                    submitInfo(
                                        latLng?.longitude?.toString() ?: "0.0",
                                        latLng?.latitude?.toString() ?: "0.0"
                                    )
                                }

                                // Failure still submits, but with empty coordinates, so saving
                                // never waits on a geocode result.
                                override fun onFail() {
                                    dismissDialog()
                                    submitInfo("", "")
                                }

                            })
                }
            }
            R.id.address_details_tv -> {
                mAddressDialog.show()
            }
            // The example dialog depends on receiptSeal2: values 2 and 3 choose the second image
            // and tip text, and every other value uses the first.
            imgExampleImg.id -> {
                val isLevel = setOf(2, 3).contains(mReceiptSeal2)
                val res =
                    if (isLevel) R.mipmap.icon_chapter_example_2 else R.mipmap.icon_chapter_example_1
                val tipText = if (isLevel) {
                    "开户成功后，将给您刻制“旺旺专用收货章”，请在收到旺旺收货章后，下载印鉴卡模板，加盖“旺旺收货章+客户公司公章”后回传系统"
                } else {
                    "请在印鉴卡上加盖“仓库收货章+客户公司公章”"
                }
                SmallCommonDialog.Builder(this)
                    .setTitle("上传收货印鉴卡示例", Gravity.START)
                    .setTips(tipText)
                    .setTipsTextColor(R.color.color_343434)
                    .setImageSrc(res)
                    .setConformText("知道了")
                    .show()
            }
            imgExampleWareImg.id -> {
                SmallCommonDialog.Builder(this)
                    .setTitle("仓库证明", Gravity.START)
                    .setTips("仓库证明示例图照片：")
                    .setTipsTextColor(R.color.color_343434)
                    .setImageSrc(R.mipmap.icon_ware_big_example)
                    .setConformText("知道了")
                    .show()
            }
            // Uses the partner's key when one was passed, else the user's key. It also passes
            // whether the first stored coverage entry equals "0", along with the current list.
            edWarehouseRange.id -> {
                val key: String = if (partnerMemberKey.isEmpty()) {
                    LocalUserInfoManager.getMemberKey()
                } else partnerMemberKey
                registerActivity.launch(
                    SmallBAddressDistributionRangeActivity.startActivityForResult(
                        this, key,
                        mMarketBean.safeGet(0) == "0", mMarketBean
                    )
                )
            }
        }

    }

    /**
     * Runs on the main thread via lifecycleScope. It first clears both field markers, so only the
     * current failure is flagged, then builds a fresh request bean from the screen state. It stops
     * when checkParam returns a CheckBox, and otherwise picks the presenter call for pageType.
     */
    private fun submitInfo(warehouseLongitude: String, warehouseLatitude: String) {
        lifecycleScope.launch {
            cbReceiverName.isChecked = false
            cbReceiverPhone.isChecked = false

            //仓库门头照
            val listChapter = imageAdapterComponent.data ?: emptyList()
            val listUrl = mutableListOf<String>()
            listChapter.forEach { listUrl.add(it.img) }
            val warehouseDoorPhotoUrl = listUrl.joinToString(",")

            // Placeholder entries and empty image strings are dropped before joining, which gives
            // the same format that updateUI splits back apart.
            val receiverSealPhotoUrlStr = mImageList.filter {
                it.img.isNotEmpty() && !it.isDefault
            }.map { it.img }

            val warehouseProofPhotoUrlStr = mWareImageList.filter {
                it.img.isNotEmpty() && !it.isDefault
            }.map { it.img }
            val warehouseArea = edWarehouseArea.text.toString().trim()

            val receiverSealPhotoUrl = withContext(Dispatchers.IO) {
                receiverSealPhotoUrlStr.joinToString(",")
            }
            val warehouseProofPhotoUrl = withContext(Dispatchers.IO) {
                warehouseProofPhotoUrlStr.joinToString(",")
            }
            // Only a few ids are copied from the loaded bean (flow id, address code, modification
            // id, default flag). Everything else comes from the current fields, so unsaved edits
            // are what gets sent.
            val addressBeanReq = AddressBean()
            addressBeanReq.setIsDefault(if (addressBean?.isDefault == true) 1 else 0)
            addressBeanReq.memberUpdateFlowId = addressBean?.memberUpdateFlowId ?: ""
            // The auditor id comes only from this screen's selection, not from the loaded bean, so
            // each submission needs a fresh pick whenever checkParam requires one.
            addressBeanReq.productGroupId = auditProductGroupId
            addressBeanReq.addressCode = addressBean?.addressCode
            addressBeanReq.receiverName = editReceiverName.text.toString().trim()
            addressBeanReq.receiverMobileNumber = editReceiverPhone.text.toString().trim()
            addressBeanReq.province = mProvince
            addressBeanReq.city = mCity
            addressBeanReq.district = mDistrict
            addressBeanReq.towns = mTown
            addressBeanReq.street = editDetailAddressAdd.text.toString().trim()
            addressBeanReq.modificationId = addressBean?.modificationId
            addressBeanReq.receiverSealPhotoUrl = receiverSealPhotoUrl
            addressBeanReq.warehouseProofPhotoUrl = warehouseProofPhotoUrl
            addressBeanReq.warehouseName = edWarehouseName.text.toString().trim()
            addressBeanReq.warehouseCoverages = mMarketBean
            addressBeanReq.hasInterlockSystem = mHasInterlockSystem
            // Appends the unit only when it is missing. Example: "120" becomes "120m²", while
            // "120m²" is kept as typed.
            addressBeanReq.warehouseArea =
                if (warehouseArea.isEmpty() || warehouseArea.contains("m²")) warehouseArea else "${warehouseArea}m²"
            addressBeanReq.warehouseDoorPhotoUrl = warehouseDoorPhotoUrl
            addressBeanReq.warehouseLongitude = warehouseLongitude
            addressBeanReq.warehouseLatitude = warehouseLatitude
            // A returned CheckBox means validation failed. It is checked to mark the field, and
            // nothing is sent.
            checkParam(addressBeanReq)?.let {
                it.isChecked = true
                return@launch
            }
            // Examine mode never reaches this point, because onClick finishes there.
            // Customer-manager add and default saves pass an empty partner key plus the customer
            // id.
            when (pageType) {
                ADDRESS_EDIT -> {
                    p.updateAddress(addressBeanReq, partnerMemberKey)
                }
                ADDRESS_ADD -> {
                    if (isCustomerManager) {
                        p.addAddress(addressBeanReq, "", isCustomerManager, mCustomer?.customerId)
                    } else {
                        p.addAddress(addressBeanReq, partnerMemberKey)
                    }
                }
                ADDRESS_REJECT -> {
                    p.updateAddress(addressBeanReq, partnerMemberKey)
                }
                ADDRESS_DEFAULT -> {
                    if (isCustomerManager) {
                        p.updateAddress(addressBeanReq, "", isCustomerManager, mCustomer?.customerId)
                    } else {
                        p.updateAddress(addressBeanReq, partnerMemberKey)
                    }
                }
            }
        }
    }

    /**
     * Returns the CheckBox to mark for the first failing rule, or null when all pass. Rules run in
     * this order: interlock warehouse name and range; receiver name (empty, over 12 characters,
     * emoji); phone format; area and street in add and edit modes. Then, unless a manager acts for
     * themselves, it checks warehouse area and door photo, the seal photo and the auditor.
     */
    private fun checkParam(address: AddressBean?): CheckBox? {
        // Is never added to the layout, so checking it shows nothing. It is returned for failures
        // that have no dedicated marker, and only the toast informs the user.
        val cb = CheckBox(this)
        //非管理岗，或代合伙人操作时校验
        if (!mNonPartnerJob || (mNonPartnerJob && partnerMemberKey.isNotEmpty())) {
            //互锁系统, 新增、编辑、驳回时需要判断
            if ((pageType == ADDRESS_ADD || pageType == ADDRESS_EDIT || pageType == ADDRESS_REJECT)
                && mHasInterlockSystem
            ) {
                // Applies only to interlock addresses in add, edit and reject modes, for
                // non-managers or managers acting for a partner.
                if (address?.warehouseName.isNullOrEmpty()) {
                    "请输入仓库名称".showToast()
                    return cb
                }

                if (address?.warehouseCoverages.isNullOrEmpty()) {
                    "请选择仓库范围".showToast()
                    return cb
                }
            }
        }
        // Example: a 13-character name fails here with cbReceiverName marked, before the phone is
        // looked at.
        if (TextUtils.isEmpty(address?.receiverName)) {
            "请填写收货人姓名".showToast()
            return cbReceiverName
        } else if ((address?.receiverName?.length ?: 0) > 12) {
            "收货人姓名最多12个字".showToast()
            return cbReceiverName
        } else if (StringUtils.hasEmoji(address?.receiverName)) {
            "收货人不能含有表情".showToast()
            return cbReceiverName
        }
        // Both empty and malformed numbers fail with the same message. RegexUtils.isMobileExact
        // decides the format.
        if (TextUtils.isEmpty(address?.receiverMobileNumber) ||
            !RegexUtils.isMobileExact(address?.receiverMobileNumber)
        ) {
            "请正确填写收货人电话".showToast()
            return cbReceiverPhone
        }
        //地址不全校验
        if (pageType == ADDRESS_EDIT || pageType == ADDRESS_ADD) {
            // formAddressArea returns "" only when province, city and district are all empty. A
            // town alone does not count as an area.
            if (TextUtils.isEmpty(
                    formAddressArea(
                        address?.province,
                        address?.city,
                        address?.district,
                        address?.towns
                    )
                )
            ) {
                "请选择收货人地址".showToast()
                return cb
            } else if (TextUtils.isEmpty(address?.street)) {
                "请填写详细地址".showToast()
                editDetailAddressAdd.setHintTextColor(Color.parseColor("#FFFC556C"))
                return cb
            } else if ((address?.receiverName?.length ?: 0) > 12) {
                "收货人姓名最多12个字".showToast()
                return cbReceiverName
            } else if (StringUtils.hasEmoji(address?.street)) {
                "详细地址不能含有表情".showToast()
                return cb
            }
        }

        //管理岗且非代合伙人操作, 不需要判断
        if (mNonPartnerJob && (!mNonPartnerJob || partnerMemberKey.isEmpty())) {
            // Managers acting for themselves skip the warehouse, seal and auditor checks.
            return null
        }
        //新增、编辑、驳回时校验仓库、收货章和审核人
        if (pageType == ADDRESS_ADD || pageType == ADDRESS_EDIT || pageType == ADDRESS_REJECT) {
            // Non-interlock addresses must have both a warehouse area and at least one door photo.
            if (!mHasInterlockSystem) {
                if (address?.warehouseArea.isNullOrBlank()) {
                    "请填写仓库面积".showToast()
                    return cb
                } else if (address?.warehouseDoorPhotoUrl.isNullOrBlank()) {
                    "请上传仓库门头照".showToast()
                    return cb
                }
            }

            // Example: receiptSeal2 values 1 and 3 require a seal photo, while 2 does not.
            if (mReceiptSeal2 == 1 || mReceiptSeal2 == 3) {
                if (address?.receiverSealPhotoUrl.isNullOrEmpty()) {
                    "请上传收货章".showToast()
                    return cb
                }
            }
            if (auditProductGroupId.isNullOrEmpty()) {
                "请选择审核人".showToast()
                return cb
            }
        }
        return null

    }

    override fun getLayoutId(): Int = R.layout.activity_cp_add_update_address

    /**
     * Posts one of two refresh events, depending on whether the screen was opened from a pay
     * order, then closes.
     */
    fun onSuccess() {
        if (isFromPayOrder) {
            RxBusImpl.get().post(RefreshEvent(956301465))
        } else {
            RxBusImpl.get().post(RefreshEvent(956698625))
        }
        finish()
    }

    /**
     * Joins the parts with single spaces and turns null or empty parts into "". It returns "" only
     * when province, city and district are all empty. Example: "P", "C", "D", "" gives "P C D "
     * with a trailing space.
     */
    private fun formAddressArea(
        province: String?,
        city: String?,
        district: String?,
        town: String? = ""
    ): String {
        return if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(
                district
            )
        ) {
            ""
        } else (if (TextUtils.isEmpty(province)) "" else province) +
                " " +
                (if (TextUtils.isEmpty(city)) "" else city) +
                " " +
                (if (TextUtils.isEmpty(district)) "" else district) +
                " " +
                if (TextUtils.isEmpty(town)) "" else town
    }

    /**
     * Shows progress and loads the superiors for the partner key. The list is rebuilt from scratch
     * each time, with null descriptions or ids turned into "". An empty result gives a toast and
     * no picker.
     */
    private fun showAuditorDialog() {
        showDialog()
        mCustomerManagerViewModel.queryOpMemberSuperiorInfoList(partnerMemberKey, {
            dismissDialog()
        }) {
            mAuditorDialogData.clear()
            it?.superiorDetailList?.forEach { bean ->
                val data =
                    SelectCommonBean(bean.reviewerDesc ?: "", bean.productGroupId ?: "")
                mAuditorDialogData.add(data)
            }
            if (mAuditorDialogData.isEmpty()) {
                "暂无上级审核人".showToast()
                return@queryOpMemberSuperiorInfoList
            }
            selectAuditorDialog.setData(mAuditorDialogData).show()
        }
    }

    private var mCustomer: CustomerBean? = null

    /**
     * Is used only by the door-photo component. Choice 1 starts the camera through
     * mOfficeTakeResultLauncher, and any other choice opens the gallery through
     * mOfficePhotoResultLauncher.
     */
    private fun showGallerySelectDialog() {
        GallerySelectDialog.Builder(this)
            .setOnCallBack {
                when (it) {
                    1 -> {
                        mPhotoModel.startSystemCameraX(
                            this,
                            mOfficeTakeResultLauncher
                        )
                    }
                    else -> {
                        mPhotoModel.pickFromGallery(
                            this,
                            mOfficePhotoResultLauncher
                        )
                    }
                }
            }.show()
    }

    /**
     * The callback always runs once. It gets "" when the upload yields null, and recognizeCover
     * then skips that entry.
     */
    private fun uploadImage(imageFile: Uri?, isDelete: Boolean, callback: (String) -> Unit) {
        lifecycleScope.launch {
            showDialog()
            callback.invoke(mPhotoModel.uploadImage(imageFile, isDelete) ?: "")
            dismissDialog()
        }
    }

    /**
     * Only the first picked item is used. An empty selection gives an empty path to
     * getRealPathFromUri.
     */
    private fun handlerIntent(data: Intent?): String {
        val list = PictureSelector.obtainMultipleResult(data)
        val path = list.safeGet(0)?.path ?: ""
        return mPhotoModel.getRealPathFromUri(this, path)
    }

    /**
     * Appends, never replaces. Empty paths are skipped, so failed uploads and empty comma pieces
     * add nothing.
     */
    private fun recognizeCover(path: List<String>) {
        val temp = mutableListOf<UploadImage>()
        for (p in path) {
            if (p.isEmpty()) continue
            temp.add(UploadImage(p, false))
        }
        imageAdapterComponent.addData(temp)
    }

    companion object {
        /**
         * Decides the page mode before starting the screen and stores it in the shared companion
         * fields, because the activity reads pageType from there; the mode is also put in the
         * intent so each screen restores its own pageType on create and resume. Example:
         * DEFAULT with an empty partner key for a manager job becomes EDIT. DEFAULT for an
         * interlock address also becomes EDIT, and every other type passes through unchanged.
         */
        @JvmStatic
        fun open(
            activity: Activity,
            isControl: Boolean,
            partnerMemberKey: String,
            memberRoleType: String,
            address: AddressBean?,
            isLimitAddress: Boolean,
            type: Int = ADDRESS_DEFAULT,
            receiptSeal2: Int,
            fromReject: Boolean = false,
            fromPayOrder: Boolean = false
        ) {
            var pageTypeTemp = type
            //管理岗本人查看常规地址时直接编辑
            pageTypeTemp = when {
                partnerMemberKey.isEmpty() && pageTypeTemp == ADDRESS_DEFAULT
                        && LocalUserInfoManager.isManagerJob() -> ADDRESS_EDIT
                pageTypeTemp == ADDRESS_DEFAULT -> {
                    //有互锁地址 就编辑
                    if (address?.hasInterlockSystem == true) {
                        ADDRESS_EDIT
                    } else {
                        pageTypeTemp
                    }
                }
                else -> pageTypeTemp
            }
            // These companion writes are shared by every instance, so the most recent open() call
            // decides the mode until a screen restores its own pageType from its intent.
            pageType = pageTypeTemp
            isFromReject = fromReject
            isFromPayOrder = fromPayOrder
            val intent = Intent(activity, SmallBAddUpdateAddressActivity::class.java)
            intent.putExtra("isControl", isControl)
            // The interlock flag travels as its own extra so the activity can read it without
            // unpacking the serialized address.
            intent.putExtra("hasInterlockSystem", address?.hasInterlockSystem ?: false)
            intent.putExtra("Default_Address", address)
            intent.putExtra(
                LIMIT_ADDRESS,
                isLimitAddress
            )
            intent.putExtra("partnerMemberKey", partnerMemberKey)
            intent.putExtra("memberRoleType", memberRoleType)
            intent.putExtra("receiptSeal2", receiptSeal2)
            intent.putExtra("pageType", pageTypeTemp)
            activity.startActivity(intent)
        }

        /**
         * Opens the screen for a customer manager. pageType is used as given, with none of
         * open()'s normalization, and no partner key, receiptSeal2 or interlock extras are set, so
         * the activity's defaults of "", 1 and false apply.
         */
        fun openWithCustomer(
            activity: Activity,
            isControl: Boolean,
            bean: AddressBean?,
            isLimitAddress: Boolean,
            customer: CustomerBean?,
            type: Int = ADDRESS_DEFAULT
        ) {
            pageType = type
            isFromPayOrder = false
            val intent = Intent()
            intent.setClass(activity, SmallBAddUpdateAddressActivity::class.java)
            intent.putExtra("isControl", isControl)
            intent.putExtra("isCustomer", true)
            intent.putExtra("pageType", type)
            intent.putExtra("customer", customer)
            intent.putExtra("Default_Address", bean)
            intent.putExtra(
                LIMIT_ADDRESS,
                isLimitAddress
            )
            activity.startActivity(intent)
        }

        /**
         * Is written by open() and openWithCustomer(), while isLimitAddress and isCustomerManager
         * are filled in initData from extras. All of these are shared by every instance.
         */
        private var pageType = ADDRESS_DEFAULT
        private var isFromReject = false
        private var isFromPayOrder = false
        private var isLimitAddress = false
        private var isCustomerManager = false

        /**
         * ADDRESS_ADD and ADDRESS_EDIT are 101 and 102, so they stay distinct from the smaller
         * status-style values.
         */
        const val ADDRESS_EXAMINE = 1 //审核中的地址
        const val ADDRESS_DEFAULT = 2 //常规地址，查看编辑默认地址
        const val ADDRESS_ADD = 101 //新增地址
        const val ADDRESS_EDIT = 102 //编辑地址
        const val ADDRESS_REJECT = 4 //审核被拒绝
        const val LIMIT_ADDRESS = "is_limit_address"
    }

    /**
     * Fire-and-forget wrapper for the 1001 and 1002 seal results. It launches the suspending
     * overload and appends each uploaded URL to the seal grid.
     */
    private fun compressRatioAndSavePhoto(photoFile: File?, isDelete: Boolean) {
        lifecycleScope.launch {
            compressRatioAndSavePhoto(photoFile, isDelete) {
                mImageList.add(ComplaintUploadImage(it, "", false))
                mComplaintAdapter.setComplaintData(mImageList)
                imgExampleImg.visibility = if (mImageList.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Returns without calling back when the file is null. Otherwise the callback runs once with
     * the uploaded URL on success; a failed compression or upload only shows a toast.
     */
    private suspend fun compressRatioAndSavePhoto(
        photoFile: File?,
        isDelete: Boolean,
        callback: (String) -> Unit
    ) {
        if (photoFile == null) return
        "path:$photoFile".log()
        val file = compressRatioAndSavePhoto(getOutputDirectory(), isDelete, photoFile)
        if (file == null) {
            "图片压缩失败,重新选择图片".showToast()
            return
        }
        val img = uploadImg(mUploadViewModel, file.absolutePath)
        if (img.isNullOrEmpty()) {
            "图片上传失败，重新选择图片".showToast()
        } else {
            "img:$img".log()
            callback.invoke(img)
        }
    }

    /**
     * Replaces the stored coverage only when new data is non-empty. The label is blank when
     * nothing is stored, and a filled-in label otherwise.
     */
    private fun updateMarketView(data: List<String>?) {
        if (!data.isNullOrEmpty()) {
            mMarketBean.clear()
            mMarketBean.addAll(data)
        }
        edWarehouseRange.text = if (mMarketBean.isEmpty()) "" else "已填写"
    }

    /**
     * Re-renders from the addressBean already held. Values in the new intent are not read.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        updateUI(addressBean)
    }

    override fun onResume() {
        super.onResume()
        pageType = intent.getIntExtra("pageType", pageType)
    }

    /**
     * Handles only RESULT_OK results from takePhoto and pickFromGallery. The codes 1001 and 1002
     * serve the seal grid, and the two warehouse codes append to mWareImageList.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // The camera path deletes the source after compressing (isDelete true); gallery picks
            // keep their originals.
            if (requestCode == 1001) {
                //图片压缩
                compressRatioAndSavePhoto(cameraFile, true)
            } else if (requestCode == 1002) {
                //获取选择的图片
                val list: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                for (media in list) {
                    //图片压缩
                    compressRatioAndSavePhoto(media.compressPath.pathToFile(), false)
                }
            } else if (requestCode == REQUEST_WC_CAMERA_CODE) {
                // The warehouse flows wait for every upload inside one coroutine. finally
                // dismisses the progress dialog even when compression or upload throws.
                lifecycleScope.launch {
                    try {
                        showDialog()
                        compressRatioAndSavePhoto(cameraFile, true) {
                            // The added string is always the uploaded URL, because the suspending
                            // helper calls back only after a successful upload.
                            mWareImageList.add(ComplaintUploadImage(it, "", false))
                            mWareComplaintAdapter.setComplaintData(mWareImageList)
                            imgExampleWareImg.visibility =
                                if (mWareImageList.isEmpty()) View.VISIBLE else View.GONE
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    } finally {
                        dismissDialog()
                    }
                }
            } else if (requestCode == REQUEST_WC_COMPLAINT_CODE) {
                // Uploads the picked images one after another and refreshes the grid after each,
                // so images show up one at a time.
                lifecycleScope.launch {
                    try {
                        showDialog()
                        //获取选择的图片
                        val list: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                        for (media in list) {
                            //图片压缩
                            compressRatioAndSavePhoto(media.compressPath.pathToFile(), false) {
                                mWareImageList.add(ComplaintUploadImage(it, "", false))
                                mWareComplaintAdapter.setComplaintData(mWareImageList)
                                imgExampleWareImg.visibility =
                                    if (mWareImageList.isEmpty()) View.VISIBLE else View.GONE
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    } finally {
                        dismissDialog()
                    }
                }
            }
        }
    }
}
