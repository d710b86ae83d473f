/*
 * Shows one employee's monthly attendance report for a chosen year and month. onViewInit wires two
 * grids, the month arrows and the picker. onEvent then registers LiveData observers and sets the
 * starting month before the first request is sent. Each request goes through the view model's
 * showAttendanceMonthlyLook; its result is rendered by updateUI into summary texts, a statistics
 * grid, a weekday-aligned day grid and the confirm button state. Month navigation and the picker
 * all end in getAttendanceCalendar, and tapping a real day opens the daily view for that date.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.attendance

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.AttendanceCalendarDaysAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.AttendanceCalendarRecordAdapter
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceCalendarMonthlyBean
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceRecord
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBAttendanceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityAttendanceMonthlyCalendarBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.pickerview.listener.OnTimeSelectListener
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import org.joda.time.LocalDate
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 考勤日历
 */
class AttendanceMonthlyCalendarActivity :
    BaseVMRepositoryMActivity<SmallBAttendanceViewModel, ActivityAttendanceMonthlyCalendarBinding>(R.layout.activity_attendance_monthly_calendar),
    BaseQuickAdapter.OnItemClickListener {

    /**
     * Feeds the two-column statistics grid (recycleDays) from statisticsList.
     */
    private val mDaysAdapter by lazy { AttendanceCalendarDaysAdapter() }
    /**
     * Feeds the seven-column day grid (recycleRecord), including the blank leading cells added by
     * addObject.
     */
    private val mRecordAdapter by lazy { AttendanceCalendarRecordAdapter() }
    /**
     * Month currently displayed. Only its year and month reach the request and the header, through
     * toString("yyyy.MM"). It is first assigned in onEvent, so nothing may read it earlier.
     */
    private lateinit var localDate: LocalDate

    override fun getViewModel(app: Application): SmallBAttendanceViewModel {
        return SmallBAttendanceViewModel(app)
    }

    override fun onViewInit() {
        initToolBar()
        // Leaves the confirm button without an action until the first loaded result lets
        // updateButton decide its state.
        mBinding.btnConfirm.setOnClickListener(null)
        mBinding.apply {
            recycleDays.apply {
                layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 2)
                mDaysAdapter.bindToRecyclerView(this)
            }

            recycleRecord.apply {
                // One column per weekday. Because no blanks are added for SUNDAY, the first column
                // is Sunday.
                layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 7)
                mRecordAdapter.bindToRecyclerView(this)
            }

            data.setOnClickListener {
                showTime()
            }
            beforeMonth.setOnClickListener {
                beforeMonth()
            }
            nextMonth.setOnClickListener {
                nextMonth()
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        mRecordAdapter.setOnItemClickListener(this)
        // Observers are registered before currentMonth below, so the first result cannot be
        // missed.
        mRealVM.attendanceMonthlyLiveData.observe(this) {
            updateUI(it)
        }
        mRealVM.confirmMonthlyLiveData.observe(this) {
            // After a successful confirmation the button switches to the confirmed state locally,
            // without reloading the month.
            if (it.status == Status.Content)
                updateButton(1)
        }

        // Uses the "year-month" extra put by start(); when it is absent, falls back to today's
        // date.
        localDate = (intent?.extras?.getSerializable("year-month") as LocalDate? ?: TimeUtils.getInstance().nowLocalData)
        currentMonth()
    }

    private fun updateUI(lcee: Lcee<AttendanceCalendarMonthlyBean>) {
        // Cleared on every emission, so an old countdown never stays on screen for another month.
        mBinding.tvMonthlyDesc.text = ""
        when (lcee.status) {
            Status.Content -> {
                val data = lcee.data ?: return
                mBinding.apply {
                    tvDayNumber.text = "${data.daysOfAttendance}" + "天"
                    tvAttendanceRecord.text = "${data.attendanceRecord}"
                    data.apply {
                        if (show == 1) {// 待确认
                            // The countdown is shown only while confirmation is pending (show ==
                            // 1) and the deadline is still after the data's timestamp.
                            if (deadlineTimestamp > timestamp) {
                                // The whole-second gap is split into hours and minutes, and
                                // leftover seconds are dropped. For example, a 9,000,000 ms gap is
                                // 9000 s, which shows as 2 hours 30 minutes.
                                val leftS = ((deadlineTimestamp - timestamp) / 1000).toInt()
                                val hours = leftS / 3600
                                val minutes = (leftS % 3600) / 60
                                tvMonthlyDesc.text =
                                    currentAttendanceMonth.toString() + "月考勤月报剩余确认时间：${hours}小时${minutes}分"
                                tvMonthlyDesc.visibility = View.VISIBLE
                            }
                        }
                    }
                    updateButton(data.checkState)
                    // A null statistics list becomes an empty grid.
                    mDaysAdapter.setNewData(data.statisticsList ?: ArrayList())

                    if (data.infoList.isNullOrEmpty().not()) {
                        val rows = ArrayList<AttendanceRecord>()
                        // The week of the first day sets the number of blank cells placed before
                        // it. A month starting on WEDNESDAY gets 3 blanks, so day 1 lands in the
                        // fourth (Wednesday) column. SUNDAY, or any other value, gets none.
                        when (data.infoList[0].week) {
                            "MONDAY" -> addObject(1, rows)
                            "TUESDAY" -> addObject(2, rows)
                            "WEDNESDAY" -> addObject(3, rows)
                            "THURSDAY" -> addObject(4, rows)
                            "FRIDAY" -> addObject(5, rows)
                            "SATURDAY" -> addObject(6, rows)
                        }
                        rows.addAll(data.infoList)
                        mRecordAdapter.setNewData(rows)
                    } else mRecordAdapter.setNewData(ArrayList())
                }
            }
            else -> {
                // Non-content statuses end here. A toast shows the error's message; nothing is
                // shown when there is no message.
                val message = lcee.error?.message ?: return
                showToast(message)
            }
        }
    }

    private fun addObject(size: Int, list: ArrayList<AttendanceRecord>) {
        for (i in 1..size)
            // Placeholder record used only for padding. onItemClick ignores positions whose record
            // reports isEmpty().
            list.add(AttendanceRecord(true, -1, -1, -1, -1, "", -1, -1, "", -1, -1))
    }

    /**
     * 当月
     */
    private fun currentMonth() {
        mBinding.data.text = localDate.toString("yyyy.MM")
        getAttendanceCalendar()
    }

    /**
     * 前一月
     */
    private fun beforeMonth() {
        localDate = localDate.minusMonths(1)
        mBinding.data.text = localDate.toString("yyyy.MM")
        getAttendanceCalendar()
    }

    /**
     * 后一月
     */
    private fun nextMonth() {
        // Moving forward is allowed only when the last loaded month says the next one exists.
        // Before any data has loaded the value is null, so the toast is shown.
        if (mRealVM.attendanceMonthlyLiveData.value?.data?.canShowNextMonthAttendance == true) {
            // Subtracting minus one month moves forward one month.
            localDate = localDate.minusMonths(-1)
            mBinding.data.text = localDate.toString("yyyy.MM")
            getAttendanceCalendar()
        } else {
            showToast("不可查看未产生的考勤月数据")
        }
    }

    /**
     * Always starts by clearing the old click action and restoring full opacity. A checkState
     * other than 0, 1 or 2 therefore keeps the previous enabled state and text, but it has no
     * action.
     */
    private fun updateButton(checkState: Int) {
        mBinding.btnConfirm.setOnClickListener(null)
        mBinding.btnConfirm.alpha = 1f
        when (checkState) {
            0 -> {// 待确认
                mBinding.btnConfirm.isEnabled = true
                mBinding.btnConfirm.text = "确认考勤"
                mBinding.btnConfirm.setOnClickListener {
                    mRealVM.confirmAttendance()
                }
            }
            1 -> {// 已确认
                mBinding.btnConfirm.isEnabled = false
                mBinding.btnConfirm.text = "已确认"
            }
            // Looks like the pending state but is half transparent and has no listener, so taps do
            // nothing.
            2 -> {
                mBinding.btnConfirm.isEnabled = true
                mBinding.btnConfirm.text = "确认考勤"
                mBinding.btnConfirm.alpha = 0.5f
            }
        }
    }

    /**
     * The loading dialog is requested by default, and every current caller relies on that default.
     */
    private fun getAttendanceCalendar(showDialog: Boolean = true) {
        mRealVM.showAttendanceMonthlyLook(localDate.toString("yyyy.MM"), showDialog)
    }

    fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "考勤月报"
        mBinding.constraintTitleBar.tvTitle.setTextColor(Color.BLACK)
        mBinding.constraintTitleBar.ivBack.setImageResource(R.drawable.gy_back)
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Quick repeat taps are dropped, so the daily screen is not opened twice.
        if (view.doubleClick()) return
        val data = mRecordAdapter.data[position]
        if (data.isEmpty) return
        // The daily screen's date is built from the record's year, filterMonth and day.
        AttendanceCalendarDailyActivity.start(this, LocalDate(data.year, data.filterMonth, data.day))
    }

    /**
     * 年月选择器
     */
    var pvCustomTime: TimePickerView? = null

    /**
     * Builds a year-and-month picker. The preselected value and the upper limit both come from the
     * loaded data's timestamp.
     */
    private fun showTime() {
        val startDate = Calendar.getInstance()
        startDate[1970, 1] = 1 // 起始年
        val endDate = Calendar.getInstance()
        // With no data loaded yet, the upper limit falls at the current time.
        val timestamp = mRealVM.attendanceMonthlyLiveData.value?.data?.timestamp ?: System.currentTimeMillis()
        endDate.timeInMillis = timestamp
        pvCustomTime = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                getTime(date)
            }
        }).setDate(endDate)
            .setRangDate(startDate, endDate) // 起始终止年月日设定
            .setLayoutRes(R.layout.dialog_pickerview_time2) { v ->
                v.findViewById<View>(R.id.tv_finish).setOnClickListener {
                    // The finish button reports the current selection through returnData, which
                    // leads to getTime, and then closes the dialog.
                    pvCustomTime?.returnData()
                    pvCustomTime?.dismiss()
                }
            }
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3f) //间距倍数
            .isAlphaGradient(true)
            .setContentTextSize(15)
            .setTextColorCenter(
                ContextCompat.getColor(
                    mActivity,
                    R.color.color_343434
                )
            )
            .setTextColorOut(
                ContextCompat.getColor(
                    mActivity,
                    R.color.ysf_grey_999999
                )
            )
            .isCyclic(false) // 是否循环滚动
            .setType(booleanArrayOf(true, true, false, false, false, false)) // 只显示年、月
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setTextXOffset(0, 0, 0, 40, 0, -40) // 设置X轴偏移量
            .isCenterLabel(false) // 是否只显示中间选中项的label文字
            .setDividerColor(0x0D000000).build()
        pvCustomTime?.show()
    }

    private fun getTime(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar months count from 0 and Joda months from 1, hence the +1. For example, Calendar
        // month 2 becomes LocalDate month 3, March.
        localDate = LocalDate(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH]
        )
        // Reloads the chosen month and refreshes the header text.
        currentMonth()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, targetDate: LocalDate?) {
            // The extra is added only for a non-null date. Without it, onEvent opens the current
            // month.
            context.startActivity(Intent(context, AttendanceMonthlyCalendarActivity::class.java)
                .apply {
                    putExtras(Bundle().apply {
                        targetDate?.let {
                            putSerializable("year-month", it)
                        }
                    })
                })
        }
    }
}
