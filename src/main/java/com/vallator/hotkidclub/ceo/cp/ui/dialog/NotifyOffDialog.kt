/*
 * Builds a centered prompt with a layout whose views are found by id. tv_open sends the user to
 * notification settings and closes, tv_cancel only closes, and a touch outside also closes the
 * prompt.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class NotifyOffDialog {

    class Builder constructor(context: Context) :
        BaseDialog.Builder<Builder>(context) {

        init {
            setContentView(R.layout.dialog_notify_off)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.CENTER)
            findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dismiss()
            }
            findViewById<View>(R.id.tv_open).setOnClickListener {
                Utils.startNotificationSetting(context)
                dismiss()
            }
        }
    }
}
