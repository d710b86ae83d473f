/*
 * Bottom dialog that lets the caller choose between a local action and a second channel for a
 * file. The title, the second button's text and the file-size line are set by chained Builder
 * calls. Callbacks are stored and not run until the matching button is tapped; each button then
 * invokes its callback if one was set and always dismisses.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogShippingInventoryBinding
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class ShareFileDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mBindView = DataBindingUtil.inflate<DialogShippingInventoryBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_shipping_inventory,
            null,
            false
        )
        /**
         * These stay null unless the setters are called, so a tap on an unset button only
         * dismisses the dialog.
         */
        private var mLocalCallback: (() -> Unit)? = null
        private var mWxCallback: (() -> Unit)? = null

        init {
            setContentView(mBindView.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(context))
            mBindView.imgDel.setOnClickListener {
                dismiss()
            }
            mBindView.tvLocal.setOnClickListener {
                mLocalCallback?.invoke()
                dismiss()
            }
            mBindView.tvWx.setOnClickListener {
                mWxCallback?.invoke()
                dismiss()
            }
        }

        /**
         * Returns this Builder via apply so calls can be chained before the dialog is shown.
         */
        fun setLocalCallback(callback: () -> Unit) = apply {
            mLocalCallback = callback
        }

        fun setWxCallback(callback: () -> Unit) = apply {
            mWxCallback = callback
        }

        fun setWxTitle(wxTitle: String) = apply {
            mBindView.tvWx.text = wxTitle
        }

        fun setTitle(title: String) = apply {
            mBindView.tvTitle.text = title
        }

        /**
         * An empty size hides the line instead of showing a bare label; for example "2MB" shows
         * the size label followed by 2MB.
         */
        fun setFileSize(size: String) = apply {
            if(size.isNotEmpty()) {
                mBindView.tvFileSize.visibility = View.VISIBLE
                mBindView.tvFileSize.text = "文件大小：${size}"
            }else {
                mBindView.tvFileSize.visibility = View.GONE
            }
        }
    }
}
