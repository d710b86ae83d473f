/*
 * Builds a modal confirmation dialog from a layout with a message and two buttons. It is dimmed,
 * cannot be cancelled, and is three quarters of the screen wide. The init block makes both buttons
 * only dismiss, then callers chain setTips, setCancelVisible and setOnClick to adjust it.
 * setOnClick swaps in a new confirm listener, so the callback runs before the dialog closes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class TrialShopCarDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private lateinit var mContent: TextView
        private lateinit var tvConform: Button
        private lateinit var tvCancel: Button

        init {
            setContentView(R.layout.dialog_trial_shop_car)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCancelable(false)
            // Integer division happens first, so a 1080-pixel screen gives 1080 / 4 = 270, then
            // 270 * 3 = 810.
            setWidth(ScreenUtils.getScreenWidth(activity) / 4 * 3)
            mContent = findViewById(R.id.tv_content)
            tvConform = findViewById(R.id.btn_conform)
            tvCancel = findViewById(R.id.btn_cancel)
            // This default only dismisses; setOnClick later replaces the whole listener.
            tvConform.setOnClickListener {
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }

        /**
         * Only a local value of true centers the text; null and false keep the layout's own
         * gravity.
         */
        fun setTips(content: String, local: Boolean? = false): Builder = apply {
            mContent.text = content
            if (local == true) mContent.gravity = Gravity.CENTER
        }

        fun setCancelVisible(state: Boolean): Builder = apply {
            // GONE frees the button's space in the layout rather than leaving a blank gap.
            tvCancel.visibility = if (state) View.VISIBLE else View.GONE
        }

        fun setOnClick(click: () -> Unit): Builder = apply {
            tvConform.setOnClickListener {
                // If click throws, dismiss is skipped and the dialog stays open.
                click()
                dismiss()
            }
        }
    }
}
