/*
 * Collects a phone number and a type code in a modal dialog and hands both to a caller-set
 * callback. The builder's init sets the content view and wires both buttons, and setCallback
 * stores the callback. The confirm listener reads the callback only when clicked, so it can be set
 * any time before then. A blank phone shows a toast and keeps the dialog open.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogChainInfoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class ChainInfoDialog {
    /**
     * 连锁
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * Inflated lazily on first access, which is the setContentView call in init; the throwaway
         * FrameLayout only supplies layout params, since the view is not attached to it.
         */
        private val mBinding: DialogChainInfoBinding by lazy {
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_chain_info,
                FrameLayout(context),
                false
            )
        }

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3)
            mBinding.btnCancel.setOnClickListener {
                if (doubleClick(it)) {
                    return@setOnClickListener
                }
                dismiss()
            }

            mBinding.btnConfirm.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                val phone = mBinding.editPhone.text?.trim().toString()
                if(phone.isNotBlank()) {
                    // A checked partner radio yields 2, and any other state yields 1.
                    val type = if (mBinding.radioPartner.isChecked) {
                        2
                    } else {
                        1
                    }
                    mCallback?.invoke(phone,type)
                    dismiss()
                }else{
                    "请填写建档客户档案中绑定的的手机号".showToast()
                }
            }
        }

        private var mCallback: ((String, Int) -> Unit)? = null

        fun setCallback(callback: ((String, Int) -> Unit)): Builder {
            mCallback = callback
            return this
        }

    }
}
