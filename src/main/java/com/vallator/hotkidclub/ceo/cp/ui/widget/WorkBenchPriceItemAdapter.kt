/*
 * Fills one row of item_work_bench_item_view2 per WorkBenchItemBean, showing the name, the value,
 * an optional type label and an optional unit. When itemChange is set, the value is formatted as a
 * price.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

class WorkBenchPriceItemAdapter :
    BaseQuickAdapter<WorkBenchItemBean, MyBaseViewHolder>(
        R.layout.item_work_bench_item_view2
    ) {
    override fun convert(holder: MyBaseViewHolder, item: WorkBenchItemBean) {
        holder.setText(R.id.tv_item_name, item.itemName)
        if (item.itemChange) {
            holder.setText(
                R.id.tv_item_value, Utils.getInstance().formatPrice(item.itemValue.toDouble(), 12)
            )
        } else {
            holder.setText(R.id.tv_item_value, item.itemValue)
        }
        // The view_1 state depends only on whether this row is the last one in data.
        holder.setGone(
            R.id.view_1,
            holder.bindingAdapterPosition != data.size - 1
        )
        holder.setGone(R.id.tv_item_1, !item.itemType.isNullOrEmpty())
        holder.setText(R.id.tv_item_1, item.itemType)
        val tvUnit = holder.getView<TextView>(R.id.tv_item_unit)
        // Visibility is set in both branches because recycled holders keep the state left by an
        // earlier row.
        if (item.itemUnit.isNullOrEmpty()) {
            tvUnit.visibility = View.GONE
        } else {
            tvUnit.visibility = View.VISIBLE
            tvUnit.text = item.itemUnit
        }
    }
}
