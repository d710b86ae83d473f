/*
 * Dialog of the face liveness screen (FaceNotTimeLivenessExpActivity) shown when the liveness
 * capture times out: "recollect" starts the capture again and "return" leaves the screen. The
 * two buttons only report to the listener set with setDialogListener; the screen dismisses it.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.vallator.hotkidclub.ceo.R

class TimeoutDialog(context: Context) : Dialog(context, R.style.DialogNoWhiteEdge) {

    private var mListener: OnTimeoutDialogClickListener? = null

    fun setDialogListener(listener: OnTimeoutDialogClickListener?) {
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_time_out)
        findViewById<View>(R.id.btn_dialog_recollect).setOnClickListener { mListener?.onRecollect() }
        findViewById<View>(R.id.btn_dialog_return).setOnClickListener { mListener?.onReturn() }
    }

    interface OnTimeoutDialogClickListener {
        fun onRecollect()
        fun onReturn()
    }
}
