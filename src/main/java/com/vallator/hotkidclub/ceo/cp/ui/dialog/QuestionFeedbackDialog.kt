/*
 * Centered confirm/cancel dialog with a fixed height of 155 dp and three quarters of the screen
 * width. Both buttons report to the optional callback and then dismiss: cancel passes false and
 * confirm passes true. With no callback, the buttons only dismiss. An outside touch also closes
 * the dialog without calling the callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogQuestionBinding
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class QuestionFeedbackDialog {
    class Builder(context: Context, callback: ((isCancel: Boolean) -> Unit)? = null) : BaseDialog.Builder<Builder>(context) {
        private lateinit var mBindView: DialogQuestionBinding

        init {
            val contentView: ViewDataBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dialog_question,
                    null,
                    false
                )
            mBindView = contentView as DialogQuestionBinding
            setContentView(mBindView.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.CENTER)
            setHeight(155.dp().toInt())
            // Integer division runs first: a 1080 px screen gives 1080 / 4 * 3 = 810, and a 1082
            // px screen also gives 810.
            setWidth(ScreenUtils.getScreenWidth(context) / 4 * 3)

            mBindView.cancel.setOnClickListener {
                callback?.invoke(false)
                dismiss()
            }

            mBindView.confirm.setOnClickListener {
                callback?.invoke(true)
                dismiss()
            }
        }
    }
}
