/*
 * Shows a centered dialog, three quarters of the screen wide, with a text field, a live character
 * counter and cancel and confirm buttons. The counter is wired in the builder's constructor, and
 * both buttons only dismiss until setOnClick swaps in a confirm handler. That handler checks the
 * trimmed input first and closes the dialog only when the input is non-empty.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogWantCoinTransferBinding
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class SmallWantCoinTransferDialog {
    class Builder(val mContext: Context) : BaseDialog.Builder<Builder>(mContext), View.OnClickListener {
        val mBinding: DialogWantCoinTransferBinding

        init {
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.dialog_want_coin_transfer,
                FrameLayout(mContext),
                false
            )
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.CENTER)
            // The width is divided before it is multiplied, so any remainder is dropped first:
            // 1080 gives 270 * 3 = 810, and 1081 also gives 810.
            setWidth((ScreenUtils.getScreenWidth(getActivity()) / 4) * 3)
            mBinding.tvTextCount.text = "0/100"
            mBinding.btnCancel.setOnClickListener {
                dismiss()
            }
            // This placeholder is replaced, not joined, by the listener that setOnClick installs,
            // because a view holds one click listener.
            mBinding.btnConform.setOnClickListener {
                dismiss()
            }
            mBinding.evText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The counter reads the field's whole untrimmed text. Typing "ab " shows
                    // 3/100. The 100 is a fixed label here, and this code does not enforce it as a
                    // limit.
                    mBinding.tvTextCount.text = "${mBinding.evText.text?.length ?: 0}/100"
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }

        fun setOnClick(click: (String) -> Unit): Builder {
            mBinding.btnConform.setOnClickListener {
                // Trimming makes whitespace-only input count as empty.
                mBinding.evText.text.toString().trim().let {
                    if (it.isEmpty()) {
                        mBinding.evText.hint.showToast()
                        // Leaves only the click lambda, so the dialog stays open and the callback
                        // is not run.
                        return@setOnClickListener
                    }
                    click(it)
                    dismiss()
                }
            }
            return this
        }

        fun setHintText(text: String): Builder {
            mBinding.evText.hint = text
            return this
        }

    }
}
