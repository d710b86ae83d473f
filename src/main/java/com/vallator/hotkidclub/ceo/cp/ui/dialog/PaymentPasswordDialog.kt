/*
 * Builds a centered, dimmed, cancelable dialog from the payment password layout; it closes from
 * its close image, and after setOnClick it runs a callback and then closes from its open button.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogPaymentPasswordBinding
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class PaymentPasswordDialog {
    class Builder (context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mBinding: DialogPaymentPasswordBinding

        init {
            // Passing a throwaway FrameLayout with attach set to false gives the root view layout
            // params without adding it to any parent.
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_payment_password,
                FrameLayout(context), false
            )
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)// 动画样式
            setBackgroundDimEnabled(true)// 启用背景阴影
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.CENTER)

            // Integer division runs first, so a 1082-pixel screen gives 1082 / 5 = 216, then 216 *
            // 4 = 864.
            setWidth(ScreenUtils.getScreenWidth(activity) / 5 * 4)

            mBinding.imageClose.setOnClickListener {
                dismiss()
            }
        }

        /**
         * Each call replaces the earlier listener, and the callback runs before the dialog is
         * dismissed.
         */
        fun setOnClick( callback: () -> Unit) : Builder {
            mBinding.btnOpen.setOnClickListener {
                callback()
                dismiss()
            }
            return this
        }
    }
}
