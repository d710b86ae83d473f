/*
 * Builds a centered welcome popup from the dialog_welcome layout and fills it with partner
 * details. The builder inflates the binding once and configures the dialog in init. setData then
 * copies fields from the bean's partnerInfoResponse into the views. A tap on the close icon or the
 * content, or the ten-second timer scheduled in init, dismisses it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogWelcomeBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.model.response.SalutatoryInfoBean
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class WelcomeViewDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * Inflated against a throwaway FrameLayout with attachToRoot false, so root layout params
         * resolve without attaching the view anywhere.
         */
        private val mBindView: DialogWelcomeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_welcome,
            FrameLayout(context),
            false
        )

        init {
            setContentView(mBindView.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setCancelable(true)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.CENTER)
            mBindView.imgClose.setOnClickListener {
                dismiss()
            }
            contentView.setOnClickListener { dismiss() }
            // Close automatically after 10 seconds
            delay(10000) { dismiss() }
        }

        fun setData(bean: SalutatoryInfoBean?) : Builder {
            // A null bean or null partnerInfoResponse leaves every view untouched, and the builder
            // is still returned for chaining.
            bean?.partnerInfoResponse?.let {
                mBindView.imgCircle.loadNetUrl(it.imageUrl)
                mBindView.tvName.text = it.name
                mBindView.tvTag.text = it.userTypeValue
                mBindView.tvTime.text = "入职时间:\t\t${it.workDate}"
                mBindView.tvTerritory.text = "负责区域:\t\t${it.area}/${it.company}"
            }

            return this
        }

    }

}
