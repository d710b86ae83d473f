/*
 * Lists the still-incomplete info items that block placing an order with gold coins, one row an
 * item (entries whose completeStatus is true are left out). Tapping a row dismisses the dialog and
 * hands its infoType and its memberApplyId (the associationId where that is missing) to the
 * setOnClick callback, which opens the screen that completes it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CheckOrderPlaceInfoResponse
import com.vallator.hotkidclub.ceo.databinding.DialogInfoCompletionApplyViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class SmallInfoCompletionApplyDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val mBinding: DialogInfoCompletionApplyViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_info_completion_apply_view,
            FrameLayout(context),
            false
        )

        private var mOnClick: ((Int, String) -> Unit)? = null

        init {
            setContentView(mBinding.root)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.CENTER)
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 5 * 4)
        }

        /** One row an incomplete item: its type text and, below it, what is missing. */
        fun setData(list: List<CheckOrderPlaceInfoResponse>?): Builder {
            val root = mBinding.root as LinearLayout
            root.removeAllViews()
            list?.filter { it.completeStatus != true }?.forEach { item ->
                val row = TextView(getContext()).apply {
                    text = listOfNotNull(item.infoTypeText, item.infoText).joinToString("\n")
                    setPadding(dip2px(16f), dip2px(12f), dip2px(16f), dip2px(12f))
                    setOnClickListener {
                        if (it.doubleClick()) return@setOnClickListener
                        dismiss()
                        mOnClick?.invoke(item.infoType ?: 0, item.memberApplyId ?: item.associationId ?: "")
                    }
                }
                root.addView(row)
            }
            return this
        }

        fun setOnClick(onClick: (status: Int, id: String) -> Unit): Builder {
            mOnClick = onClick
            return this
        }
    }
}
