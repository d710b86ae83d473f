/*
 * Centered dialog that shows an image loaded from a URL, with a close icon. Back and outside
 * touches do not close it. It closes through the close icon, or through a tap on the image once
 * setOnClickListener has been called. setData loads the image, and the two listener setters add
 * caller code that runs before dismiss.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogQuestionnaireLayoutBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class QuestionnaireDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private lateinit var mBindView: DialogQuestionnaireLayoutBinding

        init {
            // Passing a FrameLayout parent with attachToRoot false lets the inflater build layout
            // params for the root from its layout attributes without attaching it.
            val contentView: ViewDataBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dialog_questionnaire_layout,
                    FrameLayout(context),
                    false
                )
            mBindView = contentView as DialogQuestionnaireLayoutBinding
            setContentView(mBindView.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)

            setCanceledOnTouchOutside(false)
            setCancelable(false)

            setGravity(Gravity.CENTER)
            // Integer division runs first: a 1080 px screen gives 1080 / 5 * 4 = 864.
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 5 * 4)

            // Default close action. setOnCloseListener replaces this listener with one that runs
            // the caller's code and then still dismisses.
            mBindView.ivClose.setOnClickListener {
                dismiss()
            }
        }

        fun setData(imageUrl: String): Builder {

            mBindView.ivView.loadNetUrl(imageUrl)

            return this
        }

        /**
         * Until this is called, tapping the image has no listener here. Once set, the caller's
         * click runs before dismiss.
         */
        fun setOnClickListener(click: () -> Unit): Builder {
            mBindView.ivView.setOnClickListener {
                click.invoke()
                dismiss()
            }

            return this
        }

        fun setOnCloseListener(click: () -> Unit): Builder {
            mBindView.ivClose.setOnClickListener {
                click.invoke()
                dismiss()
            }
            return this
        }

    }
}
