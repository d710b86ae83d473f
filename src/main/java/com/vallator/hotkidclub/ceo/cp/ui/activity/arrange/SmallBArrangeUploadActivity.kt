package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeCheckBox
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.ArrangeUploadDataFilterImpl
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeUploadActivityBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeUploadProductBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.lifecycle.SmallBArrangeHelperLifecycle
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.CustomerDisplayActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.DisplayBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ShareFileDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.StoreLocationBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerManagerDetailViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallArrangeUploadBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.doubleTimeClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.BigDecimalUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.getRealFromUrl
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.ArrangeInventUtils
import com.vallator.hotkidclub.ceo.utils.ConstUtils
import com.vallator.hotkidclub.ceo.utils.photowatermask.ImageUtil
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMask
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMaskParamFactory
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * 小B陈列上传
 */
class SmallBArrangeUploadActivity : BaseVMRepositoryMActivity<SmallBArrangeViewModel, ActivitySmallArrangeUploadBinding>(R.layout.activity_small_arrange_upload) {
    /**
     * Registered as a lifecycle observer in beforeSetView; its onCamera is called with this
     * class's request codes, and the picked images come back to onActivityResult.
     */
    private val mHelperLifecycle by lazy { SmallBArrangeHelperLifecycle(this, ArrangeUploadDataFilterImpl()) }
    /**
     * Used both by uploadImg for single images and by uploadArrangeActivity when the whole form is
     * submitted.
     */
    private val mUploadImgModel by lazy {  getAppointViewModel(ReportPriceViewModel::class.java) }
    /**
     * Requested before every photo so the watermark code in onActivityResult can read
     * locationLiveData's latest value; it is stopped before opening the display type screen.
     */
    private val mLocationViewModel by lazy { getAppointViewModel(LocationViewModel::class.java) }
    private val mCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }
    private val mCustomerViewModel by lazy { getAppointViewModel(SmallBCustomerViewModel::class.java) }
    private val mCustomerManagerDetailViewModel by lazy { getAppointViewModel(CustomerManagerDetailViewModel::class.java) }
    /**
     * Builds the watermark parameters passed to WaterMask.draw for each door, fee and agreement
     * photo.
     */
    private val mParam by lazy { WaterMaskParamFactory(this) } //水印转换工厂

    /**
     * Empty when the user acts for themselves; it is forwarded to every picker and query so they
     * act for the partner.
     */
    private val mPartnersMemberKey by lazy { intent.getStringExtra("partnersMemberKey") ?: "" }

    /**
     * Shows the branch-office row and is copied into the bean's applyJobFlagValue for both new and
     * edited beans.
     */
    private val mPartnersIsManagerJob by lazy { intent.getBooleanExtra("partnersJob", false) }


    /**
     * Falls back to the logged-in user's key when no partner key was passed; only the inventory
     * screen receives it.
     */
    private val mMemberKey:String by lazy {
         if (mPartnersMemberKey.isEmpty()) {
            LocalUserInfoManager.getMemberKey()
        } else {
            mPartnersMemberKey
        }
    }
    /**
     * One builder is reused for the pass-code dialog, so each call to handlePhoto overwrites its
     * title, tips and click action.
     */
    private val mDialog by lazy {
        SmallCommonDialog.Builder(this)
    }
    /**
     * Kept as a field because the custom layout's finish and cancel buttons, created inside the
     * builder, must reach the built picker.
     */
    private var mTimePickerView: TimePickerView? = null

    /**
     * A saved bean being edited or resubmitted; null means a new upload, which also changes where
     * a successful submit navigates.
     */
    private val mObject by lazy { intent.getParcelableExtra<ArrangeUploadActivityBean>("RESULT_OBJECT") }
    private val mActId by lazy { intent.getStringExtra("RESULT_ACTID") ?: "" }

    /**
     * Only "3" and "4" produce a tip in setAllView; any other value shows an empty tip.
     */
    private val mStatus by lazy { intent.getStringExtra("RESULT_STATUS") ?: "" }

    //驳回原因
    private val mRejection by lazy { intent.getStringExtra("RESULT_REJECTION") ?: "" }


    /**
     * 活动类型 0活动
     */
    private val mActivityType by lazy { intent.getIntExtra("RESULT_ACTIVITY_TYPE", 0) }
    /**
     * Activity mode gates the location, agreement and store-info sections, the pass-code door
     * photo, the forced camera for fees and the distance check on submit.
     */
    private val isActivityFlag by lazy { mActivityType == 0 }

    //门店面积管控标识
    private val mStoreAreaControlFlag by lazy { intent.getIntExtra("RESULT_STORE_CONTROL_FLAG", 0) }
    private var mIsPhotoRequestLocation = false
    /**
     * Also selects the watermark label, camera or album, for door and fee photos.
     */
    private var mIsOnlyCamera = false   //true表示点击拍照  false表示点击相册

    //是否开启盘点 0-未开启 1-开启
    private val mInventoryCheckFlag by lazy { intent?.getIntExtra("RESULT_INVENTORY_CHECK_FLAG", 0) ?: 0 }

    /**
     * Both customer pickers return a DisplayBean under "customer"; these codes tell
     * onActivityResult whether to fill the filing customer or the display customer.
     */
    private val REQUESET_CODE_ARCHIVES = 100
    private val REQUESET_CODE_ARRANGE = 200

    /**
     * Door-head photo result; with 600 for agreement and 700 for fee photos, each code decides the
     * watermark contents and whether the image is uploaded or kept as a local path.
     */
    private val REQUEST_CODE_CUSTOMER = 500

    private val REQUEST_CODE_AGREEMENT = 600

    private val REQUEST_CODE_FEE = 700

    /**
     * Code of the chosen store area (a productGroupId from TypeMap.getStoreArea), or empty when
     * none is chosen; the display-type guard and submit both read it.
     */
    private var mStoreSize = ""
    /**
     * Set only from a saved bean whose storeSize is empty; when present it is sent to the display
     * type screen in place of mStoreSize.
     */
    private var mStoreSizeBak = ""

    /**
     * The same list instance is handed to mProductAdapter, so isSelect flags are changed in place
     * and then redrawn with setNewData.
     */
    private val mStoreAreaList: ArrayList<ProductGroupVo> by lazy { TypeMap.getStoreArea() }

    /**
     * Store-area grid; selection changes reach this activity through its clickback.
     */
    private val mProductAdapter by lazy { ProductAdapter() }


    /**
     * Builds the screen's main view model, which owns mSaveArrangeUploadActivityBean and the
     * upload calls.
     */
    override fun getViewModel(application: Application): SmallBArrangeViewModel {
        return SmallBArrangeViewModel(application)
    }

    /**
     * Adding the observer before the view is set lets the helper receive lifecycle events from the
     * start, before any onCamera call.
     */
    override fun beforeSetView() {
        lifecycle.addObserver(mHelperLifecycle)
    }

    /**
     * Wires every field, builds or restores the bean, and sets section visibility; it must run
     * before onEvent starts loading product groups that the product picker depends on.
     */
    override fun onViewInit() {
        initToolBar()
        // The fee section stays hidden until handlerArrangeFeeView sees a positive display-expense
        // total.
        mBinding.clFee.gone()
        mBinding.clBelongingOffice.visibility =
            if (mPartnersIsManagerJob) View.VISIBLE else View.GONE

        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            finish()
        }

        mBinding.edArchivesCustomer.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // Result is handled under REQUESET_CODE_ARCHIVES and only updates the filing customer
            // fields.
            CustomerDisplayActivity.openForResult(this, 2, REQUESET_CODE_ARCHIVES, mPartnersMemberKey)
        }
        mBinding.edArrangeCustomer.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // The display-customer picker also receives mActivityType, and its result may reset
            // store info and selected display types.
            CustomerDisplayActivity.openForResult(this, 3, REQUESET_CODE_ARRANGE, mPartnersMemberKey,mActivityType)
        }

        mBinding.edArrangeInventory.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // On RESULT_OK the count is re-read from ArrangeInventUtils rather than from the
            // returned intent.
            registerInventoryActivity.launch(
                SmallArrangeInventoryActivity.startIntent(
                    this,
                    mMemberKey
                )
            )
        }

        mBinding.edStoreType.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // Intermediate levels are loaded through salesroomTypeCallback; the final three-level
            // choice arrives in the setCallbackListAdapter listener set at the end of onViewInit.
            mOpenStoreAddressDialog.show()
        }

        val mRecyclerViewStoreArea = mBinding.recyclerStoreArea
        // Three store-area options per row.
        mRecyclerViewStoreArea.layoutManager = GridLayoutManager(mRecyclerViewStoreArea.context, 3)
        mProductAdapter.bindToRecyclerView(mRecyclerViewStoreArea)
        // Display types depend on the store area, so picking an area clears the text and the saved
        // sublist; ProductAdapter asks for confirmation first when the sublist is non-empty.
        mProductAdapter.clickback = { code, name ->
            mStoreSize = code
            mBinding.edArrangeType.text = ""
            mRealVM.mSaveArrangeUploadActivityBean.uploadDisplaySublistRequests.clear()
        }

        mBinding.edStoreLocation.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            mStoreLocalDialog.show()
        }


        mBinding.edArrangeType.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // Guards run in order: display customer, then store area, then product group, and the
            // first failing one shows its toast.
            if (mRealVM.mSaveArrangeUploadActivityBean.displayCustomerId.isNullOrEmpty()) {
                "请先选择陈列客户".showToast()
                return@setOnClickListener
            }
            // The area is required only in activity mode, with control flag 2, while the area row
            // is visible and nothing is selected; a hidden row means the customer's archived area
            // was matched.
            if (isActivityFlag && mStoreAreaControlFlag == 2 && mBinding.clStoreArea.visibility == View.VISIBLE && mStoreSize.isEmpty()) {
                "请选择门店面积".showToast()
                return@setOnClickListener
            }
            if (mRealVM.mSaveArrangeUploadActivityBean.productGroupId.isNullOrEmpty()) {
                "请先选择经销产品组".showToast()
                return@setOnClickListener
            }
            // Stops location updates before leaving for the display type screen; each photo path
            // requests location again.
            mLocationViewModel.stopLocation()
            arrangeTypeRegisterActivity.launch(
                SmallBArrangeTypeActivity.start(
                    this,
                    mActivityType,
                    mStoreAreaControlFlag,
                    if (mStoreSizeBak.isEmpty()) mStoreSize else  mStoreSizeBak,
                    mPartnersMemberKey,
                    mRealVM.mSaveArrangeUploadActivityBean.productGroupId,
                    mActId,
                    mRealVM.mSaveArrangeUploadActivityBean.displayCustomerId,
                    mContactAddress,
                    mRealVM.mSaveArrangeUploadActivityBean.uploadDisplaySublistRequests
                )
            )
        }
        //门头照片
        handlerAdapter(
            doorUploadImgAdapter,
            uploadImages,
            deleteCallback = {
                mRealVM.mSaveArrangeUploadActivityBean.displayDoorheadPhotos = ""
            },
            callback = {
                if (mRealVM.mSaveArrangeUploadActivityBean.displayCustomerId.isNullOrEmpty()) {
                    "请先选择陈列客户".showToast()
                    // Leaves the photo-slot callback without opening the camera, so no photo can
                    // be taken before a display customer exists.
                    return@handlerAdapter
                }
                handlePhoto()
            })

        mBinding.edAgreementStartTime.setOnClickListener {
            // One-second debounce; the picker opens on the first day of the current month.
            if (doubleTimeClick(it, 1000L)) return@setOnClickListener
            selectTime(firstDayOfMonth, mBinding.edAgreementStartTime)
        }

        mBinding.edAgreementEndTime.setOnClickListener {
            if (doubleTimeClick(it, 1000L)) return@setOnClickListener
            // The end-date picker opens on the last day of the current month; neither date is
            // checked against the other here.
            selectTime(lastDayOfMonth, mBinding.edAgreementEndTime)
        }

        with(mBinding.rvImage) {
            // The door photo list scrolls horizontally, and the adapter is attached through
            // bindToRecyclerView rather than the adapter property.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            doorUploadImgAdapter.bindToRecyclerView(this)
        }

        //协议照片
        handlerAdapter(
            agreementImgAdapter,
            agreementImages,
            deleteCallback = {
                mBinding.imgExampleAgreement.visibility =
                    if (agreementImgAdapter.getImages().isEmpty()) View.VISIBLE else View.GONE
            }, callback = {
                if (mRealVM.mSaveArrangeUploadActivityBean.displayCustomerId.isNullOrEmpty()) {
                    "请先选择陈列客户".showToast()
                    return@handlerAdapter
                }
                //只允许拍照 先获取位置
                mLocationViewModel.requestLocation(this, "", true) {
                    // The camera opens only for a Content status with non-null data; any other
                    // status shows the error message and takes no photo.
                    if (it.status == Status.Content) {
                        if (it.data != null) {
                            // Agreement photos always get the camera label in their watermark,
                            // whatever the picker returns.
                            mHelperLifecycle.onCamera(REQUEST_CODE_AGREEMENT, true)
                        }
                    } else {
                        it.error?.message?.let { message -> message.showToast() }
                    }
                }

            })

        //收费单据照片
        handlerAdapter(
            feeImgAdapter,
            mutableListOf<UploadImage>(),
            deleteCallback = {
                mBinding.imgExampleFee.visibility =
                    if (feeImgAdapter.getImages().isEmpty()) View.VISIBLE else View.GONE
            }, callback = {
                if (mRealVM.mSaveArrangeUploadActivityBean.displayCustomerId.isNullOrEmpty()) {
                    "请先选择陈列客户".showToast()
                    return@handlerAdapter
                }
                mLocationViewModel.requestLocation(this, "", true) {
                    if (it.status == Status.Content) {
                        if (it.data != null) {
                            // In activity mode fee receipts must be taken with the camera;
                            // otherwise GallerySelectDialog decides, and a callback value of 1
                            // sets camera mode.
                            if (isActivityFlag) {
                                //只允许拍照
                                mIsOnlyCamera = true
                                mHelperLifecycle.onCamera(REQUEST_CODE_FEE, mIsOnlyCamera,false)
                            } else {
                                GallerySelectDialog.Builder(this)
                                    .setOnCallBack {
                                        mIsOnlyCamera = (it == 1)
                                        mHelperLifecycle.onCamera(REQUEST_CODE_FEE, mIsOnlyCamera,false)
                                    }
                                    .show()
                            }
                        }
                    } else {
                        it.error?.message?.let { message -> message.showToast() }
                    }
                }
            })

        with(mBinding.rvAgreementPhoto) {
            layoutManager = GridLayoutManager(context, 4)
            adapter = agreementImgAdapter
            // The anonymous decoration overrides nothing, so it adds no spacing.
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }

        with(mBinding.rvFeePhoto) {
            layoutManager = GridLayoutManager(context, 4)
            adapter = feeImgAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }



        mBinding.imgExampleFee.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // Shows an example dialog built with a fixed type number; the agreement example below
            // uses another number.
            AfterExampleDialog.Builder(this, 9).show()
        }

        mBinding.imgExampleAgreement.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            AfterExampleDialog.Builder(this, 14).show()
        }

        mBinding.tvLocation.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // Marks this as a manual location request, as opposed to the one made before a door
            // photo.
            mIsPhotoRequestLocation = false
            // Asks for permission with a message; the coordinates are stored in the bean and shown
            // as text, and a null coordinate string becomes 0.0.
            mLocationViewModel.requestLocation(this, "请开启定位权限", true) {
                if (it.status == Status.Content) {
                    //正常获取到定位信息
                    it.data?.let { response ->
                        with(mRealVM.mSaveArrangeUploadActivityBean) {
                            longitude = response.longitude?.toDouble() ?: 0.0
                            latitude = response.latitude?.toDouble() ?: 0.0
                        }
                        // Shows province, city, district, street and number followed by longitude
                        // and latitude in brackets.
                        mBinding.edArrangeLocation.text =
                            "${response.province}${response.city}${response.district}${response.street}${response.number}（经度：${response.longitude}，纬度：${response.latitude}）"
                    }
                } else {
                    it.error?.message?.let { message -> message.showToast() }
                }
            }
        }

        //选择产品组
        mBinding.edProduct.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // mDialogData is filled by handlerDialogData once the query started in onEvent
            // returns, so a tap before that shows the empty-data toast.
            if (mDialogData.isEmpty()) {
                "暂无产品组信息".showToast()
                return@setOnClickListener
            }
            //产品组和陈列子表明细有关联关系
            //修改陈列产品组，清除已添加的陈列形式
            if (mRealVM.mSaveArrangeUploadActivityBean.uploadDisplaySublistRequests.isNotEmpty()) {
                // The display sublist belongs to the product group, so changing the group first
                // clears display types after confirmation and then opens the picker.
                SmallCommonDialog.Builder(this)
                    .setTips("修改陈列产品组会删除当前已添加的陈列形式！")
                    .setTitle("提示")
                    .setConformText("确认")
                    .setCancelVisible(true)
                    .setOnClick {
                        mRealVM.mSaveArrangeUploadActivityBean.uploadDisplaySublistRequests.clear()
                        mBinding.edArrangeType.text = ""
                        selectCommonDialog.setData(mDialogData).show()
                    }.show()
            } else {
                selectCommonDialog.setData(mDialogData).show()
            }
        }
        //选择归属营业所
        mBinding.edBelongingOffice.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            if (mRealVM.mSaveArrangeUploadActivityBean.productGroupId.isNullOrEmpty()){
                "请选择陈列产品组".showToast()
                return@setOnClickListener
            }
            // Needs a product group; null names in the returned list show as empty strings, while
            // the stored branchName is taken directly from the list.
            mCommonViewModel.queryManagerBranchName(mRealVM.mSaveArrangeUploadActivityBean.productGroupId,mPartnersMemberKey) { it ->
                it?.let { list ->
                    val dataList = arrayListOf<SelectCommonBean>()
                    list.forEach {
                        dataList.add(SelectCommonBean(it?:""))
                    }
                    SmallSelectCommonBottomDialog.Builder(mActivity) { result ->
                        mRealVM.mSaveArrangeUploadActivityBean.branchName = list[result[0].toInt()]
                        mBinding.edBelongingOffice.text = list[result[0].toInt()]
                    }.setTitle("请选择陈列归属营业所")
                        .setData(dataList)
                        .show()
                }
            }
        }
        mBinding.tvSubmit.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // Photo URLs are joined with commas and the trailing comma removed; for images a and b
            // this gives "a,b", and no images gives "".
            val sbDisplayAgreementPhotos = StringBuffer()
            agreementImgAdapter.getImages().forEach {
                sbDisplayAgreementPhotos.append(it.img).append(",")
            }
            val sbDisplayCostReceiptPhotos = StringBuffer()
            feeImgAdapter.getImages().forEach {
                sbDisplayCostReceiptPhotos.append(it.img).append(",")
            }
            // Store type, area, location, agreement photos and dates are copied from screen state
            // into the bean only in activity mode; in other modes they keep the bean's earlier
            // values.
            if (isActivityFlag) {
                with(mRealVM.mSaveArrangeUploadActivityBean) {
                    storeTypeLevel1 = mStoreTypeLevel1
                    storeTypeLevel2 = mStoreTypeLevel2
                    storeTypeLevel3 = mStoreTypeLevel3
                    storeTypeLevel1Str = mStoreTypeLevel1Str
                    storeTypeLevel2Str = mStoreTypeLevel2Str
                    storeTypeLevel3Str = mStoreTypeLevel3Str
                    storeSize = mStoreSize
                    salesroomLocation = mStoreLocation
                    displayAgreementPhotos =
                        sbDisplayAgreementPhotos.toString().removeSuffix(",")
                    displayAgreementStartDate =
                        mBinding.edAgreementStartTime.text.toString().trim()
                    displayAgreementEndDate =
                        mBinding.edAgreementEndTime.text.toString().trim()
                }
            }

            //收费单据照片
            if (mBinding.clFee.visibility == View.VISIBLE) {
                // Receipt photos are sent only while the fee section is visible; otherwise they
                // are cleared so photos left over from a zero-total change are not sent.
                mRealVM.mSaveArrangeUploadActivityBean.displayCostReceiptPhotos =
                    sbDisplayCostReceiptPhotos.toString().removeSuffix(",")
            } else {
                mRealVM.mSaveArrangeUploadActivityBean.displayCostReceiptPhotos = ""
            }

            //陈列盘点
            if (mInventoryCheckFlag == 1) {
                // Takes a snapshot of the shared SKU store as a list at submit time.
                mRealVM.mSaveArrangeUploadActivityBean.uploadDisplayInventoryList =
                    ArrangeInventUtils.getSkuData().toList()
            }
            // Visibility flags tell the bean which sections the user could see, so hidden sections
            // are not required.
            val failedMessage =
                mRealVM.mSaveArrangeUploadActivityBean.checkCustomizeParam(
                    isActivityFlag,
                    mBinding.llStoreType.visibility == View.VISIBLE,
                    mBinding.clStoreArea.visibility == View.VISIBLE,
                    mBinding.llStoreLocation.visibility == View.VISIBLE,
                    mBinding.clFee.visibility == View.VISIBLE,
                    mInventoryCheckFlag == 1
                )
            // checkCustomizeParam returns PARAM_STATUS when everything passes; any other string is
            // the message to show.
            if (failedMessage != mRealVM.mSaveArrangeUploadActivityBean.PARAM_STATUS) {
                failedMessage.showToast()
                return@setOnClickListener
            }
            if (isActivityFlag) {
                // Activity submissions go through the distance check in submitInfo before
                // uploading.
                submitInfo()
            } else {
                //非活动直接上传
                mRealVM.uploadArrangeActivity(mUploadImgModel)
            }
        }

        //活动陈列显示定位与协议信息
        with(mBinding) {
            // Location, agreement and date rows exist only in activity mode; the inventory row
            // depends on the inventory flag alone.
            clLocation.visibility = if (isActivityFlag) View.VISIBLE else View.GONE
            clAgreement.visibility = if (isActivityFlag) View.VISIBLE else View.GONE
            clAgreementStart.visibility = if (isActivityFlag) View.VISIBLE else View.GONE
            clAgreementEnd.visibility = if (isActivityFlag) View.VISIBLE else View.GONE
            clInventory.visibility = if (mInventoryCheckFlag == 1) View.VISIBLE else View.GONE
        }
        // Clears the shared SKU store left by an earlier session; this must happen before
        // setAllView stores the edited bean's inventory.
        ArrangeInventUtils.clearSkuData()
        mObject?.let {
            // An edited bean replaces the view model's bean whole, then the job flag from this
            // launch overrides its saved value.
            mRealVM.mSaveArrangeUploadActivityBean = it
            mRealVM.mSaveArrangeUploadActivityBean.setApplyJobFlagValue(mPartnersIsManagerJob)
            setAllView(mRealVM.mSaveArrangeUploadActivityBean)
        } ?: let {
            // New bean: partnerMemberKey is the partner or the logged-in user, applyType is
            // "0" when acting for self, and applyMemberKey is always the logged-in user.
            mRealVM.mSaveArrangeUploadActivityBean = ArrangeUploadActivityBean(
                partnerMemberKey =
                    if (mPartnersMemberKey.isNullOrEmpty()) LocalUserInfoManager.getMemberKey() else mPartnersMemberKey,
                applyType = if (mPartnersMemberKey.isNullOrEmpty()) "0" else TypeMap.getApplyType()
            ).apply {
                actId = mActId
                applyMemberKey = LocalUserInfoManager.getMemberKey()
                setApplyJobFlagValue(mPartnersIsManagerJob)
            }
        }
        if (!isActivityFlag) {
            // Non-activity mode hides the location section, so latitude and longitude are added to
            // the bean's notFilters.
            mRealVM.mSaveArrangeUploadActivityBean.notFilters.add("latitude")
            mRealVM.mSaveArrangeUploadActivityBean.notFilters.add("longitude")
        }

        mOpenStoreAddressDialog.callbackListAdapter = {
            // Missing levels become empty strings, so a two-level pick still updates fields but
            // leaves the store type text empty.
            updateStoreTypeView(
                it.safeGet(0)?.code ?: "",
                it.safeGet(1)?.code ?: "",
                it.safeGet(2)?.code ?: "",
                it.safeGet(0)?.name ?: "",
                it.safeGet(1)?.name ?: "",
                it.safeGet(2)?.name ?: ""
            )
        }

    }

    /**
     * Sets up the template links, observers and product-group loading after the views are wired.
     */
    override fun onEvent() {
        super.onEvent()
        updateUnderLineView(
            mBinding.tvArrangeAgreement,
            "协议模版"
        ) {
            // Type 0 opens the agreement template share dialog, and 1 the receipt template.
            showDownLoad(0)
        }
        updateUnderLineView(
            mBinding.tvArrangeFee,
            "签收单模版"
        ) {
            showDownLoad(1)
        }

        mRealVM.getConfigure()
        // Shows or hides the loading dialog while the location and customer-detail view models are
        // busy.
        dialogState(mLocationViewModel, this)
        dialogState(mCustomerManagerDetailViewModel, this)
        // After a successful upload a new submission opens the user's display list before
        // finishing, while an edit just finishes; failures show the error.
        mRealVM.uploadArrangeLiveData.observe(this) {
            if (it.status == Status.Content) {
                if (mObject == null) {
                    WantContainerNavActivity.start(this, "type_me_arrange_activity", mActId)
                }
                finish()
            } else {
                it.error?.message?.let { message -> message.showToast() }
            }
        }
        // DB-job users load a different product-group list, and an empty list means they cannot
        // act for this user, so nothing is stored.
        if (LocalUserInfoManager.isDBJob()) {
            mCommonViewModel.queryDBProductGroupList(mPartnersMemberKey) {
                if (it == null || it.isEmpty()) {
                    "您不能为此用户代操作，请与您的上级联系".showToast()
                } else {
                    handlerDialogData(it)
                }

            }
        } else {
            mCommonViewModel.queryProductGroupList(false, mPartnersMemberKey) { handlerDialogData(it) }
        }
    }



    /**
     * Loads the display customer, stores its joined address in detailAddress, then uploads through
     * one of two distance checks.
     */
    fun submitInfo() {
        //校验与陈列客户的距离后上传
        mCustomerManagerDetailViewModel.getCustomerInfo(
            true,
            mRealVM.mSaveArrangeUploadActivityBean.displayCustomerId ?: ""
        ) { customer, _, _, _ ->
            mRealVM.mSaveArrangeUploadActivityBean.detailAddress =
                customer?.customerInfoResponse?.run { "${contactAddress}${detailAddress}${detailAddressHouseNumber}" }
                    ?: ""
            // A customer without coordinates goes through checkDataAndDistance; a null customer or
            // null info takes the other branch with a 0.0, 0.0 position.
            if (customer != null && customer.customerInfoResponse != null && (customer.customerInfoResponse?.longitude.isNullOrEmpty() || customer.customerInfoResponse?.latitude.isNullOrEmpty())) {
                //客户坐标缺失
                mRealVM.checkDataAndDistance(this) {
                    mRealVM.uploadArrangeActivity(mUploadImgModel)
                }
            } else {
                // LatLng takes latitude first; the view model measures against the current
                // location and uploads only when its callback runs.
                mRealVM.calculateLineDistance(
                    LatLng(
                        customer?.customerInfoResponse?.latitude?.toDouble() ?: 0.0,
                        customer?.customerInfoResponse?.longitude?.toDouble() ?: 0.0
                    )
                ) {
                    mRealVM.uploadArrangeActivity(mUploadImgModel)
                }
            }
        }
    }

    /**
     * Seeds the adapter with images; tapping the default placeholder runs callback, tapping a real
     * image opens a full-size viewer, and a child click deletes that row before deleteCallback
     * updates the related state.
     */
    private fun handlerAdapter(
        adapter: OpinionContractImageAdapter,
        images: MutableList<UploadImage>,
        deleteCallback: (() -> Unit)? = null,
        callback: () -> Unit
    ) {
        adapter.setNewData(images)
        adapter.setDefaultLayout(R.layout.item_opinion_image_default)
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            baseQuickAdapter.data.safeGet(position)?.let {
                // Items are assumed to be UploadImage, because the adapter's data comes from
                // setNewData with such a list.
                val image = it as UploadImage
                if (image.isDefault) {
                    callback.invoke()
                } else {
                    arrayListOf(image.img).let {
                        LookBigImgActivity.start(this, it, 0)
                    }
                }
            }
        }

        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            adapter.deleteData(position)
            deleteCallback?.invoke()
        }
    }


    /**
     * Lazy, so salesroomTypeCallback, declared further down, is already set when the dialog is
     * first built on a tap.
     */
    private val mOpenStoreAddressDialog by lazy {
        StructureAddressDialog.Builder(
            mActivity,
            "3",
            salesroomTypeCallback
        ).setTitle("门店类型");
    }

    /**
     * Store type codes and names: written by updateStoreTypeView, cleared by resetStoreInfo, and
     * copied into the bean at submit in activity mode.
     */
    var mStoreTypeLevel1 = ""
    var mStoreTypeLevel2 = ""
    var mStoreTypeLevel3 = ""
    var mStoreTypeLevel1Str = ""
    var mStoreTypeLevel2Str = ""
    var mStoreTypeLevel3Str = ""


    /**
     * Options come from TypeMap with productGroupId as code and productGroupName as text; isCheck
     * flags are changed in place to mark the choice.
     */
    private val mStoreLocationList: List<SelectCommonBean> by lazy {
        TypeMap.getStoreLocation().map { SelectCommonBean(it.productGroupName ?: "", it.productGroupId ?: "", false) }
    }
    private var mStoreLocation = ""
    private val mStoreLocalDialog by lazy {
        StoreLocationBottomDialog.Builder(mActivity)
            .setData(mStoreLocationList)
            .setCallback {
                // The dialog returns a row index as a string; an index out of range gives an empty
                // code and a blank field.
                updateStoreLocationView(
                    mStoreLocationList.safeGet(it.toInt())?.code ?: ""
                )
            }
    }

    //联系地址
    private var mContactAddress = ""


    /**
     * Each level the user opens triggers a query for its children, and the result is pushed back
     * into the same dialog along with the level it belongs to.
     */
    private val salesroomTypeCallback: (String, String, String, Int) -> Unit = { level, parentCode, parentName, index ->
        mCommonViewModel.queryLevelCategoryByCategoryType(
            level,
            parentCode,
            index
        ) { list, salesroomTypeLevel ->
            mOpenStoreAddressDialog.updateView(list, salesroomTypeLevel)
        }
    }

    private val REQUEST_CODE_NEAR = 300
    private val REQUEST_CODE_FAR = 400


    //产品组选择数据
    private val mDialogData = arrayListOf<SelectCommonBean>()
    /**
     * result[0] is an index into mDialogData, so the list must not change between opening the
     * dialog and picking.
     */
    private val selectCommonDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(this) { result ->
            val empty = mDialogData[result[0].toInt()]
            // The product group code goes into the bean and its name into the field; the branch
            // office is not reset here.
            mRealVM.mSaveArrangeUploadActivityBean.productGroupId = empty.code

            mBinding.edProduct.text = empty.data ?: ""
        }.setTitle("请选择陈列产品组")
    }
    //陈列形式
    private val arrangeTypeRegisterActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only this result code is accepted; the returned list replaces the sublist, the text
            // shows the count, and the fee section follows the summed expenses.
            if (194 == it.resultCode) {
                it.data?.let { intent ->
                    val dataList =
                        intent.getParcelableArrayListExtra<ArrangeUploadProductBean>("array_id")
                    mRealVM.mSaveArrangeUploadActivityBean.uploadDisplaySublistRequests.clear()
                    mRealVM.mSaveArrangeUploadActivityBean.uploadDisplaySublistRequests.addAll(
                        dataList ?: arrayListOf()
                    )
                    mBinding.edArrangeType.text = "已选择${dataList?.size}种陈列"
                    handlerArrangeFeeView(
                            dataList?.mapNotNull { bean -> bean.displayExpenses }?.fold(0.0) { acc, d -> BigDecimalUtils.add(acc, d) } ?: 0.0
                    )
                }
            }
        }
    //盘点模块
    private val registerInventoryActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The inventory screen writes into ArrangeInventUtils, so only the count text needs
            // refreshing here.
            if (it.resultCode == RESULT_OK) {
                //盘点返回
                updateInventoryView()
            }
        }




    private fun initToolBar() {
        // Dark status-bar text, with the title bar padded below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "陈列上传"

    }

    /**
     * Refills every section from a saved bean; in activity mode it resets store info first and
     * then shows only the store rows that have saved values.
     */
    private fun setAllView(bean: ArrangeUploadActivityBean) {
        mBinding.tvTip.visible()
        mBinding.tvTip.text = when (mStatus) {
            "3" -> {
                "当前陈列已被驳回，驳回原因：$mRejection"
            }

            "4" -> {
                "您已成功取消此次陈列申请，可修改后重新提交"
            }

            else -> {
                ""
            }
        }
        // Only coordinates are shown for a saved bean, without the address text a fresh location
        // lookup adds.
        mBinding.edArrangeLocation.text =
            "（经度：${bean.longitude}，纬度：${bean.latitude}）"
        mBinding.edArchivesCustomer.text = bean.filingCustomerName
        mBinding.edArrangeCustomer.text = bean.displayCustomerName
        mBinding.edProduct.text = bean.productGroupName ?: ""
        //已添加陈列 多个
        mBinding.edArrangeType.text = "已选择${bean.uploadDisplaySublistRequests.size}种陈列"

        mBinding.edBelongingOffice.text = bean.branchName?.let { it } ?: ""

        // Joined without a separator; null parts count as empty, so both null gives "".
        mContactAddress =
            (bean.contactAddress?.let { it } ?: "") + (bean.detailAddress?.let { it } ?: "")
        //盘点信息
        if (mInventoryCheckFlag == 1) {
            // Loads the saved inventory into the shared store so the count text and a later submit
            // both see it.
            ArrangeInventUtils.storeAllSkuData(bean.uploadDisplayInventoryList ?: arrayListOf())
            updateInventoryView()
        }
        if (isActivityFlag) {
            resetStoreInfo()
            //门店信息
            if (!bean.storeTypeLevel1.isNullOrEmpty() && !bean.storeTypeLevel2.isNullOrEmpty() && !bean.storeTypeLevel3.isNullOrEmpty()) {
                mBinding.llStoreType.visible()
                //三级code
                updateStoreTypeView(
                    bean.storeTypeLevel1,
                    bean.storeTypeLevel2,
                    bean.storeTypeLevel3,
                    bean.storeTypeLevel1Str,
                    bean.storeTypeLevel2Str,
                    bean.storeTypeLevel3Str,
                )
            }
            // With a saved area the row is shown and the area preselected; otherwise the bean's
            // storeSizeBak is kept for the display type screen.
            if (!bean.storeSize.isNullOrEmpty()) {
                mBinding.clStoreArea.visible()
                updateStoreAreaView(bean.storeSize ?: "")
            }else{
                mStoreSizeBak = bean.storeSizeBak ?: ""
            }
            // A location of "0" counts as none, the same as an empty one.
            if (!bean.salesroomLocation.isNullOrEmpty() && !bean.salesroomLocation.equals("0")) {
                mBinding.llStoreLocation.visible()
                updateStoreLocationView(bean.salesroomLocation ?: "")
            }

            val displayAgreementPhotos = bean.displayAgreementPhotos
            // Saved agreement photos are comma-separated URLs turned into image rows; an empty
            // string adds nothing.
            val list = handlerPathPhotoView(displayAgreementPhotos?.let { it } ?: "")
            agreementImgAdapter.appendData(list)
            mBinding.imgExampleAgreement.visibility =
                if (agreementImgAdapter.getImages().isEmpty()) View.VISIBLE else View.GONE

            mBinding.edAgreementStartTime.text = bean.displayAgreementStartDate?.let { it } ?: ""
            mBinding.edAgreementEndTime.text = bean.displayAgreementEndDate?.let { it } ?: ""
        }
        //门头照片
        val displayDoorheadPhotos = bean.displayDoorheadPhotos
        // A saved door photo is shown as one image and also written back to displayDoorheadPhotos.
        handlerCustomerPhotoView(displayDoorheadPhotos?.let { return@let it } ?: "")
        //已保存的陈列形式：费用总计
        val amountCount = bean.uploadDisplaySublistRequests.mapNotNull { it.displayExpenses }
            .fold(0.0) { acc, d -> BigDecimalUtils.add(acc, d) }
        handlerArrangeFeeView(amountCount)
        //收费单据照片回显
        if (amountCount > 0.0) {
            (bean.displayCostReceiptPhotos?.let { return@let it } ?: "").let {
                handlerPathPhotoView(it)
            }.apply {
                feeImgAdapter.appendData(this)
                mBinding.imgExampleFee.visibility =
                    if (feeImgAdapter.getImages().isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }


    /**
     * Door photo adapter, constructed with 1; the agreement and fee adapters are constructed with
     * 4.
     */
    private val doorUploadImgAdapter = OpinionContractImageAdapter(1)
    private val uploadImages = mutableListOf<UploadImage>()

    private val maxSelect = 1

    private val agreementMaxSelect = 4
    private val agreementImgAdapter = OpinionContractImageAdapter(agreementMaxSelect)
    private val agreementImages = mutableListOf<UploadImage>()


    private val feeImgAdapter = OpinionContractImageAdapter(4)


    /**
     * Rebuilds the product-group options from the query; null clears them, which leaves the
     * product picker showing its empty toast.
     */
    private fun handlerDialogData(list: List<ProductGroupVo>?) {
        mDialogData.clear()
        list?.forEach {
            mDialogData.add(SelectCommonBean(it.productGroupName ?: "", it.productGroupId ?: ""))
        }
    }

    /**
     * Used when the display customer changes: clears store info and the chosen display types
     * together.
     */
    private fun resetArrangeInfo() {
        resetStoreInfo()
        mBinding.edArrangeType.text = ""
        mRealVM.mSaveArrangeUploadActivityBean.uploadDisplaySublistRequests.clear()
    }

    /**
     * Clears all store type, area and location state and hides the three store rows; callers then
     * show only the rows they need.
     */
    private fun resetStoreInfo() {
        mStoreTypeLevel1 = ""
        mStoreTypeLevel2 = ""
        mStoreTypeLevel3 = ""
        mStoreTypeLevel1Str = ""
        mStoreTypeLevel2Str = ""
        mStoreTypeLevel3Str = ""
        mStoreSize = ""
        mStoreSizeBak = ""
        mStoreLocation = ""

        //重置界面
        mBinding.edStoreType.text = ""
        mBinding.edStoreLocation.text = ""

        // Clears each area's selection and redraws the grid from the same list.
        mStoreAreaList.forEach { it.isSelect = false }
        mProductAdapter.setNewData(mStoreAreaList)
        //门店信息清空
        mBinding.llStoreType.gone()
        mBinding.clStoreArea.gone()
        mBinding.llStoreLocation.gone()
    }

    /**
     * Sets the display customer (its partnerMemberKey becomes displayCustomerId), resets store and
     * display-type state, then in activity mode shows only the store rows the customer's record
     * does not fill.
     */
    private fun updateDisplaySublist(data: DisplayBean) {
        mRealVM.mSaveArrangeUploadActivityBean.displayCustomerId = data.partnerMemberKey
        mRealVM.mSaveArrangeUploadActivityBean.displayCustomerName = data.displayCustomerName
        mBinding.edArrangeCustomer.text = data.displayCustomerName
        mContactAddress = data.detailAddress ?: ""
        resetArrangeInfo()
        if (isActivityFlag) {
            // If any of the three level codes is missing the row is shown empty for the user to
            // fill; if all are present the row stays hidden and the screen's store type stays
            // empty.
            if (
                data.storeTypeLevel1.isNullOrEmpty() ||
                data.storeTypeLevel2.isNullOrEmpty() ||
                data.storeTypeLevel3.isNullOrEmpty()
            ) {
                //如果存在有为空的情况显示
                mBinding.llStoreType.visible()
                updateStoreTypeView("", "", "", "", "", "")
            }
            //门店面积
            val storeArea = TypeMap.getStoreArea().firstOrNull { it.productGroupId == (data.storeSize ?: "") }
            // No match shows the area row with nothing selected; a match preselects the area but
            // leaves the row hidden, so the display-type area guard does not apply.
            if (storeArea == null) {
                //未匹配到门店面积时显示并重置
                mBinding.clStoreArea.visible()
                updateStoreAreaView("")
            } else {
                //门店面积数据回显
                updateStoreAreaView(data.storeSize ?: "")
            }


            // As in setAllView, "0" counts as no location, and the row is shown for the user to
            // pick.
            if (
                data.salesroomLocation.isNullOrEmpty() || data.salesroomLocation.equals("0")
            ) {
                //如果存在有为空的情况显示
                mBinding.llStoreLocation.visible()
                updateStoreLocationView("")
            }

        }
    }

    /**
     * Stores codes and names with null as "", and shows "A-B-C" only when all three names are
     * non-empty; otherwise the field is blank.
     */
    private fun updateStoreTypeView(
        storeTypeLevel1: String?,
        storeTypeLevel2: String?,
        storeTypeLevel3: String?,
        storeTypeLevel1Str: String?,
        storeTypeLevel2Str: String?,
        storeTypeLevel3Str: String?,
    ) {
        with(mRealVM) {
            mStoreTypeLevel1 = storeTypeLevel1 ?: ""
            mStoreTypeLevel2 = storeTypeLevel2 ?: ""
            mStoreTypeLevel3 = storeTypeLevel3 ?: ""
            mStoreTypeLevel1Str = storeTypeLevel1Str ?: ""
            mStoreTypeLevel2Str = storeTypeLevel2Str ?: ""
            mStoreTypeLevel3Str = storeTypeLevel3Str ?: ""
        }

        mBinding.edStoreType.text =
            if (mStoreTypeLevel1Str.isNotEmpty() && mStoreTypeLevel2Str.isNotEmpty() && mStoreTypeLevel3Str.isNotEmpty()) {
                "${mStoreTypeLevel1Str}-${mStoreTypeLevel2Str}-${mStoreTypeLevel3Str}"
            } else {
                ""
            }

    }

    /**
     * Selects at most one area: all flags are cleared, then the first matching code is marked; an
     * unknown or empty code leaves none selected.
     */
    private fun updateStoreAreaView(storeSize: String) {
        mStoreSize = storeSize
        //门店面积选中状态
        mStoreAreaList.forEach { it.isSelect = false }
        mStoreAreaList.firstOrNull { it.productGroupId == mStoreSize }?.let {
            it.isSelect = true
        }
        mProductAdapter.setNewData(mStoreAreaList)
    }

    /**
     * Stores the code even when no option matches it, and the text then stays blank; a match is
     * checked and its name shown.
     */
    private fun updateStoreLocationView(storeLocation: String) {
        mBinding.edStoreLocation.text = ""
        mStoreLocation = storeLocation
        mStoreLocationList.forEach { it.isCheck = false }
        mStoreLocationList.firstOrNull { it.code == mStoreLocation }?.let {
            it.isCheck = true
            mBinding.edStoreLocation.text = it.data
        }
    }

    /**
     * Store-area grid cells: checkbox state mirrors isSelect, and all clicks go through the item
     * view.
     */
    inner class ProductAdapter :
        BaseQuickAdapter<ProductGroupVo, BaseViewHolder>(R.layout.item_common_wrap_check) {

        var clickback: ((String, String) -> Unit)? = null

        override fun convert(helper: BaseViewHolder, item: ProductGroupVo) {
            helper.run {
                val checkBox = getView<ShapeCheckBox>(R.id.rb_name)
                checkBox.text = item.productGroupName ?: ""
                // The checkbox is disabled so it cannot change itself; only the item click below
                // updates the selection.
                checkBox.isEnabled = false
                checkBox.isChecked = item.isSelect


                itemView.setOnClickListener {
                    if (doubleClick(it)) return@setOnClickListener
                    // When display types exist, the area change is confirmed first, because
                    // clickback clears them.
                    if (!mRealVM.mSaveArrangeUploadActivityBean.uploadDisplaySublistRequests.isNullOrEmpty()) {
                        SmallCommonDialog.Builder(this@SmallBArrangeUploadActivity).setTitle("提示").setCancelVisible(true)
                            .setTips("修改陈列客户信息会删除当前客户添加的陈列形式！", true)
                            .setOnClick {
                                // Marks only the tapped row selected by layoutPosition; the others
                                // are unselected.
                                data.forEachIndexed { index, any ->
                                    (any as ProductGroupVo).isSelect = (index == layoutPosition)
                                }
                                clickback?.invoke(item.productGroupId ?: "", item.productGroupName ?: "")
                                notifyDataSetChanged()
                            }.show()
                    } else {
                        data.forEachIndexed { index, any ->
                            (any as ProductGroupVo).isSelect = (index == layoutPosition)
                        }
                        clickback?.invoke(item.productGroupId ?: "", item.productGroupName ?: "")
                        notifyDataSetChanged()
                    }
                }
            }

        }
    }

    //显示门头照片
    private fun handlerCustomerPhotoView(compressPath: String) {
        // Shows the door photo from a local path and stores that path in the bean; unlike fee and
        // agreement photos it is not uploaded here.
        if (compressPath.isNullOrEmpty()) return
        // Appended in a posted runnable, so it runs on a later pass of the main thread rather than
        // inside the caller.
        mBinding.root.post {
            val list = mutableListOf<UploadImage>()
            list.add(UploadImage(compressPath, false))
            doorUploadImgAdapter.appendData(list)
            mRealVM.mSaveArrangeUploadActivityBean.displayDoorheadPhotos = compressPath
        }
    }

    /**
     * Splits a comma list into non-default image rows; for example "a,b" gives two rows, and empty
     * input gives an empty list.
     */
    private fun handlerPathPhotoView(compressPath: String): List<UploadImage> {
        val list = mutableListOf<UploadImage>()
        if (compressPath.isNullOrEmpty()) return list
        compressPath.split(",").forEach {
            list.add(UploadImage(it, false))
        }
        return list
    }

    /**
     * Uploads one file in lifecycleScope with the loading dialog shown; the callback runs only for
     * a non-empty result URL, failures are logged and shown as a toast, and the dialog is always
     * dismissed.
     */
    private fun uploadImg(compressPath: String, callback: (images: List<UploadImage>) -> Unit) {
        if (compressPath.isNullOrEmpty()) return
        lifecycleScope.launch {
            try {
                showDialog()
                val uploadImg = ImageUtils.uploadImg(mUploadImgModel, compressPath)
                if (uploadImg.isNullOrEmpty()) {
                    compressPath.toString().log()
                    "图片上传失败，请重试".showToast()
                } else {
                    "img:$uploadImg".log()
                    val list = mutableListOf<UploadImage>()
                    list.add(UploadImage(uploadImg, false))
                    callback.invoke(list)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                "图片上传失败，请重试".showToast()
            } finally {
                dismissDialog()
            }
        }
    }


    /**
     * Activity mode requires a pass code in the door photo: a new code is shown, saved only on
     * confirm, and written into the watermark; non-activity mode lets the user choose camera or
     * album.
     */
    private fun handlePhoto() {
        if (isActivityFlag) {
            // Clears the previous code first, so cancelling the dialog leaves an empty code rather
            // than an old one.
            mRealVM.randomValue = ""
            //先强制弹窗选择通关码
            val randomCode = ConstUtils.getRandomCode()
            mDialog.setTitle("请将通关密码抄写在纸张后进行合照。").setTips("通关密码：$randomCode", true)
                .setConformText("确定")
                .setCancelVisible(true)
                .setOnClick {
                    mRealVM.randomValue = randomCode
                    //只允许拍照
                    mIsPhotoRequestLocation = true
                    // Location is requested only after the code is confirmed, and the camera opens
                    // only once location data arrives.
                    mLocationViewModel.requestLocation(this, "", true) {
                        if (it.status == Status.Content) {
                            if (it.data != null) {
                                mIsOnlyCamera = true
                                mHelperLifecycle.onCamera(REQUEST_CODE_CUSTOMER, mIsOnlyCamera)
                            }
                        } else {
                            it.error?.message?.let { message -> message.showToast() }
                        }
                    }
                }.show()
        } else {
            //直接拍照--允许相册选择
            mLocationViewModel.requestLocation(this, "", true) {
                if (it.status == Status.Content) {
                    if (it.data != null) {
                        GallerySelectDialog.Builder(this)
                            .setOnCallBack {
                                mIsOnlyCamera = (it == 1)
                                mHelperLifecycle.onCamera(REQUEST_CODE_CUSTOMER, mIsOnlyCamera,false)
                            }.show()
                    }
                } else {
                    it.error?.message?.let { message -> message.showToast() }
                }
            }
        }
    }


    /**
     * Static entry point that packs every launch option into the intent extras read by the lazy
     * fields above.
     */
    companion object {

        /**
         *  启动陈列上传页
         *  actId 活动id
         *  bean  活动原值对象
         *  activityType  活动类型（0活动）
         */
        @JvmStatic
        fun start(context: Context,
                  actId: String,
                  activityType: Int,
                  storeAreaControlFlag: Int,
                  inventoryCheckFlag: Int,
                  bean: ArrangeUploadActivityBean? = null,
                  status: String? = "",
                  rejection: String? = "",
                  partnersMemberKey: String? = "",
                  partnersIsManager: Boolean = false
                  ) {
            val intent = Intent(context, SmallBArrangeUploadActivity::class.java)
            // A null bean starts a new upload; a non-null bean is edited and refilled through
            // setAllView.
            intent.putExtra("RESULT_OBJECT", bean)
            intent.putExtra("RESULT_ACTID", actId)
            intent.putExtra("RESULT_STATUS", status)
            intent.putExtra("RESULT_REJECTION", rejection)
            intent.putExtra("RESULT_ACTIVITY_TYPE", activityType)
            intent.putExtra("RESULT_STORE_CONTROL_FLAG", storeAreaControlFlag)
            intent.putExtra("RESULT_INVENTORY_CHECK_FLAG", inventoryCheckFlag)
            intent.putExtra("partnersMemberKey", partnersMemberKey)
            intent.putExtra("partnersJob", partnersIsManager)
            context.startActivity(intent)
        }
    }

    /**
     * Makes the whole text one clickable, underlined, colored span; LinkMovementMethod is needed
     * for span clicks to fire, and a transparent highlight hides the press color.
     */
    private fun updateUnderLineView(
        textView: TextView,
        content: String,
        callback: () -> Unit,
    ) {
        val ssb = SpannableStringBuilder(content)
        ssb.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@SmallBArrangeUploadActivity, R.color.color_416FFC)
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                // Clicks on the span are debounced in the same way as ordinary buttons.
                if (doubleClick(widget))return
                callback.invoke()
            }
        }, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.highlightColor = Color.TRANSPARENT
        textView.text = ssb
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 0 selects the agreement file and anything else the receipt file; the dialog either downloads
     * it through downloadView or shares it as a web link with a title chosen by the same type.
     */
    private fun showDownLoad(typePath: Int) {
        val path = if (typePath == 0) {
            "https://files.example/docs/陈列服务协议.pdf"
        } else {
            "https://files.example/docs/陈列费用签收单.pdf"
        }
        ShareFileDialog.Builder(this)
            .setTitle("分享到")
            .setLocalCallback {
                mBinding.downloadView.downLoad(path)
            }
            .setWxCallback {
                ShareWXMiniProgram.shareWebUrl(
                    this,
                    getRealFromUrl(path),
                    "分享文件",
                    if (typePath == 0) "陈列协议" else "陈列费用"
                )
            }
            .show()
    }


    /**
     * Nothing runs when data is null, so customer picks and photos need a returned intent; the
     * photo branches also need RESULT_OK, while the two customer branches ignore resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let { intent ->
            if (requestCode == REQUEST_CODE_NEAR && resultCode == RESULT_OK) {
            } else if (requestCode == REQUEST_CODE_FAR && resultCode == RESULT_OK) {
            }else if (requestCode == REQUEST_CODE_CUSTOMER  && resultCode == RESULT_OK) {
                //门头照片
                var compressPath = PictureSelector.obtainMultipleResult(intent).safeGet(0)?.compressPath ?: ""
                // The watermark uses the last location value; if there is none the photo is kept
                // without a watermark.
                val locationInfo = mLocationViewModel.locationLiveData.value?.data
                locationInfo?.let {
                    // Door watermark: camera or album label, contact address, region, street and
                    // number, the pass code in activity mode only, and "longitude,latitude".
                    WaterMask.draw(
                        this, ImageUtil.getBitmap2(compressPath),compressPath, mParam.create(
                            if (mIsOnlyCamera) "拍照" else "相册上传",
                            mContactAddress,
                            it.province,
                            it.city,
                            it.district,
                            it.street + it.number,
                            if (isActivityFlag) mRealVM.randomValue else "",
                            "${it.longitude ?: ""},${it.latitude ?: ""}",
                        )
                    )
                }
                handlerCustomerPhotoView(compressPath)
            } else if (requestCode == REQUEST_CODE_FEE  && resultCode == RESULT_OK) {
                //收费单据照片
                var compressPath = PictureSelector.obtainMultipleResult(intent).safeGet(0)?.compressPath ?: ""
                val locationInfo = mLocationViewModel.locationLiveData.value?.data
                locationInfo?.let {
                    // Fee receipts are watermarked without a pass code, then uploaded, and their
                    // URL is appended only if the upload returns one.
                    WaterMask.draw(
                        this, ImageUtil.getBitmap2(compressPath),compressPath, mParam.create(
                            if (mIsOnlyCamera) "拍照" else "相册上传",
                            mContactAddress,
                            it.province,
                            it.city,
                            it.district,
                            it.street + it.number,
                            "",
                            "${it.longitude ?: ""},${it.latitude ?: ""}",
                        )
                    )
                }
                uploadImg(compressPath) {
                    // After appending, the example image is hidden as soon as any receipt photo
                    // exists.
                    feeImgAdapter.appendData(it.toMutableList())
                    mBinding.imgExampleFee.visibility =
                        if (feeImgAdapter.getImages().isEmpty()) View.VISIBLE else View.GONE
                }
            } else if (requestCode == REQUEST_CODE_AGREEMENT  && resultCode == RESULT_OK) {
                //协议照片
                var compressPath = PictureSelector.obtainMultipleResult(intent).safeGet(0)?.compressPath ?: ""
                val locationInfo = mLocationViewModel.locationLiveData.value?.data
                locationInfo?.let {
                    // Agreement photos are always labelled as camera shots, and like fees they are
                    // uploaded before being shown.
                    WaterMask.draw(
                        this, ImageUtil.getBitmap2(compressPath),compressPath, mParam.create(
                            "拍照",
                            mContactAddress,
                            it.province,
                            it.city,
                            it.district,
                            it.street + it.number,
                            "",
                            "${it.longitude ?: ""},${it.latitude ?: ""}",
                        )
                    )
                }
                uploadImg(compressPath) {
                    agreementImgAdapter.appendData(it.toMutableList())
                    mBinding.imgExampleAgreement.visibility =
                        if (agreementImgAdapter.getImages().isEmpty()) View.VISIBLE else View.GONE
                }
            }
            else if (requestCode == REQUESET_CODE_ARCHIVES) {
                // A filing customer equal to the bean's partner fills memberKey; any other fills
                // filingCustomerId, as the comments below describe.
                with(intent.getSerializableExtra("customer") as DisplayBean) {
                    //1）选归档客户时，若选中的客户 = 经销客户，接口传 memberKey = 经销 客户id，filingCustomerId为空
                    //2）若选中的客户≠经销客户，接口传 filingCustomerId = 归档客户id，memberKey为空
                    if (this.partnerMemberKey == mRealVM.mSaveArrangeUploadActivityBean.partnerMemberKey) {
                        mRealVM.mSaveArrangeUploadActivityBean.memberKey = this.partnerMemberKey
                        mRealVM.mSaveArrangeUploadActivityBean.filingCustomerId = ""
                    } else {
                        mRealVM.mSaveArrangeUploadActivityBean.memberKey = ""
                        mRealVM.mSaveArrangeUploadActivityBean.filingCustomerId =
                            this.partnerMemberKey
                    }
                    mRealVM.mSaveArrangeUploadActivityBean.filingCustomerName =
                        this.displayCustomerName
                    mBinding.edArchivesCustomer.text = this.displayCustomerName
                }
            } else if (requestCode == REQUESET_CODE_ARRANGE) {
                // Changing the display customer resets display types, so a non-empty sublist asks
                // for confirmation before updateDisplaySublist runs.
                with(intent.getSerializableExtra("customer") as DisplayBean) {
                    val displaySublist =
                        mRealVM.mSaveArrangeUploadActivityBean.uploadDisplaySublistRequests
                    if (displaySublist.isNullOrEmpty()) {
                        updateDisplaySublist(this)
                    } else {
                        SmallCommonDialog.Builder(this@SmallBArrangeUploadActivity).setTitle("提示")
                            .setCancelVisible(true)
                            .setTips("修改陈列客户信息会删除当前客户添加的陈列形式！", true)
                            .setOnClick {
                                updateDisplaySublist(this)
                            }.show()
                    }
                }
            }
        }

    }


    /**
     * A positive total shows the fee section; zero or less hides it and drops all receipt photos,
     * restoring the example image.
     */
    private fun handlerArrangeFeeView(amountCount: Double) {
        mBinding.clFee.visibility = if (amountCount > 0) View.VISIBLE else View.GONE
        if (amountCount <= 0) {
            feeImgAdapter.setNewData(mutableListOf())
            mBinding.imgExampleFee.visibility = View.VISIBLE
        }
    }

    /**
     * Date-only picker limited from the start of 2000 to ten years from today, opening at
     * selectDateMills or at now when that is null; the chosen date is written to textView.
     */
    private fun selectTime(selectDateMills: Long?,textView: TextView) {
        val startDate = Calendar.getInstance().apply {
            set(2000, 0, 1)
        }
        val selectDate = Calendar.getInstance().apply {
            selectDateMills?.let {
                timeInMillis = it
            }
        }
        val endDate = Calendar.getInstance().apply {
            DateTime().run {
                // For example, Joda month 3 becomes Calendar month 2.
                val dateTime = plusYears(10)
                // Calendar 的月份从 0 开始
                set(dateTime.year, dateTime.monthOfYear - 1, dateTime.dayOfMonth)
            }
        }

        mTimePickerView = TimePickerBuilder(mActivity) { date, _ ->
            textView.text = getTime(date)
        }.setLayoutRes(R.layout.dialog_pickerview_time2) {
            it.findViewById<TextView>(R.id.tv_title).text = "日期选择"
            // Custom finish button: returnData sends the current wheel date to the builder's
            // listener, which writes the text.
            it.findViewById<View>(R.id.tv_finish).setOnClickListener {
                mTimePickerView?.dismiss()
                mTimePickerView?.returnData()
            }
            it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                mTimePickerView?.dismiss()
            }

        }.setType(booleanArrayOf(true, true, true, false, false, false)) // 只显示年月日
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(
                ContextCompat.getColor(
                    mActivity,
                    R.color.color_323234
                )
            )
            .setTextColorOut(
                ContextCompat.getColor(
                    mActivity,
                    R.color.color_98989A
                )
            )
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(selectDate)
            .setRangDate(startDate, endDate)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3f)
            .isAlphaGradient(false)
            .isCenterLabel(false)
            .setDividerColor(0x0D000000)
            .build()

        // A new picker is built and stored on every call, replacing the previous reference.
        mTimePickerView?.show()
    }

    private fun getTime(date: Date): String {
        // Formats as a four-digit year, two-digit month and two-digit day joined by hyphens, in
        // the default locale and time zone.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    //当月第一天：
    private val firstDayOfMonth: Long
        get() {
            // First day of the current month at the current time of day, in milliseconds.
            val firstDay = LocalDate.now().withDayOfMonth(1)
            return firstDay.toDateTimeAtCurrentTime().millis
        }

    //当月最后一天
    private val lastDayOfMonth: Long
        get() {
            // Last day of the current month (for example 28, 30 or 31) at the current time of day.
            val lastDay = LocalDate.now().dayOfMonth().withMaximumValue()
            return lastDay.toDateTimeAtCurrentTime().millis
        }



    /**
     * Counts distinct non-null SKUs in the shared store; for example entries A, A and B show two
     * items, and zero clears the text.
     */
    private fun updateInventoryView() {
        val inventorySize = ArrangeInventUtils.getSkuData().mapNotNull { it.sku }.toSet().size
        if (inventorySize > 0) {
            mBinding.edArrangeInventory.text = "已盘点${inventorySize}个品项"
        } else {
            mBinding.edArrangeInventory.text = ""
        }
    }

}
