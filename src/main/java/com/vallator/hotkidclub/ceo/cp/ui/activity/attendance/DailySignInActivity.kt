/*
 * Drives the daily sign-in screen: it shows server time, the current address, today's clock-in or
 * leave state, and a weekday-aligned grid of past sign-ins. Server time arrives through
 * sysDataTimeLiveData and is kept in dateTime, and a one-second TimerTask then advances that copy
 * while the user has not clocked in yet. Clocking in runs as a chain: a location and hour check,
 * then a range request, then the face-liveness screen, then watermarking the returned photo and
 * uploading it with the location. The clock response then redraws the status and reloads the
 * period list. Both the timer and the screen react to the same dateTime field, so it must be set
 * before any detail or click handler reads it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.attendance

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.idl.face.platform.ui.utils.IntentUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.FaceLivenessExpActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.DailySignIndAdapter
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceLeaveDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceRecord
import com.vallator.hotkidclub.ceo.cp.bean.ClockAndLeaveDetailsBean
import com.vallator.hotkidclub.ceo.cp.bean.GeographicInformation
import com.vallator.hotkidclub.ceo.cp.bean.SysDataTimeBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBAttendanceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityDailySignInBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.network.AttendancePeriod
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import com.vallator.hotkidclub.ceo.utils.photowatermask.ImageUtil
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMask
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMaskParamFactory
import org.joda.time.DateTime
import org.joda.time.LocalDate
import java.util.Timer
import java.util.TimerTask

/**
 * 每日签到页
 */
class DailySignInActivity :
    BaseVMRepositoryMActivity<SmallBAttendanceViewModel, ActivityDailySignInBinding>(R.layout.activity_daily_sign_in),
    View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Opens this screen from any Context with a plain explicit intent and no extras.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DailySignInActivity::class.java))
        }
    }

    /**
     * Holds the server time from refreshSysDataTimeUI and is advanced by the timer. It is read by
     * the clock button, by refreshAttendanceDetailUI and by setCardingStatus.
     */
    private lateinit var dateTime: DateTime

    /**
     * Stays null until setTimerTask runs, so handlerUnClockState uses it to avoid scheduling a
     * second ticking task.
     */
    private var timerTask: TimerTask? = null
    /**
     * Is created lazily on first use. Both setTimerTask and cancel go through this one instance.
     */
    private val timer: Timer by lazy {
        Timer()
    }

    /**
     * Is passed into requestClockCard together with the cropped photo path, and is only used for
     * that upload.
     */
    private val mUploadImgModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    private val mLocationViewModel by lazy {
        this.getAppointViewModel(LocationViewModel::class.java)
    }

    /**
     * Builds the watermark's user-info block from the address parts of the current location.
     */
    private val mParam by lazy {
        WaterMaskParamFactory(this)
    }

    /**
     * Uses a seven-column grid, so cell index modulo 7 is the weekday column.
     */
    private val mRecordAdapter by lazy {
        DailySignIndAdapter()
    }

    /**
     * 收起状态下显示的签到记录
     */
    val closeState = arrayListOf<AttendanceRecord>()

    /**
     * 展开状态下显示的全部签到记录
     */
    val openState = arrayListOf<AttendanceRecord>()

    /**
     * Supplies the screen's main view model, which is exposed as mRealVM.
     */
    override fun getViewModel(app: Application): SmallBAttendanceViewModel {
        return SmallBAttendanceViewModel(app)
    }

    /**
     * Handles the face-liveness result. It acts only on result code 189 with non-null data and
     * ignores every other outcome.
     */
    private val attendanceClockCardRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 人脸识别页返回的结果码
            if (it.resultCode == 189) {
                it.data?.let { data ->
                    val cropImg = data.getStringExtra("cropImg") ?: ""
                    if (cropImg.isNullOrEmpty() || IntentUtils.getInstance().bitmap1.isNullOrEmpty())
                        showToast("图片保存失败")
                    else {
                        // The watermark is drawn only when a location is present. The upload below
                        // still runs without one and then sends a default GeographicInformation.
                        mLocationViewModel.locationLiveData.value?.data?.apply {
                            WaterMask.draw(
                                this@DailySignInActivity,
                                ImageUtil.getBitmap(cropImg),
                                cropImg,
                                mParam.createUserInfo(
                                    province,
                                    city,
                                    district,
                                    street,
                                    number
                                )
                            )
                        }
                        mRealVM.requestClockCard(
                            mUploadImgModel,
                            mLocationViewModel.locationLiveData.value?.data
                                ?: GeographicInformation(), cropImg
                        )
                    }
                }

            }
        }

    /**
     * Wires click listeners and the record grid once, when the view is first built.
     */
    override fun onViewInit() {
        initToolBar()
        mBinding.relocation.setOnClickListener(this)
        mBinding.workCarding.setOnClickListener(this)
        mBinding.tvMoreProduct.setOnClickListener(this)
        mBinding.tvRewards.setOnClickListener(this)
        // The clock button stays disabled until setCardingStatus first runs, which needs both
        // server time and detail data.
        mBinding.workCarding.isEnabled = false
        mBinding.recycleRecord.apply {
            layoutManager = GridLayoutManager(context, 7)
            mRecordAdapter.bindToRecyclerView(this)
        }
        mRecordAdapter.onItemClickListener = this
        // The rewards entry is hidden for users where LocalUserInfoManager.isDBJob() is true.
        if (LocalUserInfoManager.isDBJob()) {
            mBinding.tvRewards.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Server time is requested again on every resume. The detail request that it triggers runs
        // only the first time, see refreshSysDataTimeUI.
        mRealVM.requestSysDataTime()
    }

    override fun onEvent() {
        super.onEvent()
        // Uses `!!` on bean, so a server-time emission without a bean throws here.
        mRealVM.sysDataTimeLiveData.observe(this@DailySignInActivity, Observer {
            refreshSysDataTimeUI(it.bean!!)
        })

        mRealVM.attendanceDetailLiveData.observe(this@DailySignInActivity, Observer {
            refreshClockAndLeaveDetailUI(it)
        })
        mRealVM.attendanceClockLiveData.observe(this@DailySignInActivity, Observer {
            refreshAttendanceDetailUI(it)
        })

        mLocationViewModel.locationLiveData.observe(this@DailySignInActivity, Observer {
            refreshLocationUI(it)
        })

        mRealVM.rangeLiveData.observe(this@DailySignInActivity, Observer {
            refreshClockCard(it)
        })

        mRealVM.attendancePeriodLiveData.observe(this@DailySignInActivity, Observer {
            refreshAttendancePeriod(it)
        })
        // The location and period requests are issued only after every observer is attached, so
        // their results are delivered to the handlers above.
        requestLocation()
        mRealVM.showAttendancePeriod()

    }

    /**
     * Sets up an immersive status bar with dark icons, a black title, a back arrow that finishes
     * the screen, and a right-hand entry that reuses onClick.
     */
    fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "每日签到"
        mBinding.constraintTitleBar.tvTitle.setTextColor(Color.BLACK)
        mBinding.constraintTitleBar.tvRight.apply {
            visibility = View.VISIBLE
            text = "签到明细"
            setOnClickListener(this@DailySignInActivity)
        }
        mBinding.constraintTitleBar.ivBack.setImageResource(R.drawable.gy_back)
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onClick(view: View) {
        // One guard filters fast repeated taps for every view routed here.
        if (!DoubleCLickUtils.isFastDoubleClick(view))
            when (view.id) {
                mBinding.relocation.id -> {
                    // Passing true lets the location request show its permission or settings
                    // dialog, which the automatic request in onEvent does not.
                    requestLocation(true)
                    val rotateAnimation = AnimationUtils.loadAnimation(
                        this@DailySignInActivity,
                        R.anim.rotaterepeat
                    )
                    mBinding.refreshIv.startAnimation(rotateAnimation)
                    // The spin animation is cleared after a fixed 1500 ms, whatever the time the
                    // location result arrives.
                    mBinding.refreshIv.postDelayed({
                        mBinding.refreshIv.clearAnimation()
                    }, 1500)
                }
                mBinding.workCarding.id -> {
                    // Clocking in requires the latest location result to be Content. Error, Toast
                    // or any other state stops here with a prompt.
                    if (mLocationViewModel.locationLiveData.value?.status != Status.Content) {
                        showToast("获取不到位置，请刷新定位!")
                        return
                    }
                    // Uses server time held in dateTime, so hours 0 through 4 (00:00 to 04:59) are
                    // refused no matter what the device clock shows.
                    if (dateTime.hourOfDay in 0..4) {
                        showToast("未到考勤时间")
                        return
                    }
                    // Asks whether the current position is within range. A Content result in
                    // rangeLiveData then opens the face-liveness screen through refreshClockCard.
                    mRealVM.requestClockRang(
                        mLocationViewModel.locationLiveData.value?.data
                            ?: GeographicInformation()
                    )
                }
                mBinding.constraintTitleBar.tvRight.id -> {
                    // Opens the calendar at the date of the last server timestamp, not the device
                    // date.
                    AttendanceCalendarDailyActivity.start(
                        this@DailySignInActivity,
                        TimeUtils.getInstance()
                            .getTimeLongFormatDateTime(mRealVM.sysDataTimeLiveData.value?.bean?.timestamp)
                            .toLocalDate()
                    )
                }
                mBinding.tvMoreProduct.id -> {
                    // The adapter's mIsOpenState decides the direction of the toggle. Each branch
                    // swaps the label, the arrow icon and the backing list together.
                    if (mRecordAdapter.mIsOpenState) {
                        mBinding.tvMoreProduct.text = "展开全部"
                        mBinding.tvMoreProduct.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            getDrawable(R.drawable.icon_open),
                            null
                        )
                        mRecordAdapter.setNewData(closeState, false)
                    } else {
                        mBinding.tvMoreProduct.text = "收起"
                        mBinding.tvMoreProduct.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            getDrawable(R.drawable.icon_close),
                            null
                        )
                        mRecordAdapter.setNewData(openState, true)
                    }

                }
                // Opens the rewards screen, whose entry is hidden for isDBJob users.
                mBinding.tvRewards.id -> {
                    SignInRewardActivity.start(this@DailySignInActivity)

                }
            }
    }

    /**
     * Fills the cumulative count and rebuilds both record lists from signInInfoList. Any
     * non-Content state only shows the error message, if there is one.
     */
    private fun refreshAttendancePeriod(data: Lcee<AttendancePeriod>) {
        when (data.status) {
            Status.Content -> {
                data.data?.run {
                    // A null cumulative count is shown as 0.
                    mBinding.tvAttendanceRecord.text =
                        "已累计签到 ${cumulativeSignIn ?: "0"}天"
                    //显示签到记录
                    signInInfoList?.run {
                        if (isNotEmpty()) {

                            // Both lists are cleared together so that they always start with the
                            // same number of padding cells before the records.
                            closeState.clear()
                            openState.clear()
                            // Pads the grid so that the first record lands in its weekday column,
                            // with Sunday as column 0. A first day of WEDNESDAY adds 3 blank
                            // cells, and SUNDAY matches no branch, so it adds none.
                            when (this[0].week) {
                                "MONDAY" -> {
                                    //添加空数据
                                    addEmptyObject(1, closeState, openState)
                                }
                                "THURSDAY" -> {
                                    //添加空数据
                                    addEmptyObject(4, closeState, openState)
                                }
                                "SATURDAY" -> {
                                    //添加空数据
                                    addEmptyObject(6, closeState, openState)
                                }
                                "TUESDAY" -> {
                                    //添加空数据
                                    addEmptyObject(2, closeState, openState)
                                }
                                "WEDNESDAY" -> {
                                    //添加空数据
                                    addEmptyObject(3, closeState, openState)
                                }
                                "FRIDAY" -> {
                                    //添加空数据
                                    addEmptyObject(5, closeState, openState)
                                }
                            }

                            // The expanded list holds every record after the padding.
                            openState.addAll(this)
                            // Caps the collapsed list at 14 cells, which is two grid rows. With 3
                            // blanks and 20 records, 14 − 3 = 11 records are copied, giving 14
                            // cells.
                            if (size > (14 - closeState.size)) {
                                closeState.addAll(subList(0, (14 - closeState.size)))
                            } else {
                                closeState.addAll(this)
                            }
                            mBinding.tvMoreProduct.text = "展开全部"
                            mBinding.tvMoreProduct.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                getDrawable(R.drawable.icon_open),
                                null
                            )
                            // A fresh load always starts collapsed, so the label and icon are
                            // reset to match.
                            mRecordAdapter.setNewData(closeState, false)

                        }
                    }
                }
            }
            else -> {
                data.error?.message?.apply {
                    showToast(this)
                }
            }
        }
    }

    /**
     * Appends count placeholder records to both lists. Each gets isEmpty = true and -1 or empty
     * values, so grid taps on them are ignored.
     */
    private fun addEmptyObject(
        count: Int,
        closeState: ArrayList<AttendanceRecord>,
        openState: ArrayList<AttendanceRecord>
    ) {
        repeat(count) {
            closeState.add(
                AttendanceRecord(
                    isEmpty = true,
                    -1,
                    -1,
                    -1,
                    -1,
                    date = "",
                    -1,
                    -1,
                    week = "",
                    -1,
                    -1
                )
            )
            openState.add(
                AttendanceRecord(
                    isEmpty = true,
                    -1,
                    -1,
                    -1,
                    -1,
                    date = "",
                    -1,
                    -1,
                    week = "",
                    -1,
                    -1
                )
            )
        }
    }


    /**
     * Reacts to the range check. An in-range result launches face liveness through the registered
     * launcher, and any other result shows the error message, if there is one.
     */
    private fun refreshClockCard(data: Lcee<Boolean>) {
        when (data.status) {
            Status.Content -> {
                attendanceClockCardRegisterActivity.launch(
                    Intent(
                        this@DailySignInActivity,
                        FaceLivenessExpActivity::class.java
                    )
                )
            }
            else -> {
                data.error?.message?.apply {
                    showToast(this)
                }
            }
        }
    }

    /**
     * Stores server time and shows the date and time from it. This must happen before any detail
     * handler runs, because they format dateTime.
     */
    private fun refreshSysDataTimeUI(bean: SysDataTimeBean) {
        dateTime = TimeUtils.getInstance().getTimeLongFormatDateTime(bean.timestamp)

        mBinding.data.text = dateTime.toString("yyyy.MM.dd")
        mBinding.cardingTime.text = dateTime.toString("HH:mm:ss")

        // Requests today's detail only while attendanceDetailLiveData has never emitted, so later
        // resumes refresh the clock text without re-fetching.
        if (mRealVM.attendanceDetailLiveData.value == null)
            mRealVM.requestAttendanceDetailInfo()
    }


    /**
     * Leave details take priority over clock details. Only when leaveDetailsVO is null is the
     * attendance detail passed on, wrapped as Content. If both are null, nothing changes.
     */
    private fun refreshClockAndLeaveDetailUI(attendanceLeaveDetailLiveData: Lcee<ClockAndLeaveDetailsBean>) {
        when (attendanceLeaveDetailLiveData.status) {
            Status.Content -> {
                attendanceLeaveDetailLiveData.data?.apply {
                    if (leaveDetailsVO.isNotNull())
                        refreshLeaveDetail(leaveDetailsVO)
                    else attendanceDetailsVO?.let {
                        refreshAttendanceDetailUI(Lcee.content(it))
                    }
                }
            }
            // On error the message is only logged, and the screen falls back to the
            // not-yet-clocked state, which starts the ticking clock.
            Status.Error -> {
                attendanceLeaveDetailLiveData.error?.run {
                    message?.log()
                }
                handlerUnClockState()
            }
            else -> {}
        }
    }

    //刷新请假状态
    private fun refreshLeaveDetail(leaveDetailsVO: List<AttendanceLeaveDetailBean>?) {
        // Uses only the first leave entry's examineState.
        leaveDetailsVO?.run {
            firstOrNull()?.also { setCardingLeaveStatus(it.examineState) }
        }
    }

    /**
     * Handles both the initial detail and the clock-in response. The button tip is set from the
     * current time before the result is checked.
     */
    private fun refreshAttendanceDetailUI(attendanceDetailLiveData: Lcee<AttendanceDetailBean>) {
        val now = dateTime.toString("yyyy-MM-dd HH:mm:ss")
        setCardingStatus(now)
        when (attendanceDetailLiveData.status) {
            Status.Content -> {
                // A Content result means the user has clocked in, so the ticking timer is stopped.
                cancel()
                attendanceDetailLiveData.data?.apply {
                    mBinding.tvStatus.text = mRealVM.handlerClockTxtState(clockState ?: "")
                    mBinding.tvStatus.setTextColor(mRealVM.handlerClockColor(clockState ?: ""))
                    mBinding.tvStartTime.setTextColor(
                        if (clockState == "0") ContextCompat.getColor(
                            this@DailySignInActivity,
                            R.color.base_color_gray3
                        ) else Color.RED
                    )
                    mBinding.ivSpot.shapeDrawableBuilder
                        .setSolidColor(
                            if (clockState == "0") ContextCompat.getColor(
                                this@DailySignInActivity,
                                R.color.base_color_gray3
                            ) else Color.RED
                        )
                        .intoBackground()

                    mBinding.tvStartTime.text = clockTime
                    mBinding.chooseStore.text = clockAddress
                    // Replaces the clock button with the captured photo, and tapping the photo
                    // opens it full size.
                    mBinding.workCarding.visibility = View.GONE
                    mBinding.ivPic.visibility = View.VISIBLE
                    mBinding.ivPic.loadNetUrl(clockPicture)
                    mBinding.ivPic.setOnClickListener {
                        LookBigImgActivity.start(
                            this@DailySignInActivity,
                            arrayListOf(clockPicture),
                            0
                        )
                    }
                }
                // Reloads the period list so that a new sign-in shows up in the grid and the
                // count.
                mRealVM.showAttendancePeriod()
            }
            // On error the message is shown as a toast, and the screen shows the expected clock-in
            // time and starts ticking.
            Status.Error -> {
                attendanceDetailLiveData.error?.apply {
                    message?.apply {
                        showToast(this)
                    }
                }
                handlerUnClockState()
            }
            else -> {}
        }
    }

    //处理未打卡情况、初值
    private fun handlerUnClockState() {
        // Shows the expected clock-in time from the latest server-time bean. The text is null if
        // no bean has arrived.
        mBinding.tvStartTime.text = mRealVM.sysDataTimeLiveData.value?.bean?.clockInTime

        if (timerTask == null)
            setTimerTask()
    }

    /**
     * Shows the address only when province is non-empty. Error writes its message into the address
     * line, and Toast only shows a toast.
     */
    private fun refreshLocationUI(location: Lcee<GeographicInformation>) {
        when (location.status) {
            Status.Content -> {
                location.data?.run {
                    if (!TextUtils.isEmpty(province)) {
                        mBinding.address.text = "$province$city$district$street$number"
                    }
                }
            }
            Status.Error -> mBinding.address.text = location.error?.message ?: ""
            Status.Toast -> location.error?.message?.let {
                showToast(it)
            }
            else -> {}
        }
    }

    /**
     * Schedules a tick every second after a one-second delay. Each tick adds one second to
     * dateTime, so the shown time follows server time rather than the device clock.
     */
    private fun setTimerTask() {
        timerTask = object : TimerTask() {
            override fun run() {
                // The field change and the text and tip updates are all posted to the UI thread.
                runOnUiThread {
                    dateTime = dateTime.plusSeconds(1)
                    mBinding.cardingTime.text = dateTime.toString("HH:mm:ss")
                    val now = dateTime.toString("yyyy-MM-dd HH:mm:ss")
                    setCardingStatus(now)
                }
            }
        }
        timer.schedule(timerTask, 1000L, 1000L)
    }

    /**
     * Enables the clock button and picks the late or normal tip and background.
     */
    private fun setCardingStatus(nowTime: String) {
        mBinding.workCarding.isEnabled = true
        try {
            // Lateness is decided by TimeUtils.isCardLate, using the current time string and the
            // view model's clockInTime.
            if (TimeUtils.getInstance().isCardLate(nowTime, mRealVM.clockInTime)) {
                mBinding.workTip.text = "迟到打卡"
                mBinding.workCarding.setBackgroundResource(R.mipmap.icon_work_late_clock)
            } else {
                mBinding.workTip.text = "开始打卡"
                mBinding.workCarding.setBackgroundResource(R.mipmap.icon_work_stark_clock)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setCardingLeaveStatus(examineState: Int) {//0.审核中 1.已请假
        // A leave state stops the ticking clock and hides the live time. A state other than 0 or 1
        // leaves the tip and background as they were.
        cancel()
        mBinding.cardingTime.visibility = View.GONE
        mBinding.tvStartTime.text = mRealVM.sysDataTimeLiveData.value?.bean?.clockInTime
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


    /**
     * Asks LocationViewModel for a position with a settings prompt. Whether a dialog may appear is
     * decided by showDialog, and the result arrives through locationLiveData.
     */
    private fun requestLocation(showDialog: Boolean = false) {

        mLocationViewModel.requestLocation(
            this@DailySignInActivity,
            "请前往设置——开启“定位”用于每日签到",
            showDialog
        )
    }

    /**
     * Stops the timer so that no tick touches the binding after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    /**
     * Cancels the whole Timer as well as the current task. Because timer is lazy, calling this
     * before any task exists creates and cancels it.
     */
    private fun cancel() {
        timer.cancel()
        timerTask?.cancel()
    }

    /**
     * Opens the calendar for the tapped record's date from year, filterMonth and day. Padding
     * cells are skipped by their isEmpty flag.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!view.doubleClick()) {
            mRecordAdapter.data[position].run {
                if (!isEmpty)
                    AttendanceCalendarDailyActivity.start(
                        this@DailySignInActivity,
                        LocalDate(year, filterMonth, day)
                    )
            }
        }
    }

}
