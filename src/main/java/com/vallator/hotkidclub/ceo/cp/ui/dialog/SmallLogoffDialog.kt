/*
 * Builds a confirmation dialog on top of BaseDialog.Builder, with a title, tip text, optional
 * image and confirm, cancel and close controls. The init block applies the layout, sizes the
 * dialog to three quarters of the screen width and looks up the views. Each setter then changes
 * those views and returns the builder, so calls can be chained. Every control starts out only
 * dismissing the dialog; the click setters replace that listener with one that runs the callback
 * first and then dismisses.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class SmallLogoffDialog {
    class Builder constructor(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * These view fields are assigned in init right after setContentView, and every setter
         * below relies on that having happened.
         */
        private var mTitle: TextView
        private var mContent: TextView
        private var mIvContent: ImageView
        private var tvConform: Button
        private var tvCancel: Button
        private var ivClose: ImageView

        init {
            setContentView(R.layout.dialog_log_off)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            // With both flags off, touching outside or pressing back does not close the dialog, so
            // it closes only through its three controls.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // The division happens before the multiplication, so the remainder is dropped: a width
            // of 1081 gives 1081 / 4 = 270, then 270 * 3 = 810.
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3)
            mContent = findViewById(R.id.tv_content)
            mIvContent = findViewById(R.id.iv_content)
            mTitle = findViewById(R.id.tv_title)
            tvConform = findViewById(R.id.btn_conform)
            tvCancel = findViewById(R.id.btn_cancel)
            ivClose = findViewById(R.id.iv_close)

            // These listeners only dismiss the dialog; setOnClick, setConformListener,
            // setOnCancelClick and setOnCloseClick replace them.
            tvConform.setOnClickListener {
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }

            ivClose.setOnClickListener { dismiss() }
        }

        fun setFullWidth(): Builder {
            // Overrides the three-quarter width set in init.
            setWidth(ScreenUtils.getScreenWidth(getActivity()))
            return this
        }

        fun setAnimBottomStyle(): Builder {
            // Only the gravity changes; the animation style stays the one set in init.
            setGravity(Gravity.BOTTOM)
            return this
        }

        fun setImageSrc(src: Any?): Builder {
            // Null and the empty string hide the image. Any other value, such as a URL string or a
            // resource id, is handed to Glide.
            if (src == null || "" == src) {
                mIvContent.visibility = View.GONE
            } else {
                mIvContent.visibility = View.VISIBLE
                // The Glide request is started from the content TextView's context, not from the
                // ImageView it loads into.
                Glide.with(mContent).load(src).into(mIvContent);
            }

            return this
        }

        fun setTitle(title: String): Builder {
            // An empty title hides the header, and a later non-empty call makes it visible again.
            if (title.isEmpty()) {
                mTitle.visibility = View.GONE
            } else {
                mTitle.visibility = View.VISIBLE
                mTitle.text = title
            }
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

        fun setTips(content: String, local: Boolean? = false): Builder {
            mContent.text = content
            // A null or false value leaves the gravity unchanged, so once the text is centered,
            // later calls do not undo it.
            if (local == true) {
                mContent.gravity = Gravity.CENTER
            }
            return this
        }

        fun setTips(content: CharSequence, local: Boolean? = false): Builder {
            mContent.text = content
            if (local == true) {
                mContent.gravity = Gravity.CENTER
            }
            return this
        }

        fun setTipsMovementMethod(): Builder {
            // LinkMovementMethod lets ClickableSpans in the tip text react to taps, and the
            // transparent highlight hides the press background behind a tapped span.
            mContent.highlightColor = Color.TRANSPARENT
            mContent.movementMethod = LinkMovementMethod.getInstance()
            return this
        }

        fun setCancelVisible(state: Boolean): Builder {
            tvCancel.visibility = if (state) View.VISIBLE else View.GONE
            return this
        }

        fun setConformVisible(state: Boolean): Builder {
            tvConform.visibility = if (state) View.VISIBLE else View.GONE
            return this
        }

        fun setCloseVisible(state: Boolean): Builder {
            ivClose.visibility = if (state) View.VISIBLE else View.GONE
            return this
        }

        fun setOnCloseClick(click: () -> Unit): Builder {
            // The callback runs before dismiss, and this listener replaces the dismiss-only one
            // set in init.
            ivClose.setOnClickListener {
                click()
                dismiss()
            }
            return this
        }

        fun setOnClick(click: (() -> Unit)): Builder {
            // setOnClick and setConformListener both set the confirm button's listener, so
            // whichever is called last is the one that takes effect.
            tvConform.setOnClickListener {
                click()
                dismiss()
            }
            return this
        }

        fun setOnCancelClick(click: (() -> Unit)): Builder {
            tvCancel.setOnClickListener {
                click()
                dismiss()
            }
            return this
        }

        fun setConformListener(listener: OnConformListener?): Builder {
            tvConform.setOnClickListener {
                // With a null listener, the button still dismisses the dialog.
                listener?.onClick()

                dismiss()
            }
            return this
        }

        interface OnConformListener {
            fun onClick()
        }

    }
}
