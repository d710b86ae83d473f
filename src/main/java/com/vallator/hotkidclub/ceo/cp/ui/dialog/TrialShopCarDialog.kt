/*
 * Builds a non-cancelable confirm dialog. The init block inflates the layout, sets the width to
 * three quarters of the screen and wires confirm, cancel and close to a plain dismiss. Chainable
 * setters then change texts and visibility. setOnClick and setOnCancelClick replace the default
 * listeners, so the caller's callback runs before the dismiss.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class TrialShopCarDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private var mContent: TextView
        private var mTitle: TextView
        private var tvConform: Button
        private var tvCancel: Button
        private var ivClose: ImageView

        init {
            setContentView(R.layout.dialog_trial_shop_car)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            // Cancel is turned off, so closing relies on the three buttons wired below.
            setCancelable(false)
            // Width is a quarter of the screen width times three; for example, a width of 1080
            // gives 810.
            setWidth((ScreenUtils.getScreenWidth(activity) / 4 * 3).toInt())
            mContent = findViewById(R.id.tv_content)
            mTitle = findViewById(R.id.tv_title)
            tvConform = findViewById(R.id.btn_conform)
            tvCancel = findViewById(R.id.btn_cancel)
            ivClose = findViewById(R.id.iv_close)
            // These default listeners only dismiss. setOnClick and setOnCancelClick overwrite the
            // first two, while the close icon always keeps its listener.
            tvConform.setOnClickListener { dismiss() }
            tvCancel.setOnClickListener { dismiss() }
            ivClose.setOnClickListener { dismiss() }

        }

        fun setTitle(title: String): Builder {
            mTitle.text = title
            return this
        }

        fun setConformText(title: String): Builder {
            tvConform.text = title
            return this
        }

        fun setCancelText(title: String): Builder {
            tvCancel.text = title
            return this
        }

        /**
         * The text is centered only when local is true. False or null leaves the gravity as it
         * was, and it is never reset to the layout's value.
         */
        fun setTips(content: String, local: Boolean? = false): Builder {
            mContent.text = content
            if (local == true) {
                mContent.gravity = Gravity.CENTER
            }
            return this
        }

        /**
         * Same as the String version, but it accepts a CharSequence so styled text keeps its
         * spans.
         */
        fun setTips(content: CharSequence, local: Boolean? = false): Builder {
            mContent.text = content
            if (local == true) {
                mContent.gravity = Gravity.CENTER
            }
            return this
        }

        /**
         * GONE removes the cancel button from the layout, not just from view.
         */
        fun setCancelVisible(state: Boolean): Builder {
            tvCancel.visibility = if (state) View.VISIBLE else View.GONE
            return this
        }

        fun setCloseVisible(state: Boolean): Builder {
            ivClose.visibility = if (state) View.VISIBLE else View.GONE
            return this
        }

        /**
         * Replaces the default confirm listener. The callback runs first and then the dialog
         * dismisses; if the callback throws, the dismiss is skipped.
         */
        fun setOnClick(click: () -> Unit): Builder {
            tvConform.setOnClickListener {
                click()
                dismiss()
            }
            return this
        }

        /**
         * Same pattern for cancel; the close icon is not affected and still only dismisses.
         */
        fun setOnCancelClick(click: () -> Unit): Builder {
            tvCancel.setOnClickListener {
                click()
                dismiss()
            }
            return this
        }
    }


}
