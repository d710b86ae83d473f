/*
 * Builds a centered, dimmed dialog for re-sending an electronic invoice to an email address. The
 * Builder inflates the layout through data binding and sets up the BaseDialog options and input
 * filters in its init block. Callers then chain setEmail to prefill and focus the field, and
 * setCallBack to install the send handler. The send handler checks the trimmed input and passes it
 * to the callback only when every check passes; the dialog is not dismissed here.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.FilterEscapeInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.LengthFilteredInput
import com.vallator.hotkidclub.ceo.databinding.DialogReSendInvoiceBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.requestEditFocus
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.utils.RegexUtils
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * 重新发送电子发票
 */
class ReSendInvoiceDialog {
    class Builder internal constructor(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * Inflated against a throwaway FrameLayout parent with attachToRoot false, so layout
         * params resolve without attaching the view; the root then becomes the dialog content.
         */
        private val mBinding = DataBindingUtil.inflate<DialogReSendInvoiceBinding>(
            LayoutInflater.from(context), R.layout.dialog_re_send_invoice,
            FrameLayout(context), false
        )

        init {
            val view = mBinding.root
            setContentView(view)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.CENTER)
            val screenWidth = ScreenUtils.getScreenWidth(getActivity() as Context)
            // Integer division runs first, so a 1080 px screen gives 1080 / 5 = 216, then 216 * 4
            // = 864 px, four fifths of the width.
            setWidth(screenWidth / 5 * 4)
            // The three filters run in this array order on every edit, and LengthFilteredInput
            // gets the same 50 limit that the send handler checks again.
            mBinding.edEmail.filters = arrayOf(EmojiRegexInputFilter(), LengthFilteredInput(50), FilterEscapeInputFilter())
        }

        fun setEmail(email: String,mInputMethodManager: InputMethodManager): Builder {
            mBinding.edEmail.setText(email)
            // Focus and the soft keyboard are requested 100 ms after setText has run, not at once.
            delay(100) {
                requestEditFocus(mBinding.edEmail,mInputMethodManager)
            }
            return this
        }

        fun setCallBack(callback: (String) -> Unit): Builder {
            mBinding.btnSend.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                // The previous error is hidden first, so a stale message does not stay up after a
                // tap whose input passes.
                mBinding.tvErrorMsg.gone()
                val email = mBinding.edEmail.text.toString().trim()
                 if (email.isEmpty()) {
                    mBinding.tvErrorMsg.apply {
                        visibility = View.VISIBLE
                        text = "邮箱地址不能为空"
                    }
                    return@setOnClickListener
                }
                // The checks run in the order empty, format, length, and the first failure shows
                // its message and stops; for example, an empty field never reaches
                // RegexUtils.isEmail.
                if (email.isNotEmpty() && !RegexUtils.isEmail(email)) {
                    mBinding.tvErrorMsg.apply {
                        visibility = View.VISIBLE
                        text = "邮箱格式不正确"
                    }
                    return@setOnClickListener
                }
                if (email.length > 50) {
                    mBinding.tvErrorMsg.apply {
                        visibility = View.VISIBLE
                        text = "收票人邮箱地址长度限制50位"
                    }
                    return@setOnClickListener
                }

                callback.invoke(email)
            }

            return this
        }


    }


}
