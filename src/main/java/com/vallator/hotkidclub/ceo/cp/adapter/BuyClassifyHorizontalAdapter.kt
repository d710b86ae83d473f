/*
 * Shows a horizontal strip of category tabs in which only the tab at checkedPosition is checked.
 * Tapping a tab moves the check, rebinds the old and new rows, and reports the tapped category's
 * code through requestNextLevelCall. Loading new data reports the code at the current
 * checkedPosition in the same way.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean

class BuyClassifyHorizontalAdapter : BaseQuickAdapter<CategoryBean, MyBaseViewHolder>(R.layout.item_classify_txt) {
    var checkedPosition = 0

    /**
     * 请求下一级
     */
    var requestNextLevelCall: (/*key*/String.() -> Unit)? = null

    override fun convert(helper: MyBaseViewHolder, item: CategoryBean) {
        helper.itemView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

        (helper.itemView as LinearLayoutCompat).gravity = Gravity.CENTER

        val isChecked = helper.layoutPosition == checkedPosition
        helper.getView<CheckBox>(R.id.tv_txt).text = item.displayName
        helper.getView<CheckBox>(R.id.tv_txt).isChecked = isChecked



        helper.itemView.setOnClickListener {
            // The old index is saved before it is overwritten so both rows get rebound. For
            // example, moving from 0 to 3 refreshes rows 0 and 3 only.
            var lastPoi = checkedPosition
            checkedPosition = helper.layoutPosition
            notifyItemChanged(lastPoi)
            notifyItemChanged(checkedPosition)
            requestNextLevelCall?.invoke(item.code.toString())
        }
    }


    override fun setNewData(data: MutableList<CategoryBean>?) {
        super.setNewData(data)
        // The callback fires right after the data is replaced, so the next level loads for the tab
        // that is already checked. checkedPosition is kept across calls, so with null data or an
        // index past the new list's end, getOrNull yields null and an empty key is sent.
        requestNextLevelCall?.invoke(data?.getOrNull(checkedPosition)?.code ?: "")
    }
}
