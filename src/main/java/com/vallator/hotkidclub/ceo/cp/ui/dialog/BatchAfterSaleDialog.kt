/*
 * Shows a full-width bottom sheet one third of the screen tall, which displays a description and a
 * policy description set through the chained setters. Tapping the title dismisses it, and tapping
 * outside does not.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogBatchAfterSaleBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class BatchAfterSaleDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mInflater by lazy { LayoutInflater.from(context) }

        /**
         * Inflated eagerly with a null parent, so the setters can write to it right after
         * construction.
         */
        private var mBindView: DialogBatchAfterSaleBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_batch_after_sale,
                null,
                false
            )

        init {
            setContentView(R.layout.dialog_booking_act)
            setContentView(mBindView.root)

            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)

            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(getActivity()))
            // A 2400 px tall screen gives an 800 px sheet.
            setHeight(ScreenUtils.getScreenHeight(getActivity()) / 3)

            // doubleClick swallows rapid repeat taps, so only the first dismisses.
            mBindView.tvTitle.setOnClickListener {
                if (it.doubleClick()) {
                    return@setOnClickListener
                }
                dismiss()
            }
        }

        fun setDescription(desc: String): Builder {
            mBindView.tvDesc.text = desc
            return this
        }

        fun setPolicyDescription(policyDesc: String): Builder {
            mBindView.tvPolicyDesc.text = policyDesc
            return this
        }
    }
}
