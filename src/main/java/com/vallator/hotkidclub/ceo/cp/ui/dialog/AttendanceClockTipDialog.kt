/*
 * Shows a centred clock-in prompt with two actions. Cancel only closes the dialog. The clock
 * button first runs the action registered through setCall, if there is one, and then closes the
 * dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 *考勤打卡
 */
class AttendanceClockTipDialog {
    class Builder(context: Context) :
        BaseDialog.Builder<Builder>(context) {

        /**
         * Stays null until setCall runs. In that case the clock button only closes the dialog.
         */
        var clockEvent: (()->Unit)? = null

        init {
            setContentView(R.layout.dialog_attendance_clock_tip)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.CENTER)

            findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dismiss()
            }

            findViewById<View>(R.id.tv_clock).setOnClickListener {
                clockEvent?.invoke()
                dismiss()
            }
        }

        /**
         * Returns the builder so calls can be chained. Calling it again replaces the earlier
         * action.
         */
        fun setCall(event:()->Unit):Builder{
            clockEvent = event
            return this
        }

    }
}
