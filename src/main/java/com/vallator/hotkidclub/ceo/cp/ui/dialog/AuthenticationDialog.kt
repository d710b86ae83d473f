/*
 * Shows a centred authentication prompt, 70% of the screen wide, built from a data-binding layout.
 * By default it cannot be closed with back or an outside tap, only with the close icon. The action
 * button runs the callback from setCallBack and closes the dialog only while isClose is true.
 * setCloseState switches back, outside taps, the close icon and that auto-close on or off
 * together.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogAuthenticationBinding
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * 认证弹窗
 */
class AuthenticationDialog {
    class Builder(context: Context) :
        BaseDialog.Builder<Builder>(context) {

        /**
         * The layout is inflated against a FrameLayout built just for this, with attachToRoot
         * false. Its layout params are resolved, but it is not added to that parent before
         * setContentView.
         */
        private val mBinding: DialogAuthenticationBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_authentication, FrameLayout(context), false);
        /**
         * The action button reads this flag when it is tapped, so setCloseState may be called
         * before or after setCallBack.
         */
        private var isClose:Boolean = true


        init {
            setContentView(mBinding.root)
            setGravity(Gravity.CENTER)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // For example, on a 1080-pixel-wide screen this gives 756.
            setWidth((ScreenUtils.getScreenWidth(getActivity())*0.7).toInt())

            mBinding.ivClose.setOnClickListener {
                dismiss()
            }
        }
        /**
         * Calling this again replaces the button's listener. Only the latest callback runs.
         */
        fun setCallBack(call:()->Unit):Builder{
            mBinding.tvAuthentication.setOnClickListener {
                call.invoke()
                if (isClose)dismiss()
            }
            return this
        }
        /**
         * Passing false hides the close icon and blocks back and outside taps. The action button
         * also stops closing the dialog, so something else must call dismiss. Passing true turns
         * all of these back on.
         */
        fun setCloseState(isClose:Boolean):Builder{
            this.isClose = isClose
            setCancelable(isClose)
            setCanceledOnTouchOutside(isClose)
            mBinding.ivClose.visibility = if(isClose) View.VISIBLE else View.GONE
            return this
        }
    }
}
