/*
 * Shows a caller-chosen layout as a bottom dialog for picking a backfill reward type. setTitle and
 * setTextData fill its title and first text view.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * 功能：试习班，回填奖励的页面选择回填奖励类型
 */
class TrialPayTypeDialog {
    class Builder(context: Context, layout: Int) : BaseDialog.Builder<Builder>(context) {

        init {
            setContentView(layout)
            setAnimStyle(R.style.IOSAnimStyle)
            setGravity(Gravity.BOTTOM)
            setBackgroundDimEnabled(true)
            setCancelable(false)

            // The safe calls skip each step when the id lookup yields null, so layouts without
            // these views can still be passed in.
            findViewById<View>(R.id.iv_close)?.setOnClickListener {
                dismiss()
            }
        }

        fun setTitle(title: String): Builder {
            findViewById<TextView>(R.id.tv_title)?.text = title
            return this
        }

        fun setTextData(data: String): Builder {
            findViewById<TextView>(R.id.tv_view_1)?.text = data
            return this
        }
    }
}
