/*
 * Binds one activity entry in a group: its tag name, its joined rule text, and a tap that reports
 * the entry's activityId through select. Fast repeat taps are ignored by DoubleCLickUtils.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.dialog

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ActList
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

/**
 * @ClassName: ChangeActivitiesItemAdapter
 */
internal class ChangeActivitiesItemAdapter(
    list: List<ActList>,
    val select: (String) -> Unit,
    layout: Int = R.layout.dialog_change_activities_item
) : BaseQuickAdapter<ActList, MyBaseViewHolder>(layout, list) {

    override fun convert(
        holder: MyBaseViewHolder,
        item: ActList?
    ) {
        val view = holder.getView<ConstraintLayout>(R.id.ll_root)
        // A null item sets no text and no click listener.
        item?.let {
            holder.getView<ShapeTextView>(R.id.buySendTag).text = item.actShowTagName

            // Rule parts are joined with no separator. A null rule list gives empty text.
            val ruleBuilder = StringBuilder()
            item.actShowRuleDesc?.forEach {
                ruleBuilder.append(it)
            }
            holder.getView<TextView>(R.id.tv_desc).text = ruleBuilder.toString()
            view.setOnClickListener {
                if (!DoubleCLickUtils.isFastDoubleClick(it)) {
                    select(item.activityId)
                }
            }
        }
    }
}
