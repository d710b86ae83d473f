/*
 * Shows a list of string options as checkboxes with exactly one checked, tracked by index. The
 * index starts at 0, so the first item is checked before any call, and setCheckItem moves it and
 * redraws every row. Each row also gets a left offset from an item decoration added when the
 * adapter is attached.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.graphics.Color
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class BuyAndSendScopeSelectedAdapter : MyBaseQuickAdapter<String, MyBaseViewHolder>(R.layout.layout_buy_and_send_scope_selected) {

    private var currentSelectedIndex = 0

    // Text color of the checked item
    var checkColor = Color.WHITE
    // Text color of unchecked items
    val unCheckedColor = Color.WHITE

    /**
     * No range check: an index outside the list leaves every box unchecked.
     */
    fun setCheckItem(position: Int) {
        currentSelectedIndex = position
        notifyDataSetChanged()
    }

    fun getCurrentIndex() = currentSelectedIndex

    override fun convert(helper: MyBaseViewHolder?, item: String?, position: Int) {
        val select = currentSelectedIndex == position
        helper?.getView<CheckBox>(R.id.buyAndSendChoose)?.apply {
            isChecked = select
            text = item
            setTextColor(if (select) checkColor else unCheckedColor)
        }
    }

    private val dp10 = dp(10).toInt()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A new decoration is added on every attach; the index argument i is ignored, so every row
        // gets the same left value.
        recyclerView.addItemDecoration(BaseRecyclerViewDec { i, it ->
            it?.left = dp10
        })
    }

}
