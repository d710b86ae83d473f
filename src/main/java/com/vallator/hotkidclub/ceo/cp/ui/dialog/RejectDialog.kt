/*
 * Builds a centered reject dialog with a free-text reason field, a title, an optional description,
 * a character count label and two buttons. The Builder's init block sets up the dialog and gives
 * both buttons a default listener that only dismisses. setOnClick, setOnAuditClick and
 * setOnAuditCancelClick replace those listeners, because a view holds a single click listener, so
 * the last one set for a button is the one that runs. The remaining setters change text or
 * visibility and return the Builder for chaining.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogRejectBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class RejectDialog {
    class Builder internal constructor(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val mBindView = DataBindingUtil.inflate<DialogRejectBinding>(
            LayoutInflater.from(context), R.layout.dialog_reject,
            FrameLayout(context), false
        )

        init {
            setContentView(mBindView.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.CENTER)
            val screenWidth = ScreenUtils.getScreenWidth(getActivity() as Context)
            // Integer division runs first: on a 1080 px screen, 1080 / 4 = 270, then 270 * 3 = 810
            // px.
            setWidth(screenWidth / 4 * 3)

            // These default handlers only dismiss, and they ignore taps for which doubleClick
            // returns true; the setters below install handlers without that check.
            mBindView.btnCancel.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                dismiss()
            }

            mBindView.btnConform.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                dismiss()
            }
        }

        fun setOnClick(click: (String) -> Unit): Builder {
            mBindView.btnConform.setOnClickListener {
                val text = mBindView.evText.text.toString().trim()
                // A blank or whitespace-only reason shows a toast and keeps the dialog open;
                // otherwise the trimmed reason goes to the callback and then the dialog is
                // dismissed.
                if (text.isEmpty()) {
                    "请输入驳回原因".showToast()
                    return@setOnClickListener
                }
                click.invoke(text)
                dismiss()

            }
            return this

        }

        fun setOnAuditClick(click: (String) -> Unit): Builder {
            mBindView.btnConform.setOnClickListener {
                val text = mBindView.evText.text.toString().trim()
                // Unlike setOnClick, this passes the trimmed text on even when it is empty, so an
                // audit can be confirmed without a reason.
                click.invoke(text)
                dismiss()

            }
            return this

        }

        fun setOnAuditCancelClick(click: (String) -> Unit): Builder {
            // Replaces the cancel button's default dismiss, so cancelling also needs a non-empty
            // reason and reports it through the callback.
            mBindView.btnCancel.setOnClickListener {
                val text = mBindView.evText.text.toString().trim()
                if (text.isEmpty()) {
                    "请输入驳回原因".showToast()
                    return@setOnClickListener
                }
                click.invoke(text)
                dismiss()

            }
            return this

        }

        fun setTitle(text: String): Builder {
            mBindView.tvTitle.text = text
            return this

        }

        fun setDescVisible(isShow: Boolean): Builder {
            // Uses GONE rather than INVISIBLE, so the hidden description takes no space in the
            // layout.
            mBindView.tvDesc.visibility = if (isShow) View.VISIBLE else View.GONE
            return this

        }


        fun setDescTxt(descTxt: String): Builder {
            mBindView.tvDesc.text = descTxt
            return this

        }

        fun setInputHint(hint: String): Builder {
            mBindView.evText.hint = hint
            return this

        }

        fun setLintVisible(isShow: Boolean): Builder {
            mBindView.tvTextCount.visibility = if (isShow) View.VISIBLE else View.GONE
            return this

        }

        fun setCancelTxt(cancelTxt: String): Builder {
            mBindView.btnCancel.text = cancelTxt
            return this

        }

        fun setConformTxt(conformTxt: String): Builder {
            mBindView.btnConform.text = conformTxt
            return this

        }



    }



}
