/*
 * Runs one customer-visit entry session: a navigation host shows the visit fragments, and this
 * activity owns the shared visit parameters, the start time, the on-screen timer and a foreground
 * keep-alive service. A session starts fresh from a customer passed in the intent, or resumes from
 * the draft in VisitDataCache when it is opened from the floating window. Photos taken by the
 * fragments return through onActivityResult; each gets a location fix, a watermark drawn on the
 * file on the IO dispatcher and an upload, and the resulting URL goes back to the current fragment
 * according to its request code. Submitting takes a new fix, checks the distance to the customer,
 * fills the remaining fields of InputVisitInfoBean and posts it. Leaving asks the user either to
 * save a draft and show the floating window, or to discard the visit.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import cn.droidlover.xdroidmvp.event.BusProvider
import com.amap.api.maps.model.LatLng
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.DisplayVerification
import com.vallator.hotkidclub.ceo.cp.bean.GeographicInformation
import com.vallator.hotkidclub.ceo.cp.bean.MonthActDisplay
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.InputVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerCooperationIntentionFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerFeedbackFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerHomeFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerSecondFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityNewCustomerVisitRootBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.event.CustomerRefreshEvent
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.AMapLocationUtil
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import com.vallator.hotkidclub.ceo.utils.VisitDataCache
import com.vallator.hotkidclub.ceo.utils.keepalive.KeepAliveManager
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.photowatermask.ImageUtil
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMask
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMaskParamFactory
import com.vallator.hotkidclub.ceo.utils.photowatermask.bean.VisitBean
import com.vallator.hotkidclub.ceo.widget.floatingview.FloatWindow
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * mRealVM is the CustomerVisitInventoryViewModel built in getViewModel; it holds the customer
 * (customerBean) and the parameters being edited (mInputVisitInfoParams), which the members below
 * read and change.
 */
class SmallCustomerVisitRootActivity :
    BaseVMRepositoryMActivity<CustomerVisitInventoryViewModel, ActivityNewCustomerVisitRootBinding>(
        R.layout.activity_new_customer_visit_root
    ) {

    /**
     * The same pattern is parsed in parseAndValidateDate, so a start time saved in a draft can be
     * read back when the visit resumes.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }
    private val mLocationViewModel by lazy { getAppointViewModel(LocationViewModel::class.java) }
    /**
     * Internal, and passed into mRealVM for photo uploads and for the final submit.
     */
    internal val mUploadImgModel by lazy { getAppointViewModel(ReportPriceViewModel::class.java) }
    private val mCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }
    private val mParam: WaterMaskParamFactory by lazy { WaterMaskParamFactory(this) }
    /**
     * Threshold in metres from the "customerAddDistance" configuration. Because the submit check
     * is "distanceValue in 1 until distance", a value of 0 turns the distance check off.
     */
    var distanceValue = 0
    /**
     * Empty until onViewInit sets it, either to the current time or to the start time restored
     * from the draft.
     */
    private var startTime: String = ""
    /**
     * The display-verification entries this activity appended on the last submit attempt.
     * inputVisitInfo removes them first, so a retried submit does not append them twice.
     */
    private val collectionData by lazy { ArrayList<DisplayVerification>() }

    companion object {
        /**
         * The codes from SELECT_COVER to SELECT_PARTNER_COVER are handled only when the current
         * fragment is VisitCustomerHomeFragment; see updateLocation.
         */
        const val SELECT_COVER = 100
        const val SELECT_NOT_TERMINAL_COVER = 101
        const val SELECT_ADAPTER_COVER = 102
        const val SELECT_NOT_TERMINAL_ADAPTER_COVER = 103

        const val SELECT_PARTNER_COVER = 107

        /**
         * REQUEST_CODE_NEAR is handled for VisitCustomerSecondFragment. The two codes below are
         * handled for the feedback and cooperation-intention fragments.
         */
        const val REQUEST_CODE_NEAR = 300         //周围环境
        const val REQUEST_CODE_COMPETITORS = 400  //竞品合影
        const val REQUEST_CODE_LEAVE_STORE = 500  //黄框感谢图

        /**
         * Refuses to start while any draft exists, so only one visit can be pending at a time.
         * Otherwise it waits for one successful location fix before launching, stops locating
         * after that first result, and passes the customer under "CustomerInfo", which
         * mCustomerBean reads.
         */
        fun start(activity: Activity, bean: VisitInfo,mLocationViewModel: LocationViewModel) {
            if (VisitDataCache.instance.getData() != null) {
                showToast("您当前存在暂存拜访的数据，请点击浮窗“继续拜访”该客户后再去拜访其他客户")
                return
            }
            mLocationViewModel?.requestLocation(
                activity,
                "定位服务没有开启，请在设置中打开定位服务开关",
                true
            ) {
                mLocationViewModel?.stopLocation()
                if (it.status == Status.Content) {
                    val updateIntent = Intent(activity, SmallCustomerVisitRootActivity::class.java)
                    updateIntent.putExtra("CustomerInfo", bean)
                    activity.startActivity(updateIntent)
                } else {
                    it.error?.message?.let { message -> showToast(message) }
                }
            }
        }

        /**
         *  从悬浮窗重新打开拜访页面
         */
        @JvmStatic
        fun startFloatingWindow() {
            // Uses the activity that is currently in front as the context and does nothing if
            // there is none. It checks the system location switch, then requests the location
            // permissions. Once they are granted it launches with FloatingWindowFlag set to true,
            // so onViewInit restores the customer and parameters from the draft instead of from
            // the intent.
            val currentActivity = AppManager.getAppManager().currentActivity() ?: return
            if (!Utils.isPhoneLocationOpen(currentActivity)) {
                showToast("位置服务没有开启，请在设置中打开定位服务开关")
                return
            }
            PermissionsAdapter.with(currentActivity).permission(
                PermissionsAdapter.getReadWritePermission(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                )
            ).request(object : PermissionsAdapter.OnPermissionCallback {
                override fun onGranted(granted: MutableList<String>) {
                    val updateIntent = Intent(
                        currentActivity,
                        SmallCustomerVisitRootActivity::class.java
                    )
                    updateIntent.putExtra("FloatingWindowFlag", true)
                    currentActivity?.startActivity(updateIntent)
                }

                override fun onDenied(denied: MutableList<String>?) {
                    // Shows the toast only when one of the two location permissions is among those
                    // denied; other denials pass silently.
                    if (!denied.isNullOrEmpty() && (denied.contains(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                                || denied.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))
                    ) {
                        //获取经纬度权限被拒绝
                        showToast("打开定位权限失败，请刷新定位")
                    }
                }
            })
        }
    }

    override fun getViewModel(app: Application): CustomerVisitInventoryViewModel {
        return CustomerVisitInventoryViewModel(app)
    }

    /**
     * A getter rather than a stored value. After onViewInit replaces mInputVisitInfoParams with
     * the draft copy, every later read sees the replacement object.
     */
    internal val visitParams: InputVisitInfoBean
        get() = mRealVM.mInputVisitInfoParams

    private val mCustomerBean: VisitInfo? by lazy {
        intent?.getParcelableExtra("CustomerInfo")
    }

    /**
     * Evaluates to false when the extra is absent. onEvent requests the start location only when
     * this is exactly false.
     */
    private val mFloatWindowFlag: Boolean? by lazy {
        intent?.getBooleanExtra("FloatingWindowFlag", false)
    }

    private fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "录入拜访信息"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // Returns early when doubleClick() reports true for this view, so repeated taps do not
            // stack dialogs. Otherwise it goes through the same returnPage dialog as the system
            // back key.
            if (it.doubleClick()) return@setOnClickListener
            returnPage()
        }

    }

    private val mDialog by lazy { SmallCommonDialog.Builder(this) }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the keep-alive service that onViewInit started for this session.
        KeepAliveManager.stopForegroundService(mActivity)
    }

    /**
     * Order matters here: customerBean must be set before the navigation graph is chosen, because
     * its openType selects the first screen. It also has to be set before onEvent reads it for
     * clearSnapshotInfo and the location callbacks.
     */
    override fun onViewInit() {
        super.onViewInit()

        initToolBar()

        //判断是是否是悬浮窗走的过来,true是
        if (mFloatWindowFlag == true) {
            val customerVisitBean = VisitDataCache.instance.getData()
            mRealVM.customerBean = customerVisitBean?.visitInfo
            // Works on the result of copy() rather than the cached draft object. If the draft has
            // no parameters, the view model keeps its own.
            customerVisitBean?.inputVisitInfoBean?.copy()?.let {
                mRealVM.mInputVisitInfoParams = it
            }
            // parseAndValidateDate falls back to the current time when the saved value is blank or
            // cannot be parsed, and overwrites startTime with that time. This keeps the timer and
            // the submitted start time in agreement.
            startTime = mRealVM.mInputVisitInfoParams.startTime
            //通过传过来的时间看是否有暂存有效
            mBinding.fixedTimeWidget.startFixedThread(parseAndValidateDate(startTime))
        } else {
            //拿一个新的开始时间
            val nowDate = dateFormat.format(Date())
            startTime = nowDate
            mRealVM.customerBean = mCustomerBean
            mBinding.fixedTimeWidget.startFixedThread()
        }
        // Started only after startTime is known, because it is passed to the service.
        KeepAliveManager.startForegroundService(mActivity, "录入拜访信息", "请勿清理后台，确保录入数据不丢失", startTime)

        val navController = findNavController(R.id.container)
        val navGraph =
            navController.navInflater.inflate(R.navigation.nav_visit_open_type_progress)

        // openType 1 starts at the potential-customer screen and 0 at the intention-customer
        // screen. Any other value, including null, leaves the graph unset and only shows a toast.
        when (mRealVM.customerBean?.openType) {
            1 -> setPotentialVisitGraph(navGraph)
            0 -> setIntentVisitGraph(navGraph)
            else -> showToast("请退出页面重新加载")
        }

    }

    override fun onEvent() {
        super.onEvent()
        // Registered with this activity as lifecycle owner and always enabled, so system back
        // always opens the save-or-discard dialog instead of finishing directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                returnPage()
            }
        })

        mCommonViewModel.queryProductGroupList(false) {
            if (it != null) {
                // noNeedPassWord becomes true only when some product group has groupType 6 and the
                // user has manager identity. A null list leaves the flag as it was.
                val isPartner = it.firstOrNull { item -> item.groupType == 6 }
                mRealVM.noNeedPassWord =
                    (isPartner != null) && LocalUserInfoManager.isManagerIdentity()
            }
        }
        mCommonViewModel.getConfigure("customerAddDistance"){
            // A null configuration value falls back to 0, which disables the distance check.
            distanceValue = it?.toInt() ?:  0
        }

        mRealVM.customerBean?.let {
            mRealVM.clearSnapshotInfo(
                it.customerId,
                if (it.typeSource == 0) 1 else 0
            )
        }

        dialogState(mLocationViewModel, this)
        //悬浮窗回来页面是不触发定位的,在保存数据的时候定位
        if (mFloatWindowFlag == false) {
            mLocationViewModel.requestLocation(
                this,
                "定位服务没有开启，请在设置中打开定位服务开关",
                true
            ) {
                if (it.status == Status.Content) {
                    visitParams.startLongitude = (it.data?.longitude ?: 0.0).toString()
                    visitParams.startLatitude = (it.data?.latitude ?: 0.0).toString()
                } else {
                    it.error?.message?.let { message -> showToast(message) }
                }
            }
        }

    }

    /**
     * Differs from setPotentialVisitGraph only in the start destination; the graph is set with no
     * arguments.
     */
    private fun setIntentVisitGraph(navGraph: NavGraph) {
        navGraph.setStartDestination(R.id.fragment_intention_customer)
        val navController = findNavController(R.id.container)
        navController.setGraph(navGraph, null)
    }

    private fun setPotentialVisitGraph(navGraph: NavGraph) {
        navGraph.setStartDestination(R.id.fragment_potential_customer)
        val navController = findNavController(R.id.container)
        navController.setGraph(navGraph, null)
    }

    /**
     * Takes a new fix for the submit. The photo and start coordinates are filled only when empty,
     * so values recorded earlier (at visit start, or from a SELECT_COVER photo) take precedence. A
     * missing fix field becomes "0.0". If location fails, nothing is submitted and the user is
     * asked to retry.
     */
    fun submitParams() {
        mLocationViewModel.requestLocation(
            this,
            "定位服务没有开启，请在设置中打开定位服务开关",
            true
        ) {
            if (it.status == Status.Content) {
                val longitude = (it.data?.longitude ?: 0.0).toString()
                val latitude = (it.data?.latitude ?: 0.0).toString()

                if (visitParams.photoLongitude.isNullOrEmpty()) {
                    visitParams.photoLongitude = longitude
                }

                if (visitParams.photoLatitude.isNullOrEmpty()) {
                    visitParams.photoLatitude = latitude
                }

                if (visitParams.startLongitude.isNullOrEmpty()) {
                    visitParams.startLongitude = longitude
                }

                if (visitParams.startLatitude.isNullOrEmpty()) {
                    visitParams.startLatitude = latitude
                }

                inputVisitInfo(it.data?.latitude ?: 0.0, it.data?.longitude ?: 0.0)
            } else {
                showToast("请确保位置权限和位置信息是打开状态，再次尝试提交")
            }
        }
    }

    /**
     * The distance rule applies only to non-partner jobs and to customers with typeSource 1.
     * Example: distanceValue 500 and a measured 620 m gives 500 in 1 until 620, which is true, so
     * the submit is blocked. A measured 300 m gives 500 in 1 until 300, which is false, so it
     * proceeds.
     */
    private fun inputVisitInfo(latitude: Double, longitude: Double) {
        //伙伴商拜访不走距离校验
        if (!LocalUserInfoManager.isPartnerJob()) {
            if (mRealVM.customerBean?.typeSource == 1) {
                val distance = AMapLocationUtil.getInstance()
                    .calculateLineDistance(
                        LatLng(mRealVM.customerBean?.latitude ?: 0.0,
                            mRealVM.customerBean?.longitude ?: 0.0),
                        LatLng(
                            latitude,
                            longitude
                        )
                    ).toInt()
                if (distanceValue in 1 until distance) {
                    showToast("您当前的定位地址与客户联系地址距离${distance}米，不允许提交")
                    return
                }
            }
        }
        // Removes last attempt's entries before collectData possibly rebuilds collectionData; they
        // are re-added after visitType is set.
        visitParams.displayVerificationData.removeAll(collectionData)
        collectData()//收集真实陈列核实数据


        // typeSource 0 is sent as visit type "1" and every other typeSource as "0".
        visitParams.visitType = if (mRealVM.customerBean?.typeSource == 0) {
            "1" //意向客户
        } else {
            "0" //潜在客户
        }

        visitParams.displayVerificationData.addAll(collectionData)

        visitParams.longitude = longitude.toString()
        visitParams.latitude = latitude.toString()
        visitParams.customerId = mRealVM.customerBean?.customerId ?: ""
        visitParams.partnerMemberKey = LocalUserInfoManager.getMemberKey()
        //开
        visitParams.startTime = startTime
        //关
        visitParams.endTime = dateFormat.format(Date())
        // The elapsed time shown by the timer widget, with its parts joined by ':'.
        visitParams.timeCost = mBinding.fixedTimeWidget.getText(':')

        // Filled only for login type 2 when business info is stored; otherwise it is sent empty.
        visitParams.businessId =
            if (BaseInfoManager.getLoginType() == 2 && LocalBusinessInfoManager.getBusinessInfo() != null)
                LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: ""
            else ""

        if (visitParams.startTime.isNullOrEmpty()) {
            visitParams.startTime = dateFormat.format(Date())
        }

        // On success the customer list is told to refresh, and closeInventoryData drops any draft,
        // hides the floating window and finishes.
        mRealVM.inputVisitInfo(true, mUploadImgModel, visitParams) {
            showToast("拜访提交成功")
            //刷新客户列表数据
            BusProvider.getBus().post(CustomerRefreshEvent(1))
            closeInventoryData()
        }

    }

    /**
     * 拜访记录核实所有的数据
     */
    private fun collectData() {
        // When doActDisplayFlag is set, collectionData is left as it was, so the entries from the
        // last attempt are added back unchanged.
        if (mRealVM.doActDisplayFlag) {
            return
        }
        collectionData.clear()
        // With no display response, collectionData stays empty after the clear above.
        val response = mRealVM.monthActDisplayResponse ?: return
        val buffer = StringBuilder()
        // Last month's displays are tagged with displayMonths 1 and this month's with 0. One
        // buffer is reused and cleared before each item.
        response.lastMonthActDisplayList?.forEach {
            buffer.clear()
            collectionData.add(filterMonthActDisplayData(buffer, 1, it))
        }
        response.thisMonthActDisplayList?.forEach {
            buffer.clear()
            collectionData.add(filterMonthActDisplayData(buffer, 0, it))
        }
    }

    /**
     * Joins the commodity list with commas and strips the final one: ["A","B"] builds "A,B," and
     * gives "A,B". A null or empty list gives "". Null text fields become "" and uploadId is
     * passed through unchanged.
     */
    private fun filterMonthActDisplayData(buffer: StringBuilder, displayMonths: Int, it: MonthActDisplay): DisplayVerification {
        it.displayCommodityList?.forEach { commodity ->
            buffer.append("${commodity},")
        }
        return DisplayVerification(
            it.actDetailId ?: "",
            it.displayType ?: "",
            it.actId ?: "",
            it.displayClosePhotos ?: "",
            buffer.removeSuffix(",").toString(),
            displayMonths,
            it.displayPosition ?: "",
            it.displayRequire ?: "",
            it.displayRows ?: "",
            it.standardTypeName ?: "",
            it.displayCloseImage ?: "",
            it.uploadId
        )
    }

    /**
     * Confirming saves a draft and cancelling discards the visit. startTime is written into the
     * parameters first, so a resumed visit keeps its original start. For openType 0 the draft is
     * saved only from the success callback of temporaryInventoryCheckData; other open types save
     * it at once.
     */
    fun returnPage() {
        mDialog.setCancelVisible(true)
            .setTitle("温馨提示")
            .setTips("1、暂存本次拜访后，当天需要完成本次客户拜访，才能拜访其他客户。\n" +
                    "2、暂存的拜访数据，当天如果未继续完成拜访，第二天自动失效。", false)
            .setConformText("暂存拜访")
            .setOnClick {
                //把开始时间放在暂存的数据中
                mRealVM.mInputVisitInfoParams.startTime = startTime
                if (mRealVM.customerBean?.openType == 0) {
                    val typeSource = mRealVM.customerBean?.typeSource ?: 0
                    mRealVM.temporaryInventoryCheckData(if (typeSource == 0) 1 else 0,
                        mRealVM.customerBean?.customerId ?: "",
                        { handlerViewInfo() }) {

                    }
                } else {
                    handlerViewInfo()
                }
            }
            .setCancelText("放弃拜访")
            .setOnCancelClick {
                closeInventoryData()
            }.show()
    }

    /**
     * Asks the current screen to write its unsaved inputs into the shared parameters before they
     * are cached. VisitCustomerSecondFragment and other fragment types are not asked.
     */
    internal fun handlerViewInfo() {
        when (val fragment = getFragment()) {
            is VisitCustomerHomeFragment -> {
                fragment.collectTemporaryData()
            }
            is VisitCustomerCooperationIntentionFragment -> {
                fragment.collectTemporaryData()
            }
            is VisitCustomerFeedbackFragment -> {
                fragment.collectTemporaryData()
            }
        }
        temporaryLocalInventoryData()
    }

    /**
     * 暂存本地拜访数据
     */
    private fun temporaryLocalInventoryData() {
        // The customer and the parameters are saved together because onViewInit restores both from
        // this one entry.
        VisitDataCache.instance.saveData(
            LocalVisitInfo(
                visitInfo = mRealVM.customerBean,
                inputVisitInfoBean = mRealVM.mInputVisitInfoParams
            )
        )
        FloatWindow.get().show()
        finish()
    }

    /**
     * 关闭暂存的本地数据
     */
    private fun closeInventoryData() {
        // Runs on discard and after a successful submit. Removing the cached data is what lets
        // start() open a visit for another customer.
        VisitDataCache.instance.removeData()
        FloatWindow.get().hide()
        finish()
    }

    /**
     *负责解析和验证时间
     */
    private fun parseAndValidateDate(startTime: String?): DateTime {
        // A blank start time means no usable saved start. The current time is used and written
        // back to startTime so later submits agree with the timer.
        if (startTime.isNullOrBlank()) {
            log("DateValidation,Start date is null or empty")
            return DateTime.now().also {
                this.startTime = dateFormat.format(it.toDate())
            }
        }

        return try {
            // Uses the same pattern as dateFormat. Any parse failure falls through to the catch
            // and uses the current time.
            DateTime.parse(startTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
                .apply { log("DateValidation,success: ${this.toDate()}") }
        } catch (e: Exception) {
            log("DateValidation,Invalid date format: $startTime")
            DateTime.now().also {
                this.startTime = dateFormat.format(it.toDate())
            }
        }
    }


    /**
     *  拍照返回页面
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful camera returns are processed. The location fix (requested with an empty
        // message) is fetched on every return, and updateLocation runs even when the fix fails. In
        // that case handlerGeographicInformation receives null, shows a toast and skips the
        // watermark, but the upload still happens.
        if (resultCode == RESULT_OK) {
            mLocationViewModel.requestLocation(this, "", true) {
                updateLocation(requestCode, data, it.data)
                if (it.status != Status.Content) {
                    showToast("水印生成失败，请重新拍照${it.error?.message}")
                }
            }
        }
    }


    /**
     * Runs inside mRealVM.handlerUploadUrl, whose block can suspend, as the withContext calls
     * show. Each fragment branch checks the camera file and clears the fragment's reference when
     * the file is unusable. It then draws the watermark on the IO dispatcher before uploading, so
     * the uploaded file carries it. A null upload result becomes "". Request codes that a branch
     * does not list do nothing.
     */
    private fun updateLocation(requestCode: Int, data: Intent?, geographicInformation: GeographicInformation?) {
        val fragment = getFragment() ?: return
        mRealVM.handlerUploadUrl {
            when (fragment) {
                is VisitCustomerHomeFragment -> {
                    if (!handCameraFilePath(fragment.cameraFile)) {
                        fragment.cameraFile = null
                        return@handlerUploadUrl
                    }

                    val cameraAbsolutePath = fragment.cameraFile?.absolutePath ?: ""
                    withContext(Dispatchers.IO) {
                        handlerGeographicInformation(
                            geographicInformation,
                            arrayListOf(cameraAbsolutePath)
                        )
                    }

                    val uploadUrl = mRealVM.uploadUrl(cameraAbsolutePath, mUploadImgModel) ?: ""
                    when (requestCode) {
                        SELECT_PARTNER_COVER -> {
                            fragment.recognizeNotTerminalCover(arrayListOf(uploadUrl), SELECT_PARTNER_COVER)
                        }
                        // Only SELECT_COVER and SELECT_NOT_TERMINAL_COVER record the photo
                        // coordinates; submitParams then keeps them instead of the submit fix.
                        SELECT_COVER -> {
                            visitParams.photoLongitude = (geographicInformation?.longitude ?: 0.0).toString()
                            visitParams.photoLatitude = (geographicInformation?.latitude ?: 0.0).toString()

                            fragment.recognizeCover(arrayListOf(uploadUrl), SELECT_COVER)
                        }
                        SELECT_NOT_TERMINAL_COVER -> {
                            visitParams.photoLongitude = (geographicInformation?.longitude ?: 0.0).toString()
                            visitParams.photoLatitude = (geographicInformation?.latitude ?: 0.0).toString()

                            fragment.recognizeNotTerminalCover(arrayListOf(uploadUrl), SELECT_NOT_TERMINAL_COVER)
                        }
                        SELECT_ADAPTER_COVER -> {
                            fragment.recognizeCover(arrayListOf(uploadUrl), SELECT_ADAPTER_COVER)
                        }
                        SELECT_NOT_TERMINAL_ADAPTER_COVER -> {
                            fragment.recognizeNotTerminalCover(arrayListOf(uploadUrl), SELECT_NOT_TERMINAL_ADAPTER_COVER)
                        }
                    }
                }
                is VisitCustomerSecondFragment -> {
                    if (!handCameraFilePath(fragment.cameraFile)) {
                        fragment.cameraFile = null
                        return@handlerUploadUrl
                    }

                    val cameraAbsolutePath = fragment.cameraFile?.absolutePath ?: ""
                    withContext(Dispatchers.IO) {
                        handlerGeographicInformation(
                            geographicInformation,
                            arrayListOf(cameraAbsolutePath)
                        )
                    }

                    val uploadUrl = mRealVM.uploadUrl(cameraAbsolutePath, mUploadImgModel) ?: ""
                    when (requestCode) {
                        REQUEST_CODE_NEAR -> fragment.recognizeCover(uploadUrl)
                    }

                }
                is VisitCustomerFeedbackFragment -> {
                    if (!handCameraFilePath(fragment.mCameraFile)) {
                        fragment.mCameraFile = null
                        return@handlerUploadUrl
                    }

                    val cameraAbsolutePath = fragment.mCameraFile?.absolutePath ?: ""
                    withContext(Dispatchers.IO) {
                        handlerGeographicInformation(
                            geographicInformation,
                            arrayListOf(cameraAbsolutePath)
                        )
                    }

                    val uploadUrl = mRealVM.uploadUrl(cameraAbsolutePath, mUploadImgModel) ?: ""
                    when (requestCode) {
                        REQUEST_CODE_COMPETITORS -> {
                            fragment.recognizeCompetitorsCover(uploadUrl)
                        }
                        REQUEST_CODE_LEAVE_STORE -> {
                            fragment.recognizeLeaveStoreCover(uploadUrl)
                        }
                    }
                }
                is VisitCustomerCooperationIntentionFragment -> {
                    if (!handCameraFilePath(fragment.mCameraFile)) {
                        fragment.mCameraFile = null
                        return@handlerUploadUrl
                    }

                    val cameraAbsolutePath = fragment.mCameraFile?.absolutePath ?: ""
                    withContext(Dispatchers.IO) {
                        handlerGeographicInformation(
                            geographicInformation,
                            arrayListOf(cameraAbsolutePath)
                        )
                    }

                    val uploadUrl = mRealVM.uploadUrl(cameraAbsolutePath, mUploadImgModel) ?: ""
                    when (requestCode) {
                        REQUEST_CODE_COMPETITORS -> {
                            fragment.recognizeCompetitorsCover(uploadUrl)
                        }
                        REQUEST_CODE_LEAVE_STORE -> {
                            fragment.recognizeLeaveStoreCover(uploadUrl)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null file or a zero-length file fails the check, and a zero-length file is deleted.
     * Callers stop processing that photo when this returns false.
     */
    internal fun handCameraFilePath(file: File?): Boolean {
        if (file == null) {
            return false
        }
        if (file.length() <= 0) {
            file.delete()
            return false
        }
        return true
    }

    /**
     * Returns the destination currently shown inside the nav host in R.id.container, or null when
     * that host is not found.
     */
    private fun getFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.container)?.childFragmentManager?.primaryNavigationFragment
    }

    /**
     * Returns the distance in metres between the customer and the photo location. It returns 0
     * when the location is null, when customerBean is null, or when typeSource is not 1. The
     * organisation line joins five fields with '-', and missing fields are left empty, so all null
     * gives "----". The address joins five location parts with '/'.
     */
    internal fun handlerGeographicInformation(
        geographicInformation: GeographicInformation?,
        compressPathList: ArrayList<String>
    ): Int {
        var distance = 0
        if (geographicInformation == null) {
            showToast("定位服务没有开启，请在设置中打开定位服务开关")
            return distance
        }
        val organizedInfo = LocalUserInfoManager.getOrganizedInfo()
        //大区-省区-地区-分公司-办事处
        val unit = if (organizedInfo != null) {
            "${organizedInfo.area ?: ""}-${organizedInfo.region ?: ""}-${organizedInfo.provinceArea ?: ""}-${organizedInfo.company ?: ""}-${organizedInfo.branch ?: ""}"
        } else {
            ""
        }
        val time = TimeUtils.getInstance().getTimeFormat(
            TimeUtils.getInstance().nowDateTime.millis,
            "yyyy-MM-dd HH:mm:ss"
        )
        val address =
            geographicInformation.province + "/" + geographicInformation.city + "/" + geographicInformation.district + "/" + geographicInformation.street + "/" + geographicInformation.number
        // Only customers with typeSource 1 show their stored detail address and a distance on the
        // watermark.
        val detailAddress = if (mRealVM.customerBean?.typeSource == 1) {
            mRealVM.customerBean?.detailAddress ?: ""
        } else {
            ""
        }
        //意向客户拍照不需要距离
        if (mRealVM.customerBean?.typeSource == 1) {
            distance = AMapLocationUtil.getInstance().calculateLineDistance(
                LatLng(
                    mRealVM.customerBean?.latitude ?: 0.0,
                    mRealVM.customerBean?.longitude ?: 0.0
                ),
                LatLng(
                    geographicInformation.latitude ?: 0.0,
                    geographicInformation.longitude ?: 0.0
                )
            ).toInt()
        }

        if (mRealVM.customerBean == null) {
            showToast("获取客户信息异常")
            return distance
        }

        // Draws over each path in the list; updateLocation always passes exactly one. The draw
        // reuses that same path together with the shared time, unit, address, distance and
        // randomValue.
        compressPathList.forEach {
            val bitmap = ImageUtil.getBitmap(it)
            WaterMask.draw(
                this,
                bitmap,
                it,
                mParam.createVisitInfo(
                    VisitBean(
                        mRealVM.customerBean?.typeSource ?: 0,
                        unit,
                        detailAddress ,
                        address,
                        time!!,
                        distance.toString(),
                        geographicInformation.latitude ?: 0.0,
                        geographicInformation.longitude ?: 0.0,
                        mRealVM.randomValue ?: ""
                    )
                )
            )
        }
        return distance
    }

}
