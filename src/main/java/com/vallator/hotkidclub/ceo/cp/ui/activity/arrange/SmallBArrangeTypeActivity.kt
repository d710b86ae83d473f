/*
 * Lets the user edit a list of display entries, one row each in SmallBArrangeProductAdapter, and
 * returns them to the caller as a parcelable list once every row passes validation. The launch
 * extras written by start are read lazily and set the mode: activity type 0 (isActivityFlag) needs
 * more fields, allows camera-only photos and confirms detail data on submit. Adapter callbacks
 * start product selection, standard-detail queries and near or far photo capture. Each photo is
 * watermarked with the latest location, uploaded and sent back to the row at mAdapter.currentIndex
 * through a payload notifyItemChanged. Location is requested in onEvent, and its LiveData value
 * must be in Content state before a watermark parameter can be built.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangePayloadWrapper
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeUploadProductBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallArrangeTypeBinding
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.getRealPathFromUri
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMask
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMaskParamFactory
import kotlinx.coroutines.launch

class SmallBArrangeTypeActivity : BaseVMRepositoryMActivity<SmallBArrangeViewModel, ActivitySmallArrangeTypeBinding>(R.layout.activity_small_arrange_type) {
    /**
     * Set before each capture to say whether the image comes from the camera; getWaterMaskParam()
     * uses it to pick the engine label.
     */
    private var mIsOnlyCamera = false
    /**
     * Stays null until getWaterMaskParam() succeeds once; while it is null, the suspend overload
     * returns null instead of a watermarked Uri.
     */
    private var mParam: WaterMask.WaterMaskParam? = null
    private val mPhotoModel by lazy { getAppointViewModel(ImageUploadAdapterViewModel::class.java) }
    private val mLocationViewModel by lazy { getAppointViewModel(LocationViewModel::class.java) }
    /**
     * Rows passed in by start; when this is null or empty, initAdapter starts with one blank row.
     */
    private val mObject: ArrayList<ArrangeUploadProductBean>? by lazy {
        this.intent.getParcelableArrayListExtra<ArrangeUploadProductBean>("RESULT_OBJECT")
    }
    private val mDialog: SmallCommonDialog.Builder by lazy {
        SmallCommonDialog.Builder(this)
    }
    private val mActId by lazy { this.intent.getStringExtra("actId") }//回显活动专用字段
    private val mProductGroupId by lazy { this.intent.getStringExtra("productGroupId") ?: "" }
    private val mDisplayCustomerId by lazy { this.intent.getStringExtra("displayCustomerId") ?: "" }//门店ID
    private val mDisplayCustomerAddress by lazy {
        this.intent.getStringExtra("displayCustomerAddress") ?: "" //门店地址
    }
    private val mPartnersMemberKey by lazy { this.intent.getStringExtra("partnersMemberKey") ?: "" } //订货员key

    private val mActivityType by lazy { this.intent.getIntExtra("RESULT_ACTIVITY_TYPE", 0) } //是否活动专用 0=活动专用类型

    /**
     * Only the value 2 matters, and initAdapter passes it to the adapter only in activity mode,
     * otherwise 1.
     */
    private val mStoreAreaControlFlag by lazy { intent.getIntExtra("RESULT_STORE_CONTROL_FLAG", 0) } //高低动销标识（2=高动销）
    private val mStoreSize by lazy { intent.getStringExtra("RESULT_STORE_SIZE_FLAG") ?: "" } //门店大小专用字段
    /**
     * Also true when no RESULT_ACTIVITY_TYPE extra was given, because getIntExtra defaults to 0.
     */
    private val isActivityFlag by lazy { mActivityType == 0 }

    private val mAdapter by lazy { SmallBArrangeProductAdapter(this) }
    override fun getViewModel(app: Application): SmallBArrangeViewModel {
        return SmallBArrangeViewModel(app)
    }

    override fun onViewInit() {
        initToolBar()
        initAdapter()
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
        mBinding.tvSubmit.setOnClickListener {
            // The validation pass checks every row before any row is changed. The first incomplete
            // row shows a toast and returns from the click listener, so nothing is confirmed or
            // cleared and the screen stays open. Activity mode also requires actDetailId and a
            // displayStandard other than -1.
            mAdapter.data.forEach {
                if (isActivityFlag) {
                    if ((it.displayType.isNullOrEmpty()) ||
                            (it.actDetailId.isNullOrEmpty()) ||
                            (it.displayCommoditySku.isEmpty()) ||
                            (it.displayStandard == -1) ||
                            (isNull(it.displayExpenses)) ||
                            (it.displayClosePhotos.isNullOrEmpty()) ||
                            (it.displayPerspectivePhotos.isNullOrEmpty())) {
                        "请补充完整陈列信息".showToast()
                        return@setOnClickListener
                    }
                } else {
                    if ((it.displayType.isNullOrEmpty()) ||
                            (it.displayCommoditySku.isEmpty()) ||
                            (isNull(it.displayExpenses)) ||
                            (it.displayClosePhotos.isNullOrEmpty()) ||
                            (it.displayPerspectivePhotos.isNullOrEmpty())) {
                        "请补充完整陈列信息".showToast()
                        return@setOnClickListener
                    }
                }
            }
            // Runs only after all rows are valid: activity mode confirms each row's detail data,
            // the other mode clears it before the list is returned.
            mAdapter.data.forEach {
                if (isActivityFlag) {
                    it.confirmArrayDetailData()
                } else {
                    it.clearArrayDetailData()
                }
            }
            val intent = Intent()
            // The cast relies on the adapter holding the ArrayList set in initAdapter.
            intent.putParcelableArrayListExtra(DATA_ARRAY_INFO, mAdapter.data as ArrayList<ArrangeUploadProductBean>)
            // The caller gets the rows under DATA_ARRAY_INFO with result code 194.
            setResult(194, intent)
            finish()
        }
    }

    override fun onEvent() {
        super.onEvent()
        dialogState(mLocationViewModel, this)
        // Location results only show errors here; the stored value is read later by
        // getWaterMaskParam() when a photo is requested.
        mLocationViewModel.locationLiveData.observe(this, Observer {
            when (it.status) {
                Status.Content -> {
                    it.data?.let { bean ->
                        if (TextUtils.isEmpty(bean.province)) {

                        }
                    }
                }
                Status.Toast -> {
                    it.error?.message?.showToast()
                }
                else -> {
                }
            }
        })
        /*
      *@describe mRealVM查询陈列标准详情
       */
        mRealVM.arrangeDetailLiveData.observe(this, Observer {
            // Any state other than Content only shows its error message.
            if (it.status == Status.Content) {
                it.data?.let { bean ->
                    if (bean.bean.disableFlag != 0) { //disableFlag=0时该陈列标准已关闭
                        // For an enabled standard, store its details on the row at the returned
                        // position and refresh only the amount and photo part through the payload.
                        mAdapter.data[bean.position].arrangeActivityDetailBean = bean.bean
                        mAdapter.notifyItemChanged(bean.position, ArrangePayloadWrapper(ArrangePayloadWrapper.ARRAY_AMOUT_PHOTO_CODE, ""))
                    } else {
                        // For a closed standard, a single-button dialog names the standard type
                        // (-1 when standardType is null) and the 1-based row number, so position 0
                        // shows row 1.
                        val dialog = mDialog.setTitle("温馨提示")
                                .setTips(
                                        "您的分公司已关闭该陈列形式下的${TypeMap.getArrangeStandardType(bean.bean.standardType ?: -1)}，请修改陈列信息录入${bean.position + 1}！"
                                )
                                .setConformText("确定").setCancelVisible(false).setOnClick {
                                    // Confirming wipes that row's data and redraws the whole row,
                                    // with no payload.
                                    mAdapter.data[bean.position].clearData()
                                    mAdapter.notifyItemChanged(bean.position)
                                }
                        dialog.show()
                    }
                }
            } else {
                it.error?.message?.showToast()
            }
        })
        // Display type names become the option list the adapter shows; non-Content results are
        // ignored.
        mRealVM.displayTypeLiveData.observe(this, Observer {
            if (it.status == Status.Content) {
                it.data?.let { bean ->
                    val list = arrayListOf<SelectCommonBean>()
                    bean.forEach { displayType ->
                        list.add(SelectCommonBean(displayType.displayName))
                    }
                    mAdapter.setDisplayTypeList(list)
                }
            }
        })
        // Requested at startup so a location can already be stored by the time the user first taps
        // a photo button.
        mLocationViewModel.requestLocation(this, "请开启定位权限", true)
        mRealVM.queryDisplayTypeList()
    }

    private fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "陈列形式"
        mBinding.constraintTitleBar.tvRight.text = "增加陈列"
        mBinding.constraintTitleBar.tvRight.visible()
        // Appends a blank row and scrolls to it; post delays the scroll until the RecyclerView has
        // laid out the new item.
        mBinding.constraintTitleBar.tvRight.setOnClickListener {
            mAdapter.addArrangeData()
            mBinding.recycleArrange.post {
                mBinding.recycleArrange.scrollItemToTop( mAdapter.data.size - 1)
            }
        }
    }

    /**上传图片（先加水印）
     * @param imageFile 文件
     */
    private fun uploadImage(imageFile: Uri?, isDelete: Boolean, callback: (result: String) -> Unit) {
        // Launched in lifecycleScope, so it is cancelled with the activity. The progress dialog
        // covers both watermarking and upload, and the callback gets "" when the upload returns
        // null.
        lifecycleScope.launch {
            showDialog()
            val url = getWaterMaskParam(imageFile, false)
            callback(mPhotoModel.uploadImage(url, isDelete) ?: "")
            dismissDialog()
        }
    }

    /**
     * Returns null for a null file or when no watermark parameter has been built yet.
     */
    private suspend fun getWaterMaskParam(file: Uri?, isDelete: Boolean): Uri? {
        if (isNull(file)) {
            return null
        }
        val param = mParam ?: return null
        return mPhotoModel.setWaterMask(file, isDelete, param, 80)
    }


    private fun initAdapter() {
        mAdapter.activityType = mActivityType
        mAdapter.storeAreaControlFlag =
                if (mActivityType == 0 && mStoreAreaControlFlag == 2) 2 else 1//如果是活动专用形式并且高动销，则走高动销逻辑
        mAdapter.setStoreSize(mStoreSize)
        // The adapter asks to pick products for a row; the result comes back in
        // arrangeProductRegisterActivity.
        mAdapter.arrangeProductRegisterActivityEvent = { displayType, actDetailId, displayCommoditySku, actDetailIds ->
            arrangeProductRegisterActivity.launch(
                    SmallBArrangeSelectProduct.start(
                            this, mActivityType, mPartnersMemberKey, mProductGroupId, mActId, actDetailId, mDisplayCustomerId,
                            displayType, displayCommoditySku, actDetailIds
                    )
            )
        }
        // The position is converted to Int and comes back with the result in the
        // arrangeDetailLiveData observer, which then updates that same row.
        mAdapter.arrangeActivityDetailEvent = { position, actDetailId, standardType ->
            mRealVM.queryActDetailInfo(position.toInt(), actDetailId, standardType, mDisplayCustomerId, mPartnersMemberKey)
        }
        // Activity mode always uses the camera. The other mode lets the user choose in
        // GallerySelectDialog, where callback value 1 means camera. getWaterMaskParam() runs
        // before launch so mParam carries the matching source label.
        mAdapter.imgUploadNearPhotoEvent = {
            if (isActivityFlag) {//运营进入逻辑
                mIsOnlyCamera = true
                getWaterMaskParam()
                if (mParam != null) mPhotoModel.startSystemCameraX(mActivity, registerNearTakeActivity)
            } else {//分公司B端进入逻辑
                val dialog = GallerySelectDialog.Builder(mActivity)
                        .setOnCallBack {
                            mIsOnlyCamera = it.toInt() == 1
                            getWaterMaskParam()
                            if (mParam != null) if (mIsOnlyCamera) mPhotoModel.startSystemCameraX(mActivity, registerNearTakeActivity) else mPhotoModel.pickFromGallery(mActivity, registerNearPhotoResultActivity)
                        }
                dialog.show()
            }
        }
        // Same flow as the near photo, but results go to the far-photo launchers.
        mAdapter.imgUploadFarPhotoEvent = {
            if (isActivityFlag) {
                mIsOnlyCamera = true
                getWaterMaskParam()
                if (mParam != null) mPhotoModel.startSystemCameraX(mActivity, registerFarTakeActivity)
            } else {
                val dialog = GallerySelectDialog.Builder(mActivity)
                        .setOnCallBack {
                            mIsOnlyCamera = it.toInt() == 1
                            getWaterMaskParam()
                            if (mParam != null) if (mIsOnlyCamera) mPhotoModel.startSystemCameraX(mActivity, registerFarTakeActivity) else mPhotoModel.pickFromGallery(mActivity, registerFarPhotoResultActivity)
                        }
                dialog.show()
            }

        }
        mBinding.recycleArrange.layoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(mBinding.recycleArrange)
        // Copies the extras into a new list so the adapter gets at least one row; an empty or
        // missing extra gives one blank ArrangeUploadProductBean.
        val list = arrayListOf<ArrangeUploadProductBean>()
        list.addAll(mObject ?: arrayListOf())
        if (list.isEmpty()) {
            list.add(ArrangeUploadProductBean())
        }
        mAdapter.setNewData(list)
    }

    /**
     * Builds mParam from the stored location. If that value is not in Content state, it shows the
     * error toast and leaves mParam as it was, possibly null.
     */
    private fun getWaterMaskParam() {
        if (mLocationViewModel.locationLiveData.value?.status != Status.Content) {
            mLocationViewModel.locationLiveData.value?.error?.message?.showToast()
            return
        }
        val type = if (mIsOnlyCamera) "拍照" else "相册上传"
        //水印参数
        mLocationViewModel.locationLiveData.value?.data?.let {
            // Location parts fill the factory's fields in order, for example province goes into
            // prov. The address joins street and number, and the coordinates are
            // "longitude,latitude" with empty parts when a value is missing.
            mParam = WaterMaskParamFactory(this).create(
                    type,
                    mDisplayCustomerAddress,
                    it.province ?: "",
                    it.city ?: "",
                    it.district ?: "",
                    (it.street ?: "") + (it.number ?: ""),
                    "",
                    "${it.longitude ?: ""},${it.latitude ?: ""}"
            )
        }
    }

    //任务当前点击条目拍照返回对应条目的有关信息
    private val registerNearTakeActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Camera results count only with result code 500; the file path is read from "imagePath"
        // and uploaded with isDelete true.
        if (it.resultCode == 500) {
            val it1 = it.data?.getStringExtra("imagePath") ?: ""
            uploadImage(it1.stringToUri(), true) { result ->
                //上传图片
                handlerNearPhotoView(result)
            }
        }
    }
    //任务当前点击条目相册返回对应条目的有关信息
    private val registerNearPhotoResultActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Gallery results need RESULT_OK and non-null data; only the first selected item is used,
        // and it is uploaded with isDelete false.
        if (isNotNull(it.data) && it.resultCode == Activity.RESULT_OK) {
            val path = PictureSelector.obtainMultipleResult(it.data)?.safeGet(0)?.path ?: ""
            uploadImage(path.stringToUri(), false) { result ->
                //上传图片
                handlerNearPhotoView(result)
            }
        }
    }

    //任务当前点击条目拍照返回对应条目的有关信息
    private val registerFarTakeActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Same as the near camera result, but the uploaded URL goes into the far-photo slot.
        if (it.resultCode == 500) {
            val it1 = it.data?.getStringExtra("imagePath") ?: ""
            uploadImage(it1.stringToUri(), true) { result ->
                //上传图片
                handlerFarPhotoView(result)
            }
        }
    }
    //任务当前点击条目相册返回对应条目的有关信息
    private val registerFarPhotoResultActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Same as the near gallery result, but the uploaded URL goes into the far-photo slot.
        if (isNotNull(it.data) && it.resultCode == Activity.RESULT_OK) {
            val path = PictureSelector.obtainMultipleResult(it.data)?.safeGet(0)?.path ?: ""
            uploadImage(path.stringToUri(), false) { result ->
                //上传图片
                handlerFarPhotoView(result)
            }
        }
    }

    private val arrangeProductRegisterActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The product selector returns result code 193; other codes leave the rows untouched.
        if (193 == it.resultCode) {
            it.data?.let { intent ->
                //陈列类型对应的id
                val actId = intent.getStringExtra("actDetailId") ?: ""
                //商品陈列信息
                val objectData = intent.getStringArrayListExtra("array_id")
                // A missing or empty product list leaves the current row unchanged.
                if (objectData.isNullOrEmpty()) return@let
                //首次默认将activity信息保存进去
                (mAdapter.data.safeGet(mAdapter.currentIndex) ?: return@let).actDetailId = if (isActivityFlag) actId else null

                //刷新有关数据
                mAdapter.notifyItemChanged(mAdapter.currentIndex, ArrangePayloadWrapper(ArrangePayloadWrapper.ARRAY_REGISTER_CODE, objectData))
            }
        }
    }

    /**
     * Targets whichever row the adapter last marked as current; a null path becomes "".
     */
    private fun handlerNearPhotoView(compressPath: String?) {
        mAdapter.notifyItemChanged(mAdapter.currentIndex, ArrangePayloadWrapper(ArrangePayloadWrapper.ARRAY_NEAR_CODE, compressPath ?: ""))
    }

    private fun handlerFarPhotoView(compressPath: String?) {
        mAdapter.notifyItemChanged(mAdapter.currentIndex, ArrangePayloadWrapper(ArrangePayloadWrapper.ARRAY_FAR_CODE, compressPath ?: ""))
    }

    /**
     * 处理图片选择返回的图片路径
     * @param data 返回的intent对象
     */
    private fun handlerIntent(data: Intent): String {
        var path = PictureSelector.obtainMultipleResult(data)?.safeGet(0)?.path ?: kotlin.run { return "" }
        if (path.startsWith("content://")) {
            path = getRealPathFromUri(Uri.parse(path), this) ?: return ""
        }
        return path
    }

    companion object {
        /**
         * The product selector result is also read under "array_id", so both results use the same
         * key.
         */
        const val DATA_ARRAY_INFO = "array_id"

        @JvmStatic
        fun start(context: Context, activityType: Int, storeAreaControlFlag: Int, storeSize: String,
                  partnersMemberKey: String? = "", productGroupId: String?, actId: String?, displayCustomerId: String?, displayCustomerAddress: String?,
                  bean: ArrayList<ArrangeUploadProductBean>? = null): Intent {
            // Keys written here must match the lazy reads above. A null bean leads to one blank
            // row, and an omitted activityType gives no default, so it must always be passed.
            val intent = Intent(context, SmallBArrangeTypeActivity::class.java)
            intent.putExtra("actId", actId)
            intent.putExtra("productGroupId", productGroupId)
            intent.putExtra("displayCustomerId", displayCustomerId)
            intent.putExtra("displayCustomerAddress", displayCustomerAddress)
            intent.putExtra("RESULT_ACTIVITY_TYPE", activityType)
            intent.putExtra("RESULT_STORE_CONTROL_FLAG", storeAreaControlFlag)
            intent.putExtra("RESULT_STORE_SIZE_FLAG", storeSize)
            intent.putExtra("partnersMemberKey", partnersMemberKey)
            intent.putParcelableArrayListExtra("RESULT_OBJECT", bean)
            return intent
        }
    }
}
