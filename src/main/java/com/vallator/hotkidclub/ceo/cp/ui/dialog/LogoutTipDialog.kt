/*
 * Non-cancelable notice with one button that counts down from 5 and then dismisses the dialog. The
 * layout is inflated lazily through data binding. The countdown starts inside init, so it begins
 * when the builder is constructed rather than when the dialog is shown. A detach listener on the
 * root view stops the timer.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogLogoutTipBinding
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class LogoutTipDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mBinding: DialogLogoutTipBinding by lazy {
            // The FrameLayout is passed with attach set to false, so the root is inflated against
            // a parent but not added to it.
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_logout_tip,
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

            mBinding.btnConform.setOnClickListener {
                dismiss()
            }
            countDownTimer()
        }

        private fun countDownTimer(){
            val timer = object : CountDownTimer(5000, 1000){
                override fun onTick(millisUntilFinished: Long) {
                    // The remaining time is floored to whole seconds and 1 is added. For example,
                    // 4999 ms shows 5 and 999 ms shows 1.
                    mBinding.btnConform.text = "立即重新登录(${millisUntilFinished/1000 + 1})"
                }

                override fun onFinish() {
                    mBinding.btnConform.text = "立即重新登录(0)"
                    dismiss()
                }
            }
            mBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    // Cancelling on detach stops later ticks and onFinish from touching the
                    // binding or calling dismiss once the view has left its window.
                    timer.cancel()
                }
            })
            timer.start()
        }
    }
}
