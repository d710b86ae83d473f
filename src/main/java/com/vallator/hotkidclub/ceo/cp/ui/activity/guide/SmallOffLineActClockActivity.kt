/*
 * Runs the clock-in screen for one offline brand activity, whose OfflineActBean arrives in the
 * launch intent. onEvent marks the activity's days on the calendar. Selecting a marked day loads
 * that day's clock info into either the single-day or the multi-session component. A clock tap
 * goes through a permission request and FaceLivenessExpActivity, then location, reverse geocoding
 * and watermarking of the returned image. The result is submitted through SmallOffLineViewModel,
 * after which the day is reloaded and an inventory prompt may appear. currentLocalDate,
 * mClockShifts and mActAddress are shared between these steps, so a clock attempt uses whatever
 * they hold when the image comes back.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.baidu.idl.face.platform.ui.utils.IntentUtils
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.FaceLivenessExpActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.bean.ActBrandClockBean
import com.vallator.hotkidclub.ceo.cp.bean.ActDetail
import com.vallator.hotkidclub.ceo.cp.bean.BrandActBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallOffLineViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityBrandClockBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalOfflineInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.BrandActInventoryReminderBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.AMapLocationUtil
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.photowatermask.ImageUtil
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMask
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMaskParamFactory
import java.text.SimpleDateFormat
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

/**
 * @Description: 品牌线下活动打卡
 */

class SmallOffLineActClockActivity :
    BaseVMRepositoryMActivity<SmallOffLineViewModel, ActivityBrandClockBinding>(R.layout.activity_brand_clock),
    CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Set only in onViewInit, to the current date from TimeUtils. Selecting another calendar day
     * does not change it, so the submitted clockDate and the refresh after a clock always use this
     * date.
     */
    private var currentLocalDate: LocalDate? = null
    /**
     * 0 selects componentDay and any other value selects componentSession. Only updateView writes
     * it, and a null item resets it to 0.
     */
    private var mAttendanceMode = 0

    /**
     * 定位VM
     */
    private val mLocationViewModel by lazy { getAppointViewModel(LocationViewModel::class.java) }

    /**
     * 图片上传VM
     */
    private val mUploadImgModel by lazy { getAppointViewModel(ReportPriceViewModel::class.java) }

    /**
     * 收到的活动详情
     */
    private val mOfflineActBean by lazy {
        // The safe cast gives null when the extra is missing or of another type. Every later use
        // then falls back, for example actId to "" and the inventory dialogs to doing nothing.
        intent?.getParcelableExtra<Parcelable>("bean") as? OfflineActBean
    }

    /**
     * 图片水印
     */
    private val mParam by lazy { WaterMaskParamFactory(this) }

    /**
     * 需要打卡的日期
     */
    private val mSchemeClick = "click"

    /**
     * 打卡班次
     */
    private var mClockShifts = ""

    /**
     * 活动地址
     */
    private var mActAddress = ""

    /**
     * 选择拍照结果
     */
    private val attendanceClockCardRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Only result code 189 carrying data is handled. Any other result, including a
                // cancelled launch, is silently ignored.
                189 -> {
                    result.data?.let { data ->
                        IntentUtils.getInstance().release()
                        // An empty crop path stops the flow before location is requested, so no
                        // watermark is drawn and nothing is submitted.
                        val cropImg = data.getStringExtra("cropImg") ?: ""
                        if (cropImg.isEmpty()) {
                            showToast("图片保存失败")
                            return@let
                        }
                        // 定位
                        mLocationViewModel.requestLocation(
                            this,
                            "",
                            true
                        ) { locationResult ->
                            if (locationResult.status == Status.Content) {
                                // Missing location data becomes 0.0 for both coordinates, and
                                // reverse geocoding still runs with those values.
                                val latitude: Double = locationResult.data?.latitude ?: 0.0
                                val longitude: Double = locationResult.data?.longitude ?: 0.0
                                // The fourth callback value is the street string from
                                // getFromLocationAsyn. It is named streetNumber here and stored as
                                // part of clockLocation.
                                getFromLocationAsyn(
                                    latitude,
                                    longitude
                                ) { province, city, district, streetNumber ->
                                    locationResult.data?.let {
                                        // The watermark uses the address fields of the location
                                        // result, not the geocoded strings. It is drawn onto the
                                        // image file at cropImg, the same path that is later
                                        // submitted as clockImages.
                                        WaterMask.draw(
                                            this,
                                            ImageUtil.getBitmap(cropImg),
                                            cropImg,
                                            mParam.createUserInfo(
                                                it.province,
                                                it.city,
                                                it.district,
                                                it.street,
                                                it.number
                                            ),
                                            true
                                        )
                                        // The whole bean is built only if locationResult.data is
                                        // non-null. A Content status with null data skips the
                                        // watermark and the submission without any message.
                                        val bean = ActBrandClockBean()
                                        bean.actId = mOfflineActBean?.actId ?: ""
                                        bean.clockDate =
                                            currentLocalDate?.toString("yyyy-MM-dd") ?: ""
                                        bean.clockImages = cropImg
                                        // Concatenates the geocoded province, city, district and
                                        // street with the location result's own street and number,
                                        // with no separators; a null street or number counts as "".
                                        // For example, "P", "C", "D", "S" plus street "T" and number
                                        // "9" give "PCDST9".
                                        bean.clockLocation = "$province$city$district$streetNumber${it.street ?: ""}${it.number ?: ""}"
                                        bean.clockShifts = mClockShifts
                                        bean.latitude = it.latitude.toString()
                                        bean.longitude = it.longitude.toString()
                                        bean.actAddress = mActAddress
                                        bean.memberId = getMemberId()
                                        bean.mobileNumber = getMobileNumber()
                                        // Always sent empty. The shown code never fills in a local
                                        // clock time.
                                        bean.clockTime = ""
                                        // On failure the error text is shown as a toast. On
                                        // success the day is reloaded first and then
                                        // handleClockDialog decides on the inventory prompt from
                                        // the response flags.
                                        mRealVM.playBrandActClock(
                                            mUploadImgModel,
                                            bean,
                                            { showToast(it) },
                                            { response ->
                                                val curDayStr =
                                                    currentLocalDate?.toString("yyyy-MM-dd") ?: ""
                                                // Reloads currentLocalDate, not the day currently
                                                // selected in the calendar.
                                                dayTimeDetail(curDayStr)
                                                handleClockDialog(response)
                                            })
                                    }
                                }
                            } else {
                                // A failed location request with no error message shows nothing.
                                locationResult.error?.message?.let { showToast(it) }
                            }
                        }
                    }
                }
            }
        }

    /**
     * Static entry point, so callers need not know the extra key that mOfflineActBean reads.
     */
    companion object {
        /**
         * 启动
         * @param context 上下文
         */
        @JvmStatic
        fun start(context: Context, bean: OfflineActBean?) {
            // The cast to Parcelable? picks the Parcelable overload of putExtra. A null bean is
            // put as a null extra, and the activity then reads it back as null.
            val starter = Intent(context, SmallOffLineActClockActivity::class.java)
                .putExtra("bean", bean as Parcelable?)
            context.startActivity(starter)
        }
    }

    private fun initTitle() {
        // Dark status-bar text on white, with the title bar pushed below the status bar by its
        // margin.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "活动打卡"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { v ->
            if (doubleClick(v!!)) return@setOnClickListener
            finish()
        }
    }

    /**
     * 添加viewModel范型
     */
    override fun getViewModel(app: Application): SmallOffLineViewModel {
        // The base class uses this instance as mRealVM, which carries the clock-info and
        // clock-submit calls.
        return SmallOffLineViewModel(app)
    }

    /**
     * Listeners are attached here, before onEvent scrolls the calendar, so that scroll can reach
     * onCalendarSelect.
     */
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.calendarView.setOnCalendarSelectListener(this)
        mBinding.calendarView.setOnMonthChangeListener(this)
        currentLocalDate = TimeUtils.getInstance().getNowLocalData()
        // Shows the year and month of today. onEvent overwrites this same view with the activity
        // name when a bean is present.
        mBinding.tvName.text = currentLocalDate?.toString("yyyy年MM月")
        mBinding.imgLeft.setOnClickListener { v ->
            if (doubleClick(v!!)) return@setOnClickListener
            mBinding.calendarView.scrollToPre()
        }
        mBinding.imgRight.setOnClickListener { v ->
            if (doubleClick(v!!)) return@setOnClickListener
            mBinding.calendarView.scrollToNext()
        }
        // Both components start hidden until updateView picks one. Their clock buttons both route
        // to refreshClockCard with the shift type they pass in.
        mBinding.componentDay.run {
            gone()
            setActivity(mActivity)
            setRefreshClockCardOnClick { type ->
                refreshClockCard(type)
            }
        }
        mBinding.componentSession.run {
            gone()
            setActivity(mActivity)
            setRefreshClockCardOnClick { type ->
                refreshClockCard(type)
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Ties the location view model's loading state to this activity's dialog handling.
        dialogState(mLocationViewModel, this)
        mOfflineActBean?.run {
            // Computed once from currentLocalDate. The same address is sent with every clock and
            // day query while the screen is open.
            mActAddress = handlerActAddress(currentLocalDate)
            mBinding.run {
                tvName.text = actName ?: ""
                // One line per ActDetail, built by convertStringBuff, under a fixed heading.
                tvApplyDate.text = "应打卡日期：\n" + convertStringBuff(actDetails?.filterNotNull() ?: listOf())

                // Each actDays entry must match yyyy-MM-dd. parseLocalDate throws on any entry
                // that does not.
                val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
                val hashMap = HashMap<String, Calendar>()
                actDays?.forEach { dateString ->
                    val actDaysDate = formatter.parseLocalDate(dateString)
                    actDaysDate.run {
                        // The key is the string form of a scheme Calendar, and the value is an
                        // equal Calendar carrying the "click" scheme. onCalendarSelect later
                        // recognises a marked day by that scheme text.
                        hashMap[getSchemeCalendar(
                            year,
                            monthOfYear,
                            dayOfMonth,
                            0xFFBC13F0,
                            mSchemeClick
                        ).toString()] =
                            getSchemeCalendar(year, monthOfYear, dayOfMonth, 0xFFBC13F0, mSchemeClick)
                        // Called after every insert with the growing map, so the last call holds
                        // all activity days.
                        calendarView.setSchemeDate(hashMap)
                    }
                }
            }
        }
        currentLocalDate?.run {
            // Moves the calendar to today after the scheme dates are set.
            mBinding.calendarView.scrollToCalendar(year, monthOfYear, dayOfMonth)
        }
    }

    /**
     * Formats each detail's duty range from yyyy-MM-dd to yyyy年MM月dd日, joined with "~", one range
     * per line.
     */
    private fun convertStringBuff(dateList: List<ActDetail>): String {
        val stringBuilder = buildString(16) {
            dateList.forEach {
                val startDate = it?.dutyStartDate?.let { d -> convertDateFormat(d) } ?: ""
                val endDate = it?.dutyEndDate?.let { d -> convertDateFormat(d) } ?: ""
                append("$startDate~$endDate").append("\n")
            }
        }
        // Drops the newline after the last range. An empty list gives an empty string.
        return stringBuilder.removeSuffix("\n")
    }

    /**
     * 单日打卡详情
     */
    private fun dayTimeDetail(curDayStr: String) {
        // Queries clock info for one yyyy-MM-dd day. The request carries the activity id,
        // mActAddress and the login-dependent mobile and member id.
        val mMobileNumber = getMobileNumber()
        val mMemberId = getMemberId()
        mRealVM.getBrandActCockInfo(
            curDayStr,
            mOfflineActBean?.actId ?: "",
            mMobileNumber,
            mActAddress,
            mMemberId,
            {
                // A failed query still shows the single-day component with no data, so a previous
                // day's details are not left on screen.
                updateView(null)
            },
            { item -> updateView(item) }
        )
    }

    /**
     * 单日 or 按多段
     */
    private fun updateView(item: BrandActBean?) {
        mAttendanceMode = item?.attendanceMode ?: 0
        // Both components are hidden first so that exactly one is visible afterwards.
        mBinding.componentDay.gone()
        mBinding.componentSession.gone()
        if (mAttendanceMode == 0) {
            mBinding.componentDay.visible()
            mBinding.componentDay.updateView(item)
        } else {
            mBinding.componentSession.visible()
            mBinding.componentSession.updateView(item)
        }
    }

    private fun refreshClockCard(type: String) {
        // Stored before the permission request. It is read again only when the face result
        // returns, both for clockShifts and in handleClockDialog.
        mClockShifts = type
        // Camera and both location permissions are requested together, along with whatever
        // PermissionsAdapter adds for read/write. All must be granted for onGranted to run.
        PermissionsAdapter.with(this)
            .permission(
                PermissionsAdapter.getReadWritePermission(
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
            .request(object : PermissionsAdapter.OnPermissionCallback {
                override fun onGranted(permissions: List<String>?) {
                    val intent = Intent(
                        this@SmallOffLineActClockActivity,
                        FaceLivenessExpActivity::class.java
                    )
                    // The result comes back through attendanceClockCardRegisterActivity, which
                    // continues with location and submission.
                    attendanceClockCardRegisterActivity.launch(intent)
                }

                override fun onDenied(permissions: List<String>?) {
                    showToast(getString(R.string.granted_faild))
                }
            })
    }

    /**
     * 处理打卡弹窗
     */
    private fun handleClockDialog(response: BrandActInventoryReminderBean?) {
        // Shift "0" or "3" counts as a start clock and checks inventoryPopUpFlag. Every other
        // value checks inventoryEndPopUpFlag, so "1" shows the end-inventory prompt when that flag
        // is 1. A null response shows nothing.
        when (mClockShifts) {
            "0", "3" -> { //开始
                if (response?.inventoryPopUpFlag == 1) showGoWorkDialog()
            }
            else -> {
                if (response?.inventoryEndPopUpFlag == 1) showOffWorkDialog()
            }
        }
    }

    /**
     * Styles a time label and a status badge from clockStatus. 0 means not clocked, 1 normal, 2
     * late and 3 early leave, and any other value hides both views.
     */
    private fun convertStateStr(
        clockDateFlag: Int,
        clockTimeTv: TextView,
        clockTime: String,
        clockStatusTv: ShapeTextView,
        clockStatus: Int,
    ) {
        clockTimeTv.visible()
        clockStatusTv.visible()
        when (clockStatus) {
            0 -> {
                clockTimeTv.text = ""
                clockStatusTv.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this, R.color.color_FFF2E5))
                    .intoBackground()
                clockStatusTv.textColorBuilder.setTextColor(ContextCompat.getColor(this, R.color.color_FF8000))
                    .intoTextColor()
                clockStatusTv.text = "未打卡"
                // For status 0 the badge is hidden when clockDateFlag is 1 and shown for any other
                // flag.
                clockStatusTv.visibility =
                    if (1 == clockDateFlag) View.GONE else View.VISIBLE
            }
            1 -> {
                // Shows only the HH:mm:ss part of the clock time. It is empty when the time string
                // does not parse.
                clockTimeTv.text = clockTime.convertDateYeahFormat()
                clockTimeTv.setTextColor(ContextCompat.getColor(this, R.color.color_416FFC))
                clockStatusTv.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this, R.color.color_ECF0FE))
                    .intoBackground()
                clockStatusTv.textColorBuilder.setTextColor(ContextCompat.getColor(this, R.color.color_416FFC))
                    .intoTextColor()
                clockStatusTv.text = "正常"
            }
            2 -> {
                clockTimeTv.text = clockTime.convertDateYeahFormat()
                clockTimeTv.setTextColor(ContextCompat.getColor(this, R.color.color_FF8000))
                clockStatusTv.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this, R.color.color_FFF2E5))
                    .intoBackground()
                clockStatusTv.textColorBuilder.setTextColor(ContextCompat.getColor(this, R.color.color_FF8000))
                    .intoTextColor()
                clockStatusTv.text = "迟到"
            }
            3 -> {
                clockTimeTv.text = clockTime.convertDateYeahFormat()
                clockTimeTv.setTextColor(ContextCompat.getColor(this, R.color.color_FF8000))
                clockStatusTv.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this, R.color.color_FFF2E5))
                    .intoBackground()
                clockStatusTv.textColorBuilder.setTextColor(ContextCompat.getColor(this, R.color.color_FF8000))
                    .intoTextColor()
                clockStatusTv.text = "早退"
            }
            else -> {
                clockTimeTv.gone()
                clockStatusTv.gone()
                clockTimeTv.text = ""
                clockStatusTv.text = ""
            }
        }
    }

    /**
     * Flag 0 hides and disables the clock view, and flag 2 shows it disabled. Flag 1 shows it
     * enabled only while clockStatus is 0 and hides it otherwise. Any other flag leaves the view
     * unchanged.
     */
    private fun handleClockStatus(clockDateFlag: Int, clockStatus: Int, clockTv: TextView) {
        when (clockDateFlag) {
            0 -> {
                clockTv.gone()
                clockTv.isEnabled = false
            }
            1 -> {
                if (clockStatus == 0) { //未打卡
                    clockTv.visible()
                    clockTv.isEnabled = true
                } else {
                    clockTv.gone()
                    clockTv.isEnabled = false
                }
            }
            2 -> {
                clockTv.visible()
                clockTv.isEnabled = false
            }
        }
    }

    private fun handlerPhotoClickView(imageView: ImageView, photoUrl: String) {
        // The image view is hidden for an empty URL, but its click listener is still attached.
        imageView.loadNetUrl(photoUrl)
        imageView.visibility = if (photoUrl.isNotEmpty()) View.VISIBLE else View.GONE
        imageView.setOnClickListener { v ->
            if (doubleClick(v!!)) return@setOnClickListener
            // Opens the viewer with this single URL at index 0.
            LookBigImgActivity.start(this, arrayListOf(photoUrl), 0)
        }
    }

    private fun calendarToDateString(calendar: Calendar): String {
        // Formats the calendar's millisecond value in the device's default time zone into
        // yyyy-MM-dd, the form dayTimeDetail sends.
        val date = calendar.timeInMillis
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    /**
     * There is no catch here, so a string that is not yyyy-MM-dd throws to the caller.
     */
    private fun convertDateFormat(dateTimeStr:String):String{
        val inputFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        val date = inputFormatter.parseLocalDate(dateTimeStr)
        val outputFormatter = DateTimeFormat.forPattern("yyyy年MM月dd日")
        return date.toString(outputFormatter)
    }

    /**
     * Takes a "yyyy-MM-dd HH:mm:ss" string and keeps the time, so a value ending in 08:30:05 gives
     * "08:30:05". Any parse failure is printed and gives "".
     */
    private fun String.convertDateYeahFormat(): String {
        return try {
            val inputFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            val dateTime = LocalDateTime.parse(this, inputFormatter)
            val outputFormatter = DateTimeFormat.forPattern("HH:mm:ss")
            dateTime.toString(outputFormatter)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 上班弹窗
     */
    private fun showGoWorkDialog() {
        // Prompt after a start clock. Its button opens the start-of-day inventory screen for this
        // activity, and does nothing when there is no bean.
        SmallCommonDialog.Builder(this)
            .setTitle("库存盘点提醒")
            .setTips("上班打卡成功!\n请完成今日活动初始库存盘点")
            .setConformText("立即完成")
            .setCloseVisible(true)
            .setOnClick {
                mOfflineActBean?.run {
                    startActivity(
                        SmallDailyStartInventoryActivity.startIntent(
                            this@SmallOffLineActClockActivity, this
                        )
                    )
                }
            }
            .show()
    }

    /**
     * 下班弹窗
     */
    private fun showOffWorkDialog() {
        // Prompt after an end clock. Its button opens the end-of-day inventory screen for this
        // activity.
        SmallCommonDialog.Builder(this)
            .setTitle("库存盘点提醒")
            .setTips("下班打卡成功!\n请完成今日活动结束库存盘点")
            .setConformText("立即完成")
            .setCloseVisible(true)
            .setOnClick {
                mOfflineActBean?.run {
                    startActivity(
                        SmallDailyEndInventoryActivity.startIntent(
                            this@SmallOffLineActClockActivity,
                            this
                        )
                    )
                }
            }
            .show()
    }

    private fun convertStrFormat(str: String): String {
        // Keeps at most the first five characters, so "08:30:05" becomes "08:30". Strings shorter
        // than five characters come back unchanged.
        return if (str.length >= 5) str.substring(0, 5) else str
    }

    /**
     * 获取手机号
     */
    private fun getMobileNumber(): String {
        // Login type 3 reads the offline store. Any other type reads the user store, and the !!
        // throws a NullPointerException when that number is null.
        return if (BaseInfoManager.getLoginType() == 3) LocalOfflineInfoManager.getMobileNumber() else LocalUserInfoManager.getMobileNumber()!!
    }

    /**
     * 获取商户ID or 用户会员id
     */
    private fun getMemberId(): String {
        // Login type 3 uses the offline business id, or "" when absent. Other types use the member
        // key, which throws when null.
        return if (BaseInfoManager.getLoginType() == 3) LocalOfflineInfoManager.getOffLineInfo().businessId
            ?: "" else LocalUserInfoManager.getMemberKey()!!
    }

    /**
     * 逆地理编码
     */
    private fun getFromLocationAsyn(
        latitude: Double,
        longitude: Double,
        onSuccess: (String, String, String, String) -> Unit
    ) {
        // If reverse geocoding fails, onSuccess is never called; the error is shown as a toast
        // and the clock flow stops without submitting.
        AMapLocationUtil.getInstance().getFromLocationAsyn(
            mActivity,
            latitude,
            longitude,
            object : AMapLocationUtil.OnRegeoCodeListener {
                override fun onRegeoCodeSearched(
                    provinceStr: String,
                    cityStr: String,
                    districtStr: String,
                    township: String,
                    streetStr: String,
                    number: String
                ) {
                    onSuccess(provinceStr, cityStr, districtStr, streetStr)
                }

                override fun onFail(errorMessage: String?) {
                    showToast(errorMessage ?: "地址解析失败")
                }
            }
        )
    }

    /**
     * Builds a calendar-view day with a scheme colour and text, used both as a map value and
     * through toString as its key.
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Long,
        text: String
    ): Calendar {
        val calendar = Calendar().apply {
            this.year = year
            this.month = month
            this.day = day
            // A colour literal such as 0xFFBC13F0 is larger than Int.MAX_VALUE, so it is passed as
            // a Long. toInt keeps its low 32 bits.
            schemeColor = color.toInt()
            scheme = text
        }
        return calendar
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        calendar?.run {
            // Only days whose scheme equals mSchemeClick load clock info. Unmarked days show the
            // empty single-day view, and a null calendar changes nothing.
            if (!scheme.isNullOrEmpty() && mSchemeClick == scheme) {
                val curDayStr = calendarToDateString(calendar)
                dayTimeDetail(curDayStr)
            } else {
                updateView(null)
            }
        }
    }

    /**
     * Required by OnCalendarSelectListener. Out-of-range days are ignored.
     */
    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    /**
     * Required by OnMonthChangeListener. Month changes do not update any state here.
     */
    override fun onMonthChange(year: Int, month: Int) {

    }
}
