/*
 * Centered, non-cancelable loading dialog with a progress bar whose value only rises.
 * startProgress drives the bar with a ValueAnimator from 0 to a target. setProgress accepts only
 * larger values. endProgress jumps to 100 and then dismisses. Every show resets the bar to 0,
 * which lets the rise-only rule start over on the next showing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogProgressLoadingBinding
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class ProgressLoading {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val mBinding: DialogProgressLoadingBinding

        init {
            val contentView: ViewDataBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dialog_progress_loading,
                    null,
                    false
                )

            mBinding = contentView as DialogProgressLoadingBinding
            setContentView(mBinding.root)

            setAnimStyle(R.style.IOSAnimStyle)
            // No dim behind the dialog by default; setBackgroundEnabled can turn it on.
            setBackgroundDimEnabled(false)
            setCanceledOnTouchOutside(false)
            // Neither back nor an outside touch closes it, so closing goes through endProgress or
            // a direct dismiss.
            setCancelable(false)
            setGravity(Gravity.CENTER)

            addOnShowListener {
                mBinding.progressBar.progress = 0
            }
        }

        fun setBackgroundEnabled(enable:Boolean):Builder{
            setBackgroundDimEnabled(enable)
            return this
        }

        /**
         * duration is in seconds: the default 3 becomes 3000 ms, animating from 0 to 100. Each
         * frame goes through setProgress, so frames below the bar's current value are dropped.
         */
        fun startProgress(duration: Int = 3, progress: Int = 100): Builder {
            val  animator = ValueAnimator.ofInt(0, progress)
            animator.duration =( duration * 1000).toLong()
            animator.addUpdateListener {
                val value = it.animatedValue
                setProgress(value as Int)
            }

            animator.start()
            return this
        }

        /**
         * Does nothing when the dialog is not showing. Otherwise it sets the bar to 100 and passes
         * dismiss to delay with 200, so the full bar is visible briefly before the dialog closes.
         */
        fun endProgress(): Builder {
            if (isShowing()) {
                setProgress(100)
                delay(200) {
                    dismiss()
                }
            }

            return this
        }

        /**
         * Ignores values that are not above the current one. For example, with the bar at 60,
         * setProgress(40) leaves it at 60.
         */
        fun setProgress(progress: Int): Builder {
           if (progress > mBinding.progressBar.progress){
               mBinding.progressBar.progress = progress
           }
            return this
        }

        fun setLoadingText(text:String):Builder{
            mBinding.tvLoadingText.text =text
            return this
        }


    }
}
