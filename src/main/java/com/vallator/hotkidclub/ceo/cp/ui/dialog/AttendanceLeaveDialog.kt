/*
 * Shows a bottom sheet wrapping a CalendarView for picking a day. The builder itself listens for
 * both date selection and month changes. On creation it writes the year-and-month header and
 * scrolls the calendar to today. Each selected day is formatted as yyyy-MM-dd and passed to
 * selectTimeCallback at once. The confirm button only closes the sheet.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * 选择时间弹窗
 */
class AttendanceLeaveDialog {
    class Builder(
        context: Context,
        private val selectTimeCallback: (time: String) -> Unit
    ) : BaseDialog.Builder<Builder>(context) , CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

        /**
         * This is the header text view. init fills it with the current year and month, and
         * onMonthChange rewrites it.
         */
        private var mCurrentTimeView: TextView? = null

        init {
            setContentView(R.layout.dialog_attendance_leave)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(getActivity()))

            var calendarView: CalendarView = findViewById<CalendarView>(R.id.calendarView)
            calendarView.setOnCalendarSelectListener(this)
            calendarView.setOnMonthChangeListener(this)
            mCurrentTimeView = findViewById(R.id.tv_date_center)
            // Confirm only dismisses. Each selection has already been delivered by
            // onCalendarSelect, so the caller receives every selection, not just the last one
            // before confirming.
            findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                dismiss()
            }
            findViewById<TextView>(R.id.tv_to_day).setOnClickListener {
                calendarView.scrollToCurrent()
            }

            val timeLongFormatDateTime = TimeUtils.getInstance()
                .getTimeLongFormatDateTime(System.currentTimeMillis())
            // The header and the initial scroll run only when TimeUtils returns a non-null result.
            // The header is the year followed by 年 and the month followed by 月.
            timeLongFormatDateTime?.apply {
                mCurrentTimeView?.text = "$year" + "年" + monthOfYear + "月"
                calendarView.scrollToCalendar(year, monthOfYear, dayOfMonth)
            }
            calendarView.setAllMode()

        }

        /**
         * isClick is not checked, so every select event the view raises is passed on. The day's
         * timeInMillis is converted through TimeUtils and formatted as yyyy-MM-dd.
         */
        override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
            val selectTime  = TimeUtils.getInstance().getTimeLongFormatDateTime(calendar.timeInMillis).toString("yyyy-MM-dd")
            selectTimeCallback.invoke(selectTime)
        }

        override fun onCalendarOutOfRange(calendar: Calendar?) {
        }

        /**
         * Keeps the header in step with the month shown while the user pages the calendar. It uses
         * the same year-年-month-月 format as init.
         */
        override fun onMonthChange(year: Int, month: Int) {
            mCurrentTimeView?.text = "$year" + "年" + month + "月"
        }
    }
}
