/*
 * Binds one editable performance indicator per row: name, required flag, applied estimate and an
 * EditText whose filters and input type depend on coreIndicatorsType. Edits are written back into
 * the bound CoreIndicatorsVosBean by a TextWatcher, so the adapter's items also hold the entered
 * values. Since rows are recycled, each bind removes the watcher the previous bind left on the
 * EditText, sets the new text, then attaches a watcher for the current bean.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.guide

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CoreIndicatorsVosBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.LengthFilteredInput
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.NumberInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.extension.editNotEmpty
import com.vallator.hotkidclub.ceo.extension.safeFormatString
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * @desc: 当日业绩指标
 */
class SmallDayPerformanceMetricsAdapter :
    BaseQuickAdapter<CoreIndicatorsVosBean, MyBaseViewHolder>(R.layout.item_day_performance_metrics) {

    override fun convert(holder: MyBaseViewHolder, bean: CoreIndicatorsVosBean?) {
        bean?.apply {
            val btnMetricsValue = holder.getView<EditText>(R.id.et_metrics_value)

            holder.setGone(R.id.tv_required_flag, (this.requiredFlag ?: 0) == 1)
            holder.setGone(
                R.id.tv_metrics_unit,
                (this.coreIndicatorsType ?: 0) == 3 || (this.coreIndicatorsType ?: 0) == 8
            )

            holder.setText(R.id.tv_metrics_name, "${this.coreIndicatorsTypeName ?: ""}：")
            // A null or blank estimate shows as '-', so null gives '申请预估：-' and '120' gives
            // '申请预估：120'.
            holder.setText(
                R.id.tv_metrics_tips,
                "申请预估：${if (!this.coreIndicatorsApplyValue.isNullOrBlank()) this.coreIndicatorsApplyValue else "-"}"
            )
            (btnMetricsValue.getTag(R.id.et_metrics_value) as? TextWatcher)?.let {
                // The previous bind's watcher is kept in the view tag; removing it before setText
                // stops this row's value from being written into the bean the recycled view showed
                // before.
                btnMetricsValue.removeTextChangedListener(it)
            }
            btnMetricsValue.setText(this.coreIndicatorsValue ?: "")

            // Added only after setText, so loading the stored value does not echo back into the
            // bean; it captures this bean, which is why every bind swaps it.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty input stores null, not an empty string; types 3 and 4 keep the trimmed
                    // text, so ' ab ' is saved as 'ab', while all other types store what
                    // safeFormatString() returns.
                    if (btnMetricsValue.editNotEmpty()) {
                        if ((this@apply.coreIndicatorsType ?: 0) in setOf(3, 4)) {
                            this@apply.coreIndicatorsValue = s?.toString()?.trim()
                        } else {
                            this@apply.coreIndicatorsValue = btnMetricsValue.safeFormatString()
                        }
                    } else {
                        this@apply.coreIndicatorsValue = null
                    }
                }
            }
            btnMetricsValue.addTextChangedListener(watcher)
            btnMetricsValue.setTag(R.id.et_metrics_value, watcher)

            // Every branch starts with LengthFilteredInput(11); a null type is read as 0 and takes
            // the else branch.
            when (this.coreIndicatorsType ?: 0) {
                1, 6, 7, 9 -> {
                    btnMetricsValue.filters =
                        arrayOf<InputFilter>(
                            LengthFilteredInput(11),
                            NumberInputFilter()
                        )
                    btnMetricsValue.inputType = InputType.TYPE_CLASS_NUMBER
                }
                2, 8, 5 -> {
                    btnMetricsValue.filters =
                        arrayOf<InputFilter>(
                            LengthFilteredInput(11),
                            SignedDecimalFilter(0, 2)
                        )
                    btnMetricsValue.inputType = 8194
                }
                3, 4 -> {
                    btnMetricsValue.filters = arrayOf<InputFilter>(
                        LengthFilteredInput(11),
                        EmojiRegexInputFilter()
                    )
                    btnMetricsValue.inputType = InputType.TYPE_CLASS_TEXT
                }
                else -> {
                    // Unlisted types get the same text setup as 3 and 4, yet afterTextChanged
                    // still saves them through safeFormatString() instead of as trimmed text.
                    btnMetricsValue.filters = arrayOf<InputFilter>(
                        LengthFilteredInput(11),
                        EmojiRegexInputFilter()
                    )
                    btnMetricsValue.inputType = InputType.TYPE_CLASS_TEXT
                }
            }
        }
    }

}
