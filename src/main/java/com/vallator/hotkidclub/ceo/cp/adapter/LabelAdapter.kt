/*
 * Binds selectable filter labels (LabelBean) as checkboxes and reports each tap through labelClick
 * with the item and its position. A full bind sets the text, check state and weight and attaches
 * the click listener. A payload-only update refreshes the check state and weight alone, and logs a
 * statistics event with the label's names and the user's mobile number whenever the label ends up
 * selected.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class LabelAdapter(layout: Int) : BaseQuickAdapter<LabelBean, MyBaseViewHolder>(layout) {
    var labelClick: ((LabelBean, Int) -> Unit)? = null

    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: LabelBean,
        payloads: MutableList<Any>,
    ) {
        // Payload updates skip convert, so the click listener and text set there stay as they are.
        super.convertPayloads(helper, item, payloads)
        helper.getView<ShapeCheckBox>(R.id.tv_txt).apply {
            isChecked = item.selected
            // Style 1 is Typeface.BOLD and 0 is NORMAL, so selected labels render bold.
            setTypeface(null, if (item.selected) 1 else 0)

            if (item.selected) {
                StatisticsUtil.onEventMap("ZW-FLY-shaixuan",
                    mutableMapOf(
                        Pair("codeName", item.codeName ?: ""),
                        Pair("screenName", item.spuName ?: ""),
                        Pair("phone", LocalUserInfoManager.getMobileNumber())

                    ))
            }
        }
    }

    override fun convert(helper: MyBaseViewHolder, item: LabelBean) {
        helper.getView<CheckBox>(R.id.tv_txt).apply {
            isChecked = item.selected
            setTypeface(null, if (item.selected) 1 else 0)
            text = item.spuName ?: ""
        }
        helper.itemView.setOnClickListener {
            // A click for which doubleClick() returns true is dropped, and a null labelClick
            // ignores taps.
            if (!it.doubleClick())labelClick?.invoke(item, helper.layoutPosition)
        }
    }
}
