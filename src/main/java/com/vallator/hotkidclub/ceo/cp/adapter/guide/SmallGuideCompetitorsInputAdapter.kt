/*
 * Binds editable competitor rows, each with a name, count and price field, and writes every edit
 * straight back into the row's GuideActPosDetailInfo. Each field gets input filters, a text
 * watcher kept in its tag, and a focus listener that forwards to onEditTextFocus. Watchers are
 * attached before the stored values are written into the fields, so the initial setText already
 * runs through them.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.guide

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosDetailInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.MaximumFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.strToDouble
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2

class SmallGuideCompetitorsInputAdapter :
    BaseQuickAdapter<GuideActPosDetailInfo, MyBaseViewHolder>(R.layout.item_guide_competitors_input) {

    /**
     * Receives the field and its new focus state whenever any of the three fields gains or loses
     * focus.
     */
    var onEditTextFocus: ((editText: View, isFocus: Boolean) -> Unit)? = null
    /**
     * Read on every bind to set focusability and the delete icon's visibility, so a change only
     * takes effect after the rows are rebound.
     */
    var isEdit: Boolean = true

    override fun convert(holder: MyBaseViewHolder, bean: GuideActPosDetailInfo?) {
        // Delete taps are reported through the adapter's child-click listener, not handled here.
        holder.addOnClickListener(R.id.iv_delete)
        if (bean != null) {
            val etItemName = holder.getView<EditText>(R.id.et_item_name)
            val edItemCount = holder.getView<EditText>(R.id.ed_item_count)
            val edItemPrice = holder.getView<EditText>(R.id.ed_item_price)
            etItemName.filters = arrayOf(EmojiRegexInputFilter())
            edItemCount.filters = arrayOf(EmojiRegexInputFilter())
            edItemPrice.filters = arrayOf(MaximumFilter(9999999.99), SignedDecimalFilter(0, 2))
            etItemName.isFocusable = isEdit
            edItemCount.isFocusable = isEdit
            edItemPrice.isFocusable = isEdit
            etItemName.setWatcher {
                bean.itemName = it
            }
            edItemCount.setWatcher {
                bean.itemNumber = it
            }
            edItemPrice.setWatcher {
                // An empty price is stored as null rather than zero.
                bean.saleAmount = if (it.isEmpty()) null else it.strToDouble()
            }
            // Setting the text fires the new watcher, so a null itemName or itemNumber is written
            // back as an empty string.
            etItemName.setText(bean.itemName ?: "")
            edItemCount.setText(bean.itemNumber ?: "")
            // A null or non-positive amount is shown as empty, and the watcher then stores null.
            // For example, 0.0 becomes null, while 12.5 is shown through formatDouble2.
            edItemPrice.setText(
                if (bean.saleAmount ?: 0.0 > 0.0) formatDouble2(bean.saleAmount) else ""
            )
            // The label uses the 1-based binding position. For example, position 0 shows 品项1.
            holder.setText(R.id.tv_item_name, "品项${holder.bindingAdapterPosition + 1}")
            holder.setGone(R.id.iv_delete, isEdit)
        }
    }


    // The watcher is kept in the view's tag so a recycled view drops its previous one.
    private fun EditText.setWatcher(listener: (String) -> Unit) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Reads the field's current text instead of using the s argument.
                listener(this@setWatcher.text.toString())
            }
        }
        // Removing the watcher left by an earlier bind stops this bind's setText, or later typing,
        // from writing into the previous bean.
        if (this.tag is TextWatcher) {
            removeTextChangedListener(this.tag as TextWatcher)
        }
        this.addTextChangedListener(watcher)
        this.tag = watcher
        // Every call replaces the field's focus listener, so only the latest onEditTextFocus value
        // is used.
        this.setOnFocusChangeListener { view, focus ->
            onEditTextFocus?.invoke(view, focus)
        }
    }
}
