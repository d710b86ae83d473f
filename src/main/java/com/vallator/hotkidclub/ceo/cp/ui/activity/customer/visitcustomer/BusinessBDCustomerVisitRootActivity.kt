/*
 * Runs one customer visit from entry to submission. onViewInit stamps the start time and reads the
 * customer passed by start into the view model. onEvent fetches location, configuration and
 * display data, and starts the on-screen timer. The navigation graph's fragments take photos
 * through onActivityResult, which watermarks each photo, measures the distance to the customer,
 * uploads it and hands the URL back to the fragment that asked for it. submitParams takes a fresh
 * location and then inputVisitInfo fills the shared InputVisitInfoBean held by the view model and
 * sends it; returnPage confirms before the screen closes.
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
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.DisplayVerification
import com.vallator.hotkidclub.ceo.cp.bean.MonthActDisplay
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.InputVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerSecondFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityNewCustomerVisitRootBinding
import com.vallator.hotkidclub.ceo.extension.gone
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date

class BusinessBDCustomerVisitRootActivity : BaseVMRepositoryMActivity<CustomerVisitInventoryViewModel, ActivityNewCustomerVisitRootBinding>(R.layout.activity_new_customer_visit_root) {
    /**
     * Request codes for photo capture; onActivityResult uses them to pick which recognize method
     * of the current fragment gets the uploaded URL.
     */
    companion object{
        const val SELECT_COVER = 0x64
        const val SELECT_ADAPTER_COVER = 0x66
        const val SELECT_PRODUCT_COVER = 0x68
        const val SELECT_ARRANGE_COVER = 0x69
        const val SELECT_OLD_PRODUCT_COVER = 0x6a
        const val SELECT_OLD_ARRANGE_COVER = 0x6b

        /**
         * The customer goes in under the extra key "CustomerInfo", which onViewInit reads back
         * with the same key.
         */
        fun start(activity: Activity, bean: VisitInfo){
            val intent = Intent(activity, BusinessBDCustomerVisitRootActivity::class.java)
            intent.putExtra("CustomerInfo",bean)
            activity.startActivity(intent)
        }
    }

    /**
     * Straight-line metres between the customer's stored coordinates and the device location,
     * overwritten by every photo handled in onActivityResult; inputVisitInfo checks it against the
     * configured limit.
     */
    var mDistance: Int = 0

    /**
     * Shared by startTime and endTime, so both go out in the same 19-character pattern.
     */
    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }

    val mLocationViewModel: LocationViewModel by lazy { getAppointViewModel(LocationViewModel::class.java) }

    val mUploadImgModel: ReportPriceViewModel by lazy { getAppointViewModel(ReportPriceViewModel::class.java) }

    private val mCommonViewModel: SmallCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }

    private val mParam: WaterMaskParamFactory by lazy { WaterMaskParamFactory(this) }

    /**
     * Set once in onViewInit, so the visit's start is when the screen was built, not when the
     * first location arrived.
     */
    private var startTime: String = ""

    /**
     * Filled by submitParams from the location taken at submit time, then copied into visitParams
     * by inputVisitInfo.
     */
    private var longitude: String = ""
    private var latitude: String = ""
    /**
     * Display verification entries built by collectData; kept between submit attempts so
     * inputVisitInfo can remove the previous batch from visitParams before adding the new one.
     */
    private val collectionData: ArrayList<DisplayVerification> by lazy { ArrayList() }

    private val mDialog: SmallCommonDialog.Builder by lazy { SmallCommonDialog.Builder(this) }

    /**
     * Always reads the view model's bean, so every write here lands in the same object that
     * mRealVM.inputVisitInfo receives.
     */
    val visitParams: InputVisitInfoBean
        get() = mRealVM.mInputVisitInfoParams

    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()

        with(mBinding.constraintTitleBar) {
            tvTitle.text = "录入拜访信息"
            ivBack.setOnClickListener { returnPage() }
            tvRight.text = "库存数量"
            tvRight.setOnClickListener {
                it.requestFocus()
                VisitCustomerInfoActivity.start(this@BusinessBDCustomerVisitRootActivity)
            }
            // The right-hand button gets its text, click handler and icon but is hidden straight
            // away; calling a show method on it is enough to bring it back.
            tvRight.gone()
            val drawable = getDrawable(R.drawable.icon_question_white)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.minimumHeight)
            tvRight.compoundDrawablePadding = 5
            tvRight.setCompoundDrawables(drawable, null, null, null)
        }
    }

    override fun onViewInit() {
        super.onViewInit()

        initToolBar()

        startTime = dateFormat.format(Date())

        // A missing extra or one of another type leaves customerBean unset, and onEvent then skips
        // all customer-specific loading.
        intent.getSerializableExtra("CustomerInfo")?.let {
            if(it is VisitInfo) {
                mRealVM.customerBean = it
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        mRealVM.customerBean?.let {
            if (it.typeSource == 1) {
                mCommonViewModel.getConfigure("customerAddDistance")

                // Here the navigation graph is set only for typeSource 1, and only after the
                // display query returns, so monthActDisplayResponse is in place before the first
                // fragment opens.
                mRealVM.queryActDisplayByCustomerId(it.customerId ?: "") { info ->
                    mRealVM.monthActDisplayResponse = info

                    // 初始化导航图
                    setCustomerVisitGraph()
                }
            }
        }

        dialogState(mLocationViewModel, this)
        // The first successful fix becomes mGeoInfo, which handlerGeographicInformation needs, and
        // it is also recorded as the visit's start coordinates.
        mLocationViewModel.requestLocation(this,"定位服务没有开启，请在设置中打开定位服务开关", true) {
            when(it.status) {
                Status.Content -> {
                    mRealVM.mGeoInfo = it.data
                    visitParams.startLongitude = (mRealVM.mGeoInfo?.longitude ?: 0.0).toString()
                    visitParams.startLatitude = (mRealVM.mGeoInfo?.latitude ?: 0.0).toString()
                }
                Status.Error -> it.error?.message?.log()
                Status.Toast -> it.error?.message?.showToast()
                else -> {}
            }
        }
        // The last argument maps typeSource 0 to 1 and any other value to 0, the same mapping that
        // inputVisitInfo uses for visitType.
        mRealVM.customerBean?.let {
            mRealVM.clearInventorySnapshotInfo(
                    "",
                    "",
                    it.customerId,
                    if (it.typeSource == 0) 1 else 0
            ) {}
        }
        // The timer started here is read back as timeCost when the visit is submitted.
        mBinding.fixedTimeWidget.startFixedThread()
    }

    /**
     * 初始化导航图
     */
    private fun setCustomerVisitGraph() {
        // Inflates the graph in code so the start destination can be replaced before it is
        // attached; it is set with null arguments.
        val controller = findNavController(R.id.container)
        val inflater = controller.navInflater
        val graph = inflater.inflate(R.navigation.nav_business_bd_visit_progress)
        graph.setStartDestination(R.id.fragment_customer_ready_customer)
        controller.setGraph(graph, null)
    }

    /**
     * 提交拜访信息
     */
    fun submitParams() {
        // A new location is requested on each submit, so the submitted coordinates reflect where
        // the user is at that moment, not where the visit started.
        mLocationViewModel.requestLocation(this,"定位服务没有开启，请在设置中打开定位服务开关", true) {
            if (it.status == Status.Content) {
                val long = (it.data?.longitude ?: 0.0).toString()
                val lat = (it.data?.latitude ?: 0.0).toString()

                if (long.isEmpty() && lat.isEmpty()) {
                    "请退出App，再次尝试提交".showToast()
                    return@requestLocation
                }
                longitude = long
                latitude = lat
                // Only empty fields are filled, so photo coordinates set by a SELECT_COVER capture
                // and start coordinates from onEvent are kept; the current fix is the fallback.
                if (visitParams.photoLongitude.isNullOrEmpty()) visitParams.photoLongitude = long
                if (visitParams.photoLatitude.isNullOrEmpty()) visitParams.photoLatitude = lat
                if (visitParams.startLongitude.isNullOrEmpty()) visitParams.startLongitude = long
                if (visitParams.startLatitude.isNullOrEmpty()) visitParams.startLatitude = lat

                inputVisitInfo()
            } else {
                "请确保位置权限和位置信息是打开状态，再次尝试提交".showToast()
            }
        }
    }

    /**
     * 录入拜访信息
     */
    private fun inputVisitInfo() {
        // The distance rule applies only when the user has the DB job, the limit is above 0 and
        // the customer's typeSource is 1. Example: limit 500 and mDistance 620 show a toast and
        // return; 480 goes on. The only configuration request in this class is
        // getConfigure("customerAddDistance") in onEvent.
        if (LocalUserInfoManager.isDBJob() && mCommonViewModel.distanceValue > 0) {
            mRealVM.customerBean?.let {
                if (it.typeSource == 1 && mDistance > mCommonViewModel.distanceValue) {
                    "您当前的定位地址与客户联系地址距离${mDistance}米，不允许提交".showToast()
                    return
                }
            }
        }

        // Drops the entries added by an earlier attempt, matched by equals, before collectData
        // rebuilds them, so repeated submits do not stack duplicates.
        visitParams.displayVerificationData.removeAll(collectionData)
        collectData()
        // typeSource 0 becomes "1"; any other value, or no customer, becomes "0".
        visitParams.visitType = if (mRealVM.customerBean?.typeSource == 0) "1" else "0"
        visitParams.displayVerificationData.addAll(collectionData)
        visitParams.longitude = longitude
        visitParams.latitude = latitude
        visitParams.customerId = mRealVM.customerBean?.customerId ?: ""
        visitParams.partnerMemberKey = LocalUserInfoManager.getMemberKey()
        visitParams.startTime = startTime
        visitParams.endTime = dateFormat.format(Date())
        // Elapsed time from the widget started in onEvent, with ':' as the separator.
        visitParams.timeCost = mBinding.fixedTimeWidget.getText(':')
        // Only login type 2 sends the stored business id; every other login type sends an empty
        // string.
        visitParams.businessId = if (2 == BaseInfoManager.getLoginType()) {
            LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: ""
        } else ""

        // On success the screen posts a refresh event with value 1 on the bus before it closes
        // itself.
        mRealVM.inputVisitInfo(true,mUploadImgModel, visitParams) {
            "拜访提交成功".showToast()
            BusProvider.getBus().post(CustomerRefreshEvent(1))

            // 关闭当前界面
            finish()
        }
    }

    /**
     * 收集数据
     */
    private fun collectData() {
        // When doActDisplayFlag is set the list is not rebuilt, so the previous batch is added
        // back unchanged.
        if(!mRealVM.doActDisplayFlag) {
            collectionData.clear()

            mRealVM.monthActDisplayResponse?.let {
                val buffer = StringBuilder()
                // Last month's items come first with displayMonth 1, then this month's with 0. The
                // shared buffer is cleared before each item because filterMonthActDisplayData only
                // appends to it.
                it.lastMonthActDisplayList?.forEach { its ->
                    buffer.clear()
                    collectionData.add(filterMonthActDisplayData(buffer, 1, its))
                }

                it.thisMonthActDisplayList?.forEach { its ->
                    buffer.clear()
                    collectionData.add(filterMonthActDisplayData(buffer, 0, its))
                }
            }
        }
    }

    /**
     * [buffer] 临时数据
     * [displayMonth] 月份（1：上月，0：本月）
     * [monthActDisplay] 月度陈列数据
     */
    private fun filterMonthActDisplayData(
            buffer: StringBuilder,
            displayMonth: Int,
            monthActDisplay: MonthActDisplay
    ): DisplayVerification {
        // Joins the commodity entries with commas. Example: [a, b] builds "a,b,", and removeSuffix
        // below gives "a,b"; an empty or null list gives "".
        monthActDisplay.displayCommodityList?.forEach { its ->
            buffer.append("$its,")
        }

        // Each null text field becomes "", while uploadId is passed through as it is.
        return DisplayVerification(monthActDisplay.actDetailId ?:"",
                monthActDisplay.displayType ?:"",
                monthActDisplay.actId ?:"",
                monthActDisplay.displayClosePhotos ?:"",
                buffer.removeSuffix(",").toString(),
                displayMonth,
                monthActDisplay.displayPosition ?:"",
                monthActDisplay.displayRequire ?:"",
                monthActDisplay.displayRows ?:"",
                monthActDisplay.standardTypeName ?:"",
                monthActDisplay.displayCloseImage ?:"",
                monthActDisplay.uploadId)
    }

    override fun onBackPressed() {
        returnPage()
    }

    /**
     * The dialog depends on the fragment currently shown. On VisitCustomerSecondFragment the user
     * may save the inventory check with temporaryInventoryCheckData, and the screen closes once it
     * calls back; elsewhere the only choices are to leave or to stay.
     */
    private fun returnPage() {
        mBinding.constraintTitleBar.ivBack.requestFocus()
        if(getFragment() is VisitCustomerSecondFragment) {
            mDialog.setCancelVisible(true).setTitle("退出确认").setTips("您尚未结束拜访，此时退出将导致盘点库存提交不成功，请确认是否暂存盘点数据，暂存数据仅当日有效，请及时操作结束拜访。",true)
                .setConformText("直接退出").setOnClick {
                    finish()
                }.setCancelText("暂存盘点").setOnCancelClick {
                    val customerVisitInventoryViewModel = mRealVM
                    customerVisitInventoryViewModel.temporaryInventoryCheckData(
                            0,
                            customerVisitInventoryViewModel.customerBean?.customerId ?: "") { finish() }
                }.show()
        } else {
            mDialog.setCancelVisible(true).setTitle("温馨提示").setTips("返回不会保存数据，是否确认直接退出？",true)
                .setConformText("确认").setOnClick {
                    finish()
                }.setCancelText("取消").setOnCancelClick {  }.show()
        }
    }

    override fun getViewModel(app: Application): CustomerVisitInventoryViewModel {
        return CustomerVisitInventoryViewModel(app)
    }

    /**
     * Runs for every result code. Each branch checks the fragment's cameraFile, and a missing or
     * zero-length file counts as a failed capture: it is deleted and cleared so it is not
     * uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = getFragment()
        fragment?.let {
            // The block given to handlerUploadUrl can suspend, which lets it switch to
            // Dispatchers.IO for the watermark and wait for the upload.
            mRealVM.handlerUploadUrl {
                when(it) {
                    is VisitCustomerReadyFragment -> {
                        val cameraFile = it.cameraFile ?: return@handlerUploadUrl
                        // 拍照失败
                        if(cameraFile.length() <= 0L) {
                            cameraFile.delete()
                            it.cameraFile = null
                            return@handlerUploadUrl
                        }

                        // 照片路径
                        val url = cameraFile.absolutePath ?: ""
                        val urlList = arrayListOf(url)
                        // The watermark is drawn on the file in place before it is uploaded, so
                        // the uploaded image carries the visit details; this also sets mDistance.
                        withContext(Dispatchers.IO) {
                            mDistance = handlerGeographicInformation(urlList)
                        }

                        // A failed upload yields "", which is still passed on to the fragment.
                        val mUrl = mRealVM.uploadUrl(url,mUploadImgModel) ?: ""
                        when(requestCode) {
                            SELECT_COVER -> {
                                it.recognizeCover(arrayListOf(mUrl), SELECT_COVER)

                                // Only the main cover capture records the photo coordinates,
                                // through a separate location request made after the upload.
                                mLocationViewModel.requestLocation(this@BusinessBDCustomerVisitRootActivity,"定位服务没有开启，请在设置中打开定位服务开关", true) { its ->
                                    if (its.status == Status.Content) {
                                        visitParams.photoLongitude = (its.data?.longitude ?: 0.0).toString()
                                        visitParams.photoLatitude = (its.data?.latitude ?: 0.0).toString()
                                    }
                                }
                            }
                            SELECT_ADAPTER_COVER -> {
                                it.recognizeCover(arrayListOf(mUrl), SELECT_ADAPTER_COVER)
                            }
                        }
                    }
                    is VisitCustomerCooperationIntentionBusinessBDFragment -> {
                        val cameraFile = it.cameraFile ?: return@handlerUploadUrl
                        // 拍照失败
                        if(cameraFile.length() <= 0L) {
                            cameraFile.delete()
                            it.cameraFile = null
                            return@handlerUploadUrl
                        }
                        // 照片路径
                        val url = cameraFile.absolutePath ?: ""

                        val urlList = arrayListOf(url)
                        withContext(Dispatchers.IO) {
                            mDistance = handlerGeographicInformation(urlList)
                        }

                        // Product and arrange captures share this fragment; the request code
                        // chooses which recognize method receives the URL.
                        val mUrl = mRealVM.uploadUrl(url,mUploadImgModel) ?: ""
                        when(requestCode) {
                            SELECT_PRODUCT_COVER -> it.recognizeProductCover(arrayListOf(mUrl))
                            SELECT_ARRANGE_COVER -> it.recognizeArrangeCover(arrayListOf(mUrl))
                        }
                    }
                    is VisitCustomerArrangePhotoBusinessBDFragment -> {
                        val cameraFile = it.cameraFile ?: return@handlerUploadUrl
                        // 拍照失败
                        if(cameraFile.length() <= 0L) {
                            cameraFile.delete()
                            it.cameraFile = null
                            return@handlerUploadUrl
                        }
                        // 照片路径
                        val url = cameraFile.absolutePath ?: ""

                        val urlList = arrayListOf(url)
                        withContext(Dispatchers.IO) {
                            mDistance = handlerGeographicInformation(urlList)
                        }

                        // Same flow as the previous branch, using the request codes for the old
                        // product and arrange photos.
                        val mUrl = mRealVM.uploadUrl(url,mUploadImgModel) ?: ""
                        when(requestCode) {
                            SELECT_OLD_PRODUCT_COVER -> it.recognizeProductCover(arrayListOf(mUrl))
                            SELECT_OLD_ARRANGE_COVER -> it.recognizeArrangeCover(arrayListOf(mUrl))
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 0 when there is no location yet, no customer, or the customer's typeSource is not 1.
     * Otherwise it returns the straight-line distance, truncated to whole metres. Missing customer
     * coordinates count as 0.0, which measures from the 0,0 point.
     */
    fun handlerGeographicInformation(compressPathList: ArrayList<String>): Int {
        var distance = 0

        if(mRealVM.mGeoInfo != null) {
            var region = ""
            LocalUserInfoManager.getOrganizedInfo()?.let {
                // Joins five organization fields with '-', so missing parts leave empty gaps, for
                // example "A-B---".
                region = "${it.area ?: ""}-${it.region ?: ""}-${it.provinceArea ?: ""}-${it.company ?: ""}-${it.branch ?: ""}"
            }

            // 拍照时间
            val time = TimeUtils.getInstance().nowDateTime.millis
            val date =  TimeUtils.getInstance().getTimeFormat(time, "yyyy-MM-dd HH:mm:ss") // 长度 19

            // 地址
            val address = "${mRealVM.mGeoInfo?.province}/${mRealVM.mGeoInfo?.city}/${mRealVM.mGeoInfo?.district}/${mRealVM.mGeoInfo?.street}/${mRealVM.mGeoInfo?.number}"
            // 联系地址
            var mAddress = ""
            mRealVM.customerBean?.let {
                if(it.typeSource == 1) {
                    mAddress = it.detailAddress ?: ""
                }
            }

            val mCustomerBean = mRealVM.customerBean
            if(mCustomerBean == null) {
                "获取客户信息异常".showToast()
            } else {
                if(mCustomerBean.typeSource == 1) {
                    distance = AMapLocationUtil.getInstance().calculateLineDistance(
                            LatLng(mCustomerBean.latitude ?: 0.0, mCustomerBean.longitude ?: 0.0),
                            LatLng(mRealVM.mGeoInfo?.latitude ?: 0.0, mRealVM.mGeoInfo?.longitude ?: 0.0)
                    ).toInt()
                }

                // Each path is watermarked in place with the same VisitBean, including the
                // distance just computed as text.
                compressPathList.forEach { its ->
                    // 加水印
                    WaterMask.draw(this, ImageUtil.getBitmap(its), its, mParam.createVisitInfo(
                            VisitBean(
                                    mCustomerBean.typeSource,
                                    region,
                                    mAddress,
                                    address,
                                    date,
                                    distance.toString(),
                                    mRealVM.mGeoInfo?.latitude ?: 0.0,
                                    mRealVM.mGeoInfo?.longitude ?: 0.0,
                                    mRealVM.randomValue
                            )
                    ))
                }
            }
        } else {
            "定位服务没有开启，请在设置中打开定位服务开关".showToast()
        }
        return distance
    }

    /**
     * The primary navigation fragment of the nav host is the destination currently shown, and
     * returnPage and onActivityResult branch on its type; the result is null if the host is
     * absent.
     */
    private fun getFragment() : Fragment? {
        val navHostFragment : Fragment? = supportFragmentManager.findFragmentById(R.id.container)
        return navHostFragment?.childFragmentManager?.primaryNavigationFragment
    }
}
