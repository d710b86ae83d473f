/*
 * Runs one customer visit: it finds the user's location, shows a navigation graph of visit stage
 * fragments, watermarks and uploads the photos each stage takes, and finally submits the collected
 * visit parameters. The companion `start` gets a location fix before it opens the screen.
 * `onEvent` picks the start stage from the customer's `typeSource` and `openType`, and records the
 * starting coordinates in `mRealVM.mGeoInfo`. `onActivityResult` sends each captured image to the
 * stage fragment on screen, after `handlerGeographicInformation` has stamped it with location data
 * and stored the distance to the customer in `mDistance`. `submitParams` then refreshes the
 * location, fills any missing coordinates, and `inputVisitInfo` checks that distance before it
 * uploads everything and closes the screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import cn.droidlover.xdroidmvp.event.BusProvider
import com.amap.api.maps.model.LatLng
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.DisplayVerification
import com.vallator.hotkidclub.ceo.cp.bean.MonthActDisplay
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerCargoFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerFirstFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerSecondFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerThirdFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityNewCustomerVisitRootBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.event.CustomerRefreshEvent
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.AMapLocationUtil
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import com.vallator.hotkidclub.ceo.utils.photowatermask.ImageUtil
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMask
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMaskParamFactory
import com.vallator.hotkidclub.ceo.utils.photowatermask.bean.VisitBean
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerVisitRootActivity :
    BaseVMRepositoryMActivity<CustomerVisitInventoryViewModel, ActivityNewCustomerVisitRootBinding>(R.layout.activity_new_customer_visit_root) {

    companion object {
        /**
         * Request codes passed to the camera or picker; `onActivityResult` uses them to choose
         * which recognize method of the current stage fragment gets the uploaded URL.
         */
        const val SELECT_COVER = 100 //主店面图片
        const val SELECT_NOT_TERMINAL_COVER = 101 //非主店面图片
        const val SELECT_ADAPTER_COVER = 102 //活动陈展
        const val SELECT_NOT_TERMINAL_ADAPTER_COVER = 103 //活动陈展 非主店面
        const val SELECT_PRODUCT_COVER = 104 //产品组活动
        const val SELECT_DISPUTE_COVER = 105 //竞品拍摄
        const val SELECT_PARTNER_COVER = 107
        const val REQUEST_CODE_NEAR = 300

        @Suppress("SameParameterValue")
        fun start(
            activity: Activity,
            bean: VisitInfo,
            mLocationViewModel: LocationViewModel
        ) {
            // A successful fix is required before the screen opens; the location is only checked
            // here and not passed on, because `onEvent` asks for a new one.
            mLocationViewModel.requestLocation(
                activity, "定位服务没有开启，请在设置中打开定位服务开关", true
            ) {
                mLocationViewModel.stopLocation()
                if (it.status == Status.Content) {
                    val intent = Intent(
                        activity,
                        if (LocalUserInfoManager.isDBJob()) BusinessBDCustomerVisitRootActivity::class.java else CustomerVisitRootActivity::class.java
                    )
                    intent.putExtra("CustomerInfo", bean)
                    activity.startActivity(intent)
                } else {
                    it.error?.message?.showToast()
                }
            }
        }
    }

    //定位到拍摄图片的时候距离（米）
    private var mDistance = 0

    private val dateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }

    //定位信息
    internal val mLocationViewModel by lazy { getAppointViewModel(LocationViewModel::class.java) }

    //上传图片使用
    internal val mUploadImgModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    //公共数据
    private val mCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }

    /**
     * Builds the watermark parameters from a `VisitBean` for each photo in
     * `handlerGeographicInformation`.
     */
    private val mParam by lazy { WaterMaskParamFactory(this) }

    /**
     * Set once in `onViewInit` with `dateFormat`, then sent as the visit start time when the visit
     * is submitted.
     */
    private var startTime = ""

    /**
     * Coordinates of the final fix in `submitParams`, copied into the visit parameters by
     * `inputVisitInfo`.
     */
    private var longitude = ""
    private var latitude = ""

    private var storeLongitude = ""
    private var storeLatitude = ""

    /**
     * The activity-display entries built by `collectData`; the list is kept between submit
     * attempts so the previous batch can be taken out of the parameters before the list is
     * rebuilt.
     */
    private val collectionData by lazy {
        arrayListOf<DisplayVerification>()
    }

    /**
     * One builder is shared by both exit dialogs, so each use sets its own texts, cancel
     * visibility and click handlers again.
     */
    private val mDialog by lazy {
        SmallCommonDialog.Builder(this)
    }

    /**
     * Every stage and every step of this screen fills the same parameter object in the view model.
     */
    internal fun getVisitParams() = mRealVM.mInputVisitInfoParams

    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "录入拜访信息"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            returnPage()
        }
        // The inventory shortcut is set up with its listener and question icon, then hidden with
        // `gone()`.
        mBinding.constraintTitleBar.tvRight.apply {
            text = "库存数量"
            setOnClickListener {
                it.requestFocus()
                VisitCustomerInfoActivity.start(this@CustomerVisitRootActivity)
            }
            gone()
        }.run {
            val drawableEdit = this@CustomerVisitRootActivity.getDrawable(R.drawable.icon_question_white)
            drawableEdit?.let {
                // Width comes from the intrinsic size and height from the minimum height;
                // `setCompoundDrawables` needs bounds that are already set.
                it.setBounds(0, 0, it.intrinsicWidth, drawableEdit.minimumHeight);
            }
            mBinding.constraintTitleBar.tvRight.compoundDrawablePadding = 5
            mBinding.constraintTitleBar.tvRight.setCompoundDrawables(drawableEdit, null, null, null)
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        startTime = dateFormat.format(Date())
        // Takes the `VisitInfo` that `start` put in the intent; if the extra is missing or of
        // another type, `customerBean` stays unset.
        val bean = intent.getSerializableExtra("CustomerInfo")
        if (bean is VisitInfo) {
            mRealVM.customerBean = bean
        }
    }

    override fun onEvent() {
        super.onEvent()
        // For `typeSource` 1 the graph is only set once the activity-display query answers,
        // because `collectData` later needs `monthActDisplayResponse`; the distance configuration
        // is requested here, before `inputVisitInfo` checks `distanceValue`.
        if (mRealVM.customerBean?.typeSource == 1) { //关联
            mCommonViewModel.getConfigure("customerAddDistance")
            //查询活动陈列可编辑信息
            mRealVM.queryActDisplayByCustomerId(mRealVM.customerBean?.customerId ?: "") {
                mRealVM.monthActDisplayResponse = it
                // The query callback may run off the main thread, and the navigation graph must be
                // set on the UI thread.
                runOnUiThread {
                    setCustomerVisitGraph()
                }
            }
        } else {
            setParentVisitGraph()
        }
        //清空快照数据
        mRealVM.customerBean?.let {
            // Clears earlier snapshot data for this customer; the flag is 1 when `typeSource` is 0
            // and 0 otherwise, which matches the `visitType` mapping in `inputVisitInfo`.
            mRealVM.clearSnapshotInfo(
                it.customerId,
                if (it.typeSource == 0) 1 else 0
            )
        }
        //开始计时
        mBinding.fixedTimeWidget.startFixedThread()
        //定位数据
        dialogState(mLocationViewModel, this)
        //获取当前位置
        mLocationViewModel.requestLocation(
            this, "定位服务没有开启，请在设置中打开定位服务开关", true
        ) {
            when (it.status) {
                Status.Content -> {
                    // `handlerGeographicInformation` needs `mGeoInfo`; any photo taken before this
                    // fix arrives gets no watermark and a distance of 0.
                    mRealVM.mGeoInfo = it.data
                    // A missing coordinate becomes 0.0, so the start fields are never null after a
                    // successful fix.
                    getVisitParams().startLongitude = (mRealVM.mGeoInfo?.longitude ?: 0.0).toString()
                    getVisitParams().startLatitude = (mRealVM.mGeoInfo?.latitude ?: 0.0).toString()
                }
                Status.Toast -> {
                    it.error?.message?.showToast()
                }
                Status.Error -> {
                    it.error?.message?.log()
                }
                else -> {
                }
            }
        }
    }

    private fun setCustomerVisitGraph() {
        val navGraph =
            findNavController(R.id.container).navInflater.inflate(R.navigation.nav_visit_progress)
        // `openType` 0 starts at the intention-customer stage and 1 at the potential-customer
        // stage; any other value gives destination id 0.
        navGraph.startDestination =
            when (mRealVM.customerBean?.openType) {
                0 -> R.id.fragment_intention_customer
                1 -> R.id.fragment_potential_customer
                else -> 0
            }
        findNavController(R.id.container).setGraph(navGraph, null)
    }

    private fun setParentVisitGraph() {
        val navGraph =
            findNavController(R.id.container).navInflater.inflate(R.navigation.nav_visit_progress)
        // Customers whose `typeSource` is not 1 always start at the partner stage, with no
        // activity-display query.
        navGraph.startDestination = R.id.fragment_partner
        findNavController(R.id.container).setGraph(navGraph, null)
    }

    /**
     * 提交InputVisitInfoParams参数
     */
    fun submitParams() {
        // Takes a new fix at submit time; the photo and start coordinates are filled only if they
        // are still empty. For example, if the fix in `onEvent` failed, both start fields get this
        // fix's values.
        mLocationViewModel.requestLocation(
            this, "定位服务没有开启，请在设置中打开定位服务开关", true
        ) {
            if (it.status == Status.Content) {
                val mLongitude = (it.data?.longitude ?: 0.0).toString()
                val mLatitude = (it.data?.latitude ?: 0.0).toString()
                if (mLongitude.isEmpty() && mLatitude.isEmpty()) {
                    "请退出App，再次尝试提交".showToast()
                    return@requestLocation
                }
                longitude = mLongitude
                latitude = mLatitude
                if (getVisitParams().photoLongitude.isNullOrEmpty()) getVisitParams().photoLongitude =
                    mLongitude
                if (getVisitParams().photoLatitude.isNullOrEmpty()) getVisitParams().photoLatitude =
                    mLatitude
                if (getVisitParams().startLongitude.isNullOrEmpty()) getVisitParams().startLongitude =
                    mLongitude
                if (getVisitParams().startLatitude.isNullOrEmpty()) getVisitParams().startLatitude =
                    mLatitude

                // Runs only after a successful fix; any other status shows a toast and submits
                // nothing.
                inputVisitInfo()
            } else {
                "请确保位置权限和位置信息是打开状态，再次尝试提交".showToast()
            }
        }

    }

    /**
     * 提交拜访
     */
    private fun inputVisitInfo() {
        //非企业、非合同用户拜访关联客户时，校验定位距离是否超过配置的距离
        if (!LocalUserInfoManager.isEnterprise() && !LocalUserInfoManager.isContract()) {
            // All three conditions must hold to block the submit. For example, with
            // `distanceValue` 500, `typeSource` 1 and `mDistance` 620, the toast reports 620
            // meters and nothing is sent; a `distanceValue` of 0 turns the check off.
            if (mCommonViewModel.distanceValue > 0 && mRealVM.customerBean?.typeSource == 1 && mDistance > mCommonViewModel.distanceValue) {
                "您当前的定位地址与客户联系地址距离${mDistance}米，不允许提交".showToast()
                return;
            }
        }
        // Removes entries added by an earlier attempt before `collectData` rebuilds the list, so a
        // retried submit does not send the same displays twice.
        getVisitParams().displayVerificationData.removeAll(collectionData)
        collectData()
        getVisitParams().apply {
            // `typeSource` 0 maps to visit type "1"; every other value maps to "0".
            visitType = if (mRealVM.customerBean?.typeSource == 0) "1" else "0"
            displayVerificationData.addAll(collectionData)
            longitude = this@CustomerVisitRootActivity.longitude
            latitude = this@CustomerVisitRootActivity.latitude
            customerId = mRealVM.customerBean?.customerId ?: ""
            partnerMemberKey = LocalUserInfoManager.getMemberKey()
            startTime = this@CustomerVisitRootActivity.startTime
            endTime = dateFormat.format(Date())
            timeCost = mBinding.fixedTimeWidget.getText(':')
            // Only login type 2 sends the stored business id; all other login types send an empty
            // string.
            businessId = if (2 == BaseInfoManager.getLoginType()) {
                LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: ""
            } else ""
        }
        //录入数据
        mRealVM.inputVisitInfo(true, mUploadImgModel, getVisitParams()) {
            "拜访提交成功".showToast()
            BusProvider.getBus().post(CustomerRefreshEvent(1))
            finish()
        }
    }

    /**
     * Rebuilds `collectionData` only while `doActDisplayFlag` is false; when the flag is true the
     * list from the last build is sent again unchanged.
     */
    private fun collectData() {
        //活动陈列
        if (!mRealVM.doActDisplayFlag) {
            collectionData.clear()
            mRealVM.monthActDisplayResponse?.let {
                // One buffer is shared by all displays and cleared before each, because
                // `filterMonthActDisplayData` appends to it.
                val buffer = StringBuilder()
                //上个月
                it.lastMonthActDisplayList?.forEach { display ->
                    buffer.clear()
                    // Last month's displays are marked with month 1 and this month's with 0.
                    collectionData.add(filterMonthActDisplayData(buffer, 1, display))
                }
                //本月
                it.thisMonthActDisplayList?.forEach { display ->
                    buffer.clear()
                    collectionData.add(filterMonthActDisplayData(buffer, 0, display))
                }
            }
        }
    }

    /**
     * Maps one `MonthActDisplay` to a `DisplayVerification`, using an empty string for null text
     * fields and joining the commodity ids with commas. For example, ids [a, b, c] give "a,b,c,"
     * in the buffer and "a,b,c" once the suffix is removed; a null or empty list gives "".
     */
    private fun filterMonthActDisplayData(
        buffer: StringBuilder,
        displayMonth: Int,
        monthActDisplay: MonthActDisplay
    ): DisplayVerification {


        monthActDisplay.displayCommodityList?.forEach {
            buffer.append("$it,")
        }

        return DisplayVerification(
            actDetailId = monthActDisplay.actDetailId ?: "",//活动详情 ID
            displayType = monthActDisplay.displayType ?: "",//标准陈列类型
            actId = monthActDisplay.actId ?: "",//活动 ID
            displayClosePhotos = monthActDisplay.displayClosePhotos ?: "",//陈列近照
            displayCommodityIds = buffer.removeSuffix(",").toString(),//陈列的商品 ID
            displayMonth = displayMonth,//陈列月份
            displayPosition = monthActDisplay.displayPosition ?: "",//陈列位置
            displayRequire = monthActDisplay.displayRequire ?: "",//陈列要求
            displayRows = monthActDisplay.displayRows ?: "",//陈列排面
            standardTypeName = monthActDisplay.standardTypeName ?: "",//标准陈列内容
            displayCloseImage = monthActDisplay.displayCloseImage ?: "",//陈列远照
            uploadId = monthActDisplay.uploadId
        )
    }

    /**
     * The back key follows the same confirm flow as the title-bar back arrow.
     */
    override fun onBackPressed() {
        returnPage()
    }

    private fun returnPage() {
        // Moves focus to the back arrow before the dialog opens, so a field that is being edited
        // loses focus first.
        mBinding.constraintTitleBar.ivBack.requestFocus()
        // On the inventory stage, the cancel button saves the inventory counts for today (flag 0,
        // current customer) and then closes; the confirm button closes without saving.
        if (getFragment() is VisitCustomerSecondFragment) { //盘点界面上操作
            mDialog.setCancelVisible(true)
                .setTitle(title = "退出确认")
                .setTips(
                    "您尚未结束拜访，此时退出将导致盘点库存提交不成功，请确认是否暂存盘点数据，" +
                            "暂存数据仅当日有效，请及时操作结束拜访。", true
                )
                .setConformText("直接退出")
                .setOnClick {
                    finish()
                }
                .setCancelText("暂存盘点")
                .setOnCancelClick {
                    val customerId = mRealVM.customerBean?.customerId ?: ""
                    mRealVM.temporaryInventoryCheckData(0, customerId) {
                        finish()
                    }
                }
                .show()
        } else {
            // On every other stage, leaving discards the entered data; cancel only closes the
            // dialog.
            mDialog.setCancelVisible(true)
                .setTitle(title = "温馨提示")
                .setTips("返回不会保存数据，是否确认直接退出？", true)
                .setConformText("确认")
                .setOnClick {
                    finish()
                }
                .setCancelText("取消")
                .setOnCancelClick {

                }
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are sent to whichever stage fragment the nav host is showing; with no such
        // fragment, the result is ignored.
        val mCurrentStageFragment = getFragment()
        if (mCurrentStageFragment == null) return
        // The work runs in the block given to `handlerUploadUrl`; watermarking is moved to the IO
        // dispatcher, and the upload waits for it so that the watermarked file is the one sent.
        mRealVM.handlerUploadUrl {
            when (mCurrentStageFragment) {
                is VisitCustomerFirstFragment -> {
                    val mFile = mCurrentStageFragment.cameraFile ?: return@handlerUploadUrl
                    // An empty camera file (for example, no photo was taken) is deleted and the
                    // fragment's reference is cleared, so nothing is uploaded.
                    if (mFile.length() <= 0) {
                        mFile.delete()
                        mCurrentStageFragment.cameraFile = null
                        return@handlerUploadUrl
                    }
                    val mPath = mCurrentStageFragment.cameraFile?.absolutePath ?: ""
                    withContext(Dispatchers.IO) {
                        mDistance = handlerGeographicInformation(arrayListOf(mPath))
                    }
                    //提交图片
                    val requestUrl = mRealVM.uploadUrl(mPath, mUploadImgModel) ?: ""
                    when (requestCode) {
                        // The main storefront photos also update the photo coordinates with a new
                        // fix; the display photo codes only forward the URL.
                        SELECT_COVER -> {
                            mCurrentStageFragment.recognizeCover(arrayListOf(requestUrl), requestCode)
                            //获取当前位置
                            mLocationViewModel.requestLocation(
                                this, "定位服务没有开启，请在设置中打开定位服务开关", true
                            ) {
                                if (it.status == Status.Content) {
                                    getVisitParams().photoLongitude =
                                        (it.data?.longitude ?: 0.0).toString()
                                    getVisitParams().photoLatitude =
                                        (it.data?.latitude ?: 0.0).toString()
                                }
                            }
                        }
                        SELECT_NOT_TERMINAL_COVER -> {
                            mCurrentStageFragment.recognizeNotTerminalCover(
                                arrayListOf(requestUrl), requestCode
                            )
                            //获取当前位置
                            mLocationViewModel.requestLocation(
                                this, "定位服务没有开启，请在设置中打开定位服务开关", true
                            ) {
                                if (it.status == Status.Content) {
                                    getVisitParams().photoLongitude =
                                        (it.data?.longitude ?: 0.0).toString()
                                    getVisitParams().photoLatitude =
                                        (it.data?.latitude ?: 0.0).toString()
                                }
                            }
                        }
                        SELECT_ADAPTER_COVER -> {
                            mCurrentStageFragment.recognizeCover(arrayListOf(requestUrl), requestCode)
                        }
                        SELECT_NOT_TERMINAL_ADAPTER_COVER -> {
                            mCurrentStageFragment.recognizeNotTerminalCover(
                                arrayListOf(requestUrl), requestCode
                            )
                        }
                        SELECT_PARTNER_COVER -> {
                            mCurrentStageFragment.recognizeNotTerminalCover(
                                arrayListOf(requestUrl), requestCode
                            )
                        }
                    }
                }
                is VisitCustomerCargoFragment -> {
                    val mFile = mCurrentStageFragment.cameraFile ?: return@handlerUploadUrl
                    if (mFile.length() <= 0) {
                        mFile.delete()
                        mCurrentStageFragment.cameraFile = null
                        return@handlerUploadUrl
                    }
                    val mPath = mCurrentStageFragment.cameraFile?.absolutePath ?: ""
                    withContext(Dispatchers.IO) {
                        mDistance = handlerGeographicInformation(arrayListOf(mPath))
                    }
                    //提交图片
                    val requestUrl = mRealVM.uploadUrl(mPath, mUploadImgModel) ?: ""
                    when (requestCode) {
                        SELECT_PRODUCT_COVER -> {
                            mCurrentStageFragment.recognizeProductCover(arrayListOf(requestUrl))
                        }
                        SELECT_DISPUTE_COVER -> {
                            mCurrentStageFragment.recognizeDisputeCover(arrayListOf(requestUrl))
                        }
                    }
                }
                is VisitCustomerThirdFragment -> {
                    // The third stage uses the picture selector's result instead of a camera file,
                    // and takes only the compressed path of the first selection.
                    val selectionList = PictureSelector.obtainMultipleResult(data)
                    if (selectionList.isNullOrEmpty()) return@handlerUploadUrl
                    val mCompressPath =
                        PictureSelector.obtainMultipleResult(data).safeGet(0)?.compressPath ?: ""
                    if (mCompressPath.isEmpty()) return@handlerUploadUrl
                    //添加定位水印
                    withContext(Dispatchers.IO) {
                        mDistance = handlerGeographicInformation(arrayListOf(mCompressPath))
                    }
                    //提交图片
                    val requestUrl = mRealVM.uploadUrl(mCompressPath, mUploadImgModel) ?: ""
                    when (requestCode) {
                        REQUEST_CODE_NEAR -> {
                            mCurrentStageFragment.recognizeCover(requestUrl)
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the location watermark onto each file at its own path and returns the distance to the
     * customer. It returns 0 with a toast when there is no location fix or no customer. The
     * distance is only computed for `typeSource` 1, as a straight line between the customer's
     * stored coordinates and the current fix, with a null coordinate taken as 0.0.
     */
    internal fun handlerGeographicInformation(compressPathList: ArrayList<String>): Int {
        val viewModel = mRealVM
        val mData = viewModel.mGeoInfo
        if (null == mData) {
            "定位服务没有开启，请在设置中打开定位服务开关".showToast()
            return 0
        }
        val organizedInfo = LocalUserInfoManager.getOrganizedInfo()
        // The organization parts are joined with "-" and a null part gives an empty segment, so
        // for example only area and branch set gives "A----B".
        val organizationString =
            if (null == organizedInfo) "" else "${organizedInfo.area ?: ""}-${organizedInfo.region ?: ""}-${organizedInfo.provinceArea ?: ""}-${organizedInfo.company ?: ""}-${organizedInfo.branch ?: ""}"
        val clockDateTime = TimeUtils.getInstance().nowDateTime.millis
        val clockMillis = TimeUtils.getInstance().getTimeFormat(clockDateTime, "yyyy-MM-dd HH:mm:ss")
        // Each part of the address is placed in the string as it is, with "/" between parts.
        val mAddress = "${mData.province}/${mData.city}/${mData.district}/${mData.street}/${mData.number}"
        var detailAddress = ""

        //距离
        var mDistance = 0
        //关联客户
        viewModel.customerBean?.let {
            if (it.typeSource == 1) {
                detailAddress = it.detailAddress ?: ""
                val latLng = LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0)
                val mLatLng = LatLng(mData.latitude ?: 0.0, mData.longitude ?: 0.0)
                // Truncated to whole meters; this local value is what the method returns, and
                // callers store it in the `mDistance` field.
                mDistance = AMapLocationUtil.getInstance().calculateLineDistance(latLng, mLatLng).toInt()
            }
            compressPathList.forEach { mTempPath ->
                WaterMask.draw(
                    this,
                    ImageUtil.getBitmap(mTempPath),
                    mTempPath,
                    mParam.createVisitInfo(
                        VisitBean(
                            it.typeSource,
                            organizationString,
                            detailAddress,
                            mAddress,
                            clockMillis,
                            mDistance.toString(),
                            mData.latitude ?: 0.0,
                            mData.longitude ?: 0.0,
                            mRealVM.randomValue
                        )
                    )
                )
            }
        } ?: "获取客户信息异常".showToast()
        // When `customerBean` is null no image is watermarked and 0 is returned.
        return mDistance
    }

    /**
     * The container holds the navigation host; its `primaryNavigationFragment` is the stage
     * destination shown at the moment.
     */
    private fun getFragment(): Fragment? {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        fragment?.let {
            return it.childFragmentManager.primaryNavigationFragment
        }
        return null
    }

    override fun getViewModel(app: Application): CustomerVisitInventoryViewModel =
        CustomerVisitInventoryViewModel(app)
}
