/*
 * Builds a centered, cancellable dialog where the user types a free-text reason. It shows a live
 * character counter and uses the dictionary's reason descriptions as the input hint. The layout is
 * inflated through data binding, and every view is reached through mBinding. Both buttons only
 * dismiss until setOnClick replaces the confirm listener with one that checks the trimmed text and
 * passes it to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogSmallPartnerReasonBinding
import com.vallator.hotkidclub.ceo.mvvm.network.DictBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class SmallPartnerReasonDialog {
    class Builder constructor(val mContext: Context) : BaseDialog.Builder<Builder>(mContext) , View.OnClickListener{
        /**
         * The temporary FrameLayout parent, with attach set to false, lets the root's layout
         * params resolve without the view being added to that parent.
         */
        private val mBinding: DialogSmallPartnerReasonBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.dialog_small_partner_reason,
                FrameLayout(mContext), false
        )

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.CENTER)
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3)

            // The counter is filled in here because the watcher only fires after the text changes.
            mBinding.tvTextCount.text = "0/300"
            mBinding.btnCancel.setOnClickListener {
                dismiss()
            }

            mBinding.btnConform.setOnClickListener {
                dismiss()
            }

            mBinding.evText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The count is the field's whole length, not the changed count: pasting 5
                    // characters into 10 shows "15/300".
                    val length = mBinding.evText.text?.length ?: 0
                    mBinding.tvTextCount.text = "${length}/300"
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }

        /**
         * The reject reasons of the dictionary, offered as the input's hint (their descriptions,
         * joined by "、"); an empty or missing list keeps the layout's hint.
         */
        fun setData(data: List<DictBean>?): Builder {
            // For descriptions [A, null, ""], mapNotNull drops the null and filter drops the empty
            // one, leaving just "A"; two kept values B and C become the hint "B、C".
            val reasons = data?.mapNotNull { it.typeDesc }?.filter { it.isNotEmpty() }.orEmpty()
            if (reasons.isNotEmpty()) {
                mBinding.evText.hint = reasons.joinToString("、")
            }
            return this
        }

        fun setOnClick(click: ((String) -> Unit)): Builder {
            mBinding.btnConform.setOnClickListener {
                // Trimming makes whitespace-only input count as empty.
                val desc = "${mBinding.evText.text}".trim()
                // Empty input shows a toast and keeps the dialog open; only non-empty text reaches
                // the callback before dismissing.
                if (desc.isEmpty() ){
                    "请简要描述原因".showToast()
                }else{
                    click(desc)
                    dismiss()
                }
            }
            return this
        }
    }
}
