/*
 * Builds a centred tip dialog that back press and outside taps can't close, so the user must tap
 * cancel, which only dismisses it, or open, which first runs the optional callback from
 * setCallback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class AuthenticationTipDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        var callback: (() -> Unit)? = null

        init {
            setContentView(R.layout.dialog_authentication_tip)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)
            // Integer division runs first, so a 1080 px wide screen gives 1080 / 4 * 3 = 810.
            setWidth((ScreenUtils.getScreenWidth(activity) / 4 * 3))

            findViewById<View>(R.id.tv_cancel).setOnClickListener(View.OnClickListener {
                dismiss()
            })
            findViewById<View>(R.id.tv_open).setOnClickListener(View.OnClickListener {
                // The callback is read at click time, so setCallback still counts after
                // construction; with none set, the dialog just closes.
                callback?.invoke()
                dismiss()
            })
        }

        fun setCallback(listener: () -> Unit): Builder {
            callback = listener
            return this
        }

    }
}
