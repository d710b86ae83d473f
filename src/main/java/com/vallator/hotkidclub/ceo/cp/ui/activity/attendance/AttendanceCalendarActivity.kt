/*
 * Lists one month of attendance records and lets the user step back or forward one month at a
 * time. The current month is kept in localDate. Each month change updates the "yyyy.MM" header and
 * asks the view model for that month, and the LiveData result replaces the adapter's contents.
 * onEvent sets localDate before the arrows can be used. Tapping a row opens that day's detail
 * screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.attendance

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.AttendanceCalendarAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CalendarInfoVOList
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBAttendanceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityAttendanceCalendarBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.TimeUtils

import org.joda.time.LocalDate

/**
 *  考勤月历
 *
 */
class AttendanceCalendarActivity : BaseVMRepositoryMActivity<SmallBAttendanceViewModel, ActivityAttendanceCalendarBinding>(
    R.layout.activity_attendance_calendar
), BaseQuickAdapter.OnItemClickListener {


    /**
     * Only its year and month matter, through the "yyyy.MM" pattern, and it is first set in
     * onEvent.
     */
    private lateinit var localDate: LocalDate

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AttendanceCalendarActivity::class.java)
            context.startActivity(intent)
        }
    }


    private val mAdapter: AttendanceCalendarAdapter by lazy { AttendanceCalendarAdapter() }
    override fun getViewModel(app: Application): SmallBAttendanceViewModel = SmallBAttendanceViewModel(app)

    override fun onViewInit() {
        initToolBar()
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
        }
        mBinding.smartRefreshLayout.run {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }

        mBinding.beforeMonth.setOnClickListener {
            beforeMonth()
        }

        mBinding.nextMonth.setOnClickListener {
            nextMonth()
        }


        // The adapter shows this whenever the list is empty, including after a failed load.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_order_list_empty, null).also {
            it.findViewById<TextView>(R.id.text).text = "暂无考勤数据"
            it.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.no_report_slices)
        }
        mAdapter.setEmptyView(emptyView)
    }

    override fun onEvent() {
        super.onEvent()
        mAdapter.onItemClickListener = this
        mRealVM.attendanceCalendarLiveData
            .observe(this) {
                // Any status other than Content clears the list with an empty ArrayList, while
                // Content with a null list passes null to setNewData.
                val data = when (it.status) {
                    Status.Content -> it.data?.calendarInfoVOList
                    else -> {
                        ArrayList()
                    }
                }
                mAdapter.setNewData(data)
            }

        // Starts from the current date, and the first load runs without the loading dialog, unlike
        // arrow-driven loads, which use the default true.
        localDate = TimeUtils.getInstance().nowLocalData
        mBinding.data.text = localDate.toString("yyyy.MM")
        getAttendanceCalendar(false)

    }


    private fun beforeMonth() {
        localDate = localDate.minusMonths(1)
        mBinding.data.text = localDate.toString("yyyy.MM")
        getAttendanceCalendar()
    }

    private fun nextMonth() {
        // Subtracting -1 months moves one month forward. Joda clamps the day, so the 31st becomes
        // the 30th in a 30-day month, which does not affect the year and month that are shown.
        localDate = localDate.minusMonths(-1)
        mBinding.data.text = localDate.toString("yyyy.MM")
        getAttendanceCalendar()
    }

    private fun getAttendanceCalendar(showDialog: Boolean = true) {
        // The month sent to the view model uses the same "yyyy.MM" text as the header.
        mRealVM.requestAttendanceCalendarInfo(localDate.toString("yyyy.MM"), showDialog)
    }


    /**
     * A retry reloads the month currently shown, without the loading dialog.
     */
    override fun onLoadRetry() {
        getAttendanceCalendar(false)
    }


    fun initToolBar() {
        //初始化标题栏
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "考勤月历"
        mBinding.constraintTitleBar.tvTitle.setTextColor(Color.BLACK)
        mBinding.constraintTitleBar.ivBack.run {
            setImageResource(R.drawable.gy_back)
            setOnClickListener { finish() }
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Fast repeated taps are ignored, so one row opens only one detail screen.
        if (view.doubleClick()) return
        // Every adapter item is cast to CalendarInfoVOList, and only the date part of its
        // timestamp is passed on.
        val adapterData = adapter.data[position] as CalendarInfoVOList
        val dateTime = TimeUtils.getInstance().getTimeLongFormatDateTime(adapterData.timestamp)
        AttendanceCalendarDailyActivity.start(this, dateTime.toLocalDate())
    }


}
