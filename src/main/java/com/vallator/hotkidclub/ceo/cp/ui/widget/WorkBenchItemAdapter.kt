/*
 * Binds each WorkBenchItemBean to a list row: its name, a value shown either as a price or as raw
 * text, a type label and an optional unit.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

class WorkBenchItemAdapter : BaseQuickAdapter<WorkBenchItemBean, MyBaseViewHolder>(R.layout.item_work_bench_item_view) {

    override fun convert(holder: MyBaseViewHolder, item: WorkBenchItemBean) {
        holder.setText(R.id.tv_item_name, item.itemName)
            .setText(
                R.id.tv_item_value,
                if (item.itemChange && "- -" != item.itemValue) {
                    Utils.getInstance().formatPrice(item.itemValue.toDouble(),12)
                } else {
                    item.itemValue
                }
            )
            .setGone(R.id.tv_item_1, !item.itemType.isNullOrEmpty())
            .setText(R.id.tv_item_1, item.itemType)
        val tvUnit = holder.getView<TextView>(R.id.tv_item_unit)
        // Visibility is set in both branches because a recycled holder may keep the previous row's
        // state.
        if (item.itemUnit.isNullOrEmpty()) {
            tvUnit.visibility = View.GONE
        } else {
            tvUnit.visibility = View.VISIBLE
            tvUnit.setText(item.itemUnit)

        }
    }

}
