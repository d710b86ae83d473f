/*
 * Shows an attendance clocking screen for one long-running guide activity, passed in the launching
 * Intent. A month CalendarView marks the activity's clock-in days with a click scheme. Selecting a
 * marked day fetches that day's record through mRealVM.getLongCockInfo, and updateView renders the
 * start and end shifts; any other day shows the empty state. Tapping a clock button stores the
 * type and shift, requests camera permission and launches face liveness capture. When that
 * returns, the code locates the device, watermarks the captured image and submits a ClockBean,
 * then refetches today's record and may open a stock-count dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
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
import com.vallator.hotkidclub.ceo.cp.bean.ActLongCockInfo
import com.vallator.hotkidclub.ceo.cp.bean.ClockBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActDetailBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityLongClockBinding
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

class SmallGuideClockLongActivity :
    BaseVMRepositoryMActivity<SmallGuideMainViewModel, ActivityLongClockBinding>(R.layout.activity_long_clock),
    CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Set to today in onViewInit and null before that. It serves as the submitted clock date, the
     * day refetched after a submission and the initial calendar scroll target.
     */
    private var currentLocalDate: LocalDate? = null
    /**
     * Used in two places: it is hooked into dialogState in onEvent, and it runs requestLocation
     * after a face capture returns.
     */
    private val mLocationViewModel: LocationViewModel by lazy {
        getAppointViewModel(
            LocationViewModel::class.java
        )
    }
    /**
     * Handed to playActLongClock together with the ClockBean on every submission.
     */
    private val mUploadImgModel: ReportPriceViewModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }
    /**
     * Read from the "bean" extra that start writes. When it is null, actId and partnerMemberKey
     * fall back to empty strings and no calendar day is marked.
     */
    private val mGuideActBean by lazy {
        intent?.getParcelableExtra<GuideActBean>("bean")
    }

    /**
     * Lazy because it takes this activity as its constructor argument. It builds the watermark
     * user info from the located address parts.
     */
    private val mParam: WaterMaskParamFactory by lazy { WaterMaskParamFactory(this) }
    /**
     * Scheme text written onto every clickable calendar day. onCalendarSelect compares a selected
     * day's scheme against it to decide whether to fetch.
     */
    private val mSchemeClick = "click" //点击状态
    /**
     * mClockShifts and mClockType are written by refreshClockCard before the permission request
     * and read in the activity-result callback. They carry the tapped button across the
     * face-capture round trip into the ClockBean.
     */
    private var mClockShifts = ""
    private var mClockType = ""

    companion object {
        /**
         * The shown way to supply the "bean" extra that mGuideActBean reads.
         */
        @JvmStatic
        fun start(context: Context, bean: GuideActBean) {
            val starter = Intent(context, SmallGuideClockLongActivity::class.java)
            starter.putExtra("bean", bean)
            context.startActivity(starter)
        }
    }

    /**
     * Gives the status bar dark icons on white and pushes the title bar below it. The back button
     * finishes the screen.
     */
    private fun initTitle() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()

        mBinding.constraintTitleBar.tvTitle.text = "活动打卡"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // Returns when doubleClick() is true; every click listener in this class starts with
            // the same guard.
            if (it.doubleClick()) return@setOnClickListener
            finish()
        }
    }

    override fun getViewModel(app: Application): SmallGuideMainViewModel {
        return SmallGuideMainViewModel(app)
    }

    /**
     * Registers this activity as the calendar's select and month listener, records today, and
     * wires the month arrows and both clock buttons.
     */
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.calendarView.setOnCalendarSelectListener(this)
        mBinding.calendarView.setOnMonthChangeListener(this)
        //今天日期
        currentLocalDate = TimeUtils.getInstance().nowLocalData
        // Shows today's year and month. When a bean is present, onEvent writes the activity name
        // into the same view.
        mBinding.tvName.text = currentLocalDate?.toString("yyyy年MM月")

        mBinding.imgLeft.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            mBinding.calendarView.scrollToPre()
        }

        mBinding.imgRight.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener

            mBinding.calendarView.scrollToNext()
        }
        mBinding.tvMorningGoWorkClock.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Morning button: clockType "0" and clockShifts "0". The argument order is type first,
            // then shift.
            refreshClockCard("0", "0")
        }
        mBinding.tvAfternoonOffWorkClock.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Afternoon button: clockType "1" and clockShifts "1".
            refreshClockCard("1", "1")
        }

    }

    override fun onEvent() {
        super.onEvent()

        // Hooks mLocationViewModel into the base class's dialogState, with this activity as owner.
        dialogState(mLocationViewModel, this)

        mGuideActBean?.let {
            mBinding.tvName.text = it.actName ?: ""
            //应打卡日期
            mBinding.tvApplyDate.text =
                "应打卡日期：\n${convertStringBuff(it.details ?: listOf())}"
            //选中支持可点击的日期
            val schemes = HashMap<String, Calendar>()
            // Each actDays entry must match this pattern; Joda's LocalDate.parse throws on a
            // string that does not.
            val fmt: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
            it.actDays?.forEach {
                val date = LocalDate.parse(it, fmt);
                date?.let {
                    // The map key is the built Calendar's own toString(), so a repeated date
                    // overwrites the same entry. Joda's 1-based monthOfYear goes straight into
                    // Calendar.month.
                    schemes[getSchemeCalendar(it.year, it.monthOfYear, it.dayOfMonth,
                        0xffbc13f0,mSchemeClick).toString()] = getSchemeCalendar(
                        it.year,
                        it.monthOfYear,
                        it.dayOfMonth, 0xffbc13f0,mSchemeClick)

                    // Runs on every iteration with the growing map, so after the loop the calendar
                    // holds every parsed day.
                    mBinding.calendarView.setSchemeDate(schemes);
                }
            }


        }

        // Moves the calendar to today's month and day once the schemes are in place.
        currentLocalDate?.let {
            mBinding.calendarView.scrollToCalendar(
                it.year,
                it.monthOfYear,
                it.dayOfMonth
            )
        }
    }

    /**
     * Builds one line per detail range: the start and end dates in year-month-day form, then the
     * daily times cut to five characters. For example, times "08:30:00" and "17:45:00" become
     * "08:30-17:45". An empty list yields an empty string.
     */
    private fun convertStringBuff(data: List<GuideActDetailBean>): String {
        val buffer = StringBuilder()
        data.forEachIndexed { index, bean ->
            val startDate = convertDateFormat(bean.actStartDate ?: "")
            val endDate = convertDateFormat(bean.actEndDate ?: "")
            val startTime = bean.dayAttendanceStartTime ?: ""
            val endTime = bean.dayAttendanceEndTime ?: ""
            //开始日期~结束日期 每日 开始时间-结束时间
            buffer.append(
                "$startDate~$endDate 每日 ${convertStrFormat(startTime)}-${
                    convertStrFormat(
                        endTime
                    )
                }\n"
            )
        }
        return buffer.toString()
    }


    /**
     *拉取活动Day时间详情
     */
    private fun dayTimeDetail(dateString: String) {
        // Both callbacks end in updateView: failure passes null, which shows the empty state.
        // actId goes through toString() whatever its type, and is an empty string when there is no
        // bean.
        mRealVM.getLongCockInfo(
            dateString,
            (mGuideActBean?.actId ?: "").toString(),
            mGuideActBean?.partnerMemberKey ?: "",
            failCallback = {
                updateView(null)
            },
            success = {

                updateView(it)
            }
        )
    }


    /**
     * Non-null info swaps the empty layout for the clock panel. Both clock buttons are hidden
     * first, then handleClockStatus decides each one again from dateFlag and that shift's status.
     * A null status becomes -1, which convertStateStr hides and which counts as "not 0" in
     * handleClockStatus. For example, dateFlag 1 with startClockStatus 0 hides the morning status
     * label and shows an enabled morning button.
     */
    private fun updateView(info: ActLongCockInfo?) {
        info?.let {
            mBinding.llEmpty.gone()
            mBinding.clClock.visible()

            //上班
            mBinding.tvMorningGoWorkClock.gone()
            //下班
            mBinding.tvAfternoonOffWorkClock.gone()

            //门店早班
            mBinding.tvMorningAttendance.text =
                "出勤 ${it.dayAttendanceStartTime ?: ""}~${it.dayAttendanceEndTime ?: ""}"
            // The address line always renders, even when the location is null, in which case only
            // the label text shows.
            mBinding.tvMorningClockAddress.text = "打卡地址：${it.startClockLocation ?: ""}"
            //上班
            handlerPhotoClickView(
                mBinding.imgMorningGoWorkPhoto,
                it.startClockImages ?: ""
            )
            // The morning and afternoon blocks follow the same three steps: photo, time and status
            // label, then the clock button.
            convertStateStr(
                it.dateFlag,
                mBinding.tvMorningGoWorkTime,
                it.startClockTime ?: "",
                mBinding.tvMorningGoWorkStatue,
                it.startClockStatus ?: -1
            )
            handleClockStatus(
                it.dateFlag,
                it.startClockStatus ?: -1,
                mBinding.tvMorningGoWorkClock
            )

            //下班
            mBinding.tvAfternoonOffClockAddress.text = "打卡地址：${it.endClockLocation ?: ""}"
            handlerPhotoClickView(
                mBinding.imgAfternoonOffWorkPhoto,
                it.endClockImages ?: ""
            )
            convertStateStr(
                it.dateFlag,
                mBinding.tvAfternoonOffWorkTime,
                it.endClockTime ?: "",
                mBinding.tvAfternoonOffWorkStatue,
                it.endClockStatus ?: -1
            )
            handleClockStatus(
                it.dateFlag,
                it.endClockStatus ?: -1,
                mBinding.tvAfternoonOffWorkClock
            )

        } ?: run {
            mBinding.llEmpty.visible()
            mBinding.clClock.gone()
        }
    }


    /**
     * 刷新打卡记录
     * clockShifts String  打卡班次
     * clockType  String  打卡类型(0-上班打卡 1 -下班打卡)
     */
    private fun refreshClockCard(clockType: String, clockShifts: String) {
        // Stored before the permission request, because the result callback that builds the
        // ClockBean reads them later.
        mClockShifts = clockShifts
        mClockType = clockType
        PermissionsAdapter.with(this)
            .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
            .request(object : PermissionsAdapter.OnPermissionCallback {
                override fun onGranted(granted: List<String>) {
                    // Continues in attendanceClockCardRegisterActivity once the liveness screen
                    // returns.
                    attendanceClockCardRegisterActivity.launch(
                        Intent(
                            this@SmallGuideClockLongActivity,
                            FaceLivenessExpActivity::class.java
                        )
                    )
                }

                override fun onDenied(denied: List<String>) {
                    // On denial only a toast appears, and no capture is launched.
                    getString(R.string.granted_faild).showToast()
                }
            })

    }

    /**
     * 转换UI状态
     */
    private fun convertStateStr(
        dateFlag: Int,
        clockTimeTextView: TextView,
        clockTime: String,
        clockStatusTextView: ShapeTextView,
        clockStatus: Int
    ) {
        // Both views are made visible up front, so each branch only has to hide what it does not
        // need.
        clockTimeTextView.visible()
        clockStatusTextView.visible()
        when (clockStatus) {
            //未打卡
            0 -> {
                clockTimeTextView.text = ""
                clockStatusTextView.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(this, R.color.color_FFF2E5))
                    .intoBackground()
                clockStatusTextView.textColorBuilder
                    .setTextColor(ContextCompat.getColor(this, R.color.color_FF8000))
                    .intoTextColor()
                clockStatusTextView.text = "未打卡"

                // dateFlag 1 means clocking is still open. The "not clocked in" label is hidden
                // there because handleClockStatus shows the enabled button instead.
                if (1 == dateFlag) {
                    //上班中且未打卡，则隐藏
                    clockStatusTextView.visibility = View.GONE
                } else {
                    clockStatusTextView.visibility = View.VISIBLE
                }

            }
            //正常
            1 -> {
                // Status 1 shows the time of day from the full timestamp, styled with the 416FFC
                // and ECF0FE resources. Statuses 2 and 3 use the FF8000 and FFF2E5 resources.
                clockTimeTextView.text = convertDateYeahFormat(clockTime)
                clockTimeTextView.setTextColor(ContextCompat.getColor(this, R.color.color_416FFC))
                clockStatusTextView.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(this, R.color.color_ECF0FE))
                    .intoBackground()
                clockStatusTextView.textColorBuilder
                    .setTextColor(ContextCompat.getColor(this, R.color.color_416FFC))
                    .intoTextColor()
                clockStatusTextView.text = "正常"
            }
            //迟到
            2 -> {

                clockTimeTextView.text = convertDateYeahFormat(clockTime)
                clockTimeTextView.setTextColor(ContextCompat.getColor(this, R.color.color_FF8000))
                clockStatusTextView.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(this, R.color.color_FFF2E5))
                    .intoBackground()
                clockStatusTextView.textColorBuilder
                    .setTextColor(ContextCompat.getColor(this, R.color.color_FF8000))
                    .intoTextColor()
                clockStatusTextView.text = "迟到"
            }
            //早退
            3 -> {
                clockTimeTextView.text = convertDateYeahFormat(clockTime)
                clockTimeTextView.setTextColor(ContextCompat.getColor(this, R.color.color_FF8000))
                clockStatusTextView.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(this, R.color.color_FFF2E5))
                    .intoBackground()
                clockStatusTextView.textColorBuilder
                    .setTextColor(ContextCompat.getColor(this, R.color.color_FF8000))
                    .intoTextColor()
                clockStatusTextView.text = "早退"
            }
            else -> {
                // Any other status, including the -1 substituted for null, hides both the time and
                // the label and clears their text.
                clockTimeTextView.gone()
                clockStatusTextView.gone()

                clockTimeTextView.text = ""
                clockStatusTextView.text = ""
            }
        }
    }

    /**
     * 处理打卡事件UI
     */
    private fun handleClockStatus(
        dateFlag: Int,
        clockStatus: Int,
        clockTextView: TextView
    ) {
        // dateFlag 0 hides and disables the button. Flag 1 shows an enabled button only when the
        // status is 0. Flag 2 shows the button disabled. Any other flag leaves it as updateView
        // left it, which is hidden.
        when (dateFlag) {
            //未到上班时间
            0 -> {
                clockTextView.gone()
                clockTextView.isEnabled = false
            }
            //上班中
            1 -> {
                if (clockStatus == 0) {
                    clockTextView.visible()
                    clockTextView.isEnabled = true
                } else {
                    clockTextView.gone()
                    clockTextView.isEnabled = false
                }
            }
            //上班已结束
            2 -> {
                clockTextView.visible()
                clockTextView.isEnabled = false
            }
            else -> {
            }
        }
    }


    /**
     * The URL is loaded even when empty, and the view is then hidden. The click listener is
     * attached either way and opens the single path at index 0 in LookBigImgActivity.
     */
    private fun handlerPhotoClickView(imageView: ImageView, path: String) {
        imageView.loadNetUrl(path)
        imageView.visibility = if (!path.isNullOrEmpty()) View.VISIBLE else View.GONE
        imageView.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            LookBigImgActivity.start(
                this@SmallGuideClockLongActivity,
                arrayListOf(path),
                0
            )
        }
    }


    /**
     * Registered in a property initializer, so it runs during construction. The Activity Result
     * API requires registration before the activity reaches STARTED.
     */
    private val attendanceClockCardRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                // Only result code 189 is handled; any other result does nothing.
                189 -> {
                    it.data?.let {
                        IntentUtils.getInstance().release()
                        val imgPath = it.getStringExtra("cropImg") ?: ""
                        // An empty "cropImg" path shows a toast and stops before any location
                        // request.
                        if (imgPath.isEmpty()) {
                            "图片保存失败".showToast()
                            return@let
                        }
                        mLocationViewModel.requestLocation(
                            this,
                            "定位服务没有开启，请在设置中打开定位服务开关",
                            true
                        ) {
                            // Everything after this depends on a Content status. Any other status
                            // toasts the error message, if there is one.
                            if (it.status == Status.Content) {
                                it.data?.let { geographic ->
                                    WaterMask.draw(
                                        this,
                                        ImageUtil.getBitmap(imgPath),
                                        imgPath,
                                        mParam.createUserInfo(
                                            geographic.province,
                                            geographic.city,
                                            geographic.district,
                                            geographic.street,
                                            geographic.number
                                        ),
                                        true
                                    )
                                    // clockDate is today's date from currentLocalDate, not the
                                    // selected calendar day. clockImages references the same path
                                    // that WaterMask.draw was given just above.
                                    val bean = ClockBean()
                                    //活动id
                                    bean.actId = (mGuideActBean?.actId ?: "").toString()
                                    bean.city = geographic.city ?: ""
                                    //打卡日期
                                    bean.clockDate = currentLocalDate?.toString() ?: ""
                                    bean.clockImages = imgPath
                                    bean.clockLocation =
                                        (geographic.province ?: "") + (geographic.city ?: "") + (geographic.district ?: "") + (geographic.street ?: "") + (geographic.number ?: "");
                                    bean.clockShifts = mClockShifts
                                    bean.clockType = mClockType
                                    bean.guideMemberKey = LocalUserInfoManager.getMemberKey()
                                    bean.latitude = geographic.latitude.toString()
                                    bean.longitude = geographic.longitude.toString()
                                    bean.partnerMemberKey =
                                        mGuideActBean?.partnerMemberKey ?: ""
                                    bean.province = geographic.province ?: ""
                                    bean.district = geographic.district ?: ""
                                    bean.street = geographic.street ?: ""

                                    // Errors are shown as a toast. On success, today's record is
                                    // refetched so the panel shows the new clock. The stock-count
                                    // dialog opens only when the response's inventoryPopUpFlag is
                                    // true.
                                    mRealVM.playActLongClock(
                                        mUploadImgModel,
                                        bean,
                                        { error -> error.showToast() },
                                        {
                                            dayTimeDetail(currentLocalDate?.toString() ?: "")
                                            it?.let {
                                                //首次上班，推弹框
                                                if (it.inventoryPopUpFlag == true) {
                                                  showGoWorkDialog()
                                                }

                                            }
                                        }
                                    )
                                }

                            } else {
                                it.error?.message?.showToast()
                            }
                        }
                    }
                }
            }
        }


    /**
     * dateStr String  yyyy-MM-dd
     */
    private fun convertDateFormat(dateStr: String): String {
        // Turns "yyyy-MM-dd" input into the "yyyy年MM月dd日" shape. An empty string yields "".
        // Parsing is not caught here, so other input that does not match throws.
        if (dateStr.isEmpty()) return ""
        val inputFormat = DateTimeFormat.forPattern("yyyy-MM-dd");
        val outputFormat = DateTimeFormat.forPattern("yyyy年MM月dd日");
        return LocalDate.parse(dateStr, inputFormat).toString(outputFormat)
    }

    private fun convertDateYeahFormat(dateYeahStr: String): String {
        // Keeps only the time of a full "yyyy-MM-dd HH:mm:ss" timestamp; a value ending in
        // 09:05:30 yields 09:05:30. Unparsable input, including an empty string, prints the stack
        // trace and returns "".
        return try {
            LocalDateTime.parse(
                dateYeahStr,
                DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            ).toString(
                DateTimeFormat.forPattern("HH:mm:ss")
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    /**
     * 只保留前5位，例如 HH:mm:ss 截成 HH:mm
     */
    private fun convertStrFormat(str: String): String {
        // Input shorter than five characters comes back unchanged; for example, "" stays "".
        return if (str.length >= 5) {
            str.substring(0, 5)
        } else {
            str
        }
    }



    private fun showGoWorkDialog() {
        // The confirm action opens SmallLongGuideMonthPosActivity with the same bean, and does
        // nothing when there is no bean.
        SmallCommonDialog.Builder(this)
            .setTitle("库存盘点提醒")
            .setTips("上班打卡成功!\n请完成本月活动初始库存盘点")
            .setConformText("立即完成")
            .setCloseVisible(true)
            .setOnClick {
                mGuideActBean?.let {
                    SmallLongGuideMonthPosActivity.start(this, it)
                }
            }.show()
    }


    /**
     * Out-of-range selections are ignored.
     */
    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        if (calendar != null) {
            // Only days whose scheme equals mSchemeClick trigger a fetch; unmarked days show the
            // empty state, and a null calendar is ignored. isClick is not consulted, so a
            // selection that did not come from a tap is handled the same way.
            if (!calendar.scheme.isNullOrEmpty() && mSchemeClick == calendar.scheme) {
                dayTimeDetail(calendarToDateString(calendar))
            } else {
                updateView(null)
            }
        }


    }

    /**
     * Month changes do nothing here; the header text is not updated on scroll.
     */
    override fun onMonthChange(year: Int, month: Int) {

    }

    private fun calendarToDateString(calendar: Calendar): String {
        // Formats the day's timeInMillis with the device's default time zone into the yyyy-MM-dd
        // shape that dayTimeDetail sends.
        return SimpleDateFormat("yyyy-MM-dd").format(calendar.timeInMillis)
    }




    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Long,
        text: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        // toInt() keeps the low 32 bits of the Long, giving the ARGB int that schemeColor holds.
        calendar.schemeColor = color.toInt() //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }
}
