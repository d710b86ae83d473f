/*
 * Shows a centered dialog to confirm deleting an item at a given position. show(position) stores
 * the index, and confirm hands it back through the callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogArrangeDelBinding
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class ArrangeDelDialog {

    class Builder(
        context: Context,
        confirmPositionCallback: ((position: Int) -> Unit)? = null
    ) : BaseDialog.Builder<Builder>(context) {

        /**
         * Starts at -1 and keeps that value unless show(position) is called first.
         */
        var currentPosition = -1

        private var mBindView: DialogArrangeDelBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_arrange_del,
                null, false
            )

        init {
            setContentView(mBindView.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.CENTER)
            setHeight(dp(140).toInt())
            // The width is three quarters of the screen; integer division happens before the
            // multiply.
            setWidth(ScreenUtils.getScreenWidth(context) / 4 * 3)

            // Cancel closes the dialog without calling back.
            mBindView.tvCancel.setOnClickListener {
                dismiss()
            }
            // Confirm reports the stored position, then dismisses.
            mBindView.tvOpen.setOnClickListener {
                confirmPositionCallback?.invoke(currentPosition)
                dismiss()
            }
        }

        /**
         * The position must be stored before the dialog appears, so confirm reports this call's
         * index.
         */
        fun show(position: Int) {
            currentPosition = position
            super.show()
        }

    }


}
