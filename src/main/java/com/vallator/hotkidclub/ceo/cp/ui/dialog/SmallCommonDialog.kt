/*
 * Builds a confirm-style dialog with a title, scrollable tips text, an optional image, and cancel,
 * confirm and close controls. The constructor inflates the layout, looks up every view and wires
 * all three controls to dismiss, so a dialog with no further setup already closes from any of
 * them. Each setter changes one view and returns the same builder for chaining. A later call on
 * the same view overrides an earlier one, and the click setters replace the default handler with
 * one that runs the callback and then dismisses.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class SmallCommonDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private lateinit var mTitle: TextView
        private lateinit var mTvContent: TextView
        private lateinit var mIvContent: ImageView
        private lateinit var tvCancel: Button
        private lateinit var tvConform: Button
        private lateinit var ivClose: ImageView

        init {
            // The layout must be set before the findViewById calls below, since they look the
            // views up inside it.
            setContentView(R.layout.dialog_trial_shop_car)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // Integer division happens before the multiply, so a 1080 px screen gives 270 * 3 =
            // 810 px and a 1079 px screen gives 269 * 3 = 807 px.
            setWidth(ScreenUtils.getScreenWidth(activity) / 4 * 3)
            mTvContent = findViewById(R.id.tv_content)
            mIvContent = findViewById(R.id.iv_content)
            mTitle = findViewById(R.id.tv_title)
            tvConform = findViewById(R.id.btn_conform)
            tvCancel = findViewById(R.id.btn_cancel)
            ivClose = findViewById(R.id.iv_close)
            // These default handlers only dismiss; setOnClick, setConformListener,
            // setOnCancelClick, setCancelListener and setOnCloseClick replace them.
            tvConform.setOnClickListener {
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
            ivClose.setOnClickListener {
                dismiss()
            }
            // Lets tips longer than the view's height scroll in place; setTipsMovementMethod later
            // swaps this for a link-aware method.
            mTvContent.movementMethod = ScrollingMovementMethod.getInstance()
        }

        fun setFullWidth(): Builder {
            setWidth(ScreenUtils.getScreenWidth(activity))
            return this
        }

        fun setAnimBottomStyle():Builder{
            setGravity(Gravity.BOTTOM)
            return this
        }

        /**
         * A one-argument call resolves to this overload rather than the one with a default
         * gravity, so the title's gravity is left as it is; an empty string hides the title.
         */
        fun setTitle(title: String): Builder {
            if (title.isEmpty()) {
                mTitle.visibility = View.GONE
            } else {
                mTitle.visibility = View.VISIBLE
                mTitle.text = title
            }
            return this
        }

        fun setTitle(title: String,gravity:Int = Gravity.CENTER): Builder {
            if (title.isEmpty()) {
                mTitle.visibility = View.GONE
            } else {
                mTitle.visibility = View.VISIBLE
                mTitle.text = title
            }
            // Gravity is applied even when the title is empty and hidden.
            mTitle.gravity = gravity
            return this
        }

        fun setTips(content: String, local: Boolean? = false): Builder {
            mTvContent.text = content
            // Only true centres the text; false or null keep the current gravity, and nothing sets
            // it back once it is centred.
            if (local == true) {
                mTvContent.gravity = Gravity.CENTER
            }
            return this
        }


        /**
         * String arguments pick the String overload; this one accepts styled text, such as spans
         * meant for setTipsMovementMethod.
         */
        fun setTips(content: CharSequence, local: Boolean? = false): Builder {
            mTvContent.text = content
            if (local == true) {
                mTvContent.gravity = Gravity.CENTER
            }
            return this
        }

        /**
         * 设置说明内容的字体颜色
         */
        fun setTipsTextColor(color:Int):Builder{
            // color is a color resource id resolved against the context, not a packed ARGB value.
            mTvContent.setTextColor(ContextCompat.getColor(context,color))
            return this
        }

        /**
         * 设置可点击内容
         */
        fun setTipsMovementMethod():Builder{
            // Hides the highlight a tapped link would otherwise get; LinkMovementMethod extends
            // ScrollingMovementMethod, so long text still scrolls.
            mTvContent.setHighlightColor(Color.TRANSPARENT)
            mTvContent.movementMethod = LinkMovementMethod.getInstance()
            return this
        }


        fun setTvContentVisible(state: Boolean):Builder{
            mTvContent.visibility = if (state) View.VISIBLE else View.GONE
            return this
        }

        /**
         * Lets the tips text run to at most this many lines (long risk notices).
         */
        fun setTvContentMaxLine(maxLine: Int): Builder {
            mTvContent.maxLines = maxLine
            return this
        }

        fun setImageSrc(src: Any?): Builder {
            // Any non-null value other than the empty string goes to Glide, bound to the builder's
            // context; null or "" hides the image.
            if (null!= src && "" != src){
                mIvContent.visibility = View.VISIBLE
                Glide.with(context).load(src).into(mIvContent)
            }else{
                mIvContent.visibility = View.GONE
            }
            return this
        }


        fun setCancelText(title: String): Builder {
            // An empty label hides the button but is still assigned; a later setCancelVisible call
            // overrides this visibility.
            tvCancel.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
            tvCancel.text = title
            return this
        }

        fun setCancelVisible(state: Boolean): Builder {
            tvCancel.visibility = if (state) View.VISIBLE else View.GONE
            return this
        }

        fun setOnCancelClick(click: () -> Unit): Builder {
            this.tvCancel.setOnClickListener {
                // The callback runs before dismissing, so if it throws, the dialog stays open.
                click()
                this@Builder.dismiss()
            }
            return this
        }

        fun setCloseVisible(state: Boolean): Builder {
            ivClose.visibility = if (state) View.VISIBLE else View.GONE
            return this
        }

        fun setOnCloseClick(click: () -> Unit): Builder {
            this.ivClose.setOnClickListener {
                click()
                this@Builder.dismiss()
            }
            return this
        }

        fun setConformText(title: String): Builder {
            tvConform.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
            tvConform.text = title
            return this
        }

        fun setConformVisible(state: Boolean): Builder {
            tvConform.visibility = if (state) View.VISIBLE else View.GONE
            return this
        }

        /**
         * Replaces any handler from setConformListener, and the reverse; whichever call comes last
         * decides what the confirm button does.
         */
        fun setOnClick(click: () -> Unit): Builder {
            this.tvConform.setOnClickListener {
                click()
                this@Builder.dismiss()
            }
            return this
        }

        interface OnConformListener {
            fun onClick()
        }

        fun setConformListener(listener: OnConformListener?): Builder {
            this.tvConform.setOnClickListener {
                // A null listener still leaves the button dismissing the dialog.
                listener?.onClick()
                this@Builder.dismiss()
            }
            return this
        }

        /**
         * Reuses OnConformListener for the cancel button and replaces any handler from
         * setOnCancelClick.
         */
        fun setCancelListener(listener: OnConformListener?): Builder {
            this.tvCancel.setOnClickListener {
                listener?.onClick()
                this@Builder.dismiss()
            }
            return this
        }

    }

}
