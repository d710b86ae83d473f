/*
 * Shows one employee's attendance for a chosen day under a week/month calendar, reloading both
 * whenever a new day is selected. Incoming selection from the calendar or from the year-month
 * picker becomes `currentLocalDate`. The shown requests start only from `onCalendarSelect`,
 * through `refreshYearMonthDayChainView` and `getCurrentDateAttendanceDetail`. Results come back
 * through two LiveData observers: the month list marks problem days on the calendar, and the day
 * detail fills either the clock-in/clock-out panel or the leave panel. `initView` holds the blank
 * state and is reused after a failed load.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.attendance

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceCalendarBean
import com.vallator.hotkidclub.ceo.cp.bean.ClockAndLeaveDetailsBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBAttendanceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityAttendanceCalendarDailyBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.pickerview.listener.CustomListener
import com.vallator.hotkidclub.ceo.pickerview.listener.OnTimeSelectListener
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import org.joda.time.LocalDate
import java.util.Date

/**
 * Registers itself as the calendar's select, view-change, week-change and month-change listener,
 * so every calendar event lands in the overrides below.
 */
class AttendanceCalendarDailyActivity :
    BaseVMRepositoryMActivity<SmallBAttendanceViewModel, ActivityAttendanceCalendarDailyBinding>(R.layout.activity_attendance_calendar_daily),CalendarView.OnCalendarSelectListener ,
    CalendarView.OnViewChangeListener ,
    CalendarView.OnWeekChangeListener,
    CalendarView.OnMonthChangeListener{

    companion object{
        /**
         * Extras keys. `start` writes only `TARGET_DAY`, and `readBundle` reads both keys.
         */
        private const val TARGET_DAY = "targetDay"
        private const val MONTH_DAY = "day"
        /**
         * @param targetDate 当前日期
         */
        @JvmStatic
        fun start(context: Context, targetDate: LocalDate? = null) {
            val intent = Intent(context,  AttendanceCalendarDailyActivity::class.java)
            val bundle = Bundle()
            // The date is written only when given; `readBundle` then falls back to the current
            // date from `TimeUtils`.
            targetDate?.let {
                bundle.putSerializable(TARGET_DAY, targetDate)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getViewModel(app: Application) = SmallBAttendanceViewModel(app)
    /**
     * The day whose data is shown. Its year and month also place every scheme mark in
     * `refreshCalendarUI`, and it supplies the request dates.
     */
    private var currentLocalDate: LocalDate? = null
    private  var dayList: java.util.ArrayList<Int>? = null
    /**
     * True while the calendar layout is shrunk to the week view, judging by the drop-down click
     * handler and `onViewChange`.
     */
    private var isMonth=false
    /**
     * Kept in a field so the picker's own finish button, wired inside `customLayout`, can reach
     * the picker that `showTime` builds anew on every open.
     */
    var pvCustomTime: TimePickerView? = null
    /**
     * `readBundle` must run before the scroll below, because the scroll target comes from
     * `currentLocalDate`. The select listener is attached before scrolling, so any selection the
     * scroll reports reaches `onCalendarSelect`, which issues the requests.
     */
    override fun onViewInit() {
        initToolBar()
        initView()
        readBundle()
        mBinding.calendarView.setOnCalendarSelectListener(this)

        //单独设置日历view改变监听回到
        mBinding.calendarView.setOnViewChangeListener(this)
        mBinding.calendarView.setOnWeekChangeListener(this)
        // Swiping is disabled in both views, so the month changes only through the year-month
        // picker in `showTime`.
        currentLocalDate?.let {
            mBinding.calendarView.scrollToCalendar(it.year, it.monthOfYear, it.dayOfMonth)
            mBinding.calendarView.setWeekViewScrollable(false)
            mBinding.calendarView.setMonthViewScrollable(false)
        }
        mBinding.calendarView.setOnMonthChangeListener(this)
        //设置主题自带周，月切换模式
        mBinding.calendarView.setFixMode()
        // Flips between expanded month and shrunk week layout and records the new state.
        // `onViewChange` keeps the arrow rotation in step when the view changes.
        mBinding.ivDropDown.setOnClickListener {
            isMonth = if (isMonth) {
                mBinding.calendarLayout.expand()
                false
            } else {
                mBinding.calendarLayout.shrink()
                true
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Content shows the detail; Error clears the panels through `resetFailView`; loading and
        // other states leave the screen untouched.
        mRealVM.attendanceDetailLiveData.observe(this) {
            when (it.status) {
                Status.Content -> {
                    showLoadSuccess()
                    it.data?.let { detail -> refreshAttendanceDetailUI(detail) }
                }
                Status.Error -> {
                    resetFailView()
                }
                else -> {}
            }
        }

        // The whole `Lcee` is passed on, so `refreshCalendarUI` itself decides which statuses
        // change the marks.
        mRealVM.attendanceCalendarLiveData.observe(this) {
            refreshCalendarUI(it)
        }
    }

    /**
     * The date is read as a Joda `LocalDate` serializable. If none is given, the current date is
     * used so that `currentLocalDate` is never null after this.
     */
    private fun readBundle() {
        intent.extras?.let {
            currentLocalDate = it.getSerializable(TARGET_DAY) as LocalDate?
            dayList=it.getIntegerArrayList(MONTH_DAY)
        }

        if (currentLocalDate == null) {
            currentLocalDate = TimeUtils.getInstance().nowLocalData
        }
        mBinding.tvDateCenter.text = currentLocalDate?.toString("yyyy年MM月")
    }

    fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "考勤明细"
        mBinding.constraintTitleBar.tvTitle.setTextColor(Color.BLACK)
        mBinding.constraintTitleBar.ivBack.apply {
            setImageResource(R.drawable.gy_back)
            setOnClickListener { finish() }
        }
    }
    /**
     * 初始化
     */
    private fun initView() {
        // Puts every detail view into its "no data" state, using an empty clock state. With an
        // empty state, `handlerClockBgTxtColor` falls to its red branch. This runs at start and
        // again after a failed load, so stale values from a previous day are cleared.
        mBinding.ivPic.visibility = View.GONE
        mBinding.workStatus.text = mRealVM.handlerClockTxtState("")
        handlerClockBgTxtColor( mBinding.workStatus,"")
        mBinding.cardHour.text = "无"
        mBinding.cardHour.setTextColor(mRealVM.handlerClockColor(""))
        mBinding.workOutStatus.text = mRealVM.handlerClockTxtState("")
        mBinding.workOutStatus.setTextColor(Color.parseColor("#FF9000"))
        handlerClockBgTxtColor( mBinding.workOutStatus,"")
        mBinding.workOutHour.text = "无"
        mBinding.workOutHour.setTextColor(Color.parseColor("#F12525"))
        mBinding.workOutHour.setTextColor(mRealVM.handlerClockColor(""))

        // The arrow icon switches to open here and back to closed in the picker's dismiss
        // listener. A click that `doubleClick` flags is ignored, so the picker is not opened
        // twice.
        mBinding.tvDateCenter.setOnClickListener { view ->
            if (view.doubleClick()) {
                return@setOnClickListener
            }
            mBinding.tvDateCenter.setDrawable(R.drawable.icon_open, 2)
            showTime()
        }

        initLoadingStatusViewIfNeed(mBinding.viewEmpty)
    }

    /** 处理状态背景色和文字颜色 */
    private fun handlerClockBgTxtColor(textView: ShapeTextView,clockOutState: String) {
        // Maps a clock state to a badge colour pair. "1" gives orange text on a light orange fill,
        // "0" and "3" give green, and anything else, including an empty or unknown state, gives
        // red.
        when (clockOutState) {
            "1" -> {
                textView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFF3E5")).intoBackground()
                textView.setTextColor(Color.parseColor("#FF9000"))
            }
            "0", "3" -> {
                textView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ECF8E8")).intoBackground()
                textView.setTextColor(Color.parseColor("#47C11C"))
            }
            else -> {
                textView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FDE9E9")).intoBackground()
                textView.setTextColor(Color.parseColor("#F12525"))
            }
        }
    }

    /**
     * Builds a library `Calendar` carrying a scheme mark. Its `toString()` serves as the map key
     * in `refreshCalendarUI`, so two marks for the same day collapse into one entry.
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text

        return calendar
    }

    private fun refreshCalendarUI(data: Lcee<AttendanceCalendarBean>) {
        when (data.status) {
            Status.Content -> {
                val calendarInfoVOList = data.data?.calendarInfoVOList ?: arrayListOf()
                // Only days that are not clock state "0" or "3" and not examine state "1" get a
                // mark. For example, day 3 with clockState "0", day 5 with clockState "2" and day
                // 7 with examineState "1" leave only day 5 marked.
                val map: MutableMap<String, Calendar> = java.util.HashMap()
                //筛选出需要标记的日期
                val filter = calendarInfoVOList.filter {
                    !(it.clockState == "3" || it.clockState == "0"||"1" == it.examineState)
                }

//这里我们将从后台获取的多标记时间进行遍历添加
                for (item in filter) {
                    // Entries with neither a clock state nor an examine state carry nothing to
                    // show, so they are skipped.
                    if (item?.clockState == null&&item?.examineState==null){
                        continue
                    }
                    // Year and month come from `currentLocalDate`, not from the item. A missing
                    // `dayOfMonth` becomes day 0. Statuses other than Content leave the previous
                    // marks in place.
                    currentLocalDate?.let {
                        map[getSchemeCalendar(
                            it.year,
                            it.monthOfYear,
                            item?.dayOfMonth ?: 0,
                            ContextCompat.getColor(this, R.color.red),
                            ""
                        ).toString()] =
                            getSchemeCalendar(
                                it.year,
                                it.monthOfYear,
                                item?.dayOfMonth ?: 0,
                                ContextCompat.getColor(this, R.color.red),
                                ""
                            )

                    }
                }

//使用setSchemeDate添加标记，map是一个Map<String,Calendar>
                mBinding.calendarView.setSchemeDate(map)
            }
            else -> {

            }
        }
    }

    private fun refreshAttendanceDetailUI(data: ClockAndLeaveDetailsBean) {
        // A leave record takes priority: the clock panel is hidden and only the first element of
        // `leaveDetailsVO` is read.
        if (!data.leaveDetailsVO.isNullOrEmpty()) {
            data.leaveDetailsVO?.let { leaveDetails ->
                mBinding.llContent.visibility = View.GONE
                mBinding.llLeave.visibility = View.VISIBLE
                // Examine state 1 reads as approved leave; every other value is shown as under
                // review.
                mBinding.tvLeaveState.text = if (leaveDetails[0].examineState == 1) "已请假" else "审核中"
                mBinding.tvLeaveStart.text = "开始日期：${leaveDetails[0].leaveStartTime}"
                mBinding.tvLeaveEnd.text = "结束日期：${leaveDetails[0].leaveEndTime}"
            }
        } else {
            // Clock-in fields fall back to "无" or an empty state when null, and those null values
            // flow into the same colour helpers as real states.
            mBinding.llContent.visibility = View.VISIBLE
            mBinding.llLeave.visibility = View.GONE
            data.attendanceDetailsVO?.let { detail ->
                mBinding.cardHour.text = detail.clockTime ?: "无"
                mBinding.workStatus.text = mRealVM.handlerClockTxtState(detail.clockState ?: "")
                mBinding.cardHour.setTextColor(mRealVM.handlerClockColor(detail.clockState ?: ""))
                handlerClockBgTxtColor( mBinding.workStatus,detail.clockState ?: "")
                mBinding.tvCardStore.text = "打卡地址  ${detail.clockAddress ?: ""}"

                mBinding.ivPic.loadNetUrl( detail.clockPicture)
                mBinding.ivPic.visibility = View.VISIBLE
                mBinding.ivPic.setOnClickListener {
                    LookBigImgActivity.start(this, arrayListOf(detail.clockPicture), 0)
                }

                //是否下班打卡过
                if (detail.clockOutState.isNullOrEmpty()) {
                    // Without a clock-out state, the clock-out views are put back into their
                    // blank state and the method returns here.
                    mBinding.workOutHour.text = "无"
                    mBinding.workOutHour.setTextColor(mRealVM.handlerClockColor(""))
                    mBinding.workOutStatus.text = mRealVM.handlerClockTxtState("")
                    handlerClockBgTxtColor( mBinding.workOutStatus,"")
                    mBinding.tvOutCardStore.text = "打卡地址  "
                    mBinding.ivOutPic.visibility = View.GONE
                    mBinding.ivOutPic.setOnClickListener(null)
                    return
                }
                mBinding.workOutHour.text = detail.clockOutTime ?: "无"
                mBinding.workOutHour.setTextColor(mRealVM.handlerClockColor(detail.clockOutState ?: ""))
                handlerClockBgTxtColor( mBinding.workOutStatus,detail.clockOutState ?: "")
                mBinding.workOutStatus.text = mRealVM.handlerClockTxtState(detail.clockOutState ?: "")

                mBinding.tvOutCardStore.text = "打卡地址  ${detail.clockOutAddress ?: ""}"
                mBinding.ivOutPic.loadNetUrl(detail.clockOutPicture)
                mBinding.ivOutPic.visibility = View.VISIBLE

                mBinding.ivOutPic.setOnClickListener {
                    LookBigImgActivity.start(this, arrayListOf(detail.clockOutPicture), 0)
                }
            }
        }
    }

    /**
     * Forces the clock panel back into view and calls `initView` again, so the failed day shows
     * the blank state rather than the previous day's data.
     */
    private fun resetFailView() {
        mBinding.llContent.visibility = View.VISIBLE
        mBinding.llLeave.visibility = View.GONE
        mGloading?.showLoadingStatus(7)
        initView()
    }

    /**
     * Every selection, whether a click or a programmatic scroll, goes through here and triggers
     * both requests for the selected day.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        refreshYearMonthDayChainView(calendar.year, calendar.month, calendar.day)
    }

    /**
     * The month request uses the pattern "yyyy.MM" and honours `showDialog`, while the day request
     * ("yyyy-MM-dd") always passes false, so at most one loading dialog appears per selection.
     */
    private fun getCurrentDateAttendanceDetail(showDialog: Boolean = true) {
        currentLocalDate?.let {
            //获取当前月份有的打卡
            mRealVM.requestAttendanceCalendarInfo(it.toString("yyyy.MM"), showDialog)
        }
        currentLocalDate?.let {
            it.toString("yyyy-MM-dd")?.let {
                //获取当前日期打卡详情
                mRealVM.requestAttendanceDetailInfo(it, false)
            }
        }
    }


    override fun onCalendarOutOfRange(calendar: Calendar) {

    }

    /**
     * In the week view the arrow turns 180 degrees and `isMonth` is set; in the month view both
     * are reset, keeping the drop-down toggle in step with changes the calendar makes itself.
     */
    override fun onViewChange(isMonthView: Boolean) {
        if (isMonthView) {
            mBinding.ivDropDown.rotation = 0F
            isMonth = false
        } else {
            mBinding.ivDropDown.rotation = 180F
            isMonth = true
        }
    }



    override fun onWeekChange(weekCalendars: MutableList<Calendar>?) {
    }

    /**
     * Snaps to day 1 of the new month. That selection runs through `onCalendarSelect` and reloads
     * both the marks and the detail.
     */
    override fun onMonthChange(year: Int, month: Int) {
        mBinding.calendarView.scrollToCalendar(year, month,1)
    }

    /**
     * Rebuilds `currentLocalDate` from the library's 1-based month before the requests run,
     * because `getCurrentDateAttendanceDetail` formats its dates from that field.
     */
    private fun refreshYearMonthDayChainView(year: Int, month: Int, day: Int) {
        currentLocalDate = TimeUtils.getInstance().getLocalDate(year, month, day)
        mBinding.tvDateCenter.text = currentLocalDate?.toString("yyyy年MM月")
        getCurrentDateAttendanceDetail()
    }


    private fun showTime() {
        val selectedDate = java.util.Calendar.getInstance()
        val startDate = java.util.Calendar.getInstance()
        // `Calendar.set(year, month, date)` takes a zero-based month; this sets the earliest year
        // the picker allows.
        startDate[1970, 1] = 1
        val endDate = java.util.Calendar.getInstance()
        endDate.timeInMillis = System.currentTimeMillis()
        // End is pinned to today's year, month and date, so the picker cannot go past the current
        // month and opens on it.
        endDate[selectedDate[java.util.Calendar.YEAR], selectedDate[java.util.Calendar.MONTH]] =
            selectedDate[java.util.Calendar.DATE]
        // Only the year and month wheels are enabled by `setType`, so the day in the returned
        // `Date` is not the user's choice.
        pvCustomTime = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                getTime(date)
            }
        })
            .setDate(endDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(com.vallator.hotkidclub.ceo.R.layout.dialog_pickerview_time2, object : CustomListener {
                override fun customLayout(v: View) {
                    val tvFinish: View = v.findViewById(com.vallator.hotkidclub.ceo.R.id.tv_finish)
                    // `returnData` hands the wheel values to `onTimeSelect`, and so to `getTime`,
                    // before the dialog is dismissed.
                    tvFinish.setOnClickListener(View.OnClickListener { pvCustomTime?.returnData()
                        pvCustomTime?.dismiss() })

                }
            })
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3F)
            .isAlphaGradient(true)
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mActivity!!, R.color.color_343434))
            .setTextColorOut(ContextCompat.getColor(mActivity!!, R.color.ysf_grey_999999))
            .isCyclic(false)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .setDividerColor(0x0D000000)
            .build()
        pvCustomTime?.show()
        pvCustomTime?.setOnDismissListener {
            mBinding.tvDateCenter.setDrawable(R.drawable.icon_close, 2)
        }
    }
    /**
     * `java.util.Calendar.MONTH` counts from 0 and Joda's `monthOfYear` counts from 1, hence the
     * +1: January is 0 on the way in and 1 in the `LocalDate`.
     */
    private fun getTime(date: Date) {
        val calendar = java.util.Calendar.getInstance()
        calendar.time = date
        val localDate = LocalDate(calendar.get(java.util.Calendar.YEAR),calendar.get(java.util.Calendar.MONTH)+1,calendar.get(java.util.Calendar.DAY_OF_MONTH))
        currentLocalDate=localDate
        // Scrolling to day 1 of the picked month selects it, and `onCalendarSelect` then loads
        // that day, so the picked day never matters.
        mBinding.calendarView.scrollToCalendar(localDate.year, localDate.monthOfYear,1)
    }

}
