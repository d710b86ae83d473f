/*
 * Builds a centred notice dialog whose main button, once setData is called, logs a statistics
 * event, opens a web page at the given URL and then dismisses. Until then, both the main button
 * and the close image only dismiss.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBTransparentWebView
import com.vallator.hotkidclub.ceo.databinding.DialogSmallFiscalBinding
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class SmallFiscalDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * Inflated against a throwaway FrameLayout with attachToRoot false, so the root's layout
         * params are resolved without attaching it anywhere.
         */
        private val mBinding: DialogSmallFiscalBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_small_fiscal, FrameLayout(context), false)

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)
            // Four fifths of the screen width, divided first: a 1080 px screen gives 216 * 4 = 864
            // px.
            setWidth(ScreenUtils.getScreenWidth(activity) / 5 * 4)
            mBinding.btnGoto.setOnClickListener { dismiss() }
            mBinding.imageClose.setOnClickListener { dismiss() }
        }

        fun setData(title: String?, url: String?): Builder {
            // A null title falls back to a fixed default, and a null url is passed on as an empty
            // string.
            mBinding.tvTitle.text = title ?: "您的年度报告已生成"
            mBinding.btnGoto.setOnClickListener {
                StatisticsUtil.onEventMap("SY-FinancialYearSummary-Pop")
                SmallBTransparentWebView.start(context, url ?: "")
                dismiss()
            }
            return this
        }
    }

}
