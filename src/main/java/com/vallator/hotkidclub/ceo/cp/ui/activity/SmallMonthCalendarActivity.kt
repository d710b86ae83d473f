/*
 * Shows a month of calendar work items in a list, with a header summary and arrows that step one
 * month back or forward. onEvent registers the LiveData observers first and then triggers the
 * first queries. The starting month comes from the TARGET_DAY extra, or from the current date when
 * that extra is absent. Each month change does three things: it asks the ViewModel for the list
 * covering the whole weeks that span the month, updates the month label, and reloads the header
 * counts. The adapter's callbacks either fetch one item's details, which later open the shared
 * dialog through calendarDetailLiveData, or open that dialog directly with data they already hold.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.CalendarWorkAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CalendarWorkBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CalendarDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.HomeCollegeViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityCalendarMonthBinding
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.utils.TimeUtils

import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

class SmallMonthCalendarActivity :
    BaseVMRepositoryMActivity<HomeCollegeViewModel, ActivityCalendarMonthBinding>(R.layout.activity_calendar_month) {

    override fun getViewModel(app: Application): HomeCollegeViewModel {
        return HomeCollegeViewModel(app)
    }

    /**
     * The lazy adapter is bound to the RecyclerView in onViewInit; setData later replaces its
     * contents.
     */
    private val mAdapter: CalendarWorkAdapter by lazy { CalendarWorkAdapter() }

    /**
     * The month being shown; it is null only if no start date could be found, and then the arrows
     * do nothing.
     */
    private var mCurrentLocalDate: LocalDate? = null

    private fun initTitle() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar)
            .init()
        //标题
        mBinding.constraintTitleBar.tvTitle.text = "月历"
        mBinding.constraintTitleBar.tvTitle.setTextColor(Color.BLACK)

        //返回图标
        val ivBack = mBinding.constraintTitleBar.ivBack
        ivBack.setImageResource(R.drawable.gy_back)

        ivBack.setOnClickListener {
            finish()
        }
    }


    /**
     * A single builder is created on first use and reused; every show first replaces its data.
     */
    private val mDialog : CalendarDialog.Builder by lazy {
        CalendarDialog.Builder(this)
    }

    override fun onViewInit() {
        initTitle()
        mBinding.recycleRecord.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
        }
        mAdapter.event = {
            // The details arrive later through calendarDetailLiveData, whose observer opens the
            // dialog.
            mRealVM.getCalendarInfo(it.orEmpty())
        }
        mAdapter.eventDialog = {
            it?.let { bean -> mDialog.setData(bean).show() }
        }
        mAdapter.eventViewSource = {
            // Logs a statistics event tagged with the calendar name the adapter passes.
            StatisticsUtil.onEventMap("ZW-Calendar-YSchedule", mutableMapOf<String, Any>("calendar_name" to it.orEmpty()))
        }
        mBinding.tvLeft.setOnClickListener {
            // Joda clamps the day to the end of a shorter month, so the stored date always stays
            // valid; getMonthData returns it unchanged.
            mCurrentLocalDate = getMonthData(mCurrentLocalDate?.minusMonths(1))
            mBinding.tvTime.text = mCurrentLocalDate?.toString("yyyy年MM月")
            getCalendarTopInfo()
        }
        mBinding.tvRight.setOnClickListener {
            mCurrentLocalDate = getMonthData(mCurrentLocalDate?.plusMonths(1))
            mBinding.tvTime.text = mCurrentLocalDate?.toString("yyyy年MM月")
            getCalendarTopInfo()
        }
    }

    override fun onEvent() {
        super.onEvent()
        // On Content the dialog opens only when data is present; any other status shows the error
        // message, if there is one.
        mRealVM.calendarDetailLiveData.observe(this) {
            when {
                it.status == Status.Content -> {
                    it.data?.let { detail ->
                        mDialog.setData(detail).show()
                    }
                }
                else -> {
                    it.error?.message?.let { msg ->
                        showToast(msg)
                    }
                }
            }
        }

        // Only Content is handled, so a loading or failed list leaves the previous month's rows on
        // screen.
        mRealVM.calendarListLiveData.observe(this) {
            when {
                it.status == Status.Content -> {
                    it.data?.let { wrapper ->
                        setData(wrapper.bean)
                    }
                }
            }
        }

        // The extra must hold a Joda LocalDate, because the cast would fail on any other type.
        val bundle = intent?.extras
        val startTime: LocalDate?
        if (bundle?.getSerializable("TARGET_DAY") != null) {
            startTime = bundle.getSerializable("TARGET_DAY") as LocalDate
        } else {
            val nowLocalData = TimeUtils.getInstance().nowLocalData
            startTime = nowLocalData
        }
        mCurrentLocalDate = startTime
        mBinding.tvTime.text = mCurrentLocalDate?.toString("yyyy年MM月")
        // The returned date is ignored here because mCurrentLocalDate is already set.
        getMonthData(mCurrentLocalDate)
        getCalendarTopInfo()
    }


    /**
     * 顶部按钮的数字
     * */
    private fun getCalendarTopInfo() {
        // The month key has the form yyyy-MM; if there is no date it is an empty string.
        val time = mCurrentLocalDate?.toString("yyyy-MM").orEmpty()
        mRealVM.getCalendarTopInfo(time) {
            // A null result leaves the header showing the previous month's values.
            it?.let {
                mBinding.tvTitleTime.text = it.date
                mBinding.tvTitleDesc.text = it.title
                mBinding.tvTrainNum.text = "${it.train}项"
                mBinding.tvMovingWork.text = "${it.movingPinWork}项"
                mBinding.tvExam.text = "${it.exam}项"
                mBinding.tvTask.text = "${it.task}个"

            }
        }
    }


    fun setData(list: List<CalendarWorkBean>) {
        mAdapter.setNewData(list)
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SmallMonthCalendarActivity::class.java))
        }
    }


    /**
     * 按当前月份所覆盖的整周日期范围查询数据，返回传入的日期
     */
    private fun getMonthData(time: LocalDate?): LocalDate? {
        return if (time != null) {
            // withDayOfWeek stays inside the same Monday-to-Sunday week. If the 1st falls on a
            // Wednesday, start moves back two days into the previous month; if it is a Monday,
            // start is the 1st itself.
            val firstMondayOfMonth =
                time.dayOfMonth().withMinimumValue().withDayOfWeek(DateTimeConstants.MONDAY)
            // In the same way, a month ending on a Friday gets an end date two days into the next
            // month.
            val lastSundayOfMonth =
                time.dayOfMonth().withMaximumValue().withDayOfWeek(DateTimeConstants.SUNDAY)
            val start = firstMondayOfMonth.toString("yyyy-MM-dd")
            val end = lastSundayOfMonth.toString("yyyy-MM-dd")
            mRealVM.queryDateSplit(start,end)
            // The input date is returned so callers can store it in one expression; a null input
            // sends no query.
            time
        } else {
            null
        }
    }
}
