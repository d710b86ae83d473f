/*
 * Runs the attendance clock screen: a ticking server-based clock, the current address, today's
 * clock-in/out or leave details, the attendance period card and a sales target bar. onEvent
 * subscribes to the view models and asks for location and the attendance period, and onResume asks
 * for server time. Each time result sets the shared dateTime, loads details once and, unless
 * auto-refreshed, asks for the clock range. A Content range result asks for camera permission and
 * opens face capture, whose result is watermarked and sent to requestClockCard. A Timer then
 * advances dateTime every second and keeps the clock button's label current.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.attendance

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.baidu.idl.face.platform.ui.utils.IntentUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.FaceLivenessExpActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceLeaveDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.CardStats
import com.vallator.hotkidclub.ceo.cp.bean.ClockAndLeaveDetailsBean
import com.vallator.hotkidclub.ceo.cp.bean.GeographicInformation
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AttendanceClockTipDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBAttendanceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityAttendanceCardNewBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ViewUtils
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.AttendancePeriod
import com.vallator.hotkidclub.ceo.mvvm.network.SalesInfoBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.photowatermask.ImageUtil
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMask
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMaskParamFactory
import java.util.Timer
import java.util.TimerTask
import kotlin.collections.arrayListOf
import org.joda.time.DateTime
import org.joda.time.LocalDate

class AttendanceCardActivity : BaseVMRepositoryMActivity<SmallBAttendanceViewModel, ActivityAttendanceCardNewBinding>(R.layout.activity_attendance_card_new), View.OnClickListener {

    /**
     * Never read here except as the first argument to requestClockCard after a face capture.
     */
    private val mUploadImgModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    /**
     * Its locationLiveData is read by the clock button check, by every clock-range request and by
     * the photo watermark, so all three use the latest fix.
     */
    private val mLocationViewModel by lazy {
        getAppointViewModel(LocationViewModel::class.java)
    }


    /**
     * Built on first use, only inside the face-capture result, to turn address parts into
     * watermark user info.
     */
    private val mParam by lazy {
        WaterMaskParamFactory(this)
    }

    /**
     * A non-null timerTask marks the one-second clock as running; handlerUnClockState starts a
     * timer only while it is null, and cancel() clears both fields together.
     */
    private var timerTask: TimerTask? = null
    private var timer: Timer? = null
    /**
     * First set in refreshSysDataTimeUI; the click handlers, the detail refreshes and the timer
     * all read it, so they depend on a server time result having arrived first.
     */
    private lateinit var dateTime: DateTime

    /**
     * Created on the first menu tap and reused for every later tap.
     */
    private var popWindow: PopupWindow? = null

    companion object {
        /**
         * Starts the screen with no extras; all data is loaded by the screen itself.
         */
        fun start(context: Context) {
            val intent = Intent(context, AttendanceCardActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewModel(app: Application): SmallBAttendanceViewModel {
        return SmallBAttendanceViewModel(app)
    }

    /**
     * ImmersionBar gives the title bar status-bar padding with dark icons; the right text shows a
     * menu icon and routes taps to onClick, which opens the popup.
     */
    fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "考勤"
        mBinding.constraintTitleBar.tvTitle.setTextColor(Color.BLACK)

        val tvRight = mBinding.constraintTitleBar.tvRight

        tvRight.visibility = View.VISIBLE
        tvRight.compoundDrawablePadding =
            DisplayUtil.dip2px(tvRight.context, 8F)
        tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(
            getDrawable(R.drawable.icon_menu_grey),
            null,
            null,
            null
        )
        tvRight.setOnClickListener(this)

        val ivBack = mBinding.constraintTitleBar.ivBack
        ivBack.setImageResource(R.drawable.gy_back)
        ivBack.setOnClickListener { finish() }
    }

    override fun onViewInit() {
        initToolBar()
        mBinding.relocation.setOnClickListener(this)
        mBinding.workCarding.setOnClickListener(this)
        mBinding.tvArrow.setOnClickListener(this)
        mBinding.tvConfirm.setOnClickListener(this)
        // Stays disabled until setCardingStatus runs, which happens only after the detail request
        // answers with content or an error.
        mBinding.workCarding.isEnabled=false
    }

    /**
     * Observers are registered before requestLocation and showAttendancePeriod run, so the first
     * results from those requests reach the UI.
     */
    override fun onEvent() {
        super.onEvent()
        mRealVM.sysDataTimeLiveData.observe(this) {
            refreshSysDataTimeUI(it)
        }

        mRealVM.attendanceDetailLiveData.observe(this) {
            refreshClockAndLeaveDetailUI(it)
        }
        mRealVM.attendanceClockLiveData.observe(this) {
            refreshAttendanceDetailUI(it)
        }

        mLocationViewModel.locationLiveData.observe(this) {
            refreshLocationUI(it)
        }

        mRealVM.rangeLiveData.observe(this) {
            refreshClockCard(it)
        }

        mRealVM.attendancePeriodLiveData.observe(this) {
            refreshAttendancePeriod(it)
        }

        mRealVM.salesInfoLiveData.observe(this) {
            refreshSalesInfo(it)
        }

        requestLocation()
        mRealVM.showAttendancePeriod()


    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen. The clock button passes false, which lets
        // refreshSysDataTimeUI go on to the range check; this call uses the view model's default.
        mRealVM.requestSysDataTime()
    }

    override fun onClick(v: View) {
        // Repeated fast taps on the same view are dropped before any branch runs.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return
        }
        when (v.id) {

            mBinding.constraintTitleBar.tvRight.id -> {
                showPopWindow(v)
            }

            mBinding.relocation.id -> {
                // Passing true lets the location request show its dialog; the spinner stops after
                // 1500 ms whether or not a fix has come back.
                requestLocation(true)
                val animation = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat)
                mBinding.refreshIv.startAnimation(animation)
                mBinding.refreshIv.postDelayed({ mBinding.refreshIv.clearAnimation();},1500)
            }
            // Clocking is indirect: fresh server time comes back through refreshSysDataTimeUI,
            // which asks for the clock range, and a Content range result opens the camera.
            mBinding.workCarding.id -> {
                val it = mLocationViewModel.locationLiveData.value
                if (it?.status != Status.Content) {
                    "获取不到位置，请刷新定位!".showToast(false)
                    return
                }

                // Hours 0 to 4 inclusive are blocked, so 04:59 shows the toast and returns while
                // 05:00 goes on.
                if (dateTime.hourOfDay in 0..4) {
                    "未到考勤时间".showToast()
                    return
                }
                mRealVM.requestSysDataTime(false)
            }

            // Opens the monthly calendar on day 1 of the current attendance month; a missing
            // period value or year falls back to dateTime's year, and a missing month falls back
            // to dateTime's month.
            mBinding.tvArrow.id -> {
                val value = mRealVM.attendancePeriodLiveData.value
                val year = value?.data?.currentAttendanceYear
                AttendanceMonthlyCalendarActivity.start(
                    this,
                    LocalDate(
                        if (value == null || year == null) dateTime.year else year,
                        value?.data?.currentAttendanceMonth ?: dateTime.monthOfYear,
                        1
                    )
                )
            }

            // Same as the arrow, but for the last attendance year and month.
            mBinding.tvConfirm.id -> {
                val value = mRealVM.attendancePeriodLiveData.value
                AttendanceMonthlyCalendarActivity.start(
                    this,
                    LocalDate(
                        value?.data?.lastAttendanceYear ?: dateTime.year,
                        value?.data?.lastAttendanceMonth ?: dateTime.monthOfYear,
                        1
                    )
                )
            }

        }
    }

    /**
     * Only Content fills the card; a Content value with null data returns without changes, and
     * other statuses just toast any error message.
     */
    private fun refreshAttendancePeriod(it: Lcee<AttendancePeriod>?) {
        when (it?.status) {
            Status.Content -> {
                val data = it.data ?: return
                mBinding.tvTitle.text = data.title
                mBinding.tvTips.text = data.displayInformation
                mBinding.tvCycle.text = data.attendanceMonthCycle

                // Old gradient colors are cleared first so the new pair replaces them instead of
                // adding to them.
                mBinding.view1.shapeDrawableBuilder.clearSolidGradientColors()
                mBinding.view1.shapeDrawableBuilder.setSolidGradientColors(
                    intArrayOf(
                        Color.parseColor("#7EAAFF"),
                        Color.parseColor("#5E86FF")
                    )
                ).intoBackground()
                mBinding.imgAttendance.setImageResource(R.mipmap.img_attendance_blue)
                // With show == 1, the remaining time is the millisecond gap between deadline and
                // timestamp, split with integer division. For example, 9,000,000 ms gives 9000 s,
                // which is 2 hours and 30 minutes, and leftover seconds are dropped.
                if (data.show == 1){
                    mBinding.llDesc.visible()
                    val seconds =(data.deadlineTimestamp - data.timestamp) / 1000
                    val hour = seconds / 3600
                    val  munite = (seconds % 3600) / 60
                    mBinding.tvDesc.text = "${data.lastAttendanceMonth}月考勤剩余确认事件：${hour}小时${munite}分"
                } else {
                    mBinding.llDesc.gone()
                }
            }

            else -> {
                it?.error?.message?.showToast()
            }
        }

    }


    /**
     * Any Content result opens the permission flow; the Boolean payload itself is not read here,
     * and other statuses only toast the error.
     */
    private fun refreshClockCard(it: Lcee<Boolean>) {
        when (it.status) {
            Status.Content -> {
                PermissionsAdapter.with(this).permission(Manifest.permission.CAMERA)
                    .request(object : PermissionsAdapter.OnPermissionCallback {
                        override fun onGranted(granted: MutableList<String>) {
                            // Uses the registered launcher so the capture result comes back to
                            // attendanceClockCardRegisterActivity.
                            val intent = Intent(this@AttendanceCardActivity, FaceLivenessExpActivity::class.java)
                            attendanceClockCardRegisterActivity.launch(intent)
                        }

                        override fun onDenied(denied: MutableList<String>) {
                            getString(R.string.granted_faild).showToast()
                        }
                    })
            }

            else -> {
                it.error?.message?.showToast()
            }
        }

    }

    /**
     * Non-Content results hide the progress group and toast any error; Content with null data
     * returns with the group unchanged.
     */
    private fun refreshSalesInfo(it: Lcee<SalesInfoBean>?) {

        if (it?.status == Status.Content) {
            val data = it.data ?: return
            // The progress group is hidden when there is no target or when currentMonthInduction
            // is true.
            if (isNull(data.saleGoalTarget) || data.currentMonthInduction) {
                mBinding.groupLine.gone()
            } else {
                mBinding.groupLine.visible()
            }

            mBinding.pvProgress.setMaxValue(100)
            // The rebate number is scaled to a 0–100 value and truncated, so 0.456 shows 45 and
            // null shows 0.
            mBinding.pvProgress.setCurrentValue(((data.saleGoalTargetRebateNumber ?: 0.0) * 100).toInt())
            mBinding.tvTarget.text = "业绩目标：${data.saleGoalTarget}"
            mBinding.tvComplete.text =
                "已完成${data.saleGoalTargetRebate}，还差¥${DoubleMathUtils.formatDouble2(data.saleGoalTargetMargin)}"
        } else {
            mBinding.groupLine.gone()
            it?.error?.message?.showToast()
        }
    }

    /**
     * Every server time result resets dateTime, so the ticking clock realigns with the server each
     * time the screen resumes or the clock button is tapped.
     */
    private fun refreshSysDataTimeUI(it: SmallBAttendanceViewModel.DataWrapper) {
        dateTime = TimeUtils.getInstance().getTimeLongFormatDateTime(it.bean.timestamp)
        mBinding.data.text = dateTime.toString("yyyy.MM.dd")
        mBinding.cardingTime.text = dateTime.toString("HH:mm:ss")
        // The scheduled in/out times from the server are shown only while the view model reports
        // UnCard.
        if (mRealVM.cardState == CardStats.UnCard) {
            mBinding.tvStartTime.text = it.bean.clockInTime
            mBinding.tvOutTime.text = it.bean.clockOutTime
        }

        // Details are loaded only while the LiveData has no value yet; later reloads come from the
        // leave and cancel-leave results.
        if (mRealVM.attendanceDetailLiveData.value == null) {
            mRealVM.requestAttendanceDetailInfo()
        }
        // An auto refresh only updates the time and stops here; only a non-auto refresh goes on to
        // the range request.
        if (it.isAutoRefresh) return

        // In OutCard state with clockOutState "11", the range request waits until the user
        // confirms the tip dialog.
        if (mRealVM.cardState == CardStats.OutCard && "11" == it.bean.clockOutState) {
            AttendanceClockTipDialog.Builder(this)
                .setCall {
                    mRealVM.requestClockRang(
                        mLocationViewModel.locationLiveData.value?.data ?: GeographicInformation()
                    )
                }.show()
            return
        }
        // Without a location value, an empty GeographicInformation is sent instead.
        mRealVM.requestClockRang(
            mLocationViewModel.locationLiveData.value?.data ?: GeographicInformation()
        )
    }

    /**
     * Leave details take priority and return early; otherwise the attendance details go through
     * refreshAttendanceDetailUI wrapped as content. Other statuses than Content and Error are
     * ignored.
     */
    private fun refreshClockAndLeaveDetailUI(data: Lcee<ClockAndLeaveDetailsBean>) {
        when (data.status) {
            Status.Content -> {
                data.data?.also {
                    if (isNotNull(it.leaveDetailsVO)) {
                        refreshLeaveDetail(it.leaveDetailsVO, it.attendanceDetailsVO)
                        return
                    }
                    it.attendanceDetailsVO?.also {
                        refreshAttendanceDetailUI(Lcee.content(it))
                    }
                }
            }

            Status.Error -> {
                data.error?.message?.log()
                // On error the button is still labelled from the current time and the clock
                // started, so the user can still clock.
                val nowTime = dateTime.toString("yyyy-MM-dd HH:mm:ss")
                setCardingStatus(nowTime)
                handlerUnClockState()
            }

            else -> {}
        }
    }

    /**
     * A non-null leave list disables the button and hides the clock-out area. Clock-in details are
     * shown only when a clock state exists, and the button label comes from the first leave entry.
     */
    private fun refreshLeaveDetail(data: List<AttendanceLeaveDetailBean>?, clock: AttendanceDetailBean?) {
        if (data != null) {
            mBinding.workCarding.isEnabled=false
            mBinding.iconGoWorkDivide.gone()
            mBinding.clClockOut.gone()
            clock?.also {
                if (!it.clockState.isNullOrEmpty()) {
                    mBinding.ivPic.gone()
                    mBinding.tvStartTime.setTextColor(mRealVM.handlerClockColor(clock.clockState ?: ""))
                    mBinding.tvStartTime.text = clock.clockTime
                    mBinding.workStatus.visible()
                    mBinding.workStatus.text = mRealVM.handlerClockTxtState(clock.clockState ?: "")
                    handlerClockBgTxtColor(mBinding.workStatus, clock.clockState ?: "")
                    mBinding.chooseStore.text = clock.clockAddress
                }
            }

            // Goes through cancel(), so the one-second clock stops and is hidden for leave days.
            data.firstOrNull()?.also { setCardingLeaveStatus(it.examineState) }
        }
    }

    /**
     * Button status and the timer are set before the status is checked, so even an Error leaves
     * the button enabled and the clock running.
     */
    private fun refreshAttendanceDetailUI(data: Lcee<AttendanceDetailBean>) {
        val nowTime = dateTime.toString("yyyy-MM-dd HH:mm:ss")
        setCardingStatus(nowTime)
        handlerUnClockState()

        when (data.status) {
            Status.Content -> data.data?.also {
                mBinding.tvStartTime.setTextColor(mRealVM.handlerClockColor(it.clockState ?: ""))
                mBinding.tvStartTime.text = it.clockTime
                mBinding.workStatus.visible()
                mBinding.workStatus.text = mRealVM.handlerClockTxtState(it.clockState ?: "")
                handlerClockBgTxtColor(mBinding.workStatus, it.clockState ?: "")
                mBinding.chooseStore.text = it.clockAddress
                mBinding.ivPic.visible()
                mBinding.ivPic.loadNetUrl(it.clockPicture)
                // The click lambda captures this bean, so the preview always shows the picture
                // loaded just above.
                mBinding.ivPic.setOnClickListener { _ ->
                    LookBigImgActivity.start(this, arrayListOf(it.clockPicture), 0)
                }
                mBinding.clClockOut.visible()
                mBinding.iconGoWorkDivide.visible()
                // The clock-out row is filled only in Card state; in other states it stays visible
                // but keeps its earlier text.
                if (mRealVM.cardState == CardStats.Card) {
                    mBinding.workOutStatus.visible()
                    mBinding.workOutStatus.text = mRealVM.handlerClockTxtState(it.clockOutState ?: "")
                    handlerClockBgTxtColor(mBinding.workOutStatus, it.clockOutState ?: "")
                    mBinding.tvOutTime.setTextColor(mRealVM.handlerClockColor(it.clockOutState ?: ""))
                    mBinding.tvOutTime.text = it.clockOutTime
                    mBinding.tvOutChooseStore.text = it.clockOutAddress
                    mBinding.ivOutPic.visible()
                    mBinding.ivOutPic.loadNetUrl(it.clockOutPicture)
                    mBinding.ivOutPic.setOnClickListener { _ ->
                        LookBigImgActivity.start(this, arrayListOf(it.clockOutPicture), 0)
                    }
                }
            }

            Status.Error -> {
                data.error?.message?.showToast()
                return
            }

            else -> {}
        }
    }

    /**
     * Keeps a single running timer no matter how many detail results arrive.
     */
    private fun handlerUnClockState() {
        if (timerTask == null) {
            setTimerTask()
        }
    }

    /**
     * Error shows its message in the address line itself, while Toast only toasts and keeps the
     * previous address.
     */
    private fun refreshLocationUI(data: Lcee<GeographicInformation>?) {
        when (data?.status) {
            Status.Content -> data.data?.also {
                mBinding.address.text = "${it.province}${it.city}${it.district}${it.street}${it.number}"
            }

            Status.Error -> {
                mBinding.address.text = data.error?.message ?: ""
            }

            Status.Toast -> {
                data.error?.message?.showToast()
            }

            else -> {}
        }
    }


    /**
     * The first tick comes after 1000 ms and then every 1000 ms. Each tick adds one second to the
     * local dateTime rather than asking the server, doing both the increment and the label update on
     * the UI thread.
     */
    private fun setTimerTask() {
        mBinding.cardingTime.visible()
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    dateTime = dateTime.plusSeconds(1)
                    mBinding.cardingTime.text = dateTime.toString("HH:mm:ss")
                    val nowTime = dateTime.toString("yyyy-MM-dd HH:mm:ss")
                    setCardingStatus(nowTime)
                }

            }
        }
        timer?.schedule(timerTask, 1000L, 1000L)
    }

    /**
     * The button is enabled before the state is checked, so states outside InCard, OutCard and
     * Card get an enabled button with their earlier label.
     */
    private fun setCardingStatus(nowTime: String) {
        mBinding.workCarding.isEnabled=true
        when (mRealVM.cardState) {
            CardStats.InCard -> setInCardingStatus(nowTime)
            CardStats.OutCard, CardStats.Card -> {
                setOutCardingStatus()
            }

            else -> return
        }
    }

    private fun setInCardingStatus(nowTime: String) {
        // isCardLate compares the formatted current time with the view model's clockInTime; a late
        // result picks the late label and icon and returns.
        if (TimeUtils.getInstance().isCardLate(nowTime, mRealVM.clockInTime)) {
            mBinding.workTip.text = "迟到打卡"
            mBinding.workCarding.setBackgroundResource(R.mipmap.icon_work_late_clock)
            return
        }
        mBinding.workTip.text = "开始打卡"
        mBinding.workCarding.setBackgroundResource(R.mipmap.icon_work_stark_clock)
    }


    /**
     * OutCard and Card share one label and the same icon as the normal start state.
     */
    private fun setOutCardingStatus() {
        mBinding.workTip.text = "下班打卡"
        mBinding.workCarding.setBackgroundResource(R.mipmap.icon_work_stark_clock)
    }

    /**
     * Stops and hides the ticking clock first. 0 and 1 each set their own tip text and icon, and
     * any other value leaves both as they were.
     */
    private fun setCardingLeaveStatus(examineState: Int) {
        cancel()
        mBinding.cardingTime.gone()
        when (examineState) {
            0 -> {
                mBinding.workTip.text = "审核中"
                mBinding.workCarding.setBackgroundResource(R.mipmap.icon_work_check_clock)
            }

            1 -> {
                mBinding.workTip.text = "已请假"
                mBinding.workCarding.setBackgroundResource(R.mipmap.icon_work_stark_clock)
            }
        }
    }

    private fun requestLocation(showDialog: Boolean = false) {
        // The message guides the user to the location setting; showDialog is true only from the
        // relocate button.
        mLocationViewModel.requestLocation(this, "请前往设置——开启“定位”用于考勤打卡", showDialog)
    }


    /**
     * Only result code 189 with non-null data counts. An empty cropImg path or an empty
     * IntentUtils bitmap1 toasts and stops before any upload.
     */
    private val attendanceClockCardRegisterActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 189 && it.data != null){
            var path =  it.data?.getStringExtra("cropImg") ?: ""
            if (path.isEmpty() || IntentUtils.getInstance().bitmap1.isNullOrEmpty()) {
                "图片保存失败".showToast()
                return@registerForActivityResult
            }

            val data = mLocationViewModel.locationLiveData.value?.data
            // The watermark is drawn only when a location exists and always before
            // requestClockCard gets the same path; without a location the photo is sent unmarked
            // with an empty GeographicInformation.
            if (data != null) {
                val userInfo = mParam.createUserInfo(
                    data.province,
                    data.city,
                    data.district,
                    data.street,
                    data.number
                )

                //生成水印照片
                val proBitmap = ImageUtil.getBitmap(path)
                WaterMask.draw(this, proBitmap, path,userInfo, false)
            }

            mRealVM.requestClockCard(mUploadImgModel, data ?: GeographicInformation(), path)
        }
    }

    /**
     * Result code 190 reloads the details so a new leave shows on the button.
     */
    private val attendanceApplyLeaveRegisterActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == 190){
            mRealVM.requestAttendanceDetailInfo()
        }
    }

    /**
     * Result code 195 reloads the details the same way.
     */
    private val attendanceDestroyVacationRegisterActivity =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == 195){
            mRealVM.requestAttendanceDetailInfo()
        }
    }



    /**
     * Stops the timer so it no longer ticks once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    /**
     * Nulls both fields after cancelling, so the next handlerUnClockState call can start a fresh
     * timer.
     */
    private fun cancel() {
        timer?.cancel()
        timerTask?.cancel()
        timerTask = null
        timer = null
    }

    /**
     * The popup is focusable and restores full window alpha on dismiss; each item starts its
     * screen and then dismisses the popup.
     */
    private fun showPopWindow(v: View) {
        if (isNull(popWindow)) {
            val contentView = LayoutInflater.from(mActivity).inflate(R.layout.item_attendance_popup, null)
            val tvSummary = contentView.findViewById<TextView>(R.id.tv_summary)
            val tvApply = contentView.findViewById<TextView>(R.id.tv_apply)
            val tvDestory = contentView.findViewById<TextView>(R.id.tv_destory)
            popWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popWindow?.isTouchable = true
            popWindow?.setTouchInterceptor { _, _ -> false }
            popWindow?.setOnDismissListener { darkenBackground(1f) }
            tvSummary.setOnClickListener {
                // Uses the last server timestamp held by sysDataTimeLiveData, not the ticking
                // dateTime, to pick the day the daily calendar opens on.
                val month =
                    TimeUtils.getInstance().getTimeLongFormatDateTime(mRealVM.sysDataTimeLiveData.value?.bean?.timestamp)
                        .toLocalDate()
                AttendanceCalendarDailyActivity.start(
                    this,
                    month
                )
                popWindow?.dismiss()
            }


            tvApply.setOnClickListener {
                attendanceApplyLeaveRegisterActivity.launch(AttendanceApplyLeaveActivity.start(this))
                popWindow?.dismiss()
            }
            tvDestory.setOnClickListener {
                attendanceDestroyVacationRegisterActivity.launch(AttendanceApplyDestroyVacationActivity.start(this))
                popWindow?.dismiss()
            }

            // For DB jobs only the summary entry stays visible.
            if (LocalUserInfoManager.isDBJob()){
                tvApply.gone()
                tvDestory.gone()
            }
        }
        darkenBackground(0.5f)
        // Drops the popup below the menu view, shifted 120 dp to the start and 1 dp down, aligned
        // to the end.
        popWindow?.showAsDropDown(
            v, ViewUtils.dip2px(
                this,
                -120.0
            ), ViewUtils.dip2px(this, 1.0), Gravity.END
        )
    }

    /**
     * Used for both clock-in and clock-out badges: states "0" and "3" get one background and text
     * color pair, and every other state, including an empty one, gets the other.
     */
    private fun handlerClockBgTxtColor(textView: ShapeTextView, clockOutState: String) {
        when (clockOutState) {
            "0" , "3" -> {
                textView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ECF0FE")).intoBackground()
                textView.setTextColor(Color.parseColor("#416FFC"))
            }
            else -> {
                textView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFF3E5")).intoBackground()
                textView.setTextColor(Color.parseColor("#FC7E39"))
            }
        }
    }

    /**
     * Dims by lowering the whole window's alpha, 0.5 while the popup shows and 1 on dismiss;
     * FLAG_DIM_BEHIND is added while dimmed and cleared again at 1.
     */
    private fun darkenBackground(bg: Float) {
        val lp = mActivity.window.attributes
        lp.alpha = bg
        if (bg < 1f) mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        else mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mActivity.window.attributes = lp
    }
}
