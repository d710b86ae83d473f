/*
 * Builds a centred, dimmed dialog whose close button runs the callback given at construction and
 * then dismisses it; outside taps don't close it, and the callback runs only from that button.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class BatchNetWorkDialog {


    class Builder(context: Context, callback: () -> Unit) : BaseDialog.Builder<Builder>(context) {

        init {
            setContentView(R.layout.dialog_batch_network)
            setAnimStyle(R.style.IOSAnimStyle)
            setCanceledOnTouchOutside(false)
            setBackgroundDimEnabled(true)
            setBackgroundDimAmount(0.5f)
            setGravity(Gravity.CENTER)
            findViewById<View>(R.id.tv_close).setOnClickListener {
                callback.invoke()
                dismiss()
            }
        }
    }
}
