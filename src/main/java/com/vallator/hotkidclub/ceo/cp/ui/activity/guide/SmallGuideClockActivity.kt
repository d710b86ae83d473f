/*
 * Lets a guide clock in and out of an activity's morning and afternoon shifts, and shows the clock
 * records for the day picked on a month calendar. Days of the activity are marked on the calendar
 * in onEvent, and picking a marked day loads that day's record through dayTimeDetail into
 * updateView. A clock button stores the half-day and shift in mClockType and mClockShifts, asks
 * for camera permission and opens face liveness. The face photo, a location fix and a watermark
 * then become a ClockBean sent by playActClock. On success the day is reloaded and an inventory
 * reminder may open a dialog to the inventory or POS screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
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
import com.vallator.hotkidclub.ceo.cp.bean.ClockBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.InventoryParamBean
import com.vallator.hotkidclub.ceo.cp.bean.SaveActCockInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityClockBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.photowatermask.ImageUtil
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMask
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMaskParamFactory
import java.text.SimpleDateFormat
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class SmallGuideClockActivity :
    BaseVMRepositoryMActivity<SmallGuideMainViewModel, ActivityClockBinding>(R.layout.activity_clock),
    CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    companion object {

        @JvmStatic
        fun start(
            context: Context,
            bean: GuideActBean
        ) {
            // The extra key "bean" must match the key read by mGuideActBean, or the screen opens
            // with no activity data.
            context.startActivity(Intent(context, SmallGuideClockActivity::class.java).apply {
                putExtra("bean", bean)
            })
        }
    }

    /**
     * 定位VIewModel
     */
    private val mLocationViewModel: LocationViewModel by lazy {
        getAppointViewModel(LocationViewModel::class.java)
    }

    /**
     * 上传图片VIewModel
     */
    private val mUploadImgModel: ReportPriceViewModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    /**
     * 导购活动实体
     */
    private val mGuideActBean: GuideActBean? by lazy {
        // Stays null when the screen is opened without the "bean" extra; every use falls back to
        // empty strings or skips its work.
        intent?.getParcelableExtra("bean")
    }

    /**
     * 水印相机参数构造类
     */
    private val mParam by lazy {
        // Built on first use, which is the first watermark drawn after a successful location fix.
        WaterMaskParamFactory(this)
    }

    /**
     * Scheme Click
     */
    private val mSchemeClick = "click"

    /**
     * 标识是上班打卡还是下班打卡
     */
    private var mClockShifts = ""

    /**
     * 上午打卡还是下午打卡
     */
    private var mClockType = ""

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started; launching from refreshClockCard would fail
     * otherwise.
     */
    private val attendanceClockCardRegisterActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as a cancelled face check, is ignored without a message.
            if (it.resultCode == 189) {
                it.data?.let { data ->
                    //人脸识别资源释放
                    IntentUtils.getInstance().release()
                    //获取裁剪保存后的头像地址
                    val headUrl = data.getStringExtra("cropImg") ?: ""
                    // A missing or empty "cropImg" extra ends the flow with a toast, so no
                    // location request or clock call is made.
                    if (headUrl.isEmpty()) {
                        "图片保存失败".showToast()
                        return@registerForActivityResult
                    }
                    //定位当前位置
                    mLocationViewModel.requestLocation(
                        this,
                        "定位服务没有开启，请在设置中打开定位服务开关", true
                    ) { locationResource ->
                        if (locationResource.status == Status.Content) {
                            // A Content status with no data ends the flow silently, without a
                            // toast.
                            val locationBean = locationResource.data ?: return@requestLocation
                            //显示水印
                            WaterMask.draw(
                                this@SmallGuideClockActivity, ImageUtil.getBitmap(headUrl),
                                headUrl, mParam.createUserInfo(
                                    locationBean.province,
                                    locationBean.city,
                                    locationBean.district,
                                    locationBean.street,
                                    locationBean.number
                                ), true
                            )

                            //请求后台打卡
                            ClockBean().apply {
                                // Missing activity data gives actId "" and partnerMemberKey "",
                                // and the request is still sent.
                                actId = (mGuideActBean?.actId ?: "").toString()
                                city = locationBean.city ?: ""
                                // The clock date is the date captured in onViewInit, not the day
                                // picked on the calendar.
                                clockDate = currentLocalDate?.toString() ?: ""
                                clockImages = headUrl
                                // Joined with no separators; a null part counts as "", like the
                                // single fields below.
                                clockLocation =
                                    (locationBean.province ?: "") + (locationBean.city ?: "") + (locationBean.district ?: "") + (locationBean.street ?: "") + (locationBean.number ?: "")
                                clockShifts = mClockShifts
                                clockType = mClockType
                                guideMemberKey = LocalUserInfoManager.getMemberKey()
                                latitude = locationBean.latitude.toString()
                                longitude = locationBean.longitude.toString()
                                partnerMemberKey = mGuideActBean?.partnerMemberKey ?: ""
                                province = locationBean.province ?: ""
                                district = locationBean.district ?: ""
                                street = locationBean.street ?: ""
                            }.also { bean ->
                                mRealVM.playActClock(mUploadImgModel, bean, { it.showToast() }) {
                                    queryActReminder(bean)
                                    //刷新数据
                                    dayTimeDetail(currentLocalDate?.toString() ?: "")
                                }
                            }
                        } else {
                            locationResource.error?.message?.showToast()
                        }
                    }
                }
            }
        }

    /**
     * Filled in onViewInit from TimeUtils; it is the clock date, the day the calendar scrolls to
     * in onEvent and the day reloaded after a clock.
     */
    private var currentLocalDate: LocalDate? = null

    /**
     * Wires the title, the calendar listeners, the month arrows and the four clock buttons; the
     * activity data itself is bound later in onEvent.
     */
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.calendarView.setOnCalendarSelectListener(this)
        mBinding.calendarView.setOnMonthChangeListener(this)
        currentLocalDate = TimeUtils.getInstance().getNowLocalData()
        // Shows the current year and month here, but onEvent overwrites tvName with the activity
        // name when a bean is present.
        mBinding.tvName.text = currentLocalDate?.toString("yyyy年MM月")
        mBinding.imgLeft.setOnClickListener {
            // When doubleClick() reports true the tap is dropped, so a fast repeat does not scroll
            // twice.
            if (it.doubleClick()) return@setOnClickListener
            mBinding.calendarView.scrollToPre()
        }
        mBinding.imgRight.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            mBinding.calendarView.scrollToNext()
        }
        with(mBinding) {
            //上班打卡
            tvMorningGoWorkClock.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                refreshClockCard("0", "0")
            }

            //下班打卡
            tvMorningOffWorkClock.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                refreshClockCard("0", "1")
            }

            //上班打卡
            tvAfternoonGoWorkClock.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                refreshClockCard("1", "0")
            }

            //下班打卡
            tvAfternoonOffWorkClock.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                refreshClockCard("1", "1")
            }
        }
    }

    /**
     * Binds the activity name, the shift summary, the fixed rule text and the calendar highlights,
     * then scrolls the calendar to today.
     */
    override fun onEvent() {
        super.onEvent()
        dialogState(mLocationViewModel, this)

        mGuideActBean?.let { bean ->
            with(mBinding) {
                tvName.text = bean.actName ?: ""
                // A missing details list gives the label with an empty summary below it.
                tvApplyDate.text = "应打卡日期：\n${convertStringBuff(bean.details ?: emptyList())}"
                tvClockRule.text = "打卡要求：每场次至少出勤4小时，每4小时需完成上下班2次打卡，如“未打卡或迟到/早退”，不计算薪资"
                val mFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
                // The map is keyed by each Calendar's toString(), so a day listed twice in actDays
                // is marked once.
                val map: MutableMap<String, Calendar> = HashMap()
                //设置活动期间是高光
                bean.actDays?.forEach {
                    LocalDate.parse(it, mFormatter)?.let { actDay ->
                        val date = getSchemeCalendar(
                            actDay.year,
                            actDay.monthOfYear,
                            actDay.dayOfMonth,
                            0xFFBC13F0,
                            mSchemeClick
                        )
                        map[date.toString()] = date
                        // The whole map is passed again on each pass, so the final call holds
                        // every parsed activity day.
                        mBinding.calendarView.setSchemeDate(map)
                    }
                }
            }
        }

        // If no date was captured, the calendar is not scrolled.
        currentLocalDate?.let {
            mBinding.calendarView.scrollToCalendar(it.year, it.monthOfYear, it.dayOfMonth)
        }
    }

    /**
     * 初始化Title
     */
    private fun initTitle() {
        // Makes the status bar white with dark icons and pushes the title bar below it;
        // titleBarMarginTop needs the id of the included title bar.
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.let {
            it.tvTitle.text = "活动打卡"
            it.ivBack.setOnClickListener { view ->
                if (view.doubleClick()) return@setOnClickListener
                finish()
            }
        }
    }

    /**
     * 转化展示时间
     */
    private fun convertStringBuff(data: List<GuideActDetailBean>): String {
        // Builds one line per detail entry, each ending in a newline, in the form "MM月dd日~MM月dd日
        // 每日 HH:mm-HH:mm".
        val builder = StringBuilder()
        data.forEachIndexed { _, bean ->
            val actStartDate = convertDateFormat(bean.actStartDate ?: "")
            val actEndDate = convertDateFormat(bean.actEndDate ?: "")
            val startTime: String
            val endTime: String
            // With both halves flagged 1, the span runs from the morning start to the afternoon
            // end; for example "08:30:00" and "17:30:00" become "08:30-17:30". With only one half
            // flagged, that half's own start and end are used, and with neither the times are
            // blank.
            if (bean.morningAttendanceFlag == 1) {
                startTime = bean.morningAttendanceStartTime ?: ""
                endTime = if (bean.afternoonAttendanceFlag == 1) {
                    bean.afternoonAttendanceEndTime
                } else {
                    bean.morningAttendanceEndTime
                } ?: ""
            } else {
                if (bean.afternoonAttendanceFlag == 1) {
                    startTime = bean.afternoonAttendanceStartTime ?: ""
                    endTime = bean.afternoonAttendanceEndTime ?: ""
                } else {
                    startTime = ""
                    endTime = ""
                }
            }
            builder.append(
                "$actStartDate~$actEndDate 每日 ${convertStrFormat(startTime)}-${
                    convertStrFormat(
                        endTime
                    )
                }\n"
            )
        }
        return builder.toString()
    }

    /**
     * 查询当天的详情
     */
    private fun dayTimeDetail(dateString: String) {
        // Loads the record for one date; the error lambda calls updateView(null) to show the empty
        // state, and the success lambda renders the returned record.
        mRealVM.queryCockInfo(
            dateString, (mGuideActBean?.actId ?: "").toString(),
            mGuideActBean?.partnerMemberKey ?: "", { updateView(null) }
        ) { updateView(it) }
    }

    /**
     * 刷新数据
     */
    private fun updateView(bean: SaveActCockInfo?) {
        // A null record shows the empty view and hides both half-day panels.
        if (bean == null) {
            mBinding.llEmpty.visible()
            mBinding.clMorning.gone()
            mBinding.clAfternoon.gone()
        } else {
            with(mBinding) {
                llEmpty.gone()
                // All four clock buttons are hidden first; handleClockStatus below shows again
                // only those that the date state and slot status allow.
                tvMorningGoWorkClock.gone()
                tvMorningOffWorkClock.gone()
                tvAfternoonGoWorkClock.gone()
                tvAfternoonOffWorkClock.gone()
                // Each panel is shown only when its attendance flag is 1.
                if (bean.morningAttendanceFlag == 1) {
                    clMorning.visible()
                } else {
                    clMorning.gone()
                }
                if (bean.afternoonAttendanceFlag == 1) {
                    clAfternoon.visible()
                } else {
                    clAfternoon.gone()
                }
                //上午打卡状态
                tvMorningAttendance.text = "上午出勤 ${
                    bean.morningAttendanceStartTime ?: ""
                }~${bean.morningAttendanceEndTime ?: ""}"
                tvMorningClockAddress.text = "打卡地址：${bean.morningStartClockLocation ?: ""}"
                // Each of the four slots is rendered the same way: photo, time and status label,
                // then clock button. A missing status becomes -1, which hides the time and the
                // label.
                handlerPhotoClickView(imgMorningGoWorkPhoto, bean.morningStartClockImages ?: "")
                convertStateStr(
                    bean.dateFlag, tvMorningGoWorkTime,
                    bean.morningStartClockTime ?: "",
                    tvMorningGoWorkStatue, bean.morningStartClockStatus ?: -1
                )
                handleClockStatus(
                    bean.dateFlag, bean.morningStartClockStatus ?: -1,
                    tvMorningGoWorkClock
                )

                tvMorningOffClockAddress.text = "打卡地址：${bean.morningEndClockLocation ?: ""}"
                handlerPhotoClickView(imgMorningOffWorkPhoto, bean.morningEndClockImages ?: "")
                convertStateStr(
                    bean.dateFlag, tvMorningOffWorkTime,
                    bean.morningEndClockTime ?: "",
                    tvMorningOffWorkStatue, bean.morningEndClockStatus ?: -1
                )
                handleClockStatus(
                    bean.dateFlag, bean.morningEndClockStatus ?: -1,
                    tvMorningOffWorkClock
                )

                //下午打卡状态
                tvAfternoonAttendance.text = "下午出勤 ${
                    bean.afternoonAttendanceStartTime ?: ""
                }~${bean.afternoonAttendanceEndTime ?: ""}"
                tvAfternoonClockAddress.text =
                    "打卡地址：${bean.afternoonStartClockLocation ?: ""}"
                handlerPhotoClickView(
                    imgAfternoonGoWorkPhoto,
                    bean.afternoonStartClockImages ?: ""
                )
                convertStateStr(
                    bean.dateFlag, tvAfternoonGoWorkTime,
                    bean.afternoonStartClockTime ?: "",
                    tvAfternoonGoWorkStatue, bean.afternoonStartClockStatus ?: -1
                )
                handleClockStatus(
                    bean.dateFlag, bean.afternoonStartClockStatus ?: -1,
                    tvAfternoonGoWorkClock
                )

                tvAfternoonOffClockAddress.text =
                    "打卡地址：${bean.afternoonEndClockLocation ?: ""}"
                handlerPhotoClickView(
                    imgAfternoonOffWorkPhoto,
                    bean.afternoonEndClockImages ?: ""
                )
                convertStateStr(
                    bean.dateFlag, tvAfternoonOffWorkTime,
                    bean.afternoonEndClockTime ?: "",
                    tvAfternoonOffWorkStatue, bean.afternoonEndClockStatus ?: -1
                )
                handleClockStatus(
                    bean.dateFlag, bean.afternoonEndClockStatus ?: -1,
                    tvAfternoonOffWorkClock
                )
            }
        }
    }

    /**
     * 刷新界面打卡【上午还是下午，上班还是下班】
     */
    private fun refreshClockCard(clockType: String, clockShifts: String) {
        // The two values are stored before the permission request because the face-check result
        // arrives later in the launcher callback, which reads them.
        mClockShifts = clockShifts
        mClockType = clockType
        // Camera permission is requested together with the adapter's read/write set. The face
        // check opens only when onGranted is called, and a denial just shows a toast.
        PermissionsAdapter.with(this).permission(
            PermissionsAdapter.getReadWritePermission(
                Manifest.permission.CAMERA
            )
        ).request(
            object : PermissionsAdapter.OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>) {
                    attendanceClockCardRegisterActivity.launch(
                        Intent(
                            this@SmallGuideClockActivity,
                            FaceLivenessExpActivity::class.java
                        )
                    )
                }

                override fun onDenied(permissions: MutableList<String>) {
                    getString(R.string.granted_faild).showToast()
                }

            }
        )
    }

    /**
     * Styles one slot's time and status label from clockStatus, where dateFlag only decides
     * whether the not-clocked label is shown.
     */
    private fun convertStateStr(
        dateFlag: Int, clockTimeTextView: TextView,
        clockTime: String, clockStatusTextView: ShapeTextView, clockStatus: Int
    ) {
        clockTimeTextView.visible()
        clockStatusTextView.visible()
        when (clockStatus) {

            // Status 0 clears the time and shows the not-clocked label in orange. The label is
            // hidden when dateFlag is 1, the state in which handleClockStatus shows the clock
            // button instead.
            0 -> {
                clockTimeTextView.text = ""
                clockStatusTextView.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(this, R.color.color_FFF2E5))
                    .intoBackground()
                clockStatusTextView.textColorBuilder
                    .setTextColor(ContextCompat.getColor(this, R.color.color_FF8000))
                    .intoTextColor()
                clockStatusTextView.text = "未打卡"
                clockStatusTextView.visibility =
                    if (1 == dateFlag) View.GONE else View.VISIBLE
            }

            // Status 1 shows the clock time and the normal label in blue; statuses 2 and 3 show it
            // with orange styling and the late or early-leave label.
            1 -> {
                // The full timestamp is cut down to its time part, and it becomes empty when the
                // timestamp cannot be parsed.
                clockTimeTextView.text = clockTime.convertDateYeahFormat()
                clockTimeTextView.setTextColor(ContextCompat.getColor(this, R.color.color_416FFC))
                clockStatusTextView.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(this, R.color.color_ECF0FE))
                    .intoBackground()
                clockStatusTextView.textColorBuilder.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_416FFC
                    )
                ).intoTextColor()
                clockStatusTextView.text = "正常"
            }

            2 -> {
                clockTimeTextView.text = clockTime.convertDateYeahFormat()
                clockTimeTextView.setTextColor(ContextCompat.getColor(this, R.color.color_FF8000))
                clockStatusTextView.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(this, R.color.color_FFF2E5))
                    .intoBackground()
                clockStatusTextView.textColorBuilder.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_FF8000
                    )
                ).intoTextColor()
                clockStatusTextView.text = "迟到"
            }

            3 -> {
                clockTimeTextView.text = clockTime.convertDateYeahFormat()
                clockTimeTextView.setTextColor(ContextCompat.getColor(this, R.color.color_FF8000))
                clockStatusTextView.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(this, R.color.color_FFF2E5))
                    .intoBackground()
                clockStatusTextView.textColorBuilder.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_FF8000
                    )
                ).intoTextColor()
                clockStatusTextView.text = "早退"
            }

            else -> {
                // Any other status, including the -1 used for a missing value, hides both views
                // and clears their text.
                clockTimeTextView.gone()
                clockStatusTextView.gone()
                clockTimeTextView.text = ""
                clockStatusTextView.text = ""
            }
        }
    }

    /**
     * Handle clock status
     *
     */
    private fun handleClockStatus(dateFlag: Int, clockStatus: Int, clockTextView: TextView) {
        // Shows a clock button only when dateFlag is 1 and the slot is still unclocked (status 0).
        // With dateFlag 2 the button is visible but disabled, with 0 it is hidden, and any other
        // dateFlag leaves the button as it was.
        when (dateFlag) {
            //未开始
            0 -> {
                clockTextView.gone()
                clockTextView.isEnabled = false
            }
            //执行中
            1 -> {
                if (clockStatus == 0) {
                    clockTextView.visible()
                    clockTextView.isEnabled = true
                } else {
                    clockTextView.gone()
                    clockTextView.isEnabled = false
                }
            }
            //已结束
            2 -> {
                clockTextView.visible()
                clockTextView.isEnabled = false
            }
        }
    }

    /**
     * 日期选择回调
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // A null calendar is ignored. Only days carrying the mSchemeClick scheme load a record,
        // and any other day shows the empty state.
        calendar?.let {
            if (!it.scheme.isNullOrEmpty() && mSchemeClick == it.scheme) {
                dayTimeDetail(calendarToDateString(it))
            } else {
                updateView(null)
            }
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    override fun onMonthChange(year: Int, month: Int) {

    }

    /**
     * An empty path hides the image, but the click listener is still attached. A click opens the
     * image viewer with a one-item list at index 0.
     */
    private fun handlerPhotoClickView(imageView: ImageView, path: String) {
        imageView.loadNetUrl(path)
        imageView.setVisibility(if (path.isNullOrEmpty()) View.GONE else View.VISIBLE)
        imageView.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            LookBigImgActivity.start(
                this,
                arrayListOf(path), 0
            )
        }
    }

    /**
     * Formats the picked day's timeInMillis as "yyyy-MM-dd" in the device's default time zone, the
     * same form queryCockInfo gets from LocalDate.toString().
     */
    private fun calendarToDateString(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd").format(calendar.timeInMillis)

    /**
     * Turns a "yyyy-MM-dd" string into the "MM月dd日" form; an empty string yields "". There is no
     * try/catch, so another value that does not parse throws from LocalDate.parse.
     */
    private fun convertDateFormat(dateStr: String): String {
        if (dateStr.isEmpty()) return ""
        val inputFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        val outputFormatter = DateTimeFormat.forPattern("MM月dd日")
        val date = LocalDate.parse(dateStr, inputFormatter)
        return date.toString(outputFormatter)
    }

    /**
     * Keeps only the HH:mm:ss part of a "yyyy-MM-dd HH:mm:ss" timestamp. Any parse failure is
     * printed and returns "", so that slot shows an empty time.
     */
    private fun String.convertDateYeahFormat(): String {
        try {
            val inputFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            val outputFormatter = DateTimeFormat.forPattern("HH:mm:ss")
            val date = LocalDateTime.parse(this, inputFormatter)
            return date.toString(outputFormatter)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 请求活动提醒查询
     * 如果是上班只提醒活动初始库存盘点，如果是下班，只提醒结束活动结束盘点
     *
     * @param bean 打卡信息
     */
    private fun queryActReminder(bean: ClockBean) {
        // Called only after a successful clock, using the fields of the sent ClockBean. The
        // callback checks only the flag that matches the shift.
        mRealVM.queryShoppingGuideBdInventoryReminder(
            bean.actId, bean.clockShifts, bean.clockType, bean.clockDate,
            bean.guideMemberKey, bean.partnerMemberKey
        ) {
            //上班
            if ("0" == bean.clockShifts) {
                // The start-of-day dialog opens only when initialInventoryPopUpFlag is exactly
                // true; null or false shows nothing.
                if (it.initialInventoryPopUpFlag == true)
                    showGoWorkDialog(bean)
            } else {
                if (it.endingInventoryPopUpFlag == true)
                    showOffWorkDialog()
            }
        }
    }

    /**
     * Show go work dialog
     *
     */
    private fun showGoWorkDialog(bean: ClockBean) {
        SmallCommonDialog.Builder(this)
            .setTitle("库存盘点提醒")
            .setTips("上班打卡成功!\n请完成今日活动初始库存盘点")
            .setConformText("立即盘点")
            .setCloseVisible(true)
            .setOnClick {
                // Opens the inventory screen with the same activity, date and member keys as the
                // clock request.
                SmallTempPromotionInventoryActivity.start(
                    this, InventoryParamBean(
                        bean.actId, bean.clockDate, bean.guideMemberKey, bean.partnerMemberKey, true, true
                    )
                )
            }.show()
    }

    /**
     * Show off work dialog
     *
     */
    private fun showOffWorkDialog() {
        // No dialog is shown when the screen has no activity bean.
        mGuideActBean?.let { bean ->
            SmallCommonDialog.Builder(this)
                .setTitle("库存盘点提醒")
                .setTips("下班打卡成功!\n请完成今日活动结案信息上传及活动结束库存盘点")
                .setConformText("立即完成")
                .setCloseVisible(true)
                .setOnClick {
                    SmallGuidePosActivity.start(this, bean)
                }.show()
        }
    }

    /**
     * Keeps the first five characters, so "08:30:00" becomes "08:30". Strings shorter than five,
     * including "", are returned unchanged.
     */
    private fun convertStrFormat(dateStr: String): String {
        return if (dateStr.length >= 5) dateStr.substring(0, 5) else dateStr
    }

    /**
     * 获取schemeDate
     */
    private fun getSchemeCalendar(
        year: Int, month: Int, day: Int, color: Long, text: String
    ): Calendar {
        // Builds a marker-only Calendar for setSchemeDate. Year, month and day must match the
        // calendar's own cells for the mark to show.
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        // The Long colour is narrowed to Int, which keeps its low 32 bits as an ARGB value.
        calendar.schemeColor = color.toInt() //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }

    /**
     * Builds this screen's ViewModel from the Application.
     */
    override fun getViewModel(app: Application): SmallGuideMainViewModel =
        SmallGuideMainViewModel(app)

}
